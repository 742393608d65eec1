/*
 * Supplies ListView rows for crystal-ball gift messages. Each row shows a level image shared by
 * all rows, the gift GIF, sender and receiver names, the crystal name, and the "name x count" text
 * spelled as one TextView per character in a FlexboxLayout. getView ignores convertView and
 * inflates a new row on every call. Because of that, the character views appended by addTextView
 * never pile up on a reused row.
 */
package com.galdaza.live.adapter;

import android.content.Context;
import android.graphics.Color;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.google.android.flexbox.FlexboxLayout;
import com.galdaza.common.bean.SendCrystalMessageBean;
import com.galdaza.common.glide.ImgLoader;
import com.galdaza.live.R;

import java.util.List;

public class SendCrystalBallAdapter extends BaseAdapter {
    private static final String TAG = "赠送水晶球";
    /**
     * Held by reference. getCount and getView read it on each call, so changes show after
     * notifyDataSetChanged.
     */
    List<SendCrystalMessageBean> list;
    private Context mContext;
    private String mLevel;

    public SendCrystalBallAdapter(Context context, List<SendCrystalMessageBean> list, String level) {
        this.mContext = context;
        this.list = list;
        this.mLevel = level;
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
        // The position doubles as the id, so an entry's id changes if the list is reordered.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {

        // The holder is filled but never stored as a tag, so it lives only for this call.
        ViewHolder holder = new ViewHolder();
        convertView = View.inflate(mContext, R.layout.item_recly_live_chat_box_send_crystal_ball, null);

        holder.flexboxLayout = convertView.findViewById(R.id.flexboxLayout);
        holder.iv_level = convertView.findViewById(R.id.iv_level);
        holder.iv_gif_icon = convertView.findViewById(R.id.iv_gif_icon);
        holder.tv_from_name = convertView.findViewById(R.id.tv_from_name);
        holder.tv_to_name = convertView.findViewById(R.id.tv_to_name);
        holder.tv_crystal_name = convertView.findViewById(R.id.tv_crystal_name);

        // 设置用户等级
        ImgLoader.setImageGif(mContext, mLevel, holder.iv_level);
        // 设置礼物Gif
        ImgLoader.setImageGif(mContext, list.get(position).getGiftIcon(), holder.iv_gif_icon);
        holder.tv_from_name.setText(list.get(position).getFromName());
        holder.tv_to_name.setText(list.get(position).getToName());
        holder.tv_crystal_name.setText(list.get(position).getCrystalName());
        // For example, giftName "Rose" with count 3 gives "Rosex3", which is six single-character
        // views.
        String content = list.get(position).getGiftName() + "x" + list.get(position).getGiftCount();
        addTextView(holder.flexboxLayout, content);
        return convertView;
    }

    class ViewHolder {
        private ImageView iv_level;
        private ImageView iv_gif_icon;
        private TextView tv_crystal_name;
        private FlexboxLayout flexboxLayout;
        private TextView tv_from_name;
        private TextView tv_to_name;
    }

    /**
     * 添加字符view到flexboxLayout中
     */
    private void addTextView(FlexboxLayout flexboxLayout, String content) {
        // Appends after whatever the freshly inflated layout already holds. There is no tag or
        // removal pass, so this relies on each row being new.
        int index = flexboxLayout.getChildCount();

        for (int i = 0; i < content.length(); i++) {
            String str = content.substring(i, i + 1);
            TextView tv = new TextView(mContext);
            tv.setTextSize(12);
            tv.setTextColor(Color.rgb(255, 222, 0));
            tv.setText(str);
            flexboxLayout.addView(tv, index++);
        }
    }
}
