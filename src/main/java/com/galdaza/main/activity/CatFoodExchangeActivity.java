/*
 * Exchanges cat food into either balance or diamonds, depending on the CatFoodExchangeType passed
 * in the intent extras. main() reads the type and sets titles, hint and background for it. It also
 * adds a text watcher that enables redeem only for positive whole numbers. getData loads the
 * user's coin or votes and the remaining "mew" count; it runs in onStart and again when the
 * success dialog closes. onRedeemClick sends the typed amount with the type and shows that dialog
 * on success.
 */
package com.galdaza.main.activity;

import android.content.DialogInterface;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.galdaza.common.activity.AbsActivity;
import com.galdaza.common.dialog.HHMTipAlertDialog;
import com.galdaza.common.http.HttpCallback;
import com.galdaza.common.utils.ToastUtil;
import com.galdaza.common.utils.WordUtil;
import com.galdaza.main.R;
import com.galdaza.main.custom.CatFoodExchangeType;
import com.galdaza.main.http.MainHttpUtil;
import com.galdaza.main.utils.HHMHelper;

/**
 * 猫粮兑换余额/钻石
 */
public class CatFoodExchangeActivity extends AbsActivity implements View.OnClickListener {

    private TextView navTitle;
    private TextView exchangeTitle;
    private TextView mBalance;
    private TextView exchangeAmountTitle;
    private TextView remainingFoodTitle;
    private EditText mEdit;
    private FrameLayout flExchange;
    private View mBtnCash;

    /**
     * Set from the extra under key "CatFoodExchangeType"; stays null when the extra is missing.
     */
    CatFoodExchangeType exchangeType;
    /**
     * Raw string of the last remaining cat-food count received from getData.
     */
    private String catFoodNumber;


    @Override
    protected int getLayoutId() {
        return R.layout.activity_cat_food_exchange;
    }

    @Override
    protected void main() {
        super.main();
        Bundle args = getIntent().getExtras();
        if (args != null) {
            // getSerializable returns Serializable, so the value is cast back to the enum; a
            // missing key leaves exchangeType unchanged.
            CatFoodExchangeType type = (CatFoodExchangeType) args.getSerializable("CatFoodExchangeType");
            if (null != type) {
                this.exchangeType = type;
                Log.d("EXCHANGE TYPE", String.valueOf(type));
            }
        }

        navTitle = findViewById(R.id.nav_title);
        exchangeTitle = findViewById(R.id.text_exchange_title);
        mBalance = findViewById(R.id.text_balance_amount);
        exchangeAmountTitle = findViewById(R.id.text_exchange_amount_title);
        remainingFoodTitle = findViewById(R.id.text_remaining_food_title);
        mEdit = findViewById(R.id.edit);
        flExchange = findViewById(R.id.fl_exchange);
        mBtnCash = findViewById(R.id.btn_balance_redeem);
        // Placeholder values shown until getData responds.
        mBalance.setText("0");
        String remainingText = "(" + WordUtil.getString(R.string.remaining_food) + ": 0)";
        remainingFoodTitle.setText(remainingText);


        // BALANCE selects the balance texts; any other value, including null, selects the diamond
        // texts.
        if (exchangeType == CatFoodExchangeType.BALANCE) {
            exchangeAmountTitle.setText(R.string.exchange_amount);
            navTitle.setText(R.string.exchange_balance);
            exchangeTitle.setText(R.string.current_balance);
            mEdit.setHint(R.string.enter_amount_to_exchange);
            flExchange.setBackgroundResource(R.mipmap.icon_profit_1);

        } else {
            exchangeAmountTitle.setText(R.string.exchange_amount_daimond);
            navTitle.setText(R.string.exchange_diamonds);
            exchangeTitle.setText(R.string.current_diamonds);
            mEdit.setHint(R.string.enter_diamonds_to_exchange);
            flExchange.setBackgroundResource(R.mipmap.icon_charge_bg);

        }

        TextWatcher mTextWatcher = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

                // afterTextChanged ignores empty text, so this is where clearing the field
                // disables the button.
                if (mEdit.getText().toString().length() == 0) {
                    mBtnCash.setEnabled(false);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

                String inputText = s.toString();
                if (!TextUtils.isEmpty(inputText)) {
                    try {
                        // "12" enables the button, while "0" and "-3" disable it. "1.5", "abc" or
                        // digits beyond the long range throw NumberFormatException and also
                        // disable it.
                        Long cashNum = Long.parseLong(inputText);
                        mBtnCash.setEnabled(cashNum > 0);
                    } catch (NumberFormatException e) {
                        mBtnCash.setEnabled(false);
                    }
                }
            }
        };
        mEdit.addTextChangedListener(mTextWatcher);
    }

    @Override
    protected void onStart() {
        super.onStart();
        // Runs each time the screen becomes visible, so balances are reloaded after returning from
        // another screen.
        getData();
    }

    @Override
    public void onClick(View v) {

    }

    /**
     * Sends the trimmed text as the amount without parsing it; the watcher's enable state is the
     * only check on its value besides emptiness.
     */
    public void onRedeemClick(View view) {
        String exchangeAmount = mEdit.getText().toString().trim();
        if (TextUtils.isEmpty(exchangeAmount)) {
            return;
        }
        MainHttpUtil.exchangeTo(exchangeType, exchangeAmount, new HttpCallback() {
            @Override
            public void onSuccess(int code, String msg, String[] info) {
                if (code == 0) {
                    // Clearing the field fires the watcher, which disables the button until a new
                    // amount is typed.
                    mEdit.setText("");
                    showSuccessDialogue();
                } else {
                    ToastUtil.show(msg);
                }
            }
        });
    }

    private void showSuccessDialogue() {
        HHMTipAlertDialog dialog = HHMTipAlertDialog.newInstance(this, WordUtil.getString(R.string.successful_exchange), true, true);
        // Skips showing the dialog while the activity is finishing; the listeners are still
        // attached.
        if (!isFinishing()) {
            dialog.show();
        }
        // Cancelling a dialog also dismisses it, so a cancel fires both listeners and getData runs
        // twice.
        dialog.setOnCancelListener(dialog1 -> {
            getData();
        });
        dialog.setOnDismissListener(dialog12 -> {
            getData();
        });
    }

    private void getData() {
        MainHttpUtil.getMyInfo(new HttpCallback() {
            @Override
            public void onSuccess(int code, String msg, String[] info) {
                if (code == 0) {
                    if (info != null && info.length > 0) {
                        JSONObject obj = JSON.parseObject(info[0]);
                        // DIAMONDS shows "coin" as received. Other types show the money symbol
                        // plus votes divided by 10, e.g. votes "250" shows the symbol followed by
                        // HHMHelper.divide(250, 10).
                        if (exchangeType == CatFoodExchangeType.DIAMONDS) {
                            mBalance.setText(obj.getString("coin"));
                        } else {
                            if (obj.containsKey("votes")) {
                                String votesString = obj.getString("votes");
                                double votes = Double.parseDouble(votesString);
                                // Zero or negative votes show the symbol followed by "0" instead
                                // of dividing.
                                if (votes > 0.0) {
                                    String textBalance = WordUtil.getString(R.string.money_symbol) + HHMHelper.divide(votes, 10);
                                    mBalance.setText(textBalance);
                                } else {
                                    String textBalance = WordUtil.getString(R.string.money_symbol) + "0";
                                    mBalance.setText(textBalance);
                                }
                            }
                        }
                        // Only updates the remaining count when "mew" is present; otherwise the
                        // previous text stays.
                        if (obj.containsKey("mew")) {
                            catFoodNumber = obj.getString("mew");
                            String remainingText = "(" + WordUtil.getString(R.string.remaining_food) + ": " + catFoodNumber + ")";
                            remainingFoodTitle.setText(remainingText);
                        }
                    }
                } else {
                    ToastUtil.show(msg);
                }
            }

            @Override
            public void onError() {
                super.onError();
                ToastUtil.show("服务器错误");
            }
        });
    }
}
