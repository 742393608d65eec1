/*
 * Fills a grid from a list of BoxGiftBean, with one cell per bean. Each cell shows the gift icon
 * through ImgLoader and a label that joins the gift name and its coin cost with a space, so "Rose"
 * costing 10 reads "Rose 10". The list is held by reference, so the adapter must be notified after
 * the list changes.
 */
package com.galdaza.live.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.galdaza.common.glide.ImgLoader;
import com.galdaza.live.R;
import com.galdaza.live.bean.BoxGiftBean;

import java.util.List;

/**
 * 宝箱里能开出的礼物（宫格）
 */
public class BoxGiftAdapter extends BaseAdapter {

    private final List<BoxGiftBean> mList;
    private final Context mContext;

    public BoxGiftAdapter(List<BoxGiftBean> list, Context context) {
        mList = list;
        mContext = context;
    }

    @Override
    public int getCount() {
        return mList.size();
    }

    @Override
    public Object getItem(int position) {
        return mList.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // A recycled convertView is reused and item_copper is inflated only when none is passed.
        // No view holder is kept, so both child views are looked up by id on every bind.
        View view = convertView != null ? convertView : View.inflate(mContext, R.layout.item_copper, null);
        BoxGiftBean bean = mList.get(position);
        ImgLoader.display(mContext, bean.getGift_icon(), (ImageView) view.findViewById(R.id.item_box_giftIcon));
        ((TextView) view.findViewById(R.id.item_box_tv_price)).setText(bean.getGift_name() + " " + bean.getGift_needcoin());
        return view;
    }
}
