/*
 * Stand-in for OkGo's AbsCallback (com.lzy.okgo.callback): converts the OkHttp response on the
 * network thread (convertResponse), then reports onSuccess or onError and onFinish on the main thread.
 */
package com.lzy.okgo.callback;

import com.lzy.okgo.model.Response;
import com.lzy.okgo.request.base.Request;

public abstract class AbsCallback<T> {

    /** Called on the calling thread just before the request is sent. */
    public void onStart(Request<T, ? extends Request> request) {
    }

    public abstract void onSuccess(Response<T> response);

    public void onError(Response<T> response) {
    }

    public void onFinish() {
    }

    public abstract T convertResponse(okhttp3.Response response) throws Throwable;
}
