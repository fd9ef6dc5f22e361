/*
 * A plain data holder for one medicine box as listed by UserBoxsRsp. It holds the box's id,
 * serial, name, phone and invite code, Android and iOS URL strings, admin and audit values, and
 * device settings such as child lock, UV lock, silent period, lights, voice volume and box status.
 * It only stores and returns values, with no conversion or checks.
 */
package com.evrimex.smartmedicinebox.ui.home.fragment.info;

public class Medicinebox {

    private String androidUrl;

    /**
     * The status and flag fields are boxed Integer, so they are null until set, and unboxing a
     * null one into an int throws NullPointerException.
     */
    private Integer auditStatus;

    private String createTime;

    private String id;

    private String inviteCode;

    private String iosUrl;

    private Integer isAdmin;
    /**
     * Unlike the Integer fields, isclick is a primitive int, so it reads 0 when never set and can
     * never be null.
     */
    private int isclick;

    private Integer kidlock;

    private String medicineboxSN;

    private String name;

    private String phone;

    /**
     * The silent start and end times are kept as raw strings; no time format is parsed or enforced
     * here.
     */
    private String silentEndTime;

    private String silentStartTime;

    private Integer silentStatus;

    private Integer turnOnLights;
    /**
     * uvlock is primitive like isclick, so it defaults to 0, while kidlock can be null.
     */
    private int uvlock;

    private Integer voiceVolume;

    /**
     * boxStatus is boxed as well; getBoxStatus returns null until setBoxStatus is called.
     */
    private Integer boxStatus;

    public void setBoxStatus(Integer boxStatus) {
        this.boxStatus = boxStatus;
    }

    public Integer getBoxStatus() {
        return boxStatus;
    }

    public String getAndroidUrl() {
        return this.androidUrl;
    }

    public Integer getAuditStatus() {
        return this.auditStatus;
    }

    public String getCreateTime() {
        return this.createTime;
    }

    public String getId() {
        return this.id;
    }

    public String getInviteCode() {
        return this.inviteCode;
    }

    public String getIosUrl() {
        return this.iosUrl;
    }

    public Integer getIsAdmin() {
        return this.isAdmin;
    }

    public int getIsclick() {
        return isclick;
    }

    public int getUvlock() {
        return uvlock;
    }

    public Integer getKidlock() {
        return this.kidlock;
    }

    public String getMedicineboxSN() {
        return this.medicineboxSN;
    }

    public String getName() {
        return this.name;
    }

    public String getPhone() {
        return this.phone;
    }

    public String getSilentEndTime() {
        return this.silentEndTime;
    }

    public String getSilentStartTime() {
        return this.silentStartTime;
    }

    public Integer getSilentStatus() {
        return this.silentStatus;
    }

    public Integer getTurnOnLights() {
        return this.turnOnLights;
    }

    public Integer getVoiceVolume() {
        return this.voiceVolume;
    }

    public void setAndroidUrl(String androidUrl) {
        this.androidUrl = androidUrl;
    }

    public void setAuditStatus(Integer auditStatus) {
        this.auditStatus = auditStatus;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setInviteCode(String inviteCode) {
        this.inviteCode = inviteCode;
    }

    public void setIosUrl(String iosUrl) {
        this.iosUrl = iosUrl;
    }

    public void setIsAdmin(Integer isAdmin) {
        this.isAdmin = isAdmin;
    }

    public void setIsclick(int isclick) {
        this.isclick = isclick;
    }

    public void setUvlock(int uvlock) {
        this.uvlock = uvlock;
    }

    public void setKidlock(Integer kidlock) {
        this.kidlock = kidlock;
    }

    public void setMedicineboxSN(String medicineboxSN) {
        this.medicineboxSN = medicineboxSN;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public void setSilentEndTime(String silentEndTime) {
        this.silentEndTime = silentEndTime;
    }

    public void setSilentStartTime(String silentStartTime) {
        this.silentStartTime = silentStartTime;
    }

    public void setSilentStatus(Integer silentStatus) {
        this.silentStatus = silentStatus;
    }

    public void setTurnOnLights(Integer turnOnLights) {
        this.turnOnLights = turnOnLights;
    }

    public void setVoiceVolume(Integer voiceVolume) {
        this.voiceVolume = voiceVolume;
    }
}
