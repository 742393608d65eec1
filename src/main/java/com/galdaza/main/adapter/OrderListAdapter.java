/*
 * Binds raw fastjson JSONObject orders to item_order_0 by reading keys directly: the nested
 * liveinfo for avatar and nickname, then skillname, nums, svctm_val, total and status_txt. Tapping
 * a row opens OrderDetailActivity with the order's orderid. Any missing key is read as null rather
 * than failing.
 */
package com.galdaza.main.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSONObject;
import com.bumptech.glide.Glide;
import com.galdaza.common.adapter.RefreshAdapter;
import com.galdaza.main.R;
import com.galdaza.main.activity.OrderDetailActivity;

/**
 * 订单中心的一行(item_order_0)：对方头像昵称、技能、服务时间、总价、状态，点一行进入订单详情
 */
public class OrderListAdapter extends RefreshAdapter<JSONObject> {

    public OrderListAdapter(Context context) {
        super(context);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new RecyclerView.ViewHolder(mInflater.inflate(R.layout.item_order_0, parent, false)) {
        };
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder vh, int position) {
        final JSONObject order = mList.get(position);
        View v = vh.itemView;
        // getJSONObject returns null when the order has no liveinfo, which selects the else
        // branch.
        JSONObject live = order.getJSONObject("liveinfo");
        if (live != null) {
            Glide.with(mContext).load(live.getString("avatar")).into((ImageView) v.findViewById(R.id.avatar));
            ((TextView) v.findViewById(R.id.title)).setText(live.getString("user_nickname"));
        } else {
            // Loading a null model makes Glide reset the avatar view, so a recycled row does not
            // keep the previous order's avatar; the title is likewise cleared.
            Glide.with(mContext).load((String) null).into((ImageView) v.findViewById(R.id.avatar));
            ((TextView) v.findViewById(R.id.title)).setText("");
        }
        ((TextView) v.findViewById(R.id.skill_name)).setText(order.getString("skillname") + " x" + order.getString("nums"));
        ((TextView) v.findViewById(R.id.service_time)).setText(order.getString("svctm_val"));
        ((TextView) v.findViewById(R.id.total)).setText(order.getString("total"));
        ((TextView) v.findViewById(R.id.status)).setText(order.getString("status_txt"));
        // order is captured per bind, so the click opens the order this row currently shows.
        v.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                OrderDetailActivity.forward(mContext, order.getString("orderid"));
            }
        });
    }
}
