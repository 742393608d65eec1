/*
 * Shows a logged-out notice with the tip from the intent, or a default message when the tip is
 * empty. On creation it clears the stored login and posts LoginInvalidEvent, which MainActivity
 * handles by logging out of IM and finishing. Confirm opens the login screen, and either button
 * closes this one.
 */
package com.galdaza.main.activity;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;

import com.galdaza.common.CommonAppConfig;
import com.galdaza.common.event.LoginInvalidEvent;
import com.galdaza.common.utils.RouteUtil;
import com.galdaza.main.R;
import com.galdaza.main.databinding.ActivityLoginInvalidBinding;

import org.greenrobot.eventbus.EventBus;

/**
 * 登录失效 (被踢出直播间等)：清除登录信息，关闭主页；重新登录或退出
 */
public class LoginInvalidActivity extends AppCompatActivity implements View.OnClickListener {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ActivityLoginInvalidBinding binding = ActivityLoginInvalidBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        String tip = getIntent().getStringExtra(RouteUtil.TIP);
        binding.title.setText(R.string.start_login_invalid);
        binding.content.setText(TextUtils.isEmpty(tip) ? getString(R.string.login_status_Invalid) : tip);
        binding.btnConfirm.setText(R.string.start_relogin);
        binding.btnCancel.setText(R.string.start_exit);
        binding.btnConfirm.setOnClickListener(this);
        binding.btnCancel.setOnClickListener(this);
        // Clearing runs in onCreate before any button is pressed, so both choices start from a
        // cleared login.
        CommonAppConfig.getInstance().clearLoginInfo();
        EventBus.getDefault().post(new LoginInvalidEvent());
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.btn_confirm) {
            LoginActivity.forward();
        }
        finish();
    }
}
