/*
 * Shows box-opening records in a BaseAdapter list, one item_luck_draw_record row per
 * LuckDrawRecordBean. Each row has the gift icon, the gift name and count joined by "X" with no
 * spaces (so "Rose" with count 3 reads "RoseX3"), and the add time.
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
import com.galdaza.live.bean.LuckDrawRecordBean;

import java.util.List;

/**
 * 开宝箱记录
 */
public class LuckDrawRecordAdapter extends BaseAdapter {

    private final List<LuckDrawRecordBean> mList;
    private final Context mContext;

    public LuckDrawRecordAdapter(List<LuckDrawRecordBean> list, Context context) {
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
        // Inflation happens only when no recycled view is passed. MyseriousRecordAdapter uses the
        // same layout and also fills item_luck_record_name. This adapter never sets that field, so
        // it keeps whatever the layout holds.
        View view = convertView != null ? convertView : View.inflate(mContext, R.layout.item_luck_draw_record, null);
        LuckDrawRecordBean bean = mList.get(position);
        ImgLoader.display(mContext, bean.getGift_icon(), (ImageView) view.findViewById(R.id.item_luck_record_gift_icon));
        ((TextView) view.findViewById(R.id.item_luck_record_giftname)).setText(bean.getGift_name() + "X" + bean.getCounts());
        ((TextView) view.findViewById(R.id.item_luck_record_time)).setText(bean.getAddtime());
        return view;
    }
}
