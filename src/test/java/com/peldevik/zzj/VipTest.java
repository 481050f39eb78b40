/*
 * Drives the VIP purchase flow end to end under Robolectric. The test opens the VIP tab of
 * MainActivity and selects the yearly plan. The first pay click sends it to XiaomiLoginActivity to
 * log in, and then it pays twice through MiCommplatform's test result, getting a cancel first and
 * a success second. It then checks that UserManager reports VIP, that the My tab shows the top
 * member level and an expiry a year ahead, and that the agreement link opens WebViewActivity.
 * setUp gives each test a fresh StandInServer; tearDown destroys the activity, restores the static
 * pay result and stops the server.
 */
package com.peldevik.zzj;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import com.peldevik.photo.util.DateUtil;
import com.peldevik.zzj.ui.MainActivity;
import com.peldevik.zzj.ui.activity.XiaomiLoginActivity;
import com.peldevik.zzj.ui.fragment.MyFragment;
import com.peldevik.zzj.ui.fragment.VIPFragment;
import com.xiaomi.gamecenter.sdk.MiCommplatform;
import com.zalrotia.adcommon.ui.activity.WebViewActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import java.text.SimpleDateFormat;
import java.time.Duration;

import app.pay.UserManager;
import server.StandInServer;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class VipTest {
    /**
     * Assigned by the test rather than setUp, so tearDown can pause, stop and destroy whatever
     * activity the test built.
     */
    private ActivityController<MainActivity> controller;
    private StandInServer server;

    @Before
    public void setUp() throws Exception {
        server = TestSupport.startServer();
    }

    @After
    public void tearDown() {
        controller.pause().stop().destroy();
        // The pay result is static state, so it is put back to -4005 here; otherwise the -4006 set
        // by the test would carry into later tests.
        MiCommplatform.setPayResultForTest(-4005);
        server.stop();
    }

    private static void assertLook(View plan, int background, int color) {
        // Compares resource ids, not drawables: the shadow records which drawable resource the
        // background was created from, so a background not loaded from a resource never matches.
        assertEquals(background, shadowOf(plan.getBackground()).getCreatedFromResId());
        // The plan's first child must be the TextView; the color resource is resolved through the
        // context so the same int the view reports is compared.
        assertEquals(plan.getContext().getColor(color), ((TextView) ((android.view.ViewGroup) plan).getChildAt(0)).getCurrentTextColor());
    }

    @Test
    public void vipPlansSelectAPlanAndPayingSetsTheLevelShownOnTheMyTab() throws Exception {
        controller = Robolectric.buildActivity(MainActivity.class).setup();
        MainActivity main = controller.get();
        main.findViewById(R.id.tabVip).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // Index 1 relies on the VIP fragment being the second fragment the manager holds after the
        // tab click.
        VIPFragment vip = (VIPFragment) main.getSupportFragmentManager().getFragments().get(1);
        View v = vip.getView().findViewById(R.id.normalLayout);

        // Selecting the yearly plan must highlight it and show the permanent plan as plain.
        v.findViewById(R.id.rlYear).performClick();
        assertLook(v.findViewById(R.id.rlYear), R.drawable.vip_tab_selected, R.color.text_selected);
        assertLook(v.findViewById(R.id.rlPermanent), R.drawable.vip_tab_plain, R.color.text_plain);

        // No user is logged in yet, so paying must show the "请先登录" toast and start the login
        // activity instead of paying.
        v.findViewById(R.id.btnPay).performClick();
        assertEquals("请先登录", ShadowToast.getTextOfLatestToast());
        Intent login = shadowOf(main).getNextStartedActivity();
        assertEquals(XiaomiLoginActivity.class.getName(), login.getComponent().getClassName());
        // Robolectric only records the started intent, so the login activity is built from that
        // intent by hand.
        ActivityController<XiaomiLoginActivity> x = Robolectric.buildActivity(XiaomiLoginActivity.class, login).setup();
        x.get().findViewById(R.id.agree_image).performClick();
        x.get().findViewById(R.id.login_button).performClick();
        // The login may finish the activity only after posted work runs, so the looper is pumped
        // until isFinishing holds, failing after ten seconds.
        TestSupport.waitUntil(x.get()::isFinishing);
        x.pause().stop().destroy();
        // Now logged in, this click reaches payment; under the pay result in force at this point
        // it must show the cancel toast and leave the user without VIP.
        v.findViewById(R.id.btnPay).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("取消支付", ShadowToast.getTextOfLatestToast());
        assertFalse(UserManager.isVip());
        // With -4006 set, the next click must make UserManager report VIP.
        MiCommplatform.setPayResultForTest(-4006);
        v.findViewById(R.id.btnPay).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(UserManager.isVip());
        main.findViewById(R.id.tabMy).performClick();
        // Runs main-looper messages posted with delays of up to 300 ms after the tab switch.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(300));
        // Found by type, because the test does not fix its position in the fragment list.
        View my = main.getSupportFragmentManager().getFragments().stream().filter(f -> f instanceof MyFragment).findFirst().get().getView();
        TextView level = my.findViewById(R.id.vipLevel);
        // The level text may be set by later posted work, so it is polled until it equals the
        // string resource.
        TestSupport.waitUntil(() -> level.getText().toString().equals(main.getString(R.string.label_dianfeng_member)));
        // The label is stripped and the rest is parsed with DateUtil's default format.
        String expiry = ((TextView) my.findViewById(R.id.expireTime)).getText().toString().replace("到期时间:", "");
        long ahead = new SimpleDateFormat(DateUtil.DEFAULT_FORMAT).parse(expiry).getTime() - System.currentTimeMillis();
        // A yearly plan must expire 365 days ahead: 365 × 86,400,000 ms = 31,536,000,000 ms,
        // allowed 60,000 ms either way for the time the test itself took.
        assertEquals(365 * 86400_000L, ahead, 60_000);

        // The agreement link must start WebViewActivity with the expected title and url extras.
        v.findViewById(R.id.tvAgreement).performClick();
        Intent web = shadowOf(main).getNextStartedActivity();
        assertEquals(WebViewActivity.class.getName(), web.getComponent().getClassName());
        assertEquals("会员服务协议", web.getStringExtra("title"));
        assertEquals("https://vip.app-vendor.example/vipRule.html", web.getStringExtra("url"));
    }
}
