/*
 * Settings screen that wires six entry rows to their screens or actions and shows the app version
 * and the size of Glide's photo cache. main() binds this activity as the one click listener for
 * every button, then reads the cache size once. onClick dispatches on the view id. Clearing the
 * cache runs on a worker thread and then re-reads the size on the UI thread. Logout clears local
 * session state, signs out of IM and analytics, posts an exit event and opens the login screen.
 */
package com.galdaza.main.activity;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.galdaza.common.CommonAppConfig;
import com.galdaza.common.activity.AbsActivity;
import com.galdaza.common.bean.ExitActivityEvent;
import com.galdaza.common.http.HttpCallback;
import com.galdaza.common.utils.PackageUtils;
import com.galdaza.common.utils.UMengUtil;
import com.galdaza.im.utils.ImMessageUtil;
import com.galdaza.main.R;
import com.galdaza.main.http.MainHttpUtil;

import org.greenrobot.eventbus.EventBus;

import java.io.File;

/**
 * 设置：青少年模式、帐号与安全、隐私设置、实名认证、清除缓存、版本号、退出登录
 */
public class SettingActivity extends AbsActivity implements View.OnClickListener {

    /**
     * Label for the cache size in megabytes; main() assigns it before showCacheSize() first writes
     * to it.
     */
    private TextView mCacheSize;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_setting;
    }

    @Override
    protected void main() {
        setTitle(getString(R.string.setting_title));
        // Every id listed here is routed to onClick, which needs a matching branch for it.
        int[] buttons = {R.id.btn_young, R.id.btn_third_account, R.id.btn_intimity, R.id.btn_authface,
                R.id.btn_clear_cache, R.id.btn_logout};
        for (int id : buttons) {
            findViewById(id).setOnClickListener(this);
        }
        ((TextView) findViewById(R.id.setting_version)).setText(PackageUtils.getVersionName(this));
        mCacheSize = findViewById(R.id.cache_size);
        showCacheSize();
    }

    /**
     * Sums the lengths of the entries directly inside Glide's photo cache directory and shows the
     * total in megabytes with one decimal, e.g. 3,145,728 bytes / 1024 / 1024 gives "3.0M"; a null
     * directory or listing shows "0.0M".
     */
    private void showCacheSize() {
        File dir = Glide.getPhotoCacheDir(this);
        long size = 0;
        File[] files = dir == null ? null : dir.listFiles();
        if (files != null) {
            for (File f : files) {
                size += f.length();
            }
        }
        mCacheSize.setText(String.format("%.1fM", size / 1024f / 1024f));
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.btn_young) {
            startActivity(new Intent(this, YoungModelActivity.class));
        } else if (id == R.id.btn_third_account) {
            ThirdAccountBindActivity.forward(this);
        } else if (id == R.id.btn_intimity) {
            startActivity(new Intent(this, IntimitySettingActivity.class));
        } else if (id == R.id.btn_authface) {
            startActivity(new Intent(this, FaceAuthActivity.class));
        } else if (id == R.id.btn_clear_cache) {
            // Glide's clearDiskCache must not run on the main thread, so a worker thread calls it;
            // the label refresh goes back through runOnUiThread because views may only be touched
            // on the UI thread.
            new Thread(new Runnable() {
                @Override
                public void run() {
                    Glide.get(getApplicationContext()).clearDiskCache();
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            showCacheSize();
                        }
                    });
                }
            }).start();
        } else if (id == R.id.btn_logout) {
            // The server logout result is not waited for; local login info is cleared right after
            // the request is sent.
            MainHttpUtil.logout(new HttpCallback() {
                @Override
                public void onSuccess(int code, String msg, String[] info) {
                }
            });
            CommonAppConfig.getInstance().clearLoginInfo();
            ImMessageUtil.getInstance().logoutImClient();
            UMengUtil.onLogout();
            // Posted before the login screen opens, so subscribers to ExitActivityEvent receive it
            // first.
            EventBus.getDefault().post(new ExitActivityEvent());
            LoginActivity.forward();
            finish();
        }
    }
}
