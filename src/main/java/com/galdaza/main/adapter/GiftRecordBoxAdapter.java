/*
 * ListView adapter for gift records tied to boxes. Each row shows the box thumbnail and the
 * circular gift icon. It also shows the box name with its count and a fixed suffix, the time, and
 * the gift name with its count. Row views are inflated once and reused through a tag-held
 * ViewHolder. Every record is read through getBox_info without a null check, so each one passed in
 * must carry box info.
 */
package com.galdaza.main.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.galdaza.common.glide.ImgLoader;
import com.galdaza.main.R;
import com.galdaza.main.bean.GiftRecordBean;

import java.util.ArrayList;
import java.util.List;

public class GiftRecordBoxAdapter extends BaseAdapter {
    private List<GiftRecordBean> list = new ArrayList<>();
    private Context context;

    public GiftRecordBoxAdapter(List<GiftRecordBean> list, Context context) {
        this.list = list;
        this.context = context;
    }

    @Override
    public int getCount() {
        return list.size();
    }

    @Override
    public Object getItem(int i) {
        return list.get(i);
    }

    @Override
    public long getItemId(int i) {
        return i;
    }

    @Override
    public View getView(final int i, View view, ViewGroup viewGroup) {
        ViewHolder holder = null;
        if (view == null) {
            // Only a new row is inflated; reused rows get their cached holder from the tag below.
            view =         View.inflate(context, R.layout.item_gift_box, null);
            holder = new ViewHolder();
            holder.mImAvatar = view.findViewById(R.id.avatar);
            holder.mImGiftIcon = view.findViewById(R.id.gift_icon);
            holder.mTvName = view.findViewById(R.id.name);
            holder.mTvTime = view.findViewById(R.id.time);
            holder.mTvGIftName = view.findViewById(R.id.gift_name);
            view.setTag(holder);
        } else {
            holder = (ViewHolder) view.getTag();
        }

        // The box thumbnail fills the avatar slot through plain display, while the gift icon goes
        // through the circular loader.
        ImgLoader.display(context,  list.get(i).getBox_info().getThumbs(), holder.mImAvatar);
        ImgLoader.setImageCircleGif(context, list.get(i).getGifticon(), holder.mImGiftIcon);
        // Box name, "x", box count, then a fixed suffix, e.g. name "Gold" and number 2 give
        // "Goldx2" followed by the suffix.
        holder.mTvName.setText(list.get(i).getBox_info().getName() + "x" + list.get(i).getBox_info().getNumber() + "获得");
        holder.mTvTime.setText(list.get(i).getTime());
        holder.mTvGIftName.setText(list.get(i).getGiftname() + "x" + list.get(i).getNumber());

        return view;
    }

    class ViewHolder {

        ImageView mImAvatar;
        ImageView mImGiftIcon;
        TextView mTvName;
        TextView mTvTime;
        TextView mTvGIftName;
    }
}
