/*
 * Fills each row of a RecyclerView list of ApplyWheatBean requests with a running number, avatar,
 * name, age, and a sex icon over a matching background badge. It then registers the agree and
 * refuse buttons with the base adapter's click handling, so whoever owns the adapter can act on
 * the chosen row.
 */
package com.galdaza.live.adapter;

import android.view.View;

import com.galdaza.common.adapter.base.BaseReclyViewHolder;
import com.galdaza.common.adapter.base.BaseRecyclerAdapter;
import com.galdaza.common.utils.CommonIconUtil;
import com.galdaza.live.R;
import com.galdaza.live.bean.ApplyWheatBean;

import java.util.List;

/**
 * 上麦申请
 */

public class UpWheatApplyAdapter extends BaseRecyclerAdapter<ApplyWheatBean, BaseReclyViewHolder> {

    public UpWheatApplyAdapter(List<ApplyWheatBean> data) {
        super(data);
    }

    @Override
    public int getLayoutId() {
        return R.layout.item_recly_up_wheat_apply;
    }

    @Override
    protected void convert(BaseReclyViewHolder helper, ApplyWheatBean item) {
        // The layout position is zero-based, so one is added: the first row reads 1 and the fourth
        // reads 4.
        helper.setText(R.id.tv_serial_number, Integer.toString(helper.getLayoutPosition() + 1));
        helper.setImageUrl(item.getAvatar(), R.id.img_avator);
        helper.setText(R.id.tv_name, item.getName());
        helper.setText(R.id.age, item.getAge());
        final View sexGroup = helper.getView(R.id.sex_group);
        int sex = item.getSex();
        helper.setImageDrawable(R.id.sex, CommonIconUtil.getSexDrawable(sex));
        sexGroup.setBackground(CommonIconUtil.getSexBgDrawable(sex));
        helper.addOnClickListener(R.id.btn_wheat_agree);
        helper.addOnClickListener(R.id.btn_wheat_refuse);
    }

}
