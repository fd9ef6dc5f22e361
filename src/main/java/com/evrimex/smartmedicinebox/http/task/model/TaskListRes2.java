/*
 * The envelope of a task-list reply: a few top-level strings and Object-typed slots, plus an
 * OperationResultBean that carries the success flag, the message style, the message lists and the
 * payload slots. SrvDataBean repeats the shape of TaskListRes, with a DataDescBean of paging
 * counters and a DataBean list. However, the srvData field is typed Object rather than
 * SrvDataBean, so that nested class is only reached by converting the stored value. OptionDataBean
 * and SimpleDataBean declare no fields. The DataBean here sorts like the one in TaskListRes, but
 * it treats a failed date parse as equal.
 */
package com.evrimex.smartmedicinebox.http.task.model;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;

/**
 * Package:     com.evrimex.smartmedicinebox.http.task.model
 * ClassName:   TaskListRes2
 * Description: 工单列表返回结果
 */
public class TaskListRes2 {

    private String formId;
    private String formCaption;
    /**
     * responseStatus and pageId are typed Object, so their getters return whatever value was
     * stored, with no conversion.
     */
    private Object responseStatus;
    private Object pageId;
    private String operationNo;
    /**
     * This is null until setOperationResult is called, and every nested result value is reached
     * through it.
     */
    private OperationResultBean operationResult;

    public String getFormCaption() {
        return formCaption;
    }

    public String getFormId() {
        return formId;
    }

    public String getOperationNo() {
        return operationNo;
    }

    public OperationResultBean getOperationResult() {
        return operationResult;
    }

    public Object getPageId() {
        return pageId;
    }

    public Object getResponseStatus() {
        return responseStatus;
    }

    public void setFormCaption(String formCaption) {
        this.formCaption = formCaption;
    }

    public void setFormId(String formId) {
        this.formId = formId;
    }

    public void setOperationNo(String operationNo) {
        this.operationNo = operationNo;
    }

    public void setOperationResult(OperationResultBean operationResult) {
        this.operationResult = operationResult;
    }

    public void setPageId(Object pageId) {
        this.pageId = pageId;
    }

    public void setResponseStatus(Object responseStatus) {
        this.responseStatus = responseStatus;
    }

    /**
     * The result block of the reply. Its success flag, message style and html action list are
     * declared after the accessors, near the end of the class.
     */
    public static class OperationResultBean {

        private String __type;
        private Object simpleMessage;
        private ComplexMessageBean complexMessage;
        private Object redirectTo;
        private boolean isShowMessage;
        private Object interactionData;

        /**
         * This is typed Object, so getSrvData returns the stored value as is; reading it as a
         * SrvDataBean needs a cast or a separate conversion.
         */
        private Object srvData;
        /**
         * SimpleDataBean has no fields, so this object holds no detail values of its own.
         */
        private SimpleDataBean simpleData;         //查看详情返回结果

        private OptionDataBean optionData;

        public ComplexMessageBean getComplexMessage() {
            return complexMessage;
        }

        /**
         * The list's element type is a wildcard, so callers get elements back only as Object.
         */
        public List<?> getHtmlActions() {
            return htmlActions;
        }

        public Object getInteractionData() {
            return interactionData;
        }

        /**
         * An unset style reads as 0, because the field is a plain int.
         */
        public int getMsgStyle() {
            return msgStyle;
        }

        public OptionDataBean getOptionData() {
            return optionData;
        }

        public Object getRedirectTo() {
            return redirectTo;
        }

        public SimpleDataBean getSimpleData() {
            return simpleData;
        }

        public Object getSimpleMessage() {
            return simpleMessage;
        }

        public Object getSrvData() {
            return srvData;
        }

        public String get__type() {
            return __type;
        }

        public boolean isIsShowMessage() {
            return isShowMessage;
        }

        /**
         * The success flag defaults to false, so a result where it was never set reads as a
         * failure.
         */
        public boolean isIsSuccess() {
            return isSuccess;
        }

        public void setComplexMessage(ComplexMessageBean complexMessage) {
            this.complexMessage = complexMessage;
        }

        public void setHtmlActions(List<?> htmlActions) {
            this.htmlActions = htmlActions;
        }

        public void setInteractionData(Object interactionData) {
            this.interactionData = interactionData;
        }

        public void setIsShowMessage(boolean isShowMessage) {
            this.isShowMessage = isShowMessage;
        }

        public void setIsSuccess(boolean isSuccess) {
            this.isSuccess = isSuccess;
        }

        public void setMsgStyle(int msgStyle) {
            this.msgStyle = msgStyle;
        }

        public void setOptionData(OptionDataBean optionData) {
            this.optionData = optionData;
        }

        public void setRedirectTo(Object redirectTo) {
            this.redirectTo = redirectTo;
        }

        public void setSimpleData(SimpleDataBean simpleData) {
            this.simpleData = simpleData;
        }

        public void setSimpleMessage(Object simpleMessage) {
            this.simpleMessage = simpleMessage;
        }

        public void setSrvData(Object srvData) {
            this.srvData = srvData;
        }

        public void set__type(String __type) {
            this.__type = __type;
        }

        /**
         * @FisSucess 请求是否成功
         * @FMsgStyle  消息返回样式，0-Simple，1-Complex,2-Exception
         * @FhtmlActions 链接方式打开页面列表
         */
        private boolean isSuccess;

        /**
         * This is null until setHtmlActions is called.
         */
        private List<?> htmlActions;
        private int msgStyle;

        /**
         * hasMessage is a separate flag and is not derived from the three lists. Each list is null
         * until set, and its elements are untyped.
         */
        public static class ComplexMessageBean {

            private String __type;
            private boolean hasMessage;
            private List<?> successMessages;
            private List<?> errorMessages;
            private List<?> warningMessages;

            public List<?> getErrorMessages() {
                return errorMessages;
            }

            public List<?> getSuccessMessages() {
                return successMessages;
            }

            public List<?> getWarningMessages() {
                return warningMessages;
            }

            public String get__type() {
                return __type;
            }

            public boolean isHasMessage() {
                return hasMessage;
            }

            public void setErrorMessages(List<?> errorMessages) {
                this.errorMessages = errorMessages;
            }

            public void setHasMessage(boolean hasMessage) {
                this.hasMessage = hasMessage;
            }

            public void setSuccessMessages(List<?> successMessages) {
                this.successMessages = successMessages;
            }

            public void setWarningMessages(List<?> warningMessages) {
                this.warningMessages = warningMessages;
            }

            public void set__type(String __type) {
                this.__type = __type;
            }
        }

        /**
         * This class declares no fields or methods, so an instance carries no option values.
         */
        public static class OptionDataBean {

        }

        /**
         * This class is also empty, so the getter above returns an object with no readable
         * content.
         */
        public static class SimpleDataBean {


        }

        /**
         * The list payload, with rows and paging counters. Nothing in this file assigns it to
         * srvData, whose type is Object.
         */
        public static class SrvDataBean {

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
             * These counters are the same as those in TaskListRes.DataDescBean: each int reads as
             * 0 when unset, and sumAmount keeps any value untouched.
             */
            public static class DataDescBean {


                private int bills;
                private int pages;
                private int pageCount;
                private int rows;
                private int currentRows;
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
             * A row with 15 fields, a subset of TaskListRes.DataBean: it has no rating, dealer,
             * report, creation, reporter or countdown fields.
             */
            public static class DataBean implements Comparable<DataBean> {

                private String fbillno;
                private String fname;
                private float frealamount;
                private float fexpectamount;
                private String faddress;
                private String fservicedate;
                private String fserstatus;
                private String fmasterid;
                private String fmasterid_fname;
                private String fbillhead_id;
                private int fjnidentity;
                private String fid;
                private String fservicename;
                private String fphone;
                private String fservicetype_fenumitem;

                public String getFaddress() {
                    return faddress;
                }

                public String getFbillhead_id() {
                    return fbillhead_id;
                }

                public String getFbillno() {
                    return fbillno;
                }

                public float getFexpectamount() {
                    return fexpectamount;
                }

                public String getFid() {
                    return fid;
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

                public String getFphone() {
                    return fphone;
                }

                public float getFrealamount() {
                    return frealamount;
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

                public void setFexpectamount(float fexpectamount) {
                    this.fexpectamount = fexpectamount;
                }

                public void setFid(String fid) {
                    this.fid = fid;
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

                public void setFphone(String fphone) {
                    this.fphone = fphone;
                }

                public void setFrealamount(float frealamount) {
                    this.frealamount = frealamount;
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

                @Override
                public String toString() {
                    // fphone and fservicetype_fenumitem are left out of this text.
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
                    // This initial 0 is what the method returns when either date fails to parse.
                    int comp = 0;
                    try {
                        Date d1 = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").parse(this.getFservicedate());
                        Date d2 = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").parse(o.getFservicedate());
                        // A negative result means this row's service date is earlier, so ascending
                        // sorts put the earliest date first.
                        comp = Long.compare(d1.getTime(), d2.getTime());
                        // Equal times fall back to the integer after the first two characters of
                        // fbillno; for example, "XX0007" against "XX0010" gives -3. A
                        // NumberFormatException from that parse is not caught here.
                        if (comp == 0)
                            comp = Integer.parseInt(this.getFbillno().substring(2)) - Integer.parseInt(o.getFbillno().substring(2));
                    } catch (ParseException e) {
                        // After the trace is printed, comp is still 0, so a row with an unparsable
                        // date compares equal to any other row, whichever side fails.
                        e.printStackTrace();
                    }
                    return comp;
                }

                /**
                 * The int argument is widened to float before it is stored.
                 */
                public void setFexpectamount(int fexpectamount) {
                    this.fexpectamount = fexpectamount;
                }

                /**
                 * Same as above: the int argument is widened to float before it is stored.
                 */
                public void setFrealamount(int frealamount) {
                    this.frealamount = frealamount;
                }

            }
        }
    }



}
