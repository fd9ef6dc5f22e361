/*
 * Holds the reply to a login: user id and names, session id, bearer token, a status block and a
 * meta block. The meta block keeps its company data as raw JSON text inside strings.
 * getAssociatedCompanies and getCurrentCompany parse that text with Gson on every call and return
 * null when it cannot be parsed. CompanyWrapper gives the element shape for the company list.
 * ResponseStatusBean carries error details whose loosely typed fields accept any JSON value.
 */
package com.evrimex.smartmedicinebox.http.account.model;

import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;
import com.google.gson.annotations.SerializedName;
import com.google.gson.reflect.TypeToken;
import com.evrimex.smartmedicinebox.account.model.CompanyAssociate;

import java.lang.reflect.Type;
import java.util.List;

public class AuthenticateResponse {

    private LoginRetMeta meta;
    private ResponseStatusBean responseStatus;
    private String userId;
    private String userName;
    private String displayName;
    private String sessionId;
    private String bearerToken;
    /**
     * Typed Object, so Gson can store any JSON value here (string, number, object or null) without
     * a type mismatch.
     */
    private Object referrerUrl;

    public String getBearerToken() {
        return bearerToken;
    }

    public String getDisplayName() {
        return displayName;
    }

    public LoginRetMeta getMeta() {
        return meta;
    }

    public Object getReferrerUrl() {
        return referrerUrl;
    }

    public ResponseStatusBean getResponseStatus() {
        return responseStatus;
    }

    public String getSessionId() {
        return sessionId;
    }

    public String getUserId() {
        return userId;
    }

    public String getUserName() {
        return userName;
    }

    public void setBearerToken(String bearerToken) {
        this.bearerToken = bearerToken;
    }

    public void setDisplayName(String displayName) {
        this.displayName = displayName;
    }

    public void setMeta(LoginRetMeta meta) {
        this.meta = meta;
    }

    public void setReferrerUrl(Object referrerUrl) {
        this.referrerUrl = referrerUrl;
    }

    public void setResponseStatus(ResponseStatusBean responseStatus) {
        this.responseStatus = responseStatus;
    }

    public void setSessionId(String sessionId) {
        this.sessionId = sessionId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    /**
     * company and companies are strings that hold serialized JSON, not parsed objects. The two
     * methods below turn them into typed values on demand and cache nothing, so each call parses
     * again.
     */
    public static class LoginRetMeta {

        private String usertoken;
        private String department;
        private String employee;
        private String company;
        @SerializedName("companys")
        // 后台字段名为companys，此处利用注解将其映射为companies
        private String companies;

        public String getUsertoken() {
            return usertoken;
        }

        public List<CompanyWrapper> getAssociatedCompanies() {
            try {
                // The anonymous TypeToken subclass keeps the List<CompanyWrapper> element type
                // despite erasure; without it Gson would build generic map objects instead of
                // CompanyWrapper instances.
                Type listType = new TypeToken<List<CompanyWrapper>>() {
                }.getType();
                // For example, companies text [{"key":"a","value":[]}] yields a one-element list
                // whose wrapper has key "a" and an empty value list.
                return new Gson().fromJson(companies, listType);
            } catch (JsonSyntaxException e) {
                // Malformed text only prints the trace and falls through to return null, so
                // callers must check the result for null.
                e.printStackTrace();
            }
            return null;
        }

        public CompanyAssociate getCurrentCompany() {
            try {
                Gson        gson  = new Gson();
                // company must hold a single JSON object; an array or other malformed text throws
                // JsonSyntaxException, which is caught below and turned into null.
                CompanyAssociate associate = gson.fromJson(company, CompanyAssociate.class);
                return associate;
            } catch (JsonSyntaxException e) {
                e.printStackTrace();
            }
            return null;
        }

    }

    /**
     * 这种结构从后台过来默认无法解析，所以多建一层wrapper映射，将key以及value存进来
     */
    public static class CompanyWrapper {
        /**
         * Each element of the companies array must have these two members: key as a string and
         * value as an array of CompanyAssociate objects.
         */
        private String key;
        private List<CompanyAssociate> value;

        public String getKey() {
            return key;
        }

        public List<CompanyAssociate> getValue() {
            return value;
        }

        public void setKey(String key) {
            this.key = key;
        }

        public void setValue(List<CompanyAssociate> value) {
            this.value = value;
        }
    }

    /**
     * errorCode, stackTrace, errors and meta are typed Object, so Gson keeps whatever JSON value
     * arrives; for example, errors [] becomes an empty list. Only message and __type are read as
     * strings.
     */
    public static class ResponseStatusBean {
        /**
         * errorCode : null
         * message : null
         * stackTrace : null
         * errors : []
         * meta : null
         * __type : null
         */

        private Object errorCode;
        private String message;
        private Object stackTrace;
        private Object errors;
        private Object meta;
        /**
         * Gson matches JSON keys to field names by default, so this field reads a key spelled
         * exactly __type.
         */
        private String  __type;

        public Object getErrorCode() {
            return errorCode;
        }

        public Object getErrors() {
            return errors;
        }

        public String getMessage() {
            return message;
        }

        public Object getMeta() {
            return meta;
        }

        public Object getStackTrace() {
            return stackTrace;
        }

        public String get__type() {
            return __type;
        }

        public void setErrorCode(Object errorCode) {
            this.errorCode = errorCode;
        }

        public void setErrors(Object errors) {
            this.errors = errors;
        }

        public void setMessage(String message) {
            this.message = message;
        }

        public void setMeta(Object meta) {
            this.meta = meta;
        }

        public void setStackTrace(Object stackTrace) {
            this.stackTrace = stackTrace;
        }

        public void set__type(String __type) {
            this.__type = __type;
        }
    }

}
