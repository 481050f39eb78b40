// Stand-in for the Xiaomi game SDK's purchase order; the local billing service does not read it.
package com.xiaomi.gamecenter.sdk.entry;

public class MiBuyInfo {
    public void setCpOrderId(String cpOrderId) {
    }

    public void setQuantity(int quantity) {
    }

    public void setProductCode(String productCode) {
    }
}
