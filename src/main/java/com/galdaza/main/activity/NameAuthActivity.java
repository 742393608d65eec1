/*
 * Real-name verification screen. It sets its title through its own setTitle override and creates a
 * NameAuthDialogBehavior, which showDialog uses to open a dialog for this activity.
 */
package com.galdaza.main.activity;

import android.widget.TextView;

import com.galdaza.common.activity.AbsActivity;
import com.galdaza.main.R;
import com.galdaza.main.business.NameAuthDialogBehavior;

public class NameAuthActivity extends AbsActivity {

    private NameAuthDialogBehavior authDialogBehavior;

    @Override
    protected void main() {
        super.main();
        setTitle("实名认证");
        authDialogBehavior = new NameAuthDialogBehavior();

    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_name_auth;
    }

    @Override
    protected void setTitle(String title) {
        // The title view is looked up by the common module's id; if the layout lacks it, the title
        // is left unchanged.
        TextView titleText = findViewById(com.galdaza.common.R.id.titleView);
        if (titleText != null) {
            titleText.setText(title);
        }
    }

    private void showDialog() {
        if (authDialogBehavior != null) {
            authDialogBehavior.openDialog(this, "ceshi");
        }
    }

}
