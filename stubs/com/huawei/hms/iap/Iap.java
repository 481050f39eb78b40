// Stand-in for HMS IAP's Iap entry point; the cashier answers unpaid (60000) unless a test set a result.
package com.huawei.hms.iap;

import android.app.Activity;

public class Iap {
    /** The action of the Intent that opens the cashier (started by Status.startResolutionForResult). */
    public static final String ACTION_CASHIER = "com.huawei.hms.iap.action.CASHIER";
    static volatile int returnCode = 60000;
    static volatile String purchaseData;
    static volatile String signature;

    /**
     * The activity is neither kept nor read here, unlike the real client, which is tied to it.
     */
    public static IapClient getIapClient(Activity activity) {
        return new IapClient();
    }

    /** Tests only: what later cashier answers carry (0 paid, 60000 cancelled, -1 failed). */
    public static void setPurchaseResultForTest(int code, String data, String sign) {
        returnCode = code;
        purchaseData = data;
        signature = sign;
    }
}
