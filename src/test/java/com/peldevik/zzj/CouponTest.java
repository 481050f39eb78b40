/*
 * Tests CouponActivity and the greenDAO CouponBeanDao on the zzj.db database. Stored coupons
 * render row by row, the back button and the back key both finish with RESULT_OK, and the DAO
 * round-trips nulls, booleans and keys, also reading at a column offset.
 */
package com.peldevik.zzj;

import android.app.Activity;
import android.database.Cursor;
import android.os.Looper;
import android.view.KeyEvent;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.peldevik.zzj.gen.CouponBeanDao;
import com.peldevik.zzj.gen.DaoMaster;
import com.peldevik.zzj.ui.activity.CouponActivity;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import bean.Coupon;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class CouponTest {
    /**
     * A field initialiser, so JUnit's new instance per test opens a fresh session, which tearDown
     * closes.
     */
    private final CouponBeanDao dao = DaoMaster.newDevSession(RuntimeEnvironment.getApplication(), "zzj.db").getCouponBeanDao();
    private ActivityController<CouponActivity> controller;

    @After
    public void tearDown() {
        if (controller != null) {
            controller.pause().stop().destroy();
        }
        dao.getDatabase().close();
    }

    private RecyclerView openList() {
        controller = Robolectric.buildActivity(CouponActivity.class).setup();
        // Idling the main looper runs posted work, so the list's rows exist before they are
        // counted.
        shadowOf(Looper.getMainLooper()).idle();
        return controller.get().findViewById(R.id.couponList);
    }

    private static void assertFinishedOk(Activity activity) {
        assertTrue(activity.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(activity).getResultCode());
    }

    @Test
    public void listsStoredCouponsAndBackButtonReturnsOk() {
        // Coupon arguments are id, isUse, isGet, couponValue, couponNum, couponType, as the
        // getters in the DAO test confirm.
        dao.insert(new Coupon(null, false, true, "5", 2, 1));
        dao.insert(new Coupon(null, true, true, "10", 1, 3));
        RecyclerView list = openList();
        assertEquals(2, list.getChildCount());
        // Worked rows: value 5, count 2, type 1 and isUse false render ¥5, x2, 类型 1 and the unused
        // label. The second coupon, with isUse true, shows the used label.
        String[][] rows = {{"¥5", "x2", "类型 1", "未使用"}, {"¥10", "x1", "类型 3", "已使用"}};
        for (int r = 0; r < rows.length; r++) {
            ViewGroup row = (ViewGroup) list.getChildAt(r);
            for (int c = 0; c < 4; c++) {
                assertEquals(rows[r][c], ((TextView) row.getChildAt(c)).getText().toString());
            }
        }
        controller.get().findViewById(R.id.backButton).performClick();
        assertFinishedOk(controller.get());
    }

    @Test
    public void emptyListAndBackKeyReturnsOk() {
        RecyclerView list = openList();
        assertEquals(0, list.getAdapter().getItemCount());
        assertEquals(0, list.getChildCount());
        // Key down and key up are both sent, since the activity acts on back only when the press
        // completes.
        controller.get().dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        controller.get().dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK));
        assertFinishedOk(controller.get());
    }

    @Test
    public void daoStoresNullsBooleansAndKeysAndReadsAtAnOffset() {
        Coupon coupon = new Coupon(null, true, false, null, 3, 2);
        // insert returns the new row key and also writes it into the entity.
        long key = dao.insert(coupon);
        assertEquals(Long.valueOf(key), coupon.getId());
        // Selecting 7 and 'x' before * shifts every coupon column right by two, so offset 2 must
        // be passed to readEntity and readKey. Column 3 is isUse stored as 1, column 4 is isGet as
        // 0, and column 5 is the null value.
        try (Cursor cursor = dao.getDatabase().rawQuery("SELECT 7, 'x', * FROM COUPON_BEAN", null)) {
            assertTrue(cursor.moveToFirst());
            assertEquals(1, cursor.getInt(3));
            assertEquals(0, cursor.getInt(4));
            assertTrue(cursor.isNull(5));
            // Prefilled with different values, so the in-place overload is shown to overwrite
            // every field, including setting couponValue back to null.
            Coupon filled = new Coupon(0L, false, true, "v", 0, 0);
            dao.readEntity(cursor, filled, 2);
            for (Coupon read : new Coupon[]{dao.readEntity(cursor, 2), filled}) {
                assertEquals(Long.valueOf(key), read.getId());
                assertTrue(read.getIsUse());
                assertFalse(read.getIsGet());
                assertNull(read.getCouponValue());
                assertEquals(3, read.getCouponNum());
                assertEquals(2, read.getCouponType());
            }
            assertEquals(Long.valueOf(key), dao.readKey(cursor, 2));
        }
    }
}
