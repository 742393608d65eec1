/*
 * Binds AngleDetailsBean records into item_details_two rows; unlike the first-row adapter, convert
 * fills only the fish icon, loaded through ImgLoader, and sets no text.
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
 * 渔情站，鱼杆信息，第二项布局
 */

public class AngleDetailsTwoAdapter extends BaseRecyclerAdapter<AngleDetailsBean, BaseReclyViewHolder> {

    public AngleDetailsTwoAdapter(List<AngleDetailsBean> list) {
        super(list);
    }

    @Override
    public int getLayoutId() {
        return R.layout.item_details_two;
    }

    @Override
    protected void convert(BaseReclyViewHolder holder, AngleDetailsBean item) {
        // With no context the load is skipped, so a recycled row keeps its previous image.
        if (mContext != null) {
            ImgLoader.display(mContext, item.getRod_fish_icon(), (ImageView) holder.getView(R.id.iv_fish_icon));
        }
    }
}
