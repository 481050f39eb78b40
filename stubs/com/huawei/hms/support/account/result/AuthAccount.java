// Stand-in for HMS Account Kit's signed-in account (the local account; no avatar).
package com.huawei.hms.support.account.result;

import android.net.Uri;

public class AuthAccount {
    private final String openId;
    private final String unionId;
    private final String displayName;
    private final String email;

    public AuthAccount(String openId, String unionId, String displayName, String email) {
        this.openId = openId;
        this.unionId = unionId;
        this.displayName = displayName;
        this.email = email;
    }

    public String getOpenId() {
        return openId;
    }

    public String getUnionId() {
        return unionId;
    }

    public String getDisplayName() {
        return displayName;
    }

    public String getEmail() {
        return email;
    }

    /**
     * Gives no avatar here, and getAvatarUri does the same; HMS returns the account's avatar when
     * it has one.
     */
    public String getAvatarUriString() {
        return "";
    }

    public Uri getAvatarUri() {
        return Uri.EMPTY;
    }
}
