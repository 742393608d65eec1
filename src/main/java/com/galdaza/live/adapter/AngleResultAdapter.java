/*
 * Lists the gifts returned in a fishing result, each as an icon and an "x"-prefixed count; for
 * example, gift_num 3 shows "x3".
 */
package com.galdaza.live.adapter;

import android.widget.ImageView;

import com.galdaza.common.adapter.base.BaseReclyViewHolder;
import com.galdaza.common.adapter.base.BaseRecyclerAdapter;
import com.galdaza.common.glide.ImgLoader;
import com.galdaza.live.R;
import com.galdaza.live.bean.AngleResultBean;

import java.util.List;

public class AngleResultAdapter extends BaseRecyclerAdapter<AngleResultBean.ReturnGiftListBean, BaseReclyViewHolder> {

    public AngleResultAdapter(List<AngleResultBean.ReturnGiftListBean> list) {
        super(list);
    }

    @Override
    public int getLayoutId() {
        return R.layout.item_angle_result;
    }

    @Override
    protected void convert(BaseReclyViewHolder holder, AngleResultBean.ReturnGiftListBean bean) {
        // The icon loads only when mContext is non-null; the count is always written.
        if (mContext != null) {
            ImgLoader.display(mContext, bean.getGift_icon(), (ImageView) holder.getView(R.id.iv_result_gift));
        }
        holder.setText(R.id.tv_result_gift_number, "x" + bean.getGift_num());
    }
}
