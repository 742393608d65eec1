/*
 * Binds a list of BottomDialogItemBean entries into rows of the item_fragment_bottom_dialog
 * layout, showing each entry's name.
 */
package com.galdaza.common.adapter;

import com.galdaza.common.R;
import com.galdaza.common.adapter.base.BaseReclyViewHolder;
import com.galdaza.common.adapter.base.BaseRecyclerAdapter;
import com.galdaza.common.bean.BottomDialogItemBean;

import java.util.List;

public class BottomAdapter extends BaseRecyclerAdapter<BottomDialogItemBean, BaseReclyViewHolder> {
    public BottomAdapter(List<BottomDialogItemBean> datas) {
        super(datas);
    }

    @Override
    public int getLayoutId() {
        return R.layout.item_fragment_bottom_dialog;
    }

    @Override
    protected void convert(BaseReclyViewHolder helper, BottomDialogItemBean item) {
        helper.setText(R.id.tv_content, item.getName());
    }
}
