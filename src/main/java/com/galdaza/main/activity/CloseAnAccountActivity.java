/*
 * Runs the account-closing flow. Each time the screen resumes it fetches the closing conditions,
 * shows them in a list and enables the close button only when the adapter's isCommit returns true.
 * Pressing the button needs the agreement box ticked, then opens a confirm dialog fragment.
 * Confirming with the submit button sends the closing request. On success a second dialog appears,
 * and dismissing it logs the user out after one second and moves to the login screen. Each
 * dialog's type and the button that closed it come back through onDismissDialogFragment, which
 * picks the next step.
 */
package com.galdaza.main.activity;

import android.app.Dialog;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSON;
import com.galdaza.common.CommonAppConfig;
import com.galdaza.common.activity.AbsActivity;
import com.galdaza.common.activity.WebViewActivity;
import com.galdaza.common.bean.ExitActivityEvent;
import com.galdaza.common.event.LoginInvalidEvent;
import com.galdaza.common.http.HttpCallback;
import com.galdaza.common.utils.DialogUitl;
import com.galdaza.common.utils.ToastUtil;
import com.galdaza.common.utils.UMengUtil;
import com.galdaza.im.utils.ImMessageUtil;
import com.galdaza.live.event.BlockEvent;
import com.galdaza.main.R;
import com.galdaza.main.adapter.CloseAccountAdapter;
import com.galdaza.main.bean.CloseAnAccountBean;
import com.galdaza.main.fragment.CloseAnAccountFragment;
import com.galdaza.main.http.MainHttpUtil;
import com.galdaza.main.interfaces.CloseAnAccountDismiss;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Timer;
import java.util.TimerTask;

import org.greenrobot.eventbus.EventBus;

public class CloseAnAccountActivity extends AbsActivity implements View.OnClickListener, CloseAnAccountDismiss {
    private RecyclerView rv_close_account;
    private CheckBox cb_close_account;
    private TextView tv_deal_close_account;
    private Button btn_close_account;
    private String TAG = "CloseAnAccountActivity";
    private CloseAccountAdapter adapter;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_close_an_account;
    }

    @Override
    protected void main() {
        super.main();
        initView();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // The conditions are reloaded on every resume, not only on creation, so the list and the
        // button state catch up with changes made while the user was on another screen.
        getCloseAnAccountPass();
    }

    private void initView() {
        findViewById(R.id.btn_back).setOnClickListener(this);
        ((TextView) findViewById(R.id.titleView)).setText("注销帐号");
        rv_close_account = findViewById(R.id.rv_close_account);
        cb_close_account = findViewById(R.id.cb_close_account);
        tv_deal_close_account = findViewById(R.id.tv_deal_close_account);
        btn_close_account = findViewById(R.id.btn_close_account);
        rv_close_account.setLayoutManager(new LinearLayoutManager(this));
        btn_close_account.setOnClickListener(this);
        tv_deal_close_account.setOnClickListener(this);

        // The adapter starts with an empty list so the view has an adapter right away;
        // getCloseAnAccountPass later swaps in the server data with replaceData.
        adapter = new CloseAccountAdapter(new ArrayList<>());
        rv_close_account.setAdapter(adapter);
    }


    private void getCloseAnAccountPass() {
        MainHttpUtil.getUserOff(new HttpCallback() {
            @Override
            public void onSuccess(int code, String msg, String[] info) {
                if (code == 0) {
                    // The server returns each condition as the text of a JSON object;
                    // Arrays.toString joins them into a JSON array that fastjson maps to
                    // CloseAnAccountBean.
                    List<CloseAnAccountBean> beans = JSON.parseArray(Arrays.toString(info), CloseAnAccountBean.class);
                    adapter.replaceData(beans);
                    // The button state is set again after every reload, so it can go from enabled
                    // back to disabled.
                    btn_close_account.setEnabled(isCommit());
                } else {
                    ToastUtil.show(msg);
                }
            }
        });
    }

    private boolean isCommit() {
        return adapter.isCommit();
    }

    @Override
    public void onClick(View v) {
        // These checks are separate ifs, not else-ifs; each matches only its own view id, so at
        // most one runs per click.
        if (v.getId() == R.id.btn_back) {
            finish();
        }
        if (v.getId() == R.id.btn_close_account) {
            if (!cb_close_account.isChecked()) {
                ToastUtil.show("请先阅读并勾选《账号注销协议》");
                return;
            }
            showFragment(CloseAnAccountFragment.TYPE_SUBMIT);
        }
        if (v.getId() == R.id.tv_deal_close_account) {
            WebViewActivity.forward(mContext, CommonAppConfig.CLOSE_ANACCOUNT_HOST);
        }
    }

    public void showFragment(int fragmentType) {
        CloseAnAccountFragment fragment = new CloseAnAccountFragment();
        Bundle bundle = new Bundle();
        // The dialog reads its mode from "type_key". The same fragmentType is handed back in
        // onDismissDialogFragment, where it decides what follows.
        bundle.putInt("type_key", fragmentType);
        fragment.setArguments(bundle);
        fragment.setOnDismissListener(this);
        fragment.show(getSupportFragmentManager());
        Log.e(TAG, "---showFragment:" + fragmentType);
    }


    private void submitLogCurrentUserOff() {
        MainHttpUtil.submitLogCurrentUserOff(new HttpCallback() {
            @Override
            public void onSuccess(int code, String msg, String[] info) {
                if (code == 0) {
                    showFragment(CloseAnAccountFragment.TYPE_SUBMINT_SUCCESS);
                } else {
                    ToastUtil.show(msg);
                }
            }

            @Override
            public Dialog createLoadingDialog() {
                return DialogUitl.loadingDialog(CloseAnAccountActivity.this);
            }

            @Override
            public boolean showLoadingDialog() {
                return true;
            }

        });
    }

    @Override
    public void onDismissDialogFragment(int fragmentType, int btnId) {
        Log.e(TAG, "---onDismissDialogFragment:" + fragmentType);
        // The closing request is sent only when the confirm dialog closes through btn_submit;
        // closing it any other way just ends the flow.
        if (fragmentType == CloseAnAccountFragment.TYPE_SUBMIT && btnId == R.id.btn_submit) {
            submitLogCurrentUserOff();
        }
        // Once the success dialog has been shown, dismissing it by any means starts the logout.
        if (fragmentType == CloseAnAccountFragment.TYPE_SUBMINT_SUCCESS) {
            Dialog loadingDialog = DialogUitl.loadingDialog(this, "正在注销");
            loadingDialog.show();
            Timer timer = new Timer();
            // The task runs once after 1000 ms on the Timer's own thread. Cancelling the Timer
            // first lets that thread end after this single run.
            timer.schedule(new TimerTask() {
                @Override
                public void run() {
                    timer.cancel();
                    // The login-invalid event is posted before the stored login data is cleared.
                    // The IM and analytics sessions then end, the exit and block events go out,
                    // and finally the login screen opens and this activity finishes.
                    EventBus.getDefault().post(new LoginInvalidEvent());
                    CommonAppConfig.getInstance().clearLoginInfo();
                    ImMessageUtil.getInstance().logoutImClient();
                    UMengUtil.onLogout();
                    EventBus.getDefault().post(new ExitActivityEvent());
                    EventBus.getDefault().post(new BlockEvent());
                    loadingDialog.dismiss();
                    LoginActivity.forward();
                    finish();
                }
            }, 1000);
        }
    }

}
