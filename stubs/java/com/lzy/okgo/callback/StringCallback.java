/*
 * Stand-in for OkGo 3's StringCallback, a small working replacement: the request hands it the
 * response body as text, on the main thread.
 */
package com.lzy.okgo.callback;

import com.lzy.okgo.model.Response;

/**
 * Has no onStart or progress hooks, whereas OkGo's callbacks are also told onStart before the
 * request is sent.
 */
public abstract class StringCallback {

    /** Any status other than 404 or 500 and up, with the body text. */
    public abstract void onSuccess(Response<String> response);

    /** HTTP 404, 500 and up (with the body text), or an I/O failure (no body). */
    public void onError(Response<String> response) {
    }

    /** After onSuccess or onError. */
    public void onFinish() {
    }
}
