/*
 * Mutable record of a firmware version update for one device, with a getter and a setter for each
 * of its nine fields. Times are kept as strings, so their format is whatever callers pass in.
 * Being Serializable, it can be written out through Java serialization.
 */
package com.evrimex.smartmedicinebox.skyeye.model;

import java.io.Serializable;

public class VersionInfo implements Serializable {
    /**
     * Starts false, so a new record counts as not yet uploaded until setUploaded(true) is called.
     */
    private boolean uploaded = false;
    private String deviceId;
    private String band;
    private String model;
    /**
     * The version being installed, as opposed to DevicePatch's curVersion, which is the version
     * before the upgrade.
     */
    private String newVersion;
    private String newFeature;
    private String receivedTime;//接收升级程序广播时间
    private String downloadedTime;//下载好新固件之后的时间
    private String installedTime;

    public String getBand() {
        return band;
    }

    public String getDeviceId() {
        return deviceId;
    }

    public String getDownloadedTime() {
        return downloadedTime;
    }

    public String getInstalledTime() {
        return installedTime;
    }

    public String getModel() {
        return model;
    }

    public String getNewFeature() {
        return newFeature;
    }

    public String getNewVersion() {
        return newVersion;
    }

    public String getReceivedTime() {
        return receivedTime;
    }

    public boolean isUploaded() {
        return uploaded;
    }

    public void setBand(String band) {
        this.band = band;
    }

    public void setDeviceId(String deviceId) {
        this.deviceId = deviceId;
    }

    public void setDownloadedTime(String downloadedTime) {
        this.downloadedTime = downloadedTime;
    }

    public void setInstalledTime(String installedTime) {
        this.installedTime = installedTime;
    }

    public void setModel(String model) {
        this.model = model;
    }

    public void setNewFeature(String newFeature) {
        this.newFeature = newFeature;
    }

    public void setNewVersion(String newVersion) {
        this.newVersion = newVersion;
    }

    public void setReceivedTime(String receivedTime) {
        this.receivedTime = receivedTime;
    }

    public void setUploaded(boolean uploaded) {
        this.uploaded = uploaded;
    }
}
