/*
 * Builds a tabbed pager for shopping screens. loadTypeData takes tab titles and a start index.
 * loadType then creates one empty full-size FrameLayout page per title, binds a ViewPager and a
 * MagicIndicator strip to those pages, and selects the start page. Subclasses fill in page content
 * through loadPageData, which runs on each page selection and after each rebuild, and they choose
 * the indicator's layout mode. init must run first, because loadType returns early while the pager
 * or the indicator is null.
 */
package com.galdaza.main.views;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.core.content.ContextCompat;
import androidx.viewpager.widget.ViewPager;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.galdaza.common.adapter.ViewPagerAdapter;
import com.galdaza.common.custom.ScaleTransitionPagerTitleView;
import com.galdaza.common.views.AbsViewHolder;
import com.galdaza.main.R;
import com.galdaza.main.custom.CommonPagerIndicator;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import net.lucode.hackware.magicindicator.MagicIndicator;
import net.lucode.hackware.magicindicator.ViewPagerHelper;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;

public abstract class AbsShoppingViewHolder extends AbsViewHolder implements ViewPager.OnPageChangeListener {

    protected CommonNavigatorAdapter navigatorAdapter;
    protected CommonNavigator commonNavigator;

    protected MagicIndicator mIndicator;
    protected ViewPager mViewPager;
    protected SmartRefreshLayout mSmartRefreshLayout;
    /**
     * The navigator adapter reads its count and texts from this field at call time, so a new array
     * shows up on the strip's next notify.
     */
    protected  String[] titles; //标题
    protected ViewPagerAdapter viewPagerAdapter;
    protected List<FrameLayout> mViewList;
    /**
     * Sized to the tab count and recreated empty on every rebuild, so any cached child pages are
     * dropped at that point.
     */
    protected AbsShoppingChildViewHolder[] mViewHolders; //缓存当前页面
    
    public AbsShoppingViewHolder(Context context, ViewGroup parentView) {
        super(context, parentView);
    }

    public AbsShoppingViewHolder(Context context, ViewGroup parentView, Object... args) {
        super(context, parentView, args);
    }

    @Override
    public void init() {
        mIndicator = findViewById(R.id.indicator);
        mViewPager = findViewById(R.id.viewPager);
    }

    /**
     *
     * @param tabs 类别标签
     * @param position 默认打开标签
     */
    protected void loadTypeData(String[] tabs, int position){
        // A null tabs array throws here. An empty one stores the titles but builds nothing, so the
        // earlier pages stay in place.
        Log.e("is_default", "tabs3:" + Arrays.toString(tabs) + "【" + tabs.length + "】");
        Log.e("is_default", "tabs4:" + position);
        this.titles = tabs;
        if (this.titles.length > 0) {
            loadType(position);
        }
    }

    /**
     * Rebuilds pages only when the tab count differs from the current page count. With an equal
     * count it does nothing, and it does not even move to position.
     */
    private void loadType(int position){
        int mListSize = this.titles.length;
        if (mViewPager == null) return;
        if (mIndicator == null) return;
        if (mViewList == null) {
            mViewList = new ArrayList<>();
        } else if (mViewList.size() != mListSize) {
            int mPrevSiz = mViewList.size();
            // Growing: a nonzero index moves up one and is clamped to the last index. For example,
            // going from 3 to 4 tabs with position 2 gives 3, while position 0 stays 0.
            if (mPrevSiz < mListSize) {
                if (position != 0) {
                    ++position;
                }
                int newPosition;
                if (position > (mListSize - 1)) {
                    newPosition = mListSize - 1;
                }else {
                    newPosition = position;
                }
                position = newPosition;
            }

            // Shrinking: the index moves down one and is clamped to 0..size-1. For example, going
            // from 5 to 3 tabs with position 4 gives 3 and then 2, and position 0 gives -1 and
            // then 0.
            if (mPrevSiz > mListSize) {
                --position;
                int newPosition;
                if (position < 0) {
                    newPosition = 0;
                }else {
                    if (position > (mListSize - 1)) {
                        newPosition = mListSize - 1;
                    }else {
                        newPosition = position;
                    }
                }
                position = newPosition;
            }
        }
        // Always true right after the list is created, because loadTypeData only calls in with at
        // least one title.
        if (mViewList.size() != mListSize) {
            if (mViewList.size() > 0) {
                // The same list instance is cleared and refilled, because the pager adapter below
                // is created only once around it.
                mViewList.clear();
            }

            for (int i = 0; i < mListSize; i++) {
                FrameLayout layout = new FrameLayout(mContext);
                // -1 is MATCH_PARENT, so each page frame fills the pager.
                layout.setLayoutParams(new ViewGroup.LayoutParams(-1, -1));
                mViewList.add(layout);
            }

            mViewHolders = new AbsShoppingChildViewHolder[mListSize];

            if (viewPagerAdapter == null) {
                viewPagerAdapter = new ViewPagerAdapter(mViewList);
            }

            if (navigatorAdapter == null) {
                navigatorAdapter = new CommonNavigatorAdapter() {
                    @Override
                    public int getCount() {
                        return titles.length;
                    }

                    @Override
                    public IPagerTitleView getTitleView(Context context, int index) {
                        return createIPagerTitleView(context, index);
                    }

                    @Override
                    public IPagerIndicator getIndicator(Context context) {
                        return createIPagerIndicator(context);
                    }
                };
            }

            // firstBind is true only on the first rebuild. It stops the page listener and the
            // ViewPagerHelper binding from being added again on later rebuilds.
            boolean firstBind = commonNavigator == null;
            if (commonNavigator == null){
                commonNavigator = new CommonNavigator(mContext);
                // The Boolean from the subclass is unboxed here, so it must not be null.
                commonNavigator.setAdjustMode(isIndicatorAdjustMode());
            }

            IndicatorNotify();
            mViewPager.setAdapter(viewPagerAdapter);
            if (firstBind) {
                mViewPager.addOnPageChangeListener(this);
            }
            // Keeps every page alive off screen, so pages are not recreated when swiping between
            // tabs.
            mViewPager.setOffscreenPageLimit(mListSize);
            commonNavigator.setAdapter(navigatorAdapter);
            mIndicator.setNavigator(commonNavigator);
            // The indicator is told the start page directly, so its highlight is set before the
            // pager moves.
            mIndicator.onPageSelected(position);
            if (firstBind) {
                ViewPagerHelper.bind(mIndicator, mViewPager);
            }
            mViewPager.setCurrentItem(position);
            // Called directly because ViewPager fires onPageSelected only when the current item
            // changes, so a start page equal to the current item would otherwise never load. When
            // the item does change, loadPageData can run twice for the same index.
            loadPageData(position);
        }
    }

    /**
     * 创建标签标题视图
     */
    private IPagerTitleView createIPagerTitleView(Context context, int index) {
        ScaleTransitionPagerTitleView simplePagerTitleView = new ScaleTransitionPagerTitleView(context);
        simplePagerTitleView.setShopping(true);
        simplePagerTitleView.setNormalColor(ContextCompat.getColor(mContext,com.galdaza.common.R.color.color_55516E));
        simplePagerTitleView.setSelectedColor(0xFF100A33);
        simplePagerTitleView.setText(titles[index]);
        simplePagerTitleView.setTextSize(15);
        simplePagerTitleView.setMinScale(1.0F);
        // Tapping a title moves the pager, which reaches loadPageData through onPageSelected.
        simplePagerTitleView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mViewPager != null){
                    mViewPager.setCurrentItem(index);
                }
            }
        });
        return simplePagerTitleView;
    }

    private IPagerIndicator createIPagerIndicator(Context context) {
        // The drawable is resolved through getActivity, so the holder must be attached to an
        // activity when the strip builds its indicator.
        Drawable drawable = getActivity().getResources().getDrawable(R.drawable.bitmap_indicator);
        CommonPagerIndicator commonPagerIndicator = new CommonPagerIndicator(mContext);
        commonPagerIndicator.setXOffset(20);
        commonPagerIndicator.setIndicatorDrawable(drawable);
        return commonPagerIndicator;
    }

    /**
     * 刷新结束
     */
    protected void finishRefresh(){
        // mSmartRefreshLayout is never set in this class, so this method and finishLoadMore do
        // nothing until a subclass assigns it.
        if (mSmartRefreshLayout != null) mSmartRefreshLayout.finishRefresh();
    }

    /**
     * 加载更多结束
     */
    protected void finishLoadMore(){
        if (mSmartRefreshLayout != null) mSmartRefreshLayout.finishLoadMore();
    }


    /**
     * After the first rebuild, commonNavigator holds navigatorAdapter, so both branches notify the
     * same adapter.
     */
    private void IndicatorNotify(){
        if (navigatorAdapter != null) {
            navigatorAdapter.notifyDataSetChanged();
        }
        if (commonNavigator != null){
            CommonNavigatorAdapter adapter = commonNavigator.getAdapter();
            if (adapter != null){
                adapter.notifyDataSetChanged();
            }
        }
    }

    @Override
    public void onPageScrolled(int i, float v, int i1) {

    }

    @Override
    public void onPageSelected(int position) {
        // Runs for swipes, title taps and any setCurrentItem call that changes the page.
        loadPageData(position);
    }

    @Override
    public void onPageScrollStateChanged(int i) {

    }

    /**
     * Called with the page index each time a page is selected and after each rebuild, possibly
     * more than once for the same index.
     */
    public abstract void loadPageData(int position);
    public abstract Boolean isIndicatorAdjustMode();
}
