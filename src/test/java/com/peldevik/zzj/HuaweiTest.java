/*
 * Drives HuaweiLoginActivity and HuaweiPayActivity under Robolectric, feeding results to the
 * sign-in and cashier intents they start and checking toasts, finishing and stored state. Purchase
 * results come from Iap.setPurchaseResultForTest, which tearDown puts back to the code the pay
 * test shows as a cancel. Every controller started is destroyed there. Signatures are made with
 * throwaway RSA keys, so they verify only against the matching public key and never against the
 * activity's own.
 */
package com.peldevik.zzj;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;

import com.huawei.hms.iap.Iap;
import com.huawei.hms.support.account.AccountAuthManager;
import com.peldevik.zzj.hwPay.HuaweiPayActivity;
import com.peldevik.zzj.ui.activity.HuaweiLoginActivity;
import com.peldevik.zzj.ui.activity.LoginActivity;
import com.zalrotia.adcommon.ui.activity.WebViewActivity;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import java.security.KeyPair;
import java.security.KeyPairGenerator;
import java.security.PrivateKey;
import java.security.Signature;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Base64;
import java.util.List;

import app.pay.UserManager;
import config.AppConfig;
import server.StandInServer;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class HuaweiTest {
    /**
     * Purchase data with productId, orderId o1 and a purchase token; the doCheck test changes o1
     * to o2 to break the signature.
     */
    private static final String DATA = "{\"productId\":\"com.peldevik.zjz_nian\",\"orderId\":\"o1\",\"purchaseToken\":\"t1\"}";
    private final List<ActivityController<?>> controllers = new ArrayList<>();
    private StandInServer server;

    @After
    public void tearDown() {
        for (ActivityController<?> c : controllers) c.pause().stop().destroy();
        Iap.setPurchaseResultForTest(60000, null, null);
        if (server != null) server.stop();
    }

    /**
     * Keeps each controller so tearDown can destroy it even if the test fails midway.
     */
    private <T extends Activity> T start(Class<T> type, Intent intent) {
        ActivityController<T> c = Robolectric.buildActivity(type, intent).setup();
        controllers.add(c);
        return c.get();
    }

    /**
     * Each call makes a new pair, so a signature from one call never verifies under another call's
     * public key.
     */
    private static KeyPair keys() throws Exception {
        return KeyPairGenerator.getInstance("RSA").generateKeyPair();
    }

    private static String sign(PrivateKey key, String data) throws Exception {
        // SHA256withRSA over the UTF-8 bytes, Base64 encoded, which is the form doCheck takes.
        Signature s = Signature.getInstance("SHA256withRSA");
        s.initSign(key);
        s.update(data.getBytes("UTF-8"));
        return Base64.getEncoder().encodeToString(s.sign());
    }

    private static void waitDebounce() {
        // Advances the main looper clock by 600 ms before a login click that must register after a
        // previous click.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(600));
    }

    @Test
    public void huaweiLoginNeedsAgreementThenSignsInThroughHms() throws Exception {
        server = TestSupport.startServer();
        HuaweiLoginActivity a = start(HuaweiLoginActivity.class, null);
        a.findViewById(R.id.user_agreement_text).performClick();
        Intent web = shadowOf(a).getNextStartedActivity();
        assertEquals(WebViewActivity.class.getName(), web.getComponent().getClassName());
        assertEquals(a.getString(com.zalrotia.adcommon.R.string.user_service), web.getStringExtra("title"));
        assertEquals("http://www.studio.example/yonghu_xieyi.html", web.getStringExtra("url"));
        a.findViewById(R.id.agreement_text).performClick();
        web = shadowOf(a).getNextStartedActivity();
        assertEquals(a.getString(com.zalrotia.adcommon.R.string.privacy_policy), web.getStringExtra("title"));
        assertEquals("http://www.studio.example/yinsimoban_zhengjianzhao.html", web.getStringExtra("url"));

        // Two clicks leave the box unchecked again, so login is refused with a toast and starts
        // nothing; a third click checks it.
        a.findViewById(R.id.agree_check).performClick();
        a.findViewById(R.id.agree_check).performClick();
        a.findViewById(R.id.huawei_login_button).performClick();
        assertEquals("请先同意用户协议和隐私政策", ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(a).getNextStartedActivity());

        a.findViewById(R.id.agree_check).performClick();
        String base = AppConfig.BASE_URL;
        // Broken BASE_URL: sign-in itself returns RESULT_OK, but the account call fails, so the
        // screen toasts the failure and stays open.
        AppConfig.BASE_URL = base + "gone/";
        waitDebounce();
        a.findViewById(R.id.huawei_login_button).performClick();
        Intent signIn = shadowOf(a).getNextStartedActivity();
        assertEquals(AccountAuthManager.ACTION_SIGN_IN, signIn.getAction());
        shadowOf(a).receiveResult(signIn, Activity.RESULT_OK, new Intent());
        TestSupport.waitUntil(() -> "登录失败".contentEquals(ShadowToast.getTextOfLatestToast()));
        assertFalse(a.isFinishing());

        AppConfig.BASE_URL = base;
        waitDebounce();
        // Restored URL: this click finishes the screen without another sign-in result. The server
        // now has an account under huawei: plus the stored openid.
        a.findViewById(R.id.huawei_login_button).performClick();
        TestSupport.waitUntil(a::isFinishing);
        assertEquals("登录成功", ShadowToast.getTextOfLatestToast());
        assertTrue(UserManager.isLogin());
        assertTrue(server.accounts.containsKey("huawei:" + UserManager.get("openid", "")));

        HuaweiLoginActivity b = start(HuaweiLoginActivity.class, null);
        // other_login_text opens LoginActivity and finishes this screen.
        b.findViewById(R.id.other_login_text).performClick();
        assertEquals(LoginActivity.class.getName(), shadowOf(b).getNextStartedActivity().getComponent().getClassName());
        assertTrue(b.isFinishing());
    }

    @Test
    public void huaweiPayClosesOnCancelFailureAndUnverifiedPurchase() throws Exception {
        // Code 60000 gives the cancel toast and -1 a failure. Code 0 with data signed by a fresh
        // key still fails, because the signature does not match. Each run closes the screen.
        String[] toasts = {"取消支付", "支付失败", "支付失败"};
        int[] codes = {60000, -1, 0};
        for (int i = 0; i < 3; i++) {
            Iap.setPurchaseResultForTest(codes[i], i == 2 ? DATA : null, i == 2 ? sign(keys().getPrivate(), DATA) : null);
            HuaweiPayActivity p = start(HuaweiPayActivity.class, new Intent(RuntimeEnvironment.getApplication(), HuaweiPayActivity.class)
                    .putExtra("productId", "com.peldevik.zjz_nian").putExtra("time", "20250101"));
            Intent cashier = shadowOf(p).getNextStartedActivity();
            assertEquals(Iap.ACTION_CASHIER, cashier.getAction());
            shadowOf(p).receiveResult(cashier, Activity.RESULT_OK, new Intent());
            assertEquals(toasts[i], ShadowToast.getTextOfLatestToast());
            assertTrue(p.isFinishing());
        }
        // None of the three purchases sets VIP status.
        assertFalse(UserManager.isVip());
    }

    @Test
    public void doCheckAcceptsOnlyASignatureOfTheGivenKey() throws Exception {
        KeyPair mine = keys();
        String pub = Base64.getEncoder().encodeToString(mine.getPublic().getEncoded());
        String sign = sign(mine.getPrivate(), DATA);
        // Built with new and never started, so doCheck is shown to work without the activity
        // lifecycle.
        HuaweiPayActivity p = new HuaweiPayActivity();
        // Only the exact data with its own signature and the matching key passes. Changed data, a
        // different signer, the activity's own key and a null signature all return false.
        assertTrue(p.doCheck(DATA, sign, pub));
        assertFalse(p.doCheck(DATA.replace("o1", "o2"), sign, pub));
        assertFalse(p.doCheck(DATA, sign(keys().getPrivate(), DATA), pub));
        assertFalse(p.doCheck(DATA, sign, p.getPublicKey()));
        assertFalse(p.doCheck(DATA, null, pub));
    }
}
