/*
 * Shows a bottom-anchored dialog with two tabs, a record page at index 0 and a rule page at index
 * 1, backed by a ViewPager. Subclasses supply the page view holders, whose content views become
 * the pager's pages. Tapping a tab header moves the pager, asks that holder to load its data, and
 * switches the indicator line and text colours. On destroy, each holder is told to release its
 * resources.
 */
package com.galdaza.live.ui.dialog;

import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import com.galdaza.common.adapter.ViewPagerAdapter;
import com.galdaza.common.dialog.AbsDialogFragment;
import com.galdaza.common.utils.ListUtil;
import com.galdaza.common.views.AbsMainViewHolder;
import com.galdaza.live.R;

import java.util.ArrayList;

/**
 * 水晶球记录/规则弹窗
 */

public abstract class AbsViewPagerCrystalBallDialogFragment extends AbsDialogFragment {

    protected ViewPager mViewPager;
    private TextView mLineRecord;
    private TextView mLineRule;
    private LinearLayout mLinearRecord;
    private LinearLayout mLinearRule;
    private TextView mTvRecord;
    private TextView mTvRule;
    /**
     * Index order must match the tabs: 0 is the record page and 1 is the rule page.
     */
    private AbsMainViewHolder[] mViewHolders;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_crystal_ball_record;
    }

    @Override
    protected int getDialogStyle() {
        return R.style.dialog2;
    }

    @Override
    protected boolean canCancel() {
        return true;
    }


    @Override
    public void init() {
        super.init();

        mViewPager = findViewById(R.id.fragment_lucky_viewpager);
        mLinearRule = findViewById(R.id.fragment_luck_record_linear_rule);
        mLinearRecord = findViewById(R.id.fragment_luck_record_linear_record);
        mTvRecord = findViewById(R.id.fragment_luck_record_tv_record);
        mTvRule = findViewById(R.id.fragment_luck_record_tv_rule);
        mLineRule = findViewById(R.id.fragment_luck_record_line_rule);
        mLineRecord = findViewById(R.id.fragment_luck_record_line_record);

        mLinearRecord.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Each tab click reloads its page's data. Tapping a tab that is already selected
                // loads it again.
                mViewPager.setCurrentItem(0);
                loadPageData(0);
                mLineRecord.setVisibility(View.VISIBLE);
                mLineRule.setVisibility(View.GONE);
                mTvRule.setTextColor(getActivity().getResources().getColor(R.color.lucky_gray));
                mTvRecord.setTextColor(getActivity().getResources().getColor(R.color.white));
            }
        });
        mLinearRule.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                mViewPager.setCurrentItem(1);
                loadPageData(1);
                mLineRecord.setVisibility(View.GONE);
                mLineRule.setVisibility(View.VISIBLE);
                mTvRecord.setTextColor(getActivity().getResources().getColor(R.color.lucky_gray));
                mTvRule.setTextColor(getActivity().getResources().getColor(R.color.white));
            }
        });
        // A null array leaves the pager without an adapter. The tab clicks and onDestroy still
        // expect holders to exist.
        mViewHolders = createViewHolder();
        if (mViewHolders != null) {
            ArrayList<View> viewList = ListUtil.transForm(mViewHolders, View.class, new ListUtil.TransFormListner<AbsMainViewHolder, View>() {
                @Override
                public View transform(AbsMainViewHolder absMainViewHolder) {
                    return absMainViewHolder.getContentView();
                }
            });
            mViewPager.setAdapter(new ViewPagerAdapter(viewList));
        }

    }

    /**
     * position must be a valid index into the holders, so createViewHolder has to return at least
     * two entries for the rule tab.
     */
    public void loadPageData(int position) {
        mViewHolders[position].loadData();
    }






    /**
     * Called once from init. The returned holders become the pager's pages in array order.
     */
    protected abstract AbsMainViewHolder[] createViewHolder();

    public abstract String[] getTitles();

    @Override
    protected void setWindowAttributes(Window window) {
        // Full width, as tall as its content, pinned to the bottom, with the bottom-to-top
        // animation style.
        window.setWindowAnimations(R.style.bottomToTopAnim);
        WindowManager.LayoutParams params = window.getAttributes();
        params.width = WindowManager.LayoutParams.MATCH_PARENT;
        params.height = WindowManager.LayoutParams.WRAP_CONTENT;
        params.gravity = Gravity.BOTTOM;
        window.setAttributes(params);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // If createViewHolder returned null there are no holders to clean up.
        if (mViewHolders == null) {
            return;
        }
        for (int i = 0; i < mViewHolders.length; i++) {
            mViewHolders[i].onDestroy();
        }
    }

}
