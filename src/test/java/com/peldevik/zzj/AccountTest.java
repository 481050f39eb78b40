/*
 * Runs the account flow under Robolectric against a server that TestSupport starts for each test.
 * It covers XiaomiLoginActivity, the three UserUtil callback outcomes and ResetPasswordActivity.
 * Requests answer from a background thread through a main-thread post, so each check after a call
 * polls with TestSupport.waitUntil. Failures are forced by reassigning AppConfig.BASE_URL, which
 * is restored before the step meant to succeed.
 */
package com.peldevik.zzj;

import android.app.Activity;
import android.content.Intent;
import android.text.method.HideReturnsTransformationMethod;
import android.text.method.PasswordTransformationMethod;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;

import com.peldevik.zzj.ui.activity.ResetPasswordActivity;
import com.peldevik.zzj.ui.activity.XiaomiLoginActivity;
import com.zalrotia.adcommon.login.UserUtil;
import com.zalrotia.adcommon.ui.activity.WebViewActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;

import app.pay.UserManager;
import config.AppConfig;
import server.StandInServer;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class AccountTest {
    private StandInServer server;
    private ActivityController<? extends Activity> controller;
    /**
     * Records outcomes in arrival order as ok, fail or login, so one list check covers a whole
     * sequence.
     */
    private final List<String> calls = new ArrayList<>();
    private final UserUtil.CallBack cb = new UserUtil.CallBack() {
        public void onSuccess() { calls.add("ok"); }
        public void onFail() { calls.add("fail"); }
        public void loginFial() { calls.add("login"); }
    };

    @Before
    public void setUp() throws Exception {
        server = TestSupport.startServer();
    }

    @After
    public void tearDown() {
        if (controller != null) controller.pause().stop().destroy();
        server.stop();
    }

    @Test
    public void xiaomiLoginAsksForAgreementThenSignsInAndHandsBackCookie() throws Exception {
        controller = Robolectric.buildActivity(XiaomiLoginActivity.class).setup();
        Activity a = controller.get();
        // Before agreeing, login is refused with a toast and no dialog appears.
        a.findViewById(R.id.login_button).performClick();
        assertEquals("请先同意用户协议和隐私政策", ShadowToast.getTextOfLatestToast());
        assertNull(ShadowDialog.getLatestDialog());
        // Each policy link opens WebViewActivity with the title and url extras it reads.
        a.findViewById(R.id.agreement).performClick();
        Intent web = shadowOf(a).getNextStartedActivity();
        assertEquals(WebViewActivity.class.getName(), web.getComponent().getClassName());
        assertEquals(a.getString(R.string.yonghu), web.getStringExtra("title"));
        assertEquals("http://www.company.example/yonghu_xieyi.html", web.getStringExtra("url"));
        a.findViewById(R.id.privacy).performClick();
        web = shadowOf(a).getNextStartedActivity();
        assertEquals(a.getString(R.string.simi), web.getStringExtra("title"));
        assertEquals("http://www.company.example/yinsimoban_zhengjianzhao.html", web.getStringExtra("url"));

        a.findViewById(R.id.agree_image).performClick();
        String base = AppConfig.BASE_URL;
        // Appending gone/ points the login path at one the server does not accept. The request
        // fails, the screen stays open and no login is stored.
        AppConfig.BASE_URL = base + "gone/";
        a.findViewById(R.id.login_button).performClick();
        TestSupport.waitUntil(() -> "登录失败6".contentEquals(ShadowToast.getTextOfLatestToast()));
        assertFalse(a.isFinishing());
        assertFalse(UserManager.isLogin());

        AppConfig.BASE_URL = base;
        // With BASE_URL restored the same click succeeds: RESULT_OK, the cooike extra true, and
        // one account on the server.
        a.findViewById(R.id.login_button).performClick();
        TestSupport.waitUntil(a::isFinishing);
        assertEquals(Activity.RESULT_OK, shadowOf(a).getResultCode());
        assertTrue(shadowOf(a).getResultIntent().getBooleanExtra("cooike", false));
        assertTrue(UserManager.isLogin());
        assertEquals(1, server.accounts.size());
    }

    @Test
    public void userUtilAnswersSuccessRefusalAndNotLoggedIn() throws Exception {
        // No token is stored yet, so this first call yields login without reaching the server.
        UserUtil.duiBiMessageCode("abcdef", "abcdef", null, cb);
        TestSupport.waitUntil(() -> calls.size() == 1);
        UserUtil.getHuaweiLogin("hw1", "u1", "张三", "", "", null, cb);
        TestSupport.waitUntil(() -> calls.size() == 2);
        assertTrue(UserManager.isLogin());
        // Arguments are confirm then password, so abcdef against abcdeg is refused as fail. The
        // matching pair then gives ok and becomes hw1's password.
        UserUtil.duiBiMessageCode("abcdef", "abcdeg", null, cb);
        TestSupport.waitUntil(() -> calls.size() == 3);
        UserUtil.duiBiMessageCode("abcdef", "abcdef", null, cb);
        TestSupport.waitUntil(() -> calls.size() == 4);
        assertEquals(List.of("login", "ok", "fail", "ok"), calls);
        assertEquals("abcdef", server.accounts.get("huawei:hw1").password);
        // A non-empty token that the server rejects can only come back as code 401, which UserUtil
        // reports as login.
        UserManager.putParam(AppConfig.accessTokenKey, "stale");
        UserUtil.updateHuaweiInfo("一年会员", "98", "12", "o1", cb);
        TestSupport.waitUntil(() -> calls.size() == 5);
        assertEquals("login", calls.get(4));
    }

    /**
     * Signs in as hw2 first, since the reset request uses the stored token and lands on that
     * account.
     */
    private ResetPasswordActivity openReset() throws Exception {
        UserUtil.getHuaweiLogin("hw2", "", "王五", "", "", null, cb);
        TestSupport.waitUntil(UserManager::isLogin);
        controller = Robolectric.buildActivity(ResetPasswordActivity.class).setup();
        return (ResetPasswordActivity) controller.get();
    }

    @Test
    public void resetPasswordTogglesTheEyeAndSendsBothFields() throws Exception {
        ResetPasswordActivity a = openReset();
        EditText password = a.findViewById(R.id.password_edit);
        EditText confirm = a.findViewById(R.id.confirm_edit);
        View submit = a.findViewById(R.id.submit_text);
        password.setText("123456");
        // Six and seven characters enable submit, so enabling checks lengths, not equality.
        confirm.setText("1234567");
        assertTrue(submit.isEnabled());
        // ACTION_UP at x = width - 1 hits the right end, where the end drawable sits. Each such
        // touch toggles between shown and hidden text and swaps the icon.
        MotionEvent up = MotionEvent.obtain(0, 0, MotionEvent.ACTION_UP, password.getWidth() - 1, 1, 0);
        password.dispatchTouchEvent(up);
        assertTrue(password.getTransformationMethod() instanceof HideReturnsTransformationMethod);
        assertEquals(R.drawable.icon_eye_open, shadowOf(password.getCompoundDrawables()[2]).getCreatedFromResId());
        password.dispatchTouchEvent(up);
        assertTrue(password.getTransformationMethod() instanceof PasswordTransformationMethod);

        // The mismatched pair is still sent; the latest dialog closes on the refusal and the
        // screen stays.
        submit.performClick();
        TestSupport.waitUntil(() -> !ShadowDialog.getLatestDialog().isShowing());
        assertFalse(a.isFinishing());
        // Equal fields succeed: the screen finishes with a success toast and the server holds the
        // new password.
        confirm.setText("123456");
        submit.performClick();
        TestSupport.waitUntil(a::isFinishing);
        assertEquals("重置成功", ShadowToast.getTextOfLatestToast());
        assertEquals("123456", server.accounts.get("huawei:hw2").password);
    }

    @Test
    public void resetSubmitNeedsBothFieldsAndSixCharacters() throws Exception {
        ResetPasswordActivity a = openReset();
        EditText password = a.findViewById(R.id.password_edit);
        EditText confirm = a.findViewById(R.id.confirm_edit);
        View submit = a.findViewById(R.id.submit_text);
        // Traced: both empty is off, 5 and 5 off, 6 and 5 on, 6 and empty off, empty and 6 off. So
        // a six-character password enables submit only while confirm is non-empty, and confirm has
        // no minimum length here.
        assertFalse(submit.isEnabled());
        password.setText("12345");
        confirm.setText("12345");
        assertFalse(submit.isEnabled());
        password.setText("123456");
        assertTrue(submit.isEnabled());
        confirm.setText("");
        assertFalse(submit.isEnabled());
        confirm.setText("123456");
        password.setText("");
        assertFalse(submit.isEnabled());
    }
}
