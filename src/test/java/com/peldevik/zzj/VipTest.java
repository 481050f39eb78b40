package com.peldevik.zzj;

import android.content.Intent;
import android.os.Looper;
import android.text.Spanned;
import android.text.style.StrikethroughSpan;
import android.view.View;
import android.widget.TextView;

import com.peldevik.zzj.ui.MainActivity;
import com.peldevik.zzj.ui.activity.XiaomiLoginActivity;
import com.peldevik.zzj.ui.fragment.VIPFragment;
import com.xiaomi.gamecenter.sdk.MiCommplatform;
import com.zalrotia.adcommon.ui.activity.WebViewActivity;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import app.pay.UserManager;
import config.AppConfig;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class VipTest {
    private ActivityController<MainActivity> controller;

    @After
    public void tearDown() {
        controller.pause().stop().destroy();
        MiCommplatform.setPayResultForTest(-4005);
    }

    private static void assertLook(View plan, int background, int color) {
        assertEquals(background, shadowOf(plan.getBackground()).getCreatedFromResId());
        assertEquals(plan.getContext().getColor(color), ((TextView) ((android.view.ViewGroup) plan).getChildAt(0)).getCurrentTextColor());
    }

    @Test
    public void vipPlansShowPricesSelectAPlanAndPay() {
        controller = Robolectric.buildActivity(MainActivity.class).setup();
        MainActivity main = controller.get();
        main.findViewById(R.id.tabVip).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        VIPFragment vip = (VIPFragment) main.getSupportFragmentManager().getFragments().get(1);
        View v = vip.getView().findViewById(R.id.normalLayout);
        assertEquals(AppConfig.YEAR_PRICE, ((TextView) v.findViewById(R.id.tvYearPrice)).getText().toString());
        assertEquals(AppConfig.MONTH_PRICE, ((TextView) v.findViewById(R.id.tvMonthPrice)).getText().toString());
        assertEquals(AppConfig.PERMANENT_PRICE, ((TextView) v.findViewById(R.id.tvPermanentPrice)).getText().toString());
        CharSequence origin = ((TextView) v.findViewById(R.id.tvYearOriginPrice)).getText();
        assertEquals("￥300.99", origin.toString());
        assertEquals(1, ((Spanned) origin).getSpans(0, origin.length(), StrikethroughSpan.class).length);

        v.findViewById(R.id.rlYear).performClick();
        assertLook(v.findViewById(R.id.rlYear), R.drawable.vip_tab_selected, R.color.text_selected);
        assertLook(v.findViewById(R.id.rlPermanent), R.drawable.vip_tab_plain, R.color.text_plain);

        v.findViewById(R.id.btnPay).performClick();
        assertEquals("请先登录", ShadowToast.getTextOfLatestToast());
        assertEquals(XiaomiLoginActivity.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());
        UserManager.setLogin(true);
        v.findViewById(R.id.btnPay).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("取消支付", ShadowToast.getTextOfLatestToast());
        assertFalse(UserManager.isVip());
        MiCommplatform.setPayResultForTest(-4006);
        v.findViewById(R.id.btnPay).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(UserManager.isVip());

        v.findViewById(R.id.tvAgreement).performClick();
        Intent web = shadowOf(main).getNextStartedActivity();
        assertEquals(WebViewActivity.class.getName(), web.getComponent().getClassName());
        assertEquals("会员服务协议", web.getStringExtra("title"));
        assertEquals("https://vip.app-vendor.example/vipRule.html", web.getStringExtra("url"));
    }
}
