/*
 * Collects nickname, sex and birthday for a user who has just logged in, starting from the login
 * reply passed as JSON. Sex and birthday are picked in dialogs. save() posts the three values with
 * uid, token and a signature, and on success writes them back into mUser. onProfileSaved() then
 * stores the login, the user bean and the IM signature, reports the login, and asks the server
 * about youth mode to choose between YoungModelActivity and MainActivity, closing this page in
 * either case.
 */
package com.galdaza.main.activity;

import android.app.DatePickerDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.DatePicker;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.galdaza.common.CommonAppConfig;
import com.galdaza.common.bean.UserBean;
import com.galdaza.common.http.CommonHttpUtil;
import com.galdaza.common.http.HttpCallback;
import com.galdaza.common.http.HttpClient;
import com.galdaza.common.server.MapBuilder;
import com.galdaza.common.utils.SpUtil;
import com.galdaza.common.utils.StringUtil;
import com.galdaza.common.utils.ToastUtil;
import com.galdaza.common.utils.UMengUtil;
import com.galdaza.main.R;
import com.galdaza.main.databinding.ActivitySetProfileBinding;

import java.util.Calendar;
import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

/**
 * 新用户 (性别为 0) 登录后完善资料：昵称、性别、生日，保存后与登录页一样存下登录信息，检查青少年模式，进主页
 */
public class SetProfileActivity extends AppCompatActivity implements View.OnClickListener {

    private ActivitySetProfileBinding mBinding;
    private JSONObject mUser;
    private String mLoginType;
    private int mSex;

    public static void forward(Context context, String userJson, boolean isThird) {
        // The shorter form derives the login type from isThird: "third" for third-party logins,
        // "phone" otherwise.
        forward(context, userJson, isThird, isThird ? "third" : "phone");
    }

    public static void forward(Context context, String userJson, boolean isThird, String loginType) {
        Intent intent = new Intent(context, SetProfileActivity.class);
        intent.putExtra("userJson", userJson);
        intent.putExtra("isThird", isThird);
        intent.putExtra("loginType", loginType);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mBinding = ActivitySetProfileBinding.inflate(getLayoutInflater());
        setContentView(mBinding.getRoot());
        setTitle(R.string.start_set_profile);
        // The whole login reply is kept as mUser. It supplies the id, token and IM signature used
        // later, and it is updated with the saved fields.
        mUser = JSON.parseObject(getIntent().getStringExtra("userJson"));
        mLoginType = getIntent().getStringExtra("loginType");
        mBinding.nickname.setHint(R.string.start_nickname);
        mBinding.nickname.setText(mUser.getString("user_nickname"));
        mBinding.sex.setHint(R.string.start_sex);
        mBinding.birthday.setHint(R.string.start_birthday);
        mBinding.birthday.setText(mUser.getString("birthday"));
        mBinding.btnSave.setText(R.string.start_save);
        // The code row is hidden because no verification code is asked for here.
        mBinding.rlCodeGroup.setVisibility(View.GONE);
        mBinding.btnSex.setOnClickListener(this);
        mBinding.sex.setOnClickListener(this);
        mBinding.btnBirthday.setOnClickListener(this);
        mBinding.birthday.setOnClickListener(this);
        mBinding.btnSave.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        // The label and the value field open the same picker.
        if (id == R.id.btn_sex || id == R.id.sex) {
            chooseSex();
        } else if (id == R.id.btn_birthday || id == R.id.birthday) {
            chooseBirthday();
        } else if (id == R.id.btn_save) {
            save();
        }
    }

    private void chooseSex() {
        final String[] sexes = {getString(R.string.start_male), getString(R.string.start_female)};
        new AlertDialog.Builder(this).setTitle(R.string.start_sex).setItems(sexes, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                // Dialog index 0 or 1 becomes sex 1 (male) or 2 (female). The value 0 means
                // nothing was chosen, and it blocks saving.
                mSex = which + 1;
                mBinding.sex.setText(sexes[which]);
            }
        }).show();
    }

    private void chooseBirthday() {
        Calendar c = Calendar.getInstance();
        new DatePickerDialog(this, new DatePickerDialog.OnDateSetListener() {
            @Override
            public void onDateSet(DatePicker view, int year, int month, int day) {
                // DatePicker months are zero-based, hence month + 1; every part is zero-padded to
                // the yyyy-MM-dd form, so month index 0 becomes "01".
                mBinding.birthday.setText(
                        String.format(Locale.ROOT, "%04d-%02d-%02d", year, month + 1, day));
            }
        },
                c.get(Calendar.YEAR) - 20, c.get(Calendar.MONTH), c.get(Calendar.DAY_OF_MONTH)).show();
    }

    private void save() {
        final String nickname = mBinding.nickname.getText().toString().trim();
        // Nickname and sex are required; birthday may be left empty and is sent as it is.
        if (TextUtils.isEmpty(nickname) || mSex == 0) {
            ToastUtil.show(R.string.start_profile_incomplete);
            return;
        }
        final String sex = String.valueOf(mSex);
        final String birthday = mBinding.birthday.getText().toString();
        // uid and token come from the login reply, because the login is only stored later, in
        // onProfileSaved.
        String uid = mUser.getString("id");
        String token = mUser.getString("token");
        // The sign is built from the same five values as the params, listed in the same key order,
        // so any param change must also change the map and the key list.
        HttpClient.getInstance().post("App.Login.setUserInfo", "setUserInfo")
                .params("uid", uid)
                .params("token", token)
                .params("user_nickname", nickname)
                .params("sex", sex)
                .params("birthday", birthday)
                .params("sign", StringUtil.createSign(MapBuilder.factory().put("uid", uid).put("token", token)
                        .put("user_nickname", nickname).put("sex", sex).put("birthday", birthday).build(),
                        "uid", "token", "user_nickname", "sex", "birthday"))
                .execute(new HttpCallback() {
                    @Override
                    public void onSuccess(int code, String msg, String[] info) {
                        if (code != 0) {
                            ToastUtil.show(msg);
                            return;
                        }
                        // mUser is updated before onProfileSaved, so the stored user bean carries
                        // the new values.
                        mUser.put("user_nickname", nickname);
                        mUser.put("sex", mSex);
                        mUser.put("birthday", birthday);
                        onProfileSaved();
                    }
                });
    }

    /**
     * 与登录页登录成功相同：存登录信息、用户信息和 IM 签名，再检查青少年模式
     */
    private void onProfileSaved() {
        String uid = mUser.getString("id");
        CommonAppConfig appConfig = CommonAppConfig.getInstance();
        appConfig.setLoginInfo(mUser.getString("user_nickname"), uid, mUser.getString("token"), true);
        // fastjson maps mUser's keys onto UserBean. The same bean is set in the config and
        // serialized into preferences as "userInfo".
        UserBean userBean = JSON.toJavaObject(mUser, UserBean.class);
        appConfig.setUserBean(userBean);
        Map<String, String> map = new HashMap<>();
        map.put("userInfo", JSON.toJSONString(userBean));
        map.put("txImUserSign", mUser.getString("usersig"));
        // The user JSON and the IM signature from the login reply are written in a single call.
        SpUtil.getInstance().setMultiStringValue(map);
        UMengUtil.onLogin(mLoginType, uid);
        CommonHttpUtil.checkYoungModel(new HttpCallback() {
            @Override
            public void onSuccess(int code, String msg, String[] info) {
                // A 401 reply opens the youth-mode page with isYoung and isFromLogin set; any
                // other code goes to the main page.
                if (code == 401) {
                    Intent intent = new Intent(SetProfileActivity.this, YoungModelActivity.class);
                    intent.putExtra("isYoung", true);
                    intent.putExtra("isFromLogin", true);
                    startActivity(intent);
                } else {
                    MainActivity.forward(SetProfileActivity.this);
                }
                finish();
            }

            @Override
            public void onError() {
                // On a request error the user still reaches the main page, so this step never
                // leaves the user stuck on this screen.
                super.onError();
                MainActivity.forward(SetProfileActivity.this);
                finish();
            }
        });
    }
}
