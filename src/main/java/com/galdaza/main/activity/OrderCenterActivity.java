/*
 * Shows the user's orders in a paged, refreshable list. The DataHelper passed to CommonRefreshView
 * supplies the adapter, fetches a page with getOrderList, and turns each reply into raw JSONObject
 * rows, so OrderListAdapter reads the fields itself rather than through a bean. initData() starts
 * the first load after the helper is set.
 */
package com.galdaza.main.activity;

import android.content.Context;
import android.content.Intent;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.galdaza.common.activity.AbsActivity;
import com.galdaza.common.adapter.RefreshAdapter;
import com.galdaza.common.custom.CommonRefreshView;
import com.galdaza.common.http.HttpCallback;
import com.galdaza.main.R;
import com.galdaza.main.adapter.OrderListAdapter;
import com.galdaza.main.http.MainHttpUtil;

import java.util.Arrays;
import java.util.List;

/**
 * 订单中心：我下的和我接的订单
 */
public class OrderCenterActivity extends AbsActivity {

    private OrderListAdapter mAdapter;

    public static void forward(Context context) {
        context.startActivity(new Intent(context, OrderCenterActivity.class));
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_order_center;
    }

    @Override
    protected void main() {
        setTitle(getString(R.string.order_center_title));
        CommonRefreshView refreshView = findViewById(R.id.refreshView);
        refreshView.setLayoutManager(new LinearLayoutManager(mContext, LinearLayoutManager.VERTICAL, false));
        refreshView.setDataHelper(new CommonRefreshView.DataHelper<JSONObject>() {
            @Override
            public RefreshAdapter<JSONObject> getAdapter() {
                // Created once and reused by later calls, so the refresh view always binds the
                // same adapter.
                if (mAdapter == null) {
                    mAdapter = new OrderListAdapter(mContext);
                }
                return mAdapter;
            }

            @Override
            public void loadData(int p, HttpCallback callback) {
                // Only the page index is sent; which orders are returned is left to the request
                // itself.
                MainHttpUtil.getOrderList(p, callback);
            }

            @Override
            public List<JSONObject> processData(String[] info) {
                // The reply strings are joined into one JSON array text and parsed into a list;
                // for example, two objects become "[{..}, {..}]".
                return JSON.parseArray(Arrays.toString(info), JSONObject.class);
            }

            // No extra work is done after a page loads or fails, so these hooks are empty.
            @Override
            public void onRefreshSuccess(List<JSONObject> list, int listCount) {
            }

            @Override
            public void onRefreshFailure() {
            }

            @Override
            public void onLoadMoreSuccess(List<JSONObject> list, int listCount) {
            }

            @Override
            public void onLoadMoreFailure() {
            }
        });
        refreshView.initData();
    }
}
