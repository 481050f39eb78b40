// Stand-in for HMS Account Kit's AccountAuthParamsHelper.
package com.huawei.hms.support.account.request;

public class AccountAuthParamsHelper {
    private final AccountAuthParams params;

    public AccountAuthParamsHelper(AccountAuthParams params) {
        this.params = params;
    }

    public AccountAuthParamsHelper setEmail() {
        // Records nothing; HMS adds the email scope.
        return this;
    }

    public AccountAuthParams createParams() {
        return params;
    }
}
