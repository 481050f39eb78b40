package com.peldevik.zzj.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class ActivityResetpasswordBinding extends ViewDataBinding {
    @NonNull
    public final TextView clearButton;
    @NonNull
    public final EditText confirmEdit;
    @NonNull
    public final EditText passwordEdit;
    @NonNull
    public final TextView submitText;

    protected ActivityResetpasswordBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView clearButton2, EditText confirmEdit2, EditText passwordEdit2, TextView submitText2) {
        super(_bindingComponent, _root, _localFieldCount);
        this.clearButton = clearButton2;
        this.confirmEdit = confirmEdit2;
        this.passwordEdit = passwordEdit2;
        this.submitText = submitText2;
    }
}
