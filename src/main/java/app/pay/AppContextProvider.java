/*
 * Static holder for the application context; getContext returns null until setContext has run.
 */
package app.pay;

import android.content.Context;

/**
 * Holds the application context, handed over by BaseApplication.onCreate.
 */
public class AppContextProvider {
    private static Context context;

    public static void setContext(Context c) {
        context = c;
    }

    public static Context getContext() {
        return context;
    }
}
