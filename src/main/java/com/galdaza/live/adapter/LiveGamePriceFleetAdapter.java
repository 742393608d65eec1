/*
 * Shows the single-choice price options for creating a driving game, with each bean's checked flag
 * drawn as a highlighted or normal background. A change of selection is meant to go through
 * setUnCheckedAll followed by setting the new bean's flag and notifying it with "check", so only
 * backgrounds are redrawn. getCheckGamePrice then reads the choice back.
 */
package com.galdaza.live.adapter;

import android.widget.RelativeLayout;

import com.galdaza.common.adapter.base.BaseReclyViewHolder;
import com.galdaza.common.adapter.base.BaseRecyclerAdapter;
import com.galdaza.common.utils.DpUtil;
import com.galdaza.live.R;
import com.galdaza.live.bean.GamePriceFleetBean;

import java.util.List;

/**
 * 直播间 开车游戏 单选价格
 */
public class LiveGamePriceFleetAdapter extends BaseRecyclerAdapter<GamePriceFleetBean, BaseReclyViewHolder> {

    public LiveGamePriceFleetAdapter(List<GamePriceFleetBean> data) {
        super(data);
    }

    @Override
    public int getLayoutId() {
        return R.layout.item_recly_live_grame_fleet_price;
    }

    @Override
    protected void convert(BaseReclyViewHolder holder, GamePriceFleetBean datePriceFleet) {

        int width = mContext.getResources().getDisplayMetrics().widthPixels;
        RelativeLayout rl_game = holder.getView(R.id.rl_game);
        // Four options share the screen width minus 32dp of padding, each narrowed by 13.5dp. For
        // example, if dp2px(32) is 96 and dp2px(13.5f) is 40 on a 1080px screen, each option is
        // (1080 - 96) / 4 - 40 = 206px wide and 32dp tall.
        float widthItem = (width - DpUtil.dp2px(32)) / 4f - DpUtil.dp2px(13.5f);
        RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams((int) widthItem, DpUtil.dp2px(32));
        // Every option except the last gets an 18dp gap on its right, so the row ends flush with
        // its container.
        if (holder.getAdapterPosition() != mData.size() - 1) {
            layoutParams.rightMargin = DpUtil.dp2px(18);
        } else {
            layoutParams.rightMargin = 0;
        }
        rl_game.setLayoutParams(layoutParams);

        holder.setText(R.id.tv_game_price,datePriceFleet.getPrice() );

        if(datePriceFleet.getChecked()){
            rl_game.setBackgroundResource(R.drawable.bg_create_fleet_checked_16);
        }else {
            rl_game.setBackgroundResource(R.drawable.bg_create_fleet_normal_16);
        }


    }
    @Override
    public void onBindViewHolder(BaseReclyViewHolder holder, int position, List<Object> payloads) {
        // With no payloads this is a full bind. Otherwise each "check" payload redraws only the
        // background from the bean's current flag, and any other payload is ignored.
        if (payloads.isEmpty()) {
            onBindViewHolder(holder, position);
        } else {
            GamePriceFleetBean  checkStateBean = mData.get(position);
            for (Object tag : payloads) {
                if (tag.equals("check")) {
                    if (checkStateBean.getChecked()) {
                        holder.getView(R.id.rl_game).setBackgroundResource(R.drawable.bg_create_fleet_checked_16);
                    } else {
                        holder.getView(R.id.rl_game).setBackgroundResource(R.drawable.bg_create_fleet_normal_16);
                    }
                }
            }
        }
    }

    /**
     * 设置全部是没有选中状态
     */
    public void setUnCheckedAll() {
        // Only rows that were checked are cleared and notified, each with a "check" payload, so
        // untouched rows are not rebound.
        for (int i = 0; i < mData.size(); i++) {
            if (mData.get(i).getChecked()) {
                mData.get(i).setChecked(false);
                notifyItemChanged(i, "check");
            }
        }
    }
    public GamePriceFleetBean getCheckGamePrice(){
        // Returns the first checked bean in list order, or null when none is checked.
        GamePriceFleetBean checkData = null;
        for (int i = 0; i < mData.size(); i++) {
            if (mData.get(i).getChecked()) {
                checkData = mData.get(i);
                return checkData;
            }
        }return checkData;
    }
}
