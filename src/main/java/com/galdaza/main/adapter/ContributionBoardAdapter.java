/*
 * Shows a ranked board in a ListView-style list, one row per ContributionBoardBean, in list order.
 * Each row has a 1-based rank, a crown and colour for the top three, a level image, nickname, sex
 * icon, circular avatar and total followed by "贡献值". Row views are inflated once and their child
 * views cached in a ViewHolder stored as the row's tag, so recycled rows skip the findViewById
 * lookups. Tapping an avatar passes the row's uid as a string to the OnClickListener, which must
 * be set through setOnClickListener before any avatar can be tapped.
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
import com.galdaza.main.bean.ContributionBoardBean;

import java.util.List;

public class ContributionBoardAdapter extends BaseAdapter {

    private Context mContext;
    /**
     * Held by reference; its order is the ranking, so element 0 is shown as first place.
     */
    private List<ContributionBoardBean> list;

    public void setOnClickListener(OnClickListener onClickListener) {
        this.onClickListener = onClickListener;
    }

    /**
     * Called from every avatar click built in getView; stays null until setOnClickListener runs.
     */
    private OnClickListener onClickListener;

    public ContributionBoardAdapter(Context context, List<ContributionBoardBean> list) {
        this.mContext = context;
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
        // The id is the position itself, so ids are not stable across changes to the list.
        return i;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder viewHolder;
        View view;
        // A null convertView means no row is free to recycle, so a new row is inflated and its
        // holder attached as the tag; otherwise the cached holder is read back.
        if (convertView == null) {
            viewHolder = new ViewHolder();
            view = View.inflate(mContext, R.layout.item_charm_board, null);
            viewHolder.mTvCharm = view.findViewById(R.id.item_charm_board_charm);
            viewHolder.mTvIndex = view.findViewById(R.id.item_charm_board_index);
            viewHolder.mTvName = view.findViewById(R.id.item_charm_board_name);
            viewHolder.mImCrown = view.findViewById(R.id.item_charm_board_crown);
            viewHolder.mImIcon = view.findViewById(R.id.item_charm_board_icon);
            viewHolder.mImLevel = view.findViewById(R.id.item_charm_board_level);
            viewHolder.mImSex = view.findViewById(R.id.item_charm_board_sex);
            view.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) convertView.getTag();
            view = convertView;
        }
        // Positions are 0-based but ranks shown are 1-based, e.g. position 0 displays "1".
        int index = position + 1;
        viewHolder.mTvIndex.setText("" + index);
        // Set visible before the switch because a recycled row may still have the crown hidden
        // from the default branch.
        viewHolder.mImCrown.setVisibility(View.VISIBLE);
        // Only positions 0, 1 and 2 get the first, second and third colours and crowns; every
        // later rank is gray and its crown is made INVISIBLE, which keeps its space in the layout.
        switch (position) {
            case 1:
                viewHolder.mTvIndex.setTextColor(mContext.getResources().getColor(R.color.board_second));
                ImgLoader.display(mContext, R.mipmap.icon_crown_second, viewHolder.mImCrown);
                break;
            case 2:
                viewHolder.mTvIndex.setTextColor(mContext.getResources().getColor(R.color.board_third));
                ImgLoader.display(mContext, R.mipmap.icon_crown_third, viewHolder.mImCrown);
                break;
            case 0:
                viewHolder.mTvIndex.setTextColor(mContext.getResources().getColor(R.color.board_first));
                ImgLoader.display(mContext, R.mipmap.icon_crown_first, viewHolder.mImCrown);
                break;
            default:
                viewHolder.mTvIndex.setTextColor(mContext.getResources().getColor(R.color.gray));
                viewHolder.mImCrown.setVisibility(View.INVISIBLE);
                break;
        }
        ImgLoader.setImageGif(mContext, list.get(position).getLevel_picture(), viewHolder.mImLevel);
        viewHolder.mTvName.setText(list.get(position).getUser_nickname());
        // Restored to visible each time because a recycled row may have been set to GONE below.
        viewHolder.mImSex.setVisibility(View.VISIBLE);
        // Sex "1" shows the boy icon, "2" the girl icon and any other value hides the icon; getSex
        // must not return null here.
        if (list.get(position).getSex().equals("1")) {//男
            ImgLoader.display(mContext, R.mipmap.icon_boy_fleet, viewHolder.mImSex);
        } else if (list.get(position).getSex().equals("2")) {
            ImgLoader.display(mContext, R.mipmap.icon_girl_fleet, viewHolder.mImSex);
        } else {
            viewHolder.mImSex.setVisibility(View.GONE);
        }
        ImgLoader.setImageCircleGif(mContext, list.get(position).getAvatar(), viewHolder.mImIcon);
        viewHolder.mTvCharm.setText(list.get(position).getTotal() + "贡献值");
        // A new listener is attached on each bind and captures this position, so a recycled view
        // always reports the uid of the row it now shows.
        viewHolder.mImIcon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onClickListener.onIconClick(list.get(position).getUid() + "");
            }
        });
        return view;
    }

    class ViewHolder {
        private ImageView mImCrown;
        private ImageView mImIcon;
        private ImageView mImLevel;
        private ImageView mImSex;
        private TextView mTvCharm;
        private TextView mTvIndex;
        private TextView mTvName;
    }

    public interface OnClickListener {
        void onIconClick(String uid);
    }
}
