/*
 * Shows the coin balance and a three-column grid of recharge options, then pays for the chosen
 * option through PayPresenter. loadData fetches the balance, fills the presenter's balance and
 * Alipay settings and replaces the option list; it runs at start and again after a successful
 * payment. The selected option lives in mChecked, which the grid updates on tap and recharge
 * checks before paying.
 */
package com.galdaza.main.activity;

import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.galdaza.common.CommonAppConfig;
import com.galdaza.common.HtmlConfig;
import com.galdaza.common.activity.AbsActivity;
import com.galdaza.common.http.CommonHttpUtil;
import com.galdaza.common.http.HttpCallback;
import com.galdaza.common.pay.PayCallback;
import com.galdaza.common.pay.PayPresenter;
import com.galdaza.common.utils.ToastUtil;
import com.galdaza.main.R;

/**
 * 我的钻石(充值)：显示余额和充值档位，选一档后用支付宝充值；支付结果由 PayPresenter 回调
 */
public class MyCoinActivity extends AbsActivity {

    private PayPresenter mPayPresenter;
    /**
     * Recharge options from the balance response; starts empty so the grid can count it before the
     * first load.
     */
    private JSONArray mRules = new JSONArray();
    /**
     * Selected option index, -1 for none; it is not reset when mRules is replaced, so recharge
     * range-checks it.
     */
    private int mChecked = -1;
    private TextView mTip;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_coin;
    }

    @Override
    protected void main() {
        setTitle(getString(R.string.my_coin_title));
        mTip = findViewById(R.id.btn_tip);
        findViewById(R.id.btn_back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        mPayPresenter = new PayPresenter(this);
        mPayPresenter.setServiceNameAli("App.Charge.getAliOrder");
        mPayPresenter.setAliCallbackUrl(HtmlConfig.ALI_PAY_ORDER_URL);
        mPayPresenter.setPayCallback(new PayCallback() {
            @Override
            public void onSuccess() {
                // After a payment the result check runs and the balance is fetched again to show
                // the new coin count.
                mPayPresenter.checkPayResult();
                loadData();
            }

            @Override
            public void onFailed() {
                ToastUtil.show(R.string.my_coin_pay_failed);
            }
        });
        RecyclerView recyclerView = findViewById(R.id.recyclerView);
        recyclerView.setLayoutManager(new GridLayoutManager(mContext, 3));
        recyclerView.setAdapter(new RecyclerView.Adapter<RecyclerView.ViewHolder>() {
            @Override
            public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
                return new RecyclerView.ViewHolder(getLayoutInflater().inflate(R.layout.item_coin_pay, parent, false)) {
                };
            }

            @Override
            public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
                // A rule with coin 60 and money 6 is labelled as 60, the coin name, then ¥6.
                JSONObject rule = mRules.getJSONObject(position);
                ((TextView) holder.itemView.findViewById(R.id.name)).setText(rule.getString("coin") + CommonAppConfig.getInstance().getCoinName()
                        + " ¥" + rule.getString("money"));
                holder.itemView.setSelected(position == mChecked);
                // The selected option is fully opaque; the others are dimmed to 0.6.
                holder.itemView.setAlpha(position == mChecked ? 1f : 0.6f);
                holder.itemView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // The position is read at click time, so it follows rows that moved after
                        // binding; the full refresh redraws both the old and the new selection.
                        mChecked = holder.getAdapterPosition();
                        notifyDataSetChanged();
                    }
                });
            }

            @Override
            public int getItemCount() {
                return mRules.size();
            }
        });
        findViewById(R.id.btn_recharge_now).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                recharge();
            }
        });
        loadData();
    }

    private void loadData() {
        CommonHttpUtil.getBalance(new HttpCallback() {
            @Override
            public void onSuccess(int code, String msg, String[] info) {
                // A nonzero code or empty info only shows the message; the old balance and options
                // stay.
                if (code != 0 || info.length == 0) {
                    ToastUtil.show(msg);
                    return;
                }
                JSONObject obj = JSON.parseObject(info[0]);
                String coin = obj.getString("coin");
                // An empty coin string counts as a balance of 0.
                mPayPresenter.setBalanceValue(TextUtils.isEmpty(coin) ? 0d : Double.parseDouble(coin));
                mTip.setText(getString(R.string.my_coin_balance) + coin);
                mPayPresenter.setAliPartner(obj.getString("aliapp_partner"));
                mPayPresenter.setAliSellerId(obj.getString("aliapp_seller_id"));
                mPayPresenter.setAliPrivateKey(obj.getString("aliapp_key_android"));
                JSONArray rules = obj.getJSONArray("rules");
                // A missing rules array becomes an empty list, leaving the grid empty.
                mRules = rules == null ? new JSONArray() : rules;
                RecyclerView recyclerView = findViewById(R.id.recyclerView);
                recyclerView.getAdapter().notifyDataSetChanged();
            }
        });
    }

    private void recharge() {
        // No choice, or a choice beyond the current list, stops with a prompt.
        if (mChecked < 0 || mChecked >= mRules.size()) {
            ToastUtil.show(R.string.my_coin_choose);
            return;
        }
        JSONObject rule = mRules.getJSONObject(mChecked);
        String uid = CommonAppConfig.getInstance().getUid();
        // The amount is the rule's money, the title is its coin count plus the coin name, and the
        // last argument chains uid, changeid, coin and money as &key=value pairs.
        mPayPresenter.pay("1", rule.getString("money"), rule.getString("coin") + CommonAppConfig.getInstance().getCoinName(),
                "&uid=" + uid + "&changeid=" + rule.getString("id") + "&coin=" + rule.getString("coin") + "&money=" + rule.getString("money"));
    }

    @Override
    protected void onDestroy() {
        // mPayPresenter is created in main, so release runs only when it exists.
        if (mPayPresenter != null) {
            mPayPresenter.release();
        }
        super.onDestroy();
    }
}
