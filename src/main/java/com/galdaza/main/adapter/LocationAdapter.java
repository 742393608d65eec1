/*
 * Shows point-of-interest results as rows with a title and an address, hiding the address line
 * when it is empty. Whenever setData receives a non-null list, it inserts a placeholder entry
 * titled with the no_show_location string at position 0.
 */
package com.galdaza.main.adapter;

import android.text.TextUtils;

import com.galdaza.common.adapter.base.BaseReclyViewHolder;
import com.galdaza.common.adapter.base.BaseRecyclerAdapter;
import com.galdaza.common.bean.TxLocationPoiBean;
import com.galdaza.common.utils.WordUtil;
import com.galdaza.main.R;

import java.util.List;

public class LocationAdapter extends BaseRecyclerAdapter<TxLocationPoiBean, BaseReclyViewHolder> {
    public LocationAdapter(List<TxLocationPoiBean> data) {
        super(data);
    }

    @Override
    public int getLayoutId() {
        return R.layout.item_pub_location;
    }

    @Override
    protected void convert(BaseReclyViewHolder helper, TxLocationPoiBean item) {
        helper.setText(R.id.tv_title, item.getTitle());
        helper.setText(R.id.tv_address, item.getAddress());
        if(TextUtils.isEmpty(item.getAddress())){
            // Explicit visible/hidden in both branches so a recycled row never keeps the previous
            // item's state.
            helper.setVisible(R.id.tv_address, false);
        }
        else {
            helper.setVisible(R.id.tv_address, true);
        }
    }


    @Override
    public  void setData(List<TxLocationPoiBean> data) {
        if(data != null) {
            TxLocationPoiBean bean = new TxLocationPoiBean();
            bean.setTitle(WordUtil.getString(R.string.no_show_location));
            // Inserts into the caller's list itself, so that list must be mutable, and passing the
            // same list again adds a second placeholder. A null list gets no placeholder.
            data.add(0, bean);
        }
        super.setData(data);
    }
}
