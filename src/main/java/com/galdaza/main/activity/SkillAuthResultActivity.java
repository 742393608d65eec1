/*
 * Shows the review status of a skill application. On start it asks the server for the status of
 * the skill class passed in the intent and reveals the pending, approved or rejected section to
 * match. The approved section shows the level, an image and a row whose text can be copied to the
 * clipboard; the rejected section shows the reason and a button that reopens SkillAuthActivity for
 * the same skill class.
 */
package com.galdaza.main.activity;

import android.app.Dialog;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.alibaba.fastjson.JSON;
import com.galdaza.common.activity.AbsActivity;
import com.galdaza.common.glide.ImgLoader;
import com.galdaza.common.http.HttpCallback;
import com.galdaza.common.utils.DialogUitl;
import com.galdaza.common.utils.ToastUtil;
import com.galdaza.main.R;
import com.galdaza.main.bean.SkillAuthStatusBean;
import com.galdaza.main.bean.SkillClassBean;
import com.galdaza.main.http.MainHttpUtil;

public class SkillAuthResultActivity extends AbsActivity {

    private LinearLayout llUnderAuth;
    private LinearLayout llSuccessAuth;
    private LinearLayout llFailedAuth;
    /**
     * Matched against the status field from the server; any other value leaves every section as
     * the layout set it.
     */
    private final int UNDER_AUTH = 0;
    private final int SUCCESS_AUTH = 1;
    private final int FAILED_AUTH = 2;
    private SkillClassBean mSkillBean;
    private Dialog mLoading;
    private TextView tvLevel;
    private TextView tvReason;
    private TextView tvReAuth;
    private ImageView ivThumbUnder;
    private ImageView ivThumbFailed;
    private LinearLayout mLinearAuth;
    private TextView mTvCopy;
    private TextView mTvqq;
    private ImageView ivSkillThumb;
    /**
     * Uses the same "skillBean" key as SkillAuthActivity, so the skill class can be handed back
     * and forth between the two screens.
     */
    public static void forward(Context context, SkillClassBean skillBean) {
        Intent intent = new Intent(context, SkillAuthResultActivity.class);
        intent.putExtra("skillBean", skillBean);
        context.startActivity(intent);
    }
    @Override
    protected int getLayoutId() {
        return R.layout.activity_skill_auth_result;
    }

    @Override
    protected void main() {
        super.main();
        mSkillBean = getIntent().getParcelableExtra("skillBean");
        initView();
        getSkillAuthInfo();
    }

    private void initView() {
        llUnderAuth = findViewById(R.id.ll_auth_under);
        llSuccessAuth = findViewById(R.id.ll_auth_success);
        llFailedAuth = findViewById(R.id.ll_auth_denied);
        tvLevel = findViewById(R.id.tv_level);
        tvReason = findViewById(R.id.tv_denied_reason);
        tvReAuth = findViewById(R.id.btn_reauth);
        ivThumbUnder = findViewById(R.id.iv_thumb_under);
        ivThumbFailed = findViewById(R.id.iv_thumb_denied);
        mLinearAuth = findViewById(R.id.linear_auth);
        mTvCopy = findViewById(R.id.copy_auth);
        mTvqq = findViewById(R.id.qq_auth);
        ivSkillThumb = findViewById(R.id.iv_skill_thumb);
        // The extra is required here, since its name is read without a null check.
        setTitle(mSkillBean.getName());
        tvReAuth.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Finishing means that leaving the new form does not return to this outdated
                // status screen.
                SkillAuthActivity.forward(SkillAuthResultActivity.this, mSkillBean);
                finish();
            }
        });
        mTvCopy.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Copies whatever text the contact view currently shows.
                copy(mTvqq.getText().toString());
                ToastUtil.show("复制成功");
            }
        });
    }
    private void copy(String content) {
        // 得到剪贴板管理器
        ClipboardManager cmb = (ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE);
        // The clip label is null and the content is plain text.
        cmb.setPrimaryClip(ClipData.newPlainText(null, content));
    }

    @Override
    protected void setTitle(String title) {
        TextView titleView = findViewById(com.galdaza.common.R.id.titleView);
        if (titleView != null) {
            titleView.setText(title);
        }
    }

    /**
     * 获取认证状态
     */
    private void getSkillAuthInfo() {
        // Without a skill class or with an empty id no request is made and no dialog appears.
        if (mSkillBean != null && !"".equals(mSkillBean.getId())) {
            mLoading = DialogUitl.loadingDialog(mContext);
            mLoading.show();
            MainHttpUtil.getSkillAuthInfo(mSkillBean.getId(), new HttpCallback() {
                @Override
                public void onSuccess(int code, String msg, String[] info) {
                    // The dialog is dismissed whatever the code; a non-zero code changes nothing
                    // else on screen.
                    if (mLoading != null && mLoading.isShowing()) {
                        mLoading.dismiss();
                    }
                    if (code == 0) {
                        // Only the first info element is read, parsed as a JSON object into the
                        // status bean.
                        SkillAuthStatusBean authStatusBean = JSON.parseObject(info[0]).toJavaObject(SkillAuthStatusBean.class);
                        if (authStatusBean.getStatus() == UNDER_AUTH) {
                            llUnderAuth.setVisibility(View.VISIBLE);
                        } else if (authStatusBean.getStatus() == SUCCESS_AUTH) {
                            llSuccessAuth.setVisibility(View.VISIBLE);
                            // Approval fills in the image and level name and also reveals the
                            // contact row.
                            ImgLoader.display(SkillAuthResultActivity.this,
                                    authStatusBean.getThumb(),ivSkillThumb);
                            tvLevel.setText(authStatusBean.getLevelName());
                            mLinearAuth.setVisibility(View.VISIBLE);
                        } else if (authStatusBean.getStatus() == FAILED_AUTH) {
                            llFailedAuth.setVisibility(View.VISIBLE);
                            tvReason.setText(authStatusBean.getReasons());
                        }
                    }
                }
            });
        }
    }
}
