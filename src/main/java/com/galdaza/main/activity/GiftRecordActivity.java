/*
 * Shows three gift record pages in a ViewPager, with tabs drawn by a MagicIndicator
 * CommonNavigator whose labels come from titles. The activity registers with EventBus in onCreate
 * and unregisters in onDestroy, and in between onEvent stores the filter values year, month, day
 * and gift_id and swaps the right title icon between two images. Tapping that icon opens
 * GiftRecordDialogFragment with the current page index and the stored filter values. Each page
 * change runs selectFragment, which shows that page's fragment in a fragment transaction.
 */
package com.galdaza.main.activity;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.viewpager.widget.ViewPager;

import com.galdaza.common.activity.AbsActivity;
import com.galdaza.common.glide.ImgLoader;
import com.galdaza.common.utils.DpUtil;
import com.galdaza.main.R;
import com.galdaza.main.adapter.FragmentAdapter;
import com.galdaza.main.custom.DressUpTitleView;
import com.galdaza.main.custom.GiftRecordLinePagerIndicator;
import com.galdaza.main.event.GiftRecordEvent;
import com.galdaza.main.fragment.GiftRecordBoxFragment;
import com.galdaza.main.fragment.GiftRecordGetFragment;
import com.galdaza.main.fragment.GiftRecordSendFragment;
import com.galdaza.main.views.GiftRecordDialogFragment;

import java.util.ArrayList;
import java.util.List;

import net.lucode.hackware.magicindicator.MagicIndicator;
import net.lucode.hackware.magicindicator.ViewPagerHelper;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class GiftRecordActivity extends AbsActivity {
    /**
     * Order must match the fragments list (get, send, box), because a tab's index is passed
     * straight to setCurrentItem; titles.length also fixes the tab count at three.
     */
    private static final String[] titles = {"收到礼物", "送出礼物","宝箱记录"};
    private ViewPager mViewPager;
    /**
     * The initial list is replaced in main(), so only the list built there reaches the adapter.
     */
    private List<Fragment> fragments = new ArrayList<>();
    private FragmentManager fragmentManager;
    private GiftRecordGetFragment getFragment;
    private GiftRecordSendFragment sendFragment;
    private GiftRecordBoxFragment boxFragment;
    private ImageView mImRight;
    private MagicIndicator magicIndicator;
    /**
     * Reassigned on every icon tap, so it holds only the most recently shown dialog.
     */
    GiftRecordDialogFragment fragment;
    /**
     * year, month and day stay null until the first GiftRecordEvent arrives and are then passed to
     * the dialog unchanged.
     */
    private String year;
    private String month ;
    private String day ;
    /**
     * -1 means no gift filter; onEvent treats a negative id with an empty year as "no filter set".
     */
    private int gift_id = -1;
    @Override
    protected int getLayoutId() {

        return R.layout.activity_gift_record;
    }

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    // Registering here and unregistering in onDestroy keeps onEvent subscribed for the activity's
    // whole life.
    EventBus.getDefault().register(this);
  }

  @Override
    protected void main() {

        mViewPager = findViewById(R.id.viewpager);
        magicIndicator = findViewById(R.id.magicIndicator);
        findViewById(R.id.btn_back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        mImRight = findViewById(R.id.tv_right_title);
        mImRight.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
               // Passes the current page (0, 1 or 2) and the last filter values; before any event
               // this is (page, null, null, null, -1).
               fragment = new GiftRecordDialogFragment(mViewPager.getCurrentItem(),year,month,day,gift_id);
               fragment.show(getSupportFragmentManager());
            }
        });
        // All three fragments are created here, so the fields checked in selectFragment are
        // already non-null after main() runs.
        fragments = new ArrayList<Fragment>();
        getFragment = new GiftRecordGetFragment();
        sendFragment = new GiftRecordSendFragment();
        boxFragment = new GiftRecordBoxFragment();
        fragments.add(getFragment);
        fragments.add(sendFragment);
        fragments.add(boxFragment);
        fragmentManager = getSupportFragmentManager();
        CommonNavigator commonNavigator = new CommonNavigator(this);
        // Adjust mode spreads the tabs evenly across the indicator's width instead of letting them
        // scroll.
        commonNavigator.setAdjustMode(true);
        commonNavigator.setAdapter(new CommonNavigatorAdapter() {
            @Override
            public int getCount() {
                return titles.length;
            }

            @Override
            public IPagerTitleView getTitleView(Context context, final int index) {
                DressUpTitleView titleView = new DressUpTitleView(context);
                titleView.setNormalColor(ContextCompat.getColor(GiftRecordActivity.this, R.color.gray_666));
                titleView.setSelectedColor(ContextCompat.getColor(GiftRecordActivity.this, R.color.c3));
                titleView.setText(titles[index]);
                titleView.getPaint().setFakeBoldText(true);


                // A tab click moves the pager, and ViewPagerHelper.bind below moves the indicator
                // on swipes, so both stay on the same index.
                titleView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (mViewPager != null) {
                            mViewPager.setCurrentItem(index);

                        }
                    }
                });
                return titleView;
            }

            @Override
            public IPagerIndicator getIndicator(Context context) {
                GiftRecordLinePagerIndicator indicator = new GiftRecordLinePagerIndicator(context);
                indicator.setMode(2);
                // Offset, width and radius are given in dp and converted to pixels for the current
                // screen density.
                indicator.setXOffset(DpUtil.dp2px(10));
                indicator.setLineWidth(DpUtil.dp2px(19));
                indicator.setRoundRadius(DpUtil.dp2px(2));
                indicator.setColors(ContextCompat.getColor(GiftRecordActivity.this, R.color.dress_up_tab_select));
                return indicator;
            }
        });
        magicIndicator.setNavigator(commonNavigator);
        // Each page change shows the selected fragment.
        mViewPager.setOnPageChangeListener(new MyPagerChangeListener());
        FragmentAdapter adapter = new FragmentAdapter(fragmentManager, fragments);
        mViewPager.setAdapter(adapter);
        // Forwards the pager's scroll and selection callbacks to the indicator so the line follows
        // the swipe.
        ViewPagerHelper.bind(magicIndicator, mViewPager);
        // A limit of 4 is more than the three pages need, so once created, every page stays in
        // memory rather than being rebuilt.
        mViewPager.setOffscreenPageLimit(4);
    }

  @Subscribe(threadMode = ThreadMode.MAIN)
  public void onEvent(GiftRecordEvent event) {
    year = event.year;
    month = event.month;
    day = event.day;
    gift_id = event.index;
    // The plain icon appears only when both filters are unset. For example, an empty year with
    // index -1 gives icon_sort, while an empty year with index 5 gives icon_sort_pink.
    if (TextUtils.isEmpty(year) && gift_id<0){
      ImgLoader.display(GiftRecordActivity.this,R.mipmap.icon_sort,mImRight);
    }else {
        ImgLoader.display(GiftRecordActivity.this,R.mipmap.icon_sort_pink,mImRight);
    }
    Log.e("GiftRecordEvent", "onEvent: " );

  }

    /**
     * Shows the fragment for the given page, adding a new one only if its field is null. Any
     * position outside 0–2 matches no case and commits an empty transaction.
     */
    private void selectFragment(int position) {
        FragmentTransaction transaction = fragmentManager.beginTransaction();
        switch (position) {
            case 0:
                if (getFragment == null) {
                    getFragment = new GiftRecordGetFragment();
                    transaction.add(R.id.frame, getFragment);
                } else {
                    transaction.show(getFragment);
                }
                break;
            case 1:
                if (sendFragment == null) {
                    sendFragment = new GiftRecordSendFragment();
                    transaction.add(R.id.frame, sendFragment);
                } else {
                    transaction.show(sendFragment);
                }
                break;
            case 2:
                if (boxFragment == null) {
                    boxFragment = new GiftRecordBoxFragment();
                    transaction.add(R.id.frame, boxFragment);
                } else {
                    transaction.show(boxFragment);
                }
                break;
        }
        // Allowing state loss lets this run after onSaveInstanceState. The show may then be
        // missing after the activity is restored.
        transaction.commitAllowingStateLoss();
    }

    /**
     * Only onPageSelected acts; the scroll callbacks are left empty.
     */
    public class MyPagerChangeListener implements ViewPager.OnPageChangeListener {

        @Override
        public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

        }

        @Override
        public void onPageSelected(int position) {
            // The adapter's neighbour pages are left shown, so they are drawn while swiping.
            selectFragment(position);
        }

        @Override
        public void onPageScrollStateChanged(int state) {
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
      // Without this, EventBus would keep a reference to the destroyed activity and keep calling
      // onEvent on it.
      EventBus.getDefault().unregister(this);
    }
}
