/*
 * Supplies BaseRecyclerAdapter with the item_recly_visit layout and a convert step that copies a
 * VisitBean's avatar, nickname, age and add time onto the row. It is generic so that lists of any
 * VisitBean subtype can be passed.
 */
package com.galdaza.main.adapter;

import com.galdaza.common.adapter.base.BaseReclyViewHolder;
import com.galdaza.common.adapter.base.BaseRecyclerAdapter;
import com.galdaza.main.R;
import com.galdaza.main.bean.VisitBean;

import java.util.List;

/**
 * 访客列表：头像、昵称、年龄、来访时间
 */
public class VisitAdapter<T extends VisitBean> extends BaseRecyclerAdapter<T, BaseReclyViewHolder> {

    public VisitAdapter(List<T> list) {
        super(list);
    }

    @Override
    public int getLayoutId() {
        return R.layout.item_recly_visit;
    }

    /**
     * Maps four fields of the item onto four view ids of the row, with the avatar set through the
     * holder's circular-image helper.
     */
    @Override
    protected void convert(BaseReclyViewHolder holder, T item) {
        holder.setImageCircle(item.getAvatar(), R.id.img_avator);
        holder.setText(R.id.tv_name, item.getUser_nickname());
        holder.setText(R.id.age, item.getAge());
        holder.setText(R.id.tv_time, item.getAddtime());
    }
}
