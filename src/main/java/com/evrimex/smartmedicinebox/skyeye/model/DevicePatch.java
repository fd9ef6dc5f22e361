/*
 * Records one firmware upgrade for a device: the version before upgrading, the new feature notes,
 * when the patch broadcast arrived and when the request was answered. Being Serializable, it can
 * be written out through Java serialization. The uploaded flag starts false and changes only
 * through setUploaded, and applyPatchTime is the one descriptive field that can be replaced after
 * construction.
 */
package com.evrimex.smartmedicinebox.skyeye.model;

import java.io.Serializable;

public class DevicePatch implements Serializable {

    private String deviceId;
    private String band;
    private String model;
    private String curVersion;//升级前固件版本号
    private String newFeature;//升级程序新功能说明
    private String receivePatchTime;//接收升级程序广播时间
    private String applyPatchTime;//sky app响应升级程序申请时间
    private boolean uploaded;

    public DevicePatch(String deviceId, String band, String model, String curVersion, String newFeature, String receivePatchTime, String applyPatchTime) {
        this.uploaded = false;
        this.deviceId = deviceId;
        this.band = band;
        this.model = model;
        this.curVersion = curVersion;
        this.newFeature = newFeature;
        this.receivePatchTime = receivePatchTime;
        this.applyPatchTime = applyPatchTime;
    }

    public String getNewFeature() {
        return newFeature;
    }

    public boolean isUploaded() {
        return uploaded;
    }

    public void setApplyPatchTime(String applyPatchTime) {
        this.applyPatchTime = applyPatchTime;
    }

    public void setUploaded(boolean uploaded) {
        this.uploaded = uploaded;
    }
}
