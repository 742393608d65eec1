/*
 * Lists pending requests to go on mic. Each row shows the applicant's name, avatar, requested mic
 * position with the "号麦" suffix, age and sex styling, plus agree and refuse buttons. Taps are
 * forwarded to the UpWheatCallBack set through setCallBack, and the agree path also passes the
 * requested mic position. Rows are recycled through a ViewHolder kept in the view's tag.
 */
package com.galdaza.live.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.galdaza.common.glide.ImgLoader;
import com.galdaza.common.utils.CommonIconUtil;
import com.galdaza.live.R;
import com.galdaza.live.bean.ApplyWheatBean;

import java.util.List;

/**
 * @ Describe: 上麦申请
 */
public class UpWheatAdapter extends BaseAdapter {
    private List<ApplyWheatBean> list;
    private Context context;
    /**
     * Must be set before any button is tapped, since the click listeners call it without a null
     * check.
     */
    private UpWheatCallBack callBack;


    public UpWheatAdapter(Context context, List<ApplyWheatBean> list) {
        this.context = context;
        this.list = list;
    }

    public void setCallBack(UpWheatCallBack callBack) {
        this.callBack = callBack;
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
        ViewHolder holder = null;
        if (convertView == null) {
            convertView = View.inflate(context, R.layout.item_recly_up_wheat_apply, null);
            holder = new ViewHolder();

            holder.mImIcon = convertView.findViewById(R.id.img_avator);
            holder.mImSex = convertView.findViewById(R.id.sex);
            holder.mTvPosition = convertView.findViewById(R.id.tv_serial_number);
            holder.mTvName = convertView.findViewById(R.id.tv_name);
            holder.mTvAge = convertView.findViewById(R.id.age);
            holder.mSex = convertView.findViewById(R.id.sex_group);
            holder.mTvAgree = convertView.findViewById(R.id.btn_wheat_agree);
            holder.mTvRefuse = convertView.findViewById(R.id.btn_wheat_refuse);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        holder.mTvName.setText(list.get(position).getName());
        ImgLoader.setImageCircleGif(context, list.get(position).getAvatar(), holder.mImIcon);
        // The mic position is turned into text by concatenation, so an int never reaches setText
        // as a resource id.
        holder.mTvPosition.setText(list.get(position).getMicPosition() + "号麦");
        // Concatenating "" turns the age into a String, because setText with an int would look it
        // up as a string resource id.
        holder.mTvAge.setText(list.get(position).getAge() + "");
        int sex = list.get(position).getSex();
        // The same sex value picks both the icon and the sex group's background, so the two always
        // match.
        holder.mImSex.setImageDrawable(CommonIconUtil.getSexDrawable(sex));
        holder.mSex.setBackground(CommonIconUtil.getSexBgDrawable(sex));
        // Listeners are replaced on every bind, so a recycled row reports its current position and
        // not the one it was created for. list.get(position) runs at tap time and reads whatever
        // the list holds at that index then.
        holder.mTvAgree.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                callBack.onAgree(list.get(position).getUid(), position, list.get(position).getMicPosition());
            }
        });
        holder.mTvRefuse.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                callBack.onRefuse(list.get(position).getUid(), position);
            }
        });

        return convertView;
    }

    /**
     * Implemented by the host. position is the row index in the list, and micPosition is the value
     * from getMicPosition for that entry.
     */
    public interface UpWheatCallBack {
        void onAgree(String uid, int position, int micPosition);

        void onRefuse(String uid, int position);
    }

    class ViewHolder {
        private ImageView mImIcon;
        private ImageView mImSex;
        private TextView mTvPosition;
        private TextView mTvName;
        private TextView mTvAge;
        private View mSex;//性别，用于区分男女使用不同背景
        private TextView mTvAgree;
        private TextView mTvRefuse;

    }
}
