/*
 * Sends a form-encoded POST with an optional token in the query string and returns the response
 * body as a UTF-8 string. It throws IOException on transport errors and on any status outside 200
 * to 299.
 */
package com.zalrotia.adcommon.login;

import android.text.TextUtils;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;

public class HttpUtil {
    /**
     * Form POST (UTF-8); the token goes in the query as access_token when it is not empty.
     * Returns the body; throws on failure or a non-2xx status.
     */
    public static String post(String url, String accessToken, String formBody) throws IOException {
        // The token is URL-encoded and joined with ? or & depending on whether the URL already has
        // a query, e.g. user/info with token a b becomes user/info?access_token=a+b.
        if (!TextUtils.isEmpty(accessToken)) {
            url += (url.contains("?") ? "&" : "?") + "access_token=" + URLEncoder.encode(accessToken, "UTF-8");
        }
        HttpURLConnection conn = (HttpURLConnection) new URL(url).openConnection();
        try {
            conn.setRequestMethod("POST");
            conn.setConnectTimeout(15000);
            conn.setReadTimeout(30000);
            conn.setDoOutput(true);
            conn.setRequestProperty("Content-Type", "application/x-www-form-urlencoded; charset=UTF-8");
            try (OutputStream out = conn.getOutputStream()) {
                out.write(formBody.getBytes(StandardCharsets.UTF_8));
            }
            // Any status outside 200 to 299 throws here with the status and the full URL in the
            // message, so error bodies are never read.
            int code = conn.getResponseCode();
            if (code < 200 || code > 299) {
                throw new IOException("HTTP " + code + " " + url);
            }
            ByteArrayOutputStream body = new ByteArrayOutputStream();
            try (InputStream in = conn.getInputStream()) {
                byte[] buf = new byte[8192];
                for (int n; (n = in.read(buf)) != -1; ) {
                    body.write(buf, 0, n);
                }
            }
            return new String(body.toByteArray(), StandardCharsets.UTF_8);
        } finally {
            conn.disconnect();
        }
    }
}
