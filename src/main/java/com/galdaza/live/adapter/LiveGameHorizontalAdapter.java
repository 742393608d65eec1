/*
 * Shows a horizontal row of game entries, each a circular icon and a title from
 * LiveFloatAdvertBean.ListDTO, sized from the screen width so about four and a half entries are
 * visible.
 */
package com.galdaza.live.adapter;

import android.widget.ImageView;
import android.widget.LinearLayout;

import com.galdaza.common.adapter.base.BaseReclyViewHolder;
import com.galdaza.common.adapter.base.BaseRecyclerAdapter;
import com.galdaza.common.glide.ImgLoader;
import com.galdaza.common.utils.DpUtil;
import com.galdaza.live.R;
import com.galdaza.live.bean.LiveFloatAdvertBean;

import java.util.List;

public class LiveGameHorizontalAdapter extends BaseRecyclerAdapter<LiveFloatAdvertBean.ListDTO, BaseReclyViewHolder> {
    private int mWidth = 0;

    public LiveGameHorizontalAdapter(List<LiveFloatAdvertBean.ListDTO> data) {
        super(data);
    }

    @Override
    public int getLayoutId() {
        return R.layout.item_game_nc_live;
    }

    @Override
    protected void convert(BaseReclyViewHolder holder, LiveFloatAdvertBean.ListDTO back) {

        LinearLayout ll_game = holder.getView(R.id.ll_game);
        int width = mContext.getResources().getDisplayMetrics().widthPixels;
        //根据屏幕宽度计算每个item的宽度
        float widthItem = (float) width / 4.5f - DpUtil.dp2px(9f / 2f);
        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams((int) widthItem, LinearLayout.LayoutParams.MATCH_PARENT);
        // Only the first entry gets a 16dp left margin, which sets the row's leading inset.
        if (holder.getAdapterPosition() == 0) {
            layoutParams.leftMargin = DpUtil.dp2px(16);
        }
        ll_game.setLayoutParams(layoutParams);
        //赋值
        holder.setText(R.id.tv_name, back.getContent() + "");

        // The image URL is loaded into the icon cropped to a circle.
        ImgLoader.setImageCircle(mContext, back.getImage(), (ImageView) holder.getView(R.id.iv_icon));

    }

}
