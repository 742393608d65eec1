/*
 * ListView adapter for gift records that shows either the sender's or the recipient's side,
 * depending on the type given at construction. getView reuses rows through a tag-held ViewHolder.
 * It fills in the avatar, name, gift icon, time and gift count. It then builds a description whose
 * prefix depends on type and which adds box details only when the record carries box info.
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

public class GiftRecordAdapter extends BaseAdapter {
    /**
     * The constructor replaces this initial list with the caller's list reference, so getCount and
     * getView read whatever that list holds at the time.
     */
    private List<GiftRecordBean> list = new ArrayList<>();
    private Context context;
    /**
     * 0 selects the sender's avatar and nickname; any other value selects the recipient's (to_)
     * fields.
     */
    private int type;

    public GiftRecordAdapter(List<GiftRecordBean> list, Context context, int type) {
        this.list = list;
        this.context = context;
        this.type = type;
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
        // Uses the row position as its id, so ids are not stable across data changes.
        return i;
    }

    @Override
    public View getView(final int i, View view, ViewGroup viewGroup) {
        ViewHolder holder = null;
        // Inflates and looks up child views only for a new row and caches them in the tag. A
        // recycled row gets its holder back from the tag, so every field below must be set again
        // for the new position.
        if (view == null) {
            view =         View.inflate(context, R.layout.item_gift_record_get_send, null);
            holder = new ViewHolder();
            holder.mImAvatar = view.findViewById(R.id.avatar);
            holder.mImGiftIcon = view.findViewById(R.id.gift_icon);
            holder.mTvName = view.findViewById(R.id.name);
            holder.mTvTime = view.findViewById(R.id.time);
            holder.mTvDesc = view.findViewById(R.id.desc);
            holder.mTvGIftName = view.findViewById(R.id.gift_name);
            view.setTag(holder);
        } else {
            holder = (ViewHolder) view.getTag();
        }

        if (type == 0) {
             ImgLoader.setImageCircleGif(context, list.get(i).getAvatar(), holder.mImAvatar);
            holder.mTvName.setText(list.get(i).getUser_nickname());
        } else {
            ImgLoader.setImageCircleGif(context, list.get(i).getTo_avatar(), holder.mImAvatar);
            holder.mTvName.setText(list.get(i).getTo_user_nickname());
        }
        ImgLoader.setImageCircleGif(context, list.get(i).getGifticon(), holder.mImGiftIcon);
        holder.mTvTime.setText(list.get(i).getTime());
        // The gift name joined to its count by "x", e.g. "Rose" and 3 give "Rosex3".
        holder.mTvGIftName.setText(list.get(i).getGiftname() + "x" + list.get(i).getNumber());
        // With box info, the description is the type-based prefix, then the box name, "x", the box
        // count and a fixed suffix. Without it, only the prefix is shown.
        if (list.get(i).getBox_info() != null) {
            holder.mTvDesc.setText((type == 0 ? "送给你" : "送给TA") + list.get(i).getBox_info().getName() + "x" + list.get(i).getBox_info().getNumber() + "开出");
        } else {
            holder.mTvDesc.setText((type == 0 ? "送给你" : "送给TA"));
        }
        return view;
    }

    class ViewHolder {

        ImageView mImAvatar;
        ImageView mImGiftIcon;
        TextView mTvName;
        TextView mTvTime;
        TextView mTvDesc;
        TextView mTvGIftName;
    }
}
