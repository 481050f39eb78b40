/*
 * Screen for setting a new password. Two text watchers enable the submit button only when both
 * fields are non-empty and the password field holds at least six characters. A touch listener on
 * the password field's right-hand icon toggles between masked and plain text. Submit shows a
 * loading dialog and calls UserUtil.duiBiMessageCode, whose callback dismisses the dialog on every
 * outcome and, only on success, hides the keyboard and finishes.
 */
package com.peldevik.zzj.ui.activity;

import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.text.method.HideReturnsTransformationMethod;
import android.text.method.PasswordTransformationMethod;
import android.view.MotionEvent;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import android.text.TextUtils;
import app.pay.ToastUtils;
import com.gyf.immersionbar.ImmersionBar;
import com.peldevik.zzj.R;
import com.peldevik.zzj.databinding.ActivityResetpasswordBinding;
import com.peldevik.zzj.view.LoadingDialogHelper;
import com.zalrotia.adcommon.base.BaseActivity;
import com.zalrotia.adcommon.base.BaseViewModel;
import com.zalrotia.adcommon.login.UserUtil;

public class ResetPasswordActivity extends BaseActivity<ActivityResetpasswordBinding, BaseViewModel> {
    /**
     * Starts false, matching the masked field; the touch listener flips it on each tap of the
     * icon.
     */
    private boolean passwordVisible;
    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_resetpassword;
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
        ImmersionBar.with(this).reset().transparentStatusBar().statusBarDarkFont(true).fitsSystemWindows(false).init();
        // Covers the initial state before any text is typed; afterwards the two watchers own the
        // button's enabled state.
        if(TextUtils.isEmpty(binding.passwordEdit.getText().toString())||TextUtils.isEmpty(binding.confirmEdit.getText().toString())){
            binding.submitText.setEnabled(false);
            binding.submitText.setBackground(getResources().getDrawable(R.drawable.bg_submit_disabled));
        }
        // Keeps the layout's original right-hand icon as the masked-state icon.
        Drawable[] drawables = binding.passwordEdit.getCompoundDrawables();
        Drawable drawable =getResources().getDrawable(R.drawable.icon_eye_open);
        // setCompoundDrawables does not set bounds itself, so the open-eye icon copies the
        // original icon's bounds to draw at the same size and place.
        drawable.setBounds(drawables[2].getBounds());
        binding.passwordEdit.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                // Reads the icon currently shown, so the hit test uses whichever eye is displayed.
                Drawable currentIcon = binding.passwordEdit.getCompoundDrawables()[2];
                if (currentIcon == null) {
                    return false;
                }
                if (event.getAction() == MotionEvent.ACTION_UP) {
                    // 检查是否点击了眼睛图标
                    if (event.getX() > binding.passwordEdit.getWidth() - binding.passwordEdit.getPaddingRight() - currentIcon.getIntrinsicWidth()) {
                        if (passwordVisible) {
                            // 如果密码是可见的，隐藏密码并更新眼睛图标
                            passwordVisible = false;
                            binding.passwordEdit.setCompoundDrawables(null, null, drawables[2], null);
                            binding.passwordEdit.setTransformationMethod(PasswordTransformationMethod.getInstance());
                        } else {
                            // 如果密码是隐藏的，显示密码并更新眼睛图标
                            passwordVisible = true;
                            binding.passwordEdit.setCompoundDrawables(null, null, drawable, null);
                            binding.passwordEdit.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
                        }
                    }
                }
                // Returning false lets the EditText still handle the touch, so focus and cursor
                // placement keep working.
                return false;
            }
        });

        // Re-checks the rule from the confirm field's side, since a change in either field can
        // flip the button.
        binding.confirmEdit.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // The minimum length of 6 is checked here as in the password watcher below.
                if(TextUtils.isEmpty(binding.passwordEdit.getText().toString())||TextUtils.isEmpty(s.toString())||binding.passwordEdit.getText().toString().length()<6){
                    binding.submitText.setEnabled(false);
                    binding.submitText.setBackground(getResources().getDrawable(R.drawable.bg_submit_disabled));
                }else{
                    binding.submitText.setEnabled(true);
                    binding.submitText.setBackground(getResources().getDrawable(R.drawable.bg_submit_enabled));
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

        binding.passwordEdit.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // The length check reads the password field, which here is the same text as s.
                if(TextUtils.isEmpty(binding.confirmEdit.getText().toString())||TextUtils.isEmpty(s.toString())||binding.passwordEdit.getText().toString().length()<6){
                    binding.submitText.setEnabled(false);
                    binding.submitText.setBackground(getResources().getDrawable(R.drawable.bg_submit_disabled));
                }else{
                    binding.submitText.setEnabled(true);
                    binding.submitText.setBackground(getResources().getDrawable(R.drawable.bg_submit_active));
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

        // Nothing here checks that the two fields match; the rules above only govern whether the
        // button is enabled.
        binding.submitText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                    LoadingDialogHelper.getInstance().show(ResetPasswordActivity.this);
                    //新密码 和 验证码 传入即可
                    UserUtil.duiBiMessageCode(binding.confirmEdit.getText().toString(),binding.passwordEdit.getText().toString(),null,new UserUtil.CallBack(){
                        @Override
                        public void onSuccess() {
                            LoadingDialogHelper.getInstance().dismiss();
                            ToastUtils.show("重置成功");
                            //隐藏软键盘
                            InputMethodManager inputMethodManager =
                                    (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
                            if (null != inputMethodManager) {
                                // Hides the keyboard before finish so it does not stay open over
                                // the previous screen.
                                inputMethodManager.hideSoftInputFromWindow(getWindow().getDecorView().getWindowToken(),0);
                            }
                            finish();
                        }

                        @Override
                        public void onFail() {
                            // On failure only the dialog is closed; the screen stays open with
                            // both fields kept, so the user can retry.
                            LoadingDialogHelper.getInstance().dismiss();
                        }

                        @Override
                        public void loginFial() {
                            LoadingDialogHelper.getInstance().dismiss();
                        }
                    });
            }
        });

        binding.clearButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Closes the screen without a result and without calling UserUtil.
                finish();
            }
        });
    }

    /**
     * Banner, native and vertical ads are all disabled here, so the two callbacks below are left
     * empty.
     */
    @Override
    public boolean isShowBannerAd() {
        return false;
    }

    @Override
    public boolean isShowNativeAd() {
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
