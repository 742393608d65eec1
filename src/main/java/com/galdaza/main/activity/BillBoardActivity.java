/*
 * Builds a three-tab leaderboard screen: a ViewPager of board fragments with a MagicIndicator tab
 * strip kept in step with it. main() looks up the views and creates the fragments in the same
 * order as the titles. It then configures a CommonNavigator whose title views switch pages when
 * tapped and whose line indicator marks the current page. Finally it sets the pager adapter and
 * binds indicator and pager, so that swipes and tab taps move together.
 */
package com.galdaza.main.activity;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.viewpager.widget.ViewPager;

import com.galdaza.common.activity.AbsActivity;
import com.galdaza.common.utils.DpUtil;
import com.galdaza.main.R;
import com.galdaza.main.adapter.FragmentAdapter;
import com.galdaza.main.fragment.CharmBoardFragment;
import com.galdaza.main.fragment.ContributionBoardFragment;
import com.galdaza.main.fragment.LuckyBoardFragment;
import com.galdaza.main.fragment.TrueLoveBoardFragment;
import com.galdaza.main.utils.BillBoardTitleView;

import java.util.ArrayList;
import java.util.List;

import net.lucode.hackware.magicindicator.MagicIndicator;
import net.lucode.hackware.magicindicator.ViewPagerHelper;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator;

/**
 * @Description: 榜单
 */
public class BillBoardActivity extends AbsActivity {
    /**
     * Tab labels. Their order must match the order in which fragments are added to the list,
     * because navigator index i selects pager page i.
     */
    private static final String[] titles = {"真爱榜", "魅力榜", "贡献榜"};
    private MagicIndicator magicIndicator;
    private ViewPager mViewPager;
    private LuckyBoardFragment luckyBoardFragment;
    private CharmBoardFragment charmBoardFragment;
    private ContributionBoardFragment contributionBoardFragment;
    private TrueLoveBoardFragment trueLoveBoardFragment;
    /**
     * Replaced with a fresh list in main().
     */
    private List<Fragment> fragments = new ArrayList<>();
    private FragmentManager fragmentManager;


    @Override
    protected int getLayoutId() {
        return R.layout.activity_bill_board;
    }

    /**
     * Every findViewById here returns null unless the layout from getLayoutId is already inflated.
     */
    protected void main() {
        super.main();
        magicIndicator = findViewById(R.id.magicIndicator);
        mViewPager = findViewById(R.id.viewpager);
        ((ImageView)findViewById(R.id.bill_board_back)).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        fragments = new ArrayList<>();
        luckyBoardFragment = new LuckyBoardFragment();
        charmBoardFragment = new CharmBoardFragment();
        contributionBoardFragment = new ContributionBoardFragment();
        trueLoveBoardFragment = new TrueLoveBoardFragment();
        // Add order fixes the page positions: 0 true-love board, 1 charm board, 2 contribution
        // board, matching titles[0..2].
        fragments.add(trueLoveBoardFragment);
        fragments.add(charmBoardFragment);
        fragments.add(contributionBoardFragment);
        fragmentManager = getSupportFragmentManager();

        CommonNavigator commonNavigator = new CommonNavigator(mContext);
        // Adjust mode spreads the three titles evenly across the strip instead of making it
        // scroll.
        commonNavigator.setAdjustMode(true);
        commonNavigator.setAdapter(new CommonNavigatorAdapter() {
            @Override
            public int getCount() {
                // The tab count comes from titles, not from fragments, so a page added without a
                // title gets no tab.
                return titles == null ? 0 : titles.length;
            }

            @Override
            public IPagerTitleView getTitleView(Context context, final int index) {
                BillBoardTitleView simplePagerTitleView = new BillBoardTitleView(context);
                // Normal and selected colours are the same, so the text colour does not change
                // with selection; the line indicator marks the current tab.
                simplePagerTitleView.setNormalColor(ContextCompat.getColor(mContext, R.color.white));
                simplePagerTitleView.setSelectedColor(ContextCompat.getColor(mContext, R.color.white));
                simplePagerTitleView.setText(titles[index]);
                simplePagerTitleView.getPaint().setFakeBoldText(true);
                simplePagerTitleView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Guards the click in case the pager was not found in the layout.
                        if (mViewPager != null) {
                            mViewPager.setCurrentItem(index);
                        }
                    }
                });
                return simplePagerTitleView;
            }

            @Override
            public IPagerIndicator getIndicator(Context context) {
                LinePagerIndicator indicator = new LinePagerIndicator(context);
                // MODE_EXACTLY draws a fixed 20dp line under the selected title, whatever the
                // title's text width.
                indicator.setMode(LinePagerIndicator.MODE_EXACTLY);
                indicator.setYOffset(DpUtil.dp2px(2));
                indicator.setLineWidth(DpUtil.dp2px(20));
                indicator.setRoundRadius(DpUtil.dp2px(2));
                indicator.setColors(ContextCompat.getColor(mContext, R.color.white));
                return indicator;
            }
        });
        magicIndicator.setNavigator(commonNavigator);
        // The adapter gets the same list, so pager position equals list index and lines up with
        // titles.
        FragmentAdapter fragmentAdapter = new FragmentAdapter(fragmentManager,fragments);
        mViewPager.setAdapter(fragmentAdapter);
        // Runs after both the navigator and the adapter are set; it forwards pager scroll and
        // selection events to the indicator.
        ViewPagerHelper.bind(magicIndicator, mViewPager);
    }
}
