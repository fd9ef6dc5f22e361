/*
 * Holds one page of history: a list of DataBean rows and a DataDescBean with two counters. Every
 * row value, fissuccess included, is a String, so any date parsing or true/false test is left to
 * the caller.
 */
package com.evrimex.smartmedicinebox.http.task.model;

import java.util.List;

public class AppointHistoryRes {

    /**
     * Null rather than empty when not set, so iterate over it only after a null check.
     */
    private List<DataBean> data;
    private DataDescBean dataDesc;

    public List<DataBean> getData() {
        return data;
    }

    public DataDescBean getDataDesc() {
        return dataDesc;
    }

    public void setData(List<DataBean> data) {
        this.data = data;
    }

    public void setDataDesc(DataDescBean dataDesc) {
        this.dataDesc = dataDesc;
    }

    public static class DataBean {
        /**
         * 预约日期
         */
        private String fappointdate;
        /**
         * 描述
         */
        private String fappointdesc;
        /**
         * 成功
         */
        private String fissuccess;

        public String getFappointdate() {
            return fappointdate;
        }

        public String getFappointdesc() {
            return fappointdesc;
        }

        public String getFissuccess() {
            return fissuccess;
        }

        public void setFappointdate(String fappointdate) {
            this.fappointdate = fappointdate;
        }

        public void setFappointdesc(String fappointdesc) {
            this.fappointdesc = fappointdesc;
        }

        public void setFissuccess(String fissuccess) {
            this.fissuccess = fissuccess;
        }
    }

    /**
     * bills and pageCode are ints that default to 0 when never set, so a 0 cannot be told apart
     * from an absent value.
     */
    public static class DataDescBean {
        private int bills;
        private int pageCode;

        public int getBills() {
            return bills;
        }

        public int getPageCode() {
            return pageCode;
        }

        public void setBills(int bills) {
            this.bills = bills;
        }

        public void setPageCode(int pageCode) {
            this.pageCode = pageCode;
        }
    }
}
