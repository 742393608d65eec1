/*
 * Fetches the current room's activity-icon entries from the server and, once at least one entry
 * arrives, attaches itself to its parent and shows them as an image carousel. The pager's adapter
 * reports Integer.MAX_VALUE pages and maps each position onto the list with modulo, so advancing
 * the current item wraps around endlessly. With more than one entry, indicator dots are built and
 * kept in step by the page-change listener, and a background thread advances the page every five
 * seconds through runOnUiThread while the volatile isLooper flag stays true. The close button
 * clears that flag and detaches the view. Tapping an image whose url is non-empty posts a
 * LiveFloatEvent and opens WebViewActivity with room id, user id and token appended as query
 * parameters.
 */
package com.galdaza.live.ui.view;

import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.provider.Settings;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.alibaba.fastjson.JSONObject;
import com.galdaza.common.CommonAppConfig;
import com.galdaza.common.activity.WebViewActivity;
import com.galdaza.common.bean.FirstRechargeBean;
import com.galdaza.common.bean.LiveBean;
import com.galdaza.common.glide.ImgLoader;
import com.galdaza.common.http.HttpCallback;
import com.galdaza.common.utils.DialogUitl;
import com.galdaza.common.utils.ToastUtil;
import com.galdaza.common.views.AbsViewHolder;
import com.galdaza.live.R;
import com.galdaza.live.bean.LiveFloatAdvertBean;
import com.galdaza.live.bean.LiveFloatEvent;
import com.galdaza.live.business.live.LiveActivityLifeModel;
import com.galdaza.live.http.LiveHttpUtil;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class LiveFixActiveViewHolder extends AbsViewHolder {

    /**
     * Parsed from the first element of the server response; it stays null until a successful,
     * non-empty response arrives, and the adapter and click handlers read it afterwards.
     */
    LiveFloatAdvertBean liveFloatAdvertBean;
    private ViewPager mViewPager;
    private LinearLayout mPointGroup;
    /**
     * Sized to the entry count in setFloat and filled only by initViewPagerDot, which runs only
     * for two or more entries.
     */
    private ImageView[] imageViews;       // 指示器小圆点的数组
    /**
     * Receives one inflated layout per dot in initViewPagerDot.
     */
    private List<View> list = new ArrayList<>();
    /**
     * Written on the UI thread (setFloat, close click) and read by the carousel thread; clearing
     * it makes that thread exit after its current sleep.
     */
    private volatile boolean isLooper;

    private static final String TAG = "LiveFloatAdvertViewHold";
    private LiveActivityLifeModel mLiveActivityLifeModel;
    private LiveBean mLiveBean;
    private boolean isFleet;
    /**
     * Stores the flag and logs it; no other method in this class reads isFleet.
     */
    public void setFleet(boolean isFleet) {
        this.isFleet = isFleet;

        Log.e(TAG, "init:isFleet " +  this.isFleet);
        Log.e(TAG, "init:isFleet " +  this.isFleet);

    }

    public LiveFixActiveViewHolder(Context context, ViewGroup parentView){
        super(context,parentView);
    }

    @Override
    protected int getLayoutId(){
        return R.layout.viewholder_live_advert;
    }

    @Override
    public void init(){


        mPointGroup = findViewById(R.id.live_float_crystal_ball_group);
        mViewPager = findViewById(R.id.live_float_crystal_ball);

        ImageView close = findViewById(R.id.iv_close);
        close.setVisibility(View.VISIBLE);
        close.setOnClickListener(new View.OnClickListener() {
                                     @Override
                                     public void onClick(View v) {
                                         // The flag is cleared before detaching so the carousel
                                         // thread stops posting page changes.
                                         isLooper = false;
                                         removeFromParent();
                                         mContentView.invalidate();
                                     }
                                 }
        );
        mLiveActivityLifeModel = LiveActivityLifeModel.getByContext(getActivity(), LiveActivityLifeModel.class);
        if (mLiveActivityLifeModel != null) {
            mLiveBean = mLiveActivityLifeModel.getLiveBean();
        }
        if (mLiveBean != null) {
            getFloatAdvert();
        }
    }

    private void getFloatAdvert() {
        // Requests the "app_live_activity_icon" function entries for the current room id.
        LiveHttpUtil.getFunctionActive(this,"app_live_activity_icon",mLiveBean.getRoomId(),new HttpCallback(){

            @Override
            public void onSuccess(int code, String msg, String[] info) {
                // A success with empty info leaves liveFloatAdvertBean unchanged; a non-zero code
                // only shows the server message.
                if (code == 0&&info.length > 0){
                    liveFloatAdvertBean = JSONObject.parseObject(info[0], LiveFloatAdvertBean.class);
                }else if (code != 0) {
                    ToastUtil.show(msg);
                }

                // The view is attached and the carousel set up only when the list holds at least
                // one entry.
                if (liveFloatAdvertBean != null&&liveFloatAdvertBean.getList().size() > 0){
                    addToParent();
                    setFloat();
                }

            }
        });
    }

    private void setFloat() {
        imageViews = new ImageView[liveFloatAdvertBean.getList().size()];
        mViewPager.setAdapter(new GuidePageAdapter());
        //只有当页面数量大于1时，才显示指示器和开启定时轮播事件
        if (liveFloatAdvertBean.getList().size() > 1) {
            mViewPager.setOnPageChangeListener(new GuidePageChangeListener());
            initViewPagerDot();

            // Each loop sleeps five seconds, then exits if the flag was cleared or the activity is
            // finishing; an interrupt only prints the trace and still reaches that check.
            isLooper = true;
            new Thread(new Runnable() {
                @Override
                public void run() {
                    while (isLooper) {
                        try {
                            Thread.sleep(5000);
                        } catch (InterruptedException e) {
                            e.printStackTrace();
                        }
                        if (!isLooper || getActivity().isFinishing()) {
                            isLooper = false;
                            break;
                        }
                        getActivity().runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                if (mViewPager != null) {
                                    // currentItem + 1 never runs past the end because getCount is
                                    // Integer.MAX_VALUE; with 3 entries, items 0, 1, 2, 3 show
                                    // entries 0, 1, 2, 0.
                                    mViewPager.setCurrentItem(mViewPager.getCurrentItem() + 1);
                                }
                            }
                        });

                    }
                }
            }).start();
        }
    }


    /**
     * 初始化ViewPager的指示器
     */
    private void initViewPagerDot() {
        for (int i = 0; i < imageViews.length; i++) {
            View view = View.inflate(getActivity(), R.layout.view_love_show, null);
            list.add(view);
            // 给数组初始化
            imageViews[i] = new ImageView(getActivity());
            // These 4x4 params are replaced by the 10x10 LinearLayout params applied below.
            imageViews[i].setLayoutParams(new ViewGroup.LayoutParams(4, 4));
            imageViews[i].setScaleType(ImageView.ScaleType.FIT_XY);

            // Sizes and margins are raw pixel values, not dp.
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(10, 10);
            // 设置图片的间距
            params.setMargins(8, 0, 8, 0);

            //当我们获得点后，要给点设置对应的资源图片
            if (i == 0) {
                imageViews[i].setBackgroundResource(R.mipmap.page_indicator_focused);//点亮一个点
            } else {
                imageViews[i].setBackgroundResource(R.mipmap.page_indicator);//点暗了其他的点
            }
            imageViews[i].setLayoutParams(params);
            // 点添加到视图中去
            mPointGroup.addView(imageViews[i]);
            if (liveFloatAdvertBean.getList().size() < 2) {
                mPointGroup.setVisibility(View.GONE);
            }

        }
    }

    // 指引页面Adapter
    class GuidePageAdapter extends PagerAdapter {

        @Override
        public int getItemPosition(Object object) {
            return super.getItemPosition(object);
        }

        @Override
        public int getCount() {
            // A huge count lets the pager scroll forward indefinitely; instantiateItem folds each
            // position back onto the real list.
            return Integer.MAX_VALUE;
        }

        @Override
        public boolean isViewFromObject(View view, Object object) {
            // Each page object is the ImageView returned by instantiateItem, so identity
            // comparison is enough.
            return view == object;
        }

        @Override
        public void destroyItem(View container, int position, Object object) {
            ((ViewPager) container).removeView((View) object);

        }

        @Override
        public Object instantiateItem(View container, int position) {
            ImageView image_view = new ImageView(getActivity());
            // Entry index is position modulo the list size; the size check keeps the modulo from
            // dividing by zero.
            if (liveFloatAdvertBean.getList().size() > 0) {
                ImgLoader.display(getActivity(), liveFloatAdvertBean.
                        getList().get(position % liveFloatAdvertBean.getList().size()).getImage(), image_view);
            }


            image_view.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Only entries with a non-empty url react to taps.
                    if (!TextUtils.isEmpty(liveFloatAdvertBean.getList().get(position % liveFloatAdvertBean.getList().size()).getUrl())) {
                        postLiveFloatEvent();
                        Intent intent = new Intent(getActivity(), WebViewActivity.class);
                        String advertUrl = liveFloatAdvertBean.getList().get(position % liveFloatAdvertBean.getList().size()).getUrl();
                        // Uses "&" when the url already has a query, else "?": "a?x=1" becomes
                        // "a?x=1&roomId=…" and "a" becomes "a?roomId=…".
                        intent.putExtra("url", advertUrl + (advertUrl.contains("?") ? "&" : "?") + "roomId=" + mLiveBean.getRoomId()
                                + "&uid=" + CommonAppConfig.getInstance().getUserBean().getId() + "&token=" + CommonAppConfig.getInstance().getToken());
                        getActivity().startActivity(intent);
                    }

                }
            });

            ((ViewPager) container).addView(image_view);
            return image_view;
        }

    }

    /**
     * Below Android M there is no runtime overlay permission, so the event is always posted there;
     * from M on it is posted only when overlays are allowed.
     */
    private void postLiveFloatEvent(){
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            // 有悬浮窗权限时才发送
            if (Settings.canDrawOverlays(getActivity())) {
                EventBus.getDefault().post(new LiveFloatEvent());
            }
        }else {
            EventBus.getDefault().post(new LiveFloatEvent());
        }
    }

    /**
     * Parses each info element into a FirstRechargeBean and shows the recharge dialog only when at
     * least one was parsed; a non-zero code only shows the server message.
     */
    private void getRechargeData() {
        LiveHttpUtil.checkFirstRecharge(new HttpCallback() {
            @Override
            public void onSuccess(int code, String msg, String[] info) {
                if (code == 0){
                    List<FirstRechargeBean> list = new ArrayList<>();
                    for (int i = 0; i < info.length; i++) {
                        list.add(JSONObject.parseObject(info[i],FirstRechargeBean.class));
                    }
                    if (list.size() > 0 ){
                        DialogUitl.showRechargeDialog(mContext,list,true);
                    }
                }else {
                    ToastUtil.show(msg);
                }
            }
        });

    }

    class GuidePageChangeListener implements ViewPager.OnPageChangeListener {

        @Override
        public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

        }

        @Override
        public void onPageScrollStateChanged(int state) {

        }

        @Override
        public void onPageSelected(int position) {
            // 设置底部小点选中状态
            for (int i = 0; i < imageViews.length; i++) {
                // Lights the dot at position modulo the dot count; position 7 with 3 dots lights
                // dot 1.
                if (i == position % imageViews.length) {
                    imageViews[i].setBackgroundResource(R.mipmap.page_indicator_focused);
                } else {
                    imageViews[i].setBackgroundResource(R.mipmap.page_indicator);
                }
            }
        }

    }


}
