/*
 * Builds and submits an order for another user's skill. It reads the user and skill passed by
 * forward, shows the skill's chat and mic options with their allowed durations, and keeps a live
 * total of unit price times count times a duration multiplier. Payment methods are fetched from
 * the server, and choosing one switches the total between diamonds and yuan at one tenth.
 * Submitting posts the order: balance orders go straight to the order detail screen, while Ali and
 * WeChat orders go through PayPresenter. Those finish when its callback or an EventBus event
 * reports success, and mIsSubmit blocks a second submit until a payment fails or the server
 * rejects the order.
 */
package com.galdaza.main.activity;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.text.method.DigitsKeyListener;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cn.qqtheme.framework.entity.City;
import cn.qqtheme.framework.entity.County;
import cn.qqtheme.framework.entity.Province;
import cn.qqtheme.framework.picker.AddressPicker;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.pay.paytypelibrary.utils.OrderInfo;
import com.tencent.mm.opensdk.modelbiz.WXLaunchMiniProgram;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.galdaza.common.CommonAppConfig;
import com.galdaza.common.Constants;
import com.galdaza.common.HtmlConfig;
import com.galdaza.common.activity.AbsActivity;
import com.galdaza.common.bean.SkillBean;
import com.galdaza.common.bean.UserBean;
import com.galdaza.common.event.RechargeSuccessEvent;
import com.galdaza.common.glide.ImgLoader;
import com.galdaza.common.http.HttpCallback;
import com.galdaza.common.interfaces.OnItemClickListener;
import com.galdaza.common.pay.PayCallback;
import com.galdaza.common.pay.PayPresenter;
import com.galdaza.common.server.observer.DefaultObserver;
import com.galdaza.common.utils.ClickUtil;
import com.galdaza.common.utils.CommonIconUtil;
import com.galdaza.common.utils.DialogUitl;
import com.galdaza.common.utils.DouYinReportHelper;
import com.galdaza.common.utils.L;
import com.galdaza.common.utils.StringUtil;
import com.galdaza.common.utils.ToastUtil;
import com.galdaza.common.utils.WordUtil;
import com.galdaza.main.R;
import com.galdaza.main.adapter.OrderPayAdapter;
import com.galdaza.main.bean.MySkillBean;
import com.galdaza.main.bean.OrderPayBean;
import com.galdaza.main.dialog.SelectSkillDialogFragemnt;
import com.galdaza.main.http.MainHttpUtil;
import com.galdaza.main.utils.CityUtil;

import java.math.BigDecimal;
import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.regex.Pattern;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Acts as its own click listener for the registered buttons and as the item listener of the
 * payment adapter, so onClick and onItemClick are where user changes enter.
 */
public class OrderMakeActivity extends AbsActivity implements View.OnClickListener, OnItemClickListener<OrderPayBean> {

    private static final int UNION_CODE = 10;

    /**
     * Both beans travel as Parcelable extras under the keys main reads back; the skill must be
     * non-null because setWayType reads it unconditionally.
     */
    public static void forward(Context context, UserBean u, SkillBean skillBean) {
        Intent intent = new Intent(context, OrderMakeActivity.class);
        intent.putExtra("userBean", u);
        intent.putExtra("skillBean", skillBean);
        context.startActivity(intent);
    }

    private ImageView mAvatar;
    private ImageView mLevelIcon;
    private TextView mName;
    private View mSexGroup;
    private ImageView mSex;
    private TextView mAge;
    private TextView mPrice;
    private TextView mSkillName;
    private TextView mTime;
    private EditText mOrderNum1;
    private TextView mOrderNum2;
    private TextView mTimeHour;
    private TextView mTimeDay;
    private TextView mTimeWeek;
    private TextView mTimeMonth;
    private TextView mTypeChat;
    private TextView mTypeMic;
    private View mBtnDecrease;
    private View mBtnOrder;
    private TextView mTotal1;
    private ViewGroup mBtnSkill;
    private EditText mDes;
    private RecyclerView mRecyclerView;
    private OrderPayAdapter mAdapter;
    /**
     * Unit label that setSkill uses for the price text; onItemClick switches it to yuan for Ali or
     * WeChat and back to the configured coin name for balance.
     */
    private String mCoinName;
    /**
     * Fixed copy of the configured coin name handed to the payment adapter, unaffected by later
     * pay type changes.
     */
    private String mCoinName1;
    /**
     * Id of the chosen payment method, read here as "0" balance, "1" Ali and "2" WeChat; while
     * empty the order button stays disabled.
     */
    private String mPayType;
    private TextView mTvFee;

    private UserBean mUserBean;
    private SkillBean mSkillBean;
    /**
     * Units ordered; the minus button or an empty field can bring it to 0, which disables
     * ordering.
     */
    private int mOrderCount = 1;
    private String mTimeType;  //日期序号，0代表当日，1代表次日
    private String mTimeVal;  //时间，格式如18:00
    /**
     * Lazily built picker data of days holding hours holding minutes, addressed by the three
     * option indices in getLatestTime and chooseTime.
     */
    private ArrayList<Province> mTimeList;
    /**
     * Set at the start of submitOrder and cleared when a payment fails, the server rejects the
     * order, or a network error occurs.
     */
    private boolean mIsSubmit;
    /**
     * Coin balance from the pay list response, shown only when the balance method is chosen.
     */
    private String balance;        // 余额
    private LinearLayout mLinearBalance;    // 余额信息
    private TextView mTvBalanceBottom;
    private TextView mTvUnitTop;    // 单位
    private TextView mTvUnitBottom; // 单位

    /**
     * 0 selects chat, priced by the skill price and the words range table; 1 selects mic, priced
     * by the mic coin and the voice range table.
     */
    private int orderType;
    /**
     * Integer unit price for the current order type, parsed from the skill's price string.
     */
    private int priceBase;

    /**
     * Duration label shown in the quantity text for non-hourly orders; time_type is the matching
     * code sent with the order, "1" hour up to "4" month.
     */
    private String time = "1小时";
    private String time_type = "1";
    /**
     * Sent with the order as "1" for chat or "2" for mic, always changed together with orderType.
     */
    private String way_type;

    private UserBean u;
    private PayPresenter mPayPresenter;
    private TextView mTotal2;
    /**
     * Order id from setOrder; the payment success handlers open the detail screen only when it is
     * set.
     */
    private String mOrderId;


    @Override
    protected int getLayoutId() {
        return R.layout.activity_order_make;
    }

    @Override
    protected void main() {
        // Paired with the unregister in onDestroy; without it the payment result events would
        // never reach onPaySand or onRechargSucess.
        EventBus.getDefault().register(this);
        setTitle(WordUtil.getString(R.string.order_confirm));
        Intent intent = getIntent();
        u = intent.getParcelableExtra("userBean");
        SkillBean s = intent.getParcelableExtra("skillBean");
        mUserBean = u;
        mSkillBean = s;
        mCoinName = CommonAppConfig.getInstance().getCoinName(); // 获取单位名称
        mCoinName1 = CommonAppConfig.getInstance().getCoinName(); // 获取单位名称
        System.out.println("单位名称：" + mCoinName);
        mAvatar = findViewById(R.id.avatar);
        mLevelIcon = findViewById(R.id.level_icon);
        mName = findViewById(R.id.name);
        mTotal2 = findViewById(R.id.total_2);
        mSexGroup = findViewById(R.id.sex_group);

        // 添加单位设置
        mTvUnitTop = findViewById(R.id.unit);
        mLinearBalance = findViewById(R.id.order_balence);
        mTvBalanceBottom = findViewById(R.id.bottom_balance);
        mTvUnitBottom = findViewById(R.id.unit_bottom);

        mSex = findViewById(R.id.sex);
        mAge = findViewById(R.id.age);
        mPrice = findViewById(R.id.price);
        mSkillName = findViewById(R.id.skill_name);
        mTime = findViewById(R.id.time);
        mOrderNum1 = findViewById(R.id.order_num_1);
        mOrderNum2 = findViewById(R.id.order_num_2);
        mTimeHour = findViewById(R.id.order_time_hour);
        mTimeDay = findViewById(R.id.order_time_day);
        mTimeWeek = findViewById(R.id.order_time_week);
        mTimeMonth = findViewById(R.id.order_time_month);
        mTypeChat = findViewById(R.id.order_type_chat);
        mTypeMic = findViewById(R.id.order_type_mic);
        mTimeDay.setOnClickListener(this);
        mTimeHour.setOnClickListener(this);
        mTimeWeek.setOnClickListener(this);
        mTimeMonth.setOnClickListener(this);
        mTypeChat.setOnClickListener(this);
        mTypeMic.setOnClickListener(this);
        mBtnDecrease = findViewById(R.id.btn_decrease);
        mBtnOrder = findViewById(R.id.btn_order);
        mTotal1 = findViewById(R.id.total_1);
        mBtnSkill = findViewById(R.id.btn_buy_skill);
        mTvFee = findViewById(R.id.tv_fee);
        mDes = findViewById(R.id.des);
        mRecyclerView = findViewById(R.id.recyclerView);
        mRecyclerView = findViewById(R.id.recyclerView);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(mContext, LinearLayoutManager.VERTICAL, false));

        findViewById(R.id.btn_choose_time).setOnClickListener(this);
        findViewById(R.id.btn_increase).setOnClickListener(this);
        mBtnDecrease.setOnClickListener(this);
        mBtnOrder.setOnClickListener(this);
        mBtnSkill.setOnClickListener(this);

        // Must run before showData, which picks the price and the visible durations from
        // orderType.
        setWayType();

        showData();

        if (u != null) {
            ImgLoader.display(mContext, u.getAvatar(), mAvatar);
            mName.setText(u.getUserNiceName());
            mSexGroup.setBackground(CommonIconUtil.getSexBgDrawable(u.getSex()));
            mSex.setImageDrawable(CommonIconUtil.getSexDrawable(u.getSex()));
            mAge.setText(u.getAge());
        }
        setSkill(s);
        // The presenter callback ends the Ali or WeChat flow: success opens the detail screen for
        // mOrderId, failure only clears mIsSubmit so the user can retry.
        mPayPresenter = new PayPresenter(this);
        mPayPresenter.setAliCallbackUrl(HtmlConfig.ALI_PAY_ORDER_URL);
        mPayPresenter.setPayCallback(new PayCallback() {
            @Override
            public void onSuccess() {
                // An empty order id means no order was created yet, so the screen stays open and
                // submission is allowed again.
                if (!TextUtils.isEmpty(mOrderId)) {
                    OrderDetailActivity.forward(mContext, mOrderId);
                    finish();
                } else {
                    mIsSubmit = false;
                }
            }

            @Override
            public void onFailed() {
                System.out.println("微信支付失败");
                mIsSubmit = false;
            }
        });
        // Digits only and no long-press menu, so signs or letters never reach the count parser.
        mOrderNum1.setLongClickable(false);
        mOrderNum1.setKeyListener(DigitsKeyListener.getInstance("0123456789"));
        mOrderNum1.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // An empty field sets the count to 0 without rewriting the text, so the user can
                // keep typing.
                if (s.length() == 0) {
                    mOrderCount = 0;
                    showPrice(false);
                } else {
                    // Input with a leading zero such as "05" fails isNum, resets the count to 1
                    // and rewrites the field; that setText re-enters this watcher with "1", which
                    // passes and calls showPrice(false), so the rewriting stops after one round.
                    if (isNum(s.toString())) {
                        mOrderCount = Integer.parseInt(s.toString());
                        showPrice(false);
                    } else {
                        mOrderCount = 1;
                        showPrice(true);
                    }
                }
            }
        });
        mOrderNum1.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                // Leaving the field empty writes "0" back into it through showPrice(true),
                // matching the count of 0.
                if (!hasFocus) {
                    if (mOrderNum1.getText().toString().isEmpty()) {
                        mOrderCount = 0;
                        showPrice(true);
                        mOrderNum1.setFocusable(true);
                    }
                }
            }
        });
        // Prefills the earliest service time, then loads payment methods; the total and order
        // button are refreshed once the list arrives.
        getLatestTime();
        getPayList();
    }

    /**
     * Accepts positive integers without leading zeros: "12" matches, while "0" and "012" do not.
     */
    private boolean isNum(String str) {
        return Pattern.matches("^[1-9]\\d*$", str);
    }

    /**
     * A null skill leaves the previous name and price on screen; the price text uses mCoinName as
     * it is at call time.
     */
    private void setSkill(SkillBean bean) {
        if (bean != null) {
            mSkillName.setText(bean.getSkillName());
            mPrice.setText(bean.getPirceResult(mCoinName));
        }
    }

    /**
     * Result of the mini program payment started by startWxpay, delivered on the main thread; an
     * extMsg of "0000" counts as paid, anything else allows another submit.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onPaySand(WXLaunchMiniProgram.Resp res) {
        L.e("resp---杉德微信支付回调---->" + res.extMsg);
        if (res.extMsg.equals("0000")) {
            if (!TextUtils.isEmpty(mOrderId)) {
                OrderDetailActivity.forward(mContext, mOrderId);
                finish();
            } else {
                mIsSubmit = false;
            }
        } else {
            mIsSubmit = false;
        }

    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onRechargSucess(RechargeSuccessEvent rechargeSuccessEvent) {
        Log.e("resp---微信支付回调---->","微信支付 ～ "+mOrderId);

        String payType = rechargeSuccessEvent.getPayType();
        // The shown total may be in yuan with a fraction; intValue truncates it, so "6.5" is
        // reported as 6.
        String s = mTotal2.getText().toString();

        int value = new BigDecimal(s).intValue();
        //上传抖音充值信息
        String douYinPayType=getDouYinPayType(payType);
        String currency = "purchase_type_diamond_currency";
        DouYinReportHelper.getInstance().onPayment("purchase_type_diamond",douYinPayType, currency,
            true,value);
        if (!TextUtils.isEmpty(mOrderId)) {
            OrderDetailActivity.forward(mContext, mOrderId);
            finish();
        } else {
            mIsSubmit = false;
        }
    }

    /**
     * Maps pay type "2" and "1" to the report's WeChat and Ali labels; any other type yields the
     * literal string "null".
     */
    private String getDouYinPayType(String payType) {
        String douYinPayType = "null";
        switch (payType){
            case "2":
                douYinPayType="purchase_type_diamond_wechat";
                break;
            case "1":
                douYinPayType="purchase_type_diamond_alipay";
                break;
        }
        return douYinPayType;
    }

    /** The skill's voice switch wins over its mic switch; a skill with neither keeps the current way. */
    private void setWayType() {
        // With neither switch on, orderType keeps its default 0 and way_type stays null on the
        // first call.
        if (mSkillBean.getMic_switch() == 1) {
            orderType = 1;
            way_type = "2";
        }
        if (mSkillBean.getVoice_switch() == 1) {
            orderType = 0;
            way_type = "1";
        }
    }

    /**
     * Hides each type whose switch is off or whose price is not positive, hiding all duration
     * buttons with it, then re-shows the durations allowed for the selected type and sets
     * priceBase from that type. Example: voice on with price 30 and mic off gives orderType 0,
     * priceBase 30 and chat highlighted.
     */
    private void showData() {
        if (mSkillBean==null) return;
        mTimeHour.setText(mSkillBean.getUnit());

        ImgLoader.display(this, mSkillBean.getLevel_icon(), mLevelIcon);
        // Integer.parseInt throws on a non-numeric string, so both skill prices must be integer
        // strings.
        if (mSkillBean.getMic_switch()==0 || Integer.parseInt(mSkillBean.getMic_coin())<=0){
            mTypeMic.setVisibility(View.GONE);
            hideTime();
        }
        if (mSkillBean.getVoice_switch()==0 || Integer.parseInt(mSkillBean.getSkillPrice())<=0){
            mTypeChat.setVisibility(View.GONE);
            hideTime();
        }
        if (orderType==0 && mSkillBean.getVoice_switch()==1) {
            mTypeChat.setVisibility(View.VISIBLE);
            priceBase = Integer.parseInt(mSkillBean.getSkillPrice());
            mTimeHour.setVisibility(View.VISIBLE);
            mTimeDay.setVisibility(mSkillBean.getVoice_day_switch()==1?View.VISIBLE:View.GONE);
            mTimeWeek.setVisibility(mSkillBean.getVoice_week_switch()==1?View.VISIBLE:View.GONE);
            mTimeMonth.setVisibility(mSkillBean.getVoice_month_switch()==1?View.VISIBLE:View.GONE);

            setTypeStatus(mTypeChat);
        }
        if (orderType==1 && mSkillBean.getMic_switch()==1) {
            mTypeMic.setVisibility(View.VISIBLE);
            priceBase = Integer.parseInt(mSkillBean.getMic_coin());
            mTimeHour.setVisibility(View.VISIBLE);
            mTimeDay.setVisibility(mSkillBean.getMic_day_switch()==1?View.VISIBLE:View.GONE);
            mTimeWeek.setVisibility(mSkillBean.getMic_week_switch()==1?View.VISIBLE:View.GONE);
            mTimeMonth.setVisibility(mSkillBean.getMic_month_switch()==1?View.VISIBLE:View.GONE);

            // When both types are on, mic is not highlighted here; onClick highlights it itself
            // after calling showData.
            if (mSkillBean.getVoice_switch()==0) {
                setTypeStatus(mTypeMic);
            }
        }
    }

    private void hideTime(){
        mTimeHour.setVisibility(View.GONE);
        mTimeDay.setVisibility(View.GONE);
        mTimeWeek.setVisibility(View.GONE);
        mTimeMonth.setVisibility(View.GONE);
    }

    /**
     * Duration multiplier: 1 for hours, otherwise the day, week or month factor from the skill's
     * level table for the current order type.
     */
    private int timeType = 1;

    /**
     * 显示价格
     *
     * @param inputVal 是否主动改变输入框的值
     */
    private void showPrice(boolean inputVal) {
        if (mSkillBean == null) {
            return;
        }
        // Example: priceBase 30, count 2 and timeType 1 give 60 diamonds; with Ali or WeChat
        // chosen this becomes divide(60, 10) = "6.00", shown as "6" yuan once setPrice strips the
        // zeros.
        int total = priceBase * mOrderCount * timeType;

        String d = "";

        d = setPrice("" + total);

        // Only balance keeps diamonds; both external methods show yuan at one tenth of the diamond
        // total.
        if ("1".equals(mPayType) || "2".equals(mPayType)) {
            d = setPrice(divide(total, 10));
            mTvUnitTop.setText("元");
            mTvUnitBottom.setText("元");

        } else {
            mTvUnitTop.setText("钻石");
            mTvUnitBottom.setText("钻石");
        }

        if (mTotal1 != null) {
            mTotal1.setText(d);
        }

        if (mTotal2 != null) {
            mTotal2.setText(d);
        }

        // inputVal is true only for changes that did not come from typing, so text the user is
        // editing is never overwritten.
        if (mOrderNum1 != null && inputVal) {
            mOrderNum1.setText(String.valueOf(mOrderCount));
        }

        if (mOrderNum2 != null) {
            // Hourly orders show the skill's own unit label; other durations show time, e.g.
            // "数量：1天x3".
            if (time_type.equals("1")) {
                mOrderNum2.setText("数量：" + mSkillBean.getUnit() + "x" + mOrderCount);
            } else {
                mOrderNum2.setText("数量：" + time + "x" + mOrderCount);
            }
        }
        if (mBtnDecrease != null) {
            mBtnDecrease.setEnabled(mOrderCount > 0);
        }
        if (mBtnOrder != null) {
            // Ordering needs at least one unit and a chosen payment method.
            mBtnOrder.setEnabled(mOrderCount > 0 && !TextUtils.isEmpty(mPayType));
        }
    }

    /**
     * Returns the quotient with two decimals, e.g. 65 / 10 gives "6.50"; a zero divisor yields "0"
     * instead of dividing. The cast to double keeps the fraction that integer division would drop.
     */
    private String divide(int total, int count) {
        if (count == 0) {
            return "0";
        }
        DecimalFormat df = new DecimalFormat("0.00");
        System.out.println("订单总额：" + total + "|处理后的数值：" + df.format(total / count));
        return df.format((double) total / count);
    }

    //请求获取支付列表
    private void getPayList() {
        MainHttpUtil.getOrderPay(new HttpCallback() {
            @Override
            public void onSuccess(int code, String msg, String[] info) {
                // Entries with id "0" are dropped, so the balance method is not listed; the first
                // remaining entry is checked and applied through onItemClick before the adapter
                // exists.
                if (code == 0 && info.length > 0 && mRecyclerView != null) {
                    JSONObject obj = JSON.parseObject(info[0]);
                    List<OrderPayBean> list = JSON.parseArray(obj.getString("paylist"), OrderPayBean.class);
                    List<OrderPayBean> list1 = new ArrayList<>();
                    for (OrderPayBean bean:list) {
                        if (!bean.getId().equals("0")){
                            list1.add(bean);
                        }
                    }
                    System.out.println("支付方式:" + obj.toJSONString());
                    if (list1.size() > 0) {
                        OrderPayBean bean = list1.get(0);
                        bean.setChecked(true);
                        mPayType = bean.getId();
                        is_third = bean.getIsThird();
                        third_name=bean.getThirdName();
                        onItemClick(bean, 0);
                    }
                    // The adapter and balance are set only on the first response; a later response
                    // keeps the old adapter and its list.
                    if (mAdapter == null) {
                        mAdapter = new OrderPayAdapter(mContext, list1, mCoinName1, obj.getLongValue("coin"));
                        balance = obj.getLongValue("coin") + "";
                        mAdapter.setOnItemClickListener(OrderMakeActivity.this);
                    }
                    mRecyclerView.setAdapter(mAdapter);

                    // Rewrites the count field and recomputes the total now that a pay type may be
                    // set, which can enable the order button.
                    showPrice(true);
                }
            }
        });
    }

    /**
     * Normalizes a decimal string: "6.50" becomes "6.5" and "60" stays "60", since toPlainString
     * undoes the "6E+1" form that stripTrailingZeros produces.
     */
    private String setPrice(String numStr) {
        return new BigDecimal(numStr).stripTrailingZeros().toPlainString();
    }

    /**
     * Copied from the chosen pay bean; is_third is sent with the order in submitOrder.
     */
    private int is_third;
    private String third_name;
    @Override
    public void onItemClick(OrderPayBean bean, int position) {
        if (bean.getId().equals("0")) {
            mCoinName = CommonAppConfig.getInstance().getCoinName();
            mLinearBalance.setVisibility(View.VISIBLE);
            mTvBalanceBottom.setText(balance);
        } else if (bean.getId().equals("1")) { //支付宝
            mCoinName = "元";
            mLinearBalance.setVisibility(View.GONE);
        } else if (bean.getId().equals("2")){ //微信
            mCoinName = "元";
            mLinearBalance.setVisibility(View.GONE);
        }
        mPayType = bean.getId();
        is_third = bean.getIsThird();
        third_name=bean.getThirdName();
        showPrice(false);
    }

    @Override
    public void onClick(View v) {
        int i = v.getId();
        if (i == R.id.btn_decrease) {
            decreaseNum();

        } else if (i == R.id.btn_increase) {
            increaseNum();

        } else if (i == R.id.btn_order) {
            // Taps that ClickUtil rejects are dropped here; submitOrder adds its own mIsSubmit
            // guard.
            if (!ClickUtil.canClick()) {
                return;
            }
            submitOrder();

        } else if (i == R.id.btn_choose_time) {
            chooseTime();

        } else if (i == R.id.btn_buy_skill) {
            selectSkill(); // 选择技能

        } else if (i == R.id.order_time_hour) { // 小时
            // Hourly pricing uses a multiplier of 1, so the total is just unit price times count.
            time_type = "1";
            time = "1小时";
            setTimeStatus(mTimeHour);
            timeType = 1;
            showPrice(false);
        } else if (i == R.id.order_time_day) { // 天
            time_type = "2";
            time = "1天";
            setTimeStatus(mTimeDay);
            // The day factor comes from the words table for chat and the voice table for mic; e.g.
            // a factor of 20 with priceBase 30 and count 1 gives 600.
            if (orderType==0) { // 聊天
                timeType = mSkillBean.getLevel_info().getWords_range_times().getPrice_day();
            } else { // 语音
                timeType = mSkillBean.getLevel_info().getVoice_range_times().getPrice_day();
            }
            showPrice(false);
        } else if (i == R.id.order_time_week) { // 周
            time_type = "3";
            time = "1周";
            setTimeStatus(mTimeWeek);
            if (orderType==0) { // 聊天
                timeType = mSkillBean.getLevel_info().getWords_range_times().getPrice_week();
            } else { // 语音
                timeType = mSkillBean.getLevel_info().getVoice_range_times().getPrice_week();
            }
            showPrice(false);
        } else if (i == R.id.order_time_month) { // 月
            time_type = "4";
            time = "1月";
            setTimeStatus(mTimeMonth);
            if (orderType==0) { // 聊天
                timeType = mSkillBean.getLevel_info().getWords_range_times().getPrice_month();
            } else { // 语音
                timeType = mSkillBean.getLevel_info().getVoice_range_times().getPrice_month();
            }
            showPrice(false);
        } else if (i == R.id.order_type_chat) { // 聊天
            // showData runs first to re-show the durations for this type and set priceBase; the
            // parse below sets the same value again.
            orderType = 0;
            way_type = "1";
            showData();
            setTypeStatus(mTypeChat);
            priceBase = Integer.parseInt(mSkillBean.getSkillPrice()); // 单价
            showPrice(false);
        } else if (i == R.id.order_type_mic) { // 语音
            orderType = 1;
            way_type = "2";
            showData();
            setTypeStatus(mTypeMic);
            priceBase = Integer.parseInt(mSkillBean.getMic_coin()); // 单价
            showPrice(false);
        }
    }

    /**
     * Resets all four duration buttons to gray, then highlights the given one in blue with white
     * text.
     */
    private void setTimeStatus(TextView view){
        mTimeHour.setBackground(getResources().getDrawable(R.drawable.bg_gray_radius_15));
        mTimeDay.setBackground(getResources().getDrawable(R.drawable.bg_gray_radius_15));
        mTimeWeek.setBackground(getResources().getDrawable(R.drawable.bg_gray_radius_15));
        mTimeMonth.setBackground(getResources().getDrawable(R.drawable.bg_gray_radius_15));

        mTimeHour.setTextColor(getResources().getColor(R.color.c3));
        mTimeDay.setTextColor(getResources().getColor(R.color.c3));
        mTimeWeek.setTextColor(getResources().getColor(R.color.c3));
        mTimeMonth.setTextColor(getResources().getColor(R.color.c3));
        view.setTextColor(getResources().getColor(R.color.white));
        view.setBackground(getResources().getDrawable(R.drawable.bg_blue_radius_15));
    }

    /**
     * Same highlighting for the two order type buttons.
     */
    private void setTypeStatus(TextView view){
        mTypeChat.setBackground(getResources().getDrawable(R.drawable.bg_gray_radius_15));
        mTypeMic.setBackground(getResources().getDrawable(R.drawable.bg_gray_radius_15));

        mTypeChat.setTextColor(getResources().getColor(R.color.c3));
        mTypeMic.setTextColor(getResources().getColor(R.color.c3));

        view.setTextColor(getResources().getColor(R.color.white));
        view.setBackground(getResources().getDrawable(R.drawable.bg_blue_radius_15));
    }

    /**
     * Loads the target user's skills, bound to this activity's lifecycle, and shows them in a
     * picker dialog. Picking one resets the duration to one hour, recomputes type, price and
     * visible options through setWayType and showData, and rewrites the count field through
     * showPrice(true).
     */
    private void selectSkill() {
        if (!ClickUtil.canClick()) {
            return;
        }
        MainHttpUtil.getSkillAuth(mUserBean.getId())
                .compose(this.<List<MySkillBean>>bindToLifecycle())
                .subscribe(new DefaultObserver<List<MySkillBean>>() {
                    @Override
                    public void onNext(List<MySkillBean> list) {
                        SelectSkillDialogFragemnt dialog = new SelectSkillDialogFragemnt();

                        dialog.setMySkillBeanList(list);
                        dialog.setOnSelectListner(new SelectSkillDialogFragemnt.OnSelectListner() {
                            @Override
                            public void onSelect(MySkillBean mySkillBean) {
                                // A selection without a skill leaves mSkillBean null, so setSkill
                                // keeps the old text and showPrice returns early.
                                mSkillBean = mySkillBean.getSkill();
                                if (mSkillBean != null) {
                                    setWayType();
                                    time_type = "1";
                                    time = "1小时";
                                    timeType = 1;
                                    setTimeStatus(mTimeHour);
                                    showData();
                                }
                                setSkill(mSkillBean);
                                showPrice(true);
                            }
                        });
                        dialog.show(getSupportFragmentManager());
                    }
                });
    }

    private boolean isInput = true;

    private void decreaseNum() {
        isInput = false;
        // Stops at 0 so the count never goes negative.
        if (mOrderCount <= 0) {
            return;
        }
        mOrderCount--;
        showPrice(true);
    }

    private void increaseNum() {
        isInput = false;
        mOrderCount++;
        showPrice(true);
    }

    /**
     * 获取最近时间
     */
    private void getLatestTime() {
        if (mTimeList == null) {
            mTimeList = CityUtil.getInstance().getTimeList(
                    WordUtil.getString(R.string.today),
                    WordUtil.getString(R.string.tomorrow),
                    WordUtil.getString(R.string.tomorrow2));
        }
        // Today is the default day; only the midnight rollover below changes it.
        mTimeType = "0";
        Calendar calendar = Calendar.getInstance();
        calendar.setTimeInMillis(calendar.getTimeInMillis() + 15 * 60 * 1000);
        int hour = calendar.get(Calendar.HOUR_OF_DAY);
        int minute = calendar.get(Calendar.MINUTE);
        int options1 = 0;
        int options2 = 0;
        int options3 = 0;
        if (minute < 15) {
            options3 = 1;
        } else if (minute < 30) {
            options3 = 2;
        } else if (minute < 45) {
            options3 = 3;
        } else {
            hour++;
            if (hour >= 24) {
                mTimeType = "1";
                options1 = 1;
                hour = 0;
            }
        }
        options2 = hour;
        // The indices need each day to hold at least 24 hour entries and each hour at least four
        // minute entries.
        Province province = mTimeList.get(options1);
        City city = province.getCities().get(options2);
        County county = city.getCounties().get(options3);
        mTimeVal = StringUtil.contact(city.getAreaName(), ":", county.getAreaName());
        if (mTime != null) {
            mTime.setText(StringUtil.contact(province.getAreaName(), " ", mTimeVal));
        }
    }

    /**
     * Computes the same default slot as getLatestTime only to preselect the picker; mTimeType and
     * mTimeVal change only when the user picks, so dismissing keeps the earlier values.
     */
    private void chooseTime() {
        if (mTimeList == null) {
            mTimeList = CityUtil.getInstance().getTimeList(
                    WordUtil.getString(R.string.today),
                    WordUtil.getString(R.string.tomorrow),
                    WordUtil.getString(R.string.tomorrow2));
        }
        Calendar calendar = Calendar.getInstance();
        calendar.setTimeInMillis(calendar.getTimeInMillis() + 15 * 60 * 1000);
        int hour = calendar.get(Calendar.HOUR_OF_DAY);
        int minute = calendar.get(Calendar.MINUTE);
        int options1 = 0;
        int options2 = 0;
        int options3 = 0;
        if (minute < 15) {
            options3 = 1;
        } else if (minute < 30) {
            options3 = 2;
        } else if (minute < 45) {
            options3 = 3;
        } else {
            hour++;
            if (hour >= 24) {
                options1 = 1;
                hour = 0;
            }
        }
        options2 = hour;
        DialogUitl.showOrderTimeDialog(this, mTimeList, options1, options2, options3, new AddressPicker.OnAddressPickListener() {
            @Override
            public void onAddressPicked(Province province, City city, County county) {
                // The chosen day entry's id is sent as the time type, and the hour and minute
                // names are joined with a colon.
                mTimeType = province.getAreaId();
                mTimeVal = StringUtil.contact(city.getAreaName(), ":", county.getAreaName());
                System.out.println("时间格式:" + mTimeType + "|" + mTimeVal);
                if (mTime != null) {
                    mTime.setText(StringUtil.contact(province.getAreaName(), " ", mTimeVal));
                }
            }
        });
    }

    /**
     * Guards against double submission with mIsSubmit, checks that a skill, user, pay type and
     * service time exist, then posts the order with a loading dialog, taking the total from the
     * on-screen text.
     */
    private void submitOrder() {

        if (mIsSubmit) {
            return;
        }
        mIsSubmit = true;
        if (mSkillBean == null || mUserBean == null || TextUtils.isEmpty(mPayType)) {
            return;
        }

        if (TextUtils.isEmpty(mTimeType) || TextUtils.isEmpty(mTimeVal)) {
            ToastUtil.show(R.string.order_service_time_2);
            return;
        }
        String des = mDes.getText().toString().trim();
        System.out.println("时间类型/时间格式" + mTimeType + "|" + mTimeVal);

        final long startTime = System.currentTimeMillis();
        System.out.println("开始时间：" + System.currentTimeMillis());

        String s = mTotal2.getText().toString();

        // The server receives diamonds: a yuan total is multiplied back by ten, e.g. "6.5" gives
        // "65"; a balance total is already in diamonds and is sent as shown.
        String total;
        if (!mPayType.equals("0")) {
            BigDecimal i = new BigDecimal(s);
            total = setPrice(i.multiply(BigDecimal.TEN).toPlainString());

        } else {
            total = s;
        }
        MainHttpUtil.setOrder(mUserBean.getId(), mSkillBean.getSkillId(), mTimeType, mTimeVal, String.valueOf(mOrderCount), des, mPayType, mUserBean.getAvatar(), time_type, way_type, total, mSkillBean.getUnit(),is_third,new HttpCallback() {
            @Override
            public Dialog createLoadingDialog() {
                return DialogUitl.loadingDialog(OrderMakeActivity.this);
            }

            @Override
            public boolean showLoadingDialog() {
                return true;
            }

            @Override
            public void onSuccess(int code, String msg, String[] info) {
                System.out.println("结束时间" + (System.currentTimeMillis() - startTime) / 1000);
                System.out.println("msg：" + msg);
                if (code == 0) {
                    if (info.length > 0) {
                        JSONObject obj = JSON.parseObject(info[0]);

                        mOrderId = obj.getString("orderid");
                        // Balance orders need no further payment step here, so the detail screen
                        // opens at once.
                        if ("0".equals(mPayType)) {
                            OrderDetailActivity.forward(mContext,mOrderId);
                            finish();
                        } else if("1".equals(mPayType)) { // 阿里支付
                            // Ali orders take partner, seller and key settings plus the order info
                            // from the response and are paid through the presenter, whose callback
                            // opens the detail screen on success.
                            JSONObject obj1 = obj.getJSONObject("ali");
                            String orderid = obj.getString("orderid");
                            String ali_orderinfo = obj.getString("ali_orderinfo");
                            mPayPresenter.setAliPartner(obj1.getString("partner"));
                            mPayPresenter.setAliSellerId(obj1.getString("seller_id"));
                            mPayPresenter.setAliPrivateKey(obj1.getString("key"));

                            divide(Integer.parseInt(obj.getString("total")), 10);
                            mPayPresenter.payAliOrderAtServer(orderid,ali_orderinfo);
                            mIsSubmit = false;

                        }else if("2".equals(mPayType)) { //微信支付
                            Constants.cls = OrderMakeActivity.class;
                            // The response total is in diamonds, so divide turns e.g. 65 into
                            // "6.50" yuan for the WeChat payment call.
                            String total = divide(Integer.parseInt(obj.getString("total")), 10);
                            Log.e("PayDebug", "heepay order ---->" + obj.getString("orderno"));
                            mPayPresenter.setWxAppID("YOUR_WX_APP_ID");
                            mPayPresenter.heepayPay(total, obj.getString("orderno"), "2", OrderMakeActivity.this, "");
                            mIsSubmit = false;
                        }
                    }
                } else {
                    // A non-zero code shows the server message and allows another attempt.
                    ToastUtil.show(msg);
                    mIsSubmit = false;
                }
            }

            @Override
            public void onError() {
                super.onError();
                mIsSubmit = false;
            }
        });

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (data == null)
            return;
        if (resultCode == RESULT_OK && requestCode == 100) {
            OrderInfo orderInfo = (OrderInfo) data.getSerializableExtra("orderInfo");
            if (orderInfo != null && !TextUtils.isEmpty(orderInfo.getTokenId())) {
                startWxpay(this, orderInfo);
            }
        }
    }

    /**
     * Registers the app id from the order, then opens its mini program page; token_id is appended
     * to the path URL without a separator, so the path must already end with one.
     */
    public static void startWxpay(Context context, OrderInfo orderInfo) {
        String appWxId = orderInfo.getWxAppId();//获取到的小程序的appId
        IWXAPI api = WXAPIFactory.createWXAPI(context, appWxId);
        api.registerApp(appWxId);
        WXLaunchMiniProgram.Req req = new WXLaunchMiniProgram.Req();
        req.userName = orderInfo.getGhOriId(); // 填小程序原始id
        req.path = orderInfo.getPathUrl() + "token_id=" + orderInfo.getTokenId();    // 拉起小程序页面的带参路径
        // parseInt throws if the program type is not a numeric string.
        req.miniprogramType = Integer.parseInt(orderInfo.getMiniProgramType());// 可选打开 开发版，体验版和正式版
        api.sendReq(req);
    }

    @Override
    protected void onDestroy() {
        if (mPayPresenter != null) {
            mPayPresenter.release();
        }
        mPayPresenter = null;
        EventBus.getDefault().unregister(this);
        MainHttpUtil.cancel("getOrderPay");
        MainHttpUtil.cancel("setOrder");
        super.onDestroy();
    }
}
