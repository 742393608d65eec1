/*
 * Shows the user's cat food balance and opens the bill record and the two exchange screens. main
 * wires the views with a placeholder balance. onStart then refetches getMyInfo each time the
 * screen becomes visible and writes the "mew" field into the balance. Both exchange entries open
 * CatFoodExchangeActivity and differ only in the CatFoodExchangeType extra.
 */
package com.galdaza.main.activity;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.galdaza.common.activity.AbsActivity;
import com.galdaza.common.http.HttpCallback;
import com.galdaza.common.utils.ToastUtil;
import com.galdaza.common.utils.WordUtil;
import com.galdaza.main.R;
import com.galdaza.main.custom.CatFoodExchangeType;
import com.galdaza.main.http.MainHttpUtil;

/**
 * 钱包主页
 */
public class MyCatFoodActivity extends AbsActivity implements View.OnClickListener {

    /**
     * Filled from the "mew" field of getMyInfo.
     */
    private TextView mFoodBalance;//猫粮余额
    private TextView mMyFoodNote;//猫粮价值提示
    private RelativeLayout mRelativeBalanceExchange;//余额兑换
    private RelativeLayout mRelativeDiamondExchange;//猫钻兑换

    @Override
    protected int getLayoutId() {
        return R.layout.activity_my_cat_food;
    }

    /**
     * Starts this screen from the given context with no extras.
     */
    public static void forward(Context context) {
        Intent intent = new Intent(context, MyCatFoodActivity.class);
        context.startActivity(intent);
    }

    /**
     * The balance shows "0" until getData returns. The bill button and the two rl_exchange_* rows
     * get a click listener here.
     */
    @Override
    protected void main() {
        super.main();
        setTitle(WordUtil.getString(R.string.wallet));
        mFoodBalance = findViewById(R.id.food_balance);
        mMyFoodNote = findViewById(R.id.my_food_note);
        //猫粮余额
        mFoodBalance.setText("0");
        //购买账单
        findViewById(R.id.btn_bill_record).setOnClickListener(this);
        //猫钻兑换
        findViewById(R.id.rl_exchange_diamond).setOnClickListener(this);
        //余额兑换
        findViewById(R.id.rl_exchange_balance).setOnClickListener(this);
        // 设置提示内容
        mMyFoodNote.setText(R.string.my_food_descritpion_note);
    }

    @Override
    protected void onStart() {
        super.onStart();
        // Fetching here rather than in main refreshes the balance every time the user returns, for
        // example from an exchange screen.
        getData();
    }


    @Override
    public void onClick(View v) {
        int id = v.getId();
        //购买账单
        if (id == R.id.btn_bill_record) {
            Intent intent = new Intent(this, CatFoodBillRecordsActivity.class);
            startActivity(intent);
        }//余额兑换
        else if (id == R.id.rl_exchange_balance || id == R.id.balance_arrow) {
            Intent intent = new Intent(this, CatFoodExchangeActivity.class);
            // The extra key "CatFoodExchangeType" carries the enum that tells
            // CatFoodExchangeActivity which exchange to show: BALANCE here, DIAMONDS below.
            intent.putExtra("CatFoodExchangeType", CatFoodExchangeType.BALANCE);
            startActivity(intent);
        }//猫钻兑换
        else if (id == R.id.rl_exchange_diamond || id == R.id.diamond_arrow) {
            Intent intent = new Intent(this, CatFoodExchangeActivity.class);
            intent.putExtra("CatFoodExchangeType", CatFoodExchangeType.DIAMONDS);
            startActivity(intent);
        }
    }

    private void getData() {
        MainHttpUtil.getMyInfo(new HttpCallback() {
            @Override
            public void onSuccess(int code, String msg, String[] info) {
                if (code == 0) {
                    // Only info[0] is read. If it has no "mew" key, the balance keeps its previous
                    // text.
                    if (info != null && info.length > 0) {
                        JSONObject obj = JSON.parseObject(info[0]);
                        if (obj.containsKey("mew")) {
                            String mew = obj.getString("mew");
                            mFoodBalance.setText(mew);
                        }

                    }
                } else {
                    // A non-zero code shows the server's message and leaves the balance unchanged.
                    ToastUtil.show(msg);
                }
            }

            @Override
            public void onError() {
                // Transport failures get a fixed server-error toast after the base handling.
                super.onError();
                ToastUtil.show("服务器错误");
            }
        });
    }

}
