/*
 * Builds the home discover screen: a collapsing app bar whose toolbar fades, pull-to-refresh, a
 * skill-class grid and an image banner filled from one home request, and three paged dynamic
 * feeds. The feeds are recommended, followed and newest. loadData fetches the home data and then
 * hands off to the parent holder, which drives loadPageData. loadPageData creates each page's
 * child holder on its first visit, stores it in mViewHolders, and asks it to load. EventBus
 * registration in init is paired with unregistration in onDestroy. Filter events fan out to every
 * created child, and the drawer event carries the current page's filter.
 */
package com.galdaza.main.views;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.google.android.material.appbar.AppBarLayout;
import com.gyf.immersionbar.ImmersionBar;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.header.ClassicsHeader;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.galdaza.common.activity.WebViewActivity;
import com.galdaza.common.custom.ItemDecoration;
import com.galdaza.common.custom.ScaleTransitionPagerTitleView;
import com.galdaza.common.glide.ImgLoader;
import com.galdaza.common.http.HttpCallback;
import com.galdaza.common.interfaces.OnItemClickListener;
import com.galdaza.common.utils.DpUtil;
import com.galdaza.common.utils.RouteUtil;
import com.galdaza.common.utils.StringUtil;
import com.galdaza.common.utils.WordUtil;
import com.galdaza.common.views.AbsMainHomeChildViewHolder;
import com.galdaza.dynamic.bean.DynamicBean;
import com.galdaza.dynamic.http.DynamicHttpUtil;
import com.galdaza.main.R;
import com.galdaza.main.activity.AllClassActivity;
import com.galdaza.main.activity.FlashOrderActivity;
import com.galdaza.main.activity.SearchActivity;
import com.galdaza.main.activity.SkillUserActivity;
import com.galdaza.main.adapter.MainHomeClassAdapter;
import com.galdaza.main.bean.BannerBean;
import com.galdaza.main.bean.SkillClassBean;
import com.galdaza.main.bean.commit.DressingCommitBean;
import com.galdaza.main.custom.CommonPagerIndicator;
import com.galdaza.main.event.OpenDrawEvent;
import com.galdaza.main.http.MainHttpUtil;
import com.youth.banner.Banner;
import com.youth.banner.BannerConfig;
import com.youth.banner.listener.OnBannerListener;
import com.youth.banner.loader.ImageLoaderInterface;

import io.reactivex.Observable;

import java.util.ArrayList;
import java.util.List;

import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.SimplePagerTitleView;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Serves as the pager host, as the action listener its child feeds report refresh completion to,
 * and as the click target for the class grid.
 */
public class MainHomeViewHolder extends AbsMainHomeParentViewHolder implements View.OnClickListener, AbsMainHomeChildViewHolder.ActionListener, OnItemClickListener<SkillClassBean> {
    private static final String TAG = "发现模块";
    private TextView tv_find;
    private RelativeLayout toolbar;
    /**
     * Base toolbar and title colours, read once in init; the app bar listener only rescales their
     * alpha through changeAlpha.
     */
    private int toolbarColor;
    private int toolBarTvColor;
    private SmartRefreshLayout mSmartRefreshLayout;
    private MainHomeClassAdapter mGameClassAdapter;
    private RecyclerView mClassRecyclerView;
    private List<SkillClassBean> classList;
    /**
     * One holder per feed page, kept as fields and also stored in mViewHolders at the page's
     * index.
     */
    private MainHomeDynamicViewHolder mNewViewHolder;
    private MainHomeDynamicViewHolder mRecommendViewHolder;
    private MainHomeDynamicViewHolder mAttentionViewHolder;
    /**
     * Last page passed to loadPageData; it decides which child is flagged as current for filter
     * events and whose filter getSelectDynamicBean returns.
     */
    private int mCurrentPosition;
    private Banner mBanner;
    /**
     * Banner list from the latest successful home response, read by forwardAd for bounds checks
     * and links.
     */
    private List<BannerBean> mBannerList;
    /**
     * Built once on first use and reused by every later home request.
     */
    private HttpCallback mHomeCallback;
    private AppBarLayout appBarLayout;

    public MainHomeViewHolder(Context context, ViewGroup parentView) {
        super(context, parentView);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.view_main_home;
    }

    @Override
    protected int getPageCount() {
        // Three pages, matching the three titles in getTitles and positions 0 to 2 in
        // loadPageData.
        return 3;
    }

    @Override
    public void init() {
        super.init();
        // Registration is needed for receiverCondition to get DressingCommitBean events; onDestroy
        // unregisters.
        EventBus.getDefault().register(this);
        initBar();
        classList = new ArrayList<>();
        toolbarColor = mContext.getResources().getColor(R.color.white);
        toolBarTvColor = mContext.getResources().getColor(R.color.color_100A33);
        toolbar = findViewById(R.id.toolbar);
        tv_find = findViewById(R.id.tv_find);
        findViewById(R.id.btn_search).setOnClickListener(this);
        findViewById(R.id.img_dressing).setOnClickListener(this);
        findViewById(R.id.btn_publish).setOnClickListener(this);
        appBarLayout = findViewById(R.id.appBarLayout);
        appBarLayout.addOnOffsetChangedListener(new AppBarLayout.OnOffsetChangedListener() {
            @Override
            public void onOffsetChanged(AppBarLayout appBarLayout, int verticalOffset) {
                //最大偏移量
                int totalScrollRange = appBarLayout.getTotalScrollRange();
                // verticalOffset is 0 when fully expanded and grows negative while collapsing.
                // Only the fully collapsed state makes the toolbar and title transparent, and a
                // partly collapsed bar stays fully opaque. For example, with a range of 300, an
                // offset of -150 takes the last branch with alpha 1, while -300 takes this middle
                // branch with alpha 0.
                if (verticalOffset == 0) {
                    //完全展开
                    toolbar.setBackgroundColor(changeAlpha(toolbarColor, 1f));
                    tv_find.setTextColor(changeAlpha(toolBarTvColor,1f));
                } else if (Math.abs(verticalOffset) >= totalScrollRange) {
                    //完全折叠

                    toolbar.setBackgroundColor(changeAlpha(toolbarColor, 0));
                    tv_find.setTextColor(changeAlpha(toolBarTvColor,0));
                } else {
                    toolbar.setBackgroundColor(changeAlpha(toolbarColor, 1f));
                    tv_find.setTextColor(changeAlpha(toolBarTvColor,1f));
                }

            }
        });
        mSmartRefreshLayout = findViewById(R.id.home_refresh_layout);
        mBanner = findViewById(R.id.main_find_banner);
        // Load-more stays off while the content is shorter than the screen, the footer follows the
        // content once loading ends, and over-scroll bounce is disabled.
        mSmartRefreshLayout.setEnableLoadMoreWhenContentNotFull(false);
        mSmartRefreshLayout.setEnableFooterFollowWhenLoadFinished(true);
        mSmartRefreshLayout.setEnableOverScrollBounce(false);//是否回弹
        mSmartRefreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // Setting the first-load flag before calling loadData lets a pull-to-refresh pass
                // the isFirstLoadData guard, so the home data and page data are requested again.
                mFirstLoadData = true;
                loadData();
            }
        });
        ClassicsHeader mClassicsHeader = findViewById(R.id.header);
        mClassicsHeader.setAccentColor(ContextCompat.getColor(mContext, R.color.textColor));
        mClassRecyclerView = findViewById(R.id.recyclerView_class);
        // Five columns; getHomeData puts at most five entries in classList, so the class grid
        // fills one row.
        mClassRecyclerView.setLayoutManager(new GridLayoutManager(mContext, 5, LinearLayoutManager.VERTICAL, false));
        ItemDecoration itemDecoration = new ItemDecoration(mContext, 0, 20, 15);
        // The decoration only adds spacing between cells and draws no dividers.
        itemDecoration.setOnlySetItemOffsetsButNoDraw(true);
        mClassRecyclerView.addItemDecoration(itemDecoration);
        mGameClassAdapter = new MainHomeClassAdapter(mContext, classList);
        mGameClassAdapter.setOnItemClickListener(this);
        mClassRecyclerView.setAdapter(mGameClassAdapter);
        findViewById(R.id.v_order).setOnClickListener(this);
        // Opens on the last page, index 2, which loadPageData builds as the newest feed.
        if (mViewPager != null) {
            //viewpager 默认滚到最后一页
            mViewPager.setCurrentItem(getPageCount() - 1);
        }
    }

    private void initBar() {
        RelativeLayout rlGroup = findViewById(R.id.rl_group);
        int barHeight = ImmersionBar.getActionBarHeight(mFragmentActivity);
        RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        // Pushes the content group below the action bar height plus 10dp so it does not sit under
        // the bar.
        layoutParams.topMargin = barHeight + DpUtil.dp2px(10);
        rlGroup.setLayoutParams(layoutParams);
    }

    /*
    改变颜色透明度
     */
    private int changeAlpha(int color, float fraction) {
        int red = Color.red(color);
        int green = Color.green(color);
        int blue = Color.blue(color);
        // Scales the colour's own alpha by fraction instead of replacing it. For opaque white,
        // fraction 1 gives alpha 255 and fraction 0 gives 0, with RGB kept. Results above 255 are
        // clamped.
        int alpha = (int) (Color.alpha(color) * fraction);
        if (alpha > 255) alpha = 255;
        Log.e(TAG, "----alpha:" + alpha);
        return Color.argb(alpha, red, green, blue);
    }

    private void initBanner(final List<BannerBean> liveBannerBeans) {
        mBanner.setBannerStyle(BannerConfig.CIRCLE_INDICATOR);//CIRCLE_INDICATOR 设置指示器
        mBanner.setIndicatorGravity(BannerConfig.CENTER);//设置指示器的位置
        mBanner.setImageLoader(new ImageLoaderInterface<ImageView>() {
            @Override
            public void displayImage(Context context, Object path, ImageView imageView) {
                // setImages receives the BannerBean list itself, so each path object is a
                // BannerBean and is cast back to read its image URL; images get rounded corners of
                // 26.
                BannerBean bannerBean = (BannerBean) path;
                ImgLoader.setImageCorner(context, bannerBean.getImageUrl(), imageView, 26);
            }

            @Override
            public ImageView createImageView(Context context) {
                ImageView imageView = new ImageView(context);
                imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
                return imageView;
            }
        });
        mBanner.setOnBannerListener(new OnBannerListener() {
            @Override
            public void OnBannerClick(int position) {

                // Position is bounds-checked against the list given to initBanner. A non-empty
                // link with no '?' gets one appended before WebViewActivity opens it with the flag
                // true; links that already contain '?' pass through unchanged.
                if (liveBannerBeans != null && liveBannerBeans.size() > position) {
                    String link = liveBannerBeans.get(position).getLink();
                    if (!TextUtils.isEmpty(link)) {
                        if (!link.contains("?")) {
                            link = StringUtil.contact(link, "?");
                        }
                        WebViewActivity.forward(mContext, link, true);
                    }
                }
            }
        });
        mBanner.setImages(liveBannerBeans);
        // Auto-advances every 5000 ms.
        mBanner.setDelayTime(5000);
        mBanner.start();
    }

    @Override
    protected IPagerTitleView createIPagerTitleView(Context context, final int index) {
        SimplePagerTitleView simplePagerTitleView = new ScaleTransitionPagerTitleView(context);
        simplePagerTitleView.setNormalColor(ContextCompat.getColor(mContext, R.color.textColor));
        simplePagerTitleView.setSelectedColor(0xff1e1e1e);
        // The title text comes from getTitles by the same index, and tapping the title switches
        // the pager to that index.
        simplePagerTitleView.setText(getTitles()[index]);
        simplePagerTitleView.setTextSize(17);
        simplePagerTitleView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mViewPager != null) {
                    mViewPager.setCurrentItem(index);
                }
            }
        });
        return simplePagerTitleView;
    }

    @Override
    protected IPagerIndicator createIPagerIndicator(Context context) {
        Drawable indicatorDrawable = getActivity().getResources().getDrawable(R.drawable.bitmap_indicator_revision_find);
        CommonPagerIndicator indicator = new CommonPagerIndicator(mContext);
        // The indicator drawable is shifted horizontally by 20.
        indicator.setXOffset(20);
        indicator.setIndicatorDrawable(indicatorDrawable);
        return indicator;
    }

    private void getHomeData() {
        if (mHomeCallback == null) {
            mHomeCallback = new HttpCallback() {
                @Override
                public void onSuccess(int code, String msg, String[] info) {
                    // Only code 0 with at least one info entry is handled; otherwise the grid and
                    // banner keep their previous contents.
                    if (code == 0 && info.length > 0) {
                        // Cleared before refilling so a refresh does not append duplicates.
                        if (classList.size() > 0) {
                            classList.clear();
                        }
                        JSONObject obj = JSON.parseObject(info[0]);
                        Log.e(TAG, "onSuccess: " + obj.toJSONString());
                        List<SkillClassBean> classBeen = JSON.parseArray(obj.getString("skilllist"), SkillClassBean.class);
                        mClassRecyclerView.setVisibility(classBeen.size() > 0 ? View.VISIBLE : View.GONE);
                        // With four or more classes, the grid shows the first four plus a
                        // SkillClassBean(true) entry, which onItemClick treats as "more". With 7
                        // classes the grid has 4 plus "more", 5 cells; with 3 classes it shows all
                        // 3 and no "more" entry.
                        if (classBeen.size() >= 4) {
                            List<SkillClassBean> skillClassBeans = classBeen.subList(0, 4);
                            classList.addAll(skillClassBeans);
                            classList.add(new SkillClassBean(true));
                        } else {
                            classList.addAll(classBeen);
                        }

                        mGameClassAdapter.notifyDataSetChanged();

                        // The banner is shown and reconfigured through initBanner only when the
                        // slide list is non-empty; otherwise it is hidden.
                        List<BannerBean> bannerBeen = JSON.parseArray(obj.getString("silidelist"), BannerBean.class);
                        mBannerList = bannerBeen;
                        if (mBannerList.size() > 0) {
                            mBanner.setVisibility(View.VISIBLE);
                            initBanner(bannerBeen);
                        } else {
                            mBanner.setVisibility(View.GONE);
                        }
                    }

                }

            };
        }

        MainHttpUtil.getHome(mHomeCallback);
    }

    @Override
    public void loadData() {
        // Returns early unless this is a first load or a refresh has set the flag. The home
        // request is sent before the parent's loadData.
        if (!isFirstLoadData()) {
            return;
        }
        getHomeData();
        super.loadData();
    }

    @Override
    protected void loadPageData(int position) {
        // Nothing can be built before the parent has created the holder array.
        if (mViewHolders == null) {
            return;
        }
        mCurrentPosition = position;
        // A page's child is built on its first visit only; later visits reuse the stored holder
        // and only reload it.
        AbsMainHomeChildViewHolder viewHolder = mViewHolders[position];
        if (viewHolder == null && mViewList != null) {
            // Returns if the page container list is shorter than position or the slot is empty,
            // leaving the page unbuilt until a later call.
            if (mViewList.size() <= position) {
                return;
            }
            FrameLayout parent = mViewList.get(position);
            if (parent == null) {
                return;
            }
            if (position == 0) {
                //推荐
                mRecommendViewHolder = new MainHomeDynamicViewHolder(mContext, parent) {
                    @Override
                    public Observable<List<DynamicBean>> getData(String orderBy, String followIds, String greeted_ids, int p) {
                        return DynamicHttpUtil.getDynamicRecom(orderBy, followIds, greeted_ids, p);
                    }
                };
                mRecommendViewHolder.setActionListener(this);
                viewHolder = mRecommendViewHolder;
            } else if (position == 1) {
                //关注
                mAttentionViewHolder = new MainHomeDynamicViewHolder(mContext, parent) {
                    @Override
                    public Observable<List<DynamicBean>> getData(String orderBy, String followIds, String greeted_ids, int p) {
                        return DynamicHttpUtil.getDynamicFollow(orderBy, followIds, greeted_ids, p);
                    }

                };
                mAttentionViewHolder.setActionListener(this);
                viewHolder = mAttentionViewHolder;
            } else if (position == 2) {
                //最新
                mNewViewHolder = new MainHomeDynamicViewHolder(mContext, parent) {
                    @Override
                    public Observable<List<DynamicBean>> getData(String orderBy, String followIds, String greeted_ids, int p) {
                        System.out.println("加载更多：" + p);
                        return DynamicHttpUtil.getDynamicNew(orderBy, followIds, greeted_ids, p);
                    }

                };
                mNewViewHolder.setActionListener(this);
                viewHolder = mNewViewHolder;
            }
            // Positions other than 0 to 2 create no holder and load nothing.
            if (viewHolder == null) {
                return;
            }
            // Stored before attaching so later calls find it. The listener is set again here,
            // repeating the assignment made in each branch.
            mViewHolders[position] = viewHolder;
            viewHolder.addToParent();
            viewHolder.subscribeActivityLifeCycle();
            viewHolder.setActionListener(this);
        }
        if (viewHolder != null) {
            // Runs on every visit, for a newly created child and for an existing one.
            viewHolder.loadData();
        }

    }

    /**
     * 刷新筛选条件数据
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void receiverCondition(DressingCommitBean dressingCommitBean) {
        // Applies a filter change to every page built so far; unvisited slots are null and
        // skipped. Only the page at mCurrentPosition gets true as its current flag.
        if (mViewHolders == null || mViewHolders.length <= 0 || dressingCommitBean == null) {
            return;
        }
        for (int i = 0, length = mViewHolders.length; i < length; i++) {
            MainHomeDynamicViewHolder viewHolder;
            // The cast holds for every child loadPageData stores, since each is a
            // MainHomeDynamicViewHolder subclass.
            viewHolder = (MainHomeDynamicViewHolder) mViewHolders[i];
            if (viewHolder != null) {
                viewHolder.receiverConditionData(dressingCommitBean, i == mCurrentPosition);
            }
        }


    }

    @Override
    protected String[] getTitles() {
        // The order must match the page positions: recommend 0, follow 1, newest 2.
        return new String[]{WordUtil.getString(R.string.recommend),
                WordUtil.getString(R.string.follow),
                WordUtil.getString(R.string.is_new)};
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        // Routes the search, filter drawer, publish and order buttons registered in init.
        if (id == R.id.btn_search) {//跳转搜索
            SearchActivity.forward(mContext);
        } else if (id == R.id.img_dressing) {//点击展开侧边条
            openDressLayout();
        } else if (id == R.id.btn_publish) {//发布动态
            publishDynamic();
        } else if (id == R.id.v_order) {
            startActivity(FlashOrderActivity.class);
        }
    }

    /**
     * 发布动态
     */
    private void publishDynamic() {
        RouteUtil.forwardPubDynamics();
    }

    public DressingCommitBean getSelectDynamicBean() {
        // Returns the current page's filter. A new empty DressingCommitBean is returned when the
        // array is absent or shorter than mCurrentPosition.
        if (mViewHolders != null && mViewHolders.length > mCurrentPosition) {
            MainHomeDynamicViewHolder viewHolder = (MainHomeDynamicViewHolder) mViewHolders[mCurrentPosition];
            return viewHolder.getDressingCommitBean();
        }
        return new DressingCommitBean();
    }

    /**
     * 侧边条
     */
    private void openDressLayout() {
        // The drawer receives the current page's filter through OpenDrawEvent over EventBus.
        EventBus.getDefault().post(new OpenDrawEvent(getSelectDynamicBean()));
    }

    private void forwardAd(int position) {
        // Bounds-checked against the latest banner list. Unlike the banner click, the link opens
        // with the flag false and no '?' is appended.
        if (mBannerList != null && mBannerList.size() > position) {
            Log.e("forwardAd", "forwardAd: " + position);
            String link = mBannerList.get(position).getLink();
            if (!TextUtils.isEmpty(link)) {
                WebViewActivity.forward(mContext, link, false);
            }
        }
    }

    @Override
    public void onRefreshCompleted() {
        // Called by a child feed when its load finishes, ending the pull-to-refresh animation as
        // successful.
        if (mSmartRefreshLayout != null) {
            mSmartRefreshLayout.finishRefresh(true);
        }
    }

    @Override
    public void onItemClick(SkillClassBean bean, int position) {
        // The synthetic "more" entry added in getHomeData opens the full class list; any other
        // entry opens that class's user list.
        if (bean.isMore()) {
            AllClassActivity.forward(mContext);
        } else {
            SkillUserActivity.forward(mContext, bean);
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Pairs with the registration in init so a destroyed holder stops receiving filter events.
        EventBus.getDefault().unregister(this);
    }
}
