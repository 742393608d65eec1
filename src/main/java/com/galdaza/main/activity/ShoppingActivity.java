/*
 * Hosts a shopping view holder inside a frame layout and opens the gain-record screen when the
 * record label is tapped. main() builds the holder, attaches it to its parent and subscribes it to
 * the activity lifecycle, and onDestroy undoes that subscription.
 */
package com.galdaza.main.activity;

import android.content.Intent;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.galdaza.common.activity.AbsActivity;
import com.galdaza.main.R;
import com.galdaza.main.views.ShoppingViewHolder;

public class ShoppingActivity extends AbsActivity {

    private ShoppingViewHolder shoppingViewHolder;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_shopping;
    }

    @Override
    protected void main() {
        super.main();
        FrameLayout shoppingView = findViewById(R.id.fl_shopping_view);
        TextView recordTv=findViewById(R.id.tv_record);
        recordTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Each tap starts a new ShoppingGainRecordActivity with no extras.
                Intent intent = new Intent(ShoppingActivity.this,ShoppingGainRecordActivity.class);
                startActivity(intent);
            }
        });
        shoppingViewHolder = new ShoppingViewHolder(this, shoppingView);
        shoppingViewHolder.addToParent();
        shoppingViewHolder.subscribeActivityLifeCycle();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (shoppingViewHolder != null) {
            // Unsubscribing before dropping the reference ends the subscription made in main(), so
            // the holder gets no further lifecycle events.
            shoppingViewHolder.unSubscribeActivityLifeCycle();
            shoppingViewHolder = null;
        }
    }
}
