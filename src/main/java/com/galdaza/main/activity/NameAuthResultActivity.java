/*
 * Shows the result of real-name verification from intent extras. The status picks the result text
 * and the button label, and the name and verification type are shown as given. The button either
 * restarts face verification when the status is 2, or just closes the page.
 */
package com.galdaza.main.activity;

import android.view.View;
import android.widget.TextView;

import com.galdaza.common.activity.AbsActivity;
import com.galdaza.main.R;

/**
 * 实名认证的结果：realNameStatus 为 2 时未通过，1 时审核中，其余为已通过(由 FaceAuthActivity、我的页面传入)
 */
public class NameAuthResultActivity extends AbsActivity {

    @Override
    protected int getLayoutId() {
        return R.layout.activity_name_auth_result;
    }

    @Override
    protected void main() {
        setTitle(getString(R.string.name_auth_title));
        // A missing extra reads as 0, which falls into the passed branch.
        int status = getIntent().getIntExtra("realNameStatus", 0);
        String name = getIntent().getStringExtra("name");
        String type = getIntent().getStringExtra("realType");
        boolean failed = status == 2;
        ((TextView) findViewById(R.id.name_auth_status_result)).setText(failed ? R.string.name_auth_failed
                : status == 1 ? R.string.name_auth_reviewing : R.string.name_auth_success);
        ((TextView) findViewById(R.id.name_auth_status_content)).setText(name);
        ((TextView) findViewById(R.id.name_auth_status_content_second)).setText(type);
        TextView button = findViewById(R.id.name_auth_status_button);
        button.setText(failed ? R.string.name_auth_again : R.string.name_auth_done);
        button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (failed) {
                    // Face verification is opened before finish(), so the user goes straight back
                    // into that flow instead of returning to the previous page.
                    startActivity(new android.content.Intent(NameAuthResultActivity.this, FaceAuthActivity.class));
                }
                finish();
            }
        });
    }
}
