/*
 * Mutable holder for one order, built with the no-arg constructor and setters, so every field
 * starts as null or false until set. Because it travels as Serializable, the receiving screen gets
 * its own copy, and changes made there do not reach the sender's instance.
 */
package com.peldevik.zzj.bean;

import java.io.Serializable;

/**
 * 订单列表中的一条订单，经 Intent 的 "data" 传给订单详情和支付成功页。
 */
public class MyRecycBean implements Serializable {
    private String name;
    private String x_px;
    /**
     * A single text field for the millimetre size, unlike FunctionRecycBean's separate width and
     * height.
     */
    private String mm;
    /**
     * The amount is kept as text; parse it before comparing or dividing.
     */
    private String money;
    private String url;
    private String time;
    private boolean pay;
    private boolean vip;
    /**
     * Boxed Long, so it stays null until set.
     */
    private Long timeId;
    private String dpi;
    private String localFile;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getX_px() {
        return x_px;
    }

    public void setX_px(String x_px) {
        this.x_px = x_px;
    }

    public String getMm() {
        return mm;
    }

    public void setMm(String mm) {
        this.mm = mm;
    }

    public String getMoney() {
        return money;
    }

    public void setMoney(String money) {
        this.money = money;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public String getTime() {
        return time;
    }

    public void setTime(String time) {
        this.time = time;
    }

    public boolean isPay() {
        return pay;
    }

    public void setPay(boolean pay) {
        this.pay = pay;
    }

    public boolean isVip() {
        return vip;
    }

    public void setVip(boolean vip) {
        this.vip = vip;
    }

    public Long getTimeId() {
        return timeId;
    }

    public void setTimeId(Long timeId) {
        this.timeId = timeId;
    }

    public String getDpi() {
        return dpi;
    }

    public void setDpi(String dpi) {
        this.dpi = dpi;
    }

    public String getLocalFile() {
        return localFile;
    }

    public void setLocalFile(String localFile) {
        this.localFile = localFile;
    }
}
