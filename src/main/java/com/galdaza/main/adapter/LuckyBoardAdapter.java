/*
 * Feeds a ListView-style widget with lucky-box win records. Each row shows the winner's avatar,
 * level badge, sex icon and name, the box opened, the gift with its quantity, the room and the
 * time. A row's child views are looked up once, cached in a ViewHolder stored as the view's tag,
 * and rebound on every getView. Taps on the avatar and on the row go to a LuckOnClickListener as
 * the user id and the room id in string form, so setOnClickListener must be called before the
 * first tap or the listener call throws.
 */
package com.galdaza.main.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.galdaza.common.glide.ImgLoader;
import com.galdaza.main.R;
import com.galdaza.main.bean.LuckyListBean;

import java.util.List;

public class LuckyBoardAdapter extends BaseAdapter {
    /**
     * Used both to inflate rows and to load images.
     */
    private Context context;
    /**
     * Held by reference; getCount and getView read it directly, so changes appear only after
     * notifyDataSetChanged.
     */
    private List<LuckyListBean> list;
    private LuckOnClickListener onClickListener;

    public void setOnClickListener(LuckOnClickListener onClickListener) {
        this.onClickListener = onClickListener;
    }

    public LuckyBoardAdapter(Context context, List<LuckyListBean> list) {
        this.context = context;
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
        // The position doubles as the id, so ids shift whenever items are inserted or removed.
        return position;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        ViewHolder viewHolder;
        // A new row is inflated without a parent and its views are looked up once. A recycled row
        // reuses the ViewHolder saved in its tag.
        if (convertView == null) {
            convertView = View.inflate(context, R.layout.item_lucky_board, null);
            viewHolder = new ViewHolder();
            viewHolder.mImGiftIcon = convertView.findViewById(R.id.item_lucky_board_gift_icon);
            viewHolder.mImIcon = convertView.findViewById(R.id.item_lucky_board_icon);
            viewHolder.mImLevel = convertView.findViewById(R.id.item_lucky_board_level);
            viewHolder.mImSex = convertView.findViewById(R.id.item_lucky_board_sex);
            viewHolder.mTvSource = convertView.findViewById(R.id.item_lucky_board_source);
            viewHolder.mTvGiftName = convertView.findViewById(R.id.item_lucky_board_giftName);
            viewHolder.mTvTime = convertView.findViewById(R.id.item_lucky_board_time);
            viewHolder.mTvRoomName = convertView.findViewById(R.id.item_lucky_board_room);
            viewHolder.mRlParent = convertView.findViewById(R.id.parent);
            viewHolder.mTvUserName = convertView.findViewById(R.id.item_lucky_board_name);
            convertView.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) convertView.getTag();
        }
        ImgLoader.setImageGif(context, list.get(position).getLevel_picture(), viewHolder.mImLevel);
        // Joins name and count with "x", so gift Rose with number 3 shows "Rosex3".
        viewHolder.mTvGiftName.setText(list.get(position).getGiftname() + "x" + list.get(position).getNumber());
        ImgLoader.display(context, list.get(position).getGifticon(), viewHolder.mImGiftIcon);
        // The box value sits inside fixed text and is followed by two spaces before the gift icon.
        viewHolder.mTvSource.setText("开启" + list.get(position).getBox() + "，获得  ");
        viewHolder.mTvRoomName.setText(list.get(position).getRoomname());
        ImgLoader.setImageCircleGif(context, list.get(position).getAvatar(), viewHolder.mImIcon);
        // Reset to VISIBLE first because a recycled row may still be GONE. Sex "1" and "2" pick
        // the two icons, and any other value hides the view.
        viewHolder.mImSex.setVisibility(View.VISIBLE);
        if (list.get(position).getSex().equals("1")) {
            ImgLoader.display(context, R.mipmap.icon_boy_fleet, viewHolder.mImSex);
        } else if (list.get(position).getSex().equals("2")) {
            ImgLoader.display(context, R.mipmap.icon_girl_fleet, viewHolder.mImSex);
        } else {
            viewHolder.mImSex.setVisibility(View.GONE);
        }
        viewHolder.mTvTime.setText(list.get(position).getTime());
        viewHolder.mTvUserName.setText(list.get(position).getUser_nickname());
        // New listeners are made on every bind so each one captures this row's final position.
        // Concatenating with "" turns the id into a string.
        viewHolder.mImIcon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onClickListener.onIconClick("" + list.get(position).getUid());
            }
        });
        //点击条目跳转到房间
        viewHolder.mRlParent.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The whole row reports the room id string.
                onClickListener.onRoomNameClick("" + list.get(position).getRoomid());
            }
        });
        return convertView;
    }

    /**
     * Cache of one row's child views, kept in the row's tag so findViewById runs only when the row
     * is inflated.
     */
    class ViewHolder {
        private ImageView mImIcon;
        private ImageView mImSex;
        private ImageView mImLevel;
        private ImageView mImGiftIcon;
        private TextView mTvUserName;
        private TextView mTvSource;
        private TextView mTvGiftName;
        private TextView mTvTime;
        private TextView mTvRoomName;
        private RelativeLayout mRlParent;
    }

    /**
     * Avatar taps deliver the user id and row taps deliver the room id, both as strings.
     */
    public interface LuckOnClickListener {
        void onIconClick(String uid);

        void onRoomNameClick(String roomNum);
    }
}
