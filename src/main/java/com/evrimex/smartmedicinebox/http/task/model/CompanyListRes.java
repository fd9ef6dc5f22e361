package com.evrimex.smartmedicinebox.http.task.model;

/**
 * Answer of company/list.json. Only its Company entries are built by the app (from
 * CompanyAssociate); the list call itself is never made.
 */
public class CompanyListRes {

    /**
     * A company as the server names it: id, name and number.
     */
    public static class Company {

        private String id;
        private String name;
        private String number;

        public void setId(String id) {
            this.id = id;
        }

        public void setName(String name) {
            this.name = name;
        }

        public void setNumber(String number) {
            this.number = number;
        }
    }
}
