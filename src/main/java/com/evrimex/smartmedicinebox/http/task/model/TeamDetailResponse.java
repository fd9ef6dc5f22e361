/*
 * Wraps one UidataBean record, which holds sixteen scalar fields, eight nested bean references and
 * two lists; one list holds staff entries, and each entry nests one more bean. Every member only
 * stores or returns a field, with no parsing, copying or validation. Dates stay strings, unset
 * references stay null, and unset booleans and ints stay false and 0. Several nested types repeat
 * the same field set but remain separate classes, so an instance of one cannot be passed where
 * another is expected.
 */
package com.evrimex.smartmedicinebox.http.task.model;

import java.util.List;

public class TeamDetailResponse {

    /**
     * The only top-level field; until it is set, a chain such as getUidata().getFname() throws
     * NullPointerException.
     */
    private UidataBean uidata;

    public UidataBean getUidata() {
        return uidata;
    }

    /**
     * Replaces the whole nested record at once; passing null makes getUidata return null again.
     */
    public void setUidata(UidataBean uidata) {
        this.uidata = uidata;
    }

    /**
     * Static nested, so it can be built and filled independently and then attached with setUidata.
     */
    public static class UidataBean {

        private String faddress;
        /**
         * fapprovedate, fcreatedate, fforbiddate and fmodifydate are plain Strings; no date format
         * is checked or parsed here, so comparing or ordering them needs explicit parsing first.
         */
        private String fapprovedate;
        /**
         * Each of the eight nested bean fields is a separate object reference that stays null
         * until its setter is called, independent of the flat fields.
         */
        private FapproveidBean fapproveid;
        private String fbizruleid;
        private FcityBean fcity;
        private String fcreatedate;
        private FcreatoridBean fcreatorid;
        private String fdescription;
        private String fflowinstanceid;
        private String fforbiddate;
        private FforbididBean fforbidid;
        /**
         * fforbidstatus and fispreset default to false, so a record where they were never set
         * reads the same as one where they were set to false.
         */
        private boolean fforbidstatus;
        private boolean fispreset;
        private FmodifieridBean fmodifierid;
        private String fmodifydate;
        private String fname;
        /**
         * fname_py and fname_py2 are two independent fields with their own accessors; setting one
         * does not touch the other or fname.
         */
        private String fname_py;
        private String fname_py2;
        private String fnumber;
        private FprovinceBean fprovince;
        private FregionBean fregion;
        private FstatusBean fstatus;
        private String ftranid;
        private String id;
        /**
         * fchecklogentry is a List<?>, so its elements can only be read as Object; unlike
         * fstaffentry it has no element type here.
         */
        private List<?> fchecklogentry;
        /**
         * List order is whatever the setter received; the FSeq value inside each entry is stored
         * separately and is not kept in step with list position.
         */
        private List<FstaffentryBean> fstaffentry;

        public String getFaddress() {
            return faddress;
        }

        public String getFapprovedate() {
            return fapprovedate;
        }

        public FapproveidBean getFapproveid() {
            return fapproveid;
        }

        public String getFbizruleid() {
            return fbizruleid;
        }

        public FcityBean getFcity() {
            return fcity;
        }

        public String getFcreatedate() {
            return fcreatedate;
        }

        public FcreatoridBean getFcreatorid() {
            return fcreatorid;
        }

        public String getFdescription() {
            return fdescription;
        }

        public String getFflowinstanceid() {
            return fflowinstanceid;
        }

        public String getFforbiddate() {
            return fforbiddate;
        }

        public FforbididBean getFforbidid() {
            return fforbidid;
        }

        public boolean isFforbidstatus() {
            return fforbidstatus;
        }

        public boolean isFispreset() {
            return fispreset;
        }

        public FmodifieridBean getFmodifierid() {
            return fmodifierid;
        }

        public String getFmodifydate() {
            return fmodifydate;
        }

        public String getFname() {
            return fname;
        }

        public String getFname_py() {
            return fname_py;
        }

        public String getFname_py2() {
            return fname_py2;
        }

        public String getFnumber() {
            return fnumber;
        }

        /**
         * Returns the nested FprovinceBean reference itself, so setters called on the result
         * change this record's data directly.
         */
        public FprovinceBean getFprovince() {
            return fprovince;
        }

        public FregionBean getFregion() {
            return fregion;
        }

        public FstatusBean getFstatus() {
            return fstatus;
        }

        public String getFtranid() {
            return ftranid;
        }

        /**
         * This top-level id is separate from the id fields inside each nested bean; no code here
         * links them.
         */
        public String getId() {
            return id;
        }

        public List<?> getFchecklogentry() {
            return fchecklogentry;
        }

        /**
         * Returns the stored list itself, not a copy, so adding or removing entries through the
         * result changes this record; null comes back if no list was set.
         */
        public List<FstaffentryBean> getFstaffentry() {
            return fstaffentry;
        }

        public void setFaddress(String faddress) {
            this.faddress = faddress;
        }

        public void setFapprovedate(String fapprovedate) {
            this.fapprovedate = fapprovedate;
        }

        public void setFapproveid(FapproveidBean fapproveid) {
            this.fapproveid = fapproveid;
        }

        public void setFbizruleid(String fbizruleid) {
            this.fbizruleid = fbizruleid;
        }

        public void setFcity(FcityBean fcity) {
            this.fcity = fcity;
        }

        public void setFcreatedate(String fcreatedate) {
            this.fcreatedate = fcreatedate;
        }

        public void setFcreatorid(FcreatoridBean fcreatorid) {
            this.fcreatorid = fcreatorid;
        }

        public void setFdescription(String fdescription) {
            this.fdescription = fdescription;
        }

        public void setFflowinstanceid(String fflowinstanceid) {
            this.fflowinstanceid = fflowinstanceid;
        }

        public void setFforbiddate(String fforbiddate) {
            this.fforbiddate = fforbiddate;
        }

        public void setFforbidid(FforbididBean fforbidid) {
            this.fforbidid = fforbidid;
        }

        public void setFforbidstatus(boolean fforbidstatus) {
            this.fforbidstatus = fforbidstatus;
        }

        public void setFispreset(boolean fispreset) {
            this.fispreset = fispreset;
        }

        public void setFmodifierid(FmodifieridBean fmodifierid) {
            this.fmodifierid = fmodifierid;
        }

        public void setFmodifydate(String fmodifydate) {
            this.fmodifydate = fmodifydate;
        }

        public void setFname(String fname) {
            this.fname = fname;
        }

        public void setFname_py(String fname_py) {
            this.fname_py = fname_py;
        }

        public void setFname_py2(String fname_py2) {
            this.fname_py2 = fname_py2;
        }

        public void setFnumber(String fnumber) {
            this.fnumber = fnumber;
        }

        public void setFprovince(FprovinceBean fprovince) {
            this.fprovince = fprovince;
        }

        public void setFregion(FregionBean fregion) {
            this.fregion = fregion;
        }

        public void setFstatus(FstatusBean fstatus) {
            this.fstatus = fstatus;
        }

        public void setFtranid(String ftranid) {
            this.ftranid = ftranid;
        }

        public void setId(String id) {
            this.id = id;
        }

        public void setFchecklogentry(List<?> fchecklogentry) {
            this.fchecklogentry = fchecklogentry;
        }

        /**
         * Stores the given list reference as is, so a later change to the caller's list shows here
         * too, and passing null clears the entries.
         */
        public void setFstaffentry(List<FstaffentryBean> fstaffentry) {
            this.fstaffentry = fstaffentry;
        }

        /**
         * FapproveidBean, FforbididBean and FstaffidEBean share the same three fields fname,
         * fnumber and id, yet are separate classes with no common supertype besides Object.
         */
        public static class FapproveidBean {

            private String fname;
            private String fnumber;
            private String id;

            public String getFname() {
                return fname;
            }

            public String getFnumber() {
                return fnumber;
            }

            public String getId() {
                return id;
            }

            public void setFname(String fname) {
                this.fname = fname;
            }

            public void setFnumber(String fnumber) {
                this.fnumber = fnumber;
            }

            public void setId(String id) {
                this.id = id;
            }
        }

        /**
         * FcityBean, FprovinceBean, FregionBean and FstatusBean each hold the same four Strings,
         * fenumitem, fname, fnumber and id, as distinct classes.
         */
        public static class FcityBean {

            private String fenumitem;
            private String fname;
            private String fnumber;
            private String id;

            public String getFenumitem() {
                return fenumitem;
            }

            public String getFname() {
                return fname;
            }

            public String getFnumber() {
                return fnumber;
            }

            public String getId() {
                return id;
            }

            public void setFenumitem(String fenumitem) {
                this.fenumitem = fenumitem;
            }

            public void setFname(String fname) {
                this.fname = fname;
            }

            public void setFnumber(String fnumber) {
                this.fnumber = fnumber;
            }

            public void setId(String id) {
                this.id = id;
            }
        }

        /**
         * FName and fname are two separate fields whose names differ only in letter case, each
         * with its own getter and setter; a value set through one is not visible through the
         * other.
         */
        public static class FcreatoridBean {

            private String FName;
            private String fname;
            private String fnumber;
            private String id;

            /**
             * getFName and getFname are distinct methods because Java names are case-sensitive;
             * calling the wrong one returns the other field's value, possibly null.
             */
            public String getFName() {
                return FName;
            }

            public String getFname() {
                return fname;
            }

            public String getFnumber() {
                return fnumber;
            }

            public String getId() {
                return id;
            }

            public void setFName(String FName) {
                this.FName = FName;
            }

            public void setFname(String fname) {
                this.fname = fname;
            }

            public void setFnumber(String fnumber) {
                this.fnumber = fnumber;
            }

            public void setId(String id) {
                this.id = id;
            }
        }

        public static class FforbididBean {

            private String fname;
            private String fnumber;
            private String id;

            public String getFname() {
                return fname;
            }

            public String getFnumber() {
                return fnumber;
            }

            public String getId() {
                return id;
            }

            public void setFname(String fname) {
                this.fname = fname;
            }

            public void setFnumber(String fnumber) {
                this.fnumber = fnumber;
            }

            public void setId(String id) {
                this.id = id;
            }
        }

        /**
         * Repeats FcreatoridBean's four fields, including the case-differing FName and fname pair,
         * as an unrelated class.
         */
        public static class FmodifieridBean {

            private String FName;
            private String fname;
            private String fnumber;
            private String id;

            public String getFName() {
                return FName;
            }

            public String getFname() {
                return fname;
            }

            public String getFnumber() {
                return fnumber;
            }

            public String getId() {
                return id;
            }

            public void setFName(String FName) {
                this.FName = FName;
            }

            public void setFname(String fname) {
                this.fname = fname;
            }

            public void setFnumber(String fnumber) {
                this.fnumber = fnumber;
            }

            public void setId(String id) {
                this.id = id;
            }
        }

        /**
         * Type of the fprovince field; its fenumitem is a plain String like the other three, so no
         * fixed set of values is enforced here.
         */
        public static class FprovinceBean {

            private String fenumitem;
            private String fname;
            private String fnumber;
            private String id;

            public String getFenumitem() {
                return fenumitem;
            }

            public String getFname() {
                return fname;
            }

            public String getFnumber() {
                return fnumber;
            }

            public String getId() {
                return id;
            }

            public void setFenumitem(String fenumitem) {
                this.fenumitem = fenumitem;
            }

            public void setFname(String fname) {
                this.fname = fname;
            }

            public void setFnumber(String fnumber) {
                this.fnumber = fnumber;
            }

            public void setId(String id) {
                this.id = id;
            }
        }

        /**
         * Type of fregion; since it shares no supertype with FprovinceBean, moving data between
         * them means copying field by field.
         */
        public static class FregionBean {

            private String fenumitem;
            private String fname;
            private String fnumber;
            private String id;

            public String getFenumitem() {
                return fenumitem;
            }

            public String getFname() {
                return fname;
            }

            public String getFnumber() {
                return fnumber;
            }

            public String getId() {
                return id;
            }

            public void setFenumitem(String fenumitem) {
                this.fenumitem = fenumitem;
            }

            public void setFname(String fname) {
                this.fname = fname;
            }

            public void setFnumber(String fnumber) {
                this.fnumber = fnumber;
            }

            public void setId(String id) {
                this.id = id;
            }
        }

        /**
         * One element of the fstaffentry list, mixing an int, a boolean, two Strings and a nested
         * FstaffidEBean.
         */
        public static class FstaffentryBean {

            /**
             * FSeq is a primitive int, so an entry that never had it set reports 0 rather than
             * null; nothing here stops duplicate or negative values across entries.
             */
            private int FSeq;
            /**
             * A primitive boolean defaulting to false; its accessor is isFiscaptain_e, keeping the
             * underscore.
             */
            private boolean fiscaptain_e;
            private String fphone_e;
            /**
             * Stays null until setFstaffid_e is called, so getFstaffid_e().getFname() throws
             * NullPointerException on an unset entry.
             */
            private FstaffidEBean fstaffid_e;
            private String id;

            public int getFSeq() {
                return FSeq;
            }

            public boolean isFiscaptain_e() {
                return fiscaptain_e;
            }

            public String getFphone_e() {
                return fphone_e;
            }

            public FstaffidEBean getFstaffid_e() {
                return fstaffid_e;
            }

            /**
             * The entry's own id is separate from the id inside its FstaffidEBean, so two distinct
             * identifiers sit at these two levels.
             */
            public String getId() {
                return id;
            }

            public void setFSeq(int FSeq) {
                this.FSeq = FSeq;
            }

            public void setFiscaptain_e(boolean fiscaptain_e) {
                this.fiscaptain_e = fiscaptain_e;
            }

            public void setFphone_e(String fphone_e) {
                this.fphone_e = fphone_e;
            }

            public void setFstaffid_e(FstaffidEBean fstaffid_e) {
                this.fstaffid_e = fstaffid_e;
            }

            public void setId(String id) {
                this.id = id;
            }

            /**
             * Nested inside FstaffentryBean, so its full name is
             * TeamDetailResponse.UidataBean.FstaffentryBean.FstaffidEBean, the deepest level of
             * the structure.
             */
            public static class FstaffidEBean {

                private String fname;
                private String fnumber;
                private String id;

                public String getFname() {
                    return fname;
                }

                public String getFnumber() {
                    return fnumber;
                }

                public String getId() {
                    return id;
                }

                public void setFname(String fname) {
                    this.fname = fname;
                }

                public void setFnumber(String fnumber) {
                    this.fnumber = fnumber;
                }

                public void setId(String id) {
                    this.id = id;
                }
            }
        }

        /**
         * Same four-field layout as FcityBean; it is the type of the fstatus field in UidataBean.
         */
        public static class FstatusBean {

            private String fenumitem;
            private String fname;
            private String fnumber;
            private String id;

            public String getFenumitem() {
                return fenumitem;
            }

            public String getFname() {
                return fname;
            }

            public String getFnumber() {
                return fnumber;
            }

            public String getId() {
                return id;
            }

            public void setFenumitem(String fenumitem) {
                this.fenumitem = fenumitem;
            }

            public void setFname(String fname) {
                this.fname = fname;
            }

            public void setFnumber(String fnumber) {
                this.fnumber = fnumber;
            }

            public void setId(String id) {
                this.id = id;
            }
        }
    }
}
