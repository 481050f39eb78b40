/*
 * Gives the reset-password screen's code direct access to its clear text, two password inputs and
 * submit text. The four views arrive already found and cast from the subclass constructor. They
 * are stored in final fields, so they stay fixed for the life of the binding.
 */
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

    protected ActivityResetpasswordBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView clearButton, EditText confirmEdit, EditText passwordEdit, TextView submitText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.clearButton = clearButton;
        this.confirmEdit = confirmEdit;
        this.passwordEdit = passwordEdit;
        this.submitText = submitText;
    }
}
