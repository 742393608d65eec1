/*
 * Runs a real-name verification screen with two paths, chosen by the method label picked in a
 * dialog. The face-scan path checks an 18-character ID number and an age range, asks the server to
 * start a certification, runs ZIMFacade verification, then asks the server for the verdict. The
 * photo path collects front, back and hand-held ID images, uploads all three and submits their
 * remote names with the name and number. The isGangaotai flag decides which path startFaceAuth
 * takes, the agreement box must be ticked before either runs, and both paths end by opening
 * NameAuthResultActivity with a status code.
 */
package com.galdaza.main.activity;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.alipay.face.api.ZIMCallback;
import com.alipay.face.api.ZIMFacade;
import com.alipay.face.api.ZIMFacadeBuilder;
import com.alipay.face.api.ZIMResponse;
import com.galdaza.common.HtmlConfig;
import com.galdaza.common.activity.AbsActivity;
import com.galdaza.common.dialog.HHMCountdonwAlertDialog;
import com.galdaza.common.glide.ImgLoader;
import com.galdaza.common.http.CommonHttpUtil;
import com.galdaza.common.http.HttpCallback;
import com.galdaza.common.interfaces.ImageResultCallback;
import com.galdaza.common.upload.UploadBean;
import com.galdaza.common.upload.UploadCallback;
import com.galdaza.common.upload.UploadQnImpl;
import com.galdaza.common.upload.UploadStrategy;
import com.galdaza.common.utils.DialogUitl;
import com.galdaza.common.utils.LanguageUtil;
import com.galdaza.common.utils.ProcessImageUtil;
import com.galdaza.common.utils.ToastUtil;
import com.galdaza.common.utils.WordUtil;
import com.galdaza.main.R;
import com.galdaza.main.business.FaceAuthDialogBehavior;
import com.galdaza.main.http.MainHttpUtil;

import java.io.File;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.GregorianCalendar;
import java.util.List;

/**
 * Gets the chosen method label back through onCopyMessageCallBacks, once showDialog has registered
 * this activity with the dialog behavior.
 */
public class FaceAuthActivity extends AbsActivity implements FaceAuthDialogBehavior.CopyMessageCallBacks {
    private FaceAuthDialogBehavior authDialogBehavior;
    private TextView faceAuthType;
    private String TAG = "FaceAuthActivity";
    private EditText name;
    private EditText cardno;
    private CheckBox agreeCheckBox;
    private String certifyId;
    /**
     * Assigned only in startFaceAuth's face-scan branch, before the init request, and read later
     * by startFaceAuthNow, so the SDK builder depends on that order.
     */
    Context ctx;
    private View mRootView;

    private ImageView idFront;
    private ImageView idBack;
    private ImageView idHold;

    private File idFrontFile;
    private File idBackFile;
    private File idHoldFile;

    private String idFrontFileUrl;
    private String idBackFileUrl;
    private String idHoldFileUrl;
    /**
     * Status handed to the result screen on success; defaults to 4 when the "successCode" extra is
     * absent, and submit overwrites it with 1 when the server answers 0.
     */
    private int successCode;
    private ProcessImageUtil mImageUtil;
    private UploadStrategy mUploadStrategy;
    /**
     * Photo slot index (0 front, 1 back, 2 hand-held), set by faceauthClick before the picker
     * opens and read when the image arrives; any other value drops the file.
     */
    private int whichChoose = 0;
    private Dialog mLoading;
    /**
     * Starts false, so the face-scan path is used until the method dialog returns a different
     * label.
     */
    private boolean isGangaotai;
    private LinearLayout ll;

    @Override
    protected void main() {
        super.main();
        setTitle("实名认证");
        authDialogBehavior = new FaceAuthDialogBehavior();
        faceAuthType = findViewById(R.id.face_auth_type);
        mRootView = findViewById(R.id.rootView);
        name = findViewById(R.id.face_auth_name);
        cardno = findViewById(R.id.face_auth_cardno);
        ll = findViewById(R.id.forGangAoTai);
        agreeCheckBox = findViewById(R.id.face_auth_check_image);
        this.successCode = getIntent().getIntExtra("successCode", 4);
        isGangaotai = false;
        idFront = findViewById(R.id.face_auth_front);
        idBack = findViewById(R.id.face_auth_back);
        idHold = findViewById(R.id.face_auth_hold);
        mImageUtil = new ProcessImageUtil(this);
        mImageUtil.setImageResultCallback(new ImageResultCallback() {
            @Override
            public void beforeCamera() {

            }

            // Routes the picked file to the slot named by whichChoose and shows it; a null file is
            // ignored and the earlier selection stays.
            @Override
            public void onSuccess(File file) {
                if (file != null) {
                    switch (whichChoose) {
                        case 0:
                            ImgLoader.display(mContext, file, idFront);
                            idFrontFile = file;
                            break;
                        case 1:
                            ImgLoader.display(mContext, file, idBack);
                            idBackFile = file;
                            break;
                        case 2:
                            ImgLoader.display(mContext, file, idHold);
                            idHoldFile = file;
                            break;
                    }
                }

            }

            @Override
            public void onFailure() {

            }
        });
        // Shown last so agreeCheckBox, which its callbacks touch, is already bound.
        showAuthenticationDialog();
    }

    void showAuthenticationDialog() {
        String language = LanguageUtil.getInstance().getLanguage();
        String protocolUrl = HtmlConfig.AUTHENTICATION_PROTOCOL_ALERT + "&lang=" + language;
        HHMCountdonwAlertDialog dialog = HHMCountdonwAlertDialog.newInstance(this,
                WordUtil.getString(R.string.great_god_certification_agreemnt_title),
                protocolUrl,
                10,
                WordUtil.getString(R.string.read_and_agree),
                WordUtil.getString(R.string.disagree_text),
                false,
                false,
                new HHMCountdonwAlertDialog.ConfirmDialogListener() {
                    @Override
                    public void onPositiveClick() {
                        // Accepting ticks the box and records the agreement on the server;
                        // declining leaves the screen.
                        agreeCheckBox.setChecked(true);
                        updateAuthenticationFlag();
                    }

                    @Override
                    public void onNegativeClick() {
                        onBackPressed();
                    }
                });
        // Showing a dialog on an activity that is finishing can fail to attach its window, so it
        // is skipped then.
        if (!isFinishing()) {
            dialog.show();
        }
    }

    //更新实名认证协议
    private void updateAuthenticationFlag() {
        MainHttpUtil.updateAuthenticationFlag(new HttpCallback() {
            @Override
            public void onSuccess(int code, String msg, String[] info) {
                Log.e(TAG, "onSuccess: " + code + msg);
                // Only a non-zero code reaches the user; success is silent.
                if (code != 0) {
                    ToastUtil.show(msg);
                }
            }
        });
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_face_auth;
    }

    @Override
    protected void setTitle(String title) {
        TextView textView = findViewById(com.galdaza.common.R.id.titleView);
        // The null check lets layouts without the shared title view skip the title.
        if (textView != null)
            textView.setText(title);
    }

    /**
     * Dispatches by view id; the three photo ids set whichChoose before opening the picker so the
     * result lands in the right slot.
     */
    public void faceauthClick(View view) {
        int id = view.getId();
        if (id == R.id.face_auth_methord) {
            showDialog();
        } else if (id == R.id.face_auth_button) {
            Log.e(TAG, "face_auth_button CLICK");
            startFaceAuth();
        } else if (id == R.id.face_auth_check_image) {
            agreeCheckBox.toggle();
        } else if (id == R.id.face_auth_front) {
            whichChoose = 0;
            choooseAvatar();
        } else if (id == R.id.face_auth_back) {
            whichChoose = 1;
            choooseAvatar();
        } else if (id == R.id.face_auth_hold) {
            whichChoose = 2;
            choooseAvatar();
        }

    }

    private void startFaceAuth() {
        final String nametext = name.getText().toString();
        final String cardtext = cardno.getText().toString();
        // Checks run in order and the first failure shows a toast and returns without any request.
        if (!agreeCheckBox.isChecked()) {
            ToastUtil.show("请勾选同意认证协议");
            return;
        }
        // 开始校验
        if (nametext.isEmpty()) {
            ToastUtil.show("请输入姓名");
            return;
        }
        if (cardtext.isEmpty()) {
            ToastUtil.show("请输入证件号码");
            return;
        }
        if (!isGangaotai) {
            // The 18-character rule and age check apply only to the face-scan path; the photo path
            // accepts any non-empty number.
            if (cardtext.length() != 18) {
                ToastUtil.show("请输入正确的证件号码");
                return;
            } else {
                // For an 18-character number, substring(6, 14) takes characters 6 to 13, the eight
                // digits parsed as yyyyMMdd.
                String birthday = cardtext.substring(6, 14);
                SimpleDateFormat sdf = new SimpleDateFormat("yyyyMMdd");
                Date birthdate = null;

                try {
                    // SimpleDateFormat is lenient by default, so an out-of-range month or day
                    // rolls over instead of throwing; unparsable text falls back to now, which the
                    // check below rejects as too young.
                    birthdate = sdf.parse(birthday);
                } catch (ParseException e) {
                    e.printStackTrace();
                    birthdate = new Date();
                }
                // Both calendars keep today's date and time of day, shifted back 18 and 45 years.
                Calendar cal18 = GregorianCalendar.getInstance();
                int currentYear18 = cal18.get(Calendar.YEAR);
                cal18.set(Calendar.YEAR, currentYear18 - 18);//minus age

                Calendar cal45 = GregorianCalendar.getInstance();
                int currentYear45 = cal45.get(Calendar.YEAR);
                cal45.set(Calendar.YEAR, currentYear45 - 45);//minus age

                Log.e(TAG, "Date %s is older than 18?" + birthday + " -- " + birthdate + " -- " + cal45.getTime().after(birthdate) + " -- " + (!cal18.getTime().after(birthdate)));
                Log.e(TAG, nametext);
                Log.e(TAG, cardtext);
                // A birthdate passes only if it is strictly before cal18 and not before cal45.
                // Born 30 years ago: cal45 is not after it and cal18 is, so it passes; 17 years
                // ago fails the cal18 test; 50 years ago fails the cal45 test.
                if (cal45.getTime().after(birthdate) || !cal18.getTime().after(birthdate)) {
                    ToastUtil.show("年龄不符合条件");
                    return;
                }
            }
        }
        // 判断一下参数是否为空
        if (isGangaotai) {
            // All three photos are required, checked front, back, then hand-held.
            if (idFrontFile == null) {
                ToastUtil.show("请选择证件正面");
                return;
            }
            if (idBackFile == null) {
                ToastUtil.show("请选择证件背面");
                return;
            }
            if (idHoldFile == null) {
                ToastUtil.show("请选择手持证件照");
                return;
            }
            uploadIdsImage();
        } else {
            // The SDK is installed before its meta info is read, and ctx is set here for
            // startFaceAuthNow.
            ZIMFacade.install(ctx = getApplicationContext());
            String infosStr = ZIMFacade.getMetaInfos(ctx);
            Log.e(TAG, "metaInfos: " + infosStr);
            CommonHttpUtil.faceAuthInit(infosStr, nametext, cardtext, new HttpCallback() {
                @Override
                public void onSuccess(int code, String msg, String[] info) {
                    if (code != 0) {
                        ToastUtil.show(msg);
                        return;
                    }
                    // The result is read from info[0] as JSON; with no info or an empty "code"
                    // nothing happens and no toast is shown.
                    JSONObject obj = info.length > 0 ? JSON.parseObject(info[0]) : null;
                    System.out.println("人脸认证：" + obj);
                    Log.e(TAG, "人脸认证: " + obj);
                    if (null != obj && !TextUtils.isEmpty(obj.getString("code"))) {
                        // "1" goes straight to the success screen without a scan; "200" hands the
                        // returned certifyId to the SDK.
                        if (obj.getString("code").equalsIgnoreCase("1")) {
                            // 直接认证成功
                            goSuccess();
                        } else if (obj.getString("code").equalsIgnoreCase("200")) {
                            startFaceAuthNow(obj.getString("certifyId"));
                        } else {
                            ToastUtil.show("请输入正确的认证信息");
                        }
                    }
                }
            });
        }
    }

    private void startFaceAuthNow(String certifyId) {
        // Kept so faceAuthResult can query the same certification.
        this.certifyId = certifyId;
        //此时进入人脸认证，调用SDK
        ZIMFacadeBuilder.create(ctx)
                .verify(certifyId, true, null, new ZIMCallback() {
                    @Override
                    public boolean response(ZIMResponse result) {
                        // Both branches call faceAuthResult, so the server's answer decides the
                        // outcome; SDK code 1000 only changes the log line.
                        if (1000 == result.code) {
                            Log.e(TAG, "认证成功。");
                            faceAuthResult();
                        } else {
                            Log.e(TAG, "认证失败。");
                            faceAuthResult();
                        }
                        return true;
                    }
                });
    }

    /**
     * Server code 1 opens the success screen; any other code opens the failure screen.
     */
    private void faceAuthResult() {
        CommonHttpUtil.faceAuthResult(certifyId, new HttpCallback() {
            @Override
            public void onSuccess(int code, String msg, String[] info) {
                if (code == 1) {
                    goSuccess();
                } else {
                    goFail();
                }
            }
        });
    }

    /**
     * Sends successCode as the status; this activity is not finished, so it stays on the back
     * stack.
     */
    private void goSuccess() {
        Intent intent = new Intent(this, NameAuthResultActivity.class);
        intent.putExtra("realNameStatus", successCode);
        intent.putExtra("name", name.getText().toString());
        intent.putExtra("realType", "身份证");
        startActivity(intent);
    }

    private void goFail() {
        Intent intent = new Intent(this, NameAuthResultActivity.class);
        // Failure always reports status 2.
        intent.putExtra("realNameStatus", 2);
        intent.putExtra("name", name.getText().toString());
        intent.putExtra("realType", "身份证");
        startActivity(intent);
    }

    private void showDialog() {
        // Registers the callback before opening, and passes the current label so the dialog knows
        // the present choice.
        if (null != authDialogBehavior) {
            authDialogBehavior.setCopyMessageCallBacks(this);
            authDialogBehavior.openDialog(this, faceAuthType.getText().toString());
        }
    }

    @Override
    public void onCopyMessageCallBacks(String msg) {
        Log.e(TAG, msg);
        faceAuthType.setText(msg);
        setDisplay(msg);
    }

    /**
     * A case-insensitive match of the quick label selects the face-scan path and hides the photo
     * section; any other label selects the photo path and shows it.
     */
    private void setDisplay(String msg) {
        if (msg.equalsIgnoreCase("阿里云快捷认证")) {
            ll.setVisibility(View.GONE);
            isGangaotai = false;
        } else {
            isGangaotai = true;
            ll.setVisibility(View.VISIBLE);
        }
    }

    private void choooseAvatar() {
        // The tag is the resource id of the chosen item; anything other than the camera id opens
        // the album.
        DialogUitl.showStringArrayDialog(mContext, new Integer[]{
                R.string.camera,
                R.string.alumb}, new DialogUitl.StringArrayDialogCallback() {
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

    private void uploadIdsImage() {
        mLoading = DialogUitl.loadingDialog(mContext);
        mLoading.setTitle("文件上传中...");
        mLoading.show();
        // Created on the first upload and reused afterwards.
        if (null == mUploadStrategy)
            mUploadStrategy = new UploadQnImpl(mContext);
        List<UploadBean> uploadBeans = new ArrayList<>();
        // The add order front, back, hand-held matches the indices 0, 1 and 2 read in onFinish.
        uploadBeans.add(new UploadBean(idFrontFile));
        uploadBeans.add(new UploadBean(idBackFile));
        uploadBeans.add(new UploadBean(idHoldFile));
        mUploadStrategy.upload(uploadBeans, true, new UploadCallback() {
            @Override
            public void onFinish(List<UploadBean> list, boolean isOneTime) {
                // Only the one-time completion with at least three results submits; the loading
                // dialog is dismissed on every onFinish call, so a short list ends silently.
                if (isOneTime) {
                    if (null != list && list.size() > 2) {
                        idFrontFileUrl = list.get(0).getRemoteFileName();
                        idBackFileUrl = list.get(1).getRemoteFileName();
                        idHoldFileUrl = list.get(2).getRemoteFileName();
                        submit();
                    }
                }
                if (null != mLoading)
                    mLoading.dismiss();
            }
        });
    }

    private void submit() {
        CommonHttpUtil.faceAuthGangAoTai(name.getText().toString(), cardno.getText().toString()
                , idFrontFileUrl, idBackFileUrl, idHoldFileUrl,
                new HttpCallback() {
                    @Override
                    public void onSuccess(int code, String msg, String[] info) {
                        Log.e(TAG, "CODE:" + code + "[" + msg + "]" + info);
                        // Code 0 sets the status to 1 before showing success, code 1 shows success
                        // with the current successCode, and any other code shows failure.
                        if (code == 0) {
                            successCode = 1;
                            goSuccess();
                        } else if (code == 1) {
                            goSuccess();
                        } else {
                            goFail();
                        }
                    }
                });
    }
}
