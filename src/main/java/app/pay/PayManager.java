/*
 * Starts a payment by type. Type 2 runs the Alipay PayTask on a new thread, adds the caller's VIP
 * flag to the result map, and posts it as message 1001 to a static handler. The handler then
 * either updates the user's state or shows a toast.
 */
package app.pay;

import android.app.Activity;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;

import com.alipay.sdk.app.PayTask;

import java.util.Map;

public class PayManager {

    /**
     * 支付状态回调
     **/
    private static Handler payHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {

            switch (msg.what) {
                // Only runPayTask sends 1001, so obj is the payV2 map with a "vip" entry added.
                case 1001: {
                    @SuppressWarnings("unchecked")
                    Map<String, String> payResult;
                    payResult = (Map<String, String>) msg.obj;
                    String resultStatus = payResult.get("resultStatus");
                    String result = payResult.get("memo");
                    String vip = payResult.get("vip");

                    // Status "9000" counts as success. A "vip" value of "true" sets VIP and
                    // reports true, any other value reports false, and a missing key does nothing.
                    if (TextUtils.equals(resultStatus, "9000")) {
                        if (vip != null) {
                            if (vip.equals("true")) {

                                UserManager.setVip(true);
                                UserManager.onPaySuccess(true);
                            } else {
                                UserManager.onPaySuccess(false);
                            }
                        }
                    } else {
                        // "6001" shows a cancel message. Any other status shows the memo, and a
                        // null or empty memo becomes ToastUtils' fallback text.
                        if (TextUtils.equals(resultStatus, "6001")) {
                            ToastUtils.show("取消支付");
                        } else {
                            ToastUtils.show(result);
                        }
                    }
                    break;
                }
                default:
                    break;
            }
        }
    };

    /**
     * Type 1 calls an empty method, and any type other than 1 or 2 does nothing.
     */
    public static void pay(int payType, String payTokenString, Activity activity, boolean isVip) {
        switch (payType) {
            case 1:
                notifyPayStart(payTokenString);
                break;
            case 2:
                runPayTask(payTokenString, activity, isVip);
                break;
            default:
                break;
        }
    }

    /**
     * 运行支付任务
     *
     * @param payString String
     */
    private static void runPayTask(final String payString, final Activity activity, final boolean isVip) {
        Runnable payRunnable = new Runnable() {

            @Override
            public void run() {
                PayTask alipay = new PayTask(activity);
                // payV2 blocks until the payment finishes, so it runs off the calling thread.
                Map<String, String> result = alipay.payV2(payString, true);
                // The handler sees only the message, so isVip has to travel inside the map.
                result.put("vip", String.valueOf(isVip));

                Message msg = new Message();
                msg.what = 1001;
                msg.obj = result;
                payHandler.sendMessage(msg);
            }
        };

        Thread payThread = new Thread(payRunnable);
        payThread.start();
    }

    // Payment type 1 does nothing.
    private static void notifyPayStart(String orderInfo) {

    }
}
