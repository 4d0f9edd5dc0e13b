/*
 * Posts a JSON body to a path under a configurable server address, using a new thread for each
 * call. It reads the whole reply as text and posts it to the main thread, where the listener held
 * by the shared instance receives it. Failures are only logged.
 */
package com.bx.tgj.net;

import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import com.bx.tgj.callback.OnGetDatalistener;

import java.io.IOException;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.Scanner;

/**
 * POSTs json to the server on a worker thread and hands the reply to the listener on the main thread.
 */
public class HttpUtils {
    /** The server's address; urlPath is taken under it. */
    public static String server = System.getProperty("tgj.server", "http://127.0.0.1:8080/");

    private static HttpUtils httpUtils;
    private final Handler handler = new Handler(Looper.getMainLooper());
    /**
     * This field is read only when the posted callback runs on the main thread, so a listener set
     * between the call and the reply is the one that gets it.
     */
    private OnGetDatalistener onGetDatalistener;

    public static synchronized HttpUtils getInstance() {
        if (httpUtils == null) {
            httpUtils = new HttpUtils();
        }
        return httpUtils;
    }

    public void setOnGetDataListener(OnGetDatalistener onGetDatalistener) {
        this.onGetDatalistener = onGetDatalistener;
    }

    public void getContent(final String urlPath, final String json) {
        new Thread(() -> {
            try {
                // urlPath is appended without a separator, so server must end in a slash: "…/"
                // plus "login" gives "…/login".
                HttpURLConnection conn = (HttpURLConnection) new URL(server + urlPath).openConnection();
                conn.setRequestMethod("POST");
                conn.setDoOutput(true);
                conn.setRequestProperty("Content-Type", "application/json; charset=utf-8");
                conn.getOutputStream().write(json.getBytes("UTF-8"));
                // The \A delimiter matches only at the start of input, so next() returns the whole
                // body, and an empty body yields "".
                Scanner scanner = new Scanner(conn.getInputStream(), "UTF-8").useDelimiter("\\A");
                final String s = scanner.hasNext() ? scanner.next() : "";
                handler.post(() -> onGetDatalistener.onSuccessGetDataListener(s));
            } catch (IOException e) {
                Log.e("HttpUtils", urlPath + ": " + e);
            }
        }).start();
    }
}
