/*
 * Holds the data for a payment record: the user's open ID, product name, product price, payment
 * time, order ID and order number. Every field is a String, including the price and the time, so
 * nothing is parsed, formatted or range-checked here. Callers must pass values already in the form
 * the receiver expects, and any field not set stays null.
 */
package com.zalrotia.adcommon.login;

public class HuaweiPayRequestBody {

    private String openId;//用户openid
    private String mercdName;//商品名称
    private String mercdWorth;//商品价格
    private String payTime;//支付时间
    private String orderId;
    private String orderNumber;

    public String getMercdName() {
        return mercdName;
    }

    public String getMercdWorth() {
        return mercdWorth;
    }

    public String getOpenId() {
        return openId;
    }

    public String getOrderId() {
        return orderId;
    }

    public String getOrderNumber() {
        return orderNumber;
    }

    public String getPayTime() {
        return payTime;
    }

    public void setMercdName(String mercdName) {
        this.mercdName = mercdName;
    }

    public void setMercdWorth(String mercdWorth) {
        this.mercdWorth = mercdWorth;
    }

    public void setOpenId(String openId) {
        this.openId = openId;
    }

    public void setOrderId(String orderId) {
        this.orderId = orderId;
    }

    public void setOrderNumber(String orderNumber) {
        this.orderNumber = orderNumber;
    }

    public void setPayTime(String payTime) {
        this.payTime = payTime;
    }
}
