// Stand-in for the Xiaomi game SDK's purchase order: keeps the order id and product code it is given.
package com.xiaomi.gamecenter.sdk.entry;

public class MiBuyInfo {
    private String cpOrderId;
    private String productCode;

    public void setCpOrderId(String cpOrderId) {
        this.cpOrderId = cpOrderId;
    }

    /**
     * This stub drops the quantity.
     */
    public void setQuantity(int quantity) {
    }

    public void setProductCode(String productCode) {
        this.productCode = productCode;
    }

    public String getCpOrderId() {
        return cpOrderId;
    }

    public String getProductCode() {
        return productCode;
    }
}
