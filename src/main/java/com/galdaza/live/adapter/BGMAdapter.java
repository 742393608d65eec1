/*
 * Lists background-music entries in one of two modes fixed at construction. In the user's own list
 * (isMine) the button plays a track and a long press asks to delete it; in the recommended list
 * (isRecommend) the button adds the track. The button icon mirrors each BGMBean's loading, playing
 * and collection flags, so callers change those flags and notify the adapter to update it. Clicks
 * report the bound position to the listener registered for the mode.
 */
package com.galdaza.live.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.galdaza.live.R;
import com.galdaza.live.bean.BGMBean;

import java.util.List;

public class BGMAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private Context context;
    private List<BGMBean> list;

    private boolean isMine; //是否自己的列表
    private boolean isRecommend; //是否推荐列表
    private boolean isHostMain; //是否主播在直播间

    /**
     * Must be set before clicks in the isRecommend mode, since clicks call it without a null
     * check.
     */
    public void setOnRecommendBGMClickListener(OnRecommendBGMClickListener onRecommendBGMClickListener) {
        this.onRecommendBGMClickListener = onRecommendBGMClickListener;
    }

    /**
     * Must be set before clicks in the isMine mode, since clicks call it without a null check.
     */
    public void setOnBGMClickListener(OnMyBGMClickListener onMyBGMClickListener) {
        this.onMyBGMClickListener = onMyBGMClickListener;
    }

    private OnMyBGMClickListener onMyBGMClickListener;
    private OnRecommendBGMClickListener onRecommendBGMClickListener;

    public interface OnMyBGMClickListener {
        void onClickDeleteBGM(int position);

        void onClickStartBGM(int position);
    }

    public interface OnRecommendBGMClickListener {
        void addBGM(int position);
    }

    public void setHostMain(boolean hostMain) {
        isHostMain = hostMain;
    }

    /**
     * If both flags are true, the button only plays and a long press deletes. If neither is true,
     * clicks and long presses do nothing.
     */
    public BGMAdapter(Context context, List<BGMBean> list, boolean isMine, boolean isRecommend) {
        this.context = context;
        this.list = list;
        this.isMine = isMine;
        this.isRecommend = isRecommend;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_bgm, parent, false);
        return new BGMAdapter.ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        BGMAdapter.ViewHolder viewHolder = (BGMAdapter.ViewHolder) holder;
        // Builds "name - singer", or just the name when the singer is empty.
        viewHolder.tvName.setText(list.get(position).getMusic_name() + (TextUtils.isEmpty(list.get(position).getMusic_singer()) ? "" : " - " + list.get(position).getMusic_singer()));
        viewHolder.tvDesc.setText("上传者-" + list.get(position).getMusic_uploader());
        // Selecting the TextView is what lets marquee scrolling run when its ellipsize is set to
        // marquee.
        viewHolder.tvName.setSelected(true);

        viewHolder.ivBtm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (isMine) {
                    // position is the one captured at this bind; it is not refreshed if items move
                    // without a rebind.
                    onMyBGMClickListener.onClickStartBGM(position);
                } else if (isRecommend) {
                    onRecommendBGMClickListener.addBGM(position);
                }
            }
        });

        viewHolder.rlParent.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                if (isMine) {
                    onMyBGMClickListener.onClickDeleteBGM(position);
                }
                // Returning false leaves the long press unconsumed.
                return false;
            }
        });

        if (isMine) {
            // Loading takes priority over playing: a loading track shows the spinner GIF whatever
            // its play state.
            if (list.get(position).isLoading()) {
                Glide.with(context).asGif().load(R.drawable.loading).centerInside().into(viewHolder.ivBtm);
            } else {
                if (list.get(position).isPlaying()) {
                    Glide.with(context).asGif().load(R.drawable.bgm_playing).centerInside().into(viewHolder.ivBtm);
                } else {
                    viewHolder.ivBtm.setImageResource(R.drawable.icon_bgm_play);
                }
            }
        }
        if (isRecommend) {

            if (list.get(position).isLoading()) {
                Glide.with(context).asGif().load(R.drawable.loading).centerInside().into(viewHolder.ivBtm);
            } else {
                // is_collection 1 marks a track that is already added, shown with the success
                // icon; any other value shows the add icon.
                if (list.get(position).getIs_collection() == 1) {
                    viewHolder.ivBtm.setImageResource(R.drawable.icon_success);
                } else {
                    viewHolder.ivBtm.setImageResource(R.drawable.icon_bgm_add);
                }
            }
        }


    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    class ViewHolder extends RecyclerView.ViewHolder {

        private ImageView ivBtm;
        private TextView tvDesc;
        private TextView tvName;
        private RelativeLayout rlParent;

        /**
         * Sets a default icon by mode before the first bind. When both flags are true the play
         * icon wins, because it is set last.
         */
        public ViewHolder(@NonNull View itemView) {

            super(itemView);
            ivBtm = itemView.findViewById(R.id.iv_btn);
            tvDesc = itemView.findViewById(R.id.tv_desc);
            tvName = itemView.findViewById(R.id.tv_name);
            rlParent = itemView.findViewById(R.id.rl_parent);
            if (isRecommend) {
                ivBtm.setImageResource(R.drawable.icon_bgm_add);
            }
            if (isMine) {
                ivBtm.setImageResource(R.drawable.icon_bgm_play);
            }
        }
    }
}
