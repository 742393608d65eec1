/*
 * Builds chat rows for a list of GiftChatBean entries in which one sender is shown on every row.
 * The sender's name, uid and level image source are passed once to the constructor. Each row adds
 * the entry's recipient name, gift icon and a count taken from getNums. getView inflates and fills
 * a row, then spells the gift name and count letter by letter into a FlexboxLayout through
 * addTextView. Tapping the sender name posts a GiftNameClickEvent carrying the shared uid on the
 * default EventBus.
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

public class MagicstrickChat2GiftAdapter extends BaseAdapter {
    private List<GiftChatBean> list;
    private Context context;
    /**
     * Sender name shown on every row; it does not come from the list items.
     */
    private String fromeName;
    /**
     * Set on each GiftNameClickEvent posted from a tap on the sender name; the same for all rows.
     */
    private String uid;
    /**
     * Handed to ImgLoader.setImageGif as the source of the level image on every row.
     */
    private String level;
    
    public MagicstrickChat2GiftAdapter(List<GiftChatBean> list, String fromeName, String uid, String level, Context context) {
        this.list = list;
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
        // The convertView argument is not reused and a new row is inflated on each call. The
        // flexbox therefore starts with only the children its layout declares, and addTextView
        // appends after them.
        view = View.inflate(context, R.layout.item_recly_live_chat_magicstick2gift, null);
        magicViewHolder.mTvFromeName = view.findViewById(R.id.tv_magic_from_name);
        magicViewHolder.mTvToName = view.findViewById(R.id.tv_magic_to_name);
        magicViewHolder.iv_level = view.findViewById(R.id.iv_magic_level);
        magicViewHolder.iv_gif_icon = view.findViewById(R.id.iv_magic_icon);
        magicViewHolder.flexboxLayout = view.findViewById(R.id.flexboxLayout_magic);
        magicViewHolder.mTvMagicToGet = view.findViewById(R.id.tv_magic_to_get);
        magicViewHolder.mTvMagicAndNum = view.findViewById(R.id.tv_magic_hint_mfb);
        
        ImgLoader.setImageGif(context, level, magicViewHolder.iv_level);
        ImgLoader.setImageGif(context, list.get(i).getGiftIcon(), magicViewHolder.iv_gif_icon);
        magicViewHolder.mTvFromeName.setText(fromeName);
        magicViewHolder.mTvToName.setText(list.get(i).getName());
        // The listener captures the adapter's uid field, so every row posts the same id whichever
        // row is tapped.
        magicViewHolder.mTvFromeName.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                GiftNameClickEvent giftNameClickEvent = new GiftNameClickEvent();
                giftNameClickEvent.setUid(uid);
                EventBus.getDefault().post(giftNameClickEvent);
                
            }
        });
        
        // Prefixes the item's getNums value with a fixed label and "x", e.g. nums 3 ends in "x3".
        magicViewHolder.mTvMagicAndNum.setText(" 魔法棒x" + list.get(i).getNums());
        magicViewHolder.mTvMagicToGet.setText(" 变出");
        // For example, gift name "Rose" with gift count 5 gives "Rosex5", which addTextView turns
        // into six single-character views.
        String s = list.get(i).getGiftName() + "x" + list.get(i).getGiftCount();
        addTextView(magicViewHolder.flexboxLayout, s);
        return view;
    }
    
    /**
     * Adds one 12-size yellow TextView per char of s. The insert index starts at the current child
     * count and goes up by one each time, so the letters keep their order after any existing
     * children. An empty s adds nothing.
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
     * Only groups the views found in one getView call; it is never stored as a view tag.
     */
    class MagicViewHolder {
        private TextView mTvFromeName;
        private ImageView iv_level;
        private ImageView iv_gif_icon;
        private FlexboxLayout flexboxLayout;
        private TextView mTvToName;
        private TextView mTvMagicToGet;
        private TextView mTvMagicAndNum;
        
        
    }
}
