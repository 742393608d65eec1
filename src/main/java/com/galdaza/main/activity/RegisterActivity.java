/*
 * Runs the phone sign-up form. One button requests a verification code and starts a countdown
 * driven by a Handler; the other checks the fields and submits them. getSubmitId, getCode and
 * submit are protected hooks, so a subclass can swap the submit button and both requests while
 * reusing the same form, checks and countdown. main() picks the title by checking the runtime
 * class, and onDestroy clears the handler's pending messages.
 */
package com.galdaza.main.activity;

import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.galdaza.common.activity.AbsActivity;
import com.galdaza.common.http.HttpCallback;
import com.galdaza.common.utils.ToastUtil;
import com.galdaza.common.utils.WordUtil;
import com.galdaza.main.R;
import com.galdaza.main.http.MainHttpUtil;

/**
 * 手机号注册：获取验证码，两次输入的密码一致后注册；找回密码(FindPwdActivity)同此流程
 */
public class RegisterActivity extends AbsActivity implements View.OnClickListener {

    /**
     * Countdown length in seconds; mCount restarts from this value for each new code.
     */
    private static final int TOTAL = 60;
    protected EditText mPhone;
    protected EditText mCode;
    protected EditText mPwd;
    protected EditText mPwd2;
    private TextView mBtnCode;
    private Handler mHandler;
    private int mCount = TOTAL;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_register;
    }

    protected int getSubmitId() {
        return R.id.btn_register;
    }

    protected void getCode(String phone, HttpCallback callback) {
        MainHttpUtil.getRegisterCode(phone, callback);
    }

    protected void submit(String phone, String pwd, String code, HttpCallback callback) {
        MainHttpUtil.register(phone, pwd, code, callback);
    }

    @Override
    protected void main() {
        setTitle(getString(this instanceof FindPwdActivity ? R.string.find_pwd_title : R.string.register_title));
        mPhone = findViewById(R.id.phone_num);
        mCode = findViewById(R.id.code);
        mPwd = findViewById(R.id.pwd);
        mPwd2 = findViewById(R.id.pwd_2);
        mBtnCode = findViewById(R.id.btn_get_code);
        // 获取验证码后按钮倒数 59s…1s，到 0 时恢复为"重新获取"并可再点，同登录页
        mHandler = new Handler() {
            @Override
            public void handleMessage(Message msg) {
                // Each message lowers the count by one and posts itself again a second later while
                // the count stays positive. Starting from 60, the first message shows "59s"; the
                // message that reaches 0 restores the button and resets the count to 60 without
                // posting again.
                mCount--;
                if (mCount > 0) {
                    mBtnCode.setText(mCount + "s");
                    mHandler.sendEmptyMessageDelayed(0, 1000);
                } else {
                    mBtnCode.setText(WordUtil.getString(R.string.login_get_code_again));
                    mCount = TOTAL;
                    mBtnCode.setEnabled(true);
                }
            }
        };
        mBtnCode.setOnClickListener(this);
        findViewById(getSubmitId()).setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        // Only two views get this listener, so any click that is not on the code button comes from
        // the submit button.
        if (v.getId() == R.id.btn_get_code) {
            getCode();
        } else {
            submit();
        }
    }

    private void getCode() {
        String phone = mPhone.getText().toString().trim();
        if (TextUtils.isEmpty(phone)) {
            ToastUtil.show(R.string.login_input_phone);
            return;
        }
        getCode(phone, new HttpCallback() {
            @Override
            public void onSuccess(int code, String msg, String[] info) {
                ToastUtil.show(msg);
                if (code == 0) {
                    // The button is disabled so no new code can be requested during the countdown.
                    // removeMessages drops any countdown still queued, so two never run at once,
                    // and then the first message is sent at once.
                    mBtnCode.setEnabled(false);
                    mHandler.removeMessages(0);
                    mCount = TOTAL;
                    mHandler.sendEmptyMessage(0);
                }
            }

            @Override
            public void onError() {
                ToastUtil.show(R.string.server_error);
            }
        });
    }

    private void submit() {
        String phone = mPhone.getText().toString().trim();
        String code = mCode.getText().toString().trim();
        // The password is not trimmed, so spaces count and must match the confirmation exactly.
        String pwd = mPwd.getText().toString();
        // All three fields must be non-empty before the passwords are compared.
        if (TextUtils.isEmpty(phone) || TextUtils.isEmpty(code) || TextUtils.isEmpty(pwd)) {
            ToastUtil.show(R.string.register_input_all);
            return;
        }
        if (!pwd.equals(mPwd2.getText().toString())) {
            ToastUtil.show(R.string.register_pwd_differ);
            return;
        }
        submit(phone, pwd, code, new HttpCallback() {
            @Override
            public void onSuccess(int c, String msg, String[] info) {
                ToastUtil.show(msg);
                // The server message is shown either way; the page closes only on code 0.
                if (c == 0) {
                    finish();
                }
            }

            @Override
            public void onError() {
                ToastUtil.show(R.string.server_error);
            }
        });
    }

    @Override
    protected void onDestroy() {
        // Removes pending countdown messages so none of them run after the page is destroyed.
        mHandler.removeCallbacksAndMessages(null);
        super.onDestroy();
    }
}
