/*
 * Holds one family-member record as private fields, with a getter and a setter for each and no
 * other logic. Every setter stores its argument as given, and every getter returns the stored
 * value unchanged, with no validation or conversion.
 */
package com.evrimex.smartmedicinebox.ui.family.info;

public class Family {

    /**
     * The String fields start as null and nothing here replaces null, so any field that was never
     * set comes back null from its getter.
     */
    private String name;
    private String phone;
    private String createTime;
    private String userId;
    private String id;
    private String medicineboxSN;
    private String relation;
    /**
     * isbnt, estate, alarmState, isAdmin and isType are primitive ints, so an unset one reads as 0
     * and cannot be told apart from an explicit 0.
     */
    private int isbnt;
    private int estate;
    private String headImgUrl;
    private int alarmState;
    private int isAdmin;
    private int isType;

    /**
     * alarmState accepts any int because no range is enforced, so callers decide what each value
     * means.
     */
    public int getAlarmState() {
        return alarmState;
    }

    public void setAlarmState(int alarmState) {
        this.alarmState = alarmState;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public String getCreateTime() {
        return createTime;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getMedicineboxSN() {
        return medicineboxSN;
    }

    public void setMedicineboxSN(String medicineboxSN) {
        this.medicineboxSN = medicineboxSN;
    }

    public String getRelation() {
        return relation;
    }

    public void setRelation(String relation) {
        this.relation = relation;
    }

    public int getIsbnt() {
        return isbnt;
    }

    public void setIsbnt(int isbnt) {
        this.isbnt = isbnt;
    }

    public int getEstate() {
        return estate;
    }

    public void setEstate(int estate) {
        this.estate = estate;
    }

    public String getHeadImgUrl() {
        return headImgUrl;
    }

    public void setHeadImgUrl(String headImgUrl) {
        this.headImgUrl = headImgUrl;
    }

    public int getIsAdmin() {
        return isAdmin;
    }

    public void setIsAdmin(int isAdmin) {
        this.isAdmin = isAdmin;
    }

    public int getIsType() {
        return isType;
    }

    public void setIsType(int isType) {
        this.isType = isType;
    }
}
