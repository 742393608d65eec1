/*
 * Nothing navigates until the config callback runs, so the launcher screen stays up for as long as
 * fetching the config takes.
 */
package com.galdaza.phonelive.activity;

import android.os.Bundle;
import android.text.TextUtils;

import androidx.appcompat.app.AppCompatActivity;

import com.galdaza.common.CommonAppConfig;
import com.galdaza.common.bean.ConfigBean;
import com.galdaza.common.interfaces.CommonCallback;
import com.galdaza.common.utils.RouteUtil;
import com.galdaza.main.activity.LoginActivity;
import com.galdaza.main.activity.MainActivity;

/**
 * 启动页：登记路由表，取得配置后，已登录 (存有 uid 和 token) 进主页，否则进登录页
 */
public class LauncherActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        RouteUtil.init(getApplication());
        CommonAppConfig.getInstance().getConfig(new CommonCallback<ConfigBean>() {
            @Override
            public void callback(ConfigBean bean) {
                forward();
            }
        });
    }

    private void forward() {
        CommonAppConfig appConfig = CommonAppConfig.getInstance();
        // Both values must be non-empty, so a uid without a token still goes to login.
        if (!TextUtils.isEmpty(appConfig.getUid()) && !TextUtils.isEmpty(appConfig.getToken())) {
            MainActivity.forward(this);
        } else {
            LoginActivity.forward();
        }
        // Finishing after starting the next screen removes the launcher from the back stack, so
        // Back does not return to it.
        finish();
    }
}
