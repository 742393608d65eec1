/*
 * A lazily created singleton that builds OkGo requests to the app server's service endpoint. init
 * installs the shared OkHttp client with ten-second time-outs on OkGo. The base URL is fixed from
 * CommonAppConfig.HOST when the instance is first created.
 */
package com.galdaza.common.http;

import com.lzy.okgo.OkGo;
import com.lzy.okgo.request.GetRequest;
import com.lzy.okgo.request.PostRequest;
import com.galdaza.common.CommonAppConfig;

import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;

/**
 * Requests to the app server: post(service, tag) goes to HOST/appapi/?service=service; tag is what
 * cancel(tag) stops.
 */
public class HttpClient {

    /**
     * Connect, read and write time-out in milliseconds, that is 10 seconds each.
     */
    private static final int TIMEOUT = 10000;
    private static HttpClient sInstance;
    private String mUrl;

    /**
     * Synchronized so that two threads asking at the same moment cannot create two instances.
     */
    public static synchronized HttpClient getInstance() {
        if (sInstance == null) {
            sInstance = new HttpClient();
        }
        return sInstance;
    }

    private HttpClient() {
        // The service name is appended to this prefix, so App.User.getBalance becomes
        // HOST/appapi/?service=App.User.getBalance.
        mUrl = CommonAppConfig.HOST + "/appapi/?service=";
    }

    /** The shared OkHttp client with the app's time-outs. */
    public void init() {
        // retryOnConnectionFailure lets OkHttp retry a request after a connection failure.
        OkGo.getInstance().setOkHttpClient(new OkHttpClient.Builder()
                .connectTimeout(TIMEOUT, TimeUnit.MILLISECONDS)
                .readTimeout(TIMEOUT, TimeUnit.MILLISECONDS)
                .writeTimeout(TIMEOUT, TimeUnit.MILLISECONDS)
                .retryOnConnectionFailure(true)
                .build());
    }

    public PostRequest<JsonBean> post(String serviceName, String tag) {
        return OkGo.<JsonBean>post(mUrl + serviceName).tag(tag);
    }

    public GetRequest<JsonBean> get(String serviceName, String tag) {
        return OkGo.<JsonBean>get(mUrl + serviceName).tag(tag);
    }

    public void cancel(String tag) {
        // OkGo cancels every request carrying this tag, including ones built by HttpGameClient
        // with the same tag.
        OkGo.getInstance().cancelTag(tag);
    }
}
