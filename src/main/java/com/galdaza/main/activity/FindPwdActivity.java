/*
 * Runs the RegisterActivity phone, code and password flow for password recovery, with its own
 * layout, submit button id, code request and submit request.
 */
package com.galdaza.main.activity;

import com.galdaza.common.http.HttpCallback;
import com.galdaza.main.R;
import com.galdaza.main.http.MainHttpUtil;

/**
 * 找回密码：手机号、验证码和新密码
 */
public class FindPwdActivity extends RegisterActivity {

    @Override
    protected int getLayoutId() {
        return R.layout.activity_find_pwd;
    }

    @Override
    protected int getSubmitId() {
        return R.id.btn_find;
    }

    @Override
    protected void getCode(String phone, HttpCallback callback) {
        MainHttpUtil.getFindPwdCode(phone, callback);
    }

    @Override
    protected void submit(String phone, String pwd, String code, HttpCallback callback) {
        MainHttpUtil.findPwd(phone, pwd, code, callback);
    }
}
