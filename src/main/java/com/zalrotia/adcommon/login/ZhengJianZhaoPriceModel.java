/*
 * Serializable value holder for a set of price strings, a qqpassword string and one boolean flag.
 * Every field is private and reached only through a matching getter and setter that read or write
 * it directly, with no parsing, validation or derived values, so no field depends on another.
 */
package com.zalrotia.adcommon.login;

import java.io.Serializable;

/**
 * No serialVersionUID is declared, so Java derives one from the class structure; adding, removing
 * or retyping a field changes it and makes earlier serialized instances fail to deserialize.
 */
public class ZhengJianZhaoPriceModel implements Serializable {

    /**
     * Prices are kept as strings, so a value such as "9.9" is stored exactly as set and never
     * checked as a number here; every String field is null until its setter is called.
     */
    private String price;

    /**
     * 包月
     */
    private String month;
    /*
     * 包年
     */
    private String year;
    /*
     * 永久会员
     */
    private String lifemember;
    /**
     * 测试会员
     */
    private String testPrice;
    /**
     * 更新价格
     */
    private String updateprice;

    private String huaweiprice;
    private String oppoprice;
    private String vivoprice;
    private String commonnprice;
    private String tencnetprice;
    /*
     * 小米APP 包月 包年 永久
     * **/
    private String xiaomimonth;
    private String xiaomiyear;
    private String xiaomilifemember;
    private String xiaomiprice;
    private String qqpassword;

    /**
     * Defaults to false when setCrop has not been called.
     */
    private boolean isCrop;

    public String getTestPrice() {
        return testPrice;
    }

    public void setTestPrice(String testPrice) {
        this.testPrice = testPrice;
    }

    public String getMonth() {
        return month;
    }

    public void setMonth(String month) {
        this.month = month;
    }

    /**
     * This accessor pair follows bean naming for a boolean property called crop, while the field
     * is named isCrop, so tools that read fields and tools that read accessors see different
     * names.
     */
    public boolean isCrop() {
        return isCrop;
    }

    public void setCrop(boolean crop) {
        isCrop = crop;
    }

    public String getPrice() {
        return price;
    }

    public void setPrice(String price) {
        this.price = price;
    }

    public String getYear() {
        return year;
    }

    public void setYear(String year) {
        this.year = year;
    }

    public String getLifemember() {
        return lifemember;
    }

    public void setLifemember(String lifemember) {
        this.lifemember = lifemember;
    }

    public String getUpdateprice() {
        return updateprice;
    }

    public void setUpdateprice(String updateprice) {
        this.updateprice = updateprice;
    }

    public String getHuaweiprice() {
        return huaweiprice;
    }

    public void setHuaweiprice(String huaweiprice) {
        this.huaweiprice = huaweiprice;
    }

    public String getOppoprice() {
        return oppoprice;
    }

    public void setOppoprice(String oppoprice) {
        this.oppoprice = oppoprice;
    }

    public String getVivoprice() {
        return vivoprice;
    }

    public void setVivoprice(String vivoprice) {
        this.vivoprice = vivoprice;
    }

    public String getCommonnprice() {
        return commonnprice;
    }

    public void setCommonnprice(String commonnprice) {
        this.commonnprice = commonnprice;
    }

    public String getTencnetprice() {
        return tencnetprice;
    }

    public void setTencnetprice(String tencnetprice) {
        this.tencnetprice = tencnetprice;
    }

    public String getXiaomimonth() {
        return xiaomimonth;
    }

    public void setXiaomimonth(String xiaomimonth) {
        this.xiaomimonth = xiaomimonth;
    }

    public String getXiaomiyear() {
        return xiaomiyear;
    }

    public void setXiaomiyear(String xiaomiyear) {
        this.xiaomiyear = xiaomiyear;
    }

    public String getXiaomilifemember() {
        return xiaomilifemember;
    }

    public void setXiaomilifemember(String xiaomilifemember) {
        this.xiaomilifemember = xiaomilifemember;
    }

    public String getXiaomiprice() {
        return xiaomiprice;
    }

    public void setXiaomiprice(String xiaomiprice) {
        this.xiaomiprice = xiaomiprice;
    }

    public String getQqpassword() {
        return qqpassword;
    }

    /**
     * Stores the argument as given, including null or empty text, like every other setter here.
     */
    public void setQqpassword(String qqpassword) {
        this.qqpassword = qqpassword;
    }
}
