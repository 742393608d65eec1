/*
 * Feeds a list view of gift lines. Every row shares the one sender name, level icon and sender uid
 * given at construction, while the recipient name, gift icon, gift name and count come from each
 * GiftChatBean. Each row is inflated anew, and its gift text is spelled out one TextView per
 * character into a FlexboxLayout. Tapping the sender name posts a GiftNameClickEvent carrying the
 * shared uid on the default EventBus.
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

public class GiftChatAdapter extends BaseAdapter {
    private List<GiftChatBean> list;
    private Context context;
    private String fromeName;
    /**
     * Level icon source, loaded as a GIF into every row.
     */
    private String level;
    private String uid;

    public GiftChatAdapter(List<GiftChatBean> list, String fromeName,String uid,String level,Context context) {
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
    public Object getItem(int position) {
        return list.get( position );
    }

    @Override
    public long getItemId(int position) {
        // The row index doubles as the item id.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // A new view is inflated on every call, so addTextView never appends to a previous row's
        // letters.
        ViewHolder holder=new ViewHolder();
        View view= View.inflate( context, R.layout.item_recly_live_chat_gift,null );
        holder.mTvFromeName=view.findViewById( R.id.tv_gift_from_name );
        holder.mTvToName=view.findViewById( R.id.tv_gift_to_name );
        holder.iv_level=view.findViewById( R.id.iv_level );
        holder.iv_gif_icon=view.findViewById( R.id.iv_gif_icon );
        holder.flexboxLayout=view.findViewById( R.id.flexboxLayout );
        //图标
        ImgLoader.setImageGif( context,level,holder.iv_level );
        ImgLoader.setImageGif( context,list.get( position ).getGiftIcon(),holder.iv_gif_icon );

        holder.mTvFromeName.setText( fromeName );
        holder.mTvToName.setText( list.get( position ).getName() );
        holder.mTvFromeName.setOnClickListener( new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                GiftNameClickEvent event = new GiftNameClickEvent();
                event.setUid( uid );
                EventBus.getDefault().post( event );

            }
        } );

        // Name and count are joined by a literal "x", e.g. "Rose" and 3 give "Rosex3".
        String giftText =list.get( position ).getGiftName() + "x" + list.get( position ).getGiftCount();
        addTextView(holder.flexboxLayout,giftText);

        return view;
    }

    /**
     * 逐字添加字符
     */
    private void addTextView(FlexboxLayout wordsView, String words) {
        // Insertion starts after the existing children and the index advances each time, so the
        // characters keep their order after anything already in the layout; "Rosex3" adds six
        // TextViews.
        int childCount=wordsView.getChildCount();
        for (int i=0; i<words.length(); i++){
            String str=words.substring( i,i+1 );
            TextView textView =new TextView( context );
            // Size 12 is in sp, the default unit of setTextSize(float).
            textView.setTextSize( 12 );
            textView.setTextColor( Color.rgb( 0, 233, 242 ) );
            textView.setText( str );
            wordsView.addView( textView,childCount );
            childCount++;
        }

    }

    // ViewHolder用来存储item中的控件find ById
    class ViewHolder {
        private TextView mTvFromeName, mTvToName;
        private ImageView iv_level, iv_gif_icon;
        private FlexboxLayout flexboxLayout;
    }
}
