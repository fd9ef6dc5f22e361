/*
 * Holds the same user, product and company fields as a field-for-field parallel class: names and
 * icons, default and dashboard page settings, file server settings, the last active company and a
 * company list. Its nested CompanysBean, FileServerInfoBean and LastActiveCompanyBean are separate
 * types from look-alike classes elsewhere, so moving data between them means copying each field.
 * productIndexPath, workflowMessages and instantMessages are typed Object and carry no fixed
 * shape. All members are plain getters and setters with no validation.
 */
package com.evrimex.smartmedicinebox.http.task.model;

import java.util.List;

public class SystemInfoRes {

    /**
     * Typed Object, so test it with instanceof before using it as any specific type.
     */
    private Object productIndexPath;
    private String productId;
    private String productName;
    private String userName;
    private String displayName;
    private String userIcon;
    private String companyTitle;
    private String companyIcon;
    private String defaultPage;
    private String dashboardPage;
    private String dashboardTitle;
    /**
     * Null until set; the file server url and codes are only reachable through it after a null
     * check.
     */
    private FileServerInfoBean fileServerInfo;
    /**
     * Independent of the companys list; nothing here ensures its id matches any entry there.
     */
    private LastActiveCompanyBean lastActiveCompany;
    private Object workflowMessages;
    private Object instantMessages;
    /**
     * May be null or empty, and callers must treat each case, since no default list is created.
     */
    private List<CompanysBean> companys;

    public String getCompanyIcon() {
        return companyIcon;
    }

    public String getCompanyTitle() {
        return companyTitle;
    }

    /**
     * Hands back the stored list rather than a copy, so edits by a caller change this object.
     */
    public List<CompanysBean> getCompanys() {
        return companys;
    }

    public String getDashboardPage() {
        return dashboardPage;
    }

    public String getDashboardTitle() {
        return dashboardTitle;
    }

    public String getDefaultPage() {
        return defaultPage;
    }

    public String getDisplayName() {
        return displayName;
    }

    public FileServerInfoBean getFileServerInfo() {
        return fileServerInfo;
    }

    public Object getInstantMessages() {
        return instantMessages;
    }

    public LastActiveCompanyBean getLastActiveCompany() {
        return lastActiveCompany;
    }

    public String getProductId() {
        return productId;
    }

    public Object getProductIndexPath() {
        return productIndexPath;
    }

    public String getProductName() {
        return productName;
    }

    public String getUserIcon() {
        return userIcon;
    }

    public String getUserName() {
        return userName;
    }

    public Object getWorkflowMessages() {
        return workflowMessages;
    }

    public void setCompanyIcon(String companyIcon) {
        this.companyIcon = companyIcon;
    }

    public void setCompanyTitle(String companyTitle) {
        this.companyTitle = companyTitle;
    }

    /**
     * Keeps the caller's list reference, so changes the caller makes later are visible here.
     */
    public void setCompanys(List<CompanysBean> companys) {
        this.companys = companys;
    }

    public void setDashboardPage(String dashboardPage) {
        this.dashboardPage = dashboardPage;
    }

    public void setDashboardTitle(String dashboardTitle) {
        this.dashboardTitle = dashboardTitle;
    }

    public void setDefaultPage(String defaultPage) {
        this.defaultPage = defaultPage;
    }

    public void setDisplayName(String displayName) {
        this.displayName = displayName;
    }

    public void setFileServerInfo(FileServerInfoBean fileServerInfo) {
        this.fileServerInfo = fileServerInfo;
    }

    public void setInstantMessages(Object instantMessages) {
        this.instantMessages = instantMessages;
    }

    public void setLastActiveCompany(LastActiveCompanyBean lastActiveCompany) {
        this.lastActiveCompany = lastActiveCompany;
    }

    public void setProductId(String productId) {
        this.productId = productId;
    }

    public void setProductIndexPath(Object productIndexPath) {
        this.productIndexPath = productIndexPath;
    }

    public void setProductName(String productName) {
        this.productName = productName;
    }

    public void setUserIcon(String userIcon) {
        this.userIcon = userIcon;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public void setWorkflowMessages(Object workflowMessages) {
        this.workflowMessages = workflowMessages;
    }

    /**
     * Describes one company in the list by id, name, title and icon, each left null until its
     * setter runs.
     */
    public static class CompanysBean {

        private String id;
        private String name;
        private String title;
        private String icon;

        public String getIcon() {
            return icon;
        }

        public String getId() {
            return id;
        }

        public String getName() {
            return name;
        }

        public String getTitle() {
            return title;
        }

        public void setIcon(String icon) {
            this.icon = icon;
        }

        public void setId(String id) {
            this.id = id;
        }

        public void setName(String name) {
            this.name = name;
        }

        public void setTitle(String title) {
            this.title = title;
        }
    }

    /**
     * Holds the file server API url, system code and auth code as plain strings, stored as given.
     */
    public static class FileServerInfoBean {

        private String fsApiUrl;
        private String sysCode;
        private String authCode;

        public String getAuthCode() {
            return authCode;
        }

        public String getFsApiUrl() {
            return fsApiUrl;
        }

        public String getSysCode() {
            return sysCode;
        }

        public void setAuthCode(String authCode) {
            this.authCode = authCode;
        }

        public void setFsApiUrl(String fsApiUrl) {
            this.fsApiUrl = fsApiUrl;
        }

        public void setSysCode(String sysCode) {
            this.sysCode = sysCode;
        }
    }

    /**
     * Mirrors CompanysBean field by field but is its own type, so one can't be assigned to the
     * other directly.
     */
    public static class LastActiveCompanyBean {

        private String id;
        private String name;
        private String title;
        private String icon;

        public String getIcon() {
            return icon;
        }

        public String getId() {
            return id;
        }

        public String getName() {
            return name;
        }

        public String getTitle() {
            return title;
        }

        public void setIcon(String icon) {
            this.icon = icon;
        }

        public void setId(String id) {
            this.id = id;
        }

        public void setName(String name) {
            this.name = name;
        }

        public void setTitle(String title) {
            this.title = title;
        }
    }
}
