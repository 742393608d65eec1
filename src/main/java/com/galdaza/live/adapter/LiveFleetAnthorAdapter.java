/*
 * Binds LinkMicBean mic seats through the base anchor adapter. Seat numbers are shown starting
 * from one, and the occupant fields are cleared on empty seats.
 */
package com.galdaza.live.adapter;

import android.content.Context;

import com.galdaza.common.adapter.base.BaseReclyViewHolder;
import com.galdaza.common.bean.LinkMicBean;
import com.galdaza.common.custom.ValueFrameAnimator;
import com.galdaza.live.R;

import java.util.List;

/**
 * 车队房间的麦位：头像、昵称和魅力值
 */
public class LiveFleetAnthorAdapter extends BaseLiveAnthorAdapter<LinkMicBean> {

    private final Context mContext;

    public LiveFleetAnthorAdapter(List<LinkMicBean> list, ValueFrameAnimator valueFrameAnimator, Context context) {
        super(list, valueFrameAnimator);
        mContext = context;
    }

    @Override
    public int getLayoutId() {
        return R.layout.widet_state_view;
    }

    @Override
    protected void convert(BaseReclyViewHolder holder, LinkMicBean item) {
        // Mic positions are zero-based, so position 0 is labelled "1". The number is set before
        // the branch, so empty seats still show it.
        holder.setText(R.id.tv_number, String.valueOf(item.getMicPosition() + 1));
        if (item.isHavePeople()) {
            holder.setImageCircle(item.getAvatar(), R.id.img_avatar);
            holder.setText(R.id.tv_state_name, item.getName());
            holder.setText(R.id.tv_charm, item.getCharm());
        } else {
            holder.setImageResouceId(R.mipmap.ic_launcher, R.id.img_avatar);
            holder.setText(R.id.tv_state_name, "");
            holder.setText(R.id.tv_charm, "");
        }
    }
}
