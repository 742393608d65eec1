/*
 * Shows SnapOrderBean orders in a RecyclerView: the skill thumbnail, skill name and appointment
 * time with its unit, then a status line. The status decides the text and whether the button
 * container is shown. Taps on btn_confirm go to the base adapter's item-child click listener.
 */
package com.galdaza.main.adapter;

import com.galdaza.common.adapter.base.BaseReclyViewHolder;
import com.galdaza.common.adapter.base.BaseRecyclerAdapter;
import com.galdaza.common.bean.SkillBean;
import com.galdaza.common.utils.WordUtil;
import com.galdaza.main.R;
import com.galdaza.main.bean.SnapOrderBean;

import java.util.List;

public class DidiOrderAdapter extends BaseRecyclerAdapter<SnapOrderBean, BaseReclyViewHolder> {

    public DidiOrderAdapter(List<SnapOrderBean> data) {
        super(data);
    }

    @Override
    public int getLayoutId() {
        return R.layout.item_recly_di_di_order;
    }

    @Override
    protected void convert(BaseReclyViewHolder helper, SnapOrderBean item) {
        SkillBean skillBean = item.getSkillBean();
        // When an order has no SkillBean, the skill image, name and time are not set in this bind.
        if (skillBean != null) {
            helper.setImageUrl(skillBean.getSkillThumb(), R.id.img_skill_avator);//技能头像
            helper.setText(R.id.tv_skill_name, skillBean.getSkillName());
            helper.setText(R.id.tv_time, WordUtil.getString(R.string.time) + ": " + item.getAppointmentTime() + "\t" + item
                    .getTotalUnit());
        }
        int status = item.getStatus();//0匹配中 1已匹配 -1订单已取消 -2超过时间
        // Status 0 shows the buttons and a count filled into the how_people_snap string; 1, -1 and
        // -2 hide the buttons and show a fixed message; any other status leaves both text and
        // buttons unchanged.
        if (status == 0) {
            helper.setVisible(R.id.btn_container, true);
            helper.setText(R.id.tv_state, WordUtil.getString(R.string.how_people_snap, item
                    .getCount()));
        } else if (status == 1) {

            helper.setVisible(R.id.btn_container, false);
            helper.setText(R.id.tv_state, WordUtil.getString(R.string.received_orders));
        } else if (status == -1) {
            helper.setText(R.id.tv_state, WordUtil.getString(R.string.order_status_cancel));
            helper.setVisible(R.id.btn_container, false);
        } else if (status == -2) {
            helper.setText(R.id.tv_state, WordUtil.getString(R.string.order_status_time_out));
            helper.setVisible(R.id.btn_container, false);
        }
        helper.addOnClickListener(R.id.btn_confirm);
    }
}
