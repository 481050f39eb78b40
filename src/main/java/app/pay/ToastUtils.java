/*
 * Shows short toasts through one shared Toast, so a new message replaces the visible text instead
 * of queueing another toast.
 */
package app.pay;

import android.content.Context;
import android.text.TextUtils;
import android.widget.Toast;

public class ToastUtils {
    private static Context context = AppContextProvider.getContext();

    private static Toast toast = null;

    public static void show(CharSequence msg) {
        showToast(msg, Toast.LENGTH_SHORT);
    }

    public static void showToast(CharSequence msg, int duration) {
        // Null or empty text is replaced with a fixed network-check message.
        if (TextUtils.isEmpty(msg == null ? "" : msg.toString())) {
            msg = "请检查您的网络！";
        }
        if (toast == null) {
            toast = Toast
                    .makeText(context, msg, duration);
        } else {
            toast.setText(msg);
        }
        toast.show();
    }
}
