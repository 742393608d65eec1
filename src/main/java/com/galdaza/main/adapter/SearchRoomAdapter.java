/*
 * Shows searched rooms in a ListView through BaseAdapter, reading each row from the list passed to
 * the constructor. getView reuses recycled row views through a ViewHolder kept in the view's tag.
 * It fills the thumbnail, title, ID and hotness label for each row. A click hands that row's
 * RoomList to the listener registered through setmOnClickListener.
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
import com.galdaza.main.bean.RoomList;

import java.util.List;

public class SearchRoomAdapter extends BaseAdapter {
    private Context context;
    private List<RoomList> list;
    /**
     * Row clicks call onRoomItemClick on this with no null check, so it must be set before any row
     * can be clicked.
     */
    private onClickListener mOnClickListener;

    public SearchRoomAdapter(Context context, List<RoomList> list) {
        this.context = context;
        this.list = list;

    }

    public void setmOnClickListener(onClickListener onClickListener) {
        mOnClickListener = onClickListener;
    }

    @Override
    public int getCount() {
        // Reads the constructor's list directly, so changes to that list show up after
        // notifyDataSetChanged.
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
        ViewHolder viewHolder;
        // A new view is inflated only when ListView has no recycled view to offer. Otherwise the
        // holder stored in the recycled view's tag is reused, which skips the findViewById
        // lookups.
        if (convertView == null) {
            //填充view视图
            convertView = View.inflate(context, R.layout.item_search_room, null);

            viewHolder = new ViewHolder();
            convertView.setTag(viewHolder);

            //实例化Viewholder对象的每个属性
            viewHolder.mThumb = convertView.findViewById(R.id.search_room_icon);
            viewHolder.mName = convertView.findViewById(R.id.search_room_name);
            viewHolder.mTvHot = convertView.findViewById(R.id.search_room_hot);
            viewHolder.mTvId = convertView.findViewById(R.id.search_room_id);
            viewHolder.mImHot = convertView.findViewById(R.id.search_img_room);
        } else {
            viewHolder = (ViewHolder) convertView.getTag();
        }
        // The hot badge gif is loaded again on every bind, whether the view is new or recycled.
        ImgLoader.setImageGif(context, R.drawable.icon_gif_hot, viewHolder.mImHot);
        // A new listener is set on every bind so that it captures the current position. A recycled
        // view then reports its new row, not the one it first showed.
        convertView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                v.getTag();
                // The position argument is always 0. The room object is the part that identifies
                // the click.
                mOnClickListener.onRoomItemClick(list.get(position), 0);
            }
        });
        ImgLoader.setImageGifCorner(context, list.get(position).getThumb(), viewHolder.mThumb);
        viewHolder.mName.setText(list.get(position).getTitle());
        // Builds labels such as "ID 1024" and "热度" followed by the hotness number.
        viewHolder.mTvId.setText("ID " + list.get(position).getId());
        viewHolder.mTvHot.setText("热度" + list.get(position).getRoom_hot_number());
        return convertView;
    }

    class ViewHolder {

        ImageView mThumb;
        TextView mName, mTvHot, mTvId;
        ImageView mImHot;

    }

    public interface onClickListener {
        void onRoomItemClick(RoomList room, int position);
    }
}
