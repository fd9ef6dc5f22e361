/*
 * Plain Gson-mapped bean for one company: the JSON field "id" is read into companyId, while keyId,
 * name and number map under their own names.
 */
package com.evrimex.smartmedicinebox.account.model;

import com.google.gson.annotations.SerializedName;

public class Company {

    /**
     * A Long key kept apart from the string companyId; nothing in this class links the two.
     */
    private Long keyId;

    @SerializedName("id")
    private String companyId;

    private String name;

    private String number;

    public Company(Long keyId, String companyId, String name, String number) {
        this.keyId = keyId;
        this.companyId = companyId;
        this.name = name;
        this.number = number;
    }

    public Company() {
    }

    public String getCompanyId() {
        return this.companyId;
    }

    public Long getKeyId() {
        return this.keyId;
    }

    public String getName() {
        return this.name;
    }

    public String getNumber() {
        return this.number;
    }

    public void setCompanyId(String companyId) {
        this.companyId = companyId;
    }

    public void setKeyId(Long keyId) {
        this.keyId = keyId;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setNumber(String number) {
        this.number = number;
    }


}
