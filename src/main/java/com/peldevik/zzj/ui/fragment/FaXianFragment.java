/*
 * Shows a page of four clickable entries, and each entry opens its own activity through the base
 * fragment's startActivity(Class) helper. The init overrides supply the layout and the binding
 * variable id to the base class, and the three ad hooks all return false, so the page shows no
 * ads.
 */
package com.peldevik.zzj.ui.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;

import com.peldevik.zzj.R;
import com.peldevik.zzj.databinding.FragmentFaxianBinding;
import com.peldevik.zzj.ui.activity.CaiJianActivity;
import com.peldevik.zzj.ui.activity.ChangeImgSizeActivity;
import com.peldevik.zzj.ui.activity.KouTuActivity;
import com.peldevik.zzj.ui.activity.ManHuaActivity;
import com.zalrotia.adcommon.base.BaseFragment;
import com.zalrotia.adcommon.base.BaseViewModel;

public class FaXianFragment extends BaseFragment<FragmentFaxianBinding, BaseViewModel> {


    /**
     * Takes no arguments and sets none, so the fragment needs no bundle data.
     */
    public static FaXianFragment newInstance() {
        return new FaXianFragment();
    }

    @Override
    public int initContentView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Layout resource that the base class inflates into binding.
        return R.layout.fragment_faxian;
    }

    @Override
    public int initVariableId() {
        return 1;
    }

    /**
     * Each of the three ad hooks returns false, so no native, vertical or reward, or banner ad is
     * requested here.
     */
    @Override
    public boolean isShowNativeAd() {
        return false;
    }

    @Override
    public boolean isShowVerticllAndStimulateAd() {
        return false;
    }

    @Override
    public boolean isShowBannerAd() {
        return false;
    }

    @Override
    public void initData() {
        super.initData();

        // The entries map in order: first to CaiJianActivity, second to KouTuActivity, third to
        // ManHuaActivity, fourth to ChangeImgSizeActivity.
        binding.firstLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(CaiJianActivity.class);
            }
        });

        binding.secondLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(KouTuActivity.class);
            }
        });

        binding.thirdLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(ManHuaActivity.class);
            }
        });

        binding.fourthLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(ChangeImgSizeActivity.class);
            }
        });
    }


}
