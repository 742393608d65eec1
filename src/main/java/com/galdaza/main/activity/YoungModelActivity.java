/*
 * Lets the user switch youth mode on or off behind a PIN typed into one InputCodeView. loadData
 * fetches the current status and fills the intro frame, and the main button swaps that frame for
 * the PIN frame. If a password already exists, a completed code goes to checkYoungPsw and, once
 * the server accepts it, to setStatus. Otherwise the first code is stored, the user types it
 * again, and only a matching second code reaches setStatus. The flags isInput and isInputSecond
 * record the current stage, and onBackPressed steps back one stage at a time, refusing to leave
 * the screen while youth mode is on.
 */
package com.galdaza.main.activity;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.alibaba.fastjson.JSON;
import com.galdaza.common.activity.WebViewActivity;
import com.galdaza.common.glide.ImgLoader;
import com.galdaza.common.http.HttpCallback;
import com.galdaza.common.utils.ToastUtil;
import com.galdaza.live.bean.YoungStausBean;
import com.galdaza.main.R;
import com.galdaza.main.databinding.ActivityYoungModelBinding;
import com.galdaza.main.http.MainHttpUtil;
import com.galdaza.main.widget.InputCodeView;

public class YoungModelActivity extends AppCompatActivity implements View.OnClickListener {
    private static final String TAG = "YoungModelActivity";

    private ActivityYoungModelBinding mBinding;
    /**
     * Comes from the intent and is set to true once mode is switched on. While it is true, back at
     * the top level does nothing.
     */
    private boolean isYoung;
    private boolean isHavePwd;
    /**
     * True while the PIN frame is shown, so back returns to the intro frame instead of finishing.
     */
    private boolean isInput;
    private boolean isInputBack;
    /**
     * Holds the first PIN entry until the confirmation entry matches it.
     */
    private String  input_psw;
    private boolean isInputSecond;
    private boolean isCheckPwd;
    private boolean isFromLogin;
    private ImageView mBtnBack;
    /**
     * Stays empty until setStatus computes a target from bean; while it is empty, no status
     * request is sent.
     */
    private String status = "";
    /**
     * Null until loadData succeeds; several branches skip their work while it is null.
     */
    private YoungStausBean bean;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mBinding = ActivityYoungModelBinding.inflate(getLayoutInflater());
        setContentView(mBinding.getRoot());
        // Both extras default to false when the caller doesn't supply them.
        isYoung = getIntent().getBooleanExtra("isYoung",false);
        isFromLogin = getIntent().getBooleanExtra("isFromLogin",false);
        TextView titleView = findViewById(R.id.titleView);
        titleView.setText("青少年模式");
        mBinding.tvButton.setOnClickListener(this);
        mBinding.tvService.setOnClickListener(this);
        mBtnBack = findViewById(R.id.btn_back);
        mBtnBack.setOnClickListener(this);

        loadData();

        mBinding.inputFirst.setOnCodeCompleteListener(new InputCodeView.OnCodeCompleteListener() {
            @Override
            public void inputCodeComplete(String psw) {
                Log.e(TAG, "inputCodeComplete");
                //设置密码 进行二次密码输入 并且对比是否一致
                if (isHavePwd){
                    checkYoungPsw(psw);
                    return;
                }

                // First entry: store it, clear the field and switch the title so the same view
                // collects the confirmation.
                if (!isInputSecond){
                    input_psw = psw;
                    mBinding.inputFirst.setText("");
                    mBinding.tvPwdTitle.setText("确认密码");
                    isInputSecond = true;
                }else if (isInputSecond && !psw.equals(input_psw)){
                    mBinding.inputFirst.setText("");
                    ToastUtil.show(isInputSecond?"两次输入密码不一致" : "密码输入不正确");
                }else if (!isInputBack){
                    //开启或者关闭
                    setStatus(psw);
                }
            }

            @Override
            public void inputCodeInput(String psw) {
                Log.e(TAG, "inputCodeInput");
            }
        });
    }

    @Override
    public void onBackPressed() {
        /**
         * 当属于（设置密码）情况下需要将 编辑框的内容 还原成第一次输入的内容
         */
        Log.e(TAG, "onBackPressed: "+ isYoung + "---" + isInputSecond + "----" + isInput + "-----" + isInputBack);
        Log.e(TAG, "onBackPressed: " + isFromLogin);
        // While confirming, back refills the field with the first entry, puts the cursor at its
        // end and returns to the first stage.
        if (isInputSecond ){
            isInputBack = true;
            mBinding.inputFirst.setText(input_psw);
            mBinding.inputFirst.setSelection(input_psw.length());
            mBinding.tvPwdTitle.setText("设置密码");
            isInputSecond = false;
            isInputBack = false;
        } else if (isInput){
            //编辑状态 退回到开启状态
            mBinding.framePwd.setVisibility(View.GONE);
            mBinding.frameStatusOpen.setVisibility(View.VISIBLE);
            isInput = false;
            if (bean!= null){
               mBtnBack.setVisibility(bean.getYouth_status().equals("1")? View.GONE : View.VISIBLE);
            }
        }else {
            //如果是开启数据 不能直接返回
            if (isYoung) return;

            finish();
        }
    }

    private void loadData() {
        MainHttpUtil.getYoungStatus(new HttpCallback() {
            @Override
            public void onSuccess(int code, String msg, String[] info) {
                // Only info[0] is parsed. If it yields no bean, the UI is left untouched.
                if (code == 0 && info.length > 0){
                    bean = JSON.parseObject(info[0],YoungStausBean.class);
                    Log.e(TAG, "onSuccess: " + info[0]);
                    if (bean == null) return;
                    // The back button is hidden while youth_status is "1", so the user can't leave
                    // with the mode on.
                    mBtnBack.setVisibility(bean.getYouth_status().equals("1")? View.GONE : View.VISIBLE);
                    mBinding.frameStatusOpen.setVisibility(View.VISIBLE);
                    ImgLoader.display(YoungModelActivity.this,bean.getThumbnail(),mBinding.im);
                    mBinding.tvDesc.setText(bean.getPost_content());
                    mBinding.status.setText(bean.getPost_title());
                    mBinding.tvButton.setText(bean.getPost_excerpt());
                    // A non-empty youth_pass means a password already exists, so a completed code
                    // is verified rather than set.
                    isHavePwd = !TextUtils.isEmpty(bean.getYouth_pass());
                    Log.e(TAG, "onSuccess:isHavePwd   " + isHavePwd);
                }
                // A failed call shows the server message. A success with empty info is silently
                // ignored.
                if (code !=0) {
                    ToastUtil.show(msg);
                }
            }
        });
    }

    @Override
    public void onClick(View v) {
        // Switches to the PIN frame, clears it, focuses it and opens the soft keyboard so the user
        // can type at once.
        if (v.getId() == R.id.tv_button){
            /**
             * 进入设置密码页面
             */
            mBinding.frameStatusOpen.setVisibility(View.GONE);
            mBinding.framePwd.setVisibility(View.VISIBLE);
            mBinding.inputFirst.setText("");
            mBinding.inputFirst.setFocusable(true);
            mBinding.inputFirst.setFocusableInTouchMode(true);
            mBinding.inputFirst.requestFocus();
            mBtnBack.setVisibility(View.VISIBLE);
            InputMethodManager inputManager = (InputMethodManager)mBinding.inputFirst.getContext()
                    .getSystemService(Context.INPUT_METHOD_SERVICE);
            inputManager.showSoftInput(mBinding.inputFirst,0);
            // When mode is already on, the title asks for verification and the close section is
            // shown in place of the description.
            if (bean != null && bean.getYouth_status().equals("1")){
                //进入验证密码
                mBinding.tvPwdTitle.setText("验证密码");
                mBinding.pwdDesc.setVisibility(View.GONE);
                mBinding.linearClose.setVisibility(View.VISIBLE);
            }
            isInput = true;
        }
        if (v.getId() == R.id.tv_service){
            // Opens the support contact page in the in-app web view.
            WebViewActivity.forward(this," https://support.example/contact");
        }
        if (v.getId() == R.id.btn_back){
            // The on-screen back button uses the same stepwise logic as the system back key.
            onBackPressed();
        }
    }

    private void setStatus(String psw) {
        Log.e(TAG, "setStatus: ");
            // The target is the opposite of the current state: "0" becomes "1", and any other
            // value becomes "0". Example: youth_status "0" sends "1", turning the mode on.
            if (bean != null){
                status = bean.getYouth_status().equals("0")? "1" : "0";
            }

        if (TextUtils.isEmpty(status)) return;
        MainHttpUtil.setYoungStatus(status, psw, new HttpCallback() {
            @Override
            public void onSuccess(int code, String msg, String[] info) {
                Log.e(TAG, "setStatus onSuccess: " + code + msg);
                // A non-zero code shows the server message and leaves every flag as it was.
                if (code !=0 ){
                    ToastUtil.show(msg);
                    return;
                }
                if (code == 0){
                    ToastUtil.show(status.equals("0")? "已关闭青少年模式" :  "已开启青少年模式");
                    isInputSecond = false;
                    isInput = false;
                    // When the mode is turned on, the screen returns to the intro frame and
                    // reloads, so bean and the hidden back button reflect the new state.
                    if (status.equals("1")){
                        isYoung = true;
                        mBinding.framePwd.setVisibility(View.GONE);
                        mBinding.frameStatusOpen.setVisibility(View.VISIBLE);
                        loadData();
                    }else {
                        // If the mode is turned off during the login flow, control goes to
                        // MainActivity instead of returning a result to the caller.
                        if (isFromLogin){
                            MainActivity.forwardLoginYoung(YoungModelActivity.this,true);
                            finish();
                            return;
                        }
                        isYoung = false;
                        // The caller receives a result before the screen closes.
                        setResult(RESULT_OK,getIntent());
                        setResult(1001);
                        finish();
                    }
                }
            }
        });
    }

    private void checkYoungPsw(String psw) {
        // The server checks the PIN. If it is wrong, the field is cleared for another try; if it
        // is right, the same PIN is passed on to setStatus.
        MainHttpUtil.checkYoung(psw, new HttpCallback() {
            @Override
            public void onSuccess(int code, String msg, String[] info) {
                Log.e(TAG, "checkYoungPsw onSuccess: " + code + msg);
                if (code !=0){
                    mBinding.inputFirst.setText("");
                    ToastUtil.show(msg);
                    return;
                }
                if (code == 0){
                    setStatus(psw);
                }
            }
        });
    }


}
