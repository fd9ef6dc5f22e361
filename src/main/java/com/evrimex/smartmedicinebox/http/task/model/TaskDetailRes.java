/*
 * Holds one task's detail as a tree of plain mutable objects. The outer object carries an id, a
 * flag and a UidataBean, and UidataBean carries the record's dates, amounts, flags, status
 * lookups, image references and lists of entries. Every method here only stores or returns a
 * value; none computes, validates or converts anything, so each getter gives back what the
 * matching setter or other assignment last put in. Object and String fields are null until
 * assigned, and numbers and booleans start at zero or false. Many nested lookup types repeat a
 * small id, code and name shape, and one type is shared by two fields.
 */
package com.evrimex.smartmedicinebox.http.task.model;

import java.util.List;

/**
 * Top level of the task detail. The id here and the id inside UidataBean are separate fields, and
 * nothing in this class keeps them equal, so callers must pick the one they mean.
 */
public class TaskDetailRes {

    private String id;
    private UidataBean uidata;
    /**
     * No method in this class writes this flag, so with only the shown methods it keeps Java's
     * default of false.
     */
    private boolean canServiceChange;

    /**
     * Named without a get or is prefix, unlike the other accessors in this file, so tooling that
     * finds properties by JavaBeans naming does not list it as a property.
     */
    public boolean canServiceChange() {
        return canServiceChange;
    }

    public String getId() {
        return id;
    }

    /**
     * Returns the held reference itself, so changes made through the returned object show up here;
     * it is null until setUidata is called.
     */
    public UidataBean getUidata() {
        return uidata;
    }

    public void setId(String id) {
        this.id = id;
    }

    /**
     * Stores the reference without copying it. Passing null clears the detail body, after which
     * getUidata returns null and any chained call on it throws NullPointerException.
     */
    public void setUidata(UidataBean uidata) {
        this.uidata = uidata;
    }

    /**
     * Main body of the task detail. Fields are Strings, primitives, lists or small nested lookup
     * objects; numeric fields use double or float depending on the field, and no field is derived
     * from another.
     */
    public static class UidataBean {

        /**
         * Kept as raw text. Nothing in this class parses it into the nested Famountlist type, so
         * any conversion between the two happens outside these classes.
         */
        private String famountlist;//费用信息json
        /**
         * Dates in this class are Strings with no parsing, so their format is whatever was
         * assigned, and comparing two of them orders by text, not by time.
         */
        private String freportdate;
        private String freporter;
        /**
         * Status-like values are wrapped in small objects rather than plain Strings, so reading a
         * name needs a null check first; getFserstatus().getFname() throws NullPointerException
         * while fserstatus is null.
         */
        private FserstatusBean fserstatus;
        private FqualBean fqual;
        private FqualstarBean fqualstar;
        private String fevaludesc;
        private String fname_py;
        private String fbizruleid;
        private FservicecateBean fservicecate;
        private String fservicedate;
        private FcaptainidBean fcaptainid;
        private String fappointdate;
        private String fapprovedate;
        private FcancelidBean fcancelid;
        private FcloseidBean fcloseid;
        private String fclosedate;
        private String fhang;
        private FmasteridBean fmasterid;
        private String forderdate;
        private FstatusBean fstatus;
        private String fdealernumber;
        private String fattention;
        private String fcreatedate;
        private FdealeridBean fdealerid;
        private FmodifieridBean fmodifierid;
        private String fmodifydate;
        /**
         * Booleans start false, so an unassigned value cannot be told apart from an explicit
         * false.
         */
        private boolean fcancelstatus;
        private String fcanceldate;
        private String fname;
        /**
         * fexpectamount is a double while fnotamount and frealamount are floats, so the three do
         * not share the same precision.
         */
        private double fexpectamount;
        /**
         * A float keeps about seven significant digits: 12345.678 reads back as 12345.678, but
         * 123456.789 reads back as 123456.79.
         */
        private float fnotamount;
        private boolean fishang;
        /**
         * Typed with FservicetypeBean, the same class as fservicetype, so both fields expose the
         * same five members even though they are set separately.
         */
        private FservicetypeBean fprofield;
        private String fbillno;
        private FtectonicimageBean ftectonicimage;
        private String forderdowndate;
        private String fname_py2;
        private String fcollectrel;
        private double foverallrating;
        private String fpieces;
        private float frealamount;
        private String fdescription;
        private String fcollectadd;
        private String fcollectimage;
        private String id;
        private FgroupimageBean fgroupimage;
        private FerrorimgBean ferrorimg;
        /**
         * Separate text kept beside the fprofield object; nothing here keeps the two in step, so
         * updating one leaves the other as it was.
         */
        private String fprofield_txt;
        private String fcollectdesc;
        private FproimageBean fproimage;
        private FnormalimgBean fnormalimg;
        private FregionBean fregion;
        private FservicetypeBean fservicetype;
        private boolean fisarrival;
        private String fcollectpho;
        private String fwldoneimage;
        private String fexpectedarrivaldate;
        private String flogistics;
        private String flogisticsno;
        private String fmerbill;
        private boolean fisschedule;
        private FteamidBean fteamid;
        /**
         * Declared with a wildcard element type, so callers can read elements only as Object and
         * cannot add anything except null without a cast.
         */
        private List<?> fchecklogentry;
        /**
         * Each element is a FproductentryBean; the list itself may be null, and its order is
         * whatever the assigner supplied.
         */
        private List<FproductentryBean> fproductentry;
        private FcreatoridBean fcreatorid;
        private FapproveidBean fapproveid;
        /**
         * Set to 0 by the initializer, and no method in this class changes it, so reading it
         * through these methods alone always yields 0.
         */
        private int fisEvaluate = 0;//0未评价1已评价
        private FdoneimageBean fdoneimage;
        //价保列表
        private List<?> fhistoryentry;
        private String fnote;
        private String fwechatcode;
        private String faddress;
        /**
         * Province and city are held as separate lookup objects next to the free-text address;
         * nothing here checks that they agree.
         */
        private FprovinceBean fprovince;
        private FcityBean fcity;
        private String fphone;

        public String getFaddress() {
            return faddress;
        }

        public FprovinceBean getFprovince() {
            return fprovince;
        }

        public FcityBean getFcity() {
            return fcity;
        }

        public String getFphone() {
            return fphone;
        }

        public String getFnote() {
            return fnote;
        }

        public String getFwechatcode() {
            return fwechatcode;
        }

        /**
         * Returns the stored list itself rather than a copy, so edits made by the caller change
         * this object's data.
         */
        public List<?> getFhistoryentry() {
            return fhistoryentry;
        }

        /**
         * Keeps the caller's list reference, so later changes to that list by the caller are
         * visible here as well.
         */
        public void setFhistoryentry(List<?> fhistoryentry) {
            this.fhistoryentry = fhistoryentry;
        }

        public FdoneimageBean getFdoneimage() {
            return fdoneimage;
        }

        /**
         * Despite the is prefix this returns the int field, not a boolean; Java does not accept an
         * int as a condition, so callers compare it to a number.
         */
        public int isFisEvaluate() {
            return fisEvaluate;
        }

        /**
         * Returns the fee text unparsed; a null or empty value is passed through unchanged.
         */
        public String getFamountlist() {
            return famountlist;
        }

        public String getFreportdate() {
            return freportdate;
        }

        public String getFreporter() {
            return freporter;
        }

        /**
         * Null until setFserstatus is called, so callers check the returned object before reading
         * its name or enum item.
         */
        public FserstatusBean getFserstatus() {
            return fserstatus;
        }

        public FqualBean getFqual() {
            return fqual;
        }

        public FqualstarBean getFqualstar() {
            return fqualstar;
        }

        public String getFevaludesc() {
            return fevaludesc;
        }

        public String getFname_py() {
            return fname_py;
        }

        public String getFbizruleid() {
            return fbizruleid;
        }

        public FservicecateBean getFservicecate() {
            return fservicecate;
        }

        public String getFservicedate() {
            return fservicedate;
        }

        public FcaptainidBean getFcaptainid() {
            return fcaptainid;
        }

        public String getFappointdate() {
            return fappointdate;
        }

        public String getFapprovedate() {
            return fapprovedate;
        }

        public FcancelidBean getFcancelid() {
            return fcancelid;
        }

        public FcloseidBean getFcloseid() {
            return fcloseid;
        }

        public String getFclosedate() {
            return fclosedate;
        }

        public String getFhang() {
            return fhang;
        }

        public FmasteridBean getFmasterid() {
            return fmasterid;
        }

        public String getForderdate() {
            return forderdate;
        }

        /**
         * Status and service status are two independent objects; nothing here derives one from the
         * other or keeps them consistent.
         */
        public FstatusBean getFstatus() {
            return fstatus;
        }

        public String getFdealernumber() {
            return fdealernumber;
        }

        public String getFattention() {
            return fattention;
        }

        public String getFcreatedate() {
            return fcreatedate;
        }

        public FdealeridBean getFdealerid() {
            return fdealerid;
        }

        public FmodifieridBean getFmodifierid() {
            return fmodifierid;
        }

        public String getFmodifydate() {
            return fmodifydate;
        }

        /**
         * Returns false both when false was assigned and when nothing was assigned, since false is
         * the default.
         */
        public boolean isFcancelstatus() {
            return fcancelstatus;
        }

        public String getFcanceldate() {
            return fcanceldate;
        }

        public String getFname() {
            return fname;
        }

        /**
         * Returns the double as stored; with no value assigned it is 0.0, which cannot be told
         * apart from an assigned zero.
         */
        public double getFexpectamount() {
            return fexpectamount;
        }

        /**
         * Returns the float field; its setter takes an int, so through the shown methods it only
         * ever holds whole-number values.
         */
        public float getFnotamount() {
            return fnotamount;
        }

        public boolean isFishang() {
            return fishang;
        }

        /**
         * Returns the same type as getFservicetype; if one instance was given to both setters,
         * both getters return that same object.
         */
        public FservicetypeBean getFprofield() {
            return fprofield;
        }

        public String getFbillno() {
            return fbillno;
        }

        public FtectonicimageBean getFtectonicimage() {
            return ftectonicimage;
        }

        public String getForderdowndate() {
            return forderdowndate;
        }

        public String getFname_py2() {
            return fname_py2;
        }

        public String getFcollectrel() {
            return fcollectrel;
        }

        /**
         * A double with no range check, so any assigned value, including a negative number or NaN,
         * comes back unchanged.
         */
        public double getFoverallrating() {
            return foverallrating;
        }

        public String getFpieces() {
            return fpieces;
        }

        /**
         * Returns the float field; like fnotamount it is filled through an int setter, so through
         * the shown methods it only holds whole numbers.
         */
        public float getFrealamount() {
            return frealamount;
        }

        public String getFdescription() {
            return fdescription;
        }

        public String getFcollectadd() {
            return fcollectadd;
        }

        public String getFcollectimage() {
            return fcollectimage;
        }

        /**
         * This is the inner id, separate from the outer TaskDetailRes id.
         */
        public String getId() {
            return id;
        }

        public FgroupimageBean getFgroupimage() {
            return fgroupimage;
        }

        public FerrorimgBean getFerrorimg() {
            return ferrorimg;
        }

        public String getFprofield_txt() {
            return fprofield_txt;
        }

        public String getFcollectdesc() {
            return fcollectdesc;
        }

        public FproimageBean getFproimage() {
            return fproimage;
        }

        public FnormalimgBean getFnormalimg() {
            return fnormalimg;
        }

        public FregionBean getFregion() {
            return fregion;
        }

        /**
         * Null until setFservicetype is called; callers check it before reading fname, name or
         * fenumitem.
         */
        public FservicetypeBean getFservicetype() {
            return fservicetype;
        }

        public boolean isFisarrival() {
            return fisarrival;
        }

        public String getFcollectpho() {
            return fcollectpho;
        }

        public String getFwldoneimage() {
            return fwldoneimage;
        }

        public String getFexpectedarrivaldate() {
            return fexpectedarrivaldate;
        }

        public String getFlogistics() {
            return flogistics;
        }

        public String getFlogisticsno() {
            return flogisticsno;
        }

        public String getFmerbill() {
            return fmerbill;
        }

        public boolean isFisschedule() {
            return fisschedule;
        }

        public FteamidBean getFteamid() {
            return fteamid;
        }

        /**
         * Elements come back typed as unknown, so each element has to be cast or inspected before
         * use.
         */
        public List<?> getFchecklogentry() {
            return fchecklogentry;
        }

        /**
         * Returns the live list; it is null until set, so iteration needs a null check first.
         */
        public List<FproductentryBean> getFproductentry() {
            return fproductentry;
        }

        public FcreatoridBean getFcreatorid() {
            return fcreatorid;
        }

        public FapproveidBean getFapproveid() {
            return fapproveid;
        }

        /**
         * Stores the text as given; nothing here trims it, checks its length or ties it to
         * province or city.
         */
        public void setFaddress(String faddress) {
            this.faddress = faddress;
        }

        public void setFprovince(FprovinceBean fprovince) {
            this.fprovince = fprovince;
        }

        public void setFcity(FcityBean fcity) {
            this.fcity = fcity;
        }

        public void setFphone(String fphone) {
            this.fphone = fphone;
        }

        public void setFwechatcode(String fwechatcode) {
            this.fwechatcode = fwechatcode;
        }

        public void setFnote(String fnote) {
            this.fnote = fnote;
        }

        /**
         * Accepts any text. No JSON check happens here, so malformed text is only noticed by
         * whatever parses it later.
         */
        public void setFamountlist(String famountlist) {
            this.famountlist = famountlist;
        }

        public void setFreportdate(String freportdate) {
            this.freportdate = freportdate;
        }

        public void setFreporter(String freporter) {
            this.freporter = freporter;
        }

        public void setFserstatus(FserstatusBean fserstatus) {
            this.fserstatus = fserstatus;
        }

        public void setFqual(FqualBean fqual) {
            this.fqual = fqual;
        }

        public void setFqualstar(FqualstarBean fqualstar) {
            this.fqualstar = fqualstar;
        }

        public void setFevaludesc(String fevaludesc) {
            this.fevaludesc = fevaludesc;
        }

        public void setFname_py(String fname_py) {
            this.fname_py = fname_py;
        }

        public void setFbizruleid(String fbizruleid) {
            this.fbizruleid = fbizruleid;
        }

        public void setFservicecate(FservicecateBean fservicecate) {
            this.fservicecate = fservicecate;
        }

        public void setFservicedate(String fservicedate) {
            this.fservicedate = fservicedate;
        }

        public void setFcaptainid(FcaptainidBean fcaptainid) {
            this.fcaptainid = fcaptainid;
        }

        public void setFappointdate(String fappointdate) {
            this.fappointdate = fappointdate;
        }

        public void setFapprovedate(String fapprovedate) {
            this.fapprovedate = fapprovedate;
        }

        public void setFcancelid(FcancelidBean fcancelid) {
            this.fcancelid = fcancelid;
        }

        public void setFcloseid(FcloseidBean fcloseid) {
            this.fcloseid = fcloseid;
        }

        public void setFclosedate(String fclosedate) {
            this.fclosedate = fclosedate;
        }

        public void setFhang(String fhang) {
            this.fhang = fhang;
        }

        public void setFmasterid(FmasteridBean fmasterid) {
            this.fmasterid = fmasterid;
        }

        public void setForderdate(String forderdate) {
            this.forderdate = forderdate;
        }

        public void setFstatus(FstatusBean fstatus) {
            this.fstatus = fstatus;
        }

        public void setFdealernumber(String fdealernumber) {
            this.fdealernumber = fdealernumber;
        }

        public void setFattention(String fattention) {
            this.fattention = fattention;
        }

        public void setFcreatedate(String fcreatedate) {
            this.fcreatedate = fcreatedate;
        }

        public void setFdealerid(FdealeridBean fdealerid) {
            this.fdealerid = fdealerid;
        }

        public void setFmodifierid(FmodifieridBean fmodifierid) {
            this.fmodifierid = fmodifierid;
        }

        public void setFmodifydate(String fmodifydate) {
            this.fmodifydate = fmodifydate;
        }

        public void setFcancelstatus(boolean fcancelstatus) {
            this.fcancelstatus = fcancelstatus;
        }

        public void setFcanceldate(String fcanceldate) {
            this.fcanceldate = fcanceldate;
        }

        public void setFname(String fname) {
            this.fname = fname;
        }

        /**
         * Stores the double as given, with no rounding to cents, so a value such as 0.1 + 0.2 is
         * kept as 0.30000000000000004.
         */
        public void setFexpectamount(double fexpectamount) {
            this.fexpectamount = fexpectamount;
        }

        /**
         * Takes an int, which Java widens to float on assignment; 25 is stored as 25.0f, and ints
         * above 16777216 may round, so 16777217 is stored as 16777216.0f.
         */
        public void setFnotamount(int fnotamount) {
            this.fnotamount = fnotamount;
        }

        public void setFishang(boolean fishang) {
            this.fishang = fishang;
        }

        /**
         * Stores the reference without copying; the same object can also be passed to
         * setFservicetype, and then a change through either field is seen by both.
         */
        public void setFprofield(FservicetypeBean fprofield) {
            this.fprofield = fprofield;
        }

        public void setFbillno(String fbillno) {
            this.fbillno = fbillno;
        }

        public void setFtectonicimage(FtectonicimageBean ftectonicimage) {
            this.ftectonicimage = ftectonicimage;
        }

        public void setForderdowndate(String forderdowndate) {
            this.forderdowndate = forderdowndate;
        }

        public void setFname_py2(String fname_py2) {
            this.fname_py2 = fname_py2;
        }

        public void setFcollectrel(String fcollectrel) {
            this.fcollectrel = fcollectrel;
        }

        /**
         * No bounds are enforced, so the caller decides what scale the rating uses.
         */
        public void setFoverallrating(double foverallrating) {
            this.foverallrating = foverallrating;
        }

        public void setFpieces(String fpieces) {
            this.fpieces = fpieces;
        }

        /**
         * Same int-to-float widening as setFnotamount; 199 is stored as 199.0f.
         */
        public void setFrealamount(int frealamount) {
            this.frealamount = frealamount;
        }

        public void setFdescription(String fdescription) {
            this.fdescription = fdescription;
        }

        public void setFcollectadd(String fcollectadd) {
            this.fcollectadd = fcollectadd;
        }

        public void setFcollectimage(String fcollectimage) {
            this.fcollectimage = fcollectimage;
        }

        public void setId(String id) {
            this.id = id;
        }

        public void setFgroupimage(FgroupimageBean fgroupimage) {
            this.fgroupimage = fgroupimage;
        }

        public void setFerrorimg(FerrorimgBean ferrorimg) {
            this.ferrorimg = ferrorimg;
        }

        public void setFprofield_txt(String fprofield_txt) {
            this.fprofield_txt = fprofield_txt;
        }

        public void setFcollectdesc(String fcollectdesc) {
            this.fcollectdesc = fcollectdesc;
        }

        public void setFproimage(FproimageBean fproimage) {
            this.fproimage = fproimage;
        }

        public void setFnormalimg(FnormalimgBean fnormalimg) {
            this.fnormalimg = fnormalimg;
        }

        public void setFregion(FregionBean fregion) {
            this.fregion = fregion;
        }

        /**
         * Independent of setFprofield even though both take the same type; sharing one instance
         * between them makes edits through either visible in both.
         */
        public void setFservicetype(FservicetypeBean fservicetype) {
            this.fservicetype = fservicetype;
        }

        public void setFisarrival(boolean fisarrival) {
            this.fisarrival = fisarrival;
        }

        public void setFcollectpho(String fcollectpho) {
            this.fcollectpho = fcollectpho;
        }

        public void setFwldoneimage(String fwldoneimage) {
            this.fwldoneimage = fwldoneimage;
        }

        public void setFexpectedarrivaldate(String fexpectedarrivaldate) {
            this.fexpectedarrivaldate = fexpectedarrivaldate;
        }

        public void setFlogistics(String flogistics) {
            this.flogistics = flogistics;
        }

        public void setFlogisticsno(String flogisticsno) {
            this.flogisticsno = flogisticsno;
        }

        public void setFmerbill(String fmerbill) {
            this.fmerbill = fmerbill;
        }

        public void setFisschedule(boolean fisschedule) {
            this.fisschedule = fisschedule;
        }

        public void setFteamid(FteamidBean fteamid) {
            this.fteamid = fteamid;
        }

        /**
         * Accepts a list of any element type and keeps the reference, not a copy.
         */
        public void setFchecklogentry(List<?> fchecklogentry) {
            this.fchecklogentry = fchecklogentry;
        }

        /**
         * Keeps the caller's list; adding or removing entries in it afterwards changes what
         * getFproductentry returns.
         */
        public void setFproductentry(List<FproductentryBean> fproductentry) {
            this.fproductentry = fproductentry;
        }

        public void setFcreatorid(FcreatoridBean fcreatorid) {
            this.fcreatorid = fcreatorid;
        }

        public void setFapproveid(FapproveidBean fapproveid) {
            this.fapproveid = fapproveid;
        }

        /**
         * Stores the image reference object as given; a null here means no such image is attached.
         */
        public void setFdoneimage(FdoneimageBean fdoneimage) {
            this.fdoneimage = fdoneimage;
        }

        /**
         * Lookup holding an id, a number and a name as three independent Strings; any of them may
         * be null regardless of the others.
         */
        public static class FqualstarBean {

            private String id;
            private String fnumber;
            private String fname;

            public String getId() {
                return id;
            }

            public String getFnumber() {
                return fnumber;
            }

            public String getFname() {
                return fname;
            }

            public void setId(String id) {
                this.id = id;
            }

            public void setFnumber(String fnumber) {
                this.fnumber = fnumber;
            }

            public void setFname(String fname) {
                this.fname = fname;
            }
        }

        /**
         * Same id, number and name shape plus an image String, stored as given with no path or
         * format handling.
         */
        public static class FmasteridBean {

            private String id;
            private String fnumber;
            private String fname;
            private String fimage;

            public String getId() {
                return id;
            }

            public String getFnumber() {
                return fnumber;
            }

            public String getFname() {
                return fname;
            }

            public String getFimage() {
                return fimage;
            }

            public void setId(String id) {
                this.id = id;
            }

            public void setFnumber(String fnumber) {
                this.fnumber = fnumber;
            }

            public void setFname(String fname) {
                this.fname = fname;
            }

            public void setFimage(String fimage) {
                this.fimage = fimage;
            }
        }

        /**
         * Same three-String lookup shape as FqualstarBean, but a distinct type, so one cannot be
         * passed where the other is expected.
         */
        public static class FcaptainidBean {

            private String id;
            private String fnumber;
            private String fname;

            public String getId() {
                return id;
            }

            public String getFnumber() {
                return fnumber;
            }

            public String getFname() {
                return fname;
            }

            public void setId(String id) {
                this.id = id;
            }

            public void setFnumber(String fnumber) {
                this.fnumber = fnumber;
            }

            public void setFname(String fname) {
                this.fname = fname;
            }
        }

        /**
         * Three-String lookup like FcaptainidBean; copying between the two types means copying
         * each field by hand.
         */
        public static class FteamidBean {

            private String id;
            private String fnumber;
            private String fname;

            public String getId() {
                return id;
            }

            public String getFnumber() {
                return fnumber;
            }

            public String getFname() {
                return fname;
            }

            public void setId(String id) {
                this.id = id;
            }

            public void setFnumber(String fnumber) {
                this.fnumber = fnumber;
            }

            public void setFname(String fname) {
                this.fname = fname;
            }
        }

        /**
         * Image reference that pairs an id with a name. FnormalimgBean, FdoneimageBean,
         * FtectonicimageBean, FgroupimageBean, FerrorimgBean and FproimageBean all share this
         * two-field shape but are distinct types.
         */
        public static class FnormalimgBean {

            private String id;
            private String name;

            public String getId() {
                return id;
            }

            public String getName() {
                return name;
            }

            public void setId(String id) {
                this.id = id;
            }

            public void setName(String name) {
                this.name = name;
            }
        }
        /**
         * Same id and name pair as FnormalimgBean; distinct type, so the two are not assignable to
         * each other.
         */
        public static class FdoneimageBean {

            private String id;
            private String name;

            public String getId() {
                return id;
            }

            public String getName() {
                return name;
            }

            public void setId(String id) {
                this.id = id;
            }

            public void setName(String name) {
                this.name = name;
            }
        }

        /**
         * Holds id and name, while FqualstarBean uses id, fnumber and fname, so code reading one
         * cannot reuse accessors written for the other.
         */
        public static class FqualBean {

            private String id;
            private String name;

            public String getId() {
                return id;
            }

            public String getName() {
                return name;
            }

            public void setId(String id) {
                this.id = id;
            }

            public void setName(String name) {
                this.name = name;
            }
        }

        /**
         * Two-field lookup with id and name; both are null until their setters are called.
         */
        public static class FservicecateBean {

            private String id;
            private String name;

            public String getId() {
                return id;
            }

            public String getName() {
                return name;
            }

            public void setId(String id) {
                this.id = id;
            }

            public void setName(String name) {
                this.name = name;
            }
        }

        /**
         * Declared inside UidataBean, yet no field in this file has this type; the famountlist
         * field is a String, and nothing in this file converts between them.
         */
        public static class Famountlist {

            /**
             * Amount as a double with no sign or range check, so both positive and negative values
             * are kept as given.
             */
            private double famount;
            private String famounttype;
            private String famounttypename;
            private String fbizdirection;
            /**
             * Stored as a String rather than a boolean, so any check on it compares text.
             */
            private String fisshowdesc;

            public double getFamount() {
                return famount;
            }

            public String getFamounttype() {
                return famounttype;
            }

            public String getFamounttypename() {
                return famounttypename;
            }

            public String getFbizdirection() {
                return fbizdirection;
            }

            public String getFisshowdesc() {
                return fisshowdesc;
            }

            public void setFamount(double famount) {
                this.famount = famount;
            }

            public void setFamounttype(String famounttype) {
                this.famounttype = famounttype;
            }

            public void setFamounttypename(String famounttypename) {
                this.famounttypename = famounttypename;
            }

            public void setFbizdirection(String fbizdirection) {
                this.fbizdirection = fbizdirection;
            }

            public void setFisshowdesc(String fisshowdesc) {
                this.fisshowdesc = fisshowdesc;
            }
        }

        /**
         * Another id and name image reference, kept as its own type.
         */
        public static class FtectonicimageBean {

            private String id;
            private String name;

            public String getId() {
                return id;
            }

            public String getName() {
                return name;
            }

            public void setId(String id) {
                this.id = id;
            }

            public void setName(String name) {
                this.name = name;
            }
        }

        /**
         * Id and name image reference; both values are stored as given.
         */
        public static class FgroupimageBean {

            private String id;
            private String name;

            public String getId() {
                return id;
            }

            public String getName() {
                return name;
            }

            public void setId(String id) {
                this.id = id;
            }

            public void setName(String name) {
                this.name = name;
            }
        }

        /**
         * Id and name image reference, same shape as the other image types.
         */
        public static class FerrorimgBean {

            private String id;
            private String name;

            public String getId() {
                return id;
            }

            public String getName() {
                return name;
            }

            public void setId(String id) {
                this.id = id;
            }

            public void setName(String name) {
                this.name = name;
            }
        }

        /**
         * Id and name image reference; null fields mean nothing was assigned.
         */
        public static class FproimageBean {

            private String id;
            private String name;

            public String getId() {
                return id;
            }

            public String getName() {
                return name;
            }

            public void setId(String id) {
                this.id = id;
            }

            public void setName(String name) {
                this.name = name;
            }
        }

        /**
         * Lookup with an extra enum-item String. The same four-field shape appears in FstatusBean,
         * FserstatusBean, FprovinceBean, FcityBean, FseritemidBean and Fmaterial, each as its own
         * type.
         */
        public static class FregionBean {

            private String id;
            private String fnumber;
            private String fname;
            private String fenumitem;

            public String getId() {
                return id;
            }

            public String getFnumber() {
                return fnumber;
            }

            public String getFname() {
                return fname;
            }

            public String getFenumitem() {
                return fenumitem;
            }

            public void setId(String id) {
                this.id = id;
            }

            public void setFnumber(String fnumber) {
                this.fnumber = fnumber;
            }

            public void setFname(String fname) {
                this.fname = fname;
            }

            public void setFenumitem(String fenumitem) {
                this.fenumitem = fenumitem;
            }
        }

        /**
         * Carries both fname and name as separate fields; either may be null independently, so a
         * caller needing a label may have to check both.
         */
        public static class FservicetypeBean {

            private String id;
            private String fnumber;
            private String fname;
            private String fenumitem;
            private String name;

            public String getId() {
                return id;
            }

            public String getFnumber() {
                return fnumber;
            }

            public String getFname() {
                return fname;
            }

            public String getFenumitem() {
                return fenumitem;
            }

            public String getName() {
                return name;
            }

            public void setId(String id) {
                this.id = id;
            }

            public void setFnumber(String fnumber) {
                this.fnumber = fnumber;
            }

            public void setFname(String fname) {
                this.fname = fname;
            }

            public void setFenumitem(String fenumitem) {
                this.fenumitem = fenumitem;
            }

            public void setName(String name) {
                this.name = name;
            }
        }

        /**
         * One entry in the product list. Amount, quantity and price are stored independently and
         * nothing here computes one from the others; a quantity of 2 at price 10 does not force an
         * amount of 20.
         */
        public static class FproductentryBean {

            private String id;
            private String fsourcebillno;
            /**
             * Capitalized field name, with getFSeq and setFSeq matching it; as an int it defaults
             * to 0 when unassigned.
             */
            private int FSeq;
            private double famount;
            private FseritemidBean fseritemid;
            /**
             * Quantity is a double while price is a float, so the two keep different precision;
             * fractional quantities such as 1.5 are allowed.
             */
            private double fqty;
            private float fprice;
            private FunitidBean funitid;
            /**
             * Nested lookup objects; each is null until set, so chained reads on them need null
             * checks.
             */
            private Fmaterial fmaterial;
            private String frequire;
            /**
             * The room number is wrapped in an object holding only an enum-item String, so reading
             * it means checking the wrapper for null first.
             */
            private Froomno froomno;
            /**
             * Image reference that carries only an id, unlike the id and name image types in
             * UidataBean.
             */
            private Fentityimage fentityimage;

            public String getId() {
                return id;
            }

            public String getFsourcebillno() {
                return fsourcebillno;
            }

            public int getFSeq() {
                return FSeq;
            }

            public double getFamount() {
                return famount;
            }

            public FseritemidBean getFseritemid() {
                return fseritemid;
            }

            public double getFqty() {
                return fqty;
            }

            public float getFprice() {
                return fprice;
            }

            public FunitidBean getFunitid() {
                return funitid;
            }

            public Fmaterial getFmaterial() {
                return fmaterial;
            }

            public String getFrequire() {
                return frequire;
            }

            public Froomno getFroomno() {
                return froomno;
            }

            public Fentityimage getFentityimage() {
                return fentityimage;
            }

            public void setId(String id) {
                this.id = id;
            }

            public void setFsourcebillno(String fsourcebillno) {
                this.fsourcebillno = fsourcebillno;
            }

            public void setFSeq(int FSeq) {
                this.FSeq = FSeq;
            }

            public void setFamount(double famount) {
                this.famount = famount;
            }

            public void setFseritemid(FseritemidBean fseritemid) {
                this.fseritemid = fseritemid;
            }

            public void setFqty(double fqty) {
                this.fqty = fqty;
            }

            public void setFprice(float fprice) {
                this.fprice = fprice;
            }

            public void setFunitid(FunitidBean funitid) {
                this.funitid = funitid;
            }

            public void setFmaterial(Fmaterial fmaterial) {
                this.fmaterial = fmaterial;
            }

            public void setFrequire(String frequire) {
                this.frequire = frequire;
            }

            public void setFroomno(Froomno froomno) {
                this.froomno = froomno;
            }

            public void setFentityimage(Fentityimage fentityimage) {
                this.fentityimage = fentityimage;
            }

            /**
             * Four-String lookup with id, number, name and enum item, declared inside the entry
             * type.
             */
            public static class FseritemidBean {

                private String id;
                private String fnumber;
                private String fname;
                private String fenumitem;

                public String getId() {
                    return id;
                }

                public String getFnumber() {
                    return fnumber;
                }

                public String getFname() {
                    return fname;
                }

                public String getFenumitem() {
                    return fenumitem;
                }

                public void setId(String id) {
                    this.id = id;
                }

                public void setFnumber(String fnumber) {
                    this.fnumber = fnumber;
                }

                public void setFname(String fname) {
                    this.fname = fname;
                }

                public void setFenumitem(String fenumitem) {
                    this.fenumitem = fenumitem;
                }
            }

            /**
             * Holds id, name and number as independent Strings, so a name can be present while the
             * number is null.
             */
            public static class FunitidBean {

                private String id;
                private String fname;
                private String fnumber;

                public String getId() {
                    return id;
                }

                public String getFname() {
                    return fname;
                }

                public String getFnumber() {
                    return fnumber;
                }

                public void setId(String id) {
                    this.id = id;
                }

                public void setFname(String fname) {
                    this.fname = fname;
                }

                public void setFnumber(String fnumber) {
                    this.fnumber = fnumber;
                }
            }

            /**
             * Four-String lookup with the same shape as FseritemidBean but a separate type.
             */
            public static class Fmaterial {

                private String id;
                private String fnumber;
                private String fname;
                private String fenumitem;

                public String getId() {
                    return id;
                }

                public String getFnumber() {
                    return fnumber;
                }

                public String getFname() {
                    return fname;
                }

                public String getFenumitem() {
                    return fenumitem;
                }

                public void setId(String id) {
                    this.id = id;
                }

                public void setFnumber(String fnumber) {
                    this.fnumber = fnumber;
                }

                public void setFname(String fname) {
                    this.fname = fname;
                }

                public void setFenumitem(String fenumitem) {
                    this.fenumitem = fenumitem;
                }
            }

            /**
             * Single-field wrapper; an empty wrapper and a null wrapper both leave the room value
             * unknown.
             */
            public static class Froomno {

                private String fenumitem;

                public String getFenumitem() {
                    return fenumitem;
                }

                public void setFenumitem(String fenumitem) {
                    this.fenumitem = fenumitem;
                }
            }

            /**
             * Single-field wrapper for an image id.
             */
            public static class Fentityimage {

                private String id;

                public String getId() {
                    return id;
                }

                public void setId(String id) {
                    this.id = id;
                }
            }
        }

        /**
         * Has both fname and FName. Java names are case-sensitive, so these are two separate
         * fields with separate accessors, getFname and getFName, and setting one leaves the other
         * unchanged.
         */
        public static class FcreatoridBean {

            private String id;
            private String fnumber;
            private String fname;
            /**
             * Separate from fname above; it starts null even when fname has a value.
             */
            private String FName;

            public String getId() {
                return id;
            }

            public String getFnumber() {
                return fnumber;
            }

            public String getFname() {
                return fname;
            }

            /**
             * Reads the capitalized field only; it does not fall back to fname when this one is
             * null.
             */
            public String getFName() {
                return FName;
            }

            public void setId(String id) {
                this.id = id;
            }

            public void setFnumber(String fnumber) {
                this.fnumber = fnumber;
            }

            public void setFname(String fname) {
                this.fname = fname;
            }

            public void setFName(String FName) {
                this.FName = FName;
            }
        }

        /**
         * Three-String lookup like the close and cancel lookups, kept as its own type.
         */
        public static class FapproveidBean {

            private String id;
            private String fnumber;
            private String fname;

            public String getId() {
                return id;
            }

            public String getFnumber() {
                return fnumber;
            }

            public String getFname() {
                return fname;
            }

            public void setId(String id) {
                this.id = id;
            }

            public void setFnumber(String fnumber) {
                this.fnumber = fnumber;
            }

            public void setFname(String fname) {
                this.fname = fname;
            }
        }
        /**
         * Four-String lookup; its fields are set one by one and are not checked against each
         * other.
         */
        public static class FprovinceBean {

            private String id;
            private String fnumber;
            private String fname;
            private String fenumitem;

            public String getId() {
                return id;
            }

            public String getFnumber() {
                return fnumber;
            }

            public String getFname() {
                return fname;
            }

            public String getFenumitem() {
                return fenumitem;
            }

            public void setId(String id) {
                this.id = id;
            }

            public void setFnumber(String fnumber) {
                this.fnumber = fnumber;
            }

            public void setFname(String fname) {
                this.fname = fname;
            }

            public void setFenumitem(String fenumitem) {
                this.fenumitem = fenumitem;
            }
        }
        /**
         * Separate from FprovinceBean; nothing here checks that a city belongs to the province
         * stored beside it.
         */
        public static class FcityBean {

            private String id;
            private String fnumber;
            private String fname;
            private String fenumitem;

            public String getId() {
                return id;
            }

            public String getFnumber() {
                return fnumber;
            }

            public String getFname() {
                return fname;
            }

            public String getFenumitem() {
                return fenumitem;
            }

            public void setId(String id) {
                this.id = id;
            }

            public void setFnumber(String fnumber) {
                this.fnumber = fnumber;
            }

            public void setFname(String fname) {
                this.fname = fname;
            }

            public void setFenumitem(String fenumitem) {
                this.fenumitem = fenumitem;
            }
        }
        /**
         * Three-String lookup; independent of the fclosedate text in the outer bean.
         */
        public static class FcloseidBean {

            private String id;
            private String fnumber;
            private String fname;

            public String getId() {
                return id;
            }

            public String getFnumber() {
                return fnumber;
            }

            public String getFname() {
                return fname;
            }

            public void setId(String id) {
                this.id = id;
            }

            public void setFnumber(String fnumber) {
                this.fnumber = fnumber;
            }

            public void setFname(String fname) {
                this.fname = fname;
            }
        }

        /**
         * Same id, number and name shape as FcloseidBean; independent of the fcancelstatus flag
         * and fcanceldate text, and nothing keeps the three consistent.
         */
        public static class FcancelidBean {

            private String id;
            private String fnumber;
            private String fname;

            public String getId() {
                return id;
            }

            public String getFnumber() {
                return fnumber;
            }

            public String getFname() {
                return fname;
            }

            public void setId(String id) {
                this.id = id;
            }

            public void setFnumber(String fnumber) {
                this.fnumber = fnumber;
            }

            public void setFname(String fname) {
                this.fname = fname;
            }
        }

        /**
         * Adds sname and sphone to the common id, number and name shape; all five are plain
         * Strings with no format check, so a phone value is stored as given.
         */
        public static class FdealeridBean {
            private String id;
            private String fnumber;
            private String fname;
            private String sname;
            private String sphone;

            public String getId() {
                return id;
            }

            public String getFnumber() {
                return fnumber;
            }

            public String getFname() {
                return fname;
            }

            public String getSname() {
                return sname;
            }

            public String getSphone() {
                return sphone;
            }

            public void setId(String id) {
                this.id = id;
            }

            public void setFnumber(String fnumber) {
                this.fnumber = fnumber;
            }

            public void setFname(String fname) {
                this.fname = fname;
            }

            public void setSname(String sname) {
                this.sname = sname;
            }

            public void setSphone(String sphone) {
                this.sphone = sphone;
            }
        }

        /**
         * Four-String lookup; the enum item and name are stored separately, so one may be set
         * without the other.
         */
        public static class FstatusBean {

            private String id;
            private String fnumber;
            private String fname;
            private String fenumitem;

            public String getId() {
                return id;
            }

            public String getFnumber() {
                return fnumber;
            }

            public String getFname() {
                return fname;
            }

            public String getFenumitem() {
                return fenumitem;
            }

            public void setId(String id) {
                this.id = id;
            }

            public void setFnumber(String fnumber) {
                this.fnumber = fnumber;
            }

            public void setFname(String fname) {
                this.fname = fname;
            }

            public void setFenumitem(String fenumitem) {
                this.fenumitem = fenumitem;
            }
        }

        /**
         * Like FcreatoridBean, holds both fname and FName as two distinct case-sensitive fields
         * with their own accessors.
         */
        public static class FmodifieridBean {

            private String id;
            private String fnumber;
            private String fname;
            private String FName;

            public String getId() {
                return id;
            }

            public String getFnumber() {
                return fnumber;
            }

            public String getFname() {
                return fname;
            }

            public String getFName() {
                return FName;
            }

            public void setId(String id) {
                this.id = id;
            }

            public void setFnumber(String fnumber) {
                this.fnumber = fnumber;
            }

            public void setFname(String fname) {
                this.fname = fname;
            }

            public void setFName(String FName) {
                this.FName = FName;
            }
        }
        /**
         * Four-String lookup with the same shape as FstatusBean, held in a different field of
         * UidataBean.
         */
        public static class FserstatusBean {

            private String id;
            private String fnumber;
            private String fname;
            private String fenumitem;

            public String getId() {
                return id;
            }

            public String getFnumber() {
                return fnumber;
            }

            public String getFname() {
                return fname;
            }

            public String getFenumitem() {
                return fenumitem;
            }

            public void setId(String id) {
                this.id = id;
            }

            public void setFnumber(String fnumber) {
                this.fnumber = fnumber;
            }

            public void setFname(String fname) {
                this.fname = fname;
            }

            public void setFenumitem(String fenumitem) {
                this.fenumitem = fenumitem;
            }
        }
    }
}
