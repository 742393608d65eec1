/*
 * Stand-in for OkGo's Response (com.lzy.okgo.model): the converted body of one request, or the
 * failure that ended it, with the raw OkHttp response.
 */
package com.lzy.okgo.model;

public final class Response<T> {

    private T body;
    private Throwable exception;
    private okhttp3.Response rawResponse;

    public static <T> Response<T> success(T body, okhttp3.Response rawResponse) {
        Response<T> r = new Response<>();
        r.body = body;
        r.rawResponse = rawResponse;
        return r;
    }

    public static <T> Response<T> error(Throwable exception, okhttp3.Response rawResponse) {
        Response<T> r = new Response<>();
        r.exception = exception;
        r.rawResponse = rawResponse;
        return r;
    }

    public T body() {
        return body;
    }

    public int code() {
        return rawResponse == null ? -1 : rawResponse.code();
    }

    public boolean isSuccessful() {
        return exception == null;
    }

    public Throwable getException() {
        return exception;
    }

    /** The HTTP status message, or null when no response arrived. */
    public String message() {
        return rawResponse == null ? null : rawResponse.message();
    }

    public okhttp3.Response getRawResponse() {
        return rawResponse;
    }
}
