package com.galdaza.common.http;

import android.app.Dialog;

import com.alibaba.fastjson.JSON;
import com.lzy.okgo.callback.AbsCallback;
import com.lzy.okgo.model.Response;
import com.lzy.okgo.request.base.Request;
import com.galdaza.common.utils.L;

/**
 * Parses the server's envelope and hands data.code, data.msg and data.info (each element as JSON
 * text) to onSuccess on the main thread. A transport failure or a ret other than 200 ends in
 * onError(). showLoadingDialog/createLoadingDialog put up a dialog for the time of the request.
 */
public abstract class HttpCallback extends AbsCallback<JsonBean> {

    private Dialog mLoadingDialog;

    @Override
    public JsonBean convertResponse(okhttp3.Response response) throws Throwable {
        return JSON.parseObject(response.body().string(), JsonBean.class);
    }

    @Override
    public void onStart(Request<JsonBean, ? extends Request> request) {
        if (showLoadingDialog()) {
            mLoadingDialog = createLoadingDialog();
            if (mLoadingDialog != null) {
                mLoadingDialog.show();
            }
        }
    }

    @Override
    public void onSuccess(Response<JsonBean> response) {
        JsonBean bean = response.body();
        if (bean == null || bean.getRet() != 200 || bean.getData() == null) {
            L.e("HttpCallback", "服务器返回值异常--->ret: " + (bean == null ? "" : bean.getRet() + " msg: " + bean.getMsg()));
            onError();
            return;
        }
        JsonBean.Data data = bean.getData();
        onSuccess(data.getCode(), data.getMsg(), data.getInfo() == null ? new String[0] : data.getInfo());
    }

    @Override
    public void onError(Response<JsonBean> response) {
        Throwable t = response.getException();
        L.e("HttpCallback", "网络请求错误---->" + t);
        onError();
    }

    public void onError() {
    }

    public abstract void onSuccess(int code, String msg, String[] info);

    @Override
    public void onFinish() {
        if (mLoadingDialog != null && mLoadingDialog.isShowing()) {
            mLoadingDialog.dismiss();
        }
    }

    public Dialog createLoadingDialog() {
        return null;
    }

    public boolean showLoadingDialog() {
        return false;
    }
}
