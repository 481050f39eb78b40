/*
 * Each account call posts a form through HttpUtil.post to BASE_URL plus a path and parses a
 * UserModel with Gson. Login calls send no token and store the returned one through login. Token
 * calls read the token from UserManager first and stop with loginFial when it is empty. A
 * DataHandler consumes the data of a 200 answer before the CallBack hears onSuccess, so stored
 * state is ready by then.
 */
package com.zalrotia.adcommon.login;

import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.util.Log;

import com.google.gson.Gson;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;

import app.pay.UserManager;
import bus.LiveDataBus;
import config.AppConfig;

/**
 * Calls to the account service. Each call runs off the main thread; callbacks come on the main
 * thread: onSuccess, onFail when the service refuses or cannot be reached, loginFial when not
 * logged in.
 */
public class UserUtil {
    public interface CallBack {
        void onSuccess();

        void onFail();

        void loginFial();
    }

    public interface UserinfoCallBack {
        void getUserInfo(UserModel.DataBean dataBean);
    }

    private interface DataHandler {
        void handle(UserModel.DataBean data);
    }

    public static void getXiaomiLogin(String sessionId, String uid, String unionId, CallBack callBack) {
        request("user/xiaomiLogin", "", form("uid", uid, "session_id", sessionId, "union_id", unionId), callBack, UserUtil::login);
    }

    public static void getHuaweiLogin(String openId, String unionId, String displayName, String avatarUri, String email, String market, CallBack callBack) {
        request("user/huaweiLogin", "", form("open_id", openId, "union_id", unionId, "name", displayName, "avatar", avatarUri, "email", email), callBack, UserUtil::login);
    }

    public static void duiBiMessageCode(String confirm, String password, String code, CallBack callBack) {
        requestWithToken("user/resetPassword", form("password", password, "confirm", confirm), callBack, null);
    }

    public static void updateHuaweiInfo(String memberName, String price, String period, String orderId, CallBack callBack) {
        requestWithToken("user/huaweiVip", form("member_name", memberName, "price", price, "period", period, "order_id", orderId), callBack, null);
    }

    /**
     * Fetches the user info, posts it on the bus as "userInfo" and hands it to the callback.
     */
    public static void getUserInfoCallBack(UserinfoCallBack userinfoCallBack) {
        // The form is empty. On success the data goes on the bus before the callback; on failure
        // neither happens, because no CallBack is passed.
        requestWithToken("user/info", "", null, data -> {
            LiveDataBus.get().with("userInfo", UserModel.DataBean.class).setValue(data);
            if (userinfoCallBack != null) {
                userinfoCallBack.getUserInfo(data);
            }
        });
    }

    public static void getUserInfo() {
        getUserInfoCallBack(null);
    }

    private static void login(UserModel.DataBean data) {
        // The token is stored before loginState fires, so observers can already make token calls.
        UserManager.putParam(AppConfig.accessTokenKey, data.getToken());
        UserManager.setLogin(true);
        LiveDataBus.get().with("loginState", Boolean.class).setValue(true);
    }

    private static void requestWithToken(String path, String form, CallBack callBack, DataHandler handler) {
        String token = (String) UserManager.get(AppConfig.accessTokenKey, "");
        // An empty token ends the call here: loginFial is posted with no request made, and with a
        // null callback nothing happens at all.
        if (TextUtils.isEmpty(token)) {
            if (callBack != null) {
                onMain(callBack::loginFial);
            }
            return;
        }
        request(path, token, form, callBack, handler);
    }

    /**
     * Posts off the main thread; on the main thread the handler gets the data of an accepted
     * answer before the callback is told.
     */
    private static void request(String path, String token, String form, CallBack callBack, DataHandler handler) {
        // Each call gets its own thread, so answers to overlapping calls may arrive in any order.
        new Thread(() -> {
            UserModel model = null;
            try {
                // Network errors, non-2xx statuses and malformed JSON all land in the catch,
                // leaving model null and so producing onFail.
                model = new Gson().fromJson(HttpUtil.post(AppConfig.BASE_URL + path, token, form), UserModel.class);
            } catch (Exception e) {
                Log.w("UserUtil", path, e);
            }
            // Copied to a final local because model is reassigned, and a lambda can only capture
            // an effectively final variable.
            UserModel answer = model;
            onMain(() -> {
                if (answer != null && answer.getCode() == 200) {
                    if (handler != null) {
                        handler.handle(answer.getData());
                    }
                    if (callBack != null) {
                        callBack.onSuccess();
                    }
                } else if (callBack != null) {
                    // Only a parsed code 401 means not logged in, e.g. a stale stored token; code
                    // 500 or no answer at all gives onFail.
                    if (answer != null && answer.getCode() == 401) {
                        callBack.loginFial();
                    } else {
                        callBack.onFail();
                    }
                }
            });
        }).start();
    }

    private static void onMain(Runnable runnable) {
        new Handler(Looper.getMainLooper()).post(runnable);
    }

    /**
     * Joins alternating key, value pairs: keys go in as given, values are UTF-8 URL-encoded and
     * null becomes empty, so form("uid", "7", "name", null) gives uid=7&name=. An odd count throws
     * ArrayIndexOutOfBoundsException.
     */
    private static String form(String... pairs) {
        StringBuilder sb = new StringBuilder();
        try {
            for (int i = 0; i < pairs.length; i += 2) {
                if (sb.length() > 0) {
                    sb.append('&');
                }
                sb.append(pairs[i]).append('=').append(URLEncoder.encode(pairs[i + 1] == null ? "" : pairs[i + 1], "UTF-8"));
            }
        } catch (UnsupportedEncodingException e) {
            throw new IllegalStateException(e);
        }
        return sb.toString();
    }
}
