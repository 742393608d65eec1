package com.galdaza.main.activity;

import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.galdaza.common.activity.AbsActivity;
import com.galdaza.common.http.HttpCallback;
import com.galdaza.common.utils.ToastUtil;
import com.galdaza.dynamic.http.DynamicHttpUtil;
import com.galdaza.main.R;

/**
 * 发布动态：输入文字(最多 200 字)后发布
 */
public class PublishDynamicsActivity extends AbsActivity {

    private static final int MAX = 200;
    private EditText mInput;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_publish_dynamics;
    }

    @Override
    protected void main() {
        ((TextView) findViewById(R.id.titleView)).setText(R.string.publish_dynamic_title);
        findViewById(R.id.btn_back).setOnClickListener(v -> finish());
        for (int id : new int[]{R.id.btn_photo, R.id.btn_sound, R.id.btn_video, R.id.fl_location, R.id.fl_related_skills}) {
            findViewById(id).setVisibility(View.GONE);
        }
        final TextView num = findViewById(R.id.tv_num);
        mInput = findViewById(R.id.et_input);
        mInput.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                num.setText(s.length() + "/" + MAX);
            }
        });
        TextView publish = findViewById(R.id.tv_right_title);
        publish.setText(R.string.publish_dynamic_send);
        publish.setOnClickListener(v -> publish());
    }

    private void publish() {
        String content = mInput.getText().toString().trim();
        if (TextUtils.isEmpty(content)) {
            ToastUtil.show(R.string.publish_dynamic_empty);
            return;
        }
        if (content.length() > MAX) {
            content = content.substring(0, MAX);
        }
        DynamicHttpUtil.publishDynamic(content, "", new HttpCallback() {
            @Override
            public void onSuccess(int code, String msg, String[] info) {
                ToastUtil.show(msg);
                if (code == 0) {
                    finish();
                }
            }
        });
    }
}
