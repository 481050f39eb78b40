// Stand-in for HMS IAP's consume request; the local cashier consumes any token.
package com.huawei.hms.iap.entity;

public class ConsumeOwnedPurchaseReq {
    public void setPurchaseToken(String purchaseToken) {
    }
}
