/*
 * Application entry: onCreate hands itself to AppContextProvider, which UserManager and
 * PhotoFileUtils need before they are used.
 */
package com.peldevik.zzj;

import android.app.Application;

import app.pay.AppContextProvider;

public class BaseApplication extends Application {
    public static boolean isChunjie = false;

    @Override
    public void onCreate() {
        super.onCreate();
        AppContextProvider.setContext(this);
    }
}
