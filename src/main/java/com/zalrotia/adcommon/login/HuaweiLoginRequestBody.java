/*
 * Holds the data for a Huawei account login request: open ID, union ID, display name, avatar URI
 * string, email and a market value. Each field has a plain getter and setter with no validation or
 * default, so any field not set stays null. Field and accessor names such as unionid and uriString
 * must stay as they are, because callers depend on them.
 */
package com.zalrotia.adcommon.login;

public class HuaweiLoginRequestBody {

    private String openId;
    private String unionid;
    private String displayName;
    private String uriString;
    private String email;
   private String market;//市场

    public String getOpenId() {
        return openId;
    }

    public String getUnionid() {
        return unionid;
    }

    public String getDisplayName() {
        return displayName;
    }

    public String getUriString() {
        return uriString;
    }

    public String getEmail() {
        return email;
    }

    public String getMarket() {
        return market;
    }

    public void setOpenId(String openId) {
        this.openId = openId;
    }

    public void setUnionid(String unionid) {
        this.unionid = unionid;
    }

    public void setDisplayName(String displayName) {
        this.displayName = displayName;
    }

    public void setUriString(String uriString) {
        this.uriString = uriString;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public void setMarket(String market) {
        this.market = market;
    }
}
