/*
 * Stand-in for OkGo 3's Response, a small working replacement: what a request hands its callback.
 */
package com.lzy.okgo.model;

public class Response<T> {

    private final T body;

    /**
     * Holds only the body, while OkGo's Response also carries the status code, headers and any
     * exception.
     */
    public Response(T body) {
        this.body = body;
    }

    public T body() {
        return body;
    }
}
