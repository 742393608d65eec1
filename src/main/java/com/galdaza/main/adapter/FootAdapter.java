/*
 * Footprint list that reuses VisitAdapter for FootBean items and only swaps in the item_recly_foot
 * row layout.
 */
package com.galdaza.main.adapter;

import com.galdaza.main.R;
import com.galdaza.main.bean.FootBean;

import java.util.List;

/**
 * 足迹列表：同访客列表，布局为 item_recly_foot
 */
public class FootAdapter extends VisitAdapter<FootBean> {

    public FootAdapter(List<FootBean> list) {
        super(list);
    }

    @Override
    public int getLayoutId() {
        return R.layout.item_recly_foot;
    }
}
