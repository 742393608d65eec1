package com.galdaza.common.upload;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.galdaza.common.CommonAppConfig;
import com.galdaza.common.utils.L;
import com.lzy.okgo.OkGo;

import java.io.IOException;
import java.util.List;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.HttpUrl;
import okhttp3.MediaType;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

/**
 * 文件上传: each file goes, one after another, to the app server's storage (service Upload.file),
 * which answers the address the file is served at; that address becomes the bean's remote file
 * name. onFinish runs on the main thread with whether every file arrived.
 */
public class UploadQnImpl implements UploadStrategy {

    private static final String TAG = "upload";
    private final Handler mHandler = new Handler(Looper.getMainLooper());
    private volatile boolean mCancelled;

    public UploadQnImpl(Context context) {
    }

    @Override
    public void upload(final List<UploadBean> uploadBeans, boolean isDone, final UploadCallback uploadCallback) {
        mCancelled = false;
        uploadNext(uploadBeans, 0, uploadCallback);
    }

    private void uploadNext(final List<UploadBean> beans, final int index, final UploadCallback callback) {
        if (index >= beans.size()) {
            finish(beans, true, callback);
            return;
        }
        final UploadBean bean = beans.get(index);
        if (bean.getOriginFile() == null || !bean.getOriginFile().exists()) {
            finish(beans, false, callback);
            return;
        }
        HttpUrl url = HttpUrl.get(CommonAppConfig.HOST + "/appapi/").newBuilder()
                .addQueryParameter("service", "Upload.file")
                .addQueryParameter("uid", CommonAppConfig.getInstance().getUid())
                .addQueryParameter("token", CommonAppConfig.getInstance().getToken())
                .addQueryParameter("name", bean.getOriginFile().getName())
                .build();
        Request request = new Request.Builder().url(url).tag(TAG)
                .post(RequestBody.create(MediaType.get("application/octet-stream"), bean.getOriginFile()))
                .build();
        OkGo.getInstance().getOkHttpClient().newCall(request).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                L.e("UploadQnImpl", "上传失败: " + e);
                finish(beans, false, callback);
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                String body = response.body() == null ? "" : response.body().string();
                response.close();
                JSONObject data = JSON.parseObject(body).getJSONObject("data");
                if (data == null || data.getIntValue("code") != 0 || data.getJSONArray("info").isEmpty()) {
                    L.e("UploadQnImpl", "上传失败: " + body);
                    finish(beans, false, callback);
                    return;
                }
                bean.setRemoteFileName(data.getJSONArray("info").getJSONObject(0).getString("url"));
                uploadNext(beans, index + 1, callback);
            }
        });
    }

    private void finish(final List<UploadBean> beans, final boolean success, final UploadCallback callback) {
        if (mCancelled || callback == null) {
            return;
        }
        mHandler.post(new Runnable() {
            @Override
            public void run() {
                callback.onFinish(beans, success);
            }
        });
    }

    @Override
    public void cancelUpload() {
        mCancelled = true;
        OkGo.getInstance().cancelTag(TAG);
    }
}
