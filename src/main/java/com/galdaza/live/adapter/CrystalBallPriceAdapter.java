/*
 * Binds crystal ball price options into equal-width cells, choosing a background by option type
 * and building the label from the type and draw count.
 */
package com.galdaza.live.adapter;

import android.widget.RelativeLayout;

import com.galdaza.common.adapter.base.BaseReclyViewHolder;
import com.galdaza.common.adapter.base.BaseRecyclerAdapter;
import com.galdaza.common.utils.DpUtil;
import com.galdaza.live.R;
import com.galdaza.live.bean.CrystalBallPriceBean;

import java.util.List;

public class CrystalBallPriceAdapter extends BaseRecyclerAdapter<CrystalBallPriceBean, BaseReclyViewHolder> {

    public CrystalBallPriceAdapter(List<CrystalBallPriceBean> datas) {
        super(datas);
    }

    @Override
    public int getLayoutId () {
        return R.layout.item_crystal_ball_price;
    }

    @Override
    protected void convert(BaseReclyViewHolder holder, CrystalBallPriceBean item) {
        // A third of the screen width, with dp2px(40) taken off and given back as the two
        // dp2px(20) margins, so three cells fit a row; a 1080 px screen gives 360 px per cell
        // including margins.
        int width = mContext.getResources().getDisplayMetrics().widthPixels/3;

        RelativeLayout.LayoutParams layoutParams1 = new RelativeLayout.LayoutParams(width - DpUtil.dp2px(40), RelativeLayout.LayoutParams.WRAP_CONTENT);

        layoutParams1.leftMargin = DpUtil.dp2px(20);
        layoutParams1.rightMargin = DpUtil.dp2px(20);

        ((RelativeLayout) holder.getView(R.id.rl_crystal_group)).setLayoutParams(layoutParams1);

        int type = item.getType();
        String price = item.getPrice();
        int number = item.getNumber();

        // Types other than 1 and 2 set no background, so a recycled holder keeps the previous
        // item's background.
        switch (type) {
            case 1:
                holder.setBackgroundRes(R.id.iv_crystalBall_bg, R.mipmap.icon_crystal_ball_price_normal_bg);
                break;

            case 2:
                holder.setBackgroundRes(R.id.iv_crystalBall_bg, R.mipmap.icon_crystal_ball_price_high_bg);
                break;
        }
        // Joins the type label and the count label, e.g. type 2 with number 10 gives the type-2
        // label followed by the ten label; unknown values add an empty string.
        holder.setText(R.id.tv_open_number, getType(type)+getNumber(number));
        holder.setText(R.id.tv_crystalBall_price, price);

        // Clicks on ll_group are registered with the base adapter rather than handled here.
        holder.addOnClickListener(R.id.ll_group);

    }

    /**
     * Returns a fixed label for 1, 5 and 10, and an empty string for any other count.
     */
    public String getNumber (int number) {
        String s = "";
        if (number == 1) {
            return "单开";
        } else if (number == 5) {
            return "五连";
        } else if (number == 10) {
            return "十连";
        } else {
            return s;
        }
    }

    /**
     * Returns a fixed label for types 1 and 2, and an empty string otherwise.
     */
    public String getType (int type) {
        if (type == 1) {
            return "普通";
        } else if (type == 2) {
            return "高级";
        } else {
            return "";
        }

    }
}
