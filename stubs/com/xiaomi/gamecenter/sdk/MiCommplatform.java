// Stand-in for the Xiaomi game SDK's MiCommplatform: a local sign-in and billing service that tells the
// account service (server.StandInServer) of each paid purchase, as Xiaomi's payment service does.
package com.xiaomi.gamecenter.sdk;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.Handler;
import android.os.Looper;

import com.xiaomi.gamecenter.sdk.entry.MiAccountInfo;
import com.xiaomi.gamecenter.sdk.entry.MiBuyInfo;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;

public class MiCommplatform {
    private static final MiCommplatform INSTANCE = new MiCommplatform();
    private static final Set<String> issued = ConcurrentHashMap.newKeySet();
    private static final Map<String, List<MiBuyInfo>> purchases = new ConcurrentHashMap<>();
    private static volatile int payResult = -4005;

    public static MiCommplatform getInstance() {
        return INSTANCE;
    }

    /** Signs in the account kept on the device (made on first use) with a new session id; answers -3007. */
    public void miLogin(Activity activity, OnLoginProcessListener listener, int type, String from, Object extra) {
        // The type, from and extra arguments are not read by this stub.
        SharedPreferences sp = activity.getSharedPreferences("mi_account", Context.MODE_PRIVATE);
        String uid = sp.getString("uid", null);
        if (uid == null) {
            uid = String.valueOf(100000000L + (long) (Math.random() * 900000000L));
            sp.edit().putString("uid", uid).putString("union_id", UUID.randomUUID().toString()).apply();
        }
        String sessionId = UUID.randomUUID().toString().replace("-", "");
        sp.edit().putString("session_id", sessionId).apply();
        issued.add(uid + "/" + sessionId);
        MiAccountInfo info = new MiAccountInfo(uid, sessionId, sp.getString("union_id", ""));
        new Handler(Looper.getMainLooper()).post(() -> listener.finishLoginProcess(-3007, info));
    }

    /** Answers -4005 (cancelled) unless a test set another answer; a paid purchase is recorded for the signed-in uid. */
    public void miUniPay(Activity activity, MiBuyInfo info, OnPayProcessListener listener) {
        int code = payResult;
        String uid = activity.getSharedPreferences("mi_account", Context.MODE_PRIVATE).getString("uid", null);
        if (code == -4006 && uid != null) {
            purchases.compute(uid, (k, paid) -> {
                List<MiBuyInfo> list = paid == null ? new ArrayList<>() : paid;
                list.add(info);
                return list;
            });
        }
        new Handler(Looper.getMainLooper()).post(() -> listener.finishPayProcess(code, code == -4006 ? "success" : code == -4005 ? "cancel" : "fail"));
    }

    /** Tests only: the code later miUniPay calls answer (-4006 paid, -4005 cancelled, other failed). */
    public static void setPayResultForTest(int code) {
        payResult = code;
    }

    /** Server hook: the purchases paid for this uid since the last call, removed from the record. */
    public static List<MiBuyInfo> takePurchases(String uid) {
        List<MiBuyInfo> paid = purchases.remove(uid);
        return paid == null ? new ArrayList<>() : paid;
    }

    /** Server hook: whether miLogin gave this session id to this uid. */
    public static boolean isSessionIssued(String uid, String sessionId) {
        return issued.contains(uid + "/" + sessionId);
    }
}
