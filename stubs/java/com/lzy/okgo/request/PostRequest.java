/*
 * Stand-in for OkGo's PostRequest (com.lzy.okgo.request): the parameters go as a form body.
 */
package com.lzy.okgo.request;

import com.lzy.okgo.request.base.Request;

import java.util.Map;

import okhttp3.FormBody;

public class PostRequest<T> extends Request<T, PostRequest<T>> {

    public PostRequest(String url) {
        super(url);
    }

    @Override
    protected okhttp3.Request generateRequest() {
        FormBody.Builder body = new FormBody.Builder();
        for (Map.Entry<String, String> e : params.entrySet()) {
            body.add(e.getKey(), e.getValue());
        }
        // Always a form body here; OkGo can also post JSON, text or files.
        return new okhttp3.Request.Builder().url(url).headers(headers.build()).tag(tag).post(body.build()).build();
    }
}
