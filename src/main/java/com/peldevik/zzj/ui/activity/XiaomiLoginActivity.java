/*
 * Shows a login screen that starts the SDK login only after the user has ticked the agreement
 * checkbox, whose state lives in the agreed field. A login click shows the shared loading dialog
 * and calls MiCommplatform's miLogin. On the success code, the returned session id and uid go to
 * UserUtil.getXiaomiLogin, which completes the app's own sign-in through a callback. On success
 * the activity hands RESULT_OK with a boolean extra back to its caller and closes; on failure it
 * stays open and shows a toast. The two policy links open WebViewActivity, and the base-class
 * hooks turn off every ad type here.
 */
package com.peldevik.zzj.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;

import app.pay.LogUtil;
import app.pay.ToastUtils;
import com.peldevik.zzj.R;
import com.peldevik.zzj.databinding.ActivityXiaomiLoginBinding;
import com.peldevik.zzj.view.DebouncedClickListener;
import com.peldevik.zzj.view.LoadingDialogHelper;
import com.xiaomi.gamecenter.sdk.MiCommplatform;
import com.xiaomi.gamecenter.sdk.OnLoginProcessListener;
import com.xiaomi.gamecenter.sdk.entry.MiAccountInfo;
import com.zalrotia.adcommon.base.BaseActivity;
import com.zalrotia.adcommon.base.BaseViewModel;
import com.zalrotia.adcommon.login.UserUtil;
import com.zalrotia.adcommon.ui.activity.WebViewActivity;

public class XiaomiLoginActivity extends BaseActivity<ActivityXiaomiLoginBinding, BaseViewModel> {

    /**
     * Starts false for each new instance, so the checkbox begins unticked; only the checkbox click
     * changes it, and the login click reads it.
     */
    private boolean agreed = false;

    @Override
    public void initParam() {
        super.initParam();
    }

    @Override
    public void initData() {
        super.initData();

        LogUtil.log("login-->", "lo");

        // Sets the icon from agreed before any click, so the image and the field match from the
        // start.
        if (agreed) {
            binding.agreeImage.setImageResource(R.drawable.icon_select_yes);
        } else {
            binding.agreeImage.setImageResource(R.drawable.icon_select_no);
        }

        binding.backView.setOnClickListener(new DebouncedClickListener() {
            @Override
            protected void onDebouncedClick(View view) {
                // Closing without setResult leaves the standard cancelled result, which lets the
                // caller tell this apart from a finished login.
                finish();
            }
        });

        binding.loginButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Without agreement no dialog is shown and the SDK is never called; only a toast
                // appears.
                if (agreed) {

                    LogUtil.log("testXiaoMiLoginCall", "点击了登录按钮");

                    // The dialog goes up before the SDK call; onSuccess, onFail and the default
                    // branch below each dismiss it.
                    LoadingDialogHelper.getInstance().show(XiaomiLoginActivity.this);

                    MiCommplatform.getInstance().miLogin(XiaomiLoginActivity.this,
                            new OnLoginProcessListener() {

                                @Override
                                public void finishLoginProcess(int code, MiAccountInfo accountInfo) {
                                    // Only the single code marked as success continues to the
                                    // backend sign-in; any other code dismisses the dialog and
                                    // shows a generic failure toast.
                                    switch (code) {
                                        case -3007: // MiCode.MI_LOGIN_SUCCESS
                                            Log.e("testXiaoMiLoginCall", "走了 MiCode.MI_LOGIN_SUCCESS 这个回调");

                                            // Both values come from the SDK account and are passed
                                            // to UserUtil with the session id first and the uid
                                            // second.
                                            String uid = accountInfo.getUid();
                                            String sessionId = accountInfo.getSessionId();

                                            accountInfo.getUnionId();

                                            UserUtil.getXiaomiLogin(sessionId, uid, null, new UserUtil.CallBack() {
                                                @Override
                                                public void onSuccess() {
                                                    LoadingDialogHelper.getInstance().dismiss();
                                                    // The caller receives RESULT_OK plus a boolean extra
                                                    // set to true, then this screen closes.
                                                    setResult(RESULT_OK, new Intent().putExtra("cooike", true));
                                                    finish();
                                                }

                                                @Override
                                                public void onFail() {
                                                    // The backend sign-in failed after the SDK login
                                                    // succeeded, so the screen stays open and the user
                                                    // can tap login again.
                                                    LoadingDialogHelper.getInstance().dismiss();
                                                    ToastUtils.show("登录失败6");
                                                }

                                                @Override
                                                public void loginFial() {

                                                }
                                            });
                                            break;
                                        default:
                                            LoadingDialogHelper.getInstance().dismiss();
                                            ToastUtils.show("登录失败");
                                            break;
                                    }
                                }
                            }, 2, "mi_sdk", null);

                } else {
                    ToastUtils.show("请先同意用户协议和隐私政策");

                }

            }
        });

        binding.agreement.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Opens the user agreement page in WebViewActivity, passing a title from a string
                // resource and the page address under the "url" key.
                Intent intent = new Intent(XiaomiLoginActivity.this, WebViewActivity.class);
                intent.putExtra("title", getResources().getString(R.string.yonghu));
                intent.putExtra("url", "http://www.company.example/yonghu_xieyi.html");
                startActivity(intent);
            }
        });

        binding.privacy.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Same as the agreement link, but with the privacy title and page.
                Intent intent = new Intent(XiaomiLoginActivity.this, WebViewActivity.class);
                intent.putExtra("title", getResources().getString(R.string.simi));
                intent.putExtra("url", "http://www.company.example/yinsimoban_zhengjianzhao.html");
                startActivity(intent);
            }
        });

        binding.agreeImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The icon and agreed are flipped together, so the image always shows the value
                // the login click will read.
                if (agreed) {
                    binding.agreeImage.setImageResource(R.drawable.icon_select_no);
                    agreed = false;
                } else {
                    binding.agreeImage.setImageResource(R.drawable.icon_select_yes);
                    agreed = true;
                }
            }
        });
    }

    @Override
    public int initContentView(Bundle savedInstanceState) {
        // Layout that the base class inflates and binds to binding.
        return R.layout.activity_xiaomi_login;
    }

    @Override
    public int initVariableId() {
        return 0;
    }

    /**
     * All three ad hooks return false, so the base class is asked to show no ads on this login
     * screen, and the two reward callbacks below do nothing.
     */
    @Override
    public boolean isShowVerticllAndStimulateAd() {
        return false;
    }

    @Override
    public boolean isShowNativeAd() {
        return false;
    }

    @Override
    public boolean isShowBannerAd() {
        return false;
    }

    @Override
    public void onStimulateSuccessCall() {

    }

    @Override
    public void onStimulateSuccessDissmissCall() {

    }
}
