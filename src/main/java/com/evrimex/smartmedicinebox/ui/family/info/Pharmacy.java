/*
 * Holds one record with a getter and a setter per field and no other logic. Some fields carry
 * defaults that apply until a setter replaces them.
 */
package com.evrimex.smartmedicinebox.ui.family.info;

public class Pharmacy {

    private String name;
    private String phone;
    /**
     * sex is an Integer that starts at 1, so a new instance reports 1 rather than null until
     * setSex is called; setSex(null) can still make it null.
     */
    private Integer sex = 1;
    /**
     * stature and weight are Integer and start as null, so unboxing their getters into an int
     * throws NullPointerException while they are unset.
     */
    private Integer stature;
    private Integer weight;
    private String medicineboxSN;
    private String birth;
    private String remark;
    private String id;
    private String medicineboxName;
    private String headImgUrl;
    /**
     * isClick is a Boolean with no default, so getClick can return null as well as true or false.
     */
    private Boolean isClick;
    /**
     * hasAlarm is a primitive int that defaults to 0, so it is never null.
     */
    private int hasAlarm = 0;

    public int getHasAlarm() {
        return hasAlarm;
    }

    public void setHasAlarm(int hasAlarm) {
        this.hasAlarm = hasAlarm;
    }

    public Boolean getClick() {
        return isClick;
    }

    public void setClick(Boolean click) {
        isClick = click;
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

    public Integer getSex() {
        return sex;
    }

    public void setSex(Integer sex) {
        this.sex = sex;
    }

    public Integer getStature() {
        return stature;
    }

    public void setStature(Integer stature) {
        this.stature = stature;
    }

    public Integer getWeight() {
        return weight;
    }

    public void setWeight(Integer weight) {
        this.weight = weight;
    }

    public String getMedicineboxSN() {
        return medicineboxSN;
    }

    public void setMedicineboxSN(String medicineboxSN) {
        this.medicineboxSN = medicineboxSN;
    }

    public String getBirth() {
        return birth;
    }

    public void setBirth(String birth) {
        this.birth = birth;
    }

    public String getRemark() {
        return remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getMedicineboxName() {
        return medicineboxName;
    }

    public void setMedicineboxName(String medicineboxName) {
        this.medicineboxName = medicineboxName;
    }

    public String getHeadImgUrl() {
        return headImgUrl;
    }

    public void setHeadImgUrl(String headImgUrl) {
        this.headImgUrl = headImgUrl;
    }
}
