/*
 * Fills a list-based view with gift records between two users. Each row shows both avatars and
 * nicknames, the sender's sex icon, a gift icon with name and count, and a time. Rows reuse a
 * ViewHolder stored as the view's tag. Taps on the two avatars are passed to an OnClickListener
 * that the caller registers through setOnClickListener, which must be set before any avatar is
 * tapped because the handlers call it without a null check.
 */
package com.galdaza.common.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.galdaza.common.R;
import com.galdaza.common.bean.TrueLoveBoardBean;
import com.galdaza.common.glide.ImgLoader;

import java.util.List;

public class TrueLoveBoardAdapter extends BaseAdapter {
    private Context context;
    private List<TrueLoveBoardBean> list;
    /**
     * Stays null until setOnClickListener is called.
     */
    private OnClickListener onClickListener;

    public void setOnClickListener(OnClickListener onClickListener) {
        this.onClickListener = onClickListener;
    }

    public TrueLoveBoardAdapter(Context context, List<TrueLoveBoardBean> list) {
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
        return position;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        ViewHolder holder = null;
        // On first use of a row the layout is inflated and all eight child views are looked up and
        // cached in the holder. Reused rows only read the holder back.
        if (null == convertView) {
            convertView = View.inflate(context, R.layout.item_true_love_board, null);
            holder = new ViewHolder();
            holder.mImGiftIcon = convertView.findViewById(R.id.item_true_love_gift_icon);
            holder.mImLeftIcon = convertView.findViewById(R.id.item_true_love_icon_left);
            holder.mImRightIcon = convertView.findViewById(R.id.item_true_love_icon_right);
            holder.mImSex = convertView.findViewById(R.id.item_true_love_icon_sex);
            holder.mTvFraomName = convertView.findViewById(R.id.item_true_love_icon_name);
            holder.mTvToName = convertView.findViewById(R.id.item_true_love_to_name);
            holder.mTvTime = convertView.findViewById(R.id.item_true_love_time);
            holder.mTvGiftName = convertView.findViewById(R.id.item_true_love_gift_name);

            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        holder.mTvTime.setText(list.get(position).getTime());
        // Name and count are joined with a bare "x", so gift "Rose" with number 3 shows "Rosex3".
        holder.mTvGiftName.setText(list.get(position).getGiftname() + "x" + list.get(position).getNumber());
        ImgLoader.setImageCircleGif(context, list.get(position).getAvatar(), holder.mImLeftIcon);
        ImgLoader.setImageCircleGif(context, list.get(position).getTo_avatar(), holder.mImRightIcon);
        ImgLoader.display(context, list.get(position).getGifticon(), holder.mImGiftIcon);
        // Visibility is reset to VISIBLE on each bind because a reused row may have been set to
        // GONE for an earlier item.
        holder.mImSex.setVisibility(View.VISIBLE);
        // Sex "1" shows the boy icon and "2" the girl icon. Any other value hides the icon. getSex
        // must not return null, because equals is called on it directly.
        if (list.get(position).getSex().equals("1")) {
            ImgLoader.display(context, R.mipmap.icon_boy_fleet, holder.mImSex);
        } else if (list.get(position).getSex().equals("2")) {
            ImgLoader.display(context, R.mipmap.icon_girl_fleet, holder.mImSex);
        } else {
            holder.mImSex.setVisibility(View.GONE);
        }
        holder.mTvFraomName.setText(list.get(position).getUser_nickname());
        holder.mTvToName.setText(list.get(position).getTo_user_nickname());
        // New listeners are attached on every bind. Each one captures this call's final position,
        // so a reused row reports the user of the item it currently shows.
        holder.mImLeftIcon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The uid is turned into a String by appending an empty string.
                onClickListener.onLeftIconClick(list.get(position).getUid() + "");
            }
        });
        holder.mImRightIcon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Reports the receiving user's id, taken from getTouid, in the same way.
                onClickListener.onRightIconClick(list.get(position).getTouid() + "");
            }
        });
        return convertView;
    }

    class ViewHolder {
        private ImageView mImGiftIcon;
        private ImageView mImLeftIcon;
        private ImageView mImRightIcon;
        private ImageView mImSex;
        private TextView mTvFraomName;
        private TextView mTvToName;
        private TextView mTvTime;
        private TextView mTvGiftName;
    }

    /**
     * Callbacks for avatar taps: the left avatar gives the sender's uid and the right avatar gives
     * the receiver's uid.
     */
    public interface OnClickListener {
        void onLeftIconClick(String uid);

        void onRightIconClick(String toUid);
    }
}
