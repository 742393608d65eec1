/*
 * Shows a paged list of products of one type in the exchange shop and handles exchanges from it.
 * loadData picks the type and fetches page 1 only when the list is empty or the type changed.
 * refresh, loadMore and onReStart also go through getList, whose callback shares the page counter,
 * the data list and the isRefresh flag with them. Tapping an item opens the exchange dialog or an
 * SVGA preview. The dialog reports back through onClickConvertListener, which either posts an
 * exchange and reloads the list, or opens the wallet.
 */
package com.galdaza.main.views;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.galdaza.common.http.HttpCallback;
import com.galdaza.common.utils.DialogUitl;
import com.galdaza.common.utils.ToastUtil;
import com.galdaza.main.R;
import com.galdaza.main.activity.WalletActivity;
import com.galdaza.main.adapter.ShoppingChildAdapter;
import com.galdaza.main.bean.ShoppingChildBean;
import com.galdaza.main.fragment.ShoppingConvertFragment;
import com.galdaza.main.fragment.ShoppingSvgaFragment;
import com.galdaza.main.http.ShoppingHttpUtil;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * 兑换商城--子页面
 */
public class ShopingChildViewHolder extends AbsShoppingChildViewHolder
        implements BaseQuickAdapter.OnItemChildClickListener, ShoppingConvertViewHolder.ConvertListener {

    private RecyclerView recyclerView;
    /**
     * This list instance is given to the adapter in init and then changed in place, so clear and
     * addAll here change what the adapter shows.
     */
    private List<ShoppingChildBean> data = new ArrayList<>();
    private ShoppingChildAdapter childAdapter;
    /**
     * The numeric type from ShoppingChildBean.getProductType, sent with every list request.
     */
    private int productType;
    private int page = 1;//商品列表页数
    private int pageSize = 20;//商品每一页数量
    /**
     * Only refresh() sets this and onFinish clears it. It decides whether a list request shows a
     * loading dialog.
     */
    private Boolean isRefresh = false;//是否是手动刷新

    public ShopingChildViewHolder(Context context, ViewGroup parentView) {
        super(context, parentView);
    }

    public ShopingChildViewHolder(Context context, ViewGroup parentView, Object... args) {
        super(context, parentView, args);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.view_recyclerview;
    }

    @Override
    public void init() {
        recyclerView = findViewById(R.id.recyclerView);
        // 设置列表的layoutManager
        LinearLayoutManager mLayoutManager = new LinearLayoutManager(mContext);
        recyclerView.setLayoutManager(mLayoutManager);
        //初始化适配器
        childAdapter = new ShoppingChildAdapter(data);
        recyclerView.setAdapter(childAdapter);
        //添加监听
        childAdapter.setOnItemChildClickListener(this);

    }

    @Override
    public void onReStart() {
        super.onReStart();
        // A restart always reloads page 1, whatever items are already shown.
        page = 1;
        getList();
    }

    @Override
    public void loadData(String productTypeName) {
        setIsLoadData(true);
        int type = ShoppingChildBean.getProductType(productTypeName);
        // When the type changes while items are shown, the old items are cleared before the new
        // type is stored, so the size check below then fetches page 1. Loading the same type again
        // with items present makes no request.
        if (productType != type && data.size() > 0) {
            data.clear();
            childAdapter.notifyDataSetChanged();
        }
        this.productType = type;
        if (data.size() <= 0) {
            page = 1;
            getList();
        }
    }

    @Override
    public void refresh() {
        // The flag is set before getList, so only this request's showLoadingDialog returns true.
        isRefresh = true;
        page = 1;
        getList();
    }

    @Override
    public void loadMore() {
        // The page is advanced before the request. The callback steps it back if a later page
        // fails, comes back empty or arrives while the list is empty.
        page++;
        getList();
    }

    /**
     * 获取商品列表
     */
    private void getList() {
        Log.e(ShoppingViewHolder.TAG, "productType:" + productType);
        // The listener is read before the request, so the callback finishes the same instance.
        RefreshLoadMore refreshLoadMore = getRefreshLoadMoreFinshListener();
        ShoppingHttpUtil.getMiaoList(productType, page, pageSize, new HttpCallback() {


            @Override
            public void onSuccess(int code, String msg, String[] info) {
                // The page is saved before the code below may step it back, so the indicator
                // closed at the end matches the page actually requested. For example, a load-more
                // from 1 to 2 that returns nothing sets page back to 1, but loadedPage 2 still
                // ends load-more rather than refresh.
                int loadedPage = page;
                if (info != null && info.length > 0) {
                    Log.e(ShoppingViewHolder.TAG, "list:" + Arrays.toString(info));
                    // List handling depends only on info, not on the code. The entries are joined
                    // by Arrays.toString into "[a, b]" and parsed as a JSON array of beans.
                    List<ShoppingChildBean> list = JSON.parseArray(Arrays.toString(info), ShoppingChildBean.class);

                    // Page 1 replaces the list and later pages append to it. A later page that
                    // arrives while the list is empty steps page back by one, for example from 3
                    // to 2, and its items are still appended.
                    if (page == 1) {
                        if (data.size() > 0) {
                            data.clear();
                        }
                    } else if (page > 1 && data.size() <= 0) {
                        page--;
                    }
                    data.addAll(data.size(), list);
                    //通知适配器刷新数据
                    childAdapter.setData(data);
                } else {
                    // An empty response clears the list only on page 1. On later pages the
                    // existing items stay and the page number steps back.
                    if (page == 1) {
                        if (data.size() > 0) {
                            data.clear();
                        }
                        childAdapter.notifyDataSetChanged();
                    } else {
                        page--;
                    }
                }
                finshRefreshAndLoadMore(refreshLoadMore, loadedPage);
            }

            @Override
            public void onError() {
                super.onError();
                // The indicator is closed with the current page before it steps back. A failed
                // page 2 ends load-more and returns page to 1, while a failed page 1 stays at 1.
                finshRefreshAndLoadMore(refreshLoadMore, page);
                if (page > 1) {
                    page--;
                }
            }

            @Override
            public boolean showLoadingDialog() {
                return isRefresh ? true : false;
            }

            @Override
            public Dialog createLoadingDialog() {
                return DialogUitl.loadingDialog(mContext);
            }

            @Override
            public void onFinish() {
                super.onFinish();
                // Clearing the flag here means later loadMore and loadData requests run without
                // the dialog.
                isRefresh = false;
            }
        });
    }

    @Override
    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        // The position indexes data, the list the adapter was built with.
        ShoppingChildBean bean = data.get(position);
        Log.e(ShoppingViewHolder.TAG, "onItemChildClick:" + position);
        if (view.getId() == R.id.tv_conversion) {
            TextView tvConversion = view.findViewById(R.id.tv_conversion);
            //检查商品是否下架、库存是否为0以及商品是否在售
            childAdapter.getIsSell(bean.getInventory(),bean.getProduct_is_sell(),ShoppingChildBean.getProductType(bean.getProduct_type()));
            // The choice reads the button text as the adapter shows it. Only the exact text 兑换
            // opens the exchange dialog, and any other text shows the sold-out toast.
            if (tvConversion.getText().equals("兑换")) {
                showDialog(bean,ShoppingConvertFragment.CONVERT_ONE);//兑换弹窗
            }else {
                ToastUtil.show("喵呜，来晚一步，已被抢空~");
            }
        } else if (view.getId() == R.id.fl_preview) {
            int type = ShoppingChildBean.getProductType(bean.getProduct_type());
            String url = bean.getProduct_app_svga();
            String name = bean.getProduct_name();
            // Only type 2 opens the SVGA preview, with the URL and name under svga_url and
            // svga_name. Preview taps on other types do nothing.
            if (type == 2) {
                // 弹出svga 预览
                ShoppingSvgaFragment fragment = new ShoppingSvgaFragment();
                Bundle bundle = new Bundle();
                bundle.putString("svga_url", url);
                bundle.putString("svga_name", name);
                fragment.setArguments(bundle);
                fragment.show(getActivity().getSupportFragmentManager());
            }
        }
    }

    /**
     * 底部显示弹窗
     */
    private void showDialog(int type) {
        // The three showDialog overloads differ only in their arguments: none, the bean under
        // "key", or the exchange code under "key_convert_success". Each one registers this holder
        // as listener, so dialog actions come back to onClickConvertListener.
        ShoppingConvertFragment fragment = new ShoppingConvertFragment();
        fragment.setType(type);
        fragment.setOnConvertListener(this);//设置弹窗点击事件
        fragment.show(getActivity().getSupportFragmentManager());
    }

    /**
     * 底部显示弹窗---兑换弹窗
     */
    private void showDialog(ShoppingChildBean bean, int type) {
        ShoppingConvertFragment fragment = new ShoppingConvertFragment();
        // With a null bean the fragment gets no arguments, only the type.
        if (bean != null) {
            Bundle bundle = new Bundle();
            bundle.putSerializable("key", bean);
            fragment.setArguments(bundle);
        }
        fragment.setType(type);
        fragment.setOnConvertListener(this);//设置弹窗点击事件
        fragment.show(getActivity().getSupportFragmentManager());
    }

    /**
     * 底部显示弹窗---显示兑换成功
     *
     * @param exchange_code 兑换码
     */
    private void showDialog(String exchange_code, int type) {
        ShoppingConvertFragment fragment = new ShoppingConvertFragment();
        Bundle bundle = new Bundle();
        bundle.putString("key_convert_success", exchange_code);
        fragment.setArguments(bundle);
        fragment.setType(type);
        fragment.setOnConvertListener(this);//设置弹窗点击事件
        fragment.show(getActivity().getSupportFragmentManager());
    }

    /**
     * 刷新列表和父ViewHolder刷新
     */
    private void finshRefreshAndLoadMore(RefreshLoadMore refreshLoadMore, int currentPage) {
        if (refreshLoadMore != null) {
            // Page 1 ends the refresh indicator and any other page ends the load-more indicator.
            // With no listener, nothing is closed.
            if (currentPage == 1) {
                refreshLoadMore.onRefreshFinish();
            } else {
                refreshLoadMore.onLoadMoreFinsh();
            }
        }
    }

    /**
     * 底部弹窗的监听
     */
    @Override
    public void onClickConvertListener(ShoppingChildBean bean, int type) {
        Log.e(ShoppingViewHolder.TAG, "ConvertType:" + type);
        if (bean != null && type == 1) {
            Log.e(ShoppingViewHolder.TAG, "兑换数量:" + bean.getNumberCount() + "----商品id:" + bean.getId());
        }
        // Type 1 exchanges the given bean and type 2 opens the wallet. Any other value, such as 0,
        // does nothing.
        switch (type) {
            case 1:
                productExChange(bean);
                break;
            case 2:
                forwardWallet();
                break;
            default:
                break;
        }

    }

    /**
     * 商城兑换商品
     */
    private void productExChange(ShoppingChildBean bean) {
        if (bean == null)
            return;
        String id;
        id = bean.getId();
        int type = ShoppingChildBean.getProductType(bean.getProduct_type());
        // Type 23 sends gainRecordId to the exchange endpoint in place of the product id.
        if (type == 23) {
            //该类型兑换接口特殊-取gainRecordID作为ID
            id = bean.getGainRecordId();
        }
        int number = bean.getNumberCount();
        // A missing id or a count of 0 or less stops before any request and shows the failure
        // toast.
        if (id == null || id.isEmpty() || number <= 0) {
            ToastUtil.show("兑换失败，请重试");
            return;
        }
        RefreshLoadMore refreshLoadMore = getRefreshLoadMoreFinshListener();
        ShoppingHttpUtil.productExChange(id, String.valueOf(number), new HttpCallback() {

            @Override
            public void onSuccess(int code, String msg, String[] info) {
                // Codes 11, 12 and 13 mean success. refresh() reloads page 1 with the loading
                // dialog, and a non-empty exchange_code in the first info entry is shown in the
                // success dialog.
                if (code == 11 || code == 12 || code == 13) {//成功的状态码类型
                    ToastUtil.show(msg);
                    refresh();//刷新
                    if (info!=null&&info.length>0) {
                        JSONObject jsonObject = JSONObject.parseObject(info[0]);
                        String exchange_code=jsonObject.getString("exchange_code");
                        if (exchange_code!=null &&!exchange_code.isEmpty()) {
                            showDialog(exchange_code, ShoppingConvertFragment.CONVERT_TWO);//显示兑换成功，并设置具体兑换码
                        }
                    }
                }else if (code==2022||code==2021) {//喵币不足和驾驶证不足
                    showDialog(ShoppingConvertFragment.CONVERT_THREE);//如果喵币不足或礼物冠不足，则显示余额不足
                }else if(code==2032){//盲盒礼品券不足
                    showDialog(ShoppingConvertFragment.CONVERT_FOR);
                } else {
                    ToastUtil.show(msg);//兑换 失败--
                }
                // For every response code, when a listener exists, the balance change is reported
                // and the list is reloaded from page 1.
                if (refreshLoadMore != null) {
                    refreshLoadMore.onMoneyChange();
                    page = 1;
                    getList();//刷新
                }
            }

            @Override
            public Dialog createLoadingDialog() {
                return DialogUitl.loadingDialog(mContext);
            }

            @Override
            public void onError() {
                super.onError();
                // On a failed request only the toast appears: the list is not reloaded and no
                // balance change is reported.
                ToastUtil.show("兑换失败，请重试");
            }

            @Override
            public boolean showLoadingDialog() {
                return true;
            }
        });

    }

    /**
     * 进入充值页面
     */
    private void forwardWallet() {
        //点击充值时，跳转到钱包页面
        mContext.startActivity(new Intent(mContext, WalletActivity.class));
    }
}
