/*
 * Binds UserBean rows showing a 1-based rank, avatar, name, age and sex badge through
 * BaseRecyclerAdapter, and finds a bean's index in the adapter data.
 */
package com.galdaza.live.adapter;

import android.view.View;

import com.galdaza.common.adapter.base.BaseReclyViewHolder;
import com.galdaza.common.adapter.base.BaseRecyclerAdapter;
import com.galdaza.common.bean.UserBean;
import com.galdaza.common.utils.CommonIconUtil;
import com.galdaza.live.R;

import java.util.List;

public class LiveUpAdapter extends BaseRecyclerAdapter<UserBean, BaseReclyViewHolder> {

    public LiveUpAdapter(List<UserBean> data) {
        super(data);
    }

    @Override
    public int getLayoutId() {
        return R.layout.item_recly_live_up;
    }

    @Override
    protected void convert(BaseReclyViewHolder h, UserBean item) {
        h.setText(R.id.tv_serial_number, Integer.toString(h.getLayoutPosition()+1));
        h.setImageUrl(item.getAvatar(), R.id.img_avator);
        h.setText(R.id.tv_name, item.getUserNiceName());
        h.setText(R.id.age, item.getAge());
        View mView = h.getView(R.id.sex_group);
        // One int chooses both the sex icon and the badge background from CommonIconUtil.
        int sex = item.getSex();
        h.setImageDrawable(R.id.sex, CommonIconUtil.getSexDrawable(sex));
        mView.setBackground( CommonIconUtil.getSexBgDrawable(sex));
    }


    /**
     * Returns the index of the bean in the data, or -1 if it is absent.
     */
    public int containPositoin(UserBean bean) {
        // A null bean or null mData returns -1 without touching the list; otherwise indexOf
        // matches by equals and returns the first hit.
        if (bean != null) {
            if (mData != null) {
                return mData.indexOf(bean);
            } else {
                return -1;
            }

        } else {
            return -1;
        }
    }
}
