/*
 * Lets the user type a report and submits it with the type given to forward. Empty or
 * whitespace-only text is rejected with a toast before any request is made. The server's message
 * is always shown, and the screen closes only when the reply code is 0.
 */
package com.galdaza.im.activity;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;

import com.galdaza.common.activity.AbsActivity;
import com.galdaza.common.http.HttpCallback;
import com.galdaza.common.utils.ToastUtil;
import com.galdaza.im.R;
import com.galdaza.im.http.ImHttpUtil;

/**
 * 举报，type 为举报的对象（"1" 房间）
 */
public class DynamicReportActivity extends AbsActivity {

    private String mType;
    private EditText mContent;

    public static void forward(Context context, String type) {
        Intent intent = new Intent(context, DynamicReportActivity.class);
        intent.putExtra("type", type);
        // A non-Activity context has no task of its own, so the new-task flag is added in that
        // case.
        if (!(context instanceof android.app.Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_dynamic_report;
    }

    @Override
    protected void main() {
        // Null when the extra is missing; it is passed to setReport unchanged.
        mType = getIntent().getStringExtra("type");
        setTitle(getString(R.string.im_report));
        mContent = findViewById(R.id.report_content);
        findViewById(R.id.btn_report).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                submit();
            }
        });
    }

    private void submit() {
        // Surrounding whitespace is trimmed, so a text of only spaces counts as empty.
        String content = mContent.getText().toString().trim();
        if (TextUtils.isEmpty(content)) {
            ToastUtil.show(R.string.im_report_empty);
            return;
        }
        ImHttpUtil.setReport(mType, content, new HttpCallback() {
            @Override
            public void onSuccess(int code, String msg, String[] info) {
                ToastUtil.show(msg);
                // Any non-zero code keeps the screen open with the typed text still in place.
                if (code == 0) {
                    finish();
                }
            }
        });
    }
}
