/*
 * Base for recycler adapters over LinkMicBean items that share a ValueFrameAnimator handed in by
 * the owner, which subclasses reach through mValueFrameAnimator. release drops the reference,
 * after which getValueFrameAnimator returns null.
 */
package com.galdaza.live.adapter;

import com.galdaza.common.adapter.base.BaseReclyViewHolder;
import com.galdaza.common.adapter.base.BaseRecyclerAdapter;
import com.galdaza.common.bean.LinkMicBean;
import com.galdaza.common.custom.ValueFrameAnimator;

import java.util.List;

public abstract class BaseLiveAnthorAdapter<T extends LinkMicBean> extends BaseRecyclerAdapter<T, BaseReclyViewHolder> {

    protected ValueFrameAnimator mValueFrameAnimator;

    public BaseLiveAnthorAdapter(List<T> list, ValueFrameAnimator valueFrameAnimator) {
        super(list);
        mValueFrameAnimator = valueFrameAnimator;
    }

    public ValueFrameAnimator getValueFrameAnimator() {
        return mValueFrameAnimator;
    }

    public void release() {
        mValueFrameAnimator = null;
    }

}
