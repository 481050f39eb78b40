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

    protected ActivityXiaomiLoginBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView agreeImage2, TextView agreement2, TextView backView2, Button loginButton2, TextView privacy2) {
        super(_bindingComponent, _root, _localFieldCount);
        this.agreeImage = agreeImage2;
        this.agreement = agreement2;
        this.backView = backView2;
        this.loginButton = loginButton2;
        this.privacy = privacy2;
    }
}
