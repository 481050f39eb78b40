/*
 * Drives MainActivity under Robolectric through its three bottom tabs. After each click it checks
 * that only the matching fragment is visible and that only the clicked tab label uses the selected
 * colour. The test builds and sets up the activity and keeps its controller so tearDown can pause,
 * stop and destroy it. It then clicks the tabs, and the open-VIP entry inside the My fragment,
 * calling assertShown after each click.
 */
package com.peldevik.zzj;

import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.peldevik.zzj.ui.MainActivity;
import com.peldevik.zzj.ui.fragment.FaXianFragment;
import com.peldevik.zzj.ui.fragment.MyFragment;
import com.peldevik.zzj.ui.fragment.VIPFragment;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import config.AppConfig;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static com.peldevik.zzj.TestSupport.text;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
    private ActivityController<MainActivity> controller;

    @After
    public void tearDown() {
        // Runs the rest of the lifecycle after each test, so the activity built by setup is torn
        // down before the next test builds its own.
        controller.pause().stop().destroy();
    }

    @Test
    public void tabsShowTheirFragmentsAndVipShowsPrices() {
        controller = Robolectric.buildActivity(MainActivity.class).setup();
        MainActivity activity = controller.get();
        assertShown(activity, FaXianFragment.class, R.id.tabFaxian);

        activity.findViewById(R.id.tabVip).performClick();
        View vip = assertShown(activity, VIPFragment.class, R.id.tabVip);
        // The VIP fragment must show the price strings exactly as AppConfig holds them, for all
        // three plans.
        assertEquals(AppConfig.YEAR_PRICE, text(vip, R.id.tvYearPrice));
        assertEquals(AppConfig.MONTH_PRICE, text(vip, R.id.tvMonthPrice));
        assertEquals(AppConfig.PERMANENT_PRICE, text(vip, R.id.tvPermanentPrice));

        activity.findViewById(R.id.tabMy).performClick();
        View my = assertShown(activity, MyFragment.class, R.id.tabMy);
        // The open-VIP entry inside the My fragment must switch to the VIP tab and select its
        // label, just as a direct tab click does.
        my.findViewById(R.id.openVip).performClick();
        assertShown(activity, VIPFragment.class, R.id.tabVip);
    }

    /**
     * Flushes pending main-looper work so fragment changes started by the click are applied. Every
     * attached fragment must be visible exactly when it is an instance of shown, and its simple
     * class name serves as the failure message. Returns the root view of the shown fragment, which
     * must itself be on screen.
     */
    private static View assertShown(MainActivity activity, Class<?> shown, int tab) {
        shadowOf(Looper.getMainLooper()).idle();
        View view = null;
        // The count is asserted as three after every click, so switching tabs must show and hide
        // the same three fragments rather than add new ones.
        assertEquals(3, activity.getSupportFragmentManager().getFragments().size());
        for (Fragment f : activity.getSupportFragmentManager().getFragments()) {
            assertEquals(f.getClass().getSimpleName(), shown.isInstance(f), f.isVisible());
            // Keeps the view of the matching fragment. If none matches, view stays null and the
            // isShown check below fails with an exception.
            view = shown.isInstance(f) ? f.getView() : view;
        }
        for (int id : new int[]{R.id.tabFaxian, R.id.tabVip, R.id.tabMy}) {
            // The tab whose id equals tab must use text_selected, and the other two must use
            // text_plain.
            int color = activity.getResources().getColor(id == tab ? R.color.text_selected : R.color.text_plain);
            assertEquals(color, ((TextView) activity.findViewById(id)).getCurrentTextColor());
        }
        assertTrue(view.isShown());
        return view;
    }
}
