/*
 * Runs the common setup of every screen in onCreate. It calls initParam, inflates the data-bound
 * layout from initContentView, creates a view model chosen from the subclass's type arguments, and
 * binds that model under initVariableId. Then it calls initData and initViewObservable. Subclasses
 * supply the layout and variable id and override the hooks, and the startActivity helpers open
 * another screen, optionally with extras.
 */
package com.zalrotia.adcommon.base;

import android.app.Application;
import android.content.Intent;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStoreOwner;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;

/**
 * Inflates the screen's layout through data binding, creates the view model the subclass names
 * and binds it. The ad flags answer false here; a screen may override them.
 */
public abstract class BaseActivity<V extends ViewDataBinding, VM extends BaseViewModel> extends AppCompatActivity {
    protected V binding;
    protected VM viewModel;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initParam();
        // initParam runs before this line, so it cannot use binding or viewModel.
        binding = DataBindingUtil.setContentView(this, initContentView(savedInstanceState));
        viewModel = createViewModel(this, getApplication(), getClass());
        binding.setVariable(initVariableId(), viewModel);
        binding.setLifecycleOwner(this);
        // initData runs before initViewObservable, so listeners and observers are added after the
        // views are filled.
        initData();
        initViewObservable();
    }

    /**
     * Creates the view model of the class given as the second type argument of the subclass's
     * generic superclass, or a BaseViewModel.
     */
    @SuppressWarnings("unchecked")
    static <T extends BaseViewModel> T createViewModel(ViewModelStoreOwner owner, Application app, Class<?> clz) {
        Class<? extends BaseViewModel> type = BaseViewModel.class;
        // Walks up from the concrete class until a superclass is written with two type arguments
        // whose second is a BaseViewModel class. CaiJianActivity declares
        // BaseActivity<ActivityCaijianBinding, BaseViewModel>, so BaseViewModel is used. A type
        // variable in that position is not a Class, so the search goes on and ends at the
        // BaseViewModel default.
        for (Class<?> c = clz; c != null; c = c.getSuperclass()) {
            Type sup = c.getGenericSuperclass();
            if (sup instanceof ParameterizedType) {
                Type[] args = ((ParameterizedType) sup).getActualTypeArguments();
                if (args.length == 2 && args[1] instanceof Class && BaseViewModel.class.isAssignableFrom((Class<?>) args[1])) {
                    type = (Class<? extends BaseViewModel>) args[1];
                    break;
                }
            }
        }
        // The provider is scoped to owner, so the same instance comes back for that activity or
        // fragment across configuration changes.
        return (T) new ViewModelProvider(owner, new ViewModelProvider.AndroidViewModelFactory(app)).get(type);
    }

    public abstract int initContentView(Bundle savedInstanceState);

    public abstract int initVariableId();

    public void initParam() {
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

    public void onStimulateSuccessCall() {
    }

    public void onStimulateSuccessDissmissCall() {
    }

    public void startActivity(Class<?> clz) {
        startActivity(new Intent(this, clz));
    }

    public void startActivity(Class<?> clz, Bundle bundle) {
        Intent intent = new Intent(this, clz);
        intent.putExtras(bundle);
        startActivity(intent);
    }
}
