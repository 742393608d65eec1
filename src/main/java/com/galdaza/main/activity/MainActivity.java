/*
 * Hosts the four bottom tabs on a ViewPager whose pages are empty FrameLayouts; each tab's view
 * holder is created and attached into its frame the first time that page is selected, then asked
 * to load data on every selection. It also listens on EventBus: a filter request opens a side
 * drawer whose buttons post the kept or a blank DressingCommitBean, a login-invalid event logs out
 * of IM and finishes, and balance or field changes reload the Me page if it exists. Registration
 * happens in main and is undone in onDestroy.
 */
package com.galdaza.main.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.core.content.ContextCompat;
import androidx.core.view.GravityCompat;
import androidx.viewpager.widget.ViewPager;

import com.galdaza.common.CommonAppConfig;
import com.galdaza.common.activity.AbsActivity;
import com.galdaza.common.adapter.ViewPagerAdapter;
import com.galdaza.common.custom.TabButton;
import com.galdaza.common.event.CoinChangeEvent;
import com.galdaza.common.event.LoginInvalidEvent;
import com.galdaza.common.event.LoginSuccessEvent;
import com.galdaza.common.event.UpdateFieldEvent;
import com.galdaza.common.views.AbsMainViewHolder;
import com.galdaza.im.utils.ImMessageUtil;
import com.galdaza.main.R;
import com.galdaza.main.bean.commit.DressingCommitBean;
import com.galdaza.main.databinding.ActivityMainBinding;
import com.galdaza.main.databinding.ViewSelectConditionBinding;
import com.galdaza.main.event.OpenDrawEvent;
import com.galdaza.main.views.MainHomeViewHolder;
import com.galdaza.main.views.MainMessageViewHolder;
import com.galdaza.main.views.MainMeViewHolder;
import com.galdaza.main.views.newLive.MainLiveRonViewHolder;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import java.util.ArrayList;
import java.util.List;

/**
 * 主页：底部 tab (发现、派对、消息、我的) 切换 ViewPager 的页面，每页的 ViewHolder 在第一次显示时创建
 */
public class MainActivity extends AbsActivity implements ViewPager.OnPageChangeListener {

    /**
     * Page indices match the tab order, the titles array in main and the branches of loadPageData.
     */
    private static final int PAGE_HOME = 0;
    private static final int PAGE_LIVE = 1;
    private static final int PAGE_MSG = 2;
    private static final int PAGE_ME = 3;
    /**
     * Also used as the offscreen page limit, so every page frame stays kept while swiping.
     */
    private static final int PAGE_COUNT = 4;
    /**
     * 通知栏点开消息时带的 action：进入"消息"页
     */
    private static final String ACTION_MSG = "loadData2";

    private ActivityMainBinding mBinding;
    private List<FrameLayout> mViewList;
    /**
     * One slot per page, null until loadPageData first creates that page's holder.
     */
    private AbsMainViewHolder[] mViewHolders;
    private ViewSelectConditionBinding mConditionBinding;
    /**
     * Filter bean from the latest open-drawer event; the confirm button posts it.
     */
    private DressingCommitBean mDressingCommitBean;

    /**
     * startActivity from a context that is not an Activity needs FLAG_ACTIVITY_NEW_TASK, so the
     * flag is added only then.
     */
    public static void forward(Context context) {
        Intent intent = new Intent(context, MainActivity.class);
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }

    /**
     * 登录时从青少年模式页进入主页，clearTask 时清掉之前的页面
     */
    public static void forwardLoginYoung(Activity activity, boolean clearTask) {
        Intent intent = new Intent(activity, MainActivity.class);
        if (clearTask) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        }
        activity.startActivity(intent);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_main;
    }

    @Override
    protected void main() {
        // Binds to the drawlayout root already inflated from getLayoutId instead of inflating the
        // layout again.
        mBinding = ActivityMainBinding.bind(findViewById(R.id.drawlayout));
        mViewList = new ArrayList<>();
        for (int i = 0; i < PAGE_COUNT; i++) {
            FrameLayout frameLayout = new FrameLayout(mContext);
            frameLayout.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
            mViewList.add(frameLayout);
        }
        mViewHolders = new AbsMainViewHolder[PAGE_COUNT];
        mBinding.viewPager.setOffscreenPageLimit(PAGE_COUNT);
        mBinding.viewPager.setAdapter(new ViewPagerAdapter(mViewList));
        mBinding.viewPager.addOnPageChangeListener(this);
        int[] titles = {R.string.start_tab_home, R.string.start_tab_live, R.string.start_tab_msg, R.string.start_tab_me};
        // Expects tabGroup to hold PAGE_COUNT TabButton children in page order; each gets its
        // title and the same checked and unchecked drawables.
        for (int i = 0; i < PAGE_COUNT; i++) {
            ((TabButton) mBinding.tabGroup.getChildAt(i)).setData(getString(titles[i]),
                    ContextCompat.getDrawable(mContext, R.drawable.start_tab_checked),
                    ContextCompat.getDrawable(mContext, R.drawable.start_tab_unchecked));
        }
        mBinding.tabGroup.setViewPager(mBinding.viewPager);
        EventBus.getDefault().register(this);
        // IM login uses the stored uid; the matching logout runs in onLoginInvalidEvent.
        ImMessageUtil.getInstance().loginImClient(CommonAppConfig.getInstance().getUid());
        //登录页 (及完善资料后留下的登录页) 关闭
        EventBus.getDefault().post(new LoginSuccessEvent());
        // Called directly so the home holder is created and loaded at start.
        onPageSelected(PAGE_HOME);
        // A launch intent carrying the message action switches straight to the message tab.
        showAction(getIntent());
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // setIntent keeps getIntent in step with the newest intent.
        setIntent(intent);
        showAction(intent);
    }

    private void showAction(Intent intent) {
        if (ACTION_MSG.equals(intent.getStringExtra("action"))) {
            // false skips the scroll animation; when the page actually changes, onPageSelected
            // still creates and loads the message holder.
            mBinding.viewPager.setCurrentItem(PAGE_MSG, false);
        }
    }

    private void loadPageData(int position) {
        AbsMainViewHolder viewHolder = mViewHolders[position];
        // On the first visit the holder for this index is built, stored, attached into its page
        // frame and tied to the activity lifecycle. Any index other than home, live or message
        // falls through to the Me holder.
        if (viewHolder == null) {
            FrameLayout parent = mViewList.get(position);
            if (position == PAGE_HOME) {
                viewHolder = new MainHomeViewHolder(mContext, parent);
            } else if (position == PAGE_LIVE) {
                viewHolder = new MainLiveRonViewHolder(mContext, parent);
            } else if (position == PAGE_MSG) {
                viewHolder = new MainMessageViewHolder(mContext, parent);
            } else {
                viewHolder = new MainMeViewHolder(mContext, parent);
            }
            mViewHolders[position] = viewHolder;
            viewHolder.addToParent();
            viewHolder.subscribeActivityLifeCycle();
        }
        // loadData runs on every selection, not only on creation, so returning to a tab reloads
        // it.
        viewHolder.loadData();
    }

    @Override
    public void onPageSelected(int position) {
        mBinding.tabGroup.setCurPosition(position);
        loadPageData(position);
        // Only created holders are told whether they are the visible page; the one at position was
        // just ensured by loadPageData, so it always gets true.
        for (int i = 0; i < PAGE_COUNT; i++) {
            if (mViewHolders[i] != null) {
                mViewHolders[i].setShowed(i == position);
            }
        }
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
    }

    @Override
    public void onPageScrollStateChanged(int state) {
    }

    /**
     * 首页的筛选：打开侧边抽屉
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onOpenDrawEvent(OpenDrawEvent e) {
        // The bean is replaced on every event, but the drawer view and its listeners are inflated
        // only once; confirm reads mDressingCommitBean at click time, so it posts the latest one.
        mDressingCommitBean = e.getDressingCommitBean();
        if (mConditionBinding == null) {
            mConditionBinding = ViewSelectConditionBinding.inflate(getLayoutInflater(), mBinding.drawlayoutContainer, true);
            mConditionBinding.btnConfirm.setText(R.string.confirm);
            mConditionBinding.btnReset.setText(R.string.start_reset);
            mConditionBinding.btnConfirm.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    commitCondition(mDressingCommitBean);
                }
            });
            mConditionBinding.btnReset.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Reset posts a fresh empty bean and leaves the stored one unchanged.
                    commitCondition(new DressingCommitBean());
                }
            });
        }
        mBinding.drawlayout.openDrawer(GravityCompat.END);
    }

    /**
     * 筛选条件交给首页 (MainHomeViewHolder.receiverCondition)
     */
    private void commitCondition(DressingCommitBean bean) {
        // The drawer closes before the bean is posted.
        mBinding.drawlayout.closeDrawer(GravityCompat.END);
        EventBus.getDefault().post(bean);
    }

    /**
     * 登录失效、注销账号、别处登录：关闭主页
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onLoginInvalidEvent(LoginInvalidEvent e) {
        // Logs out of IM before finishing, pairing with the login in main.
        ImMessageUtil.getInstance().logoutImClient();
        finish();
    }

    /**
     * 余额、资料改变：刷新"我的"
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onCoinChangeEvent(CoinChangeEvent e) {
        reloadMe();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onUpdateFieldEvent(UpdateFieldEvent e) {
        reloadMe();
    }

    private void reloadMe() {
        // Nothing to reload if the Me tab was never opened; its holder loads on first selection
        // anyway.
        if (mViewHolders[PAGE_ME] != null) {
            mViewHolders[PAGE_ME].loadData();
        }
    }

    @Override
    public void onBackPressed() {
        // Back first closes an open filter drawer; otherwise the task moves to the background
        // instead of finishing, so the tabs keep their state.
        if (mBinding.drawlayout.isDrawerOpen(GravityCompat.END)) {
            mBinding.drawlayout.closeDrawer(GravityCompat.END);
        } else {
            moveTaskToBack(true);
        }
    }

    @Override
    protected void onDestroy() {
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }
}
