/*
 * Keeps at most one loading dialog across the app, through a single shared instance.
 */
package com.peldevik.zzj.view;

import android.app.Activity;

import dialog.LoadingDialog;

/**
 * One loading dialog at a time, shown over the given activity.
 */
public class LoadingDialogHelper {
    private static final LoadingDialogHelper INSTANCE = new LoadingDialogHelper();
    private LoadingDialog dialog;

    public static LoadingDialogHelper getInstance() {
        return INSTANCE;
    }

    public void show(Activity activity) {
        // Any dialog still showing, even over another activity, is closed before the new one
        // appears.
        dismiss();
        dialog = new LoadingDialog(activity, false);
        dialog.show();
    }

    public void dismiss() {
        if (dialog != null) {
            dialog.dismiss();
            dialog = null;
        }
    }
}
