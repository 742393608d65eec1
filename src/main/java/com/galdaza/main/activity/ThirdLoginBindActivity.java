/*
 * Binds a phone number to an account that arrived through a third-party login, whose LoginData
 * comes in the starting Intent. The user enters a phone number and requests an SMS code. A
 * successful request starts a 60-second countdown on the code button, driven by a Handler that
 * posts itself once per second. Binding sends the phone, the code, the third-party identity, the
 * install channel, a hashed device id and an optional invitation code to the server. The reply
 * either leads to profile setup or stores the session and opens the main screen. At start, a
 * server query decides whether the invitation-code row is shown.
 */
package com.galdaza.main.activity;

import android.content.Context;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.os.Handler;
import android.os.Message;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
import android.view.View;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.galdaza.common.CommonAppConfig;
import com.galdaza.common.activity.AbsActivity;
import com.galdaza.common.bean.UserBean;
import com.galdaza.common.http.HttpCallback;
import com.galdaza.common.mob.LoginData;
import com.galdaza.common.utils.MD5Util;
import com.galdaza.common.utils.SpUtil;
import com.galdaza.common.utils.ToastUtil;
import com.galdaza.common.utils.UMengUtil;
import com.galdaza.common.utils.ValidatePhoneUtil;
import com.galdaza.common.utils.WordUtil;
import com.galdaza.main.R;
import com.galdaza.main.http.MainHttpUtil;

import java.util.HashMap;
import java.util.Map;

public class ThirdLoginBindActivity extends AbsActivity {

    private static final String TAG = "ThirdLoginBindActivity";

    private EditText mPhoneNum;
    private TextView mEditCode;
    private TextView mBtnGetCode;
    private TextView mBtnBind;
    private Handler mHandler;
    /**
     * Countdown length in seconds; mCount runs down from it and is reset to it when the countdown
     * ends or restarts.
     */
    private int TOTAL = 60;
    private int mCount = TOTAL;
    private String mGetCodeAgain;
    private HttpCallback mGetCodeCallback;
    /**
     * Set as soon as a code request is sent, whatever its result; it gates both the bind button
     * and login().
     */
    private boolean mHasGetCode;
    private String mLoginType = "phone";
    private RelativeLayout rl_code_group;
    private EditText ed_code;
    /**
     * True only when the server reports the invitation-code feature as open; it is sent with the
     * bind request and makes a failed bind clear the code field.
     */
    private Boolean isInvitationCode = false;
    private String androidId = "123456asdfghjkl";
    /**
     * Marks that androidId already holds its hashed form, so it is not hashed a second time.
     */
    private Boolean android_2 = false;

    /**
     * The LoginData must be Parcelable and is read back under the same "login_data" key in
     * login().
     */
    public static void forward(Context context, LoginData loginData) {
        Intent intent = new Intent(context, ThirdLoginBindActivity.class);
        intent.putExtra("login_data", loginData);
        context.startActivity(intent);
    }

    @Override
    protected void main() {
        super.main();
        mPhoneNum = findViewById(R.id.phone_num);
        mEditCode =  findViewById(R.id.edit_code);
        mBtnGetCode =  findViewById(R.id.btn_get_code);
        mBtnBind = findViewById(R.id.btn_bind);
        rl_code_group = findViewById(R.id.rl_code_group);
        ed_code = findViewById(R.id.ed_code);
        mGetCodeAgain = WordUtil.getString(R.string.login_get_code_again);
        mHandler = new Handler() {
            @Override
            public void handleMessage(Message msg) {
                // Each tick lowers mCount by one: from 60 the first tick shows "59s", and the 60th
                // tick reaches 0, shows the retry text, resets to 60 and re-enables the button.
                mCount--;
                if (mCount > 0) {
                    mBtnGetCode.setText(mCount + "s");
                    if (mHandler != null) {
                        mHandler.sendEmptyMessageDelayed(0, 1000);
                    }
                } else {
                    mBtnGetCode.setText(mGetCodeAgain);
                    mCount = TOTAL;
                    if (mBtnGetCode != null) {
                        mBtnGetCode.setEnabled(true);
                    }
                }
            }
        };
        TextWatcher textWatcher = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            // The bind button is enabled only when both fields are non-empty and a code has been
            // requested; this runs after edits to either field.
            @Override
            public void afterTextChanged(Editable s) {
                String phone = mPhoneNum.getText().toString();
                String code = mEditCode.getText().toString();
                mBtnBind.setEnabled(!TextUtils.isEmpty(phone) && !TextUtils.isEmpty(code) && mHasGetCode);
            }
        };
        mPhoneNum.addTextChangedListener(textWatcher);
        mEditCode.addTextChangedListener(textWatcher);

        getInvitationCodeStatus();// 获取是否开启邀请码功能
    }


    @Override
    protected int getLayoutId() {
        return R.layout.activity_third_login_bind;
    }

    @Override
    protected void onDestroy() {
        if (mHandler != null) {
            // Removes pending countdown ticks so the Handler does not keep posting to a destroyed
            // screen.
            mHandler.removeCallbacksAndMessages(null);
        }
        super.onDestroy();
    }

    /**
     * Click handler for the bind and get-code buttons; it dispatches on the view id.
     */
    public void loginClick(View v) {
        int id = v.getId();
        if (id == R.id.btn_bind) {
            login();
        } else if (id == R.id.btn_get_code) {
            getLoginCode();
        }
    }

    private void getLoginCode() {
        String phone = mPhoneNum.getText().toString().trim();
        if (TextUtils.isEmpty(phone)) {
            mPhoneNum.setError(WordUtil.getString(R.string.login_input_phone));
            mPhoneNum.requestFocus();
            return;
        }
        if (!ValidatePhoneUtil.validateMobileNumber(phone)) {
            mPhoneNum.setError(WordUtil.getString(R.string.login_phone_error));
            mPhoneNum.requestFocus();
            return;
        }
        mEditCode.requestFocus();
        // The callback is created once and reused for every later code request.
        if (mGetCodeCallback == null) {
            mGetCodeCallback = new HttpCallback() {
                @Override
                public void onSuccess(int code, String msg, String[] info) {
                    if (code == 0) {
                        System.out.println("获取验证码：enable");
                        mBtnGetCode.setEnabled(false);
                        if (mHandler != null) {
                            // Dropping any queued tick first keeps a repeat request from running
                            // two countdowns at once.
                            mHandler.removeMessages(0);
                            mCount = TOTAL;
                            mHandler.sendEmptyMessage(0);
                        }
                        // The server message is shown only when it contains this substring; other
                        // successful replies stay silent.
                        if (!TextUtils.isEmpty(msg) && msg.contains("123456")) {
                            ToastUtil.show(msg);
                        }
                    } else {
                        ToastUtil.show(msg);
                    }
                }
            };
        }
        mHasGetCode = true;
        MainHttpUtil.getBindPhoneCode(phone, mGetCodeCallback);
    }

    private void login() {
        String phone = mPhoneNum.getText().toString().trim();
        if (TextUtils.isEmpty(phone)) {
            mPhoneNum.setError(WordUtil.getString(R.string.login_input_phone));
            mPhoneNum.requestFocus();
            return;
        }
        if (!ValidatePhoneUtil.validateMobileNumber(phone)) {
            mPhoneNum.setError(WordUtil.getString(R.string.login_phone_error));
            mPhoneNum.requestFocus();
            return;
        }
        // Repeats the phone checks from getLoginCode because the bind button can be reached with
        // an edited number.
        if (!mHasGetCode) {
            ToastUtil.show(R.string.login_get_code_please);
            return;
        }

        if (TextUtils.isEmpty(mEditCode.getText().toString().trim())) {
            mEditCode.setError(WordUtil.getString(R.string.login_input_code));
            mEditCode.requestFocus();
            return;
        }

        mLoginType = "phone";
        loginBuyThird(mPhoneNum.getText().toString().trim(),mEditCode.getText().toString().trim(), (LoginData) getIntent().getParcelableExtra("login_data"));
    }

    private void loginBuyThird(String phone, String code, LoginData loginData) {
        String bundleName = this.getPackageName();
        // Stays at this placeholder when the package lookup throws.
        String mCannel = "UNKONW";
        try {
            ApplicationInfo appInfo = this.getPackageManager().getApplicationInfo(bundleName, PackageManager.GET_META_DATA);
            if (appInfo == null) {
                // A null ApplicationInfo ends the bind attempt without sending anything.
                return;
            }
            mCannel = String.valueOf(appInfo.metaData.get("UMENG_CHANNEL"));
            Log.e(TAG, "UMENG_CHANNEL  onCreate:----> "+mCannel);
        } catch (PackageManager.NameNotFoundException ex) {

        }

        // Replaces the "phone" value set in login() with the third-party type; onLoginSuccess uses
        // it to tell profile setup whether this was a third-party login.
        mLoginType = loginData.getType();
        String UMENGName = CommonAppConfig.getInstance().getUMENGName();
        // Read even when the invitation-code row is hidden; isInvitationCode tells the server
        // whether to use it.
        String oldInvitationCode = ed_code.getText().toString().trim();
        getAndroidId();
        // The empty second argument is passed as is; the server reply is handed to onLoginSuccess.
        MainHttpUtil.bindPhone(UMENGName,"",androidId,phone,code, loginData.getOpenID(), loginData.getNickName(), loginData.getAvatar(), loginData.getFlag(),mCannel,isInvitationCode,oldInvitationCode, new HttpCallback() {
            @Override
            public void onSuccess(int code, String msg, String[] info) {
                onLoginSuccess(code, msg, info);
            }
        });
    }

    /**
     * Fills androidId with the MD5 of the unique device id, keeping the field's default text when
     * that id is empty. The flag keeps repeat bind attempts from hashing the hash again.
     */
    private void getAndroidId() {
        if (!android_2) {
            String androidIdTemp = ValidatePhoneUtil.getUniqueDeviceId(this);
            if (!TextUtils.isEmpty(androidIdTemp))
                androidId = androidIdTemp;
            Log.e(TAG, "androidId:" + androidId);
            androidId = MD5Util.getMD5(androidId);
            Log.e(TAG, "androidIdMd5:" + androidId);
            android_2 = true;
        }
    }


    private void onLoginSuccess(int code, String msg, String[] info) {
        System.out.println("登陆返回结果："+code+msg);
        // With code 0 and an empty info array, nothing happens. Any exception while parsing or
        // saving is logged and toasted, and the screen stays open.
        if (code == 0) {
            if (info.length > 0) {
                try {
                    JSONObject obj = JSON.parseObject(info[0]);
                    String uid = obj.getString("id");
                    String token = obj.getString("token");
                    // Records whether the server reports a new registration (isreg equal to 1).
                    SpUtil.getInstance().setBooleanValue("firstLogin", obj.getIntValue("isreg") == 1);
                    // A sex value of 0 sends the user to profile setup; the login info is saved
                    // with false as its last argument and this screen stays open underneath.
                    if (obj.getIntValue("sex") == 0) {
                        CommonAppConfig.getInstance().setLoginInfo(obj.getString("user_nickname"), uid, token, false);
                        SetProfileActivity.forward(mContext, info[0], !mLoginType.equals("phone"));
                    } else {
                        // Any other sex value finishes the login here. It saves login info and the
                        // parsed UserBean, persists the user JSON and the IM signature, reports
                        // the login to UMeng, opens the main screen and closes this one.
                        CommonAppConfig appConfig = CommonAppConfig.getInstance();
                        appConfig.setLoginInfo(obj.getString("user_nickname"), uid, token, true);
                        UserBean u = JSON.toJavaObject(obj, UserBean.class);
                        appConfig.setUserBean(u);
                        Map<String, String> map = new HashMap<>();
                        map.put("userInfo", JSON.toJSONString(u));
                        String usersig = obj.getString("usersig");
                        map.put("txImUserSign", usersig);
                        SpUtil.getInstance().setMultiStringValue(map);
                        UMengUtil.onLogin(mLoginType, uid);
                        MainActivity.forward(mContext);
                        finish();
                    }
                } catch (Exception e) {
                    Log.e(TAG, "onLoginSuccess: " + e.getMessage(), e);
                    ToastUtil.show("服务器异常");
                }
            }
        } else {
            System.out.println("msg:"+msg);
            // On a failed bind, the invitation code is cleared only when its row is in use, so the
            // user enters it again.
            if (isInvitationCode) {
                ed_code.setText("");
                ed_code.setSelection(ed_code.getText().length());
            }
            ToastUtil.show(msg);
        }
    }

    private void getInvitationCodeStatus() {
        MainHttpUtil.getInvitationCodeStatus(new HttpCallback() {
            @Override
            public void onSuccess(int code, String msg, String[] info) {
                // Without a code-0 reply with data, or without the is_close key, the invitation
                // flag stays false and the row keeps its layout visibility.
                if (code == 0 && info != null && info.length > 0) {
                    JSONObject obj = JSON.parseObject(info[0]);
                    if (obj.containsKey("is_close")) {
                        String invitationCode = obj.getString("is_close");
                        // The value "0" shows the row and enables sending the code; any other
                        // value hides it.
                        isInvitationCode = invitationCode.equals("0");
                        rl_code_group.setVisibility(isInvitationCode ? View.VISIBLE : View.GONE);
                    }
                }
            }
        });
    }
}
