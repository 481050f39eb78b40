/*
 * Gives view models a common AndroidViewModel base that only passes the Application up to its
 * superclass.
 */
package com.zalrotia.adcommon.base;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.AndroidViewModel;

public class BaseViewModel extends AndroidViewModel {
    public BaseViewModel(@NonNull Application application) {
        super(application);
    }
}
