/*
 * An OkGo callback that parses the whole response body into a fastjson object. It checks ret and
 * data, then passes data.code, data.msg and data.info on to the subclass.
 */
package com.galdaza.common.http;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.lzy.okgo.callback.AbsCallback;
import com.lzy.okgo.model.Response;
import com.galdaza.common.utils.L;

/**
 * Like HttpCallback, for services whose data.info is one object rather than a list: onSuccess gets
 * info as its JSON text.
 */
public abstract class HttpObjCallback extends AbsCallback<JSONObject> {

    @Override
    public JSONObject convertResponse(okhttp3.Response response) throws Throwable {
        return JSON.parseObject(response.body().string());
    }

    @Override
    public void onSuccess(Response<JSONObject> response) {
        JSONObject bean = response.body();
        JSONObject data = bean == null ? null : bean.getJSONObject("data");
        // A missing body, a ret other than 200 or a missing data object each get logged and end in
        // onError() instead of onSuccess.
        if (bean == null || bean.getIntValue("ret") != 200 || data == null) {
            L.e("HttpObjCallback", "服务器返回值异常--->" + bean);
            onError();
            return;
        }
        Object info = data.get("info");
        // info is serialized back to JSON text, so an object arrives as its JSON string and an
        // absent info arrives as null. A missing code reads as 0.
        onSuccess(data.getIntValue("code"), data.getString("msg"), info == null ? null : JSON.toJSONString(info));
    }

    @Override
    public void onError(Response<JSONObject> response) {
        L.e("HttpObjCallback", "网络请求错误---->" + response.getException());
        onError();
    }

    /**
     * Override to react to failures; by default they are only logged.
     */
    public void onError() {
    }

    public abstract void onSuccess(int code, String msg, String info);
}
