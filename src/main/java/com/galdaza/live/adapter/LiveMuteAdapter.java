/*
 * Binds a list of MuteListBean entries into recycled ListView rows. Each row shows a 1-based rank,
 * a circle-cropped avatar, name, age, sex badge, the entry's time value and an action button. The
 * button passes its row index to CancelMuteListener, so setCancelMuteListener must be called
 * before any button can be tapped, because the click handler calls the listener directly. Row
 * views are reused through a ViewHolder kept in each view's tag.
 */
package com.galdaza.live.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.load.resource.bitmap.CircleCrop;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.Target;
import com.galdaza.common.CommonAppConfig;
import com.galdaza.common.utils.CommonIconUtil;
import com.galdaza.live.R;
import com.galdaza.live.bean.MuteListBean;

import java.util.List;

public class LiveMuteAdapter extends BaseAdapter {
    private Context context;
    /**
     * Kept by reference, so whatever the caller later does to this list is what getCount and
     * getView read.
     */
    private List<MuteListBean> listBeans;
    private CancelMuteListener cancelMuteListener;

    public void setCancelMuteListener(CancelMuteListener cancelMuteListener) {
        this.cancelMuteListener = cancelMuteListener;
    }

    public interface  CancelMuteListener{
        /**
         * Receives the adapter index captured when the row was bound, which the caller can use to
         * index the same list it passed in.
         */
        void onCancelMute(int position);
    }


    public LiveMuteAdapter(Context context, List<MuteListBean> listBeans) {
        this.context = context;
        this.listBeans = listBeans;
    }

    @Override
    public int getCount() {
        return listBeans.size();
    }

    @Override
    public Object getItem(int position) {
        return listBeans.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The id is just the position, so ids change whenever items are inserted or removed.
        return position;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        // A view is inflated only when none is recycled, so the findViewById lookups run once per
        // view and later binds read the holder from the tag.
        if (convertView == null) {
            convertView = View.inflate(context, R.layout.item_recly_live_mute, null);
            holder = new ViewHolder();
            holder.mImIcon = convertView.findViewById(R.id.img_avator);
            holder.mImSex = convertView.findViewById(R.id.sex);
            holder.mTvAge = convertView.findViewById(R.id.age);
            holder.mTvMute = convertView.findViewById(R.id.tv_mute);
            holder.mTvMuteTime = convertView.findViewById(R.id.tv_mute_time);
            holder.mTvName = convertView.findViewById(R.id.tv_name);
            holder.mTvPositon = convertView.findViewById(R.id.tv_serial_number);
            holder.mView = convertView.findViewById(R.id.sex_group);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }

        // Positions are 0-based, so position 0 shows "1".
        holder.mTvPositon.setText(Integer.toString(position+1));

        // The extension test ignores case, so "A.GIF" also takes this branch. Its listener returns
        // false from both callbacks, which leaves Glide to set the image or the error itself. Both
        // branches apply the same circle crop.
        if (listBeans.get(position).getUserinfo().getAvatar().toLowerCase().endsWith(".gif")) {
            Glide.with(context).load(listBeans.get(position).getUserinfo().getAvatar()).diskCacheStrategy(DiskCacheStrategy.AUTOMATIC).listener(new RequestListener() {
                        @Override
                        public boolean onLoadFailed(GlideException e, Object o, Target target, boolean b) {
                            return false;
                        }

                        @Override
                        public boolean onResourceReady(Object o, Object o2, Target target, DataSource dataSource, boolean b) {

                            return false;
                        }

                    })
                    .apply(RequestOptions.bitmapTransform(new CircleCrop()))
                    .into(holder.mImIcon);
        } else {
            Glide.with(context).load(listBeans.get(position).getUserinfo().getAvatar())
                    .apply(RequestOptions.bitmapTransform(new CircleCrop()))
                    .into(holder.mImIcon);
        }

        holder.mTvMuteTime.setText(listBeans.get(position).getFree_times());
        holder.mTvName.setText(listBeans.get(position).getUserinfo().getUser_nickname());
        holder.mTvAge.setText(listBeans.get(position).getUserinfo().getAge());
        holder.mTvMute.setText("解禁");
        // The button is hidden only on the row whose user id equals the signed-in user's id. The
        // else branch matters because a recycled view may still carry GONE from an earlier bind.
        if (listBeans.get(position).getUser_id().equals(CommonAppConfig.getInstance().getUserBean().getId())) {
            holder.mTvMute.setVisibility(View.GONE);
        } else {
            holder.mTvMute.setVisibility(View.VISIBLE);
        }

        // The sex field is parsed as an int, so a non-numeric value throws NumberFormatException
        // during binding. The same number picks both the icon and the badge background.
        int sex = Integer.parseInt(listBeans.get(position).getUserinfo().getSex());
        holder.mImSex.setImageDrawable(CommonIconUtil.getSexDrawable(sex));
        holder.mView.setBackground(CommonIconUtil.getSexBgDrawable(sex));
        // A new listener is set on every bind, which replaces the one a recycled view held and
        // captures this row's final position.
        holder.mTvMute.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
               cancelMuteListener.onCancelMute(position);
            }
        });
        return convertView;
    }


    /**
     * Caches one row's child views so rebinding skips the view lookups.
     */
    class ViewHolder {
        private ImageView mImIcon;
        private TextView mTvName;
        private TextView mTvMuteTime;
        private TextView mTvPositon;
        private TextView mTvMute;
        private TextView mTvAge;
        private ImageView mImSex;
        private View mView;
    }
}
