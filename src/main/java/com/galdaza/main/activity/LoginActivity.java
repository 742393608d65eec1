/*
 * Runs the login screen, with phone number plus SMS code login and third-party login, and shows a
 * consent dialog on every creation whose agree button ticks the checkbox that both login paths
 * require. The SMS code request starts a 60-second countdown on the get-code button, driven by a
 * Handler that posts itself once a second. Phone login goes through MainHttpUtil.login and
 * third-party login through MobLoginUtils then MainHttpUtil.loginByThird, and both end in
 * onLoginSuccess. That method stores the credentials in CommonAppConfig and SpUtil and then opens
 * the profile setup, teen-mode check, bind or account-recovery step. The device id sent with each
 * login is computed and MD5-hashed once, then cached in androidId, and a LoginSuccessEvent on
 * EventBus finishes the screen.
 */
package com.galdaza.main.activity;

import android.Manifest;
import android.app.Dialog;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.core.app.ActivityCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.bytedance.applog.AppLog;
import com.bytedance.applog.ILogger;
import com.bytedance.applog.InitConfig;
import com.umeng.analytics.MobclickAgent;
import com.galdaza.common.CommonAppConfig;
import com.galdaza.common.CommonAppContext;
import com.galdaza.common.HtmlConfig;
import com.galdaza.common.activity.AbsActivity;
import com.galdaza.common.activity.WebViewActivity;
import com.galdaza.common.bean.ConfigBean;
import com.galdaza.common.bean.UserBean;
import com.galdaza.common.dialog.HHMPopupAlertDialog;
import com.galdaza.common.event.LoginSuccessEvent;
import com.galdaza.common.http.CommonHttpUtil;
import com.galdaza.common.http.HttpCallback;
import com.galdaza.common.interfaces.CommonCallback;
import com.galdaza.common.interfaces.OnItemClickListener;
import com.galdaza.common.mob.LoginData;
import com.galdaza.common.mob.MobBean;
import com.galdaza.common.mob.MobCallback;
import com.galdaza.common.mob.MobLoginUtils;
import com.galdaza.common.utils.DialogUitl;
import com.galdaza.common.utils.DouYinReportHelper;
import com.galdaza.common.utils.MD5Util;
import com.galdaza.common.utils.ProcessResultUtil;
import com.galdaza.common.utils.SpUtil;
import com.galdaza.common.utils.ToastUtil;
import com.galdaza.common.utils.UMengUtil;
import com.galdaza.common.utils.ValidatePhoneUtil;
import com.galdaza.common.utils.WordUtil;
import com.galdaza.main.R;
import com.galdaza.main.adapter.LoginTypeAdapter;
import com.galdaza.main.fragment.CloseAnAccountFragment;
import com.galdaza.main.http.MainHttpUtil;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Implements OnItemClickListener<MobBean> so the provider row's LoginTypeAdapter can report which
 * third-party login was tapped through onItemClick.
 */
public class LoginActivity extends AbsActivity implements OnItemClickListener<MobBean> {

    private EditText mPhoneNum;
    private TextView mEditCode;

    private TextView mBtnGetCode;
    private View mBtnLogin;
    private CheckBox mCheckBox;
    private String mGetCodeAgain;
    private Handler mHandler;
    /**
     * Gate read by the text watcher and by login(); getLoginCode sets it to true before it sends
     * the code request.
     */
    private boolean mHasGetCode = true;
    /**
     * Countdown length in seconds. mCount holds the seconds left and goes back to TOTAL when a
     * countdown ends or restarts.
     */
    private int TOTAL = 60;
    private int mCount = TOTAL;
    private HttpCallback mGetCodeCallback;
    private ProcessResultUtil resultUtil;
    private RecyclerView mRecyclerView;
    /**
     * Either "phone" or the provider type from LoginData. onLoginSuccess uses it to tell
     * SetProfileActivity whether the login was third-party and to tag the UMeng login.
     */
    private String mLoginType = "phone";
    private static final String TAG = "LoginActivity";
    /**
     * 账号注销回复弹窗
     */
    private CloseAnAccountFragment closeAnAccountFragment;

    /**
     * Starts from the application context, which needs FLAG_ACTIVITY_NEW_TASK. CLEAR_TASK removes
     * every other activity in the task, so login becomes the only screen.
     */
    public static void forward() {
        Intent intent = new Intent(CommonAppContext.sInstance, LoginActivity.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        CommonAppContext.sInstance.startActivity(intent);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_login;
    }

    @Override
    protected boolean isStatusBarWhite() {
        return true;
    }

    /**
     * Binds the views, builds the countdown handler, wires one watcher to both inputs, fills the
     * provider row from the server config and registers for EventBus. onDestroy undoes the
     * registration.
     */
    @Override
    protected void main() {
        resultUtil = new ProcessResultUtil(this);
        mPhoneNum = findViewById(R.id.phone_num);
        mEditCode = findViewById(R.id.edit_code);
        mBtnGetCode = findViewById(R.id.btn_get_code);
        mBtnLogin = findViewById(R.id.btn_login);
        mCheckBox = findViewById(R.id.login_checkbox);
        mGetCodeAgain = WordUtil.getString(R.string.login_get_code_again);
        // The no-argument Handler uses the looper of the thread that builds it, here the UI
        // thread, so its ticks may touch views. Each message lowers mCount by one. While the count
        // is above zero, the button shows the seconds left and the next tick is queued one second
        // later. Starting from 60, the first tick shows "59s". When mCount reaches 0, the button
        // text goes back to the retry string, mCount resets to 60 and the button is enabled again.
        mHandler = new Handler() {
            @Override
            public void handleMessage(Message msg) {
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
        // One watcher is shared by the phone and code fields. After any edit, it enables the login
        // button only when both fields are non-empty and mHasGetCode is set.
        TextWatcher textWatcher = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                String code = mPhoneNum.getText().toString();
                String psw = mEditCode.getText().toString();
                mBtnLogin.setEnabled(!TextUtils.isEmpty(code) && !TextUtils.isEmpty(psw) && mHasGetCode);
            }
        };
        mPhoneNum.addTextChangedListener(textWatcher);
        mEditCode.addTextChangedListener(textWatcher);
        CommonAppConfig appConfig = CommonAppConfig.getInstance();
        String appName = appConfig.getAppName();
        ImageView appIcon = findViewById(R.id.app_icon);
        TextView appNameText = findViewById(R.id.app_name);
        TextView btnTip = findViewById(R.id.btn_tip);
        ConfigBean configBean = appConfig.getConfig();
        // With no config, the provider row stays unset and only phone login is offered.
        if (configBean != null) {
            List<MobBean> list = MobBean.getLoginTypeList(configBean.getLoginType());
            // The list is reversed, so the adapter shows providers in the opposite order from the
            // config's login types.
            Collections.reverse(list);
            if (list != null && list.size() > 0) {
                mRecyclerView = findViewById(R.id.recyclerView);
                mRecyclerView.setHasFixedSize(true);
                mRecyclerView.setLayoutManager(new LinearLayoutManager(mContext, LinearLayoutManager.HORIZONTAL, false));
                LoginTypeAdapter adapter = new LoginTypeAdapter(mContext, list);
                adapter.setOnItemClickListener(this);
                mRecyclerView.setAdapter(adapter);
            }
        }
        // Needed for onLoginSuccessEvent to receive events.
        EventBus.getDefault().register(this);
    }


    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Runs after super.onCreate, so the consent dialog appears each time the activity is
        // created.
        showDialog();
    }

    /**
     * The two content strings become tappable links in the dialog. Agreeing ticks the checkbox
     * that login() and onItemClick check, and disagreeing ends the process.
     */
    void showDialog(){
        List<String> contents = new ArrayList<>();
        String title = WordUtil.getString(R.string.login_compliance_message);
        String dialogTitle = WordUtil.getString(R.string.user_agreement_and_privacy_policy);
        String agreeStr =  WordUtil.getString(R.string.agree_and_continue);
        String unAgreeStr =  WordUtil.getString(R.string.disagree_and_exit);
        String agreement =  WordUtil.getString(R.string.user_agreement_login);
        String privacy = WordUtil.getString(R.string.user_privace);
        contents.add(agreement);
        contents.add(privacy);
        HHMPopupAlertDialog dialog = HHMPopupAlertDialog.newInstance(this, dialogTitle, title, contents, R.color.blue1, agreeStr, unAgreeStr, false, false, new HHMPopupAlertDialog.TextClickListener() {
            @Override
            public void onTextClick(String text) {
                // Matches the tapped text against the agreement and privacy strings that were
                // passed in, and opens the matching web page.
                if (text == agreement){
                      forwardAgreement();
                }else if (text == privacy){
                    forwardPrivary();
                }
            }
        }, new HHMPopupAlertDialog.ConfirmDialogListener() {
            @Override
            public void onPositiveClick() {
                // Agreeing checks the box. Phone login and third-party login both refuse to
                // proceed while it is unchecked.
                mCheckBox.setChecked(true);
            }

            @Override
            public void onNegativeClick() {
                // System.exit ends the whole app process, not just this activity.
                System.exit(0);
            }
        });
        // Showing a dialog over an activity that is already finishing can fail with a bad window
        // token, so the dialog is shown only while the activity is live.
        if (!isFinishing()) {
            dialog.show();
        }
    }

    @Override
    protected void onResume() {
        // When the stored "phone_permission" flag is true, both channel branches start the AppLog
        // SDK and compute the device id. When it is false, only permission checks run: storage
        // only for the "huawei" channel, and phone state plus storage for every other channel.
        super.onResume();
        String channel = CommonAppConfig.getInstance().getUMENGName();
        Log.e(TAG,"-------channel---"+channel);
        boolean is_agree = SpUtil.getInstance().getBooleanValue("phone_permission");
        if (channel.equals("huawei")) {
            if (!is_agree) {
                Boolean isReadStorage = checkPermission(Manifest.permission.READ_EXTERNAL_STORAGE);
                Boolean isWriteStorage = checkPermission(Manifest.permission.WRITE_EXTERNAL_STORAGE);
                if (isReadStorage && isWriteStorage) {

                }
            } else {
                createDouYinSDK();
                getAndroidId();
            }
        } else if (!is_agree) {
            Boolean isReadState = checkPermission(Manifest.permission.READ_PHONE_STATE);
            Boolean isReadStorage = checkPermission(Manifest.permission.READ_EXTERNAL_STORAGE);
            Boolean isWriteStorage = checkPermission(Manifest.permission.WRITE_EXTERNAL_STORAGE);
            if (isReadState && isReadStorage && isWriteStorage) {
            }
        } else {
            createDouYinSDK();
            getAndroidId();
        }
    }

    /**
     * Shared click handler that dispatches on the view id. Only the ids listed here do anything.
     */
    public void loginClick(View v) {
        int id = v.getId();
        if (id == R.id.btn_login) {
            login();
        } else if (id == R.id.btn_register) {
            register();
        } else if (id == R.id.btn_forget_pwd) {
            forgetPwd();
        } else if (id == R.id.btn_tip) {
            forwardAgreement();
        } else if (id == R.id.btn_get_code) {
            getLoginCode();
        } else if (id == R.id.tv_privace) {
            forwardPrivary();
        }
    }

    /**
     * 获取验证码
     */
    private void getLoginCode() {
        // Runs the same empty and format checks on the phone number as login(). Each failure puts
        // the error on the field and focuses it.
        final String phoneNum = mPhoneNum.getText().toString().trim();
        if (TextUtils.isEmpty(phoneNum)) {
            mPhoneNum.setError(WordUtil.getString(R.string.login_input_phone));
            mPhoneNum.requestFocus();
            return;
        }
        if (!ValidatePhoneUtil.validateMobileNumber(phoneNum)) {
            mPhoneNum.setError(WordUtil.getString(R.string.login_phone_error));
            mPhoneNum.requestFocus();
            return;
        }
        mEditCode.requestFocus();
        // The callback is built once and reused for every later code request.
        if (mGetCodeCallback == null) {
            mGetCodeCallback = new HttpCallback() {

                @Override
                public void onSuccess(int code, String msg, String[] info) {
                    // A return code of 0 disables the button and restarts the countdown.
                    // removeMessages(0) drops any tick still queued, so two chains never run at
                    // once and double the speed. The immediate message then shows "59s".
                    if (code == 0) {//0    成功  其他 失败
                        System.out.println("获取验证码：enable");
                        mBtnGetCode.setEnabled(false);
                        if (mHandler != null) {
                            mHandler.removeMessages(0);
                            mCount = TOTAL;
                            mHandler.sendEmptyMessage(0);
                        }
                        // On success, the server message is shown only when it contains this fixed
                        // substring. Otherwise nothing is toasted.
                        if (!TextUtils.isEmpty(msg) && msg.contains("123456")) {
                            ToastUtil.show(msg);
                        }
                    } else if (code == 4004) {
                        showCloseAnAccountFragment(msg);
                    } else {
                        ToastUtil.show(msg);
                    }
                }
            };
        }
        // Set before the request goes out and whatever its result.
        mHasGetCode = true;
        MainHttpUtil.getLoginCode(phoneNum, mGetCodeCallback);
    }

    /**
     * 注册
     */
    private void register() {
        Intent intent = new Intent(mContext, RegisterActivity.class);
        startActivity(intent);
    }

    /**
     * 忘记密码
     */
    private void forgetPwd() {
        Intent intent = new Intent(mContext, FindPwdActivity.class);
        startActivity(intent);
    }

    /**
     * The checks run in this order: consent box, phone empty, phone format, code requested, code
     * empty. So an unticked box shows its toast even when the phone field is empty.
     */
    private void login() {
        final String phoneNum = mPhoneNum.getText().toString().trim();
        if (!mCheckBox.isChecked()) {
            ToastUtil.show("请仔细阅读并确认隐私协议");
            return;
        }
        if (TextUtils.isEmpty(phoneNum)) {
            mPhoneNum.setError(WordUtil.getString(R.string.login_input_phone));
            mPhoneNum.requestFocus();
            return;
        }
        if (!ValidatePhoneUtil.validateMobileNumber(phoneNum)) {
            mPhoneNum.setError(WordUtil.getString(R.string.login_phone_error));
            mPhoneNum.requestFocus();
            return;
        }
        if (!mHasGetCode) {
            ToastUtil.show(R.string.login_get_code_please);
            return;
        }
        final String code = mEditCode.getText().toString().trim();
        if (TextUtils.isEmpty(code)) {
            mEditCode.setError(WordUtil.getString(R.string.login_input_code));
            mEditCode.requestFocus();
            return;
        }
        // Makes sure androidId holds the hashed id before it is sent. After the first call, later
        // calls reuse the cached value.
        getAndroidId();
        mLoginType = "phone";
        // Sends the channel name, phone, code, an empty fourth argument and the hashed device id.
        // Every response goes to onLoginSuccess with no LoginData, and a network failure shows a
        // toast.
        MainHttpUtil.login(CommonAppConfig.getInstance().getUMENGName(), phoneNum, code, "", androidId, new HttpCallback() {

            @Override
            public void onSuccess(int code, String msg, String[] info) {
                onLoginSuccess(null, code, msg, info);
            }

            @Override
            public void onError() {
                super.onError();
                ToastUtil.show("服务器异常");
            }
        });
    }

    /**
     * 隐私协议
     */
    private void forwardPrivary() {
        WebViewActivity.forward(mContext, HtmlConfig.LOGIN_PRIVCAY);
    }

    /**
     * 注册协议
     */
    private void forwardAgreement() {
        WebViewActivity.forward(mContext, HtmlConfig.LOGIN_AGREEMENT);
    }


    /**
     * Applies the same consent check as phone login, then shows a waiting dialog during the
     * provider's auth. Every callback path dismisses the dialog, and only a non-null success
     * result, cast to LoginData, goes on to the server login.
     */
    @Override
    public void onItemClick(MobBean bean, int position) {
        if (!mCheckBox.isChecked()) {
            ToastUtil.show("请仔细阅读并确认隐私协议");
            return;
        }
        final Dialog dialog = DialogUitl.loginAuthDialog(mContext);
        dialog.show();
        MobLoginUtils.getInstance().execute(bean.getType(), new MobCallback() {
            @Override
            public void onSuccess(Object data) {
                dialog.dismiss();
                if (data != null) {
                    ToastUtil.show("登录成功");
                    loginBuyThird((LoginData) data);
                }
            }

            @Override
            public void onError() {
                dialog.dismiss();
            }

            @Override
            public void onCancel() {
                dialog.dismiss();
            }

            @Override
            public void onFinish() {
                dialog.dismiss();
            }
        });
    }

    /**
     * The provider type is stored in mLoginType before the request, so onLoginSuccess sees it. The
     * channel comes from the manifest meta-data key UMENG_CHANNEL, and String.valueOf turns a
     * missing key into the text "null". "UNKONW" is used when the package lookup throws, and the
     * method returns without logging in when the lookup gives null.
     */
    private void loginBuyThird(final LoginData data) {
        mLoginType = data.getType();
        System.out.println("微信登陆："+ data.getOpenID());
        Log.e("loginBuyThird", "loginBuyThird: "+data.getNickName()+"getOpenID-->"+data.getOpenID()+
        "ava-->"+data.getAvatar()+"--"+data.getFlag());
        // 获取渠道
        String channel ;
        try {
            ApplicationInfo appInfo = getPackageManager().getApplicationInfo(getPackageName(), PackageManager.GET_META_DATA);
            if (appInfo == null) return;
            channel = String.valueOf(appInfo.metaData.get("UMENG_CHANNEL"));
            Log.e("LoginActivity", "UMENG_CHANNEL  onCreate:----> "+ channel);
        } catch (PackageManager.NameNotFoundException e1) {
            channel = "UNKONW";
        }
        getAndroidId();
        MainHttpUtil.loginByThird(data.getOpenID(), data.getNickName()
                , data.getAvatar(), data.getFlag(), channel, androidId,
                new HttpCallback() {
                    @Override
                    public void onSuccess(int code, String msg, String[] info) {
                        onLoginSuccess(data, code, msg, info);
                    }
                });
    }

    /**
     * 检查青少年模式
     */
    private void checkYoung() {
        // A response code of 401 opens YoungModelActivity, flagged as young and as coming from
        // login. Any other code, or a request error, opens MainActivity. Both paths finish this
        // screen.
        CommonHttpUtil.checkYoungModel(new HttpCallback() {
            @Override
            public void onSuccess(int code, String msg, String[] info) {
                Log.e(TAG, "checkYoungModel onSuccess: " + code);
                if (code == 401) {
                    Intent intent = new Intent(LoginActivity.this, YoungModelActivity.class);
                    intent.putExtra("isYoung", true);
                    intent.putExtra("isFromLogin", true);
                    startActivity(intent);
                    finish();
                } else {
                    MainActivity.forward(mContext);
                    finish();
                }
            }


            @Override
            public void onError() {
                super.onError();
                MainActivity.forward(mContext);
                finish();
            }
        });
    }

    /**
     * loginData is null for phone login, so the 1002 bind step only gets third-party data. On code
     * 0, an empty info array does nothing, and a parse failure shows a toast.
     */
    private void onLoginSuccess(LoginData loginData, int code, String msg, String[] info) {
        System.out.println("登陆返回结果："+ code);
        // For code 0, "isreg" decides the stored firstLogin flag and the event sent to
        // MobclickAgent: "__register" when it equals 1, "__login" otherwise. For example, isreg=1
        // with sex=2 stores firstLogin=true, saves the full login and then runs checkYoung.
        if (code==0){//0   成功 其他 失败
            if (info.length > 0) {
                try {
                    JSONObject obj = JSON.parseObject(info[0]);
                    String uid = obj.getString("id");
                    String token = obj.getString("token");
                    SpUtil.getInstance().setBooleanValue("firstLogin", obj.getIntValue("isreg") == 1);
                    // A sex value of 0 saves the login with the last flag false and sends the raw
                    // user JSON to SetProfileActivity. This screen stays open in that case.
                    if (obj.getIntValue("sex") == 0) {
                        CommonAppConfig appConfig = CommonAppConfig.getInstance();
                        appConfig.setLoginInfo(obj.getString("user_nickname"), uid, token, false);
                        SetProfileActivity.forward(mContext, info[0], !mLoginType.equals("phone"), mLoginType);
                    } else {
                        // Any other sex value saves the full login, the parsed UserBean, its JSON
                        // copy and the IM user signature, reports the login to UMeng, then leaves
                        // through checkYoung.
                        CommonAppConfig appConfig = CommonAppConfig.getInstance();
                        appConfig.setLoginInfo(obj.getString("user_nickname"), uid, token, true);
                        UserBean userBean = JSON.toJavaObject(obj, UserBean.class);
                        appConfig.setUserBean(userBean);
                        Map<String, String> map = new HashMap<>();
                        map.put("userInfo", JSON.toJSONString(userBean));
                        //设置腾讯云IM登录需要的userSig
                        map.put("txImUserSign", obj.getString("usersig"));
                        SpUtil.getInstance().setMultiStringValue(map);
                        UMengUtil.onLogin(mLoginType, uid);
                        checkYoung();
                    }
                    if (obj.getIntValue("isreg") == 1) {
                        Map<String, String> map = new HashMap<>();
                        map.put("userid", uid);
                        MobclickAgent.onEvent(mContext, "__register", map);
                    }else{
                        Map<String, String> map = new HashMap<>();
                        map.put("userid", uid);
                        MobclickAgent.onEvent(mContext, "__login", map);
                    }
                } catch (Exception e) {
                    Log.e(TAG, "onLoginSuccess: " + e);
                    ToastUtil.show("服务器异常");
                }
            }
        } else if (code == 1002) {
            // Code 1002 opens the bind screen with the third-party data; the javadoc above covers
            // the phone case.
            ThirdLoginBindActivity.forward(this,loginData);
        } else if (code == 4004) {
            showCloseAnAccountFragment(msg);
        } else {
            System.out.println("msg:"+msg);
            ToastUtil.show(msg);
        }
    }

    /**
     * 注销账号弹窗
     */
    private void showCloseAnAccountFragment(String content) {
        // Stops a second recovery dialog from opening while one is showing.
        if (closeAnAccountFragmentIsShow()) {
            return;
        }
        closeAnAccountFragment = new CloseAnAccountFragment();
        Bundle bundle = new Bundle();
        // The fragment reads its mode and the server message from these argument keys.
        bundle.putInt("type_key", CloseAnAccountFragment.TYPE_LOGIN);
        bundle.putString("content_key", content);
        closeAnAccountFragment.setArguments(bundle);
        closeAnAccountFragment.show(getSupportFragmentManager());
    }

    /**
     * 注销账号弹窗是否显示
     */
    private boolean closeAnAccountFragmentIsShow() {
        return closeAnAccountFragment != null && closeAnAccountFragment.getDialog() != null && closeAnAccountFragment.getDialog().isShowing();
    }

    /**
     * 检查权限
     */
    public Boolean checkPermission(String permissionName) {
        // Returns false, without asking the system, for a null or empty permission name or a null
        // context.
        if (permissionName == null || permissionName.isEmpty() || mContext == null) {
            return false;
        }
        return ActivityCompat.checkSelfPermission(this, permissionName) == PackageManager.PERMISSION_GRANTED;
    }

    /**
     * 请求权限
     */
    private void requestPermission(String[] permissions) {
        if (permissions == null || permissions.length < 0) {
            return;
        }
        // The callback starts the SDK and computes the device id without looking at hasPermission.
        // mBtnLogin is passed as the view the permission request is tied to.
        if (resultUtil != null) resultUtil.requestPermissions(mBtnLogin, permissions, new CommonCallback<Boolean>() {
            @Override
            public void callback(Boolean hasPermission) {
                createDouYinSDK();
                getAndroidId();
            }
        });

    }

    /**
     * Fallback used when no device id can be read. After the first getAndroidId call, this field
     * holds an MD5 hash rather than a raw id.
     */
    private String androidId = "123456asdfghjkl";
    /**
     * Marks androidId as already hashed. Without it, a second call would hash the hash and send a
     * different id.
     */
    private Boolean android_2 = false;

    private void getAndroidId() {
        if (!android_2) {
            String id = ValidatePhoneUtil.getUniqueDeviceId(this);
            if (!TextUtils.isEmpty(id)) {
                androidId = id;
            }
            Log.e(TAG, "androidId:" + androidId);
            // The hash is applied to whichever value is present, the real device id or the
            // fallback.
            androidId = MD5Util.getMD5(androidId);
            Log.e(TAG, "androidIdMd5:" + androidId);
            android_2 = true;
        }
    }

    /**
     * The SDK starts only when READ_PHONE_STATE is granted and the helper reports the reporting
     * channel. The helper's channel name is passed to InitConfig, and setAutoStart(true) means
     * init begins collection at once.
     */
    private void createDouYinSDK() {
        Boolean isReadState = checkPermission(Manifest.permission.READ_PHONE_STATE);
        Boolean isDouYinChannel = DouYinReportHelper.getInstance().isDouYinChannel();
        if (isReadState && isDouYinChannel) {
            // 初始化抖音 AppLog
            InitConfig config = new InitConfig("YOUR_APPLOG_APP_ID", DouYinReportHelper.getInstance().getChannel());
            config.setUriConfig(0);
            config.setLogger(new ILogger() {
                @Override
                public void log(String msg, Throwable e) {
                    Log.e(TAG, "----:" + msg);
                }
            });
            config.setEnablePlay(true);
            config.setAbEnable(true);
            config.setAutoStart(true);
            AppLog.init(CommonAppContext.sInstance.getApplicationContext(), config);
        }
    }

    /**
     * Runs on the main thread whenever a LoginSuccessEvent is posted, and closes this screen.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onLoginSuccessEvent(LoginSuccessEvent e) {
        finish();
    }

    @Override
    protected void onDestroy() {
        // Unregisters from EventBus, clears queued countdown ticks so none update views after
        // destruction, cancels the tagged pending requests and releases the third-party login
        // helper, all before the base onDestroy.
        EventBus.getDefault().unregister(this);
        if (mHandler != null) {
            mHandler.removeCallbacksAndMessages(null);
        }
        CommonHttpUtil.cancel("getQQLoginUnionID");
        MainHttpUtil.cancel("loginByThird");
        MobLoginUtils.getInstance().release();
        super.onDestroy();
    }


}
