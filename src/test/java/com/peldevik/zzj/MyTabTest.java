/*
 * Exercises the My tab of MainActivity against a StandInServer. It covers sign-in through
 * XiaomiLoginActivity, the order list read from the PhotoOrderInfo table in zzj.db, paying those
 * orders under a pay result set on MiCommplatform, the rotating title hint and the VIP level
 * display. setUp starts the server before each test. start records every controller it builds, so
 * tearDown can destroy all the activities, set the pay result back to -4005 and stop the server.
 * The fragment and started helpers read the main field, so they work only after openMyTab has set
 * it.
 */
package com.peldevik.zzj;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.peldevik.photo.util.DateUtil;
import com.peldevik.zzj.gen.DaoMaster;
import com.peldevik.zzj.gen.PhotoOrderInfoDao;
import com.peldevik.zzj.ui.MainActivity;
import com.peldevik.zzj.ui.activity.KefuCenterActivity;
import com.peldevik.zzj.ui.activity.OrderDetailActivity;
import com.peldevik.zzj.ui.activity.PaySuccessActivity;
import com.peldevik.zzj.ui.activity.PhotoAllActivity;
import com.peldevik.zzj.ui.activity.SettingActivity;
import com.peldevik.zzj.ui.activity.XiaomiLoginActivity;
import com.peldevik.zzj.ui.fragment.MyFragment;
import com.xiaomi.gamecenter.sdk.MiCommplatform;
import com.zalrotia.adcommon.login.UserModel;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import app.pay.UserManager;
import bus.LiveDataBus;
import entity.PhotoOrderInfo;
import server.StandInServer;

import static org.junit.Assert.*;
import static com.peldevik.zzj.TestSupport.text;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class MyTabTest {
    private StandInServer server;
    /**
     * Holds every activity opened through start, including the login screen, so tearDown destroys
     * all of them in the order they were created.
     */
    private final List<ActivityController<?>> controllers = new ArrayList<>();
    private MainActivity main;

    @Before
    public void setUp() throws Exception {
        server = TestSupport.startServer();
    }

    @After
    public void tearDown() {
        for (ActivityController<?> c : controllers) c.pause().stop().destroy();
        MiCommplatform.setPayResultForTest(-4005);
        server.stop();
    }

    /**
     * Builds the activity from the intent, takes it through setup and registers its controller for
     * tearDown; openMyTab passes a null intent.
     */
    private <T extends Activity> T start(Class<T> type, Intent intent) {
        ActivityController<T> c = Robolectric.buildActivity(type, intent).setup();
        controllers.add(c);
        return c.get();
    }

    /**
     * Every call builds a new MainActivity and overwrites main, so each call counts as a fresh
     * start; titleHintMovesOnEachStartAndWraps depends on this.
     */
    private View openMyTab() {
        main = start(MainActivity.class, null);
        main.findViewById(R.id.tabMy).performClick();
        idle();
        return fragment(MyFragment.class).getView();
    }

    private <F> F fragment(Class<F> type) {
        // Returns the first attached fragment of the given type; the final get throws
        // NoSuchElementException if none is attached.
        return main.getSupportFragmentManager().getFragments().stream().filter(type::isInstance).map(type::cast).findFirst().get();
    }

    private static void idle() {
        // Advances the main looper twice by 600 ms, so delayed work posted by the click runs, and
        // so does work posted while the first pass runs.
        for (int i = 0; i < 2; i++) shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(600));
    }

    private String started() {
        // Pops the next started intent, so each call consumes one; the assertions must follow the
        // order of the clicks, and the call throws if nothing was started.
        return shadowOf(main).getNextStartedActivity().getComponent().getClassName();
    }

    @Test
    public void myTabSignsInShowsTheAccountAndOpensItsEntries() throws Exception {
        View my = openMyTab();
        // Before sign-in, the name field shows the login label instead of an account name.
        assertEquals(main.getString(R.string.label_login), text(my, R.id.userName));
        my.findViewById(R.id.setting).performClick();
        assertEquals(SettingActivity.class.getName(), started());
        my.findViewById(R.id.photoAll).performClick();
        assertEquals(PhotoAllActivity.class.getName(), started());
        my.findViewById(R.id.kefuCenter).performClick();
        assertEquals(KefuCenterActivity.class.getName(), started());

        my.findViewById(R.id.loginLayout).performClick();
        // The login intent is kept so that receiveResult below can answer this exact request.
        Intent login = shadowOf(main).getNextStartedActivity();
        XiaomiLoginActivity x = start(XiaomiLoginActivity.class, login);
        x.findViewById(R.id.agree_image).performClick();
        x.findViewById(R.id.login_button).performClick();
        TestSupport.waitUntil(x::isFinishing);
        StandInServer.Account account = server.accounts.values().iterator().next();
        account.userLevel = 3;
        account.expireDate = 1767225600000L;
        UserManager.setVip(true);
        // Returns the login screen's result code and intent to MainActivity as if the screen had
        // closed; waitUntil then waits for the refresh to show the server's account name.
        shadowOf(main).receiveResult(login, shadowOf(x).getResultCode(), shadowOf(x).getResultIntent());
        TestSupport.waitUntil(() -> text(my, R.id.userName).equals(account.uname));
        // Level 3 maps to label_dianfeng_member, matching the third entry of the labels array in
        // vipLevelShowsItsIconTextAndExpiry.
        assertEquals(main.getString(R.string.label_dianfeng_member), text(my, R.id.vipLevel));
        assertEquals(View.VISIBLE, my.findViewById(R.id.vipIcon).getVisibility());
        assertEquals("到期时间:" + DateUtil.formatDate(account.expireDate, DateUtil.DEFAULT_FORMAT), text(my, R.id.expireTime));
    }

    @Test
    public void myTabListsOrdersOpensRemovesAndPaysThem() throws Exception {
        // Writes straight into the zzj.db file the app reads: four orders with ids 1 to 4, where
        // only order 4 gets true as its tenth constructor argument.
        PhotoOrderInfoDao dao = DaoMaster.newDevSession(RuntimeEnvironment.getApplication(), "zzj.db").getPhotoOrderInfoDao();
        for (int i = 1; i <= 4; i++) {
            dao.insert(new PhotoOrderInfo((long) i, null, null, "295*413", "25*35", "" + i * 1000L, "一寸" + i, "4.79", 0L, i == 4, null, "300", false));
        }
        View my = openMyTab();
        RecyclerView list = my.findViewById(R.id.recyclerView);
        assertEquals(4, list.getChildCount());
        // The row built with i equal to 4 comes first, so the rows run from 4 down to 1.
        assertEquals("一寸4", text(list.getChildAt(0), R.id.tvName));
        list.getChildAt(0).performClick();
        Intent detail = shadowOf(main).getNextStartedActivity();
        assertEquals(OrderDetailActivity.class.getName(), detail.getComponent().getClassName());

        list.getChildAt(0).findViewById(R.id.btnDelete).performClick();
        AlertDialog dialog = (AlertDialog) ShadowAlertDialog.getLatestDialog();
        // Order 4, the one built with true, asks with the delete-order title; the rows built with
        // false get the cancel-order title below.
        assertEquals("确定删除订单吗", shadowOf(dialog).getTitle().toString());
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        idle();
        // After order 4 is removed the rows are 3, 2, 1, so child 2 is order 1; once both
        // confirmations go through, the list and the table each hold two orders.
        list.getChildAt(2).findViewById(R.id.btnDelete).performClick();
        dialog = (AlertDialog) ShadowAlertDialog.getLatestDialog();
        assertEquals("确定取消订单吗", shadowOf(dialog).getTitle().toString());
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        idle();
        assertEquals(2, list.getChildCount());
        assertEquals(2, dao.count());

        // While not logged in, a pay click opens XiaomiLoginActivity; setting the login flag lets
        // the next click reach the payment call.
        list.getChildAt(0).findViewById(R.id.btnPay).performClick();
        assertEquals(XiaomiLoginActivity.class.getName(), started());
        UserManager.setLogin(true);
        list.getChildAt(0).findViewById(R.id.btnPay).performClick();
        idle();
        // Under the pay result -4005, which tearDown restores, the payment ends with the 取消支付
        // toast and starts no screen.
        assertEquals("取消支付", ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(main).getNextStartedActivity());
        // Under -4006 the payment opens PaySuccessActivity, and exactly one stored order has Pay
        // set to true.
        MiCommplatform.setPayResultForTest(-4006);
        list.getChildAt(0).findViewById(R.id.btnPay).performClick();
        idle();
        assertEquals(PaySuccessActivity.class.getName(), started());
        assertEquals(1, dao.queryBuilder().where(PhotoOrderInfoDao.Properties.Pay.eq(true)).count());
        // With VIP set, the second row reaches PaySuccessActivity even though the result is back
        // at -4005, the value that ended in the 取消支付 toast above; this raises the paid count to
        // two.
        UserManager.setVip(true);
        MiCommplatform.setPayResultForTest(-4005);
        list.getChildAt(1).findViewById(R.id.btnPay).performClick();
        idle();
        assertEquals(PaySuccessActivity.class.getName(), started());
        assertEquals(2, dao.queryBuilder().where(PhotoOrderInfoDao.Properties.Pay.eq(true)).count());
        // An order posted on addPic appears at the top with the button text 取消订单; posting true on
        // orderPaySueess then changes that button to 删除订单.
        LiveDataBus.get().with("addPic", PhotoOrderInfo.class).postValue(new PhotoOrderInfo(5L, null, null, "295*413", "25*35", "5000", "一寸5", "4.79", 0L, false, null, "300", false));
        idle();
        assertEquals("取消订单", text(list.getChildAt(0), R.id.btnDelete));
        LiveDataBus.get().with("orderPaySueess", Boolean.class).postValue(true);
        idle();
        assertEquals("删除订单", text(list.getChildAt(0), R.id.btnDelete));
    }

    @Test
    public void titleHintMovesOnEachStartAndWraps() {
        // Each openMyTab call is a new start, and the title must show the next hint, wrapping by
        // the array length; with three hints, for example, starts 0 to 4 show hints 0, 1, 2, 0, 1.
        String[] hints = RuntimeEnvironment.getApplication().getResources().getStringArray(R.array.initHint);
        for (int i = 0; i < 5; i++) {
            assertEquals(hints[i % hints.length], text(openMyTab(), R.id.title));
        }
    }

    @Test
    public void vipLevelShowsItsIconTextAndExpiry() {
        View my = openMyTab();
        // Both arrays are indexed by level minus 1; level 4 reuses the dianfeng icon and is the
        // only level shown with an empty expiry.
        int[] labels = {R.string.label_putong_member, R.string.label_chaoji, R.string.label_dianfeng_member, R.string.label_yongjiu};
        int[] icons = {R.drawable.vip_putong, R.drawable.vip_chaoji, R.drawable.vip_dianfeng, R.drawable.vip_dianfeng};
        UserManager.setVip(true);
        // The fifth pass turns VIP off and posts userLevel 0 (5 % 5), checks only the name and
        // then breaks; the assertions after the loop cover the non-VIP display.
        for (int level = 1; level <= 5; level++) {
            if (level == 5) UserManager.setVip(false);
            // Uses setValue, so LiveData delivers to observers on this thread before it returns,
            // and the assertions need no looper idling.
            LiveDataBus.get().with("userInfo", UserModel.DataBean.class).setValue(new Gson().fromJson(
                    "{uname:'李四',userLevel:" + (level % 5) + ",expireDate:1767225600000}", UserModel.DataBean.class));
            assertEquals("李四", text(my, R.id.userName));
            if (level == 5) break;
            assertEquals(main.getString(labels[level - 1]), text(my, R.id.vipLevel));
            assertEquals(icons[level - 1], shadowOf(((ImageView) my.findViewById(R.id.vipIcon)).getDrawable()).getCreatedFromResId());
            assertEquals(level == 4 ? "" : "到期时间:" + DateUtil.formatDate(1767225600000L, DateUtil.DEFAULT_FORMAT), text(my, R.id.expireTime));
            assertEquals(View.GONE, my.findViewById(R.id.openVip).getVisibility());
        }
        assertEquals(main.getString(R.string.label_kaitong), text(my, R.id.vipLevel));
        assertEquals(View.GONE, my.findViewById(R.id.vipIcon).getVisibility());
        assertEquals(View.GONE, my.findViewById(R.id.expireTime).getVisibility());
        assertEquals(View.VISIBLE, my.findViewById(R.id.openVip).getVisibility());
    }
}
