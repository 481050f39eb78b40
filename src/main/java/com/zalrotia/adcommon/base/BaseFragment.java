/*
 * Inflates the fragment's layout in onCreateView. Once the view exists, it creates and binds the
 * view model the same way BaseActivity does, subscribes to the "loginState" and "userInfo" bus
 * keys, and calls initView, initData and initViewObservable in that order. Resume, pause and hide
 * changes become onVisibilityChanged calls, and showing a hidden fragment also calls
 * onFragmentShown(false).
 */
package com.zalrotia.adcommon.base;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.Fragment;

import com.zalrotia.adcommon.login.UserModel;

import bus.LiveDataBus;

/**
 * Fragment counterpart of BaseActivity. It also reports visibility changes and the login state
 * and user info posted on the bus.
 */
public abstract class BaseFragment<V extends ViewDataBinding, VM extends BaseViewModel> extends Fragment {
    protected V binding;
    protected VM viewModel;
    protected boolean isLoaded;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Inflated with attachToRoot false; the fragment manager adds the root to container.
        binding = DataBindingUtil.inflate(inflater, initContentView(inflater, container, savedInstanceState), container, false);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The fragment itself is the ViewModelStoreOwner, so the view model is scoped to this
        // fragment rather than to its activity.
        viewModel = BaseActivity.createViewModel(this, requireActivity().getApplication(), getClass());
        binding.setVariable(initVariableId(), viewModel);
        binding.setLifecycleOwner(getViewLifecycleOwner());
        // The observers use the view lifecycle, so they stop when the view is destroyed and are
        // added again with each new view.
        LiveDataBus.get().with("loginState", Boolean.class).observe(getViewLifecycleOwner(), this::onLoginStateChanged);
        LiveDataBus.get().with("userInfo", UserModel.DataBean.class).observe(getViewLifecycleOwner(), this::onUserInfoChanged);
        initView();
        initData();
        initViewObservable();
    }

    @Override
    public void onResume() {
        super.onResume();
        // A hidden fragment still resumes with its activity, so it is reported visible only if it
        // is not hidden.
        if (!isHidden()) {
            onVisibilityChanged(true);
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        // Pause always reports not visible, even for a fragment that was already hidden.
        onVisibilityChanged(false);
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        onVisibilityChanged(!hidden);
        if (!hidden) {
            onFragmentShown(false);
        }
    }

    public abstract int initContentView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState);

    public abstract int initVariableId();

    public void initView() {
    }

    public void initData() {
    }

    public void initViewObservable() {
    }

    public boolean isShowBannerAd() {
        return false;
    }

    public boolean isShowNativeAd() {
        return false;
    }

    public boolean isShowVerticllAndStimulateAd() {
        return false;
    }

    public void onLoginStateChanged(boolean isLogin) {
    }

    public void onUserInfoChanged(UserModel.DataBean dataBean) {
    }

    protected void onVisibilityChanged(boolean visible) {
    }

    public void onFragmentShown(boolean isFromBackStack) {
    }

    public void startActivity(Class<?> clz) {
        startActivity(new Intent(getActivity(), clz));
    }

    public void startActivity(Class<?> clz, Bundle bundle) {
        Intent intent = new Intent(getActivity(), clz);
        intent.putExtras(bundle);
        startActivity(intent);
    }
}
