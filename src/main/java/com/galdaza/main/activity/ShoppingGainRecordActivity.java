/*
 * Shows the gain records by placing a record view holder in a frame layout, subscribing it to the
 * activity lifecycle in main() and unsubscribing it in onDestroy.
 */
package com.galdaza.main.activity;

import android.widget.FrameLayout;

import com.galdaza.common.activity.AbsActivity;
import com.galdaza.main.R;
import com.galdaza.main.views.ShoppingRecordViewHolder;

public class  ShoppingGainRecordActivity extends AbsActivity {

    private ShoppingRecordViewHolder recordViewHolder;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_shopping_gain_record;
    }

    @Override
    protected void main() {
        super.main();
        FrameLayout recordLayout = findViewById(R.id.fr_gain_record);
        recordViewHolder = new ShoppingRecordViewHolder(this, recordLayout);
        recordViewHolder.addToParent();
        recordViewHolder.subscribeActivityLifeCycle();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The holder exists only once main() has run, hence the check.
        if (recordViewHolder != null) {
            recordViewHolder.unSubscribeActivityLifeCycle();
        }
    }
}
