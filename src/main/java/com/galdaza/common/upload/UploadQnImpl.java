/*
 * Uploads a list of files to Qiniu, one after another. upload() fetches the token and host, builds
 * a Configuration from them and starts uploadNext() at index 0. Each put's completion records the
 * answered key and calls uploadNext() with the next index, so only one file is in flight at a
 * time. The volatile mCancelled flag, set by cancelUpload(), is checked before each file, by
 * Qiniu's cancellation signal and in finish(), so a cancelled upload reports nothing.
 */
package com.galdaza.common.upload;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONException;
import com.alibaba.fastjson.JSONObject;
import com.galdaza.common.CommonAppConfig;
import com.galdaza.common.http.CommonHttpUtil;
import com.galdaza.common.http.HttpCallback;
import com.galdaza.common.utils.L;
import com.qiniu.android.common.FixedZone;
import com.qiniu.android.http.ResponseInfo;
import com.qiniu.android.storage.Configuration;
import com.qiniu.android.storage.UpCancellationSignal;
import com.qiniu.android.storage.UpCompletionHandler;
import com.qiniu.android.storage.UploadManager;
import com.qiniu.android.storage.UploadOptions;

import java.util.HashMap;
import java.util.List;

/**
 * 七牛上传: asks the app server for an upload token and the upload host it names
 * (App.Upload.getQiniuToken), then puts the files, one after another, through Qiniu's
 * UploadManager. Each file's key in the bucket, as the upload answers it, becomes the bean's remote
 * file name. onFinish runs on the main thread with whether every file arrived; a token or upload
 * answer that isn't the expected one ends the upload with false.
 */
public class UploadQnImpl implements UploadStrategy {

    private static final String TAG = "UploadQnImpl";
    private final Handler mHandler = new Handler(Looper.getMainLooper());
    /**
     * Written by cancelUpload() and read by the upload chain and by Qiniu's cancellation signal,
     * which may run on other threads.
     */
    private volatile boolean mCancelled;

    public UploadQnImpl(Context context) {
    }

    @Override
    public void upload(final List<UploadBean> uploadBeans, boolean isDone, final UploadCallback uploadCallback) {
        // Reset on each call so the instance can upload again after a cancel.
        mCancelled = false;
        CommonHttpUtil.getQiniuToken(new HttpCallback() {
            @Override
            public void onSuccess(int code, String msg, String[] info) {
                JSONObject obj = null;
                try {
                    // Parses only when the code is 0 and there is an info item; a parse error
                    // leaves obj null, which fails below.
                    obj = code == 0 && info.length > 0 ? JSON.parseObject(info[0]) : null;
                } catch (JSONException e) {
                    L.e(TAG, "上传凭证异常: " + info[0]);
                }
                String token = obj == null ? null : obj.getString("token");
                String host = obj == null ? null : obj.getString("upload_host");
                // A missing token or host ends the upload with false before any file is sent.
                if (TextUtils.isEmpty(token) || TextUtils.isEmpty(host)) {
                    L.e(TAG, "获取上传凭证失败: " + msg);
                    finish(uploadBeans, false, uploadCallback);
                    return;
                }
                // the host is named as a URL; Qiniu takes the domain and whether to use https
                Configuration config = new Configuration.Builder()
                        .zone(new FixedZone(new String[]{host.replaceFirst("^https?://", "")}))
                        .useHttps(host.startsWith("https://"))
                        .build();
                // Starts the chain at the first file with one manager and token shared by all
                // files.
                uploadNext(new UploadManager(config), token, uploadBeans, 0, uploadCallback);
            }

            @Override
            public void onError() {
                finish(uploadBeans, false, uploadCallback);
            }
        });
    }

    private void uploadNext(final UploadManager manager, final String token, final List<UploadBean> beans, final int index,
                            final UploadCallback callback) {
        // Once cancelled, the chain stops silently.
        if (mCancelled) {
            return;
        }
        // Past the last file means success; an empty list succeeds at once.
        if (index >= beans.size()) {
            finish(beans, true, callback);
            return;
        }
        final UploadBean bean = beans.get(index);
        // A null or missing file ends the whole batch with false; earlier beans keep the names
        // already set.
        if (bean.getOriginFile() == null || !bean.getOriginFile().exists()) {
            finish(beans, false, callback);
            return;
        }
        String name = bean.getOriginFile().getName();
        // For uid 42 and photo.jpg at index 1 this gives "android_42_<millis>_1.jpg"; "a.tar.gz"
        // keeps only ".gz", and a name without a dot gets no extension.
        String key = "android_" + CommonAppConfig.getInstance().getUid() + "_" + System.currentTimeMillis() + "_" + index
                + (name.contains(".") ? name.substring(name.lastIndexOf('.')) : "");
        // The cancellation signal lets Qiniu stop an upload in flight when cancelUpload() runs.
        UploadOptions options = new UploadOptions(new HashMap<String, String>(), null, false, null, new UpCancellationSignal() {
            @Override
            public boolean isCancelled() {
                return mCancelled;
            }
        });
        manager.put(bean.getOriginFile(), key, token, new UpCompletionHandler() {
            @Override
            public void complete(String key, ResponseInfo info, org.json.JSONObject response) {
                // Success needs an OK response whose body has a non-empty key; the remote name is
                // the key the server answers, not the one requested.
                String answered = info.isOK() && response != null ? response.optString("key") : "";
                if (TextUtils.isEmpty(answered)) {
                    L.e(TAG, "上传失败: " + info);
                    finish(beans, false, callback);
                    return;
                }
                bean.setRemoteFileName(answered);
                // The next file starts only from this completion.
                uploadNext(manager, token, beans, index + 1, callback);
            }
        }, options);
    }

    private void finish(final List<UploadBean> beans, final boolean success, final UploadCallback callback) {
        // Nothing is delivered after a cancel or when there is no callback.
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
        // Sets the flag that stops the chain and its callbacks, and asks CommonHttpUtil to cancel
        // getQiniuToken.
        mCancelled = true;
        CommonHttpUtil.cancel("getQiniuToken");
    }
}
