/*
 * Bean of service and product details: default page, icon, product name, service provider and an
 * end year held as an int. OperationResult carries one in its srvData field.
 */
package com.evrimex.smartmedicinebox.http.base.models;

public class SrvData {
    private String defaultPage;
    /**
     * A primitive int, so an end year that was never set reads back as 0 rather than null.
     */
    private int endYear;
    private String icon;
    private String productName;
    private String serviceProvider;

    public String getDefaultPage() {
        return defaultPage;
    }

    public int getEndYear() {
        return endYear;
    }

    public String getIcon() {
        return icon;
    }

    public String getProductName() {
        return productName;
    }

    public String getServiceProvider() {
        return serviceProvider;
    }

    public void setDefaultPage(String defaultPage) {
        this.defaultPage = defaultPage;
    }

    public void setEndYear(int endYear) {
        this.endYear = endYear;
    }

    public void setIcon(String icon) {
        this.icon = icon;
    }

    public void setProductName(String productName) {
        this.productName = productName;
    }

    public void setServiceProvider(String serviceProvider) {
        this.serviceProvider = serviceProvider;
    }
}
