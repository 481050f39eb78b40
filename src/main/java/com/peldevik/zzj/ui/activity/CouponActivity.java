/*
 * Screen that lists the user's coupons. initData loads them once through CouponHelper and hands
 * them to CouponAdapter in a vertical RecyclerView. The back button and the system back key both
 * return RESULT_OK to the caller and close the screen. All ad hooks are turned off.
 */
package com.peldevik.zzj.ui.activity;

import bean.Coupon;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.gyf.immersionbar.ImmersionBar;
import com.peldevik.zzj.R;
import com.peldevik.zzj.adapter.CouponAdapter;
import com.peldevik.zzj.databinding.ActivityCouponBinding;
import com.peldevik.zzj.ui.MainActivity;
import com.peldevik.zzj.util.CouponHelper;
import com.zalrotia.adcommon.base.BaseActivity;
import com.zalrotia.adcommon.base.BaseViewModel;

import java.util.List;

public class CouponActivity extends BaseActivity<ActivityCouponBinding, BaseViewModel> {
    private CouponAdapter couponAdapter;
    /**
     * Builds a new CouponHelper each call; it is called once, when the adapter is created.
     */
    private List<Coupon> loadCoupons() {
        return new CouponHelper(CouponActivity.this).getCoupons();
    }

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_coupon;
    }

    @Override
    public int initVariableId() {
        return 9;
    }

    @Override
    public void initData() {
        super.initData();
        ImmersionBar.with(this).reset().transparentStatusBar().statusBarDarkFont(true).fitsSystemWindows(false).init();
        LinearLayoutManager layoutManager = new LinearLayoutManager(CouponActivity.this);
        binding.couponList.setLayoutManager(layoutManager);
        // The adapter receives the list as loaded at this moment; nothing in this class reloads it
        // later.
        couponAdapter = new CouponAdapter(loadCoupons(),CouponActivity.this);
        binding.couponList.setAdapter(couponAdapter);
    }

    @Override
    public void initViewObservable() {
        super.initViewObservable();
        binding.backButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The intent only carries the result back to the caller; it is not started.
                Intent intent = new Intent(CouponActivity.this, MainActivity.class);
                setResult(RESULT_OK, intent);
                finish();
            }
        });
    }

    @Override
    public void onBackPressed() {
        // super is not called, so back always goes through setResult and finish, matching the back
        // button.
        Intent intent = new Intent(CouponActivity.this, MainActivity.class);
        setResult(RESULT_OK, intent);
        finish();
    }

    /**
     * Banner, native and vertical ads are all disabled for this screen, so the two callbacks below
     * have no work to do.
     */
    @Override
    public boolean isShowBannerAd() {
        return false;
    }

    @Override
    public boolean isShowNativeAd() {
        return false;
    }

    @Override
    public boolean isShowVerticllAndStimulateAd() {
        return false;
    }

    @Override
    public void onStimulateSuccessCall() {

    }

    @Override
    public void onStimulateSuccessDissmissCall() {

    }
}
