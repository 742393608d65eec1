/*
 * Screen for changing the user's nickname. On open it fills the field from the "nickname" extra,
 * builds the card-confirmation dialog, shows the two rule lines and asks the server how many free
 * monthly changes and rename cards remain. Save is allowed only after those counts have loaded. It
 * then either sends the new name directly, while free changes remain, or first asks in the dialog
 * to spend a card. On success it posts an update event, stores the server's name in the cached
 * user and returns it to the caller as the result.
 */
package com.galdaza.main.activity;

import android.app.Dialog;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.text.Editable;
import android.text.Html;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.galdaza.common.CommonAppConfig;
import com.galdaza.common.activity.AbsActivity;
import com.galdaza.common.event.UpdateFieldEvent;
import com.galdaza.common.http.HttpCallback;
import com.galdaza.common.utils.DialogUitl;
import com.galdaza.common.utils.ToastUtil;
import com.galdaza.main.R;
import com.galdaza.main.http.MainHttpUtil;

import org.greenrobot.eventbus.EventBus;

public class EditNameActivity extends AbsActivity implements View.OnClickListener {

    private EditText mEditText;
    private String oldName;

    private TextView tv_content_one;//1.内容
    private TextView tv_content_two;//2.内容

    private TextView tv_count_ci;//改名次数
    private TextView tv_count_zhang;//本月改名卡张数
    private TextView tv_count_forever_zhang;//永久改名卡

    private TextView tv_expend_hint;//对话框内剩余改名卡提示

    private TextView tv_input_size;//输入字数

    private Button btn_cancel;
    /**
     * All three counters start at -1, meaning "not loaded yet"; onClick refuses to save while
     * restOfThisMonth or nameCardNumber is still -1.
     */
    private int restOfThisMonth = -1;//本月改名剩余次数

    private Dialog dialog_privilege;
    private int nameCardNumber = -1;
    private int nicknameCardNumber = -1;

    @Override
    protected int getLayoutId() {
        return R.layout.actiivity_edit_name;
    }

    @Override
    protected void main() {
        mEditText = findViewById(R.id.edit);
        tv_content_one = findViewById(R.id.tv_content_one);
        tv_content_two = findViewById(R.id.tv_content_two);
        tv_count_ci = findViewById(R.id.tv_count_ci);
        tv_count_zhang = findViewById(R.id.tv_count_zhang);
        tv_count_forever_zhang = findViewById(R.id.tv_count_forever_zhang);
        tv_input_size = findViewById(R.id.tv_input_size);
        // This local shadows the field, which is set only for a non-empty extra; otherwise oldName
        // stays null and the equality check in save never matches.
        String oldName = getIntent().getStringExtra("nickname");
        if (!TextUtils.isEmpty(oldName)) {
            mEditText.setText(oldName);
            mEditText.setSelection(oldName.length());
            this.oldName = oldName;
            // The counter shows the trimmed length against 8, e.g. " Ann " gives "3/8"; it is
            // display only and nothing here blocks longer input.
            tv_input_size.setText(oldName.trim().length() + "/8");

        }
        findViewById(R.id.btn_clear).setOnClickListener(this);
        findViewById(R.id.btn_save).setOnClickListener(this);
        mEditText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                // Runs on every edit, including the clear button's setText(""), so the counter
                // drops to "0/8" there too.
                tv_input_size.setText(editable.toString().trim().length() + "/8");
            }
        });
        //改名卡使用对话框
        createPrivilegeDialog();
        //获取改名卡数量
        getRenameCount();
        //设置一二条内容
        initTextContent();
    }

    /**
     * Must run before getRenameCount, because it assigns tv_expend_hint, which that request's
     * callback writes into.
     */
    private void createPrivilegeDialog() {
        dialog_privilege = new Dialog(EditNameActivity.this, com.galdaza.common.R.style.dialog);
        dialog_privilege.setContentView(R.layout.dialog_rename_privilege);
        dialog_privilege.setCancelable(true);
        dialog_privilege.setCanceledOnTouchOutside(true);
        TextView tv_shouhu_hint = dialog_privilege.findViewById(R.id.tv_privilege_expend_content);
        tv_expend_hint = dialog_privilege.findViewById(R.id.tv_privilege_expend_hit);
        Button btn_cancel = dialog_privilege.findViewById(R.id.btn_cancel);
        Button btn_submit = dialog_privilege.findViewById(R.id.btn_submit);

        String hintText = "本次改名需要消耗<font color='#895EFC'>1张</font>改名卡";
        tv_shouhu_hint.setText(Html.fromHtml(hintText));

        btn_cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dismissRanameDialog();
            }
        });

        // The dialog is closed before the request starts, so only the loading dialog shows while
        // the card is being spent.
        btn_submit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dismissRanameDialog();
                updateUserInfo();
            }
        });

    }

    private void initTextContent() {
        String ruleOne = "1.普通用户每个自然月可以修改<font color='#895EFC'>2次</font>；";
        tv_content_one.setText(Html.fromHtml(ruleOne));
        String ruleTwo = "2.伯爵及以上爵位用户每个自然月可获得不同数量<font color='#895EFC'>改名卡</font>";
        // The drawable resource id is formatted into the img src as a decimal string, and the
        // ImageGetter below parses it back with Integer.valueOf to load that drawable.
        String content = String.format(ruleTwo + "<img src='%1$s'>", R.mipmap.icon_rename_card_small);
        Spanned spanned = Html.fromHtml(content, new Html.ImageGetter() {
            @Override
            public Drawable getDrawable(String source) {
                int rId = Integer.valueOf(source);
                Drawable d = EditNameActivity.this.getResources().getDrawable(rId);
                // Html-rendered drawables need explicit bounds to be drawn; here they take the
                // drawable's own minimum size.
                d.setBounds(0, 0, d.getMinimumWidth(), d.getMinimumHeight());
                return d;
            }
        }, null);
        tv_content_two.setText(spanned);
    }

    private void getRenameCount() {
        MainHttpUtil.getRenameCount(new HttpCallback() {
            @Override
            public void onSuccess(int code, String msg, String[] info) {
                // Each key in info[0] is optional; a missing key leaves its counter at -1 and its
                // label unchanged.
                if (info != null && info.length > 0) {
                    JSONObject object = JSONObject.parseObject(info[0]);
                    if (object.containsKey("restOfThisMonth")) {
                        restOfThisMonth = object.getInteger("restOfThisMonth");
                        tv_count_ci.setText(restOfThisMonth + "次");
                    }
                    if (object.containsKey("nameCardNumber")) {
                        nameCardNumber = object.getInteger("nameCardNumber");
                        tv_count_zhang.setText(nameCardNumber + "张");
                    }
                    if (object.containsKey("nicknameCardNumber")) {
                        nicknameCardNumber = object.getInteger("nicknameCardNumber");
                        tv_count_forever_zhang.setText(nicknameCardNumber + "张");
                        String text = "剩余永久改名卡<font color='#895EFC'>" + nicknameCardNumber + "张</font>";
                        tv_expend_hint.setText(Html.fromHtml(text));
                    }
                    // Picks the dialog hint. If free changes remain, no card is spent and the hint
                    // is hidden. Otherwise monthly cards take priority, e.g. restOfThisMonth=0 and
                    // nameCardNumber=3 replace the permanent-card text set above with
                    // "本月剩余月改名卡3张". The permanent-card text is used only when the count was
                    // loaded.
                    if (restOfThisMonth > 0) {//普通修改
                        tv_expend_hint.setVisibility(View.GONE);
                    } else if (nameCardNumber > 0) {//月改名卡
                        String text = "本月剩余月改名卡<font color='#895EFC'>" + nameCardNumber + "张</font>";
                        tv_expend_hint.setText(Html.fromHtml(text));
                    } else if (nicknameCardNumber >= 0) {//永久改名卡
                        String text = "剩余永久改名卡<font color='#895EFC'>" + nicknameCardNumber + "张</font>";
                        tv_expend_hint.setText(Html.fromHtml(text));
                    }
                }

            }
        });
    }

    @Override
    public void onClick(View view) {
        int i = view.getId();
        if (i == R.id.btn_clear) {
            if (mEditText != null) {
                mEditText.setText("");
            }

        } else if (i == R.id.btn_save) {
            // Example: a response without nameCardNumber leaves it at -1, so saving shows the
            // load-failure toast even when free changes remain. nicknameCardNumber is not part of
            // this check.
            if (restOfThisMonth >= 0 && nameCardNumber >= 0) {
                // Blocks saving only when free changes, monthly cards and permanent cards are all
                // used up.
                if (restOfThisMonth <= 0 && nameCardNumber <= 0 && nicknameCardNumber <= 0) {
                    ToastUtil.show("本月无剩余昵称修改次数");
                } else {
                    save();
                }
            } else {
                ToastUtil.show("获取数据失败,请返回重新进入");
            }
        }
    }

    private void save() {
        // Only the new text is trimmed; an oldName with spaces, e.g. "Ann ", never equals a
        // trimmed input, so retyping "Ann" passes this check.
        String newName = mEditText.getText().toString().trim();
        if (newName.equals(oldName)) {
            ToastUtil.show("请修改昵称");
            return;
        }
        if (TextUtils.isEmpty(newName)) {
            ToastUtil.show("该昵称不符合要求");
            return;
        }
        //当月改名次数>0
        if (restOfThisMonth > 0) {
            updateUserInfo();
        } else {
            showRenameDialog();
        }
    }

    private void showRenameDialog() {
        if (dialog_privilege != null && !dialog_privilege.isShowing()) {
            dialog_privilege.show();
        }
    }

    private void dismissRanameDialog() {
        if (dialog_privilege != null && dialog_privilege.isShowing()) {
            dialog_privilege.dismiss();
        }
    }

    private void updateUserInfo() {
        JSONObject fields = new JSONObject();
        // The name is read from the field again at send time, trimmed, and sent as a JSON string
        // of the form {"user_nickname": ...}.
        fields.put("user_nickname", mEditText.getText().toString().trim());
        String user_nickname = fields.toJSONString();
        MainHttpUtil.updateUserInfo(user_nickname, new HttpCallback() {
            @Override
            public void onSuccess(int code, String msg, String[] info) {
                // Code 0 means success. The update event is posted before info is checked, so an
                // empty info still notifies listeners but leaves the screen open with no toast.
                if (code == 0) {
                    //通知资料已更新
                    EventBus.getDefault().post(new UpdateFieldEvent());
                    if (info.length > 0) {
                        // The message depends on restOfThisMonth as loaded at start. A positive
                        // value means this change used a free slot rather than a card.
                        if (restOfThisMonth > 0) {
                            ToastUtil.show("昵称修改成功");
                        } else {
                            ToastUtil.show("改名卡使用成功");
                        }
                        JSONObject obj = JSON.parseObject(info[0]);
                        String newName = obj.getString("user_nickname");
                        // The cached user gets the nickname the server returned, which may differ
                        // from the text typed.
                        CommonAppConfig.getInstance().getUserBean().setUserNiceName(newName);
                        Intent intent = new Intent();
                        intent.putExtra("nickname", newName);
                        setResult(RESULT_OK, intent);
                        finish();

                    }
                } else {
                    ToastUtil.show(msg);
                }
            }

            @Override
            public Dialog createLoadingDialog() {
                return DialogUitl.loadingDialog(EditNameActivity.this);
            }

            @Override
            public boolean showLoadingDialog() {
                // Returning true makes the callback request the loading dialog built by
                // createLoadingDialog for this request.
                return true;
            }
        });
    }

    @Override
    protected void onDestroy() {
        // Cancels the request under the "updateUserInfo" tag and closes the card dialog while the
        // activity still exists; a dialog left showing when its activity is destroyed leaks its
        // window.
        MainHttpUtil.cancel("updateUserInfo");
        dismissRanameDialog();
        super.onDestroy();
    }
}
