/*
 * Fetches floating advert entries from the server and shows them as an image ViewPager with dot
 * indicators. With more than one entry, a background thread advances the pager every five seconds.
 * Tapping an image acts on the entry's type: it opens a box dialog with pack data loaded earlier,
 * checks first recharge, opens a web page with room and user parameters, or posts an event whose
 * later mic-list reply opens a crystal ball dialog. The entry list, the tapped position and the
 * pack bean are shared between the HTTP callbacks, the adapter and the EventBus handler. init
 * registers with EventBus and onDestroy unregisters it and stops the loop.
 */
package com.galdaza.live.ui.view;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.galdaza.common.CommonAppConfig;
import com.galdaza.common.activity.WebViewActivity;
import com.galdaza.common.bean.ChatGiftBean;
import com.galdaza.common.bean.FirstRechargeBean;
import com.galdaza.common.bean.LiveBean;
import com.galdaza.common.glide.ImgLoader;
import com.galdaza.common.http.HttpCallback;
import com.galdaza.common.utils.DialogUitl;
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

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class LiveFloatAdvertViewHolder extends AbsViewHolder {

    private static final String TAG = "LiveFloatAdvertViewHold";
    private ImageView[] imageViews;
    private ViewPager mViewPager;
    private LinearLayout mPointGroup;
    /**
     * Read by the auto-advance thread and cleared on the main thread in onDestroy. It is volatile
     * so the loop sees the cleared value.
     */
    private volatile boolean isLooper = true;
    View view;
    private boolean isFleet;

    private List<View> list = new ArrayList<>();
    private LiveActivityLifeModel mLiveActivityLifeModel;
    private LiveBean mLiveBean;
    /**
     * Raw adapter position of the last type-2 tap, not reduced modulo the list size. The value -1
     * means no such tap yet, and onOnMicEvent ignores events while it stays negative.
     */
    private int positions=-1;

    public LiveFloatAdvertViewHolder(Context context, ViewGroup parentView){
        super(context, parentView);
    }

    /**
     * view is assigned in init, so this is meant to be called after init. It shows the view only
     * when fleet is true.
     */
    public void setFleet(boolean fleet) {
        isFleet = fleet;
        Log.e(TAG, "init:isFleet "+isFleet);
        if (isFleet&&view!=null){
            view.setVisibility(View.VISIBLE);
        }else {
            view.setVisibility(View.GONE);
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.viewholder_live_float_advert;
    }
/**
 * Filled by the getFloatAdvert callback. The adapter and onOnMicEvent read it by position modulo
 * its size.
 */
List<LiveFloatAdvertBean> liveFloatAdvertBeans=new ArrayList<>();

    @Override
    public void init() {
        // Registration lets onOnMicEvent receive LiveOnMicEvent. onDestroy unregisters.
        EventBus.getDefault().register(this);
        mPointGroup = findViewById(R.id.live_float_crystal_ball_group);
        mViewPager = findViewById(R.id.live_float_crystal_ball);
        view=findViewById(R.id.view);
        // The request is asynchronous, so mLiveBean is normally set before the response arrives.
        // It is used only when a type-4 image is tapped.
        getFloatAdvert();
        mLiveActivityLifeModel = LiveActivityLifeModel.getByContext(getActivity(), LiveActivityLifeModel.class);
        if (mLiveActivityLifeModel != null) {
            mLiveBean = mLiveActivityLifeModel.getLiveBean();
        }
    }

    //获取浮窗广告位
    private void getFloatAdvert() {
        LiveHttpUtil.getLiveFloat(new HttpCallback() {
            @Override
            public void onSuccess(int code, String msg, String[] info) {
                if (code == 0) {
                    for (int i = 0; i < info.length; i++) {
                        // Each entry is parsed twice: once into the bean, and once as raw JSON.
                        // From the raw JSON, keys "1" and "2" of others.coin_list are copied into
                        // the normal and high crystal prices. The code expects every entry to have
                        // an "others" object.
                        LiveFloatAdvertBean advertBean = JSONObject.parseObject(info[i], LiveFloatAdvertBean.class);
                        JSONObject jsonObject = JSONObject.parseObject(info[i]);
                        JSONObject others = jsonObject.getJSONObject("others");
                        if (others.containsKey("coin_list")){
                            JSONObject coin_list = others.getJSONObject("coin_list");
                            advertBean.getOthers().setCrystal_normal_price(coin_list.getString("1"));
                            advertBean.getOthers().setCrystal_high_price(coin_list.getString("2"));
                        }
                        liveFloatAdvertBeans.add(advertBean);
                    }
                    // The packs are loaded and the pager is set up only when at least one entry
                    // arrived. With none, the pager never gets an adapter.
                    if (liveFloatAdvertBeans.size()>0){
                        loadPacks();
                        setFloat();
                    }

                }
            }
        });
    }
private void setFloat(){
    imageViews = new ImageView[liveFloatAdvertBeans.size()];
    mViewPager.setAdapter(new LiveFloatAdvertViewHolder.GuidePageAdapter());
    // With a single entry there is no page listener, no dots and no auto-advance thread.
    if (liveFloatAdvertBeans.size()>1){
        mViewPager.setOnPageChangeListener(new LiveFloatAdvertViewHolder.GuidePageChangeListener());
        initViewPagerDot();
        // The loop sleeps 5000 ms, then posts a one-page advance to the UI thread. getCount is
        // Integer.MAX_VALUE, so +1 keeps moving forward while the modulo mapping cycles the
        // entries. The isLooper check inside the posted runnable covers a post that lands after
        // onDestroy.
        new Thread(new Runnable() {// 定时自动更换页面
            @Override
            public void run() {
                while (isLooper) {
                    try {
                        Thread.sleep(5000);
                    } catch (InterruptedException e) {
                        e.printStackTrace();
                    }
                    getActivity().runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            if (isLooper && mViewPager != null) {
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
     * Builds one dot per entry, 10×10 px with 8 px left and right margins. Only the first dot
     * starts in the focused state.
     */
    private void initViewPagerDot() {

        for (int i = 0; i < imageViews.length; i++) {
            View pageView = View.inflate(getActivity(), R.layout.view_love_show, null);
            list.add(pageView);
            ImageView imageView = new ImageView(getActivity());
            imageView.setLayoutParams(new ViewGroup.LayoutParams(5, 5));
            imageView.setScaleType(ImageView.ScaleType.FIT_XY);
            LinearLayout.LayoutParams mParams = new LinearLayout.LayoutParams(10, 10);
            mParams.setMargins(8, 0, 8, 0);
            imageViews[i] = imageView;
            if (i == 0) {
                imageViews[i]
                        .setBackgroundResource(R.mipmap.page_indicator_focused);
            } else {
                imageViews[i].setBackgroundResource(R.mipmap.page_indicator);
            }

            imageView.setLayoutParams(mParams);
            mPointGroup.addView(imageViews[i]);

            if (liveFloatAdvertBeans.size() < 2){
                mPointGroup.setVisibility(View.GONE);
            }

        }
    }

    /**
     * Asks the server for first-recharge offers and shows the recharge dialog only when at least
     * one offer is returned.
     */
    private void getRechargeData() {
        LiveHttpUtil.checkFirstRecharge(new HttpCallback() {
            @Override
            public void onSuccess(int code, String msg, String[] info) {
                if (code == 0) {
                    List<FirstRechargeBean> list = new ArrayList<>();
                    for (int i = 0; i < info.length; i++) {
                        list.add(JSONObject.parseObject(info[i], FirstRechargeBean.class));
                    }
                    if (list.size()>0){
                        DialogUitl.showRechargeDialog(mContext, list, true);
                    }

                }
            }
        });
    }

    /**
     * Keeps the dots in step with the endless pager by reducing the page position modulo the dot
     * count. With 3 entries, selecting position 7 focuses dot 1.
     */
    class GuidePageChangeListener implements ViewPager.OnPageChangeListener {

        @Override
        public void onPageScrollStateChanged(int arg0) {
        }

        @Override
        public void onPageScrolled(int arg0, float arg1, int arg2) {
        }

        @Override
        public void onPageSelected(int position) {
            for (int i = 0; i < imageViews.length; i++) {
                if (i == position % imageViews.length) {
                    imageViews[i]
                            .setBackgroundResource(R.mipmap.page_indicator_focused);
                } else {
                    imageViews[i]
                            .setBackgroundResource(R.mipmap.page_indicator);
                }
            }
        }
    }


        /**
         * getCount is Integer.MAX_VALUE, so pages never run out. Each page is a new ImageView for
         * entry position % size. With 2 entries, positions 4 and 5 show entries 0 and 1.
         */
        class GuidePageAdapter extends PagerAdapter {   // 填充ViewPager的数据适配器


            @Override
            public int getItemPosition(Object object) {
                return super.getItemPosition(object);
            }

            /**
             * Removes the page view added in instantiateItem when the pager discards that page.
             */
            @Override
            public void destroyItem(View container, int position, Object object) {
                ((ViewPager) container).removeView((View) object);
            }

            @Override
            public Object instantiateItem(View container, final int position) {

                ImageView imageView = new ImageView(getActivity());
                if (liveFloatAdvertBeans.size()>0){
                    ImgLoader.display(getActivity(), liveFloatAdvertBeans.get(position%liveFloatAdvertBeans.size()).getImg(), imageView);
                }

                imageView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Type 2 does not open anything here. It stores the position and posts an
                        // event, and the crystal ball dialog opens in onOnMicEvent when the mic
                        // list comes back. Type 1 passes whatever livePackBean loadPacks has
                        // stored by the time of the tap.
                        if (liveFloatAdvertBeans.get(position%liveFloatAdvertBeans.size()).getType()==2){
                            positions = position;
                            EventBus.getDefault().post(new LiveFloatAdvertClickEvent());
                        }else if (liveFloatAdvertBeans.get(position%liveFloatAdvertBeans.size()).getType()==1){
                            OpenBoxDialogFragment fg = new OpenBoxDialogFragment();
                            fg.setTc_id(liveFloatAdvertBeans.get(position%liveFloatAdvertBeans.size()).getId());
                            fg.setName(liveFloatAdvertBeans.get(position%liveFloatAdvertBeans.size()).getName());
                            fg.setPackBean(livePackBean);
                            fg.show(getActivity().getSupportFragmentManager());
                        }else if (liveFloatAdvertBeans.get(position%liveFloatAdvertBeans.size()).getType()==3){
                            getRechargeData();
                        }else if (liveFloatAdvertBeans.get(position%liveFloatAdvertBeans.size()).getType()==4){
                            // Type 4 acts only when the entry has a non-empty URL. It posts
                            // LiveFloatEvent before launching the web page.
                            if (!TextUtils.isEmpty(liveFloatAdvertBeans.get(position%liveFloatAdvertBeans.size()).getUrl())){
                                EventBus.getDefault().post(new LiveFloatEvent());
                                Intent intent = new Intent(getActivity(), WebViewActivity.class);
                                String advertUrl = liveFloatAdvertBeans.get(position%liveFloatAdvertBeans.size()).getUrl();
                                // The separator depends on whether the URL already has a query. A
                                // URL without "?" gets "?roomId=…", and one with "?" gets
                                // "&roomId=…". Room id, user id and token follow.
                                intent.putExtra("url", advertUrl+(advertUrl.contains("?")?"&":"?")+"roomId="+mLiveBean.getRoomId()+"&uid="+ CommonAppConfig.getInstance().getUserBean().getId()+"&token="+CommonAppConfig.getInstance().getToken());
                                getActivity().startActivity(intent);
                            }

                        }

                    }
                });

                ((ViewPager) container).addView(imageView);
                return imageView;
            }

            @Override
            public int getCount() {
                // A very large count is what makes the pager loop; entries repeat through the
                // modulo in instantiateItem.
                return Integer.MAX_VALUE;
            }

            @Override
            public boolean isViewFromObject(View arg0, Object arg1) {
                return arg0 == arg1;
            }
        }
    /**
     * Set by loadPacks from the first array element. It stays null until that response arrives
     * with a non-empty array.
     */
    LivePackBean livePackBean;

    /**
     * Runs on the main thread and does nothing until a type-2 tap has set positions. positions is
     * never reset, so later events reuse the last tapped entry. The entry id goes through
     * Integer.parseInt, so a non-numeric id throws NumberFormatException.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onOnMicEvent(LiveOnMicEvent event){
        Log.e(TAG, "onFloatAdvertClickEvent: "+event.getLinkMicBeans().size());
        if (positions<0){
            return;
        }
        ChatGiftBean giftBean=new ChatGiftBean();
        giftBean.setPrice(liveFloatAdvertBeans.get(positions%liveFloatAdvertBeans.size()).getCoin());
        giftBean.setId(Integer.parseInt(liveFloatAdvertBeans.get(positions%liveFloatAdvertBeans.size()).getId()));
        giftBean.setName(liveFloatAdvertBeans.get(positions%liveFloatAdvertBeans.size()).getName());
        giftBean.setList_crystal_group(liveFloatAdvertBeans.get(positions%liveFloatAdvertBeans.size()).getOthers().getCoefficient());
        giftBean.setCrystal_normal_price(liveFloatAdvertBeans.get(positions%liveFloatAdvertBeans.size()).getOthers().getCrystal_normal_price());
        giftBean.setCrystal_high_price(liveFloatAdvertBeans.get(positions%liveFloatAdvertBeans.size()).getOthers().getCrystal_high_price());
        // The gift bean carries the entry's coin price, crystal group coefficient and the two
        // crystal prices taken from coin_list during parsing.
        LiveCrystalBallFragment lg = new LiveCrystalBallFragment(event.getLinkMicBeans(), giftBean,"",null, "2", false);
        lg.show(getActivity().getSupportFragmentManager());
    }

    /**
     * Any code other than 0 or an empty array leaves livePackBean unchanged. Only the first
     * element is kept.
     */
    public void loadPacks() {
        ImHttpUtil.getPackList(new HttpCallback() {
            @Override
            public void onSuccess(int code, String msg, String[] strings) {
                if (code != 0) {
                    return;
                }
                if (strings.length>0){
                    Log.e(TAG, "onSuccess: "+strings[0] );
                    JSONObject obj = JSON.parseObject(strings[0]);
                    livePackBean = obj.toJavaObject(LivePackBean.class);
                }
            }

            // Empty override; no clean-up is needed when the request ends.
            @Override
            public void onFinish() {

            }

        });
    }
    @Override
    public void onDestroy() {
        super.onDestroy();
        // The loop thread sees this only after its current 5-second sleep, and the UI-side check
        // stops any advance already posted.
        isLooper = false;
        EventBus.getDefault().unregister(this);
    }

}
