/*
 * Mirrors the account service's JSON answer for parsing: code and msg describe the result, and
 * data carries the session and membership fields that UserUtil reads after a code of 200.
 */
package com.zalrotia.adcommon.login;

/**
 * Answer of the account service: {"code":200,"msg":"ok","data":{...}}.
 */
public class UserModel {
    private int code;
    private String msg;
    private DataBean data;

    public int getCode() {
        return code;
    }

    public DataBean getData() {
        return data;
    }

    /**
     * All getters are read-only with no setters, and primitive fields keep 0 when the JSON leaves
     * them out.
     */
    public static class DataBean {
        private String token;
        private String uname;
        /** 0 none, 1 to 4 the member levels. */
        private int userLevel;
        /** Epoch milliseconds. */
        private long expireDate;

        public String getToken() {
            return token;
        }

        public String getUname() {
            return uname;
        }

        public int getUserLevel() {
            return userLevel;
        }

        public long getExpireDate() {
            return expireDate;
        }
    }
}
