/*
 * Gets a music upload address from the server and copies it to the clipboard. The tvUrl and
 * tvClick views both call loadData, so each tap sends a new request. A successful reply parses the
 * first info element as a JSON object, stores its "url" field and places it on the clipboard with
 * a toast. An error reply only shows the server message.
 */
package com.galdaza.live.ui.activity.bgm;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.os.Bundle;
import android.util.Log;
import android.view.View;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.galdaza.common.activity.BaseActivity;
import com.galdaza.common.http.HttpCallback;
import com.galdaza.common.utils.ToastUtil;
import com.galdaza.live.databinding.ActivityUploadMusicBinding;
import com.galdaza.live.http.LiveHttpUtil;

public class UploadMusicActivity extends BaseActivity {

    private static final String TAG = "UploadMusicActivity";

    private ActivityUploadMusicBinding mBinding;

    /**
     * Holds the most recently fetched address; it is overwritten on each successful reply and read
     * only to build the clip.
     */
    private String url; // 上传音乐的 url

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mBinding =  ActivityUploadMusicBinding.inflate(getLayoutInflater());
        setContentView(mBinding.getRoot());

        setTitle("上传音乐");
        mBinding.titleContainer.btnBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        mBinding.tvUrl.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                loadData();
            }
        });
        mBinding.tvClick.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                loadData();
            }
        });

    }

    @Override
    protected void main() {
        super.main();
    }

    /**
     * 获取上传音乐的 url
     */
    private void loadData() {
        LiveHttpUtil.getUploadUrl(new HttpCallback() {
            @Override
            public void onSuccess(int code, String msg, String[] info) {
                Log.e(TAG, "onSuccess: "+code );
                if (code!= 0){
                    ToastUtil.show(msg);
                    return;
                }
                // Because of the early return above, code is always 0 here.
                if (code == 0){
                    // An empty info array copies nothing and shows no toast.
                    if (info.length > 0) {
                        Log.e(TAG, "onSuccess: "+ info[0] );
                        JSONObject object = JSON.parseObject(info[0]);
                        url = object.getString("url");
                        ClipboardManager clipboardManager = (ClipboardManager) getSystemService(CLIPBOARD_SERVICE);
                        // The clip has no label; its text is the address just read, which may be
                        // null if the JSON has no "url" key.
                        ClipData clipdata = ClipData.newPlainText(null, url);
                        clipboardManager.setPrimaryClip(clipdata);
                        ToastUtil.show("已复制");
                    }
                }
            }
        });
    }

}
