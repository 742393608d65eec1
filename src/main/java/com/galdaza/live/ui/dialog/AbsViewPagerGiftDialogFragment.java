/*
 * Builds a bottom-anchored gift dialog whose tabs come from a gift-classification request and
 * whose pages come from the view holders a subclass supplies. init finds the indicator and pager,
 * then requests the classifications. On success each entry is parsed into listTitle, and
 * reloadGiftViews wires a MagicIndicator navigator, the pager adapter and page 0's data. A tab tap
 * first notifies the static changeCallBack, then moves the pager and loads that holder's data, so
 * tab index, page index and holder index are treated as the same number.
 */
package com.galdaza.live.ui.dialog;

import android.content.Context;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import androidx.core.content.ContextCompat;
import androidx.viewpager.widget.ViewPager;

import com.alibaba.fastjson.JSONObject;
import com.galdaza.common.adapter.ViewPagerAdapter;
import com.galdaza.common.dialog.AbsDialogFragment;
import com.galdaza.common.http.HttpCallback;
import com.galdaza.common.utils.DpUtil;
import com.galdaza.common.utils.ListUtil;
import com.galdaza.common.views.AbsMainViewHolder;
import com.galdaza.live.R;
import com.galdaza.live.bean.GiftClassBean;
import com.galdaza.live.http.LiveHttpUtil;

import java.util.ArrayList;
import java.util.List;

import net.lucode.hackware.magicindicator.MagicIndicator;
import net.lucode.hackware.magicindicator.ViewPagerHelper;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.ColorTransitionPagerTitleView;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.SimplePagerTitleView;

/**
 * 描述：直播间 礼物交互 对话框 基类
 */
public abstract class AbsViewPagerGiftDialogFragment extends AbsDialogFragment {

    private MagicIndicator mMagicIndicator;
    protected ViewPager mViewPager;
    /**
     * Stays null until reloadGiftViews runs, so getHolder and loadPageData are only usable after
     * the classification request has succeeded.
     */
    private AbsMainViewHolder[] mViewHolders;
    /**
     * Static, so it is shared by every instance of this dialog. Each call to setChangeCallBack
     * replaces it, and the last one registered receives the tab taps until it is destroyed.
     */
    public static TiTleChangeCallBack changeCallBack;//tab点击事件通知页面间切换
    /**
     * Each successful response appends to this list and nothing here clears it; its size is the
     * tab count the navigator reports.
     */
    protected List<GiftClassBean> listTitle =new ArrayList<>();
    public interface TiTleChangeCallBack{ void onViewChange(int position);

    }

    @Override
    protected int getLayoutId() {
        return R.layout.dialog_gift_view_pager;
    }


    @Override
    protected int getDialogStyle() {
        return R.style.dialog2;
    }

    public static void setChangeCallBack(TiTleChangeCallBack callBack) {
        changeCallBack=callBack;
    }
    @Override
    protected boolean canCancel() {
        return true;
    }

    @Override
    public void init() {
        super.init();
        mMagicIndicator = findViewById(R.id.magicIndicator);
        mViewPager = findViewById(R.id.viewPager);
        // Tabs and pages are built only when this request returns code 0 with at least one entry.
        // On error or an empty reply, the indicator and pager are left without a navigator or
        // adapter.
        LiveHttpUtil.getGiftClassification(new HttpCallback() {
            @Override
            public void onSuccess(int code, String msg, String[] info) {
                if(code==0 && info!=null &&info.length>0) {
                    for (int i = 0; i < info.length; i++) {
                        // Each entry is a JSON object string; getIntValue yields 0 when "id" or
                        // "type" is absent.
                        JSONObject jsonObject = JSONObject.parseObject(info[i]);
                        Log.e("WMMMMMMWW",jsonObject.toJSONString());
                        GiftClassBean classBean = new GiftClassBean();
                        classBean.setId(jsonObject.getIntValue("id"));
                        classBean.setName(jsonObject.getString("name"));
                        classBean.setType(jsonObject.getIntValue("type"));
                        listTitle.add(classBean);
                    }
                    reloadGiftViews();
                }
            }
            @Override
            public void onError() {
                super.onError();
            }
        });
    }
    protected void reloadGiftViews() {
        // The response arrives asynchronously, so nothing is built once mContext is null.
        if (mContext == null) {
            return;
        }
        CommonNavigator commonNavigator = new CommonNavigator(mContext);
        commonNavigator.setAdapter(new CommonNavigatorAdapter() {
            @Override
            public int getCount() {
                return listTitle.size();
            }

            @Override
            public IPagerTitleView getTitleView(Context context, final int index) {
                // The title blends from gray2 to white as its page becomes selected.
                SimplePagerTitleView simplePagerTitleView = new ColorTransitionPagerTitleView(context);
                simplePagerTitleView.setNormalColor(ContextCompat.getColor(mContext, R.color.gray2));
                simplePagerTitleView.setSelectedColor(ContextCompat.getColor(mContext, R.color.white));
                simplePagerTitleView.setText(listTitle.get(index).getName());
                simplePagerTitleView.setTextSize(13);
                simplePagerTitleView.getPaint().setFakeBoldText(true);
                simplePagerTitleView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // The callback fires before the pager moves so a listening page can switch
                        // first; then the holder at the same index loads, which requires
                        // createViewHolder to return a holder for every tab index.
                        if (mViewPager != null) {
                            if (changeCallBack != null) {
                                changeCallBack.onViewChange(index);
                            }
                            mViewPager.setCurrentItem(index);
                            loadPageData(index);
                        }
                    }
                });
                return simplePagerTitleView;
            }

            @Override
            public IPagerIndicator getIndicator(Context context) {
                LinePagerIndicator indicator = new LinePagerIndicator(context);
                // MODE_EXACTLY keeps the underline at a fixed 15dp width with 2dp rounded ends,
                // offset 10dp, instead of sizing it to the title.
                indicator.setMode(LinePagerIndicator.MODE_EXACTLY);
                indicator.setXOffset(DpUtil.dp2px(10));
                indicator.setLineWidth(DpUtil.dp2px(15));
                indicator.setRoundRadius(DpUtil.dp2px(2));
                indicator.setColors(ContextCompat.getColor(mContext, R.color.white));
                return indicator;
            }
        });
        // Holder order defines page order: the content view of holder i becomes page i of the
        // adapter.
        mViewHolders = createViewHolder();
        if (mViewHolders != null) {
            ArrayList<View> views = ListUtil.transForm(mViewHolders, View.class, new ListUtil.TransFormListner<AbsMainViewHolder, View>() {
                @Override
                public View transform(AbsMainViewHolder absMainViewHolder) {
                    return absMainViewHolder.getContentView();
                }
            });
            mViewPager.setAdapter(new ViewPagerAdapter(views));
        }
        mMagicIndicator.setNavigator(commonNavigator);
        // Swiping updates the indicator through this binding but does not call loadPageData; only
        // tab taps and the next line load data.
        ViewPagerHelper.bind(mMagicIndicator, mViewPager);
        // Page 0 is loaded eagerly, so at least one holder must exist at this point.
        loadPageData(0);
    }

    /**
     * Not called within this class; tab texts here come from listTitle.
     */
    public abstract String[] getTitles();

    /**
     * 创建页面ViewHolder
     */
    protected abstract AbsMainViewHolder[] createViewHolder();

    /**
     * 获取当前页面 的下标
     */
    public int getCurrentPage() {
        // Requires init to have run, since mViewPager is assigned there.
        return mViewPager.getCurrentItem();
    }

    /**
     * 获取当前页面
     */
    public AbsMainViewHolder getHolder() {
        // Uses the pager position as the holder index, which holds because the adapter was built
        // from mViewHolders in order.
        return mViewHolders[getCurrentPage()];
    }

    /**
     * 加载页面数据
     */
    private void loadPageData(int position) {
        mViewHolders[position].loadData();
    }

    @Override
    protected void setWindowAttributes(Window window) {
        // Full-width, content-height window pinned to the bottom and animated in from below.
        window.setWindowAnimations(R.style.bottomToTopAnim);
        WindowManager.LayoutParams params = window.getAttributes();
        params.width = ViewGroup.LayoutParams.MATCH_PARENT;
        params.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        params.gravity = Gravity.BOTTOM;
        window.setAttributes(params);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The static is cleared only when it still refers to this instance, so a callback
        // registered later by another dialog survives this one's teardown.
        if (changeCallBack == this) {
            changeCallBack = null;
        }
        if (mViewHolders != null) {
            int length=mViewHolders.length;
            for (int i=0;i<length;i++){
                mViewHolders[i].onDestroy();
            }
        }
    }
}
