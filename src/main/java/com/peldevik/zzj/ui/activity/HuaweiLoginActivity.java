/*
 * Shows a Huawei account sign-in screen that stays locked until the user ticks an agreement
 * checkbox, whose state lives in agreedToTerms. When the login button is tapped with the box
 * ticked, startSignIn first tries a silent sign-in. If that fails with an ApiException, it opens
 * the interactive account screen under request code 1000, and the result comes back through
 * onActivityResult. Both paths hand the AuthAccount to onAccountReceived, which stores the open ID
 * and sends the profile fields to UserUtil.getHuaweiLogin, closing the activity only on that
 * call's success callback. The other controls close the screen, open the agreement pages in
 * WebViewActivity, or switch to LoginActivity.
 */
package com.peldevik.zzj.ui.activity;

import com.huawei.hmf.tasks.OnFailureListener;
import com.huawei.hmf.tasks.OnSuccessListener;
import com.huawei.hmf.tasks.Task;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;

import com.huawei.hms.common.ApiException;
import com.huawei.hms.support.account.AccountAuthManager;
import com.huawei.hms.support.account.request.AccountAuthParams;
import com.huawei.hms.support.account.request.AccountAuthParamsHelper;
import com.huawei.hms.support.account.result.AuthAccount;
import com.huawei.hms.support.account.service.AccountAuthService;
import com.peldevik.zzj.R;
import com.peldevik.zzj.databinding.ActivityHuaweiLoginBinding;
import com.peldevik.zzj.view.LoadingDialogHelper;
import com.peldevik.zzj.view.DebouncedClickListener;
import com.zalrotia.adcommon.base.BaseActivity;
import com.zalrotia.adcommon.base.BaseViewModel;
import com.zalrotia.adcommon.login.UserUtil;
import com.zalrotia.adcommon.ui.activity.WebViewActivity;
import app.pay.UserManager;
import app.pay.ToastUtils;

public class HuaweiLoginActivity extends BaseActivity<ActivityHuaweiLoginBinding, BaseViewModel> {

    /**
     * Rebuilt on every sign-in attempt; the failure listener reads this field rather than a local,
     * so it gets its sign-in intent from the latest service.
     */
    private AccountAuthService authService;

    private AccountAuthParams authParams;
    /**
     * Starts false for each new instance and is changed only by the agreeCheck toggle; while it is
     * false the login button shows a toast instead of signing in.
     */
    private boolean agreedToTerms = false;

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_huawei_login;
    }

    @Override
    public int initVariableId() {
        return 0;
    }

    @Override
    public void initParam() {
        super.initParam();
    }

    @Override
    public void initData() {
        super.initData();
        // Draws the checkbox to match the flag before any click, so the image and the state the
        // login button checks start out in agreement.
        if (agreedToTerms) {
            binding.agreeCheck.setImageResource(R.mipmap.check_blue);
        } else {
            binding.agreeCheck.setImageResource(R.mipmap.check);
        }
        // The close, login and switch buttons use DebouncedClickListener, while the two agreement
        // links and the checkbox use plain click listeners.
        binding.closeImage.setOnClickListener(new DebouncedClickListener() {
            @Override
            protected void onDebouncedClick(View view) {
                finish();
            }
        });
        // Both agreement links open the same WebViewActivity and differ only in the "title" and
        // "url" extras they pass.
        binding.userAgreementText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(HuaweiLoginActivity.this, WebViewActivity.class);
                intent.putExtra("title", getResources().getString(com.zalrotia.adcommon.R.string.user_service));
                intent.putExtra("url", "http://www.studio.example/yonghu_xieyi.html");
                startActivity(intent);
            }
        });

        binding.agreementText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(HuaweiLoginActivity.this, WebViewActivity.class);
                intent.putExtra("title", getResources().getString(com.zalrotia.adcommon.R.string.privacy_policy));
                intent.putExtra("url", "http://www.studio.example/yinsimoban_zhengjianzhao.html");
                startActivity(intent);
            }
        });
        binding.agreeCheck.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The image and the flag are always flipped together, so the icon keeps showing
                // the value the login button will read.
                if (agreedToTerms) {
                    binding.agreeCheck.setImageResource(R.mipmap.check);
                    agreedToTerms = false;
                } else {
                    binding.agreeCheck.setImageResource(R.mipmap.check_blue);
                    agreedToTerms = true;
                }
            }
        });
        binding.huaweiLoginButton.setOnClickListener(new DebouncedClickListener() {
            @Override
            protected void onDebouncedClick(View view) {
                // Without agreement nothing is requested from the account service.
                if (agreedToTerms) {
                    startSignIn();
                } else {
                    ToastUtils.show("请先同意用户协议和隐私政策");
                }

            }
        });
        binding.otherLoginText.setOnClickListener(new DebouncedClickListener() {
            @Override
            protected void onDebouncedClick(View view) {
                // Finishing after the launch removes this screen, so pressing back from
                // LoginActivity does not return here.
                startActivity(LoginActivity.class);
                finish();
            }
        });
    }

    /**
     * 静默登录，失败时打开华为帐号登录界面
     */
    private void startSignIn() {
        // Asks for the email scope on top of the default auth parameters, which is what lets
        // onAccountReceived read an email from the account.
        authParams = new AccountAuthParamsHelper(AccountAuthParams.DEFAULT_AUTH_REQUEST_PARAM)
                .setEmail()
                .createParams();
        // build AccountAuthService
        authService = AccountAuthManager.getService(HuaweiLoginActivity.this, authParams);
        // silent sign in
        Task<AuthAccount> task = authService.silentSignIn();
        // On success the silent path reaches onAccountReceived with no sign-in UI shown at all.
        task.addOnSuccessListener(new OnSuccessListener<AuthAccount>() {
            @Override
            public void onSuccess(AuthAccount authAccount) {
                // The sign-in is successful, and the authAccount object that indicates the signed-in account information is obtained.
                // 登录成功，处理authAccount对象，获取登录信息
                onAccountReceived(authAccount);
            }
        });

        task.addOnFailureListener(new OnFailureListener() {
            @Override
            public void onFailure(Exception e) {
                // Only an ApiException leads to the interactive screen; any other exception type
                // is dropped here, with no screen and no toast.
                if (e instanceof ApiException) {
                    //登录失败，调用getSignInIntent()显示登录界面
                    Intent signInIntent = authService.getSignInIntent();
                    // The request code 1000 must match the check in onActivityResult, or the
                    // returned account is never processed.
                    startActivityForResult(signInIntent, 1000);
                }
            }
        });
    }

    /**
     * Both sign-in paths end here. The open ID is stored in UserManager before the backend call,
     * so it is kept even when that call later reports failure.
     */
    private void onAccountReceived(AuthAccount account) {
        // 登录成功，处理账号信息
        UserManager.putParam("openid", account.getOpenId());
        Log.i("huawei_account", "display name:" + account.getDisplayName());
        Log.i("huawei_account", "photo uri string:" + account.getAvatarUriString());
        Log.i("huawei_account", "photo uri:" + account.getAvatarUri());
        Log.i("huawei_account", "email:" + account.getEmail());
        Log.i("huawei_account", "openid:" + account.getOpenId());
        Log.i("huawei_account", "unionid:" + account.getUnionId());
        Log.d("huawei_account", "display name:" + account.getDisplayName() +
                "photo uri string:" + account.getAvatarUriString() +
                "email:" + account.getEmail() +
                "openid:" + account.getOpenId() +
                "unionid:" + account.getUnionId());
        UserUtil.getHuaweiLogin(account.getOpenId(), account.getUnionId(), account.getDisplayName(), account.getAvatarUriString(), account.getEmail(), null, new UserUtil.CallBack() {
            @Override
            public void loginFial() {
                // The two failure callbacks behave the same way: they dismiss the shared loading
                // dialog, show the failure toast and leave the activity open so the user can try
                // again.
                LoadingDialogHelper.getInstance().dismiss();
                ToastUtils.show("登录失败");
            }

            @Override
            public void onFail() {
                LoadingDialogHelper.getInstance().dismiss();
                ToastUtils.show("登录失败");
            }

            @Override
            public void onSuccess() {
                // Only this callback finishes the activity.
                ToastUtils.show("登录成功");
                LoadingDialogHelper.getInstance().dismiss();
                finish();
            }
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Results for any other request code get only the base-class handling.
        if (requestCode == 1000) {
            Log.i("huawei_account", "onActivitResult of sigInInIntent, request code: " + requestCode);
            Task<AuthAccount> authAccountTask = AccountAuthManager.parseAuthResultFromIntent(data);

            // A successful interactive sign-in takes the same route as a successful silent one,
            // through onAccountReceived.
            if (authAccountTask.isSuccessful()) {
                // The sign-in is successful, and the authAccount object that indicates the signed-in account information is obtained.
                // 登录成功，处理authAccount对象，获取登录信息
                AuthAccount account = authAccountTask.getResult();
                onAccountReceived(account);
                Log.i("huawei_account", "onActivitResult of sigInInIntent, request code: " + requestCode);
            } else {
                // The sign-in failed. Find the failure cause from the status code.
                // 登录失败
                ApiException exp = (ApiException) authAccountTask.getException();
                // The task's exception is cast to ApiException so its status code can be logged;
                // the activity stays open after the failure toast.
                Log.e("huawei_account", "登录失败 : " + exp.getStatusCode());
                ToastUtils.show("登录失败");
            }
        }
    }


    /**
     * This screen turns off every ad hook: all three ad flags return false and both callbacks
     * below are empty.
     */
    @Override
    public boolean isShowNativeAd() {
        return false;
    }

    @Override
    public boolean isShowBannerAd() {
        return false;
    }

    @Override
    public boolean isShowVerticllAndStimulateAd() {
        return false;
    }

    @Override
    public void onStimulateSuccessCall() {

    }

    @Override
    public void onStimulateSuccessDissmissCall() {

    }
}
