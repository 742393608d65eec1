/*
 * Splits a NamingBean list into ViewPager pages of up to ten items. Each page is a RecyclerView
 * with a five-column grid and its own NamingAdapter, and all pages are built in the constructor.
 * Every bean is stamped with its page index. When an item is checked, the page is remembered, so
 * that a later check on a different page can have the earlier page clear its selection through
 * cancelChecked. That keeps a single selection across all pages. Clicks and checks are passed on
 * to this class's own ActionListener.
 */
package com.galdaza.live.adapter;

import android.content.Context;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.PagerAdapter;

import com.galdaza.common.CommonAppConfig;
import com.galdaza.common.bean.NamingBean;
import com.galdaza.im.R;

import java.util.ArrayList;
import java.util.List;

public class NamingPagerAdapter extends PagerAdapter {
    /**
     * Items per page. Half of it is the grid column count, giving 2 rows of 5.
     */
    private static final int GIFT_COUNT = 10;
    private Context mContext;
    private List<RecyclerView> mViewList;
    private ActionListener mActionListener;
    private int mChildCount = 0;
    /**
     * Page of the last checked item, or -1 before any check.
     */
    private int mPage = -1;

    public NamingPagerAdapter(Context context, List<NamingBean> list) {
        mContext = context;
        mViewList = new ArrayList<>();
        int size = list.size();
        // Rounds up. With 23 items, 23/10 is 2 and the remainder 3 adds a page, so there are 3
        // pages.
        int allPage = size / GIFT_COUNT;//把有几个礼物转为分页
        if (size % GIFT_COUNT > 0) {
            allPage++;
        }
        LayoutInflater inflater = LayoutInflater.from(context);
        String coinName = CommonAppConfig.getInstance().getCoinName();
        NamingAdapter.ActionListener actionListener = new NamingAdapter.ActionListener() {
            @Override
            public void onItemClick(NamingBean bean) {
                if (mActionListener != null) {
                    mActionListener.onItemClick(bean);
                }
            }

            @Override
            public void onItemChecked(NamingBean bean) {
                // Runs after onCancel within the same tap, so during onCancel mPage still names
                // the page of the earlier selection.
                mPage = bean.getPage();
                Log.e("礼物适配器", "onItemChecked: 1--->" + bean.getName() + "=====" + mPage);
                if (mActionListener != null) {
                    mActionListener.onItemChecked(bean);
                }
            }

            @Override
            public void onCancel() {
                // Called by a page whose own cancelChecked found nothing to clear. The earlier
                // selection is then on page mPage, and that page's adapter unchecks it.
                if (mPage >= 0 && mPage < mViewList.size()) {
                    NamingAdapter adapter = (NamingAdapter) mViewList.get(mPage).getAdapter();
                    if (adapter != null) {
                        Log.e("礼物适配器", "cancelChecked:sssssss "+mPage);
                        adapter.cancelChecked();
                        Log.e("礼物适配器", "onCancel: ");

                    }
                }
            }
        };

        int index = 0;
        for (int i = 0; i < allPage; i++) {
            // The page layout's root must be a RecyclerView for this cast to succeed.
            RecyclerView recyclerView = (RecyclerView) inflater.inflate(R.layout.view_gift_page, null, false);
            recyclerView.setHasFixedSize(true);
            GridLayoutManager gridLayoutManager = new GridLayoutManager(mContext, GIFT_COUNT / 2, GridLayoutManager.VERTICAL, false);
            recyclerView.setLayoutManager(gridLayoutManager);
            // Clamps the final page. With 23 items the pages cover 0-9, 10-19 and 20-22.
            int end = index + GIFT_COUNT;
            if (end > size) {
                end = size;
            }
            List<NamingBean> pageGiftList = new ArrayList<>();//展示的礼物(礼物种类)
            for (int j = index; j < end; j++) {
                NamingBean giftBean = list.get(j);
                // Lets onItemChecked learn which page a checked bean is on.
                giftBean.setPage(i);
                pageGiftList.add(giftBean); //展示的礼物（礼物种类）
            }
            // The field is overwritten on each pass, so after the loop it holds the adapter of the
            // last page built. It stays null for an empty list.
            adapter=new NamingAdapter(mContext, inflater, pageGiftList, coinName);
            adapter.setActionListener(actionListener);
            recyclerView.setAdapter(adapter);
            mViewList.add(recyclerView);
            index = end;
        }
    }
    /**
     * Used only by setNotify, which refreshes this one adapter.
     */
    NamingAdapter adapter;

    public void setNotify(){
        if (adapter != null){
            adapter.notifyDataSetChanged();
        }
    }

    @Override
    public int getCount() {
        return mViewList.size();
    }

    @Override
    public boolean isViewFromObject(@NonNull View view, @NonNull Object o) {
        // instantiateItem returns the page view itself, so identity is the match.
        return view == o;
    }

    @NonNull
    @Override
    public Object instantiateItem(@NonNull ViewGroup container, int position) {
        // Pages are created once and re-added here, not inflated again.
        View view = mViewList.get(position);
        container.addView(view);
        return view;
    }

    @Override
    public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
        container.removeView(mViewList.get(position));
    }

    public void setActionListener(ActionListener actionListener) {
        mActionListener = actionListener;
    }

    /**
     * Releases each page adapter, which stops its animation and empties its item list. The page
     * views stay in mViewList.
     */
    public void release() {
        if (mViewList != null) {
            for (RecyclerView recyclerView : mViewList) {
                NamingAdapter adapter = (NamingAdapter) recyclerView.getAdapter();
                if (adapter != null) {
                    adapter.release();
                }
            }
        }
    }

    @Override
    public int getItemPosition(@NonNull Object object) {
        // Makes the ViewPager treat every page as changed when notifyDataSetChanged is called, so
        // all pages are rebuilt.
        return POSITION_NONE;
    }

    public interface ActionListener {
        void onItemClick(NamingBean bean);

        void onItemChecked(NamingBean bean);
    }
}
