/*
 * Fills the bound layout in initData: the back button finishes the activity, the title text comes
 * from the intent, and the web view loads the intent's URL.
 */
package com.zalrotia.adcommon.ui.activity;

import android.os.Bundle;
import android.webkit.WebViewClient;

import com.peldevik.zzj.R;
import com.peldevik.zzj.databinding.ActivityWebViewBinding;
import com.zalrotia.adcommon.base.BaseActivity;
import com.zalrotia.adcommon.base.BaseViewModel;

/**
 * Shows the page at the extra "url" under the extra "title".
 */
public class WebViewActivity extends BaseActivity<ActivityWebViewBinding, BaseViewModel> {
    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_web_view;
    }

    @Override
    public int initVariableId() {
        return 0;
    }

    @Override
    public void initData() {
        super.initData();
        binding.backButton.setOnClickListener(v -> finish());
        binding.titleText.setText(getIntent().getStringExtra("title"));
        // With a WebViewClient set, links clicked in the page load inside this web view instead of
        // being handed to another app.
        binding.webView.setWebViewClient(new WebViewClient());
        binding.webView.loadUrl(getIntent().getStringExtra("url"));
    }
}
