/*
 * Stores one company's name, number and string id alongside a Long id, and converts them into the
 * CompanyListRes.Company shape used by the HTTP task model. The accessors do no checks.
 */
package com.evrimex.smartmedicinebox.account.model;

import com.evrimex.smartmedicinebox.http.task.model.CompanyListRes;

public class CompanyAssociate {

    /**
     * Kept apart from companyId and ignored by convert.
     */
    private Long id;

    private String companyName;
    private String companyNumber;
    private String companyId;

    public CompanyAssociate(Long id, String companyName, String companyNumber,
            String companyId) {
        this.id = id;
        this.companyName = companyName;
        this.companyNumber = companyNumber;
        this.companyId = companyId;
    }

    public CompanyAssociate() {
    }

    /**
     * Copies companyId into the result's id, plus name and number; the Long id is not carried
     * over, so two associates that differ only in id give results with the same fields.
     */
    public CompanyListRes.Company convert() {
        CompanyListRes.Company company = new CompanyListRes.Company();
        company.setId(this.companyId);
        company.setName(this.companyName);
        company.setNumber(this.companyNumber);

        return company;
    }

    public String getCompanyId() {
        return this.companyId;
    }

    public String getCompanyName() {
        return this.companyName;
    }

    public String getCompanyNumber() {
        return this.companyNumber;
    }

    public Long getId() {
        return this.id;
    }

    public void setCompanyId(String companyId) {
        this.companyId = companyId;
    }

    public void setCompanyName(String companyName) {
        this.companyName = companyName;
    }

    public void setCompanyNumber(String companyNumber) {
        this.companyNumber = companyNumber;
    }

    public void setId(Long id) {
        this.id = id;
    }

}
