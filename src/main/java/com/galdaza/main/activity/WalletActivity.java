/*
 * Shows the signed-in user's wallet and refreshes its numbers every time the screen starts: coin
 * balance, a profit figure derived from "votes", and a food balance. main() binds views and click
 * listeners once. onStart then calls getData, which fires two requests: the base-info request
 * reuses one cached callback, and the recharge-status request decides whether the first-recharge
 * banner is visible. Taps route to recharge, food or profit screens, but the profit screen opens
 * only after a server check of the user's auth. Tapping the banner loads first-recharge offers
 * into a dialog, and onDestroy cancels the base-info request by its tag.
 */
package com.galdaza.main.activity;

import android.app.Dialog;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.galdaza.common.CommonAppConfig;
import com.galdaza.common.activity.AbsActivity;
import com.galdaza.common.bean.FirstRechargeBean;
import com.galdaza.common.http.CommonHttpUtil;
import com.galdaza.common.http.HttpCallback;
import com.galdaza.common.utils.DialogUitl;
import com.galdaza.common.utils.RouteUtil;
import com.galdaza.common.utils.StringUtil;
import com.galdaza.common.utils.ToastUtil;
import com.galdaza.common.utils.WordUtil;
import com.galdaza.live.utils.PackageUtils;
import com.galdaza.main.R;
import com.galdaza.main.http.MainHttpUtil;
import com.galdaza.main.utils.HHMHelper;

import java.util.ArrayList;
import java.util.List;

public class WalletActivity extends AbsActivity implements View.OnClickListener {

    private TextView mBalance;
    private TextView mCoin;
    private TextView mProfit;
    private TextView mHint;
    /**
     * Created once in getData and reused on every later onStart, so repeated refreshes share a
     * single callback instance.
     */
    private HttpCallback mHttpCallback;
    private ImageView mImRecharge;
    private ImageView mImRechargeClose;
    private LinearLayout mLinearIncome;
    private LinearLayout mLinearMyFood;
    private TextView mFoodBalance;
    private TextView mFoodBalanceDescription;
    private TextView mFoodBalanceLabel;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_wallet;
    }

    @Override
    protected void main() {
        setTitle(WordUtil.getString(R.string.wallet));
        mBalance = findViewById(R.id.balance);
        mCoin = findViewById(R.id.coin);
        mProfit = findViewById(R.id.profit);
        mHint = findViewById(R.id.wallet_hint);
        mImRecharge = findViewById(R.id.wallet_recharge);
        mLinearIncome = findViewById(R.id.wallet_linear_income);
        mImRechargeClose = findViewById(R.id.wallet_recharge_close);
        mFoodBalance = findViewById(R.id.food_balance);
        mFoodBalanceDescription = findViewById(R.id.food_balace_description);
        mFoodBalanceLabel = findViewById(R.id.food_balance_lable);
        mLinearMyFood = findViewById(R.id.wallet_linear_food);
        findViewById(R.id.rl_charge).setOnClickListener(this);
        findViewById(R.id.rl_cash).setOnClickListener(this);
        findViewById(R.id.rl_myfood).setOnClickListener(this);
        // The hint keeps its layout text unless the user bean carries a non-empty cash
        // description, which is then shown with a leading asterisk.
        if (!TextUtils.isEmpty( CommonAppConfig.getInstance().getUserBean().getCash_number_desc())){
            mHint.setText("*"+ CommonAppConfig.getInstance().getUserBean().getCash_number_desc());
        }
        String coinName = CommonAppConfig.getInstance().getCoinName();
        // The balance label is the configured coin name joined to a localized suffix, so it
        // follows whatever coin name the app config holds.
        mBalance.setText(StringUtil.contact(coinName, WordUtil.getString(R.string.wallet_2)));
        findViewById(R.id.btn_charge).setOnClickListener(this);
        findViewById(R.id.btn_cash).setOnClickListener(this);
        mImRecharge.setOnClickListener(this);
        mImRechargeClose.setOnClickListener(this);
        // The income and food rows are shown only when user_auth is exactly 1; any other value,
        // including 0, hides both rows.
        mLinearIncome.setVisibility(CommonAppConfig.getInstance().getUserBean().getUser_auth()== 1? View.VISIBLE : View.GONE);
        mFoodBalanceDescription.setText(R.string.food_balance_description);
        mFoodBalanceLabel.setText(R.string.food_balance);
        mLinearMyFood.setVisibility(CommonAppConfig.getInstance().getUserBean().getUser_auth()==1? View.VISIBLE : View.GONE);
    }

    @Override
    protected void onStart() {
        super.onStart();
        // Fetching here rather than in main() refreshes the balances each time the user comes back
        // from the recharge, food or profit screens.
        getData();
    }

    private void getData() {
        if (mHttpCallback == null) {
            mHttpCallback = new HttpCallback() {
                @Override
                public void onSuccess(int code, String msg, String[] info) {
                    // Only info[0] is read, and only when the call succeeded and returned at least
                    // one element; any other result leaves the previous numbers on screen.
                    if (code == 0 && info.length > 0) {
                        JSONObject obj = JSON.parseObject(info[0]);
                        if (mCoin != null) {
                            mCoin.setText(obj.getString("coin"));
                        }
                        if (mProfit != null) {
                            // "votes" is parsed as a double and passed with 10 to
                            // HHMHelper.divide, and the result is shown after a yuan sign.
                            double obtain_ticket_other = Double.parseDouble(obj.getString("votes"));
                            mProfit.setText("¥" + HHMHelper.divide(obtain_ticket_other,10));
                        }
                        if (mFoodBalance != null) {
                            mFoodBalance.setText(obj.getString("mew"));
                        }
                    }
                }
            };
        }
        // The app's version name is sent with the base-info request.
        MainHttpUtil.getBaseInfo(PackageUtils.getVersionName(this), mHttpCallback);
        // Unlike the base-info callback, a new callback is built for this request on every
        // refresh.
        CommonHttpUtil.getRechargeStatus(new HttpCallback() {
            @Override
            public void onSuccess(int code, String msg, String[] info) {
                if (code == 0 && info.length > 0) {
                    Log.e( "充值状态，", "onSuccess: " + info[0]);
                    JSONObject jsonObject = (JSONObject) JSON.parse(info[0]);
                    String initial_charge_status = jsonObject.getString("initial_charge_status");
                    // The banner is visible only when initial_charge_status is "0"; any other
                    // value hides it.
                    mImRecharge.setVisibility(initial_charge_status.equals("0")
                            ? View.VISIBLE
                            : View.GONE
                    );
                }else {
                    ToastUtil.show(msg);
                }
            }
        });
    }
    @Override
    public void onClick(View v) {
        int id = v.getId();
        // Each action is bound to two ids, a row and a button, so tapping either one does the same
        // thing.
        if (id == R.id.rl_charge || id == R.id.btn_charge) {
            RouteUtil.forwardMyCoin();
        } else if (id == R.id.rl_myfood || id == R.id.use_my_food) {
            MyCatFoodActivity.forward(mContext);
        } else if (id == R.id.rl_cash || id == R.id.btn_cash) {
            // Before opening the profit screen, the server is asked whether the user's auth was
            // rejected. Code 0 opens the screen, 3001 shows a dialog with the returned href, and
            // any other code shows the message. A loading dialog is displayed while the request
            // runs.
            MainHttpUtil.userAuthBeRejected(new HttpCallback() {
                @Override
                public void onSuccess(int code, String msg, String[] info) {
                    if (code == 0) {
                        MyProfitActivity.forward(mContext);
                    }else if (code == 3001){
                        if (info!=null && info.length>0){
                            JSONObject jsonObject = JSON.parseObject(info[0]);
                            // If a 3001 reply has no href key, or its info is empty, nothing is
                            // shown to the user.
                            if (jsonObject.containsKey("href")){
                                String href = jsonObject.getString("href");
                                DialogUitl.showSCashUserAuthBeRejected(WalletActivity.this,msg,href);
                            }
                        }
                    } else {
                        ToastUtil.show(msg);
                    }
                }

                @Override
                public Dialog createLoadingDialog() {
                    return DialogUitl.loadingDialog(WalletActivity.this);
                }

                @Override
                public void onError() {
                    super.onError();
                    // The default error handling runs first, then a fixed error message is shown.
                    ToastUtil.show("服务器错误");
                }

                @Override
                public boolean showLoadingDialog() {
                    return true;
                }
            });
        } else if (id == R.id.wallet_recharge) {
            getRechargeData();
        } else if (id == R.id.wallet_recharge_close) {
            // Closing hides the banner and its close button together.
            mImRechargeClose.setVisibility(View.GONE);
            mImRecharge.setVisibility(View.GONE);
        }
    }
    private void getRechargeData() {
        // On code 0, each info element is parsed into a FirstRechargeBean. The dialog opens only
        // if at least one offer came back, so an empty reply shows nothing.
        MainHttpUtil.checkFirstRecharge(new HttpCallback() {
            @Override
            public void onSuccess(int code, String msg, String[] info) {
                if (code == 0) {
                    List<FirstRechargeBean> list= new ArrayList<>();
                    for (String jx:info
                         ) {
                        list.add(JSONObject.parseObject(jx,FirstRechargeBean.class));
                    }
                    if (list.size() > 0) {
                        DialogUitl.showRechargeDialog(mContext, list, true);
                    }
                }

            }
        });
    }
    @Override
    protected void onDestroy() {
        // The pending base-info request is cancelled by its tag before the activity is torn down.
        MainHttpUtil.cancel("getBaseInfo");
        super.onDestroy();
    }
}
