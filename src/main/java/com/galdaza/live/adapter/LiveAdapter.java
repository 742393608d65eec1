/*
 * Each OldLiveBean becomes one row. convert loads the thumb URL into img_avator and writes the
 * room id after an "ID:" prefix, so room 1024 shows as "ID:1024".
 */
package com.galdaza.live.adapter;

import com.galdaza.common.adapter.base.BaseRecyclerAdapter;
import com.galdaza.common.adapter.base.BaseReclyViewHolder;
import com.galdaza.common.bean.OldLiveBean;
import com.galdaza.live.R;

import java.util.List;

/**
 * 房间列表（两列）：封面和房间号
 */
public class LiveAdapter extends BaseRecyclerAdapter<OldLiveBean, BaseReclyViewHolder> {

    public LiveAdapter(List<OldLiveBean> list) {
        super(list);
    }

    @Override
    public int getLayoutId() {
        return R.layout.item_recly_live;
    }

    @Override
    protected void convert(BaseReclyViewHolder holder, OldLiveBean item) {
        holder.setImageUrl(item.getThumb(), R.id.img_avator);
        holder.setText(R.id.tv_title, "ID:" + item.getRoomId());
    }
}
