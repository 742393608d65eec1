/*
 * Feeds a ranking list view of users by charm total, recycling rows through convertView and a
 * ViewHolder held in the view tag. The list passed to the constructor is kept by reference, so the
 * caller's list is what gets displayed. Rank position decides the index colour and crown: the
 * first three rows get their own colour and crown image, and the rest are grey with no crown.
 * Tapping an avatar hands that user's uid as a string to the registered OnClickListener.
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
import com.galdaza.main.bean.CharmBoardBean;

import java.util.List;

public class CharmBoardAdapter extends BaseAdapter{

    private Context context;
    private List<CharmBoardBean> list;
    private OnClickListener onClickListener;

    public void setOnClickListener(OnClickListener onClickListener) {
        this.onClickListener = onClickListener;
    }

    public interface OnClickListener{
        void onIconClick(String uid);
    }

    public CharmBoardAdapter(Context context, List<CharmBoardBean> list) {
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
        View view;
        ViewHolder holder;
        if(convertView == null){
            holder = new ViewHolder();
            // Inflated with a null parent, so layout params from the root of item_charm_board are
            // not applied.
            view = View.inflate(context, R.layout.item_charm_board,null);
            holder.mTvCharm = view.findViewById(R.id.item_charm_board_charm);
            holder.mTvIndex = view.findViewById(R.id.item_charm_board_index);
            holder.mTvName = view.findViewById(R.id.item_charm_board_name);
            holder.mImCrown = view.findViewById(R.id.item_charm_board_crown);
            holder.mImIcon = view.findViewById(R.id.item_charm_board_icon);
            holder.mImLevel = view.findViewById(R.id.item_charm_board_level);
            holder.mImSex = view.findViewById(R.id.item_charm_board_sex);
            view.setTag(holder);
        }else {
            view = convertView;
            holder = (ViewHolder) view.getTag();
        }
        // The index shown is one-based, so position 0 displays 1.
        holder.mTvIndex.setText(position + 1 + "");
        // Reset before the switch because a recycled row may have been hidden by the default
        // branch on an earlier bind.
        holder.mImCrown.setVisibility(View.VISIBLE);
        switch (position){
            case 0:
                holder.mTvIndex.setTextColor(context.getResources().getColor(R.color.board_first));
                ImgLoader.display(context, R.mipmap.icon_crown_first, holder.mImCrown);
                break;
            case 1:
                holder.mTvIndex.setTextColor(context.getResources().getColor(R.color.board_second));
                ImgLoader.display(context, R.mipmap.icon_crown_second, holder.mImCrown);
                break;
            case 2:
                holder.mTvIndex.setTextColor(context.getResources().getColor(R.color.board_third));
                ImgLoader.display(context, R.mipmap.icon_crown_third, holder.mImCrown);
                break;
            default:
                holder.mTvIndex.setTextColor(context.getResources().getColor(R.color.gray));
                holder.mImCrown.setVisibility(View.INVISIBLE);
                break;
        }
        ImgLoader.setImageCircleGif(context, list.get(position).getAvatar(), holder.mImIcon);
        holder.mTvName.setText(list.get(position).getUser_nickname());
        // Visibility is restored on each bind for the same reason. Sex "1" gets the boy icon, "2"
        // the girl icon, and any other value hides the icon.
        holder.mImSex.setVisibility(View.VISIBLE);
        if(list.get(position).getSex().equals("1")){
            ImgLoader.display(context, R.mipmap.icon_boy_fleet, holder.mImSex);
        }else if(list.get(position).getSex().equals("2")){
            ImgLoader.display(context, R.mipmap.icon_girl_fleet, holder.mImSex);
        }else{
            holder.mImSex.setVisibility(View.GONE);
        }
        ImgLoader.setImageGif(context, list.get(position).getLevel_picture(), holder.mImLevel);
        // The total is followed by a fixed charm-value suffix.
        holder.mTvCharm.setText(list.get(position).getTotal() + " 魅力值");
        // A new listener is attached on each bind, so it captures the current position rather than
        // the one the recycled view was first built for.
        holder.mImIcon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onClickListener.onIconClick(list.get(position).getUid() + "");
            }
        });
        return view;
    }

    /**
     * Holds the row's child views, so findViewById runs only when a row is first inflated.
     */
    class ViewHolder{
        private TextView mTvIndex;
        private TextView mTvName;
        private TextView mTvCharm;
        private ImageView mImIcon;
        private ImageView mImSex;
        private ImageView mImLevel;
        private ImageView mImCrown;
    }
}
