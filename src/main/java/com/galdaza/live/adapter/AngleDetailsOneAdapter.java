/*
 * Binds AngleDetailsBean records into item_details_one rows: convert sets the round id, rod name
 * and fish name as text, then loads the rod icon and the fish icon through ImgLoader into their
 * image views.
 */
package com.galdaza.live.adapter;

import android.widget.ImageView;

import com.galdaza.common.adapter.base.BaseReclyViewHolder;
import com.galdaza.common.adapter.base.BaseRecyclerAdapter;
import com.galdaza.common.glide.ImgLoader;
import com.galdaza.live.R;
import com.galdaza.live.bean.AngleDetailsBean;

import java.util.List;

/**
 * 渔情站，鱼杆信息，第一项布局
 */

public class AngleDetailsOneAdapter extends BaseRecyclerAdapter<AngleDetailsBean, BaseReclyViewHolder> {

    public AngleDetailsOneAdapter(List<AngleDetailsBean> list) {
        super( list);
    }

    @Override
    public int getLayoutId() {
        return R.layout.item_details_one;
    }

    @Override
    protected void convert(BaseReclyViewHolder holder, AngleDetailsBean item) {
        holder.setText(R.id.tv_date, item.getRound_id());
        holder.setText(R.id.tv_fishing_rod_name, item.getRod_name());
        holder.setText(R.id.tv_fish_name, item.getRod_fish_name());
        // Text is always set, but both image loads are skipped while mContext is null, so the
        // image views keep whatever they showed before.
        if (mContext != null) {
            ImgLoader.display(mContext, item.getRod_icon(), (ImageView) holder.getView(R.id.iv_fishing_rod));
            ImgLoader.display(mContext, item.getRod_fish_icon(), (ImageView) holder.getView(R.id.iv_fish_icon));
        }
    }
}
