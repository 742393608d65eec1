/*
 * Collects a skill application for the skill class passed in the intent: a service level picked
 * from a server list, an uploaded proof image, an optional voice clip and a description, then
 * submits them. Every input writes into the shared mSkillBean and calls enableBtn, which unlocks
 * the submit button once the required fields are present. Image picking and the voice editor both
 * run through mImageUtil, which handles camera, album and activity results. mLoading holds
 * whichever loading dialog the upload or the submit is currently showing.
 */
package com.galdaza.main.activity;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import cn.qqtheme.framework.picker.OptionPicker;

import com.galdaza.common.activity.AbsActivity;
import com.galdaza.common.bean.SkillBean;
import com.galdaza.common.glide.ImgLoader;
import com.galdaza.common.http.HttpCallback;
import com.galdaza.common.interfaces.ActivityResultCallback;
import com.galdaza.common.interfaces.ImageResultCallback;
import com.galdaza.common.upload.UploadBean;
import com.galdaza.common.upload.UploadCallback;
import com.galdaza.common.upload.UploadQnImpl;
import com.galdaza.common.upload.UploadStrategy;
import com.galdaza.common.utils.DialogUitl;
import com.galdaza.common.utils.ProcessImageUtil;
import com.galdaza.common.utils.ToastUtil;
import com.galdaza.main.R;
import com.galdaza.main.bean.SkillClassBean;
import com.galdaza.main.http.MainHttpUtil;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

/**
 * 技能申请的提交
 */
public class SkillAuthActivity extends AbsActivity implements View.OnClickListener {

    /**
     * Puts the skill class under the "skillBean" extra, which main() reads back as a Parcelable.
     */
    public static void forward(Context context, SkillClassBean skillBean) {
        Intent intent = new Intent(context, SkillAuthActivity.class);
        intent.putExtra("skillBean", skillBean);
        context.startActivity(intent);
    }

    private SkillClassBean bean;
    private View mRootView;
    private ImageView ivDefault;
    private ImageView ivAuthUpload;
    private TextView btnCommit;
    private TextView tvLevel;
    private EditText edtDec;
    private TextView tvHint;
    private ProcessImageUtil mImageUtil;
    private HttpCallback mLevelCallback;
    private ActivityResultCallback mVoiceCallback;
    /**
     * Created eagerly so every callback can write into it before submission; it is the object sent
     * by commit().
     */
    private SkillBean mSkillBean = new SkillBean();
    private UploadStrategy mUploadStrategy;
    private Dialog mLoading;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_skill_auth;
    }

    @Override
    protected void main() {
        super.main();
        // The extra must be present: the following lines dereference bean without a null check.
        bean = getIntent().getParcelableExtra("skillBean");
        System.out.println("认证资料图" + bean.getDemoThumb());
        mSkillBean.setSkillId(bean.getId());
        setTitle(bean.getName());
        initView();
        // An empty demo URL skips the request; otherwise the given mipmap is passed along with the
        // URL while it loads.
        if (!"".equals(bean.getDemoThumb())) {
            ImgLoader.display(this, bean.getDemoThumb(), ivDefault, R.mipmap.bg_auth_default);
        }
        setHeight(ivDefault);
    }
    private void initView() {
        mRootView = findViewById(R.id.rootView);
        ivDefault = findViewById(R.id.auth_img_default);
        ivAuthUpload = findViewById(R.id.auth_img);
        btnCommit = findViewById(R.id.btn_commit_skill_auth);
        tvLevel = findViewById(R.id.tv_service_level);
        edtDec = findViewById(R.id.edt_text_produce);
        tvHint = findViewById(R.id.tv_input_hint);
        setHeight(ivDefault);
        setHeight(ivAuthUpload);
        // Creates mImageUtil before any click can reach editAvatar or editVoice, both of which use
        // it.
        initProcessImage();
        //等级选择
        findViewById(R.id.rl_service_level).setOnClickListener(this);
        findViewById(R.id.rl_voice_produce).setOnClickListener(this);
        btnCommit.setOnClickListener(this);
        ivAuthUpload.setOnClickListener(this);
        edtDec.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                // Shows the typed length against 200, e.g. 12 characters gives "12/200", and
                // rechecks submit readiness on every edit.
                tvHint.setText(editable.length() + "/200");
                enableBtn();
            }
        });
    }

    /**
     * Requires skill id, chosen level name, uploaded image path and a non-empty description; the
     * voice clip is not checked. A description of only spaces passes here, although the click
     * handler trims it before storing.
     */
    private void enableBtn() {
        System.out.println("skillId:" + mSkillBean.getSkillId() + "level:" + mSkillBean.getSkillLevel() + "thumb:" + mSkillBean.getSkillThumb());
        if (mSkillBean.getSkillId() == null || mSkillBean.getRank_name() == null ||
                mSkillBean.getSkillThumb() == null || edtDec.getText().toString().isEmpty()){
            btnCommit.setEnabled(false);
        }else{
            btnCommit.setEnabled(true);
        }
    }

    /**
     * 按测量宽度把图片设为正方形
     */
    private void setHeight(ImageView view) {
        // Unspecified specs let the view report its natural size; copying width into height then
        // makes it square, e.g. measured 300x180 becomes 300x300. The new LinearLayout params
        // carry default margins and weight.
        int weight = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED);
        int height = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED);
        view.measure(weight, height);
        int widths = view.getMeasuredWidth();
        int heights = view.getMeasuredHeight();
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(view.getMeasuredWidth(), view.getMeasuredHeight());
        System.out.println("width:" + params.width + " height:" + params.height);
        params.height = params.width;
        view.setLayoutParams(params);
    }

    @Override
    protected void setTitle(String title) {
        // The title view id comes from the common module; the check covers layouts that lack it.
        TextView titleView = findViewById(com.galdaza.common.R.id.titleView);
        if (titleView != null) {
            titleView.setText(title);
        }
    }

    /**
     * 选择技能等级
     */
    private void chooseLevel() {
        if (bean == null) {
            return;
        }
        // The callback is built once and reused, but every tap still fetches the grade list again.
        if (mLevelCallback == null) {
            mLevelCallback = new HttpCallback() {
                @Override
                public void onSuccess(int code, String msg, String[] info) {
                    if (code == 0) {
                        // On code 0 the returned strings become the picker options.
                        DialogUitl.showXinZuoDialog(SkillAuthActivity.this, info, new OptionPicker.OnOptionPickListener() {
                            @Override
                            public void onOptionPicked(int position, String option) {
                                if (info != null && info.length > 0 && position >= 0 && position <= info.length) {
                                    if (bean == null) {
                                        return;
                                    }
                                    if (TextUtils.isEmpty(bean.getName())) {
                                        return;
                                    }
                                    if (bean == null) {
                                        return;
                                    }
                                    if (tvLevel != null) {
                                        // The picked label is shown and stored as rank_name, the
                                        // field enableBtn checks for a chosen level.
                                        tvLevel.setText(info[position]);
                                        mSkillBean.setRank_name(info[position]);
                                        enableBtn();
                                    }
                                }
                            }
                        });
                    }
                }
            };
        }
        // Grades are requested for the skill class id from the intent.
        MainHttpUtil.getSkillGrade(bean.getId(), mLevelCallback);
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.rl_service_level){
            chooseLevel();
        }else if (v.getId() == R.id.auth_img){
            editAvatar();
        }else if (v.getId() == R.id.rl_voice_produce){
            editVoice();
        }else if (v.getId() == R.id.btn_commit_skill_auth){
            // The trimmed description is copied into mSkillBean only here, at submit time.
            mSkillBean.setDes(edtDec.getText().toString().trim());
            commit();
        }
    }

    private void commit() {
        // A fresh dialog per submit; the callback dismisses it whatever the code, then closes the
        // screen on 0 or shows the server message and stays for another attempt.
        mLoading = DialogUitl.loadingDialog(mContext);
        mLoading.show();
        MainHttpUtil.setSkillApply(mSkillBean, new HttpCallback() {
            @Override
            public void onSuccess(int code, String msg, String[] info) {
                if (mLoading != null && mLoading.isShowing()) {
                    mLoading.dismiss();
                }
                if (code == 0) {
                    finish();
                } else {
                    ToastUtil.show(msg);
                }
            }
        });
    }

    /**
     * 编辑语音
     */
    private void editVoice() {
        if (bean == null) {
            return;
        }
        if (mVoiceCallback == null) {
            // Built once; the editor's "voice" and "voiceDuration" extras are copied into
            // mSkillBean, with duration falling back to 0.
            mVoiceCallback = new ActivityResultCallback() {
                @Override
                public void onSuccess(Intent intent) {
                    if (intent != null) {
                        if (mSkillBean != null) {
                            mSkillBean.setSkillVoice(intent.getStringExtra("voice"));
                            mSkillBean.setSkillVoiceDuration(intent.getIntExtra("voiceDuration", 0));
                            enableBtn();
                        }
                    }
                }
            };
        }
        // Hands the current recording and duration to the editor, plus the skill id and voice_from
        // value of 1 as they stand.
        Intent intent = new Intent(mContext, EditVoiceActivity.class);
        intent.putExtra("voice", mSkillBean.getSkillVoice());
        intent.putExtra("voiceDuration", mSkillBean.getSkillVoiceDuration());
        intent.putExtra("voice_from", 1);
        intent.putExtra("skillId",mSkillBean.getSkillId());
        // Launched through mImageUtil so the result is routed to mVoiceCallback.
        mImageUtil.startActivityForResult(intent, mVoiceCallback);
    }

    /**
     * 编辑头像
     */
    private void editAvatar() {
        // The tag is the string resource id of the chosen row: the camera entry opens the camera,
        // any other tag opens the album.
        DialogUitl.showStringArrayDialog(mContext, new Integer[]{R.string.camera, R.string.alumb}, new DialogUitl.StringArrayDialogCallback() {
            @Override
            public void onItemClick(String text, int tag) {
                if (tag == R.string.camera) {
                    mImageUtil.getImageByCamera(mRootView);
                } else {
                    mImageUtil.getImageByAlumb(mRootView);
                }
            }
        });
    }

    private void initProcessImage() {
        mImageUtil = new ProcessImageUtil(this);
        // A picked file is previewed at once and then uploaded; the thumb path is set only after
        // the upload succeeds, so the preview can appear while submit stays disabled. Failure and
        // beforeCamera do nothing.
        mImageUtil.setImageResultCallback(new ImageResultCallback() {
            @Override
            public void beforeCamera() {

            }

            @Override
            public void onSuccess(File file) {
                if (file != null) {
                    ImgLoader.display(mContext, file, ivAuthUpload);
                    System.out.println("图片大小：" + file.length());
                    uploadAvatarImage(file);
                }
            }

            @Override
            public void onFailure() {

            }
        });
    }

    /**
     * 根据设置策略上传,这里使用七牛
     */
    private void uploadAvatarImage(File file) {
        // Replaces mLoading with a new dialog that the upload callback dismisses.
        mLoading = DialogUitl.loadingDialog(mContext);
        mLoading.show();
        // The upload strategy is created on first use and reused for later picks.
        if (mUploadStrategy == null) {
            mUploadStrategy = new UploadQnImpl(mContext);
        }
        List<UploadBean> list = new ArrayList<>();
        list.add(new UploadBean(file));
        // Uploads a single-item list; the boolean argument is passed through unchanged.
        mUploadStrategy.upload(list, true, new UploadCallback() {

            @Override
            public void onFinish(List<UploadBean> list, boolean success) {
                if (mLoading != null && mLoading.isShowing()) {
                    mLoading.dismiss();
                }
                // The first item's remote file name becomes the skill thumb; on failure the field
                // keeps any path from an earlier successful upload.
                if (success && list != null && list.size() > 0) {
                    //路径
                    String path = list.get(0).getRemoteFileName();
                    mSkillBean.setSkillThumb(path);
                    enableBtn();
                }
            }
        });
    }
}
