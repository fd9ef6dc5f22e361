/*
 * Holds identifying data for one device account, built only through its two constructors since it
 * has no accessors. The short constructor leaves deviceBand and companyName null and keeps
 * loginType at MANUAL_PWD, while appType starts as "isp" in every instance and nothing here
 * changes it.
 */
package com.evrimex.smartmedicinebox.skyeye.model;

public class DeviceAccount {
    /**
     * Login type codes; loginType holds one of these, though the long constructor stores any int
     * it is given without checking.
     */
    public static final int MANUAL_PWD = 0;
    public static final int MANUAL_SMS = 1;
    public static final int AUTO_PWD = 2;
    private String deviceId; //设备id
    private String userName;//用户名
    private String userId; //账号
    private String deviceRom; //厂商
    private String displayName; //设备备注名
    private String appType = "isp"; //app类型
    private int loginType = MANUAL_PWD;

    private String deviceBand; //设备品牌
    private String companyName; //所属公司

    public DeviceAccount(String deviceId, String userName, String userId, String deviceRom, String displayName) {
        this.deviceId = deviceId;
        this.userName = userName;
        this.userId = userId;
        this.deviceRom = deviceRom;
        this.displayName = displayName;
    }

    public DeviceAccount(String deviceId, String userName, String userId, String deviceRom, String displayName, String deviceBand, String companyName, int loginType) {
        this.deviceId = deviceId;
        this.userName = userName;
        this.userId = userId;
        this.deviceRom = deviceRom;
        this.displayName = displayName;
        this.deviceBand = deviceBand;
        this.companyName = companyName;
        this.loginType = loginType;
    }
}
