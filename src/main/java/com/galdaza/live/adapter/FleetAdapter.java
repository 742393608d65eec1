/*
 * Binds gang-up fleet rows to a ListView and puts one action button on each row, with its label,
 * colors and click meaning taken from the fleet status and the viewer's role. The viewer counts as
 * host when LiveGangUpListViewHolder.isHost is set, as a member when their id is the fleet's uid
 * or appears in its comma-separated player list, and otherwise as an outsider. getView writes an
 * action code into the shared type field and copies it into the row's click listener. That
 * listener hands the position, code and bean to the OnClickListener given to the constructor.
 */
package com.galdaza.live.adapter;

import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.galdaza.common.CommonAppConfig;
import com.galdaza.common.glide.ImgLoader;
import com.galdaza.common.utils.ToastUtil;
import com.galdaza.live.R;
import com.galdaza.live.bean.GangUpFleetBean;
import com.galdaza.live.ui.view.LiveGangUpListViewHolder;

import java.util.List;

import pl.droidsonroids.gif.GifImageView;

public class FleetAdapter extends BaseAdapter {

    private Context context;
    private List<GangUpFleetBean> list;
    /**
     * Only set to 1 for a host row that is not in game, or to 2 for a "3" row seen by a
     * non-member. Other rows reset it to -1.
     */
    int type = -1;  //1解散车队 2申请上车
    /**
     * Receives every button click except those on status "1" or "4" rows; it is called without a
     * null check, so it must be supplied.
     */
    private OnClickListener onClickListener;

    public interface OnClickListener {
        void onClick(int position, int type, GangUpFleetBean gangUpFleetBean);
    }


    public FleetAdapter(Context context, List<GangUpFleetBean> list, OnClickListener onClickListener) {
        this.context = context;
        this.list = list;
        this.onClickListener = onClickListener;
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
        View view;
        ViewHolder holder;
        // Views are looked up once per inflated row and cached in the holder stored as the tag.
        if (convertView == null) {
            view = View.inflate(context, R.layout.item_fleet_list, null);
            holder = new ViewHolder();

            holder.mTvCount = view.findViewById(R.id.item_fleet_count);
            holder.mTvName = view.findViewById(R.id.item_fleet_name);
            holder.mTvTag = view.findViewById(R.id.item_fleet_tag);
            holder.mTvTitle = view.findViewById(R.id.item_fleet_title);
            holder.mTvZone = view.findViewById(R.id.item_fleet_zone);
            holder.mIcon = view.findViewById(R.id.item_fleet_icon);
            holder.mDot = view.findViewById(R.id.view_dot);
            holder.mTvButton = view.findViewById(R.id.fleet_btn);
            holder.mTvButtonGroup = view.findViewById(R.id.btn_group);
            holder.mImSex = view.findViewById(R.id.item_fleet_sex);
            holder.gif_level = view.findViewById(R.id.gif_level);
            view.setTag(holder);
        } else {
            view = convertView;
            holder = (ViewHolder) view.getTag();
        }

        StringBuilder sb = new StringBuilder();
        // Grade goes in brackets before the title, so grade A with title Fun gives "[A] Fun"; when
        // both are empty the title text is empty.
        if (!TextUtils.isEmpty(list.get(position).getGrade())) {
            sb.append("["+list.get(position).getGrade() + "] ");
        }
        if (!TextUtils.isEmpty(list.get(position).getTitle())) {
            sb.append(list.get(position).getTitle());
        }

        holder.mTvTitle.setText(sb.toString());

        ImgLoader.setImageGif(context, list.get(position).getLevel_icon(), holder.gif_level);

        // An empty zone or tag becomes a single space rather than empty text.
        holder.mTvZone.setText(TextUtils.isEmpty(list.get(position).getZone()) ? " " : list.get(position).getZone());

        holder.mTvTag.setText(!TextUtils.isEmpty(list.get(position).getTag()) ? list.get(position).getTag() : " ");

        holder.mTvName.setText(list.get(position).getUser_nickname());

        // Shows current over maximum members, so 3 and 5 give 3/5.
        holder.mTvCount.setText(list.get(position).getTeam_number() + "/" + list.get(position).getMax_number());

        // Sex "1" and "2" pick the boy and girl icons; any other value clears the image, so a
        // recycled row does not show the previous icon.
        if (list.get(position).getSex().equals("1")) {
            holder.mImSex.setImageDrawable(context.getResources().getDrawable(R.mipmap.icon_boy_fleet));
        } else if(list.get(position).getSex().equals("2")) {
            holder.mImSex.setImageDrawable(context.getResources().getDrawable(R.mipmap.icon_girl_fleet));
        } else {
            holder.mImSex.setImageDrawable(null);
        }

        ImgLoader.setImageCircleGif(context, list.get(position).getAvatar(), holder.mIcon);

        // Cleared before every bind because all rows share this field; without the reset, a row
        // with no action would inherit the code of the last row bound.
        type = -1;
        // Hosts see "游戏中" for status "1" and "解散" with code 1 for any other status.
        if (LiveGangUpListViewHolder.isHost) {
            if (list.get(position).getStatus().equals("1")) {
                holder.mTvButton.setText("游戏中");
                // An alpha of 20 out of 255 makes the in-game label nearly transparent white.
                holder.mTvButton.setTextColor(Color.argb(20, 255, 255, 255));

                holder.mDot.setBackgroundResource(R.drawable.shape_fleet_dot_two);
                holder.mTvButtonGroup.setBackgroundResource(R.drawable.shape_fleet_btn_stroke_two);
            } else {
                holder.mTvButton.setText("解散");
                holder.mTvButton.setTextColor(Color.rgb(252, 113, 94));

                holder.mDot.setBackgroundResource(R.drawable.shape_fleet_dot_four);
                holder.mTvButtonGroup.setBackgroundResource(R.drawable.shape_fleet_btn_stroke_four);

                type = 1;
            }
        } else {
            // Applies when the viewer owns the fleet or is one of the comma-separated ids in its
            // player string. Unlike the branch below, status "3" here does not set type.
            if (CommonAppConfig.getInstance().getUserBean().getId().equals(list.get(position).getUid()) ||
                    ("," + list.get(position).getPlayer() + ",").contains("," + CommonAppConfig.getInstance().getUserBean().getId() + ",")) {
                // Reached only by members; wrapping the player list in commas means "12,34"
                // becomes ",12,34,", which matches user 12 but not user 1.
                if (list.get(position).getStatus().equals("1")) {
                    holder.mTvButton.setText("游戏中");
                    holder.mTvButton.setTextColor(Color.argb(20, 255, 255, 255));

                    holder.mDot.setBackgroundResource(R.drawable.shape_fleet_dot_two);
                    holder.mTvButtonGroup.setBackgroundResource(R.drawable.shape_fleet_btn_stroke_two);
                } else if (list.get(position).getStatus().equals("4")) {
                    holder.mTvButton.setText("已上车");
                    holder.mTvButton.setTextColor(Color.rgb(137, 94, 252));

                    holder.mDot.setBackgroundResource(R.drawable.shape_fleet_dot_three);
                    holder.mTvButtonGroup.setBackgroundResource(R.drawable.shape_fleet_btn_stroke_three);
                } else if (list.get(position).getStatus().equals("3")) {
                    holder.mTvButton.setText("上车");
                    holder.mTvButton.setTextColor(Color.rgb(92, 229, 252));

                    holder.mDot.setBackgroundResource(R.drawable.shape_fleet_dot_one);
                    holder.mTvButtonGroup.setBackgroundResource(R.drawable.shape_fleet_btn_stroke_one);
                }
            } else {
                // Outsiders get an action code only on status "3", where it is 2; status "4" shows
                // the same joined label that members see.
                if (list.get(position).getStatus().equals("1")) {
                    holder.mTvButton.setText("游戏中");
                    holder.mTvButton.setTextColor(Color.argb(20, 255, 255, 255));

                    holder.mDot.setBackgroundResource(R.drawable.shape_fleet_dot_two);
                    holder.mTvButtonGroup.setBackgroundResource(R.drawable.shape_fleet_btn_stroke_two);
                }   else if (list.get(position).getStatus().equals("3")) {
                    holder.mTvButton.setText("上车");
                    holder.mTvButton.setTextColor(Color.rgb(92, 229, 252));

                    holder.mDot.setBackgroundResource(R.drawable.shape_fleet_dot_one);
                    holder.mTvButtonGroup.setBackgroundResource(R.drawable.shape_fleet_btn_stroke_one);

                    type = 2;
                } else if (list.get(position).getStatus().equals("4")) {
                    holder.mTvButton.setText("已上车");
                    holder.mTvButton.setTextColor(Color.rgb(137, 94, 252));

                    holder.mDot.setBackgroundResource(R.drawable.shape_fleet_dot_three);
                    holder.mTvButtonGroup.setBackgroundResource(R.drawable.shape_fleet_btn_stroke_three);
                }
            }
        }

        // A new listener is attached on every bind so that it captures this row's position. Status
        // "1" clicks do nothing, and status "4" only shows a toast. Any other click passes the
        // type this row set when it was bound.
        final int rowType = type;
        holder.mTvButtonGroup.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Status is read from the list at click time, while the action code was fixed when
                // the row was bound.
                if (list.get(position).getStatus().equals("1")) {
                    return;
                }
                if (list.get(position).getStatus().equals("4")) {
                    ToastUtil.show("已加入此车队");
                    return;
                }
                // A host row whose status is neither "1" nor "4" sends 1, an outsider's status "3"
                // row sends 2, and every other row that gets this far sends -1.
                onClickListener.onClick(position, rowType, list.get(position));
            }
        });

        return view;
    }

    class ViewHolder {
        private TextView mTvCount;
        private TextView mTvName;
        private TextView mTvTag;
        private TextView mTvTitle;
        private TextView mTvZone;
        private TextView mTvButton;
        private FrameLayout mTvButtonGroup;
        private ImageView mIcon;
        private ImageView mImSex;
        private View mDot;
        private GifImageView gif_level;
    }
}
