/*
 * Binds each GainRecordBean into an item_gain_record row for the base recycler adapter. convert
 * fills in price and date, then uses the coin type count to pick both the icon URL and the hint
 * text.
 */
package com.galdaza.main.adapter;

import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.galdaza.common.adapter.base.BaseReclyViewHolder;
import com.galdaza.common.adapter.base.BaseRecyclerAdapter;
import com.galdaza.main.R;
import com.galdaza.main.bean.GainRecordBean;

import java.util.List;

public class GainRecordChildAdapter extends BaseRecyclerAdapter<GainRecordBean, BaseReclyViewHolder> {
    public GainRecordChildAdapter(List<GainRecordBean> data) {
        super(data);
    }

    @Override
    public int getLayoutId() {
        return R.layout.item_gain_record;
    }

    @Override
    protected void convert(BaseReclyViewHolder holder, GainRecordBean bean) {
        // Marks this holder as non-recyclable, so RecyclerView keeps it for the one row it was
        // bound to rather than reusing it elsewhere.
        holder.setIsRecyclable(false);
        ImageView ivGainRecord = holder.getView(R.id.iv_gain_record);
        TextView tvGainRecordPrice = holder.getView(R.id.tv_gain_record_price);
        TextView tvHint = holder.getView(R.id.tv_hint);
        TextView tvDate = holder.getView(R.id.tv_date);
        String price = bean.getMiao_coin();
        String hint = bean.getCoin_type();
        int num = bean.getCoin_type_num();
        String boxNum = bean.getTreasure_box_num();
        String date = bean.getCreate_time();
        String imageUrl = bean.getTreasure_box_icon();
        String imageDefalutUrl = bean.getDefault_icon();
        tvGainRecordPrice.setText(price);
        tvDate.setText(date);
        // A count from 1 to 4 shows the box icon and adds the box count to the hint, e.g. hint
        // "gold" with boxNum "2" becomes "goldx2". A count above 4, or zero or below, falls back
        // to the default icon and the plain hint.
        if (num > 4) {
            Glide.with(mContext).load(imageDefalutUrl).into(ivGainRecord);
            tvHint.setText(hint);
        } else if (num > 0 && num <= 4) {
            Glide.with(mContext).load(imageUrl).into(ivGainRecord);
            tvHint.setText(hint+"x" + boxNum);
        } else {
            Glide.with(mContext).load(imageDefalutUrl).into(ivGainRecord);
            tvHint.setText(hint);
        }
    }

    /**
     * Returns the base class view type unchanged, so every row shares a single layout.
     */
    @Override
    protected int getDefItemViewType(int position) {
        return super.getDefItemViewType(position);
    }
}
