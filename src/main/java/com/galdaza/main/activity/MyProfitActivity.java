/*
 * Lets the user withdraw earnings to a chosen cash account. main wires an amount watcher and the
 * buttons, resets the account display, then fetches the withdrawable amount with getProfit and the
 * first saved account with getCashAccountList. getProfit converts the server votes into money at
 * ten votes per unit and sets mMaxPrice, which the watcher uses to clamp input; until it succeeds,
 * mMaxPrice is -1 and any typed text is wiped. cash sends the amount times ten with mAccountID.
 * CashActivity, started with request code 1001, can replace or remove the account through
 * onActivityResult.
 */
package com.galdaza.main.activity;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.galdaza.common.HtmlConfig;
import com.galdaza.common.activity.AbsActivity;
import com.galdaza.common.activity.WebViewActivity;
import com.galdaza.common.glide.ImgLoader;
import com.galdaza.common.http.HttpCallback;
import com.galdaza.common.utils.DialogUitl;
import com.galdaza.common.utils.L;
import com.galdaza.common.utils.ToastUtil;
import com.galdaza.main.R;
import com.galdaza.main.bean.CashAccountBean;
import com.galdaza.main.http.MainHttpUtil;

import java.text.DecimalFormat;
import java.util.Arrays;
import java.util.List;

/**
 * 我的收益 提现
 */

public class MyProfitActivity extends AbsActivity implements View.OnClickListener {

    private TextView mVotes;
    private EditText mEdit;
    private View mBtnCash;
    private View mChooseTip;
    private View mAccountGroup;
    private ImageView mAccountIcon;
    private TextView mAccount;
    /**
     * Id of the selected account. While it is null or empty, cash() refuses to send and the
     * watcher does not enable the cash button.
     */
    private String mAccountID;
    /**
     * Per-withdrawal cap in the same units the user types, which are votes divided by ten.
     */
    private int mInputMaxCanMoney = 49900;  // 单笔提现上限
    private Button withdrawalButton;
    /**
     * Parsed back from divide's two-decimal string; for example, 1234 votes gives "123.40", which
     * parses to 123.4.
     */
    private double mMaxCanMoney;
    /**
     * Whole part of mMaxCanMoney, so 123.4 becomes 123. The value -1 means the profit is not
     * loaded yet or failed to parse.
     */
    private int mMaxPrice = -1;

    public static void forward(Context context) {
        Intent intent = new Intent(context, MyProfitActivity.class);
        context.startActivity(intent);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_my_profit;

    }

    @Override
    protected void main() {
        mVotes = findViewById(R.id.votes);
        mEdit = findViewById(R.id.edit);
        withdrawalButton = findViewById(R.id.withdrawal_instruction);
        mEdit.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Non-empty input passes three steps in order: reject while the max is unknown,
                // clamp to mMaxPrice, then cap at mInputMaxCanMoney. Each setText inside this
                // method runs it again with the new text. For example, with mMaxPrice 60000,
                // typing 55000 passes the first clamp but exceeds 49900, so it toasts and rewrites
                // the field to 49900.
                if (s.length() > 0) {
                    if (mMaxPrice == -1) {
                        ToastUtil.show("错误");
                        mEdit.setText("");
                        // Moves the cursor to the end of the rewritten text.
                        mEdit.setSelection(mEdit.getText().length());
                        return;
                    }
                    int inputMoney = Integer.valueOf(s.toString());
                    if (inputMoney > mMaxPrice) {
                        inputMoney = mMaxPrice;
                        mEdit.setText(String.valueOf(mMaxPrice));
                        mEdit.setSelection(mEdit.getText().length());
                    }
                    if (inputMoney > mInputMaxCanMoney) {
                        ToastUtil.show("单笔提现金额最高" + mInputMaxCanMoney);
                        mEdit.setText(String.valueOf(mInputMaxCanMoney));
                        mEdit.setSelection(mEdit.getText().length());
                    }
                    // The button is enabled only if an account is already chosen; onActivityResult
                    // covers the case where the account arrives after the amount.
                    if (!TextUtils.isEmpty(mAccountID)) {
                        mBtnCash.setEnabled(true);
                    }
                } else {
                    // Clearing the field always disables the cash button.
                    mBtnCash.setEnabled(false);
                }
            }
        });
        mBtnCash = findViewById(R.id.btn_cash);
        mBtnCash.setOnClickListener(this);
        findViewById(R.id.btn_choose_account).setOnClickListener(this);
        findViewById(R.id.btn_cash_record).setOnClickListener(this);
        mChooseTip = findViewById(R.id.choose_tip);
        mAccountGroup = findViewById(R.id.account_group);
        mAccountIcon = findViewById(R.id.account_icon);
        mAccount = findViewById(R.id.account);
        // getAccount resets the account display first, so the account group stays hidden until
        // getCashAccountList fills it in.
        getAccount();
        loadData();
    }

    /**
     * Public, View-taking handler that opens the withdrawal instructions page only for the
     * withdrawal_instruction view.
     */
    public void instructionClicked(View v) {
        int id = v.getId();
        //提现说明
        if (id == R.id.withdrawal_instruction) {
            WebViewActivity.forward(mContext, HtmlConfig.WITHDRAWAL_INSTRUCTION);
        }
    }

    private void loadData() {
        getProfit();
        getCashAccountList();
    }

    /**
     * 获取提现金额
     */
    private void getProfit() {
        MainHttpUtil.getProfit(new HttpCallback() {
            @Override
            public void onSuccess(int code, String msg, String[] info) {
                // Only a success carrying data updates the amounts; any other response leaves the
                // previous values in place.
                if (code == 0 && info.length > 0) {
                    try {
                        JSONObject obj = JSON.parseObject(info[0]);
                        String votes = obj.getString("votes");

                        // 应为1:10的比例兑换得到 前端保留两位小数
                        double vote = Double.parseDouble(votes);
                        String votesString = divide(vote, 10);
                        mMaxCanMoney = Double.parseDouble(votesString);
                        mMaxPrice = (int) mMaxCanMoney;

                        if (mVotes != null) {
                            mVotes.setText(votesString);
                        }
                    } catch (Exception e) {
                        L.e("提现接口错误------>" + e.getClass() + "------>" + e.getMessage());
                        // Any parse failure resets the max to -1, so the watcher wipes typed
                        // amounts and the votes view shows the error text.
                        mMaxPrice = -1;
                        if (mVotes != null) {
                            mVotes.setText("错误");
                        }
                    }
                }
            }
        });
    }

    /**
     * 获取提现账号
     */
    private void getCashAccountList() {
        MainHttpUtil.getCashAccountList(new HttpCallback() {
            @Override
            public void onSuccess(int code, String msg, String[] info) {
                if (code == 0 && info != null && info.length > 0) {
                    // Arrays.toString joins the info strings as "[a, b]", which is then parsed as
                    // a JSON array. Only the first account is used.
                    List<CashAccountBean> list = JSON.parseArray(Arrays.toString(info), CashAccountBean.class);
                    final CashAccountBean bean = list.get(0);
                    if (bean != null) {
                        String id = bean.getId();
                        String account = bean.getAccount();
                        String type = bean.getType();
                        String userName = bean.getName();
                        String showIcon = bean.getLogo();
                        // The account is shown only when its id, account and type are all
                        // non-empty; otherwise the choose tip stays visible.
                        if (!TextUtils.isEmpty(id) && !TextUtils.isEmpty(account) && !TextUtils.isEmpty(type)) {
                            mChooseTip.setVisibility(View.GONE);
                            mAccountGroup.setVisibility(View.VISIBLE);
                            mAccountID = id;
                            ImgLoader.setImageCircle(MyProfitActivity.this, showIcon, mAccountIcon);
                            // Displayed as "account(name)".
                            mAccount.setText(account + "(" + userName + ")");
                        }

                    }
                }

            }
        });
    }

    /**
     * 相除并保留两位小数
     */
    private String divide(double a, int b) {
        // A zero divisor returns "0" instead of dividing.
        if (b == 0) {
            return "0";
        }

        // The "0.00" pattern always gives two decimals: 5 divided by 10 formats as "0.50".
        DecimalFormat df = new DecimalFormat("0.00");
        System.out.println("订单总额：" + a + "|处理后的数值：" + df.format(a / b));
        return df.format(a / b);
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        //立即提现
        if (id == R.id.btn_cash) {
            cash();
        }//选择账号
        else if (id == R.id.btn_choose_account) {
            chooseAccount();
        }//提现记录
        else if (id == R.id.btn_cash_record) {
            cashRecord();
        }
    }

    private void cashRecord() {
        startActivity(CashRecordActivity.class);
    }

    /**
     * 提现
     */
    private void cash() {
        //提现数
        String cashValue = mEdit.getText().toString().trim();
        // The checks run in order: empty amount, then no account, then a non-positive amount. Each
        // one toasts and stops before any request is made.
        if (TextUtils.isEmpty(cashValue)) {
            ToastUtil.show(R.string.profit_amount);
            return;
        }
        //提现编号
        if (TextUtils.isEmpty(mAccountID)) {
            ToastUtil.show(R.string.profit_choose_account);
            return;
        }
        int inputValue = Integer.parseInt(cashValue);
        if (inputValue <= 0) {
            ToastUtil.show("请输入有效的金额");
            return;
        }
        // Converts the amount back to votes at ten per unit, so 123 is sent as "1230". With the
        // watcher's cap of 49900, the product is at most 499000.
        int result = inputValue * 10;
        String money = String.valueOf(result);
        Log.e("cash", "------提现金额:" + money);
        MainHttpUtil.doCash(money, mAccountID, new HttpCallback() {
            @Override
            public void onSuccess(int code, String msg, String[] info) {
                // On success the profit is refetched and the field is cleared, which also disables
                // the button through the watcher.
                if (code == 0) {
                    ToastUtil.show(msg);
                    getProfit();
                    mEdit.setText("");
                } else if (code == 1004) {
                    // Code 1004 shows the server message in a dedicated hint dialog instead of a
                    // toast.
                    DialogUitl.showSCashHintDialog(MyProfitActivity.this, msg);
                } else {
                    ToastUtil.show(msg);
                }
            }

            @Override
            public Dialog createLoadingDialog() {
                return DialogUitl.loadingDialog(MyProfitActivity.this);
            }

            @Override
            public boolean showLoadingDialog() {
                // Makes the HTTP layer show the dialog from createLoadingDialog while the request
                // runs.
                return true;
            }
        });
    }

    private void chooseAccount() {
        Intent intent = new Intent(mContext, CashActivity.class);
        intent.putExtra("cashAccountID", mAccountID);//提现帐号ID
        // Passes the current account id along; the result comes back to onActivityResult under
        // request code 1001.
        startActivityForResult(intent, 1001);
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    private void getAccount() {
        // INVISIBLE hides the account group but keeps its space; the choose tip becomes visible
        // and the selection is cleared.
        if (mAccountGroup.getVisibility() == View.VISIBLE) {
            mAccountGroup.setVisibility(View.INVISIBLE);
        }
        if (mChooseTip.getVisibility() != View.VISIBLE) {
            mChooseTip.setVisibility(View.VISIBLE);
        }
        // 重置accountID
        mAccountID = null;
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 1001 && resultCode == RESULT_OK) {
            String id = data.getStringExtra("cashAccountID");
            String account = data.getStringExtra("cashAccount");
            String type = data.getStringExtra("cashAccountType");
            String userName = data.getStringExtra("cashAccountUserName");
            String showIcon = data.getStringExtra("cashAccountIcon");
            String accountRemoveId = data.getStringExtra("cashRemoveAccountID");
            Log.e("cash", "---removeId:" + accountRemoveId);
            //如果accountRemoveId和mAccountID同时存在而且一样
            if (accountRemoveId != null && !accountRemoveId.isEmpty() && accountRemoveId.equals(mAccountID)) {
                mChooseTip.setVisibility(View.VISIBLE);
                mAccountGroup.setVisibility(View.GONE);
                mAccountID = null;
                return;
            }

            // A returned account is applied only if its id, account and type are all non-empty;
            // otherwise the current selection stays.
            if (!TextUtils.isEmpty(id) && !TextUtils.isEmpty(account) && !TextUtils.isEmpty(type)) {
                mChooseTip.setVisibility(View.GONE);
                mAccountGroup.setVisibility(View.VISIBLE);
                mAccountID = id;
                //加载账号图标
                ImgLoader.setImageCircle(this, showIcon, mAccountIcon);
                mAccount.setText(account + "(" + userName + ")");
                // Enables the cash button here when an amount was already typed, since the watcher
                // could not enable it without an account.
                if (mEdit != null && mBtnCash != null && !TextUtils.isEmpty(mEdit.getText().toString().trim())) {
                    mBtnCash.setEnabled(true);
                }
            }

        }
    }

    @Override
    protected void onDestroy() {
        // Cancels the three requests by their tag names before the activity is torn down.
        MainHttpUtil.cancel("doCash");
        MainHttpUtil.cancel("getProfit");
        MainHttpUtil.cancel("getCashAccountList");
        super.onDestroy();
    }
}
