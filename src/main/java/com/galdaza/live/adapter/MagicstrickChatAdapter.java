/*
 * Fills chat rows for a list of GiftChatBean entries, all credited to one sender whose name, uid
 * and level image source are given to the constructor. Each row shows the sender's name and level
 * image, the entry's recipient name and gift icon, and a fixed label. The gift name joined with
 * "x" and the gift count is split into one TextView per character inside a FlexboxLayout so the
 * text can wrap between any two letters. Tapping the sender name posts a GiftNameClickEvent with
 * the shared uid on the default EventBus.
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
import com.galdaza.live.bean.GiftChatBean;
import com.galdaza.live.event.GiftNameClickEvent;

import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class MagicstrickChatAdapter extends BaseAdapter {
    
    
    private Context context;
    /**
     * Shown unchanged on every row as the sender.
     */
    private String fromeName;
    private List<GiftChatBean> list;
    /**
     * Put into each GiftNameClickEvent; every row sends this same value.
     */
    private String uid;
    /**
     * Image source handed to ImgLoader.setImageGif for each row's level icon.
     */
    private String level;
    
    public MagicstrickChatAdapter(List<GiftChatBean> giftChatBeanList, String fromeName, String uid, String level, Context context) {
        super();
        this.list = giftChatBeanList;
        this.context = context;
        this.fromeName = fromeName;
        this.uid = uid;
        this.level = level;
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
        MagicViewHolder magicViewHolder = new MagicViewHolder();
        // A new row is inflated on every call and the passed view is replaced. The flexbox always
        // begins with the layout's own children, so letters from an earlier bind cannot pile up.
        view = View.inflate(context, R.layout.item_recly_live_chat_magicstick, null);
        magicViewHolder.mTvFromeName = view.findViewById(R.id.tv_magic_from_name);
        magicViewHolder.mTvToName = view.findViewById(R.id.tv_magic_to_name);
        magicViewHolder.iv_level = view.findViewById(R.id.iv_magic_level);
        magicViewHolder.iv_gif_icon = view.findViewById(R.id.iv_magic_icon);
        magicViewHolder.flexboxLayout = view.findViewById(R.id.flexboxLayout_magic);
        magicViewHolder.mTvMagicToGet = view.findViewById(R.id.tv_magic_to_get);
        ImgLoader.setImageGif(context, this.level, magicViewHolder.iv_level);
        ImgLoader.setImageGif(context, list.get(i).getGiftIcon(), magicViewHolder.iv_gif_icon);
        magicViewHolder.mTvFromeName.setText(fromeName);
        magicViewHolder.mTvToName.setText(list.get(i).getName());
        // The anonymous listener reads the uid field when it is clicked, not when it is bound, so
        // a later change to uid would affect rows already shown.
        magicViewHolder.mTvFromeName.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                GiftNameClickEvent giftNameClickEvent = new GiftNameClickEvent();
                giftNameClickEvent.setUid(uid);
                EventBus.getDefault().post(giftNameClickEvent);
                
            }
        });
        magicViewHolder.mTvMagicToGet.setText(" 获得");
        // Example: "Ring" with count 2 becomes "Ringx2", six characters and so six TextViews.
        String s = list.get(i).getGiftName() + "x" + list.get(i).getGiftCount();
        addTextView(magicViewHolder.flexboxLayout, s);
        
        
        return view;
    }
    
    /**
     * Appends each char of s as its own 12-size yellow TextView. The index starts at the flexbox's
     * current child count and is incremented after each add, keeping the original order. An empty
     * string leaves the layout unchanged.
     */
    private void addTextView(FlexboxLayout flexboxLayout, String s) {
      int count = flexboxLayout.getChildCount();
        for (int i = 0; i < s.length(); i++) {
            String character = s.substring(i, i + 1);
            TextView textView = new TextView(context);
            textView.setTextSize(12);
            textView.setTextColor(Color.rgb(255, 222, 0));
            textView.setText(character);
            flexboxLayout.addView(textView, count);
            count++;
        }
    }
    
    /**
     * Holds the lookups of one getView call; it is not attached to the row as a tag.
     */
    class MagicViewHolder {
        private TextView mTvFromeName;
        private ImageView iv_level;
        private ImageView iv_gif_icon;
        private FlexboxLayout flexboxLayout;
        private TextView mTvToName;
        private TextView mTvMagicToGet;
        
        
    }
}
