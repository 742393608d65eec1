/*
 * Shows a selectable list of users to share with, each row having an avatar, nickname, ID, sex
 * badge, optional age, a picture and a check mark. Full binds go through convert. A partial bind
 * with the "check" payload redraws only the check mark, so selection can change without reloading
 * images. isCheck and getCheckList scan the backing data for entries whose isCheck is true.
 */
package com.galdaza.common.adapter;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.galdaza.common.R;
import com.galdaza.common.adapter.base.BaseReclyViewHolder;
import com.galdaza.common.adapter.base.BaseRecyclerAdapter;
import com.galdaza.common.bean.ShareUserNcBean;
import com.galdaza.common.glide.ImgLoader;
import com.galdaza.common.utils.CommonIconUtil;

import java.util.ArrayList;
import java.util.List;

public class ShareUserNcAdapter extends BaseRecyclerAdapter<ShareUserNcBean, BaseReclyViewHolder> {

    public ShareUserNcAdapter(List<ShareUserNcBean> data) {
        super(data);
    }

    @Override
    public int getLayoutId() {
        return R.layout.item_share_user_nc;
    }


    @Override
    protected void convert(BaseReclyViewHolder helper, ShareUserNcBean item) {
        // Rows are marked non-recyclable, so each bound row keeps its own views.
        helper.setIsRecyclable(false);
        final int dataType = item.getDataType();
        // dataType 1 hides the ID text and 2 shows it. Any other value leaves its visibility as it
        // already was.
        if (dataType == 1) {
            helper.setVisible(R.id.tv_share_id, false);
        }
        if (dataType == 2) {
            helper.setVisible(R.id.tv_share_id, true);
        }
        ImageView im_share=helper.getView(R.id.iv_share);
        ImageView im_gift=helper.getView(R.id.iv_share_title);
        ImageView im_check=helper.getView(R.id.iv_check);
        Context context = mContext;

        // The avatar and the picture are only loaded when mContext is non-null.
        if (context != null) {
            ImgLoader.setImageCircleBorder(mContext, "" + item.getAvatar_thumb(), im_share,0.5f,R.color.F2F2F2);
        }
        helper.setText(R.id.tv_share, item.getUser_nickname());
        helper.setText(R.id.tv_share_id, "ID:" + item.getId());

        // The sex string is parsed with Integer.valueOf, so a non-numeric or null sex value throws
        // instead of choosing a default.
        Drawable sex_bg_drawable = CommonIconUtil.getSexBgDrawable(Integer.valueOf(item.getSex()));
        LinearLayout sex_group = helper.getView(R.id.sex_group);
        sex_group.setBackground(sex_bg_drawable);
        Drawable drawable = CommonIconUtil.getSexDrawable(Integer.valueOf(item.getSex()));
        helper.setImageDrawable(R.id.sex, drawable);
        // Age is hidden when it is null or empty, and shown with its text otherwise.
        if(item.getAge()==null||item.getAge().isEmpty()){
            helper.setVisible(R.id.age,false);
        }else{
            helper.setVisible(R.id.age,true);
            helper.setText(R.id.age, item.getAge());
        }

        if (context != null) {
            ImgLoader.setImageGif(mContext, "" + item.getThumb(), im_gift);
        }

        if(item.isCheck()){
            helper.setImageDrawable(R.drawable.icon_check_yes,R.id.iv_check);
        }else{
            helper.setImageDrawable(R.drawable.icon_check_no,R.id.iv_check);
        }
    }

    @Override
    public void onBindViewHolder(BaseReclyViewHolder holder, int position, List<Object> payloads) {
        // An empty payload list means a full rebind through the normal onBindViewHolder path.
        if (payloads.isEmpty()) {
            onBindViewHolder(holder, position);
        } else {
            ShareUserNcBean userNcBean =mData.get(position);
            for(Object object : payloads){
                // Only the "check" payload is handled. Any other payload object is ignored and
                // leaves the row unchanged.
                if(object.equals("check")){
                    if(userNcBean.isCheck()){
                        holder.setImageDrawable(R.drawable.icon_check_yes,R.id.iv_check);
                    }else{
                        holder.setImageDrawable(R.drawable.icon_check_no,R.id.iv_check);
                    }
                }
            }

        }
    }

    /**
     * Returns true as soon as any entry is checked, and false for an empty list.
     */
    public boolean isCheck() {
        for (int i = 0; i < mData.size(); i++) {
           if(mData.get(i).isCheck()){
               return true;
           }
        }
        return false;
    }

    /**
     * Builds a new list of the checked entries in data order. It is empty when none are checked.
     */
    public List<ShareUserNcBean> getCheckList(){
        List<ShareUserNcBean> shareUserNcBeans =new ArrayList<>();
        for (int i = 0; i < mData.size(); i++) {
            if(mData.get(i).isCheck()){
                shareUserNcBeans.add(mData.get(i));
            }
        }
        return shareUserNcBeans;
    }
}
