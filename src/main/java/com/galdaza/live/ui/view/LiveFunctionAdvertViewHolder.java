/*
 * Shows a paging strip of function icons for the current live room, fetched from the server when
 * the holder is initialised. init registers with EventBus, reads the room from the activity's life
 * model and requests the icon list. A successful response also starts a pack-list request and
 * builds a pager whose adapter reports Integer.MAX_VALUE pages, mapping each page to a list entry
 * by modulo. With more than one entry, dot indicators are added and a background thread turns the
 * page every 5 seconds until onDestroy clears isLooper. A tap opens the entry's URL in a web page,
 * or, chosen by the entry's title, a dialog, a screen or an event; the mofashuijing title records
 * a position so that later LiveOnMicEvents load the gift list and show crystal ball dialogs.
 */
package com.galdaza.live.ui.view;

import android.app.Dialog;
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

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.galdaza.common.CommonAppConfig;
import com.galdaza.common.activity.WebViewActivity;
import com.galdaza.common.bean.ChatGiftBean;
import com.galdaza.common.bean.FirstRechargeBean;
import com.galdaza.common.bean.LiveBean;
import com.galdaza.common.fragment.NcWebViewFragment;
import com.galdaza.common.glide.ImgLoader;
import com.galdaza.common.http.HttpCallback;
import com.galdaza.common.utils.DialogUitl;
import com.galdaza.common.utils.RouteUtil;
import com.galdaza.common.utils.ToastUtil;
import com.galdaza.common.views.AbsViewHolder;
import com.galdaza.im.http.ImHttpUtil;
import com.galdaza.live.R;
import com.galdaza.live.bean.LiveFloatAdvertBean;
import com.galdaza.live.bean.LiveFloatEvent;
import com.galdaza.live.bean.LivePackBean;
import com.galdaza.live.business.live.LiveActivityLifeModel;
import com.galdaza.live.event.LiveFloatAdvertClickEvent;
import com.galdaza.live.event.LiveOnMicEvent;
import com.galdaza.live.http.LiveHttpUtil;
import com.galdaza.live.ui.dialog.LiveCrystalBallFragment;
import com.galdaza.live.ui.dialog.OpenBoxDialogFragment;
import com.galdaza.live.ui.fragment.AngleFragment;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 主播直播间顶部的标签
 */

public class LiveFunctionAdvertViewHolder extends AbsViewHolder {

    /**
     * One dot per list entry, sized in setFloat and filled in initViewPagerDot; onPageSelected
     * reads it with the page position taken modulo its length.
     */
    private ImageView[] imageViews;
    private List<View> list = new ArrayList<>();
    /**
     * Parsed from the first element of the server response; it stays null until a successful
     * response arrives, which is why the success handler checks it before building anything.
     */
    LiveFloatAdvertBean liveFloatAdvertBean;
    /****
     * Viewpager（轮播组件）
     */
    private ViewPager mViewPager;
    /***
     * 点点的容器
     */
    private LinearLayout mPointGroup;

    private LiveBean mLiveBean;
    /**
     * Written on the main thread by setFloat and onDestroy but read by the paging thread, so
     * volatile lets that thread see the change to false.
     */
    private volatile boolean isLooper;
    private boolean mDestroyed;
    private LiveActivityLifeModel mLiveActivityLifeModel;
    /**
     * Stays -1 until a mofashuijing page is tapped; onEvent ignores LiveOnMicEvents while it is
     * negative, and nothing shown resets it afterwards.
     */
    private int positions = -1;
    /**
     * Filled asynchronously by loadPacks and handed to the box dialogs; a box tapped before the
     * pack response returns receives whatever value is held then, possibly null.
     */
    LivePackBean livePackBean;
    private static final String TAG = "LiveFloatAdvertViewHold";

    private AngleFragment angleFragment;

    public void setAngleFragment(AngleFragment angleFragment) {
        this.angleFragment = angleFragment;
    }

    public void setFleet(boolean fleet) {
        isFleet = fleet;
    }

    private boolean isFleet;

    public LiveFunctionAdvertViewHolder(Context context, ViewGroup parentView) {
        super(context, parentView);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.viewholder_live_advert;
    }

    /**
     * Registration here is paired with unregistering in onDestroy; without that the bus would keep
     * this holder and deliver events to it.
     */
    @Override
    public void init() {
        EventBus.getDefault().register(this);
        mPointGroup = findViewById(R.id.live_float_crystal_ball_group);
        mViewPager = findViewById(R.id.live_float_crystal_ball);
        mLiveActivityLifeModel = LiveActivityLifeModel.getByContext(getActivity(), LiveActivityLifeModel.class);
        if (mLiveActivityLifeModel != null) {
            mLiveBean = mLiveActivityLifeModel.getLiveBean();
        }
        // The request reads the room id from mLiveBean, so it is only made when the life model
        // supplied a room.
        if (mLiveBean != null) {
            getFloatAdvert();
        }


    }


    private void getFloatAdvert() {
        LiveHttpUtil.getFunctionActive(this, "app_live_effect_icon",mLiveBean.getRoomId(), new HttpCallback() {
            @Override
            public void onSuccess(int code, String msg, String[] info) {
                // Only info[0] is parsed. A non-zero code shows the server message; code 0 with an
                // empty info array leaves any earlier bean in place.
                if (code == 0 && info.length > 0) {
                    liveFloatAdvertBean = JSONObject.parseObject(info[0], LiveFloatAdvertBean.class);
                } else if (code != 0) {
                    ToastUtil.show(msg);
                }
                if (liveFloatAdvertBean == null) {
                    return;
                }
                // An empty list stops here, so no adapter, dots or paging thread are created and
                // the pager stays blank.
                if (liveFloatAdvertBean.getList().size() <= 0) {
                    return;
                }
                // The pack list is requested in parallel with building the pager; the two do not
                // wait on each other.
                loadPacks();
                setFloat();
            }
        });
    }

    private void setFloat() {
        imageViews = new ImageView[liveFloatAdvertBean.getList().size()];
        mViewPager.setAdapter(new GuidePageAdapter());
        if (liveFloatAdvertBean.getList().size() > 1) {
            mViewPager.setOnPageChangeListener(new GuidePageChangeListener());
            initViewPagerDot();
            //写一个线程每隔5秒钟翻到下一页
            isLooper = !mDestroyed;
            new Thread(new Runnable() {
                @Override
                public void run() {
                    // The flag is checked before each 5-second sleep, so a stop during a sleep
                    // still lets one more page turn be posted.
                    while (isLooper) {
                        try {
                            Thread.sleep(5000);
                        } catch (InterruptedException e) {
                            e.printStackTrace();
                        }
                        getActivity().runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                if (mViewPager != null) {
                                    // Advancing by one never wraps, because the adapter count is
                                    // Integer.MAX_VALUE and the entry is chosen by modulo.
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
     * Builds one dot per entry and adds it to the dot container, the first shown as focused. One
     * view_love_show view is also inflated into list per dot.
     */
    private void initViewPagerDot() {
        for (int i = 0; i < imageViews.length; i++) {
            View view = View.inflate(getActivity(), R.layout.view_love_show, null);
            list.add(view);
            ImageView imageView = new ImageView(getActivity());
            imageView.setLayoutParams(new ViewGroup.LayoutParams(4, 4));
            imageView.setScaleType(ImageView.ScaleType.FIT_XY);
            // 小圆点左右各留8像素的间距
            LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(10, 10);
            layoutParams.setMargins(8, 0, 8, 0);
            imageViews[i] = imageView;
            imageViews[i].setScaleType(ImageView.ScaleType.CENTER_INSIDE);
            if (i == 0) {
                //默认选中第一张图片
                imageViews[i].setBackgroundResource(R.mipmap.page_indicator_focused);
            } else {
                imageViews[i].setBackgroundResource(R.mipmap.page_indicator);
            }
            imageView.setLayoutParams(layoutParams);
            mPointGroup.addView(imageViews[i]);
            if (liveFloatAdvertBean.getList().size() < 2) {
                mPointGroup.setVisibility(View.GONE);
            }
        }
    }


    /**
     * Creates a fresh ImageView for each requested page and removes it again in destroyItem; every
     * page reads the shared liveFloatAdvertBean.
     */
    class GuidePageAdapter extends PagerAdapter {

        public GuidePageAdapter() {

        }

        @Override
        public int getItemPosition(Object object) {
            return super.getItemPosition(object);
        }

        @Override
        public void destroyItem(View container, int position, Object object) {
            ((ViewPager) container).removeView((View) object);
        }

        @Override
        public Object instantiateItem(View container, int position) {

            ImageView imageView = new ImageView(getActivity());

            if (liveFloatAdvertBean.getList().size() > 0) {
                // Example: with 3 entries, page 7 shows entry 7 % 3 = 1, so the entries repeat
                // across the very large page count.
                ImgLoader.display(getActivity(), liveFloatAdvertBean.getList().get(position % liveFloatAdvertBean.getList().size()).getImage(), imageView);
            }
            imageView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // A non-empty URL takes precedence over every title branch below; the title
                    // checks apply only when the entry has no URL.
                    if (!TextUtils.isEmpty(liveFloatAdvertBean.getList().get(position % liveFloatAdvertBean.getList().size()).getUrl())) {
                        postLiveFloatEvent();
                        Intent intent = new Intent(getActivity(), WebViewActivity.class);
                        String advertUrl = liveFloatAdvertBean.getList().get(position % liveFloatAdvertBean.getList().size()).getUrl();
                        // The room id, user id and token are appended as query parameters, using &
                        // when the URL already has a ? and ? otherwise.
                        intent.putExtra("url", advertUrl + (advertUrl.contains("?") ? "&" : "?") + "roomId=" + mLiveBean.getRoomId() + "&uid=" + CommonAppConfig.getInstance().getUserBean().getId() + "&token=" + CommonAppConfig.getInstance().getToken());
                        getActivity().startActivity(intent);
                    } else if (liveFloatAdvertBean.getList().get(position % liveFloatAdvertBean.getList().size()).getTitle().equals("mofashuijing")) {
                        // Storing the page position arms onEvent; the crystal ball dialogs are
                        // shown only when a later LiveOnMicEvent arrives.
                        positions = position;
                        EventBus.getDefault().post(new LiveFloatAdvertClickEvent());
                    } else if (liveFloatAdvertBean.getList().get(position % liveFloatAdvertBean.getList().size()).getTitle().equals("baoxiang")) {
                        OpenBoxDialogFragment openBoxDialogFragment = new OpenBoxDialogFragment();
                        // The box id is taken from the first element of the entry's more list, so
                        // that list must have at least one element.
                        openBoxDialogFragment.setTc_id(liveFloatAdvertBean.getList().get(position % liveFloatAdvertBean.getList().size()).getMore().get(0).getId());
                        openBoxDialogFragment.setName("铜箱子");
                        openBoxDialogFragment.setPackBean(livePackBean);
                        openBoxDialogFragment.show(getActivity().getSupportFragmentManager());
                    } else if (liveFloatAdvertBean.getList().get(position % liveFloatAdvertBean.getList().size()).getTitle().equals("jinxiangzi")) {
                        OpenBoxDialogFragment openBoxDialogFragment = new OpenBoxDialogFragment();
                        openBoxDialogFragment.setTc_id(liveFloatAdvertBean.getList().get(position % liveFloatAdvertBean.getList().size()).getMore().get(0).getId());
                        openBoxDialogFragment.setName("金箱子");
                        openBoxDialogFragment.setPackBean(livePackBean);
                        openBoxDialogFragment.show(getActivity().getSupportFragmentManager());
                    } else if (liveFloatAdvertBean.getList().get(position % liveFloatAdvertBean.getList().size()).getTitle().equals("shouchong")) {
                        getRechargeData();
                    } else if (liveFloatAdvertBean.getList().get(position % liveFloatAdvertBean.getList().size()).getTitle().equals("miaobishangcheng")) {
                        postLiveFloatEvent();
                        RouteUtil.forWordMiao();
                    } else if (liveFloatAdvertBean.getList().get(position % liveFloatAdvertBean.getList().size()).getTitle().equals("miaoxingnongchang")) {
                        getUserParam();
                    } else if (liveFloatAdvertBean.getList().get(position % liveFloatAdvertBean.getList().size()).getTitle().equals("xiaomaodiaoyu")) {
                        if (angleFragment != null) {
                            angleFragment.show(getActivity().getSupportFragmentManager());
                        }
                    }
                }
            });
            ((ViewPager) container).addView(imageView);

            return imageView;
        }

        @Override
        public int getCount() {
            // The very large count lets the pager and the timer keep moving forward; the real
            // entry is always picked by position modulo list size.
            return Integer.MAX_VALUE;
        }

        @Override
        public boolean isViewFromObject(View view, Object object) {

            // Pages are the ImageViews themselves, so a view matches its key only by identity.
            return view == object;
        }
    }

    class GuidePageChangeListener implements ViewPager.OnPageChangeListener {

        @Override
        public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

        }

        @Override
        public void onPageSelected(int position) {
            for (int i = 0; i < imageViews.length; i++) {
                imageViews[i].setScaleType(ImageView.ScaleType.CENTER_INSIDE);
                // Example: with 3 dots, page 5 focuses dot 5 % 3 = 2 and sets the other two to the
                // normal image.
                if (i == position % imageViews.length) {// 判断当前位置是第几张图片
                    imageViews[i].setBackgroundResource(R.mipmap.page_indicator_focused);
                } else {
                    imageViews[i].setBackgroundResource(R.mipmap.page_indicator);
                }
            }
        }

        @Override
        public void onPageScrollStateChanged(int state) {

        }
    }

    /**
     * Posts LiveFloatEvent before leaving the room; on API 23 and up only when overlay permission
     * is granted, and always on older versions.
     */
    private void postLiveFloatEvent() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            if (Settings.canDrawOverlays(getActivity())) {//能浮窗
                EventBus.getDefault().post(new LiveFloatEvent());
            }
        } else {//直接浮窗
            EventBus.getDefault().post(new LiveFloatEvent());
        }
    }


    /**
     * Parses every info element into a FirstRechargeBean and shows the recharge dialog when at
     * least one was parsed; a non-zero code shows the server message.
     */
    private void getRechargeData() {
        LiveHttpUtil.checkFirstRecharge(new HttpCallback() {
            @Override
            public void onSuccess(int code, String msg, String[] info) {
                // Reads info.length before checking the code, so this callback relies on info
                // being non-null.
                Log.e(TAG, "onSuccess: " + code + info.length);
                if (code == 0 && info.length > 0) {
                    Log.e(TAG, "onSuccess: " + info[0]);
                    List<FirstRechargeBean> rechargeBeanList = new ArrayList<>();
                    for (int i = 0; i < info.length; i++) {
                        rechargeBeanList.add(JSONObject.parseObject(info[i], FirstRechargeBean.class));
                    }
                    if (rechargeBeanList.size() > 0) {
                        DialogUitl.showRechargeDialog(mContext, rechargeBeanList, true);
                    }
                } else if (code != 0) {
                    ToastUtil.show(msg);
                }
            }
        });
    }

    /**
     * Requests user parameters with a loading dialog; on success opens the returned url in a web
     * fragment if the first object has one, otherwise nothing happens.
     */
    private void getUserParam() {
        ImHttpUtil.getUserParam("", new HttpCallback() {
            @Override
            public void onSuccess(int code, String msg, String[] info) {
                if (code == 0) {
                    if (info != null && info.length > 0) {
                        JSONObject obj = JSONObject.parseObject(info[0]);
                        if (obj.containsKey("url")) {
                            String url = obj.getString("url");
                            if (url != null) {
                                NcWebViewFragment.forWord(getActivity().getFragmentManager(), url);
                            }
                        }
                    }

                } else {
                    ToastUtil.show(msg);
                }
            }

            @Override
            public boolean showLoadingDialog() {
                return true;
            }

            @Override
            public Dialog createLoadingDialog() {
                return DialogUitl.loadingDialog(mContext);
            }
        });
    }


    /**
     * Delivered on the main thread, so the HTTP request and later dialog display begin from the UI
     * thread.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(LiveOnMicEvent liveOnMicEvent) {
        Log.e(TAG, "onFloatAdvertClickEvent: " + liveOnMicEvent.getLinkMicBeans().size());
        if (positions < 0) {
            return;
        }
        loadDatas(liveOnMicEvent);

    }

    /**
     * For each element of the crystal array, builds a ChatGiftBean of type 1 and shows its own
     * LiveCrystalBallFragment, so several elements open several dialogs in turn.
     */
    private void loadDatas(LiveOnMicEvent liveOnMicEvent) {
        ImHttpUtil.getGiftList(mLiveBean.getRoomId(), new HttpCallback() {
            @Override
            public void onSuccess(int code, String msg, String[] info) {
                if (code == 0 && info.length > 0) {
                    JSONObject jsonObject = JSON.parseObject(info[0]);
                    Log.e("礼物", "getGiftList()---pppp: " + jsonObject.toJSONString());
                    if (jsonObject.containsKey("crystal")) {
                        JSONArray crystalArray = jsonObject.getJSONArray("crystal");
                        Log.e(TAG, "initGiftData: " + crystalArray.toJSONString());
                        for (int i = 0; i < crystalArray.size(); i++) {
                            JSONObject jo = (JSONObject) crystalArray.get(i);
                            ChatGiftBean bean = new ChatGiftBean();
                            jo.getString("coin");
                            bean.setType(1);
                            bean.setIcon(jo.getString("img"));
                            bean.setName(jo.getString("name"));
                            // The id arrives as a string and is parsed to int, so a missing or
                            // non-numeric id throws here.
                            bean.setId(Integer.parseInt(jo.getString("id")));

                            JSONObject price_list = jo.getJSONObject("coin_list");
                            // Key "2" of coin_list is the high price, and key "1" serves both as
                            // the normal price and as the displayed price.
                            bean.setCrystal_high_price(price_list.getString("2"));
                            bean.setCrystal_normal_price(price_list.getString("1"));
                            bean.setPrice(price_list.getString("1"));
                            JSONArray coefficient = jo.getJSONArray("coefficient");
                            List<Integer> coeList = new ArrayList<Integer>();
                            for (int j = 0; j < coefficient.size(); j++) {
                                // Each coefficient is cast to Integer, so this works only while
                                // the JSON holds values that fastjson parses as Integer.
                                coeList.add((Integer) coefficient.get(j));
                            }
                            bean.setList_crystal_group(coeList);

                            // The mic users carried by the triggering event are passed into the
                            // dialog together with the bean just built.
                            LiveCrystalBallFragment fragment = new LiveCrystalBallFragment(liveOnMicEvent.getLinkMicBeans(), bean, "", null, "2",false);
                            fragment.show(getActivity().getSupportFragmentManager());
                        }
                    }
                } else if (code != 0) {
                    ToastUtil.show(msg);
                }
            }
        });
    }

    /**
     * Stores the parsed pack data for the box dialogs; on failure livePackBean keeps its previous
     * value and no message is shown.
     */
    public void loadPacks() {
        ImHttpUtil.getPackList(new HttpCallback() {
            @Override
            public void onSuccess(int code, String msg, String[] info) {
                if (code == 0 && info.length > 0) {
                    Log.e(TAG, "onSuccess: " + info[0]);
                    JSONObject obj = JSON.parseObject(info[0]);
                    livePackBean = obj.toJavaObject(LivePackBean.class);
                }

            }

            @Override
            public void onFinish() {

            }
        });
    }



    /**
     * Setting the flags stops the paging thread after its current sleep and keeps a late advert
     * response from starting a new one; unregistering stops event delivery.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        mDestroyed = true;
        isLooper = false;
        EventBus.getDefault().unregister(this);
    }


}
