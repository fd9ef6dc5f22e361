/*
 * The task-list response: a list of DataBean rows plus a DataDescBean with paging counters, each
 * filled through its setters. DataBean implements Comparable, so a list of rows can be sorted by
 * service date, then by the digits of the bill number. Rows whose service date does not match the
 * date pattern are ranked after rows whose date does.
 */
package com.evrimex.smartmedicinebox.http.task.model;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;

/**
 * Package:     com.evrimex.smartmedicinebox.http.task.model
 * ClassName:   TaskListRes
 * Description: 工单列表返回结果
 */
public class TaskListRes {

    /**
     * This is null until setData is called, and the list is kept exactly as passed in.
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

    /**
     * These paging counters are plain ints, so a counter that is never set reads as 0 rather than
     * null.
     */
    public static class DataDescBean {

        private int bills;
        private int pages;
        private int pageCount;
        private int rows;
        private int currentRows;
        /**
         * sumAmount is typed Object, so whatever value is stored is returned unchanged, with no
         * numeric conversion.
         */
        private Object sumAmount;

        public int getBills() {
            return bills;
        }

        public int getPages() {
            return pages;
        }

        public int getPageCount() {
            return pageCount;
        }

        public int getRows() {
            return rows;
        }

        public int getCurrentRows() {
            return currentRows;
        }

        public Object getSumAmount() {
            return sumAmount;
        }

        public void setBills(int bills) {
            this.bills = bills;
        }

        public void setPages(int pages) {
            this.pages = pages;
        }

        public void setPageCount(int pageCount) {
            this.pageCount = pageCount;
        }

        public void setRows(int rows) {
            this.rows = rows;
        }

        public void setCurrentRows(int currentRows) {
            this.currentRows = currentRows;
        }

        public void setSumAmount(Object sumAmount) {
            this.sumAmount = sumAmount;
        }
    }

    /**
     * One task row. compareTo defines its ordering, and two amount setters have int overloads next
     * to the float ones.
     */
    public static class DataBean implements Comparable<DataBean> {

        private String fbillno;
        private String fname;
        /**
         * The amounts are floats, so the int setters further down widen their argument to float
         * before storing it.
         */
        private float frealamount;
        private float fexpectamount;
        private String faddress;
        private String fservicedate;
        private String fserstatus;
        private String fmasterid;
        private String fmasterid_fname;
        private String fbillhead_id;
        private int fjnidentity;          //判断是否是记录过来的
        private String fid;
        private String fservicename;
        /**
         * The rating is a double, unlike the two float amount fields.
         */
        private double foverallrating;
        private String fphone;            //联系人电话
        private String fishang;
        private String fdealerid;
        private String fdealerid_fname;
        private String fdealerid_fnumber;
        private String freportdate;
        private String fcreatedate;       //订单创建日期
        private String freporter;
        private String fservicetype_fenumitem;
        private String fcountdowntime;    //倒计时


        public String getFaddress() {
            return faddress;
        }

        public String getFbillhead_id() {
            return fbillhead_id;
        }

        public String getFbillno() {
            return fbillno;
        }

        public String getFcountdowntime() {
            return fcountdowntime;
        }

        public String getFcreatedate() {
            return fcreatedate;
        }

        public String getFdealerid() {
            return fdealerid;
        }

        public String getFdealerid_fname() {
            return fdealerid_fname;
        }

        public String getFdealerid_fnumber() {
            return fdealerid_fnumber;
        }

        public float getFexpectamount() {
            return fexpectamount;
        }

        public String getFid() {
            return fid;
        }

        public String getFishang() {
            return fishang;
        }

        public int getFjnidentity() {
            return fjnidentity;
        }

        public String getFmasterid() {
            return fmasterid;
        }

        public String getFmasterid_fname() {
            return fmasterid_fname;
        }

        public String getFname() {
            return fname;
        }

        public double getFoverallrating() {
            return foverallrating;
        }

        public String getFphone() {
            return fphone;
        }

        public float getFrealamount() {
            return frealamount;
        }

        public String getFreportdate() {
            return freportdate;
        }

        public String getFreporter() {
            return freporter;
        }

        public String getFserstatus() {
            return fserstatus;
        }

        public String getFservicedate() {
            return fservicedate;
        }

        public String getFservicename() {
            return fservicename;
        }

        public String getFservicetype_fenumitem() {
            return fservicetype_fenumitem;
        }

        public void setFaddress(String faddress) {
            this.faddress = faddress;
        }

        public void setFbillhead_id(String fbillhead_id) {
            this.fbillhead_id = fbillhead_id;
        }

        public void setFbillno(String fbillno) {
            this.fbillno = fbillno;
        }

        public void setFcountdowntime(String fcountdowntime) {
            this.fcountdowntime = fcountdowntime;
        }

        public void setFcreatedate(String fcreatedate) {
            this.fcreatedate = fcreatedate;
        }

        public void setFdealerid(String fdealerid) {
            this.fdealerid = fdealerid;
        }

        public void setFdealerid_fname(String fdealerid_fname) {
            this.fdealerid_fname = fdealerid_fname;
        }

        public void setFdealerid_fnumber(String fdealerid_fnumber) {
            this.fdealerid_fnumber = fdealerid_fnumber;
        }

        public void setFexpectamount(float fexpectamount) {
            this.fexpectamount = fexpectamount;
        }

        public void setFid(String fid) {
            this.fid = fid;
        }

        public void setFishang(String fishang) {
            this.fishang = fishang;
        }

        public void setFjnidentity(int fjnidentity) {
            this.fjnidentity = fjnidentity;
        }

        public void setFmasterid(String fmasterid) {
            this.fmasterid = fmasterid;
        }

        public void setFmasterid_fname(String fmasterid_fname) {
            this.fmasterid_fname = fmasterid_fname;
        }

        public void setFname(String fname) {
            this.fname = fname;
        }

        public void setFoverallrating(double foverallrating) {
            this.foverallrating = foverallrating;
        }

        public void setFphone(String fphone) {
            this.fphone = fphone;
        }

        public void setFrealamount(float frealamount) {
            this.frealamount = frealamount;
        }

        public void setFreportdate(String freportdate) {
            this.freportdate = freportdate;
        }

        public void setFreporter(String freporter) {
            this.freporter = freporter;
        }

        public void setFserstatus(String fserstatus) {
            this.fserstatus = fserstatus;
        }

        public void setFservicedate(String fservicedate) {
            this.fservicedate = fservicedate;
        }

        public void setFservicename(String fservicename) {
            this.fservicename = fservicename;
        }

        public void setFservicetype__fenumitem(String fservicetype_fenumitem) {
            this.fservicetype_fenumitem = fservicetype_fenumitem;
        }

        /**
         * This returns an int even though its name starts with "is". The field has no setter, and
         * within this class only its initializer assigns it, with 0.
         */
        public int isFisEvaluate() {
            return fisEvaluate;
        }

        private int fisEvaluate = 0;

        @Override
        public String toString() {
            // This prints only 13 of the fields, from fbillno through fservicename, so phone,
            // dealer, date, reporter and countdown values do not appear in logs.
            return "DataBean{" +
                    "fbillno='" + fbillno + '\'' +
                    ", fname='" + fname + '\'' +
                    ", frealamount=" + frealamount +
                    ", fexpectamount=" + fexpectamount +
                    ", faddress='" + faddress + '\'' +
                    ", fservicedate='" + fservicedate + '\'' +
                    ", fserstatus='" + fserstatus + '\'' +
                    ", fmasterid='" + fmasterid + '\'' +
                    ", fmasterid_fname='" + fmasterid_fname + '\'' +
                    ", fbillhead_id='" + fbillhead_id + '\'' +
                    ", fjnidentity=" + fjnidentity +
                    ", fid='" + fid + '\'' +
                    ", fservicename='" + fservicename + '\'' +
                    '}';
        }


        // orders by service date, then by the numeric part of the bill number
        @Override
        public int compareTo(DataBean o) {
            // comp is overwritten on each path before it is returned.
            int comp = 0;
            try {
                // A new SimpleDateFormat is built for each parse, so no formatter instance is
                // shared between calls; SimpleDateFormat is not thread-safe.
                Date d1 = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").parse(this.getFservicedate());
                Date d2 = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").parse(o.getFservicedate());
                // Long.compare on the epoch milliseconds gives a negative result when this row's
                // date is earlier, so sorting puts the earliest service date first.
                comp = Long.compare(d1.getTime(), d2.getTime());
                // On equal times, the integer after the first two characters of fbillno breaks the
                // tie. For example, "XX0012" against "XX0009" gives 12 - 9 = 3, so the first row
                // sorts after the second. A non-numeric suffix throws NumberFormatException, which
                // the ParseException handler does not catch, so it leaves compareTo.
                if (comp == 0)
                    comp = Integer.parseInt(this.getFbillno().substring(2)) - Integer.parseInt(o.getFbillno().substring(2));
            } catch (ParseException e) {
                // A date that does not match the pattern sorts after every date that does, and
                // such rows compare equal to each other, so the ordering stays consistent.
                e.printStackTrace();
                // Both strings are parsed again, and each result is negated. If this date parses
                // and the other does not, Boolean.compare(false, true) is -1, so this row comes
                // first; if neither date parses, the result is 0.
                comp = Boolean.compare(!isServiceDate(this.getFservicedate()), !isServiceDate(o.getFservicedate()));
            }
            return comp;
        }

        /**
         * This returns true only when the string parses with the same pattern compareTo uses. It
         * is called only from compareTo's parse-failure branch, to rank the two rows.
         */
        private static boolean isServiceDate(String s) {
            try {
                new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").parse(s);
                return true;
            } catch (ParseException e) {
                return false;
            }
        }

        /**
         * This int overload is widened to float and stored in the same field as the float setter.
         */
        public void setFexpectamount(int fexpectamount) {
            this.fexpectamount = fexpectamount;
        }

        /**
         * As above, the int is widened to float and stored in the same field as the float setter.
         */
        public void setFrealamount(int frealamount) {
            this.frealamount = frealamount;
        }
    }
}
