/*
 * Holds the login layout's agreement image, agreement and privacy texts, back text and login
 * button. The subclass passes these five in constructor order, already found and cast. The final
 * fields keep them fixed, and no data variables are declared.
 */
package com.peldevik.zzj.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class ActivityXiaomiLoginBinding extends ViewDataBinding {
    @NonNull
    public final ImageView agreeImage;
    @NonNull
    public final TextView agreement;
    @NonNull
    public final TextView backView;
    @NonNull
    public final Button loginButton;
    @NonNull
    public final TextView privacy;

    protected ActivityXiaomiLoginBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView agreeImage, TextView agreement, TextView backView, Button loginButton, TextView privacy) {
        super(_bindingComponent, _root, _localFieldCount);
        this.agreeImage = agreeImage;
        this.agreement = agreement;
        this.backView = backView;
        this.loginButton = loginButton;
        this.privacy = privacy;
    }
}
