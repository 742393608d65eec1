/*
 * Base for home-screen tabs that page between child views. init builds one placeholder frame per
 * page and binds a ViewPager to a MagicIndicator navigator whose title and indicator views come
 * from the subclass. Each page selection is handed to loadPageData. Subclasses fill the
 * mViewHolders array on demand, and onDestroy walks it to release each child that was created.
 */
package com.galdaza.main.views;

import android.content.Context;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.viewpager.widget.ViewPager;

import com.galdaza.common.adapter.ViewPagerAdapter;
import com.galdaza.common.views.AbsMainHomeChildViewHolder;
import com.galdaza.common.views.AbsMainViewHolder;
import com.galdaza.main.R;

import net.lucode.hackware.magicindicator.MagicIndicator;
import net.lucode.hackware.magicindicator.ViewPagerHelper;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;

import java.util.ArrayList;
import java.util.List;

/**
 * 首页里带 tab 的一页：布局里的 viewPager 每页一个空的 FrameLayout，indicator 为 tab 标题；
 * 某页第一次显示时由子类在 loadPageData 里创建该页的 view holder 放进 mViewHolders。
 */
public abstract class AbsMainHomeParentViewHolder extends AbsMainViewHolder {

    protected ViewPager mViewPager;
    /**
     * Page containers, in the same index order as mViewHolders; the pager adapter only ever shows
     * these frames.
     */
    protected List<FrameLayout> mViewList;
    /**
     * Slots stay null until a subclass fills them in loadPageData, which is why onDestroy checks
     * each entry.
     */
    protected AbsMainHomeChildViewHolder[] mViewHolders;

    public AbsMainHomeParentViewHolder(Context context, ViewGroup parentView) {
        super(context, parentView);
    }

    @Override
    protected void init() {
        // getPageCount sizes the frames, the holders array and the offscreen limit here, and the
        // navigator's getCount calls it again later, so it must return the same value every time.
        int count = getPageCount();
        mViewList = new ArrayList<>();
        for (int i = 0; i < count; i++) {
            FrameLayout frameLayout = new FrameLayout(mContext);
            frameLayout.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
            mViewList.add(frameLayout);
        }
        mViewHolders = new AbsMainHomeChildViewHolder[count];
        mViewPager = findViewById(R.id.viewPager);
        // An offscreen limit equal to the page count keeps every page attached once created, so
        // swiping away does not tear down a loaded child.
        mViewPager.setOffscreenPageLimit(count);
        mViewPager.setAdapter(new ViewPagerAdapter(mViewList));
        // Only page changes trigger loading here; the starting page gets its data through
        // loadData, because ViewPager does not report its initial item as selected.
        mViewPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                loadPageData(position);
            }
        });
        MagicIndicator indicator = findViewById(R.id.indicator);
        CommonNavigator navigator = new CommonNavigator(mContext);
        navigator.setAdapter(new CommonNavigatorAdapter() {
            @Override
            public int getCount() {
                return getPageCount();
            }

            @Override
            public IPagerTitleView getTitleView(Context context, int index) {
                return createIPagerTitleView(context, index);
            }

            @Override
            public IPagerIndicator getIndicator(Context context) {
                return createIPagerIndicator(context);
            }
        });
        indicator.setNavigator(navigator);
        // Binding makes the tab titles follow the pager's scroll and selection, and lets clicks on
        // titles change the page.
        ViewPagerHelper.bind(indicator, mViewPager);
    }

    /**
     * 加载当前显示的一页
     */
    @Override
    public void loadData() {
        // Before init has run there is no pager, so nothing is loaded.
        if (mViewPager != null) {
            loadPageData(mViewPager.getCurrentItem());
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Null before init; a holder destroyed early skips the loop.
        if (mViewHolders != null) {
            for (AbsMainHomeChildViewHolder vh : mViewHolders) {
                if (vh != null) {
                    vh.onDestroy();
                }
            }
        }
    }

    protected abstract int getPageCount();

    protected abstract String[] getTitles();

    protected abstract void loadPageData(int position);

    protected abstract IPagerTitleView createIPagerTitleView(Context context, int index);

    protected abstract IPagerIndicator createIPagerIndicator(Context context);
}
