/*
 * Fills the horizontal rod strip inside each AngleRecordAdapter row, showing only each rod's icon.
 */
package com.galdaza.live.adapter;

import android.widget.ImageView;

import com.galdaza.common.adapter.base.BaseReclyViewHolder;
import com.galdaza.common.adapter.base.BaseRecyclerAdapter;
import com.galdaza.common.glide.ImgLoader;
import com.galdaza.live.R;
import com.galdaza.live.bean.AngleRecordBean;

import java.util.List;

public class AngleRecordRodAdapter extends BaseRecyclerAdapter<AngleRecordBean.RodListBean, BaseReclyViewHolder> {
    public AngleRecordRodAdapter(List<AngleRecordBean.RodListBean> list) {
        super(list);
    }

    @Override
    public int getLayoutId() {
        return R.layout.item_item_angle_record_rod;
    }

    @Override
    protected void convert(BaseReclyViewHolder holder, AngleRecordBean.RodListBean bean) {
        // Without a context nothing is bound, so a recycled cell keeps its previous image.
        if (mContext != null) {
            ImgLoader.display(mContext, bean.getRod_icon(), (ImageView) holder.getView(R.id.iv_rod_icon));
        }
    }
}
