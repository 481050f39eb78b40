/*
 * Declares the binding base class for the login screen layout. It exposes six of the layout's
 * views as final non-null fields, so activity code can reach them without lookups. A subclass
 * resolves the views from the inflated hierarchy and passes them to the protected constructor,
 * which forwards the binding component, root and observable-field count to ViewDataBinding.
 */
package com.peldevik.zzj.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.huawei.hms.support.hwid.ui.HuaweiIdAuthButton;

public abstract class ActivityHuaweiLoginBinding extends ViewDataBinding {
    @NonNull
    public final TextView agreementText;
    @NonNull
    public final ImageView closeImage;
    @NonNull
    public final HuaweiIdAuthButton huaweiLoginButton;
    @NonNull
    public final ImageView agreeCheck;
    @NonNull
    public final TextView userAgreementText;
    @NonNull
    public final TextView otherLoginText;

    /**
     * Receives eight views but stores only six; agreeLayout and loginTopLayout are accepted here
     * but have no fields, so callers cannot reach them through this binding.
     */
    protected ActivityHuaweiLoginBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView agreementText, ImageView closeImage, LinearLayout agreeLayout, HuaweiIdAuthButton huaweiLoginButton, ImageView agreeCheck, RelativeLayout loginTopLayout, TextView userAgreementText, TextView otherLoginText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.agreementText = agreementText;
        this.closeImage = closeImage;
        this.huaweiLoginButton = huaweiLoginButton;
        this.agreeCheck = agreeCheck;
        this.userAgreementText = userAgreementText;
        this.otherLoginText = otherLoginText;
    }
}
