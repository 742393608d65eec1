/*
 * Builds one chat row per opened-box result. Each row has the opener's level image and name, the
 * gift icon, and a hint combining the box name and box count. The won gift's name and count are
 * split into one yellow TextView per character inside a FlexboxLayout, so the text can wrap
 * between any two letters. Each item's own getLevel value serves as the level image source for
 * that row.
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
import com.galdaza.live.bean.OpenBoxMessageBean;

import java.util.List;

public class OpenBoxMessageAdapter extends BaseAdapter {
    private Context mContext;
    List<OpenBoxMessageBean.GiftInfoBean> list;
    
    public OpenBoxMessageAdapter(Context mContext, List<OpenBoxMessageBean.GiftInfoBean> list) {
        this.mContext = mContext;
        this.list = list;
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
    public View getView(int i, View view, ViewGroup viewGroup) {
        ViewHolder viewHolder = new ViewHolder();
        // A row is inflated on every call and the passed view is not reused. addTextView therefore
        // appends to a flexbox holding only the layout's own children.
        view = View.inflate(mContext, R.layout.item_recly_live_chat_box, null);
        viewHolder.mTvContent = view.findViewById(R.id.tv_from_name);
        viewHolder.iv_level = view.findViewById(R.id.iv_level);
        viewHolder.iv_gif_icon = view.findViewById(R.id.iv_gif_icon);
        viewHolder.tv_from_hint = view.findViewById(R.id.tv_from_hint);
        viewHolder.flexboxLayout = view.findViewById(R.id.flexboxLayout);
        ImgLoader.setImageGif(mContext, list.get(i).getLevel(), viewHolder.iv_level);
        ImgLoader.setImageGif(mContext, list.get(i).getGiftIcon(), viewHolder.iv_gif_icon);
        viewHolder.mTvContent.setText(list.get(i).getFromUser());
        // Example: box name "Gold" with box count 2 gives the fixed prefix followed by "Goldx2".
        viewHolder.tv_from_hint.setText("开启" + list.get(i).getBoxName() + "x" + list.get(i).getBoxCount());
        // Example: "Star" with gift count 10 gives "Starx10", seven characters and seven
        // TextViews.
        String s = list.get(i).getGiftName() + "x" + list.get(i).getGiftCount();
        addTextView(viewHolder.flexboxLayout, s);
        return view;
    }
    
    /**
     * One 12-size yellow TextView per char of s. Each is inserted at an index that starts at the
     * current child count and grows by one, so the letters follow any existing children in order.
     * An empty s adds none.
     */
    private void addTextView(FlexboxLayout flexboxLayout, String s) {
        int count = flexboxLayout.getChildCount();
        for (int i = 0; i < s.length(); i++) {
            String character = s.substring(i, i + 1);
            TextView textView = new TextView(mContext);
            textView.setTextSize(12);
            textView.setTextColor(Color.rgb(255, 222, 0));
            textView.setText(character);
            flexboxLayout.addView(textView, count);
            count++;
        }
    }
    
    /**
     * Groups the views of a single getView call; it is never set as the row's tag.
     */
    class ViewHolder {
        private TextView mTvContent;
        private ImageView iv_level;
        private ImageView iv_gif_icon;
        private TextView tv_from_hint;
        private FlexboxLayout flexboxLayout;
        
    }
    
    
}
