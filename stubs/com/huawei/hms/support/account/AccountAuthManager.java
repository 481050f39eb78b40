// Stand-in for HMS Account Kit's AccountAuthManager: signs in one local account kept on the device (made on first use).
package com.huawei.hms.support.account;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;

import com.huawei.hmf.tasks.Task;
import com.huawei.hms.common.ApiException;
import com.huawei.hms.support.account.request.AccountAuthParams;
import com.huawei.hms.support.account.result.AuthAccount;
import com.huawei.hms.support.account.service.AccountAuthService;
import com.huawei.hms.support.api.client.Status;

import java.util.UUID;

public class AccountAuthManager {
    /** The action of the Intent getSignInIntent() hands out; the sign-in screen answers RESULT_OK with any Intent. */
    public static final String ACTION_SIGN_IN = "com.huawei.hms.account.action.SIGN_IN";
    private static Context context;

    /** Silent sign-in fails (2002, sign-in required) until the sign-in screen has answered once. */
    public static AccountAuthService getService(Activity activity, AccountAuthParams params) {
        context = activity.getApplicationContext();
        Task<AuthAccount> silent = prefs().getBoolean("signed_in", false) ? new Task<>(account(), null)
                : new Task<>(null, new ApiException(new Status(2002, null)));
        return new AccountAuthService(silent, new Intent(ACTION_SIGN_IN));
    }

    public static Task<AuthAccount> parseAuthResultFromIntent(Intent data) {
        if (data == null) {
            return new Task<>(null, new ApiException(new Status(2012, null)));
        }
        // Any non-null Intent counts as a finished sign-in and is remembered, whereas the real
        // parser reads the result inside the Intent, which can also report a cancelled sign-in.
        prefs().edit().putBoolean("signed_in", true).apply();
        return new Task<>(account(), null);
    }

    private static SharedPreferences prefs() {
        return context.getSharedPreferences("hw_account", Context.MODE_PRIVATE);
    }

    private static AuthAccount account() {
        SharedPreferences sp = prefs();
        if (!sp.contains("open_id")) {
            String id = UUID.randomUUID().toString().replace("-", "");
            sp.edit().putString("open_id", id).putString("union_id", UUID.randomUUID().toString().replace("-", ""))
                    .putString("name", "华为用户" + id.substring(0, 4)).putString("email", "hw" + id.substring(0, 8) + "@example.com").apply();
        }
        return new AuthAccount(sp.getString("open_id", ""), sp.getString("union_id", ""), sp.getString("name", ""), sp.getString("email", ""));
    }
}
