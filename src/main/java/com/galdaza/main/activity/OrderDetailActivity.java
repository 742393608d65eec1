package com.galdaza.main.activity;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.bumptech.glide.Glide;
import com.galdaza.common.activity.AbsActivity;
import com.galdaza.common.http.HttpCallback;
import com.galdaza.common.utils.RouteUtil;
import com.galdaza.common.utils.ToastUtil;
import com.galdaza.main.R;
import com.galdaza.main.http.MainHttpUtil;

/**
 * 订单详情：对方、技能、数量、服务时间、总价和支付状态
 */
public class OrderDetailActivity extends AbsActivity {

    public static void forward(Context context, String orderId) {
        context.startActivity(new Intent(context, OrderDetailActivity.class).putExtra("orderId", orderId));
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_order_detail;
    }

    @Override
    protected void main() {
        setTitle(getString(R.string.order_detail_title));
        findViewById(R.id.btn_cancel).setVisibility(View.GONE);
        MainHttpUtil.getOrderDetail(getIntent().getStringExtra("orderId"), new HttpCallback() {
            @Override
            public void onSuccess(int code, String msg, String[] info) {
                if (code != 0 || info.length == 0) {
                    ToastUtil.show(msg);
                    return;
                }
                JSONObject order = JSON.parseObject(info[0]);
                final JSONObject live = order.getJSONObject("liveinfo");
                if (live != null) {
                    Glide.with(mContext).load(live.getString("avatar")).into((ImageView) findViewById(R.id.avatar));
                    text(R.id.name, live.getString("user_nickname"));
                    text(R.id.age, live.getString("age"));
                    findViewById(R.id.btn_user_group).setOnClickListener(v -> RouteUtil.forwardUserHome(live.getString("id")));
                }
                text(R.id.skill_name, order.getString("skillname"));
                text(R.id.service_time, order.getString("svctm_val"));
                text(R.id.order_detail_time, order.getString("addtime"));
                text(R.id.price, order.getString("total"));
                text(R.id.price_detail, "x" + order.getString("nums"));
                text(R.id.status, order.getString("status_txt"));
            }
        });
    }

    private void text(int id, String text) {
        ((TextView) findViewById(id)).setText(text);
    }
}
