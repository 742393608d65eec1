/*
 * Binds one row per mic seat from WheatManagerBean: a seat label, and when the seat is taken the
 * occupant's avatar, name, age and sex badge plus a toggle button whose text follows the mic
 * state. Empty seats have their occupant views cleared, and a userType of 3 hides both action
 * buttons.
 */
package com.galdaza.live.adapter;

import android.view.View;
import android.widget.ImageView;

import com.galdaza.common.adapter.base.BaseReclyViewHolder;
import com.galdaza.common.adapter.base.BaseRecyclerAdapter;
import com.galdaza.common.utils.CommonIconUtil;
import com.galdaza.live.R;
import com.galdaza.live.bean.WheatManagerBean;

import java.util.List;

/**
 * 麦位管理
 */

public class WheatManangerAdapter extends BaseRecyclerAdapter<WheatManagerBean, BaseReclyViewHolder> {

    public WheatManangerAdapter(List<WheatManagerBean> data) {
        super(data);
    }

    @Override
    public int getLayoutId() {
        return R.layout.item_recly_wheat_controll_mannger;
    }

    @Override
    protected void convert(BaseReclyViewHolder helper, WheatManagerBean item) {

        final View sexGroup = helper.getView(R.id.sex_group);
        final ImageView sex = helper.getView(R.id.sex);
        final ImageView imgAvator = helper.getView(R.id.img_avator);

        // Seat 0 gets a fixed label; any other seat shows its number followed by a suffix, so
        // micPosition 2 renders as "2号麦".
        if (item.getMicPosition() == 0) {
            helper.setText(R.id.tv_serial_number, "主持麦");
        } else {
            helper.setText(R.id.tv_serial_number, item.getMicPosition() + "号麦");
        }

        // A non-null name marks the seat as occupied. The else branch resets each view explicitly
        // because a recycled row view would otherwise still show the previous occupant.
        if (item.getName() != null) {
            helper.setImageGif(item.getAvatar(), R.id.img_avator);
            helper.setText(R.id.tv_name, item.getName());
            helper.setText(R.id.age, "" + item.getAge());
            // Sex arrives as a String and is parsed here, so a null or non-numeric value throws
            // and binding of this row fails.
            int sex_ = Integer.parseInt(item.getSex());
            helper.setImageDrawable(R.id.sex, CommonIconUtil.getSexDrawable(sex_));
            sexGroup.setBackground(CommonIconUtil.getSexBgDrawable(sex_));
            helper.setVisible(R.id.btn_wheat_control, true);
            helper.setVisible(R.id.btn_close_wheat, true);
            if (item.getMicState() == 0) {
                helper.setText(R.id.btn_wheat_control, "闭麦");
            } else {
                helper.setText(R.id.btn_wheat_control, "开麦");
            }

        } else {
            imgAvator.setImageDrawable(null);
            helper.setText(R.id.tv_name, "");
            helper.setText(R.id.age, "");
            sex.setImageDrawable(null);
            sexGroup.setBackground(null);
            helper.setText(R.id.btn_wheat_control, R.string.live_mic_close);
        }
        // Runs after both branches and overrides the visibility set above, so userType 3 hides
        // both buttons even on an occupied seat.
        helper.setVisible(R.id.btn_wheat_control, item.getUserType() != 3);
        helper.setVisible(R.id.btn_close_wheat, item.getUserType() != 3);

        helper.addOnClickListener(R.id.btn_wheat_control);
        helper.addOnClickListener(R.id.btn_close_wheat);
    }
}
