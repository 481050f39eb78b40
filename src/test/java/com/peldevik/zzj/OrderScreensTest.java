/*
 * Follows the paid order flows of the four photo tools' order screens. It reuses PhotoToolsTest's
 * helpers open, pick, image, next and text, and its shared controller list, which closeAll in
 * tearDown destroys. Each test runs against a fresh StandInServer. The pay result set on
 * MiCommplatform decides how a payment ends, and tearDown sets it back to -4005. savedOrders
 * counts the orders stored in zzj.db through a session of its own.
 */
package com.peldevik.zzj;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;

import androidx.recyclerview.widget.RecyclerView;

import com.peldevik.zzj.bean.FunctionRecycBean;
import com.peldevik.zzj.bean.MyRecycBean;
import com.peldevik.zzj.gen.DaoMaster;
import com.peldevik.zzj.gen.DaoSession;
import com.peldevik.zzj.ui.MainActivity;
import com.peldevik.zzj.ui.activity.KefuCenterActivity;
import com.peldevik.zzj.ui.activity.KouTuActivity;
import com.peldevik.zzj.ui.activity.PaySuccessActivity;
import com.peldevik.zzj.ui.activity.SubmitCaiJianOrderActivity;
import com.peldevik.zzj.ui.activity.SubmitChangeSizeOrderActivity;
import com.peldevik.zzj.ui.activity.SubmitKouTuOrderActivity;
import com.peldevik.zzj.ui.activity.SubmitManHuaOrderActivity;
import com.peldevik.zzj.ui.activity.XiaomiLoginActivity;
import com.xiaomi.gamecenter.sdk.MiCommplatform;
import com.zalrotia.adcommon.login.UserUtil;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;

import app.pay.UserManager;
import server.StandInServer;

import static com.peldevik.zzj.PhotoToolsTest.image;
import static com.peldevik.zzj.PhotoToolsTest.next;
import static com.peldevik.zzj.PhotoToolsTest.open;
import static com.peldevik.zzj.PhotoToolsTest.pick;
import static com.peldevik.zzj.PhotoToolsTest.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class OrderScreensTest {
    private StandInServer server;

    @Before
    public void setUp() throws Exception {
        server = TestSupport.startServer();
    }

    @After
    public void tearDown() {
        PhotoToolsTest.closeAll();
        MiCommplatform.setPayResultForTest(-4005);
        server.stop();
    }

    /**
     * Opens a separate session and closes its database after counting, so each call leaves no open
     * database behind.
     */
    private static long savedOrders() {
        DaoSession session = DaoMaster.newDevSession(RuntimeEnvironment.getApplication(), "zzj.db");
        long n = session.getPhotoOrderInfoDao().count();
        session.getDatabase().close();
        return n;
    }

    @Test
    public void cutoutOrderPaidThroughXiaomiAppearsInMyTab() throws Exception {
        ActivityController<MainActivity> main = open(MainActivity.class, null);
        main.get().findViewById(R.id.secondLayout).performClick();
        Intent tool = shadowOf(main.get()).getNextStartedActivity();
        // MainActivity is paused and stopped while the tool screens run, so it can later be
        // restarted and resumed, as it would be when the user returns to it.
        main.pause().stop();
        KouTuActivity kouTu = open(KouTuActivity.class, tool).get();
        kouTu.findViewById(R.id.layoutPick).performClick();
        pick(kouTu, image(300, 200, false));
        Activity order = open(SubmitKouTuOrderActivity.class, next(kouTu, SubmitKouTuOrderActivity.class)).get();
        order.findViewById(R.id.btnSubmit).performClick();
        // With no login, the first submit only opens XiaomiLoginActivity; the order screen stays
        // open and its button is pressed again after login.
        Activity login = open(XiaomiLoginActivity.class, next(order, XiaomiLoginActivity.class)).get();
        login.findViewById(R.id.agree_image).performClick();
        login.findViewById(R.id.login_button).performClick();
        TestSupport.waitUntil(login::isFinishing);
        assertTrue(UserManager.isLogin());

        // Under -4006 the cutout order reaches PaySuccessActivity under the name 抠图换背景, and
        // exactly one order is stored.
        MiCommplatform.setPayResultForTest(-4006);
        order.findViewById(R.id.btnSubmit).performClick();
        Activity paid = open(PaySuccessActivity.class, next(order, PaySuccessActivity.class)).get();
        assertEquals("抠图换背景", text(paid, R.id.tvName));
        assertEquals(1, savedOrders());

        // Under -18004 the screen shows the 支付失败 toast and a dialog asking whether to contact
        // customer service; confirming it opens KefuCenterActivity and finishes both the order
        // screen and the cutout screen.
        MiCommplatform.setPayResultForTest(-18004);
        order.findViewById(R.id.btnSubmit).performClick();
        TestSupport.waitUntil(() -> ShadowAlertDialog.getLatestAlertDialog() != null);
        assertEquals("支付失败", ShadowToast.getTextOfLatestToast());
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals("支付失败，是否询问客服", shadowOf(dialog).getMessage().toString());
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        next(order, KefuCenterActivity.class);
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(order.isFinishing() && kouTu.isFinishing());

        // After a restart the My tab lists exactly one order, the one from the successful payment;
        // the failed attempt left none behind.
        main.restart().resume();
        main.get().findViewById(R.id.tabMy).performClick();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(300));
        assertEquals(1, ((RecyclerView) main.get().findViewById(R.id.recyclerView)).getAdapter().getItemCount());
    }

    @Test
    public void orderScreensSendGuestsToLoginVipsToPaySuccessOthersToXiaomiPay() throws Exception {
        String photo = image(60, 80, false).getPath();
        // Entry i of the intents, screens, buttons and names arrays belongs to the same screen;
        // each intent carries the extras its screen reads, and all of them point at the same 60×80
        // photo.
        Intent[] intents = {
                new Intent().putExtra("photoData", photo).putExtra("fileSize", "2.0KB"),
                new Intent().putExtra("photo", photo),
                new Intent().putExtra("photo", photo).putExtra("oldPhoto", photo)
                        .putExtra("data", new FunctionRecycBean("一寸", "295", "413", "25", "35", "300")),
                new Intent().putExtra("photo", photo).putExtra("picWith", "60").putExtra("picHeight", "80")};
        Class<?>[] screens = {SubmitChangeSizeOrderActivity.class, SubmitManHuaOrderActivity.class,
                SubmitCaiJianOrderActivity.class, SubmitKouTuOrderActivity.class};
        int[] buttons = {R.id.btn_submit_order, R.id.submitButton, R.id.btn_submit_order, R.id.btnSubmit};
        // Expected order names: the compression order includes the fileSize extra, and the crop
        // order uses 一寸, the first field of its FunctionRecycBean.
        String[] names = {"图片压缩(2.0KB)", "漫画", "裁剪一寸", "抠图换背景"};
        Activity[] a = new Activity[4];
        for (int i = 0; i < 4; i++) {
            a[i] = open(screens[i].asSubclass(Activity.class), intents[i].setClass(RuntimeEnvironment.getApplication(), screens[i])).get();
            a[i].findViewById(buttons[i]).performClick();
            // Every screen first sends a guest to XiaomiLoginActivity.
            next(a[i], XiaomiLoginActivity.class);
        }
        // Logs in once, directly through the SDK and UserUtil, so all four screens that are
        // already open see UserManager.isLogin afterwards.
        MiCommplatform.getInstance().miLogin(a[0], (code, account) -> UserUtil.getXiaomiLogin(account.getSessionId(),
                account.getUid(), account.getUnionId(), null), 0, "mi_sdk", null);
        TestSupport.waitUntil(UserManager::isLogin);
        for (int i = 0; i < 4; i++) {
            // Clears the toasts so the wait below sees this screen's toast rather than the one
            // left by the previous screen.
            ShadowToast.reset();
            a[i].findViewById(buttons[i]).performClick();
            // A logged-in non-VIP under -4005 gets the 取消支付 toast and no new screen.
            TestSupport.waitUntil(() -> "取消支付".equals(ShadowToast.getTextOfLatestToast()));
            assertNull(shadowOf(a[i]).getNextStartedActivity());
        }
        UserManager.setVip(true);
        for (int i = 0; i < 4; i++) {
            a[i].findViewById(buttons[i]).performClick();
            // A VIP click opens PaySuccessActivity with a MyRecycBean in the data extra and stores
            // one more order each time, so the count after screen i is i + 1.
            MyRecycBean order = (MyRecycBean) next(a[i], PaySuccessActivity.class).getSerializableExtra("data");
            assertEquals(names[i], order.getName());
            assertEquals(i + 1, savedOrders());
        }
    }
}
