/*
 * Holds an observable flag for data-bound views, set once at construction from BaseApplication's
 * static isChunjie, and passes the Application through to BaseViewModel.
 */
package com.peldevik.zzj;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableBoolean;

import com.zalrotia.adcommon.base.BaseViewModel;

public class VipViewModel extends BaseViewModel {

    public ObservableBoolean isChunjie = new ObservableBoolean(BaseApplication.isChunjie);

    public VipViewModel(@NonNull Application application) {
        super(application);
    }
}
