/*
 * Feeds a list-based view with the child nodes of a FirstRechargeBean. Each row shows a gift
 * picture, the gift name and a count with unit. Rows are inflated once and then reused: the first
 * getView for a row stores a ViewHolder as the view's tag, and later calls read it back.
 */
package com.galdaza.common.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.galdaza.common.R;
import com.galdaza.common.bean.FirstRechargeBean;
import com.galdaza.common.glide.ImgLoader;

import java.util.List;

public class FirtRechargeAdapter extends BaseAdapter {
    private Context context;
    /**
     * Held by reference, so changes made to this list by the caller appear after the view next
     * asks for data.
     */
    private List<FirstRechargeBean.ChildNodeBean> list;

    public FirtRechargeAdapter(Context context, List<FirstRechargeBean.ChildNodeBean> list) {
        this.context = context;
        this.list = list;
    }

    @Override
    public int getCount() {
        return list.size();
    }

    @Override
    public Object getItem(int position) {
        return list.get(position);
    }

    @Override
    public long getItemId(int position) {
        // Rows have no stable ids, so the position is used as the id.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder = null;
        // A null convertView means nothing can be reused, so the layout is inflated and its child
        // views are looked up once and cached in a new holder.
        if (convertView == null) {
            holder = new ViewHolder();
            convertView = View.inflate(context, R.layout.dialog_recharge_item, null);
            holder.mImGift = convertView.findViewById(R.id.recharge_item_im_gift);
            holder.mTvNum = convertView.findViewById(R.id.recharge_item_tv_number);
            holder.mTvGiftName = convertView.findViewById(R.id.recharge_item_tv_gift_name);

            convertView.setTag(holder);
        } else {
            holder = ((ViewHolder) convertView.getTag());
        }
        holder.mTvGiftName.setText(list.get(position).getGift_name());
        // Loads the picture through ImgLoader.setImageGif into the gift image.
        ImgLoader.setImageGif(context,list.get(position).getPicture(), holder.mImGift);
        // The count and unit are joined right after an "x" with no space, so number 5 with unit
        // "pcs" shows "x5pcs".
        holder.mTvNum.setText("x"+ list.get(position).getNumber()+list.get(position).getUnit_name());
        return convertView;
    }
    class ViewHolder {
        ImageView mImGift;
        TextView mTvNum;
        TextView mTvGiftName;
    }
}
