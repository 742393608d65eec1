/*
 * Shows box-reward chat messages in a list. Each row gets a new layout filled from its bean: level
 * and gift images, sender and receiver names, and a box-name-and-count hint. The gift name and
 * count are then spelled into a flexbox, one yellow TextView per character.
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
import com.galdaza.common.glide.ImgLoader;
import com.galdaza.live.R;
import com.galdaza.live.bean.BoxContentBean;

import java.util.List;

public class BoxMessageAdapter extends BaseAdapter {

    private Context mContext;
    /**
     * Holds the caller's list by reference, so every row reads whatever that list holds at the
     * time it is drawn; the list must not be null.
     */
    List<BoxContentBean> list;
    private static final String TAG = "打赏宝箱";

    public BoxMessageAdapter(Context context, List<BoxContentBean> list) {
        mContext = context;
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
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        // A new row is inflated on every call, so the flexbox always starts empty and the
        // characters added below never stack up across rows.
        View view = View.inflate(mContext, R.layout.item_recly_live_chat_box_give, null);
        holder = new ViewHolder();
        holder.mTvContent  = view.findViewById(R.id.tv_from_name);
        holder.toName = view.findViewById(R.id.tv_to_name);
        holder.iv_level = view.findViewById(R.id.iv_level);
        holder.iv_gif_icon = view.findViewById(R.id.iv_gif_icon);
        holder.tv_from_hint = view.findViewById(R.id.tv_from_hint);
        holder.flexboxLayout = view.findViewById(R.id.flexboxLayout);
        view.setTag(holder);
        ImgLoader.setImageGif(mContext,list.get(position).getLevel(),holder.iv_level);
        ImgLoader.setImageGif(mContext,list.get(position).getGiftIcon(),holder.iv_gif_icon);
        holder.mTvContent.setText(list.get(position).getFromUser());
        holder.toName.setText(list.get(position).getToUser());

        // The name and count are joined with a literal "x", so a box named "Gold" with count 3
        // shows "Goldx3".
        String hint = list.get(position).getBoxName() + "x" + list.get(position).getBoxCount();

        holder.tv_from_hint.setText(hint);

        // Built the same way as the hint, so gift "Rose" with count 2 becomes "Rosex2" and is
        // shown as six separate characters.
        String name = list.get(position).getGiftName() + "x" + list.get(position).getGiftCount();
        addTextView(holder.flexboxLayout,name);
        return view;
    }

    /**
     * Appends one 12sp yellow TextView per character after any children already present. The
     * insert index starts at the current child count and grows by one each time, which keeps the
     * original order. An empty word adds nothing.
     */
    private void addTextView(FlexboxLayout mFbFlayout, String word){
        int count = mFbFlayout.getChildCount();
        for (int i = 0; i < word.length(); i++) {
            String text = word.substring(i, i+1);
            TextView textView = new TextView(mContext);
            textView.setTextSize(12);
            textView.setTextColor(Color.rgb(255,222,0));
            textView.setText(text);
            mFbFlayout.addView(textView,count);
            count ++;
        }
    }

    /**
     * Keeps the views found in one inflated row; getView stores it as the row's tag.
     */
    class ViewHolder{
        private TextView mTvContent;
        private TextView toName;
        private ImageView iv_level;
        private ImageView iv_gif_icon;
        private TextView tv_from_hint;
        private FlexboxLayout flexboxLayout;
    }


}
