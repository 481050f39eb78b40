/*
 * Wraps an AlertDialog that is built once in the constructor. Its two buttons forward to a
 * listener held in a field, so whichever listener is set later is the one called.
 */
package dialog;

import android.app.AlertDialog;
import android.content.Context;

/**
 * A confirm/cancel dialog; setListener and show return the dialog so calls can be chained.
 */
public class ConfirmDialog {
    private final AlertDialog dialog;
    private ConfirmDialogListener listener;

    public ConfirmDialog(Context context, String content, String title) {
        // The button lambdas read listener only at click time, so setListener must come before a
        // button is pressed; AlertDialog closes itself after either button.
        dialog = new AlertDialog.Builder(context)
                .setTitle(title)
                .setMessage(content)
                .setPositiveButton("确定", (d, which) -> listener.onConfirm())
                .setNegativeButton("取消", (d, which) -> listener.onCancel())
                .create();
    }

    public ConfirmDialog setListener(ConfirmDialogListener listener) {
        this.listener = listener;
        return this;
    }

    public ConfirmDialog show() {
        dialog.show();
        return this;
    }

    public void dismiss() {
        dialog.dismiss();
    }

    public interface ConfirmDialogListener {
        void onConfirm();

        void onCancel();
    }
}
