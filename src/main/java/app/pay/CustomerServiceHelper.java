/*
 * Opens KefuCenterActivity from the activity given at construction, which the helper keeps for its
 * whole lifetime.
 */
package app.pay;

import android.app.Activity;
import android.content.Intent;

import com.peldevik.zzj.ui.activity.KefuCenterActivity;

public class CustomerServiceHelper {
    private final Activity activity;

    public CustomerServiceHelper(Activity activity) {
        this.activity = activity;
    }

    public void openCustomerService() {
        activity.startActivity(new Intent(activity, KefuCenterActivity.class));
    }
}
