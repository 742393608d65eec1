/*
 * Shows AngleFastNumberBean quantities as tappable labels in item_angle_fast_number rows, styled
 * checked (white text) or unchecked (black text). convert does the full bind and registers the
 * label click. The payload path in onBindViewHolder repaints only the checked style, and
 * setAllCheckedNo uses it when it clears the selection. setGridLayoutManager must be called before
 * rows bind for the grid margins to apply.
 */
package com.galdaza.live.adapter;

import android.graphics.Color;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.galdaza.common.adapter.base.BaseReclyViewHolder;
import com.galdaza.common.adapter.base.BaseRecyclerAdapter;
import com.galdaza.common.utils.DpUtil;
import com.galdaza.live.R;
import com.galdaza.live.bean.AngleFastNumberBean;

import java.util.List;

/**
 * 数量列表
 */

public class AngleFastNumberAdapter extends BaseRecyclerAdapter<AngleFastNumberBean, BaseReclyViewHolder> {
    /**
     * Payload that onBindViewHolder matches for a style-only rebind.
     */
    public final String notifyTag = "updateChecked";
    public Boolean isGridLayoutManager = false;

    public AngleFastNumberAdapter(List<AngleFastNumberBean> list) {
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
    protected void convert(BaseReclyViewHolder holder, AngleFastNumberBean item) {
        holder.addOnClickListener(R.id.tv_fast_number);
        // Margins form three columns over six cells: 0 and 3 get 16dp left and 12dp right, 1 and 4
        // get 12dp on both sides, 2 and 5 get 12dp left and 16dp right. Any other position,
        // including -1 when unbound, gets only the 20dp top margin.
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
        // Empty payloads mean a full rebind. Otherwise only the first payload is read, cast to
        // String, and any tag other than notifyTag leaves the row untouched.
        if (payloads.isEmpty()) {
            onBindViewHolder(holder,position);
        } else {
            AngleFastNumberBean item = mData.get(position);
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
        // Only the first checked item is cleared. For example, with numbers 10, 20 and 30 and 20
        // checked, index 1 is cleared and notified. If nothing is checked, index 0 is still
        // notified and repaints its unchanged style.
        int lastChecked = 0;
        for(int i = 0; i < mData.size(); i ++){
            AngleFastNumberBean item = mData.get(i);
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
    public int getChecked(){
        // Returns the number of the first checked bean, or 0 when none is checked.
        int selData = 0;
        for(int i = 0; i < mData.size(); i ++){
            AngleFastNumberBean item = mData.get(i);
            if(item.isChecked()){
                selData = item.getNumber();
                break;
            }
        }
        return selData;
    }
}
