/*
 * Shows the treasure-box dialog as a pager, with draw buttons for one, ten or a custom number of
 * boxes, and picks the copper or gold page from the static name. Callers set name, tc_id and the
 * pack bean before the dialog is shown, because init and createViewHolder read them, and name must
 * not be null by then. The draw buttons do not open boxes themselves: they pass the count to the
 * static copper or gold callback registered through setOpenBoxCopper or setOpenBoxGload. A custom
 * count comes back from MyPopWindow through onKeyBoardConfirm, which stores it in num and shows
 * the count and total price on the third button.
 */
package com.galdaza.live.ui.dialog;

import android.content.DialogInterface;
import android.os.Bundle;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.galdaza.common.utils.ToastUtil;
import com.galdaza.common.views.AbsMainViewHolder;
import com.galdaza.live.R;
import com.galdaza.live.bean.LivePackBean;
import com.galdaza.live.callback.TreasureCopperCallBack;
import com.galdaza.live.callback.TreasureGlodCallBack;
import com.galdaza.live.ui.view.LiveOpenBoxNotifyViewHolder;
import com.galdaza.live.ui.view.TreasureCopperViewHolder;
import com.galdaza.live.ui.view.TreasureGlodViewHolder;
import com.galdaza.live.widet.MyPopWindow;

import java.math.BigDecimal;

/**
 * 宝箱
 */
public class OpenBoxDialogFragment extends AbsViewPagerLuckyDialogFragment implements MyPopWindow.onKeyBoardConfirm  {
    private static final String TAG = "宝箱";
    private RelativeLayout mRlSkipAnim;
    private ImageView mImSkipAnim;
    private ImageView mImIcon;
    private LinearLayout mBtHundred;
    private LinearLayout mParent;
    private TextView mTvHundredHint;
    private TextView mTvHundredMoney;
    private TextView mTvHundredCount;
    private LinearLayout mBtTen;
    private TextView mTvTenPrice;
    private LinearLayout mBtOne;
    private TextView mTvOnePrice;
    private TextView mTvHint;
    private RelativeLayout mRlClose;
    /**
     * Static, so this id is shared by every instance and outlives it; createViewHolder passes it
     * to both page holders.
     */
    public static String      tc_id;         // 宝箱id
    private TextView mRecord;
    private MyPopWindow myPopWindow;
    /**
     * Custom draw count confirmed on the keypad; -1 means none yet, so the third button opens the
     * keypad instead of drawing.
     */
    private int num = -1;
    private long lastTime=0;
    private LivePackBean bean;
    /**
     * Static box name; whether it contains "铜箱子" or "金箱子" decides the page, the icon and which
     * callback a draw goes to.
     */
    public static String name;
    /**
     * Largest count onKeyBoardConfirm accepts; anything above it is refused with a toast.
     */
    public static int currentBoxLimit = 1314;

    /**
     * 宝箱
     */
    private FrameLayout rl_box_notify;
    /**
     * Created once in init, then released and set to null in onDismiss, so a dialog shown again
     * builds a fresh one.
     */
    private LiveOpenBoxNotifyViewHolder openBoxNotifyViewHolder;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setStyle(STYLE_NORMAL, android.R.style.Theme_Black_NoTitleBar_Fullscreen);
    }

    @Override
    public void init() {
        super.init();
        rl_box_notify = findViewById(R.id.rl_box_notify);
        mImSkipAnim = findViewById(R.id.fragment_lucky_im_skip_anim);
        mRlSkipAnim = findViewById(R.id.fragment_lucky_rl_skip_anim);
        mBtHundred = findViewById(R.id.lucky_draw_bt_hundred);
        mParent=findViewById(R.id.open_box_linear);
        mBtTen = findViewById(R.id.lucky_draw_bt_ten);
        mBtOne = findViewById(R.id.lucky_draw_bt_one);
        mTvHint = findViewById(R.id.fragment_lucky_hint);
        mTvTenPrice = findViewById(R.id.lucky_draw_tv_ten);
        mTvOnePrice = findViewById(R.id.lucky_draw_tv_one);
        mImIcon = findViewById(R.id.fragment_lucky_img);
        mTvHundredCount = findViewById(R.id.lucky_draw_tv_hundred_count);
        mRlClose = findViewById(R.id.fragment_lucky_rl_close);
        mTvHundredMoney = findViewById(R.id.lucky_draw_tv_hundred);
        mTvHundredHint = findViewById(R.id.lucky_draw_tv_hundred_hint);
        mRecord = findViewById(R.id.fragment_luck_draw_record);
        // Keypad popup for custom counts; registering this dialog as the listener routes its
        // confirm to onKeyBoardConfirm.
        myPopWindow = new MyPopWindow();
        myPopWindow.setOnKeyBoardConfirm(this);

        //跳过动画按钮
        mRlSkipAnim.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Flips the selected state on each tap; the icon is shown when the tap clears the
                // selection and hidden when it sets it.
                if (mRlSkipAnim.isSelected()) {
                    mImSkipAnim.setVisibility(View.VISIBLE);
                } else {
                    mImSkipAnim.setVisibility(View.GONE);
                }
                mRlSkipAnim.setSelected(!mRlSkipAnim.isSelected());
            }
        });

        // Passes the bean stored by setPackBean, which is still null if setPackBean was not called
        // before showing.
        setPackBeans(bean);
        // A name with neither marker leaves the default page and icon; both matching branches set
        // the same icon.
        if (name.contains("铜箱子")) {
            setCurrentPage(0);
            mImIcon.setImageDrawable(getActivity().getResources().getDrawable(R.mipmap.icon_money_miao));
        } else if (name.contains("金箱子")) {
            mImIcon.setImageDrawable(getActivity().getResources().getDrawable(R.mipmap.icon_money_miao));
            setCurrentPage(1);
        }
        //不同价格抽奖按钮
        mBtOne.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Log.e(TAG, "箱子名称 onClick: "+name );
                // Any name without "铜箱子" goes to the gold callback, and a callback that was never
                // registered makes the tap do nothing.
                if (name.contains("铜箱子")){
                    if (mOpenBoxCopperBack!=null) {
                        mOpenBoxCopperBack.openBoxCopper(1);
                    }
                }else {
                    if (mOpenBoxGlodBack!=null) {
                        mOpenBoxGlodBack.openBoxGload(1);
                    }
                }
            }
        });
        mBtTen.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (name.contains("铜箱子")){
                    if (mOpenBoxCopperBack!=null) {
                        mOpenBoxCopperBack.openBoxCopper(10);
                    }
                }else {
                    if (mOpenBoxGlodBack!=null) {
                        mOpenBoxGlodBack.openBoxGload(10);
                    }
                }
            }
        });
        mBtHundred.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Until a count is confirmed, the tap opens the keypad anchored on mParent; after
                // confirming 50, for example, every tap draws 50.
                if (num<0){
                    myPopWindow.initPop(getActivity().getApplicationContext(),mParent);
                }else {
                    if (name.contains("铜箱子")){
                        if (mOpenBoxCopperBack!=null) {
                            mOpenBoxCopperBack.openBoxCopper(num);
                        }
                    }else {
                        if (mOpenBoxGlodBack!=null) {
                            mOpenBoxGlodBack.openBoxGload(num);
                        }
                    }
                }
            }
        });
        mRlClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        mRecord.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Closes this dialog first, then shows the record dialog through the activity's
                // fragment manager.
                dismiss();
                OpenBoxRecordDialogFragment openBoxRecordDialogFragment = new OpenBoxRecordDialogFragment();
                openBoxRecordDialogFragment.show(getActivity().getSupportFragmentManager());
            }
        });
        //添加中奖时麦上通知消息提示
        if (openBoxNotifyViewHolder == null) {
            openBoxNotifyViewHolder = new LiveOpenBoxNotifyViewHolder(mContext, rl_box_notify);
            openBoxNotifyViewHolder.addToParent();
        }

    }

    /**
     * new BigDecimal(double) keeps the exact binary value, and toPlainString avoids exponent form,
     * so 100.0 gives "100".
     */
    private String getCoin(double num){
        BigDecimal bigDecimal = new BigDecimal(num);
        return bigDecimal.stripTrailingZeros().toPlainString();
    }

    public void setTc_id(String tc_id) {

        // Writes the static field, so the id is shared by all instances.
        OpenBoxDialogFragment.tc_id = tc_id;
    }

    public void setName(String name) {
        OpenBoxDialogFragment.name = name;
    }

    public void setPackBean(LivePackBean bean){
        this.bean=bean;
    }

    @Override
    protected AbsMainViewHolder[] createViewHolder() {
        // Index 0 is the copper page and index 1 the gold page, matching setCurrentPage(0) and (1)
        // in init; a price is read only when treasure_chest has more than one entry, so a
        // one-entry list gives "0" to both.
        AbsMainViewHolder[] holder = new AbsMainViewHolder[]{
                new TreasureCopperViewHolder(mContext, mViewPager,tc_id,bean!=null&&bean.getTreasure_chest().size()>1?bean.getTreasure_chest().get(0).getCoin():"0"),
                new TreasureGlodViewHolder(mContext, mViewPager,tc_id,bean!=null&&bean.getTreasure_chest().size()>1?bean.getTreasure_chest().get(1).getCoin():"0")
        };
        return holder;
    }

    @Override
    protected void setWindowAttributes(Window window) {
        // Slide-in animation plus full width, content height and bottom gravity make the dialog
        // sit at the bottom of the screen.
        window.setWindowAnimations(R.style.bottomToTopAnim);
        WindowManager.LayoutParams params = window.getAttributes();
        params.width = WindowManager.LayoutParams.MATCH_PARENT;
        params.height = WindowManager.LayoutParams.WRAP_CONTENT;
        params.gravity = Gravity.BOTTOM;
        window.setAttributes(params);
    }

    @Override
    public String[] getTitles() {
        return new String[]{
                "铜宝箱", "hfjd"};
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        // Releases the notify holder before the base class handles the dismiss.
        if (openBoxNotifyViewHolder != null) {
            openBoxNotifyViewHolder.release();
            openBoxNotifyViewHolder = null;
        }
        super.onDismiss(dialog);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        Log.e(TAG, "onDestroy: ");
    }

    /**
     * Static callbacks: the last one registered wins for every instance and stays held until it is
     * replaced.
     */
    private static TreasureGlodCallBack mOpenBoxGlodBack;
    /**
     * The int overload fires the registered gold callback directly, without needing a dialog
     * instance, and does nothing if none is set.
     */
    public static void setOpenBoxGload(int type){
        if (mOpenBoxGlodBack!=null) mOpenBoxGlodBack.openBoxGload(type);
    }
    public static void setOpenBoxGload(TreasureGlodCallBack openBoxBack){
        mOpenBoxGlodBack=openBoxBack;
    }

    private static TreasureCopperCallBack mOpenBoxCopperBack;
    public static void setOpenBoxCopper(int type){
        if (mOpenBoxCopperBack!=null) mOpenBoxCopperBack.openBoxCopper(type);
    }
    public static void setOpenBoxCopper(TreasureCopperCallBack openBoxBack){
        mOpenBoxCopperBack=openBoxBack;
    }

    @Override
    public void onKeyBoardConfirm(int openchests) {
        // With the limit at 1314, a count of 1315 is refused and num keeps its old value, while
        // 1314 is accepted.
        if (openchests>currentBoxLimit){
            ToastUtil.show("单次开箱上限"+currentBoxLimit+"次");
            return;
        }
        // Storing the count makes later taps on the third button draw that many boxes instead of
        // reopening the keypad.
        num=openchests;
        mTvHundredHint.setVisibility(View.GONE);
        mTvHundredCount.setVisibility(View.VISIBLE);
        mTvHundredCount.setText("抽"+openchests+"次");
        mTvHundredMoney.setVisibility(View.VISIBLE);
        if (name.contains("铜箱子")){
            // BigDecimal.valueOf uses the double's shortest decimal text, so a price of "0.5"
            // times 3 shows "1.5", and "10" times 10 gives 100.0, shown as "100". The bean must be
            // set, and its coin must parse as a number, or Double.parseDouble throws.
            BigDecimal bigDecimal = BigDecimal.valueOf(Double.parseDouble(bean.getTreasure_chest().get(0).getCoin())).multiply(BigDecimal.valueOf(openchests)).stripTrailingZeros();
            mTvHundredMoney.setText(""+bigDecimal.toPlainString());
        }else {
            BigDecimal bigDecimal = BigDecimal.valueOf(Double.parseDouble(bean.getTreasure_chest().get(1).getCoin())).multiply(BigDecimal.valueOf(openchests)).stripTrailingZeros();
            mTvHundredMoney.setText(""+bigDecimal.toPlainString());
        }
    }


}
