/*
 * Reads all coupons from the local zzj.db database through greenDAO. Each call opens its own
 * session and closes the database once the rows are loaded, so the caller gets a list that needs
 * no open database.
 */
package com.peldevik.zzj.util;

import android.content.Context;

import com.peldevik.zzj.gen.DaoMaster;
import com.peldevik.zzj.gen.DaoSession;

import java.util.List;

import bean.Coupon;

/**
 * 从本地数据库 zzj.db 读取优惠券。
 */
public class CouponHelper {
    private final Context context;

    public CouponHelper(Context context) {
        this.context = context;
    }

    public List<Coupon> getCoupons() {
        DaoSession session = DaoMaster.newDevSession(context, "zzj.db");
        List<Coupon> coupons = session.getCouponBeanDao().loadAll();
        session.getDatabase().close();
        return coupons;
    }
}
