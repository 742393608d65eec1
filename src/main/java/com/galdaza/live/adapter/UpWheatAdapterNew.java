/*
 * Lists mic requests in a second layout. Each row shows the name, the avatar, a role badge chosen
 * by userType and a level image, in place of age and sex. Taps on agree and refuse go to the
 * UpWheatCallBack given through setCallBack. A ViewHolder kept in the view's tag lets ListView
 * recycle rows. The role styling and the level visibility are both reset on every bind, so a
 * recycled row reflects its current entry.
 */
package com.galdaza.live.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.galdaza.common.glide.ImgLoader;
import com.galdaza.live.R;
import com.galdaza.live.bean.ApplyWheatBean;

import java.util.List;

public class UpWheatAdapterNew extends BaseAdapter {
    /**
     * The reference is fixed, but the contents can change, and getCount reads the size on each
     * call.
     */
    private final List<ApplyWheatBean> list;
    private final Context context;
    /**
     * Set after construction, and must be set before a tap, because the listeners call it without
     * a null check.
     */
    private UpWheatCallBack callBack;


    public UpWheatAdapterNew(Context context, List<ApplyWheatBean> list) {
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
            convertView = View.inflate(context, R.layout.item_recly_up_wheat_apply_new, null);
            holder = new ViewHolder();

            holder.mImIcon = convertView.findViewById(R.id.img_avator);
            holder.mTvName = convertView.findViewById(R.id.tv_name);
            holder.mTvAgree = convertView.findViewById(R.id.btn_wheat_agree);
            holder.mTvRefuse = convertView.findViewById(R.id.btn_wheat_refuse);
            holder.mTvUserType = convertView.findViewById(R.id.tv_user_type);
            holder.mIvLevel = convertView.findViewById(R.id.im_level);

            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        holder.mTvName.setText(list.get(position).getName());
        ImgLoader.setImageCircleGif(context, list.get(position).getAvatar(), holder.mImIcon);
        // Listeners are rebuilt on every bind, so the captured position matches the row as it is
        // now bound.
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
        // userType 1 gets the violet avatar and badge with the text "老板". Every other value gets
        // the orange style with "主持". Both branches set all three properties so recycled rows are
        // fully reset.
        if (list.get(position).getUserType() == 1) {
            holder.mTvUserType.setText("老板");
            holder.mImIcon.setBackgroundResource(R.drawable.bg_violet_true_love_round_avatar);
            holder.mTvUserType.setBackgroundResource(R.drawable.bg_text_solid_border_violet);
        } else {
            holder.mTvUserType.setText("主持");
            holder.mImIcon.setBackgroundResource(R.drawable.bg_orange_round_avatar);
            holder.mTvUserType.setBackgroundResource(R.drawable.bg_text_solid_border_orange);
        }
        // userType 5 hides the level image, and any other value shows it. Combined with the branch
        // above, 1 gives violet "老板" with level, 5 gives orange "主持" without level, and 2 gives
        // orange "主持" with level.
        boolean isMicShow = list.get(position).getUserType() == 5 ? false : true;
        if (isMicShow) {
            ImgLoader.display(context, list.get(position).getLevelUrl(), holder.mIvLevel);
            // Visibility is set in both branches, so a row recycled from a type-5 entry shows its
            // level again.
            holder.mIvLevel.setVisibility(View.VISIBLE);
        } else {
            holder.mIvLevel.setVisibility(View.GONE);
        }

        return convertView;
    }

    /**
     * Same shape as UpWheatAdapter's callback but a separate type, so a host must implement this
     * one to register here.
     */
    public interface UpWheatCallBack {
        void onAgree(String uid, int position, int micPosition);

        void onRefuse(String uid, int position);
    }

    /**
     * Static, so holders keep no reference to the adapter.
     */
    static class ViewHolder {
        private ImageView mImIcon;
        private TextView mTvName;
        private TextView mTvAgree;
        private TextView mTvRefuse;
        private TextView mTvUserType;
        private ImageView mIvLevel;


    }
}
