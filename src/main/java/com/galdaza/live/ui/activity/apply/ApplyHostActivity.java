/*
 * Picks one of three panels for a single container from the host-application status the server
 * returns: the application form, a result panel, or an error panel with a retry button. onCreate
 * calls loadStatus, and the reply decides which panel is drawn. Each show method clears the
 * container first, so only one panel is attached at a time. Submitting an application and retrying
 * both go back through loadStatus, so the screen is redrawn from the server's answer rather than
 * patched locally. The one local jump is from the refused panel back to the form, which reuses the
 * notice from the last status reply.
 */
package com.galdaza.live.ui.activity.apply;

import android.os.Bundle;
import android.view.View;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.galdaza.common.CommonAppConfig;
import com.galdaza.common.activity.AbsActivity;
import com.galdaza.common.http.HttpCallback;
import com.galdaza.common.http.HttpClient;
import com.galdaza.common.utils.ToastUtil;
import com.galdaza.live.databinding.ActivityApplyHostBinding;
import com.galdaza.live.databinding.ViewApplyHostBinding;
import com.galdaza.live.databinding.ViewApplyHostResultBinding;
import com.galdaza.live.databinding.ViewNoApplyHostBinding;
import com.galdaza.live.ui.activity.OpenLiveActivity;

/**
 * 申请成为主持人：未申请时显示申请须知和申请按钮；已申请显示审核状态；审核通过可以去开播，未通过可以重新申请
 */
public class ApplyHostActivity extends AbsActivity {

    /** 申请状态：0 未申请，1 审核中，2 已通过，3 未通过 */
    public static final int STATUS_NONE = 0;
    /**
     * These values are compared with the "status" field of the getApplyHost reply. showResult
     * tests only 1 and 2 by value, so any other non-zero status takes the refused branch.
     */
    public static final int STATUS_WAIT = 1;
    public static final int STATUS_PASS = 2;
    public static final int STATUS_REFUSED = 3;

    /**
     * Its vpContainer holds whichever panel is currently shown.
     */
    private ActivityApplyHostBinding mBinding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mBinding = ActivityApplyHostBinding.inflate(getLayoutInflater());
        setContentView(mBinding.getRoot());
        setTitle("申请主持");
        // Runs on every creation, so a re-created activity asks the server again instead of
        // restoring the previous panel.
        loadStatus();
    }

    private void loadStatus() {
        // Sends the logged-in uid and token from CommonAppConfig. The reply, not any local field,
        // decides which panel appears.
        HttpClient.getInstance().post("App.Live.getApplyHost", "getApplyHost")
                .params("uid", CommonAppConfig.getInstance().getUid())
                .params("token", CommonAppConfig.getInstance().getToken())
                .execute(new HttpCallback() {
                    @Override
                    public void onSuccess(int code, String msg, String[] info) {
                        // A non-zero code and an empty info array both lead to the error panel,
                        // which shows the server's msg and offers a retry.
                        if (code != 0 || info.length == 0) {
                            showNoData(msg);
                            return;
                        }
                        // Only the first info entry is read. fastjson's getIntValue gives 0 when
                        // "status" is missing, so such a reply shows the application form.
                        JSONObject obj = JSON.parseObject(info[0]);
                        int status = obj.getIntValue("status");
                        if (status == STATUS_NONE) {
                            showApply(obj.getString("notice"));
                        } else {
                            // Both reason and notice are passed on, so the refused panel can show
                            // the reason and give the notice back to the form if the user applies
                            // again.
                            showResult(status, obj.getString("reason"), obj.getString("notice"));
                        }
                    }

                    @Override
                    public void onError() {
                        showNoData("网络请求失败");
                    }
                });
    }

    private void showApply(String notice) {
        // The container is cleared before inflating with attachToParent set to true, so repeated
        // reloads never stack panels.
        mBinding.vpContainer.removeAllViews();
        ViewApplyHostBinding apply = ViewApplyHostBinding.inflate(getLayoutInflater(), mBinding.vpContainer, true);
        apply.tvNotice.setText(notice);
        apply.btnConfirm.setText("提交申请");
        apply.btnConfirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The button stays disabled until the request answers, so a double tap cannot send
                // two applications. Both callbacks enable it again.
                apply.btnConfirm.setEnabled(false);
                HttpClient.getInstance().post("App.Live.applyHost", "applyHost")
                        .params("uid", CommonAppConfig.getInstance().getUid())
                        .params("token", CommonAppConfig.getInstance().getToken())
                        .execute(new HttpCallback() {
                            @Override
                            public void onSuccess(int code, String msg, String[] info) {
                                apply.btnConfirm.setEnabled(true);
                                ToastUtil.show(msg);
                                // On success the status is fetched again, which replaces this form
                                // with whatever panel the new status selects.
                                if (code == 0) {
                                    loadStatus();
                                }
                            }

                            @Override
                            public void onError() {
                                apply.btnConfirm.setEnabled(true);
                                ToastUtil.show("网络请求失败");
                            }
                        });
            }
        });
    }

    private void showResult(int status, String reason, String notice) {
        mBinding.vpContainer.removeAllViews();
        ViewApplyHostResultBinding result = ViewApplyHostResultBinding.inflate(getLayoutInflater(), mBinding.vpContainer, true);
        // The button is visible by default. Only the waiting state hides it, because nothing can
        // be done while the review is pending.
        result.btnReply.setVisibility(View.VISIBLE);
        if (status == STATUS_WAIT) {
            result.tvTipTop.setText("申请已提交");
            result.tvTipBottom.setText("正在审核，请耐心等待");
            result.btnReply.setVisibility(View.GONE);
        } else if (status == STATUS_PASS) {
            result.tvTipTop.setText("审核已通过");
            result.tvTipBottom.setText("你已经是主持人了");
            result.btnReply.setText("去开播");
            result.btnReply.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    startActivity(new android.content.Intent(ApplyHostActivity.this, OpenLiveActivity.class));
                }
            });
        } else {
            // Every status other than 1 or 2 ends up here, including unknown values, and shows the
            // server's reason text.
            result.tvTipTop.setText("审核未通过");
            result.tvTipBottom.setText(reason);
            result.btnReply.setText("重新申请");
            result.btnReply.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Goes back to the form locally, without a request, using the notice from the
                    // status reply that built this panel.
                    showApply(notice);
                }
            });
        }
    }

    private void showNoData(String msg) {
        // Shows the server's msg, or the network failure text, in place of any earlier panel.
        mBinding.vpContainer.removeAllViews();
        ViewNoApplyHostBinding noData = ViewNoApplyHostBinding.inflate(getLayoutInflater(), mBinding.vpContainer, true);
        noData.tvNoData.setText(msg);
        noData.btnConfirm.setText("重试");
        noData.btnConfirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Retry repeats the status request from the start.
                loadStatus();
            }
        });
    }
}
