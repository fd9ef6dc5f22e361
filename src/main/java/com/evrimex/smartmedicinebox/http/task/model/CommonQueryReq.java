/*
 * Wraps one fieldkey string inside a simpledata object for a query request; unlike the other
 * request classes, it has no form or operation fields.
 */
package com.evrimex.smartmedicinebox.http.task.model;

public class CommonQueryReq {
    /**
     * simpledata : {"fieldkey":"xxxxxx"}
     */

    private SimpledataBean simpledata;

    public SimpledataBean getSimpledata() {
        return simpledata;
    }

    public void setSimpledata(SimpledataBean simpledata) {
        this.simpledata = simpledata;
    }

    public static class SimpledataBean {
        /**
         * Leaves fieldkey null; the one-argument form sets it at construction.
         */
        public SimpledataBean() {
        }

        public SimpledataBean(String fieldkey) {
            this.fieldkey = fieldkey;
        }
        /**
         * fieldkey : xxxxxx
         */

        private String fieldkey;

        public String getFieldkey() {
            return fieldkey;
        }

        public void setFieldkey(String fieldkey) {
            this.fieldkey = fieldkey;
        }
    }
}
