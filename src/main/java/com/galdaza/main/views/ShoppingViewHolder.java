/*
 * Builds the shop page: the user's coin balance, product tabs from the server, and a
 * ShopingChildViewHolder per tab that loads that tab's product type. The balance and tab requests
 * run independently on init and onReStart, and onMoneyChange reloads only the balance.
 * Pull-to-refresh reruns both requests and refreshes the current child. Three flags then have to
 * be set before the refresh header is closed. Tapping fl_explai opens a ShoppingConvertFragment of
 * type CONVERT_FIVE.
 */
package com.galdaza.main.views;

import android.app.Dialog;
import android.content.Context;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.galdaza.common.http.HttpCallback;
import com.galdaza.common.utils.DialogUitl;
import com.galdaza.main.R;
import com.galdaza.main.bean.ShoppingChildBean;
import com.galdaza.main.bean.ShoppingTypeBean;
import com.galdaza.main.fragment.ShoppingConvertFragment;
import com.galdaza.main.http.ShoppingHttpUtil;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class ShoppingViewHolder extends AbsShoppingViewHolder implements AbsShoppingChildViewHolder.RefreshLoadMore {

    private TextView tv_miao_money;

    /**
     * Tabs parsed from the server; index i matches titles[i] and the pager position, so
     * loadPageData reads the product type id by the same index.
     */
    private List<ShoppingTypeBean> shoppingTypeBeans = new ArrayList<>();
    private FrameLayout fl_explai;
    /**
     * Completion flags for a pull refresh: balance, tabs and the current child's refresh;
     * isRefresh starts false, so the header closes only after a child reports onRefreshFinish.
     */
    private Boolean isLoadMoney = false,isLoadTable=true,isRefresh=false;
    /**
     * Public tag that the other shop views also use for their logs.
     */
    public static String TAG="shopping";
    /**
     * Starts at 1, is replaced by the tab marked default, and then by each page passed to
     * loadPageData.
     */
    private int defaultViewPagerIndex=1;
    private String[] titles;

    public ShoppingViewHolder(Context context, ViewGroup parentView) {
        super(context, parentView);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.view_shopping;
    }

    @Override
    public void init() {
        mSmartRefreshLayout = findViewById(R.id.smart_miao);
        tv_miao_money = findViewById(R.id.tv_miao_money);
        mIndicator = findViewById(R.id.indicator);
        mViewPager = findViewById(R.id.viewPager);
        fl_explai = findViewById(R.id.fl_explai);
        fl_explai.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
             showExplai();
            }
        });
        initSmartRefreshLayout();
        // The two requests are independent, and their responses may arrive in either order.
        loadDataMoney();
        loadTabs();
    }


    @Override
    public void onReStart() {
        super.onReStart();
        loadDataMoney();
        loadTabs();
    }

    private void loadDataMoney(){

        ShoppingHttpUtil.getUserCoin(new HttpCallback() {
            @Override
            public void onSuccess(int code, String msg, String[] data) {
                // The flag is set whenever the server answers, but here onFinishRefresh runs only
                // when data[0] parses to an object; a later callback will still see the flag.
                isLoadMoney=true;
                if (data.length > 0) {
                    JSONObject object = JSON.parseObject(data[0]);
                    Log.e(TAG,String.valueOf(object));
                    if (object != null) {
                        Integer miao_coin = object.getInteger("miao_coin");
                        Log.e(TAG,"余额:"+miao_coin);
                        tv_miao_money.setText(String.valueOf(miao_coin));
                        onFinishRefresh();
                    }
                }
            }

            @Override
            public void onError() {
                super.onError();
                isLoadMoney=true;
                onFinishRefresh();

            }
        });
    }
    private void loadTabs() {
        ShoppingHttpUtil.getMiaoTab(new HttpCallback() {
            @Override
            public void onSuccess(int code, String msg, String[] data) {
                isLoadTable=true;
                if (data.length > 0) {
                    Log.e(TAG, "tabs:" + data[0]);
                    Log.e(TAG, "tabs:" + Arrays.toString(data));
                    // Arrays.toString joins the JSON strings as "[a, b]", which is valid JSON
                    // array text; {"{..}","{..}"} becomes "[{..}, {..}]".
                    shoppingTypeBeans = JSON.parseArray(Arrays.toString(data), ShoppingTypeBean.class);
                    if (shoppingTypeBeans.size() > 0) {
                        titles = new String[shoppingTypeBeans.size()];
                        for (int i = 0; i < shoppingTypeBeans.size(); i++) {
                            ShoppingTypeBean bean = shoppingTypeBeans.get(i);
                            titles[i]=(bean.getProduct_type_name());
                            // If several tabs are marked "1", the last one wins; if none is, the
                            // previous index is kept.
                            if (bean.getIs_default().equals("1")){
                                defaultViewPagerIndex=i;
                            }
                        }
                        // Gives the new titles and default index to the inherited loadTypeData.
                        loadTypeData(titles,defaultViewPagerIndex);
                        onFinishRefresh();
                    }
                }
            }

            @Override
            public Dialog createLoadingDialog() {
                return DialogUitl.loadingDialog(mContext);
            }

            @Override
            public void onError() {
                super.onError();
                isLoadTable=true;
                onFinishRefresh();
            }
            @Override
            public boolean showLoadingDialog() {
                return true;
            }


        });
    }

    @Override
    public void loadPageData(int defaultViewPagerIndex) {
        if (mViewHolders == null) {
            return;
        }
        this.defaultViewPagerIndex=defaultViewPagerIndex;
        AbsShoppingChildViewHolder viewHolder = mViewHolders[defaultViewPagerIndex];
        // A child is created only when the slot is empty and the container list reaches this
        // index.
        if (viewHolder == null && mViewList != null && defaultViewPagerIndex < mViewList.size()) {
            FrameLayout container = mViewList.get(defaultViewPagerIndex);
            if (container == null) {
                return;
            }
            viewHolder = new ShopingChildViewHolder(mContext,container);
            mViewHolders[defaultViewPagerIndex] = viewHolder;
            viewHolder.addToParent();
            viewHolder.setOnRefreshLoadMoreFinshListener(this);
            viewHolder.subscribeActivityLifeCycle();
        }
        if (viewHolder != null && !viewHolder.getIsLoadData()) {
            // The child loads the product type id of the tab at the same index, only once until
            // getIsLoadData is true.
            viewHolder.loadData(shoppingTypeBeans.get(defaultViewPagerIndex).getProduct_type_id());
        }
    }

    @Override
    public Boolean isIndicatorAdjustMode() {
        // Returns false, whereas the record page returns true.
        return false;
    }

    @Override
    public void onMoneyChange() {
        loadDataMoney();
    }

    private void initSmartRefreshLayout() {
        if (mSmartRefreshLayout == null) {
            return;
        }
        mSmartRefreshLayout.setEnableLoadMoreWhenContentNotFull(false);
        mSmartRefreshLayout.setEnableOverScrollBounce(false);
        mSmartRefreshLayout.setEnableRefresh(true);
        mSmartRefreshLayout.setEnableLoadMore(true);
        mSmartRefreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // All three flags are reset before the requests, so the header waits for fresh
                // completions of the balance, the tabs and the child refresh.
                isLoadMoney=false;isRefresh=false;isLoadTable=false;
                loadTabs();
                loadDataMoney();
                if (mViewHolders != null) {
                    AbsShoppingChildViewHolder viewHolder = mViewHolders[defaultViewPagerIndex];
                    if (viewHolder != null) {
                        viewHolder.refresh();
                    }
                }
            }
        });
        mSmartRefreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // Load-more goes only to the current tab's child and ends when it calls
                // onLoadMoreFinsh.
                AbsShoppingChildViewHolder viewHolder = mViewHolders[defaultViewPagerIndex];
                if (viewHolder != null) {
                    viewHolder.loadMore();
                }
            }
        });
    }
    public void onFinishRefresh() {

        // Example: if balance and tabs return while the child is still loading, isRefresh is false
        // and the header stays open; the child's onRefreshFinish sets the last flag and closes it.
        if (isLoadMoney && isLoadTable && isRefresh) {
            finishRefresh();
        }

    }

    @Override
    public void onRefreshFinish() {
        Log.e(TAG,"商城---onRefreshFinish()");
        isRefresh=true;
        onFinishRefresh();
    }

    @Override
    public void onLoadMoreFinsh() {
        Log.e(TAG,"商城---onLoadMoreFinsh()");
        // Load-more closes at once, with no flags to wait for.
        finishLoadMore();
    }
    @Override
    public void onDestroy() {
        super.onDestroy();
        unSubscribeActivityLifeCycle();
    }

    public void showExplai() {

        // The dialog is a ShoppingConvertFragment of type CONVERT_FIVE whose convert callback only
        // dismisses it; it is shown on the hosting activity's support fragment manager.
        final ShoppingConvertFragment convertFragment = new ShoppingConvertFragment();
        convertFragment.setType(ShoppingConvertFragment.CONVERT_FIVE);
        convertFragment.setOnConvertListener(new ShoppingConvertViewHolder.ConvertListener() {
            @Override
            public void onClickConvertListener(ShoppingChildBean bean, int position) {
                convertFragment.dismiss();
            }
        });
        convertFragment.show(getActivity().getSupportFragmentManager());
    }
}
