/*
 * Serves a fixed list of fragments as ViewPager pages, and page index maps directly to list index.
 */
package com.galdaza.live.adapter;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import java.util.List;

/**
 * 以 Fragment 为页面的 ViewPager 适配器；页面经 setUserVisibleHint 得知自己被选中（我的音乐页在此加载列表）
 */
public class FragmentViewPagerAdapter extends FragmentPagerAdapter {

    private final List<Fragment> mFragments;

    public FragmentViewPagerAdapter(FragmentManager fm, List<Fragment> fragments) {
        // With BEHAVIOR_SET_USER_VISIBLE_HINT, off-screen pages stay resumed and only
        // setUserVisibleHint changes. A page that loads when selected must therefore react to that
        // hint and not to onResume.
        super(fm, BEHAVIOR_SET_USER_VISIBLE_HINT);
        mFragments = fragments;
    }

    @Override
    public Fragment getItem(int position) {
        return mFragments.get(position);
    }

    @Override
    public int getCount() {
        return mFragments.size();
    }
}
