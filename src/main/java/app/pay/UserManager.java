/*
 * Every accessor goes through sp(), which needs the context from AppContextProvider, so none may
 * run before BaseApplication.onCreate. The typed getters and setters wrap fixed keys, while
 * getParam and putParam choose the SharedPreferences type from the runtime class of the default or
 * the value. Writes use apply, so later reads see them at once while the disk write happens in the
 * background.
 */
package app.pay;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * Login state, VIP and paid flags and small values, kept in the SharedPreferences "user".
 */
public class UserManager {
    private static final String IS_LOGIN = "isLogin";
    private static final String IS_VIP = "isVip";
    private static final String IS_SUBSCRIPTION_VIP = "isSubscriptionVip";
    private static final String IS_PAID = "isPaid";

    private static SharedPreferences sp() {
        return AppContextProvider.getContext().getSharedPreferences("user", Context.MODE_PRIVATE);
    }

    public static boolean isLogin() {
        return sp().getBoolean(IS_LOGIN, false);
    }

    public static void setLogin(boolean login) {
        putParam(IS_LOGIN, login);
    }

    public static boolean isVip() {
        return sp().getBoolean(IS_VIP, false);
    }

    public static void setVip(boolean vip) {
        putParam(IS_VIP, vip);
    }

    public static void setSubscriptionVip(boolean vip) {
        putParam(IS_SUBSCRIPTION_VIP, vip);
    }

    public static void setPaid(boolean paid) {
        putParam(IS_PAID, paid);
    }

    /**
     * The default's type picks the read, e.g. get("n", 0) returns an Integer and get("n", 0L) a
     * Long; if the key was written as another type, SharedPreferences throws ClassCastException.
     */
    public static Object get(String key, Object def) {
        return getParam(key, def);
    }

    /**
     * Reads a value of the type of def (String, Integer, Boolean or Long).
     */
    public static Object getParam(String key, Object def) {
        SharedPreferences sp = sp();
        if (def instanceof Integer) {
            return sp.getInt(key, (Integer) def);
        } else if (def instanceof Boolean) {
            return sp.getBoolean(key, (Boolean) def);
        } else if (def instanceof Long) {
            return sp.getLong(key, (Long) def);
        }
        // Any other default, including null, falls through to getString; a default of another
        // class, such as a Double, throws ClassCastException here.
        return sp.getString(key, (String) def);
    }

    public static void putParam(String key, Object value) {
        SharedPreferences.Editor editor = sp().edit();
        if (value instanceof Integer) {
            editor.putInt(key, (Integer) value);
        } else if (value instanceof Boolean) {
            editor.putBoolean(key, (Boolean) value);
        } else if (value instanceof Long) {
            editor.putLong(key, (Long) value);
        } else {
            // Any other value goes through the String cast; a Double or other class throws before
            // apply, so nothing is written.
            editor.putString(key, (String) value);
        }
        editor.apply();
    }
}
