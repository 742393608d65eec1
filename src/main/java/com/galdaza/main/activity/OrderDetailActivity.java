/*
 * Loads one order by id, fills the detail page from it, and lets the user act on it. loadData()
 * fetches the order, works out whether the signed-in user placed it, stores the other party in
 * mOther, and shows the cancel or done button only to the placer in the matching status. onClick
 * uses mOther for the profile and chat actions. Cancel and complete requests go through
 * mStatusCallback, which reloads the order on success so the page shows the new status.
 */
package com.galdaza.main.activity;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.bumptech.glide.Glide;
import com.galdaza.common.CommonAppConfig;
import com.galdaza.common.activity.AbsActivity;
import com.galdaza.common.http.HttpCallback;
import com.galdaza.common.utils.RouteUtil;
import com.galdaza.common.utils.ToastUtil;
import com.galdaza.im.activity.ChatRoomActivity;
import com.galdaza.im.bean.ImUserBean;
import com.galdaza.main.R;
import com.galdaza.main.http.MainHttpUtil;

/**
 * 订单详情：对方、技能、数量、服务时间、总价和支付状态；可与对方聊天，
 * 下单的人可取消未支付的订单、完成已支付的订单
 */
public class OrderDetailActivity extends AbsActivity implements View.OnClickListener {

    private String mOrderId;
    /** 订单的另一方：我下的单是接单的人，我接的单是下单的人 */
    private JSONObject mOther;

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
        mOrderId = getIntent().getStringExtra("orderId");
        // One listener handles all five buttons and tells them apart by view id.
        for (int id : new int[]{R.id.btn_back, R.id.btn_user_group, R.id.btn_chat, R.id.btn_cancel, R.id.btn_done}) {
            findViewById(id).setOnClickListener(this);
        }
        loadData();
    }

    private void loadData() {
        MainHttpUtil.getOrderDetail(mOrderId, new HttpCallback() {
            @Override
            public void onSuccess(int code, String msg, String[] info) {
                // An empty info array is treated like an error: the page keeps its previous
                // contents and only the message is shown.
                if (code != 0 || info.length == 0) {
                    ToastUtil.show(msg);
                    return;
                }
                JSONObject order = JSON.parseObject(info[0]);
                // Comparing the order's uid with the stored uid decides the side: when they are
                // equal the other party is read from "liveinfo", otherwise from "userinfo".
                boolean mine = CommonAppConfig.getInstance().getUid().equals(order.getString("uid"));
                mOther = order.getJSONObject(mine ? "liveinfo" : "userinfo");
                if (mOther != null) {
                    Glide.with(mContext).load(mOther.getString("avatar")).into((ImageView) findViewById(R.id.avatar));
                    text(R.id.name, mOther.getString("user_nickname"));
                    text(R.id.age, mOther.getString("age"));
                }
                text(R.id.skill_name, order.getString("skillname"));
                text(R.id.service_time, order.getString("svctm_val"));
                text(R.id.order_detail_time, order.getString("addtime"));
                text(R.id.price, order.getString("total"));
                text(R.id.price_detail, "x" + order.getString("nums"));
                text(R.id.status, order.getString("status_txt"));
                int status = order.getIntValue("status");
                // Cancel shows only for the placer when status is 0, and done only for the placer
                // when status is 1. Any other status, or the receiving side, hides both buttons.
                findViewById(R.id.btn_cancel).setVisibility(mine && status == 0 ? View.VISIBLE : View.GONE);
                findViewById(R.id.btn_done).setVisibility(mine && status == 1 ? View.VISIBLE : View.GONE);
            }
        });
    }

    private void text(int id, String text) {
        ((TextView) findViewById(id)).setText(text);
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.btn_back) {
            finish();
        } else if (mOther == null) {
            return;
        } else if (id == R.id.btn_user_group) {
            RouteUtil.forwardUserHome(mOther.getString("id"));
        } else if (id == R.id.btn_chat) {
            ImUserBean user = new ImUserBean();
            user.setId(mOther.getString("id"));
            user.setAvatar(mOther.getString("avatar"));
            user.setUserNiceName(mOther.getString("user_nickname"));
            ChatRoomActivity.forward(mContext, user, true, false, true, false);
        } else if (id == R.id.btn_cancel) {
            MainHttpUtil.cancelOrder(mOrderId, mStatusCallback);
        } else if (id == R.id.btn_done) {
            MainHttpUtil.completeOrder(mOrderId, mStatusCallback);
        }
    }

    /**
     * 取消、完成订单后重新读取订单，显示新的状态
     */
    private final HttpCallback mStatusCallback = new HttpCallback() {
        @Override
        public void onSuccess(int code, String msg, String[] info) {
            // The server message is shown whatever the code; only code 0 triggers a reload.
            ToastUtil.show(msg);
            if (code == 0) {
                loadData();
            }
        }
    };
}
