/*
 * Shows the result card for a mysterious chest. init binds the close icon, gift icon, name, price
 * and a button, and routes both clicks to this holder's onClick. Only the close click calls the
 * DisMissLuckDrawResult callback passed to the constructor.
 */
package com.galdaza.live.ui.view;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.galdaza.common.views.AbsViewHolder;
import com.galdaza.live.R;

public class OpenMyseriousTreasureViewHolder extends AbsViewHolder implements View.OnClickListener {

    private RelativeLayout mRlParent;
    private ImageView mImClose;
    private ImageView mImGiftIcon;
    private TextView mTvGiftName;
    private TextView mTvGiftPrice;
    private TextView mTvButton;
    /**
     * It is set by the constructor and called on close with no null check, so the caller must pass
     * a non-null callback.
     */
    private DisMissLuckDrawResult disMissLuckDrawResult;

    public interface DisMissLuckDrawResult{
        void onDismissResult();
    }


    public OpenMyseriousTreasureViewHolder(Context context, ViewGroup parentView,DisMissLuckDrawResult disMissLuckDrawResult) {
        super(context, parentView);
        this.disMissLuckDrawResult = disMissLuckDrawResult;
    }

    @Override
    protected int getLayoutId() {
       return R.layout.layout_myserious_treasure_result;
    }

    @Override
    public void init() {
        mRlParent=findViewById(R.id.myserious_treasure_result_parent);
        mImClose=findViewById(R.id.myserious_treasure_result_close);
        mImGiftIcon=findViewById(R.id.myserious_treasure_result_gift_icon);
        mTvGiftName=findViewById(R.id.myserious_treasure_result_gift_name);
        mTvGiftPrice=findViewById(R.id.myserious_treasure_result_gift_price);
        mTvButton=findViewById(R.id.myserious_treasure_result_button);
        // Both views share this holder as their listener, so onClick tells them apart by view id.
        mImClose.setOnClickListener(this);
        mTvButton.setOnClickListener(this);

    }

    @Override
    public void onClick(View v) {

        // the result button has no action; only the close button dismisses
        if (v.getId() == R.id.myserious_treasure_result_close) {
            disMissLuckDrawResult.onDismissResult();
        }
    }
}
