/*
 * Stand-in for OkGo 3's request base (com.lzy.okgo.request), a small working replacement on OkHttp:
 * headers and params with null values dropped, the call enqueued on OkHttp and its outcome handed to
 * the callback on the main thread.
 */
package com.lzy.okgo.request;

import android.os.Handler;
import android.os.Looper;

import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.Response;

import java.io.File;
import java.io.IOException;
import java.util.LinkedHashMap;
import java.util.Map;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Headers;

public abstract class Request<T, R extends Request<T, R>> {

    protected final String url;
    private Object tag;
    private final Headers.Builder headers = new Headers.Builder();
    protected final Map<String, String> urlParams = new LinkedHashMap<>();
    protected final Map<String, File> fileParams = new LinkedHashMap<>();

    Request(String url) {
        this.url = url;
    }

    @SuppressWarnings("unchecked")
    private R self() {
        return (R) this;
    }

    public R tag(Object tag) {
        this.tag = tag;
        return self();
    }

    public R headers(String key, String value) {
        if (key != null && value != null) {
            headers.set(key, value);
        }
        return self();
    }

    public R params(String key, String value) {
        if (key != null && value != null) {
            urlParams.put(key, value);
        }
        return self();
    }

    public R params(String key, int value) {
        return params(key, String.valueOf(value));
    }

    public R params(String key, File file) {
        if (key != null && file != null) {
            fileParams.put(key, file);
        }
        return self();
    }

    public R params(Map<String, String> params) {
        for (Map.Entry<String, String> entry : params.entrySet()) {
            params(entry.getKey(), entry.getValue());
        }
        return self();
    }

    /** The method, URL and body of the OkHttp request. */
    protected abstract okhttp3.Request.Builder generateRequest();

    /**
     * HTTP 404, any status from 500 up and an I/O failure go to onError; every other status goes
     * to onSuccess with the body text. onFinish follows either.
     */
    public void execute(final StringCallback callback) {
        okhttp3.Request request = generateRequest().headers(headers.build()).tag(tag).build();
        OkGo.getInstance().getOkHttpClient().newCall(request).enqueue(new Callback() {
            @Override
            public void onResponse(Call call, okhttp3.Response response) throws IOException {
                int code = response.code();
                Response<String> result = new Response<>(response.body().string());
                response.close();
                deliver(callback, result, code != 404 && code < 500);
            }

            @Override
            public void onFailure(Call call, IOException e) {
                deliver(callback, new Response<String>(null), false);
            }
        });
    }

    private static void deliver(final StringCallback callback, final Response<String> response, final boolean success) {
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                if (success) {
                    callback.onSuccess(response);
                } else {
                    callback.onError(response);
                }
                callback.onFinish();
            }
        });
    }
}
