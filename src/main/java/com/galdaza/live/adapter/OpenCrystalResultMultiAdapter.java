/*
 * Shows results as rows that each hold a horizontal nested RecyclerView of one group's gifts. All
 * three item types map to the same layout and the same binding. Every bind builds a fresh
 * LinearLayoutManager and a fresh OpenCrystalResultAdapter from item.getList(). The nested
 * adapter's item count, and with it the cell width, therefore matches that row's group.
 */
package com.galdaza.live.adapter;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.galdaza.common.adapter.base.BaseMutiRecyclerAdapter;
import com.galdaza.common.adapter.base.BaseReclyViewHolder;
import com.galdaza.live.R;
import com.galdaza.live.bean.OpenCrystalResultBean;

import java.util.List;

public class OpenCrystalResultMultiAdapter extends BaseMutiRecyclerAdapter<OpenCrystalResultBean, BaseReclyViewHolder> {

    public OpenCrystalResultMultiAdapter(List<OpenCrystalResultBean> data) {
        super(data);
        addItemType(OpenCrystalResultBean.ITEM_TYPE_ONE, R.layout.view_recycler_view);
        addItemType(OpenCrystalResultBean.ITEM_TYPE_TWO, R.layout.view_recycler_view);
        addItemType(OpenCrystalResultBean.ITEM_TYPE_THREE, R.layout.view_recycler_view);
    }

    @Override
    protected void convert(BaseReclyViewHolder helper, OpenCrystalResultBean item) {
        // A view type other than the three registered leaves the row unbound.
        int itemViewType = helper.getItemViewType();
        switch (itemViewType) {
            case OpenCrystalResultBean.ITEM_TYPE_ONE:
            case OpenCrystalResultBean.ITEM_TYPE_TWO:
            case OpenCrystalResultBean.ITEM_TYPE_THREE:
                RecyclerView recyclerView = helper.getView(R.id.mRecyclerView);
                // Without a context the nested list gets no layout manager or adapter.
                if (mContext != null) {
                    LinearLayoutManager manager = new LinearLayoutManager(mContext);
                    //设置RecyclerView布局方式为横向布局
                    manager.setOrientation(LinearLayoutManager.HORIZONTAL);
                    recyclerView.setLayoutManager(manager);
                    // Created per bind because OpenCrystalResultAdapter fixes its item count when
                    // constructed.
                    OpenCrystalResultAdapter mAdapter = new OpenCrystalResultAdapter(item.getList());
                    recyclerView.setAdapter(mAdapter);
                    mAdapter.notifyDataSetChanged();
                }
                break;
        }
    }
}
