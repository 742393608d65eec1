/*
 * Shows a two-tab screen for choosing background music: a swipeable ViewPager holds the user's own
 * music page and a recommended music page, and a MagicIndicator title strip above it follows the
 * pager and switches pages on tap. Callers set the static presenter with setLivePresenter and then
 * start the screen with forWord. onCreate passes that presenter and the isHostMain extra to the
 * first page. Each page change runs a fragment transaction through selectFragment. The search,
 * upload and back buttons all go through the shared onClick.
 */
package com.galdaza.live.ui.activity.bgm;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.viewpager.widget.ViewPager;

import com.galdaza.common.activity.BaseActivity;
import com.galdaza.live.R;
import com.galdaza.live.adapter.FragmentViewPagerAdapter;
import com.galdaza.live.business.live.presenter.ILivePresenter;
import com.galdaza.live.databinding.ActivityBGMBinding;
import com.galdaza.live.widet.BGMTitleView;

import java.util.ArrayList;
import java.util.List;

import net.lucode.hackware.magicindicator.ViewPagerHelper;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;

public class BGMActivity extends BaseActivity implements View.OnClickListener {

    //标题
    private static final String[] titles = {"我的音乐","推荐音乐"};
    /**
     * The order of this list sets the page index: 0 is the user's music and 1 is the
     * recommendations, matching the titles array and the cases in selectFragment.
     */
    private List<Fragment> fragmentList = new ArrayList<>();
    private ActivityBGMBinding mBinding;
    private MyBgmFragment myBgmFragment;
    private RecommendBMGFragment recommendBMGFragment;
    private FragmentManager fragmentManager;
    /**
     * Static, so it outlives any one instance; onCreate and selectFragment read whatever was last
     * set, which is null if setLivePresenter was never called.
     */
    public static ILivePresenter livePresenters;
    private boolean isHostMain;

    /**
     * FLAG_ACTIVITY_NEW_TASK lets a non-activity Context start this screen; the boolean goes into
     * the "isHostMain" extra that onCreate reads back.
     */
    public static void forWord(Context context, boolean isHostMain) {
        Intent intent = new Intent(context, BGMActivity.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        intent.putExtra("isHostMain", isHostMain);
        context.startActivity(intent);
    }

    public static void setLivePresenter(ILivePresenter livePresenter) {
        BGMActivity.livePresenters = livePresenter;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mBinding = ActivityBGMBinding.inflate(getLayoutInflater());
        setContentView(mBinding.getRoot());

        // A missing extra falls back to false.
        isHostMain = getIntent().getBooleanExtra("isHostMain",false);
        //添加fragment
        myBgmFragment = new MyBgmFragment(livePresenters,isHostMain);
        recommendBMGFragment = new RecommendBMGFragment();
        fragmentList.add(myBgmFragment);
        fragmentList.add(recommendBMGFragment);
        fragmentManager = getSupportFragmentManager();

        CommonNavigator commonNavigator = new CommonNavigator(mContext);
        // With adjust mode off, the titles keep their own widths and are not stretched to share
        // the strip's width equally.
        commonNavigator.setAdjustMode(false);
        commonNavigator.setAdapter(new CommonNavigatorAdapter() {
            @Override
            public int getCount() {
                return titles.length;
            }

            @Override
            public IPagerTitleView getTitleView(Context context, int index) {
                // Built once per index, 0 or 1, which matches getCount; the click handler keeps
                // that index, so tapping the second title moves the pager to page 1.
                BGMTitleView bgmTitleView = new BGMTitleView(context);
                bgmTitleView.setNormalColor(ContextCompat.getColor(mContext, R.color.c9));
                bgmTitleView.setSelectedColor(ContextCompat.getColor(mContext, R.color.c3));
                bgmTitleView.setText(titles[index]);
                bgmTitleView.getPaint().setFakeBoldText(true);
                bgmTitleView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (mBinding.viewpager != null){
                            mBinding.viewpager.setCurrentItem(index);
                        }
                    }
                });
                return bgmTitleView;
            }

            @Override
            public IPagerIndicator getIndicator(Context context) {
                // Returning null draws no indicator under the titles; only the title colours mark
                // the selected tab.
                return null;
            }
        });
        mBinding.magicIndicator.setNavigator(commonNavigator);
        FragmentViewPagerAdapter fragmentViewPagerAdapter = new FragmentViewPagerAdapter(fragmentManager, fragmentList);
        mBinding.viewpager.setAdapter(fragmentViewPagerAdapter);
        mBinding.viewpager.addOnPageChangeListener(new MyPagerChangeListener());
        // Forwards the pager's scroll and selection events to the indicator so the highlighted
        // title follows swipes.
        ViewPagerHelper.bind(mBinding.magicIndicator, mBinding.viewpager);

        mBinding.tvRightTitle.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(BGMActivity.this, UploadMusicActivity.class);
                startActivity(intent);
            }
        });

        // A view holds one click listener, so this call replaces the anonymous one set just above
        // and routes the tap through onClick, which also opens UploadMusicActivity.
        mBinding.tvRightTitle.setOnClickListener(this);
        mBinding.search.setOnClickListener(this);
        mBinding.btnBack.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        // Each view id matches at most one of these checks, so a click runs a single action.
        if (v.getId() == R.id.search){
            Intent intent = new Intent(this, SearchBGMActivity.class);
            startActivity(intent);
        }
        if (v.getId() == R.id.tv_right_title){
            Intent intent = new Intent(this, UploadMusicActivity.class);
            startActivity(intent);
        }
        if (v.getId() == R.id.btn_back){
            finish();
        }
    }


    public class MyPagerChangeListener implements ViewPager.OnPageChangeListener {

        @Override
        public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
        }

        @Override
        public void onPageSelected(int position) {
            // Shows the selected page. The other page is left shown, so it is drawn while swiping.
            selectFragment(position);
        }

        @Override
        public void onPageScrollStateChanged(int state) {

        }
    }

    /**
     * If a page's fragment is null, it is created and added to fragment_container; otherwise the
     * existing fragment is shown. onCreate has already set both fields, so a later swipe to page 1
     * takes the show branch for recommendBMGFragment. Indexes other than 0 and 1 add nothing but
     * still commit an empty transaction.
     */
    private void selectFragment(int position){
        FragmentTransaction transaction = fragmentManager.beginTransaction();
        switch (position){
            case 0:
                if (myBgmFragment == null){
                    myBgmFragment = new MyBgmFragment(livePresenters,isHostMain);
                    transaction.add(R.id.fragment_container,myBgmFragment);
                }else {
                    transaction.show(myBgmFragment);
                }
                break;
                case 1:
                if (recommendBMGFragment == null){
                    recommendBMGFragment = new RecommendBMGFragment();
                    transaction.add(R.id.fragment_container,recommendBMGFragment);
                }else {
                    transaction.show(recommendBMGFragment);
                }
                break;
        }
        // commitAllowingStateLoss still commits after the activity's state has been saved; the
        // change may be lost if the activity is later restored.
        transaction.commitAllowingStateLoss();
    }
}
