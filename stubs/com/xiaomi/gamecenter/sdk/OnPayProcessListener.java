// Stand-in for the Xiaomi game SDK's payment callback.
package com.xiaomi.gamecenter.sdk;

public interface OnPayProcessListener {
    void finishPayProcess(int code, String message);
}
