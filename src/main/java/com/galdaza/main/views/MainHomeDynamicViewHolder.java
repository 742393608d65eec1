/*
 * Base for one home-feed column. A two-column staggered RxRefreshView pages DynamicBean items
 * through the subclass's getData, using the sort order from the current filter bean. New filters
 * arrive through receiverConditionData and reload only the column that is visible. Both completion
 * and failure end the parent's refresh state, and tapping an item opens its publisher's home page.
 */
package com.galdaza.main.views;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.galdaza.common.custom.refresh.RxRefreshView;
import com.galdaza.common.utils.RouteUtil;
import com.galdaza.common.views.AbsMainHomeChildViewHolder;
import com.galdaza.dynamic.bean.DynamicBean;
import com.galdaza.main.R;
import com.galdaza.main.adapter.DynamicAdapter;
import com.galdaza.main.bean.commit.DressingCommitBean;

import java.util.List;

import io.reactivex.Observable;

/**
 * 首页的一列动态(推荐、关注、最新)：按筛选条件分页加载，点一条动态进入发布者的主页
 */
public abstract class MainHomeDynamicViewHolder extends AbsMainHomeChildViewHolder implements RxRefreshView.DataListner<DynamicBean>,
        BaseQuickAdapter.OnItemClickListener {

    private RxRefreshView<DynamicBean> mRefreshView;
    private DynamicAdapter mAdapter;
    /**
     * Starts as an empty bean, so loadData(int) can call getOrderBy before any filter has arrived.
     */
    private DressingCommitBean mDressingCommitBean = new DressingCommitBean();

    public MainHomeDynamicViewHolder(Context context, ViewGroup parentView) {
        super(context, parentView);
    }

    /**
     * 一页动态：orderBy 为排序条件，followIds、greeted_ids 为已关注、已打过招呼的用户
     */
    public abstract Observable<List<DynamicBean>> getData(String orderBy, String followIds, String greeted_ids, int p);

    @Override
    protected int getLayoutId() {
        return R.layout.view_main_home_dynamic;
    }

    @Override
    @SuppressWarnings("unchecked")
    protected void init() {
        mRefreshView = (RxRefreshView<DynamicBean>) findViewById(R.id.refreshView);
        mRefreshView.setLayoutManager(new StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL));
        mRefreshView.setDataListner(this);
        mAdapter = new DynamicAdapter(null, mContext);
        mAdapter.setOnItemClickListener(this);
        mRefreshView.setAdapter(mAdapter);
    }

    @Override
    public void loadData() {
        // Null until init; a filter received before then is stored but loads nothing.
        if (mRefreshView != null) {
            // Clears the end-of-list state before loading from the start, so paging can continue
            // after an earlier load reached the end.
            mRefreshView.resetNoMoreData();
            mRefreshView.initData();
        }
    }

    public DressingCommitBean getDressingCommitBean() {
        return mDressingCommitBean;
    }

    /**
     * 收到新的筛选条件；当前显示的一页立即按新条件重新加载
     */
    public void receiverConditionData(DressingCommitBean dressingCommitBean, boolean isCurrent) {
        // Stored even for hidden columns, so they pick up the new order the next time they load.
        mDressingCommitBean = dressingCommitBean;
        if (isCurrent) {
            loadData();
        }
    }

    @Override
    public Observable<List<DynamicBean>> loadData(int p) {
        // Followed and greeted ids are always passed as empty strings; only the order and the page
        // number change between calls.
        return getData(mDressingCommitBean.getOrderBy(), "", "", p);
    }

    @Override
    public void compelete(List<DynamicBean> data) {
        // The loaded data is not used here; this only tells the parent that refreshing has ended.
        if (mActionListener != null) {
            mActionListener.onRefreshCompleted();
        }
    }

    @Override
    public void error(Throwable e) {
        // Failure ends the parent's refresh state in the same way as success, so the spinner does
        // not hang.
        if (mActionListener != null) {
            mActionListener.onRefreshCompleted();
        }
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        // BaseQuickAdapter's getItem returns null for an out-of-range position; the check avoids
        // routing with no uid.
        DynamicBean bean = mAdapter.getItem(position);
        if (bean != null) {
            RouteUtil.forwardUserHome(bean.getUid());
        }
    }
}
