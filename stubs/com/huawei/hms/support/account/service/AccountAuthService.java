// Stand-in for HMS Account Kit's AccountAuthService.
package com.huawei.hms.support.account.service;

import android.content.Intent;

import com.huawei.hmf.tasks.Task;
import com.huawei.hms.support.account.result.AuthAccount;

public class AccountAuthService {
    private final Task<AuthAccount> silent;
    private final Intent signInIntent;

    public AccountAuthService(Task<AuthAccount> silent, Intent signInIntent) {
        this.silent = silent;
        this.signInIntent = signInIntent;
    }

    /**
     * Returns the outcome fixed in getService, not a fresh check.
     */
    public Task<AuthAccount> silentSignIn() {
        return silent;
    }

    public Intent getSignInIntent() {
        return signInIntent;
    }
}
