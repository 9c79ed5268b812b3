/*
 * Stand-in for OkGo 3 (com.lzy.okgo), which no registry serves: a small working replacement on
 * OkHttp with only the members this app calls. Requests run on OkHttp's threads; callbacks run on
 * the main thread.
 */
package com.lzy.okgo;

import android.app.Application;

import com.lzy.okgo.request.GetRequest;
import com.lzy.okgo.request.PostRequest;

import okhttp3.OkHttpClient;

public class OkGo {

    private static final OkGo INSTANCE = new OkGo();

    private OkHttpClient okHttpClient = new OkHttpClient();

    private OkGo() {
    }

    public static OkGo getInstance() {
        return INSTANCE;
    }

    /** Nothing here needs the Application; the call stays so the app's start reads as before. */
    public OkGo init(Application app) {
        return this;
    }

    /** Every request made after this call goes through the given client (and its interceptors). */
    public OkGo setOkHttpClient(OkHttpClient okHttpClient) {
        this.okHttpClient = okHttpClient;
        return this;
    }

    /** The client requests use; a test can wait on its dispatcher until no call is running. */
    public OkHttpClient getOkHttpClient() {
        return okHttpClient;
    }

    public static <T> GetRequest<T> get(String url) {
        return new GetRequest<>(url);
    }

    public static <T> PostRequest<T> post(String url) {
        return new PostRequest<>(url);
    }
}
