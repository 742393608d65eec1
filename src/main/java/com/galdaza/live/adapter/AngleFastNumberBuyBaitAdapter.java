/*
 * Same quantity-label list as the AngleFastNumberBean adapter, but for AngleFastNumberBuyBaitBean,
 * whose number is a String shown as is. convert does the full bind and registers the label click.
 * The notifyTag payload path repaints only the checked background and text color. setAllCheckedNo
 * clears the selection and getChecked reads it, returning a String.
 */
package com.galdaza.live.adapter;

import android.graphics.Color;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.galdaza.common.adapter.base.BaseReclyViewHolder;
import com.galdaza.common.adapter.base.BaseRecyclerAdapter;
import com.galdaza.common.utils.DpUtil;
import com.galdaza.live.R;
import com.galdaza.live.bean.AngleFastNumberBuyBaitBean;

import java.util.List;

/**
 * 数量列表
 */

public class AngleFastNumberBuyBaitAdapter extends BaseRecyclerAdapter<AngleFastNumberBuyBaitBean, BaseReclyViewHolder> {
    /**
     * Payload string matched in onBindViewHolder to skip the full bind; setAllCheckedNo sends it.
     */
    public final String notifyTag = "updateChecked";
    public Boolean isGridLayoutManager = false;

    public AngleFastNumberBuyBaitAdapter(List<AngleFastNumberBuyBaitBean> list) {
        super(list);
    }

    @Override
    public int getLayoutId() {
        return R.layout.item_angle_fast_number;
    }

    /**
     * 重置为网格布局
     */
    public void setGridLayoutManager(Boolean gridLayoutManager) {
        isGridLayoutManager = gridLayoutManager;
    }

    @Override
    protected void convert(BaseReclyViewHolder holder, AngleFastNumberBuyBaitBean item) {
        holder.addOnClickListener(R.id.tv_fast_number);
        // Margins assume three columns over six cells: 0 and 3 get 16dp left and 12dp right, 1 and
        // 4 get 12dp each side, 2 and 5 get 12dp left and 16dp right. Every other position,
        // including -1, gets only the 20dp top margin.
        if (isGridLayoutManager) {
            int position = holder.getAdapterPosition();
            FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            if (position == 0 || position == 3) {
                params.leftMargin = DpUtil.dp2px(16);
                params.rightMargin = DpUtil.dp2px(12);
            }
            if (position == 1 || position == 4) {
                params.leftMargin = DpUtil.dp2px(12);
                params.rightMargin = DpUtil.dp2px(12);
            }
            if (position == 2 || position == 5) {
                params.leftMargin = DpUtil.dp2px(12);
                params.rightMargin = DpUtil.dp2px(16);
            }
            params.topMargin = DpUtil.dp2px(20);

            holder.getView(R.id.tv_fast_number).setLayoutParams(params);
        }
        holder.setText(R.id.tv_fast_number, String.valueOf(item.getNumber()));
        holder.setBackgroundRes(R.id.tv_fast_number, (item.isChecked() ? R.drawable.shape_angle_fast_number_yes : R.drawable.shape_angle_fast_number_no));
        holder.setTextColor(R.id.tv_fast_number, item.isChecked()? Color.rgb(255, 255, 255):Color.rgb(0, 0, 0));
    }

    @Override
    public void onBindViewHolder(BaseReclyViewHolder holder, int position, List<Object> payloads) {
        super.onBindViewHolder(holder, position, payloads);
        // With no payloads the full bind runs. Otherwise only the first payload counts and must be
        // a String; an unknown tag changes nothing.
        if (payloads.isEmpty()) {
            onBindViewHolder(holder,position);
        } else {
            AngleFastNumberBuyBaitBean item = mData.get(position);
            String tag = (String) payloads.get(0);
            if (tag.equals(notifyTag)) {
                boolean isChecked = item.isChecked();
                holder.setBackgroundRes(R.id.tv_fast_number, (isChecked? R.drawable.shape_angle_fast_number_yes : R.drawable.shape_angle_fast_number_no));
                holder.setTextColor(R.id.tv_fast_number, isChecked? Color.rgb(255, 255, 255):Color.rgb(0, 0, 0));
            }
        }
    }

    /**
     * 取消修改上次 被选中项
     */
    public void setAllCheckedNo(){
        // The loop stops at the first checked bean. When none is checked, lastChecked stays 0, so
        // index 0 gets a harmless style repaint.
        int lastChecked = 0;
        for(int i = 0; i < mData.size(); i ++){
            AngleFastNumberBuyBaitBean item = mData.get(i);
            if(item.isChecked()){
                lastChecked = i;
                item.setChecked(false);
                break;
            }
        }
        notifyItemChanged(lastChecked,notifyTag);
    }

    /**
     * 获取被选中项
     */
    public String getChecked(){
        // Defaults to the string "0" when no bean is checked; otherwise it is the first checked
        // bean's number text, for example "20".
        String selData = "0";
        for(int i = 0; i < mData.size(); i ++){
            AngleFastNumberBuyBaitBean item = mData.get(i);
            if(item.isChecked()){
                selData = item.getNumber();
                break;
            }
        }
        return selData;
    }
}
