/*
 * Shows each gift returned in a record as its icon and a count such as "x2", filling the
 * horizontal gift list nested in AngleRecordAdapter rows.
 */
package com.galdaza.live.adapter;

import android.widget.ImageView;

import com.galdaza.common.adapter.base.BaseReclyViewHolder;
import com.galdaza.common.adapter.base.BaseRecyclerAdapter;
import com.galdaza.common.glide.ImgLoader;
import com.galdaza.live.R;
import com.galdaza.live.bean.AngleRecordBean;

import java.util.List;

public class AngleRecordGiftAdapter extends BaseRecyclerAdapter<AngleRecordBean.GiftListBean, BaseReclyViewHolder> {
    public AngleRecordGiftAdapter(List<AngleRecordBean.GiftListBean> list) {
        super(list);
    }

    @Override
    public int getLayoutId() {
        return R.layout.item_item_angle_record_gift;
    }

    @Override
    protected void convert(BaseReclyViewHolder holder, AngleRecordBean.GiftListBean bean) {

        // The icon loads only while the adapter holds a context; the count text is set either way.
        if (mContext != null) {
            ImgLoader.display(mContext, bean.getGift_icon(), (ImageView) holder.getView(R.id.iv_gift_icon));
        }
        holder.setText(R.id.tv_gift_number, "x" + bean.getGift_num());
    }
}
