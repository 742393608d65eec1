/*
 * Shows the account and security screen: third-party account binding, a personalised
 * recommendation switch, the invitation code and an entry to account closing. Each onResume
 * re-queries the server through getBindStatus and getInvitationCode and redraws the labels.
 * Tapping an unbound platform starts MobLoginUtils authorization in loginThird, whose result goes
 * to bindThird; a successful bind calls getBindStatus again. The isQQBind and isWechatBind flags
 * are written only by getBindStatus and decide what the click handlers do. getBindStatus and
 * bindThird share mLoading, and each dismisses any showing dialog before creating its own.
 */
package com.galdaza.main.activity;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.RelativeLayout;
import android.widget.Switch;
import android.widget.TextView;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.galdaza.common.CommonAppConfig;
import com.galdaza.common.activity.AbsActivity;
import com.galdaza.common.http.HttpCallback;
import com.galdaza.common.mob.LoginData;
import com.galdaza.common.mob.MobBean;
import com.galdaza.common.mob.MobCallback;
import com.galdaza.common.mob.MobLoginUtils;
import com.galdaza.common.utils.DialogUitl;
import com.galdaza.common.utils.SpUtil;
import com.galdaza.common.utils.ToastUtil;
import com.galdaza.main.R;
import com.galdaza.main.http.MainHttpUtil;

import java.util.List;

/**
 * 账号与安全页面：第三方账号绑定、个性化推荐、邀请码、注销账号
 */
public class ThirdAccountBindActivity extends AbsActivity {

    /**
     * Status labels show the bound nickname or the unbound text, and also act as click targets for
     * binding.
     */
    private TextView tvQQStatus, tvWechatStatus;
    // 邀请码
    private TextView invitation_code;
    // qq第三方是否绑定
    private boolean isQQBind;
    // 微信第三方是否绑定
    private boolean isWechatBind;
    /**
     * One loading dialog reference shared by getBindStatus and bindThird, so only the latest
     * dialog is tracked.
     */
    private Dialog mLoading;
    /**
     * Platform keys passed to MobLoginUtils.execute when an unbound row is tapped.
     */
    private final String PLATFORM_QQ = "QQ";
    private final String PLATFORM_WECHAT = "wx";
    private Switch personalRecommend;
    private TextView personalRecommendTip;


    /**
     * Starts this screen with a plain intent that carries no extras.
     */
    public static void forward(Context context) {
        context.startActivity(new Intent(context, ThirdAccountBindActivity.class));
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_third_account_bind;
    }

    @Override
    protected void main() {
        super.main();
        setTitle("帐号与安全");
        initView();
        // The parsed login type list is only printed to stdout here and drives no UI.
        List<MobBean> loginTypeList = MobBean.getLoginTypeList(CommonAppConfig.getInstance().getConfig().getLoginType());

        for (int i = 0; i < loginTypeList.size(); i++) {
            System.out.println("第三方：" + loginTypeList.get(i).getName() + "|" + loginTypeList.get(i).getType());
        }
    }

    @Override
    protected void onResume() {
        // Refreshing on every resume means returning from the authorization flow or
        // CloseAnAccountActivity shows current server data.
        super.onResume();
        getBindStatus();
        getInvitationCode();
    }

    @Override
    protected void setTitle(String title) {
        // The title view comes from the common module's layout, so the null check covers layouts
        // that lack it.
        TextView textView = findViewById(com.galdaza.common.R.id.titleView);
        if (textView != null) {
            textView.setText(title);
        }
    }

    private void initView() {
        invitation_code = findViewById(R.id.invitation_code);
        tvWechatStatus = findViewById(R.id.tv_wechat_status);
        tvQQStatus = findViewById(R.id.tv_qq_status);
        personalRecommend = findViewById(R.id.personal_recommend);
        personalRecommendTip = findViewById(R.id.personal_recommend_tip);
        RelativeLayout closeAccountLayout = findViewById(R.id.rl_close_account);
        findViewById(R.id.line_view).setBackgroundColor(Color.rgb(244, 243, 245));
        // The listener updates the tip text and persists the new state under the personalRecommend
        // key.
        personalRecommend.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                System.out.println(compoundButton.toString());
                System.out.println(b);
                if (b) {
                    personalRecommendTip.setText("关闭后，将不会通过你的使用习惯和喜好来为你推荐内容");
                    SpUtil.getInstance().setBooleanValue("personalRecommend", true);
                } else {
                    personalRecommendTip.setText("打开后，将会通过你的使用习惯和喜好来为你推荐内容");
                    SpUtil.getInstance().setBooleanValue("personalRecommend", false);

                }

            }
        });
        // A missing key defaults to true. setChecked calls the listener only when the state
        // actually changes. If the stored value is true and the switch starts unchecked, the
        // listener fires, sets the tip and rewrites true. If the stored value is false, nothing
        // changes, no callback fires, and the tip keeps its layout text.
        boolean isPersonalRecommend = SpUtil.getInstance().getBooleanValue("personalRecommend", true);
        personalRecommend.setChecked(isPersonalRecommend);
        // The wechat label and its arrow run identical logic. A bound account only gets a toast,
        // because unbinding is not offered here.
        tvWechatStatus.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (isWechatBind) {
                    ToastUtil.show("如需解绑第三方账号，请联系官方客服");
                } else {
                    loginThird(PLATFORM_WECHAT);
                }
            }
        });
        findViewById(R.id.iv_wechat_next).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (isWechatBind) {
                    ToastUtil.show("如需解绑第三方账号，请联系官方客服");
                } else {
                    loginThird(PLATFORM_WECHAT);
                }
            }
        });
        // The QQ arrow and the QQ label below mirror the wechat pair, using isQQBind and
        // PLATFORM_QQ.
        findViewById(R.id.iv_qq_next).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (isQQBind) {
                    ToastUtil.show("如需解绑第三方账号，请联系官方客服");
                } else {
                    loginThird(PLATFORM_QQ);
                }
            }
        });
        tvQQStatus.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (isQQBind) {
                    ToastUtil.show("如需解绑第三方账号，请联系官方客服");
                } else {
                    loginThird(PLATFORM_QQ);
                }

            }
        });
        // Account closing is handled entirely by CloseAnAccountActivity.
        closeAccountLayout.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                Intent intent = new Intent(ThirdAccountBindActivity.this, CloseAnAccountActivity.class);
                startActivity(intent);
            }
        });
    }

    private void getBindStatus() {
        // Any dialog still showing is dismissed first, so calls from onResume and after a bind do
        // not stack dialogs.
        if (mLoading != null && mLoading.isShowing()) {
            mLoading.dismiss();
        }
        mLoading = DialogUitl.loadingDialog(mContext);
        mLoading.show();
        MainHttpUtil.getThirdList(new HttpCallback() {
            @Override
            public void onError() {
                // On failure the labels and flags keep their previous values.
                super.onError();
                if (mLoading != null && mLoading.isShowing()) {
                    mLoading.dismiss();
                }
            }

            @Override
            public void onSuccess(int code, String msg, String[] info) {
                if (mLoading != null && mLoading.isShowing()) {
                    mLoading.dismiss();
                }
                // Empty info leaves the labels and both flags untouched. Before the first success,
                // both flags therefore stay false.
                if (info == null || info.length == 0) {
                    return;
                }
                // Only info[0] is parsed. A non-empty wx_nickname or qq_nickname counts as bound,
                // and that nickname replaces the label text in the accent colour.
                JSONObject mess = JSON.parseObject(info[0]);
                System.out.println("第三方信息：" + mess);
                if (mess != null) {
                    if (!TextUtils.isEmpty(mess.getString("wx_nickname"))) {
                        tvWechatStatus.setText(mess.getString("wx_nickname"));
                        isWechatBind = true;
                        tvWechatStatus.setTextColor(getResources().getColor(R.color.color_895EFC));
                    } else {
                        tvWechatStatus.setText("未绑定");
                        isWechatBind = false;
                        tvWechatStatus.setTextColor(getResources().getColor(R.color.color_55516E));
                    }
                    if (!TextUtils.isEmpty(mess.getString("qq_nickname"))) {
                        tvQQStatus.setText(mess.getString("qq_nickname"));
                        isQQBind = true;
                        tvQQStatus.setTextColor(getResources().getColor(R.color.color_895EFC));
                    } else {
                        tvQQStatus.setText("未绑定");
                        isQQBind = false;
                        tvQQStatus.setTextColor(getResources().getColor(R.color.color_55516E));
                    }
                }
            }
        });
    }

    /**
     * type is 1 or 2 as mapped in loginThird. A result code of 0 means success and triggers
     * getBindStatus, which refreshes the labels and flags. Any other code shows the server message
     * as a toast.
     */
    private void bindThird(String openId, String name, int type) {
        if (mLoading != null && mLoading.isShowing()) {
            mLoading.dismiss();
        }
        mLoading = DialogUitl.loadingDialog(mContext);
        mLoading.show();
        MainHttpUtil.bindThird(openId, name, type, new HttpCallback() {
            @Override
            public void onError() {
                // An HTTP error only closes the dialog, with no message to the user.
                super.onError();
                if (mLoading != null && mLoading.isShowing()) {
                    mLoading.dismiss();
                }
            }

            @Override
            public void onSuccess(int code, String msg, String[] info) {
                if (mLoading != null && mLoading.isShowing()) {
                    mLoading.dismiss();
                }
                if (code == 0) {
                    getBindStatus();
                    ToastUtil.show("绑定成功");
                } else {
                    ToastUtil.show(msg);
                }
            }
        });
    }

    /**
     * Runs third-party authorization for the given platform key. Only a successful result with
     * LoginData reaches bindThird.
     */
    private void loginThird(String platform) {
        MobLoginUtils.getInstance().execute(platform, new MobCallback() {
            @Override
            public void onSuccess(Object data) {
                if (data != null) {
                    LoginData loginData = (LoginData) data;
                    // 1 = QQ，2 = 微信
                    if ("qq".equals(loginData.getType())) {
                        bindThird(loginData.getOpenID(), loginData.getNickName(), 1);
                    } else if ("wx".equals(loginData.getType())) {
                        bindThird(loginData.getOpenID(), loginData.getNickName(), 2);
                    }
                }
            }

            // Authorization errors, cancellation and finish are all ignored, so a failed or
            // cancelled login leaves the screen unchanged.
            @Override
            public void onError() {

            }

            @Override
            public void onCancel() {

            }

            @Override
            public void onFinish() {

            }

        });
    }

    /**
     * Fetches the registration invitation code without a loading dialog. The label is updated only
     * when code is 0, info has an element, and reg_invitation_code is present and non-empty;
     * otherwise it keeps its layout text.
     */
    private void getInvitationCode() {
        MainHttpUtil.getUserRegInvitationCode(new HttpCallback() {
            @Override
            public void onSuccess(int code, String msg, String[] info) {
                if (code == 0 && info != null && info.length > 0) {
                    JSONObject obj = JSON.parseObject(info[0]);
                    if (obj.containsKey("reg_invitation_code")) {
                        String inviteCode = obj.getString("reg_invitation_code");
                        if (!TextUtils.isEmpty(inviteCode)) {
                            invitation_code.setText(inviteCode);
                            // The colour is set here as a hard-coded RGB value, not through the
                            // colour resource used by the bound labels.
                            invitation_code.setTextColor(Color.rgb(0x89, 0x5e, 0xFC));
                        }
                    }
                }
            }
        });
    }
}
