/*
 * Shows a bare ProgressBar as a dialog; it is cancelable by default unless the two-argument
 * constructor passes false.
 */
package dialog;

import android.app.Dialog;
import android.content.Context;
import android.widget.ProgressBar;

public class LoadingDialog extends Dialog {
    public LoadingDialog(Context context) {
        this(context, true);
    }

    public LoadingDialog(Context context, boolean cancelable) {
        super(context);
        setCancelable(cancelable);
        setContentView(new ProgressBar(context));
    }
}
