package com.peldevik.zzj.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.huawei.hms.support.hwid.ui.HuaweiIdAuthButton;

/**
 * Base binding for the login layout; each field is a child view found once when the binding is
 * built and never reassigned.
 */
public abstract class ActivityHuaweiLoginBinding extends ViewDataBinding {
    @NonNull
    public final TextView agreementText;
    @NonNull
    public final ImageView closeImage;
    @NonNull
    public final HuaweiIdAuthButton huaweiLoginButton;
    @NonNull
    public final ImageView logoImage;
    @NonNull
    public final TextView tipText;
    @NonNull
    public final TextView titleView;

    /**
     * The LinearLayout and RelativeLayout arguments are accepted to match the layout but are not
     * kept in fields.
     */
    protected ActivityHuaweiLoginBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView agreementText2, ImageView closeImage2, LinearLayout linearLayout, HuaweiIdAuthButton huaweiIdAuthButton, ImageView logoImage2, RelativeLayout relativeLayout, TextView tipText2, TextView titleView2) {
        super(_bindingComponent, _root, _localFieldCount);
        this.agreementText = agreementText2;
        this.closeImage = closeImage2;
        this.huaweiLoginButton = huaweiIdAuthButton;
        this.logoImage = logoImage2;
        this.tipText = tipText2;
        this.titleView = titleView2;
    }
}
