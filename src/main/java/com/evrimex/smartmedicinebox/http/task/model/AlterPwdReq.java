/*
 * Carries a password-change request: the outer object only wraps one SimpleDataBean, which holds
 * the user name, the current password and the new password entered twice.
 */
package com.evrimex.smartmedicinebox.http.task.model;

/**
 * Desc  修改密码
 */
public class AlterPwdReq {

    /**
     * simpleData : {"newpwd":"1234","newrepwd":"1234","oldpwd":"1234","userName":"anonymous_00000001"}
     */

    private SimpleDataBean simpleData;

    public SimpleDataBean getSimpleData() {
        return simpleData;
    }

    public void setSimpleData(SimpleDataBean simpleData) {
        this.simpleData = simpleData;
    }

    /**
     * Holds the four values as plain strings; nothing in this class compares newpwd with newrepwd
     * or checks any value for null or empty.
     */
    public static class SimpleDataBean {
        /**
         * newpwd : 1234
         * newrepwd : 1234
         * oldpwd : 1234
         * userName : anonymous_00000001
         */

        private String userName;
        private String oldpwd;
        private String newpwd;
        private String newrepwd;

        /**
         * The only constructor, so an instance cannot be built without all four values. The
         * argument order is user name, old, new, repeat, which differs from the alphabetical key
         * order in the sample above, so two swapped strings still compile.
         */
        public SimpleDataBean(String userName, String oldpwd, String newpwd, String newrepwd) {
            this.userName = userName;
            this.oldpwd = oldpwd;
            this.newpwd = newpwd;
            this.newrepwd = newrepwd;
        }

        public String getNewpwd() {
            return newpwd;
        }

        public String getNewrepwd() {
            return newrepwd;
        }

        public String getOldpwd() {
            return oldpwd;
        }

        public String getUserName() {
            return userName;
        }

        public void setNewpwd(String newpwd) {
            this.newpwd = newpwd;
        }

        public void setNewrepwd(String newrepwd) {
            this.newrepwd = newrepwd;
        }

        public void setOldpwd(String oldpwd) {
            this.oldpwd = oldpwd;
        }

        public void setUserName(String userName) {
            this.userName = userName;
        }
    }
}
