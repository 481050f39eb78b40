/*
 * Runs the home screen's three-tab navigation. initData adds all three fragments to the container
 * in one transaction, wires each tab to show its fragment and hide the others, and commits that
 * first transaction with tab 0 selected. Later tab clicks and MyFragment's login callback each
 * open a fresh transaction, because selectTab commits whatever transaction it is given.
 */
package com.peldevik.zzj.ui;

import android.os.Bundle;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import com.peldevik.zzj.R;
import com.peldevik.zzj.databinding.ActivityMainBinding;
import com.peldevik.zzj.ui.fragment.FaXianFragment;
import com.peldevik.zzj.ui.fragment.MyFragment;
import com.peldevik.zzj.ui.fragment.VIPFragment;
import com.zalrotia.adcommon.base.BaseActivity;
import com.zalrotia.adcommon.base.BaseViewModel;

/**
 * 首页：底部三个标签（发现 / 会员 / 我的），切换时显示对应的页面，隐藏其余页面。
 */
public class MainActivity extends BaseActivity<ActivityMainBinding, BaseViewModel> {
    private final Fragment[] fragments = {FaXianFragment.newInstance(), VIPFragment.newInstance(),
            MyFragment.newInstance()};
    private TextView[] tabs;

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_main;
    }

    @Override
    public int initVariableId() {
        return 1;
    }

    @Override
    public void initData() {
        // tabs must follow the order of fragments, since selectTab pairs them by index.
        tabs = new TextView[]{binding.tabFaxian, binding.tabVip, binding.tabMy};
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        for (int i = 0; i < fragments.length; i++) {
            transaction.add(R.id.container, fragments[i]);
            // Copies i into an effectively final local so the lambda can capture it.
            int index = i;
            tabs[i].setOnClickListener(v -> selectTab(getSupportFragmentManager().beginTransaction(), index));
        }
        // 我的页的开通会员切到会员标签
        ((MyFragment) fragments[2]).setLoginListener(() -> selectTab(getSupportFragmentManager().beginTransaction(), 1));
        // Reusing the add transaction means the first commit shows only fragment 0, with the
        // others added already hidden.
        selectTab(transaction, 0);
    }

    private void selectTab(FragmentTransaction transaction, int index) {
        for (int i = 0; i < fragments.length; i++) {
            if (i == index) {
                transaction.show(fragments[i]);
            } else {
                transaction.hide(fragments[i]);
            }
            tabs[i].setTextColor(getResources().getColor(i == index ? R.color.text_selected : R.color.text_plain));
        }
        transaction.commit();
    }
}
