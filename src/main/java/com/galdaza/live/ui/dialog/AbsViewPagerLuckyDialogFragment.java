/*
 * Shows a full-screen lucky-draw dialog with two tabs, copper at page 0 and gold at page 1, over a
 * pager of subclass-supplied view holders. The treasure-chest list from setPackBeans supplies each
 * tab's price, shown as a single and a ten-draw cost, and the chest name and id. These are
 * published to OpenBoxDialogFragment's static fields, together with an OpenBoxClearNumEvent.
 * getBoxLimit fetches the selected chest's draw limit and discards responses to superseded
 * requests. Half a second after init, a warning dialog appears unless it was already confirmed on
 * the current formatted date.
 */
package com.galdaza.live.ui.dialog;

import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.galdaza.common.adapter.ViewPagerAdapter;
import com.galdaza.common.dialog.AbsDialogFragment;
import com.galdaza.common.dialog.BoxWarningAlertDialogueListner;
import com.galdaza.common.dialog.HHMWanringAlertDialog;
import com.galdaza.common.http.HttpCallback;
import com.galdaza.common.utils.ListUtil;
import com.galdaza.common.utils.SpUtil;
import com.galdaza.common.utils.ToastUtil;
import com.galdaza.common.utils.WordUtil;
import com.galdaza.common.views.AbsMainViewHolder;
import com.galdaza.live.R;
import com.galdaza.live.bean.LivePackBean;
import com.galdaza.live.event.OpenBoxClearNumEvent;
import com.galdaza.live.http.LiveHttpUtil;

import java.math.BigDecimal;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

import org.greenrobot.eventbus.EventBus;

/**
 * 描述：直播间 抽奖 对话框 基类
 */
public abstract class AbsViewPagerLuckyDialogFragment extends AbsDialogFragment {

    protected ViewPager mViewPager;
    private LinearLayout mLinearCopper;
    private LinearLayout mLinearGold;
    private TextView mTvTenPrice;
    private TextView mTvOnePrice,mTvHint;
    private AbsMainViewHolder[] mViewHolders;
    private TextView mLineGold, mLineCopper;
    private TextView mTvCopper, mTvGold;
    private ImageView mImIcon;
    /**
     * Chest index 0 backs the copper tab and index 1 the gold tab. loadPageData dereferences it,
     * so setPackBeans must be called before any tab tap or loadPageData call.
     */
    private LivePackBean bean;
    /**
     * Incremented per getBoxLimit call; each callback keeps its own number and only the one
     * matching the latest value writes the limit.
     */
    private int mBoxLimitRequest;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_luck_draw;
    }


    @Override
    protected int getDialogStyle() {
        return R.style.dialog2;
    }
    @Override
    public void onCreate(Bundle savedInstanceState){
        super.onCreate(savedInstanceState);
        // Called in onCreate, before the dialog is created, so the full-screen no-title theme
        // applies to it.
        setStyle(STYLE_NORMAL,android.R.style.Theme_Black_NoTitleBar_Fullscreen);
    }
    @Override
    public void init() {
        super.init();
        mViewPager = findViewById(R.id.fragment_lucky_viewpager);
        mLinearCopper = findViewById(R.id.fragment_lucky_linear_copper);
        mLinearGold = findViewById(R.id.fragment_lucky_linear_gold);
        mLineGold = findViewById(R.id.fragment_line_gold);
        mLineCopper = findViewById(R.id.fragment_line_copper);
        mTvCopper = findViewById(R.id.fragment_lucky_tv_copper);
        mTvGold = findViewById(R.id.fragment_lucky_tv_gold);

        mTvTenPrice = findViewById(R.id.lucky_draw_tv_ten);
        mTvOnePrice = findViewById(R.id.lucky_draw_tv_one);

        mTvHint=findViewById(R.id.fragment_lucky_hint);
        // Asynchronous; the hint text changes only when the response contains
        // open_treasure_box_num.
        getInfo();

        mImIcon = findViewById(R.id.fragment_lucky_img);
        mLinearCopper.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                mViewPager.setCurrentItem(0);
                // loadPageData(0) already sets tc_id and requests the box limit. The lines below
                // overwrite tc_id with the same chest id, or with "" when the list is empty.
                loadPageData(0);
                String price = "0";
                String name = "";
                String tc_id = "";
                if (bean != null) {
                    if (bean.getTreasure_chest().size() > 0) {
                        price = bean.getTreasure_chest().get(0).getCoin();
                        name = bean.getTreasure_chest().get(0).getName();
                        tc_id = bean.getTreasure_chest().get(0).getId();
                    }
                }
                mLineCopper.setVisibility(View.VISIBLE);
                mLineGold.setVisibility(View.GONE);
                mTvGold.setTextColor(getActivity().getResources().getColor(R.color.lucky_gray));
                mTvCopper.setTextColor(getActivity().getResources().getColor(R.color.white));
                // The "0" default makes parsing succeed without chest data. For a coin string of
                // "15", the one-draw text is "15" and the ten-draw text is "150".
                double pricedouble = Double.parseDouble(price);

                mTvOnePrice.setText(getCoin(pricedouble));
                mTvTenPrice.setText(getCoin(pricedouble * 10));
                // The event is posted and the selected chest's name and id are handed to
                // OpenBoxDialogFragment through its static fields.
                EventBus.getDefault().post(new OpenBoxClearNumEvent());
                OpenBoxDialogFragment.name = name;
                OpenBoxDialogFragment.tc_id = tc_id;
                mImIcon.setImageDrawable(getActivity().getResources().getDrawable(R.mipmap.icon_money_miao));
            }
        });
        mLinearGold.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mViewPager.setCurrentItem(1);
                loadPageData(1);
                mLineCopper.setVisibility(View.GONE);
                mLineGold.setVisibility(View.VISIBLE);
                mTvCopper.setTextColor(getActivity().getResources().getColor(R.color.lucky_gray));
                mTvGold.setTextColor(getActivity().getResources().getColor(R.color.white));
                String price = "0";
                String name = "";
                String tc_id = "";

                if (bean != null) {
                    // The gold tab needs a second chest; otherwise price falls back to 0 and name
                    // and id to "".
                    if (bean.getTreasure_chest().size() > 1) {
                        price = bean.getTreasure_chest().get(1).getCoin();
                        name = bean.getTreasure_chest().get(1).getName();
                        tc_id = bean.getTreasure_chest().get(1).getId();
                    }
                }
                double priceD = Double.parseDouble(price);
                mTvOnePrice.setText(getCoin(priceD));
                mTvTenPrice.setText(getCoin(priceD * 10));
                EventBus.getDefault().post(new OpenBoxClearNumEvent());
                OpenBoxDialogFragment.name = name;
                OpenBoxDialogFragment.tc_id = tc_id;
                mImIcon.setImageDrawable(getActivity().getResources().getDrawable(R.mipmap.icon_money_miao));
            }
        });

        mViewHolders = createViewHolder();
        if (mViewHolders != null) {
            ArrayList<View> views = ListUtil.transForm(mViewHolders, View.class, new ListUtil.TransFormListner<AbsMainViewHolder, View>() {
                @Override
                public View transform(AbsMainViewHolder absMainViewHolder) {
                    return absMainViewHolder.getContentView();
                }
            });
            mViewPager.setAdapter(new ViewPagerAdapter(views));
        }

        // The delay runs on the looper of the thread calling init, so the warning appears shortly
        // after the dialog is set up.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
               checkIfTreasureBoxShownToday();
            }
        },500);

    }

    private void checkIfTreasureBoxShownToday() {
        // The stored value is the formatted date written when the warning was last confirmed; if
        // none is stored, the warning is shown.
        String dateForTreasureBox = SpUtil.getInstance().getStringValue("treasure_box_warning_dialog");
        if (dateForTreasureBox == null || dateForTreasureBox.isEmpty()) {
            showTreasureBoxWarningDialogue();
        } else {
            Calendar cal = Calendar.getInstance();
            Date date = cal.getTime();
            SimpleDateFormat sf = new SimpleDateFormat("dd-MMM-yyyy", Locale.getDefault());
            String strDate = sf.format(date);
            // The formatted strings are compared as text, not as dates. The dialog is shown
            // whenever the stored date differs from today's.
            if (!dateForTreasureBox.equals(strDate)) {
                showTreasureBoxWarningDialogue();
            }
        }
    }

    private void showTreasureBoxWarningDialogue() {
        HHMWanringAlertDialog warningAlertDialog = HHMWanringAlertDialog.newInstance(getContext(), WordUtil.getString(R.string.announcement),
                WordUtil.getString(R.string.treasure_and_crystal_warning_message), WordUtil.getString(R.string.confirm),
                false, false, new BoxWarningAlertDialogueListner() {
                    @Override
                    public void onPositiveClick() {
                        // The date is saved only from this confirm callback, so the warning keeps
                        // returning on later opens until it is confirmed on that day.
                        Calendar cal = Calendar.getInstance();
                        Date date = cal.getTime();
                        SimpleDateFormat sf = new SimpleDateFormat("dd-MMM-yyyy", Locale.getDefault());
                        String strDate = sf.format(date);
                        SpUtil.getInstance().setStringValue("treasure_box_warning_dialog", strDate);

                    }
                });
        // Showing is skipped when the fragment has no activity or the activity is finishing.
        if(getActivity() !=null && !getActivity().isFinishing()){
            warningAlertDialog.show();
        }
    }


    /**
     * The double is converted via its shortest decimal form and trailing zeros are dropped.
     * Example: 200.0 becomes "200", and 2.50 becomes "2.5".
     */
    private String getCoin(double coin){
        return  BigDecimal.valueOf(coin).stripTrailingZeros().toPlainString();
    }
    private void getInfo() {

        LiveHttpUtil.getInfo(new HttpCallback() {
            @Override
            public void onSuccess(int code,  String msg, String[] info) {
                // Only the first info entry is read; the hint stays unchanged when the key is
                // missing.
                if (info!= null && code == 0) {
                    Log.e("info",info[0]);
                    JSONObject object = JSON.parseObject(info[0]);

                    if (object.containsKey("open_treasure_box_num")) {
                        mTvHint.setText("连抽"+object.getString("open_treasure_box_num")+"次及以上,有机会获得喵币哦~");
                    }
                }
            }
        });


    }

    public int  getCurrentPage() {
       return mViewPager.getCurrentItem();
    }


    public void setPackBeans(LivePackBean packBeans) {
       bean=packBeans;
    }

    /**
     * Syncs tab styling and prices to the given page and requests that chest's box limit. Unlike
     * the tap handlers, it neither loads page data nor updates OpenBoxDialogFragment's name or
     * tc_id. Any value other than 0 is treated as the gold tab.
     */
    public void setCurrentPage(int currentPage) {
        String price;
        mViewPager.setCurrentItem(currentPage);
        mLineCopper.setVisibility(currentPage == 0 ? View.VISIBLE : View.GONE);
        mLineGold.setVisibility(currentPage == 0 ? View.GONE : View.VISIBLE);

        mTvGold.setTextColor(currentPage == 0 ? getActivity().getResources().getColor(R.color.lucky_gray) : getActivity().getResources().getColor(R.color.white));
        mTvCopper.setTextColor(currentPage == 0 ? getActivity().getResources().getColor(R.color.white) : getActivity().getResources().getColor(R.color.lucky_gray));
        // Example: with chest 0's coin "20" and currentPage 0, the texts become "20" and "200".
        if (currentPage == 0) {
            price = "0";
            if (bean != null) {
                if (bean.getTreasure_chest().size() > 0) {
                    price = bean.getTreasure_chest().get(0).getCoin();
                    getBoxLimit(bean.getTreasure_chest().get(0).getId());
                }
            }
            double priceD = Double.parseDouble(price);
            mTvOnePrice.setText(getCoin(priceD));
            mTvTenPrice.setText(getCoin(priceD * 10));
        } else {
            price = "0";
            if (bean != null) {
                if (bean.getTreasure_chest().size() > 1) {
                    price = bean.getTreasure_chest().get(1).getCoin();
                    getBoxLimit(bean.getTreasure_chest().get(1).getId());
                }
            }
            double priceD = Double.parseDouble(price);
            mTvOnePrice.setText(getCoin(priceD));
            mTvTenPrice.setText(getCoin(priceD * 10));
        }

    }


    public void loadPageData(int position) {
        // Requires bean with a chest at position and a holder at position. It publishes that
        // chest's id, fetches its limit, then loads the page's data.
        OpenBoxDialogFragment.tc_id = bean.getTreasure_chest().get(position).getId();
        getBoxLimit(OpenBoxDialogFragment.tc_id);
        mViewHolders[position].loadData();
    }

    @Override
    protected void setWindowAttributes(Window window) {
        window.setWindowAnimations(R.style.bottomToTopAnim);
        // The window resizes for the soft keyboard and keeps it hidden when the dialog opens.
        window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE | WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN);
        WindowManager.LayoutParams params = window.getAttributes();
        params.width = ViewGroup.LayoutParams.MATCH_PARENT;
        // Unlike a bottom sheet, both dimensions match the parent, consistent with the full-screen
        // theme set in onCreate.
        params.height = ViewGroup.LayoutParams.MATCH_PARENT;
        window.setAttributes(params);
    }

    protected abstract AbsMainViewHolder[] createViewHolder();

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (mViewHolders != null) {
            int length = mViewHolders.length;
            for (int i = 0; i < length; i++) {
                mViewHolders[i].onDestroy();
            }
        }

    }

    private void getBoxLimit(String id) {
        // The result goes into the static OpenBoxDialogFragment.currentBoxLimit. Only the
        // response to the latest request sets it.
        final int request = ++mBoxLimitRequest;
        // Example: two quick tab taps issue requests 1 and 2. If response 1 arrives last, 1 !=
        // mBoxLimitRequest, so the limit from request 2 is kept. A non-zero code shows msg as a
        // toast instead.
        LiveHttpUtil.getGiftBoxLimit(id.toString(), new HttpCallback() {
            @Override
            public void onSuccess(int code, String msg, String[] info) {
                Log.e("MyBgmFragment", "onSuccess: " + code + msg);
                if (code == 0) {
                    if (info != null) {
                        if (info.length > 0 && request == mBoxLimitRequest) {
                            JSONObject object = JSON.parseObject(info[0]);
                            OpenBoxDialogFragment.currentBoxLimit = object.getInteger("number");
                        }
                    }
                } else {
                    ToastUtil.show(msg);
                }
            }

            @Override
            public void onError() {
                super.onError();
            }
        });
    }

    @Override
    protected boolean canCancel() {
        return true;
    }

    /**
     * Not called within this class.
     */
    public abstract String[] getTitles();
}
