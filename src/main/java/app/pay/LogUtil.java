/*
 * Writes debug log lines; String.valueOf turns a null message into the text "null".
 */
package app.pay;

import android.util.Log;

public class LogUtil {
    public static void log(String tag, Object msg) {
        Log.d(tag, String.valueOf(msg));
    }
}
