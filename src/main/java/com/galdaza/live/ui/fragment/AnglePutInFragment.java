/*
 * Shows a bottom-anchored dialog where the user picks how much bait to put into one fishing rod,
 * then submits that amount to the server. The chosen amount lives in inPutNumber and is kept in
 * step with the edit text by afterTextChanged, the plus and minus buttons and the horizontal
 * quick-pick list; updateEditText then refreshes the button icons and the isAdd/isMinus flags.
 * init fetches the user's bait count and the quick-pick amounts, and both arrive later through
 * callbacks. The caller should set the rod with setAngleFishingBean before the dialog is shown,
 * because initData and submit both read it, and the outcome reaches the listener from
 * setOnPutInListener.
 */
package com.galdaza.live.ui.fragment;

import android.text.Editable;
import android.text.TextWatcher;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.galdaza.common.dialog.AbsDialogFragment;
import com.galdaza.common.glide.ImgLoader;
import com.galdaza.common.http.HttpCallback;
import com.galdaza.common.utils.DpUtil;
import com.galdaza.common.utils.ToastUtil;
import com.galdaza.live.R;
import com.galdaza.live.adapter.AngleFastNumberAdapter;
import com.galdaza.live.bean.AngleBaseInfoBean;
import com.galdaza.live.bean.AngleFastNumberBean;
import com.galdaza.live.bean.AngleFishingBean;
import com.galdaza.live.http.LiveHttpUtil;

import java.util.ArrayList;
import java.util.List;

public class AnglePutInFragment extends AbsDialogFragment implements View.OnClickListener, TextWatcher, BaseQuickAdapter.OnItemChildClickListener {
    /**
     * Set to true in the constructor and never changed here; it drives canCancel and whether a tap
     * on the outer area dismisses.
     */
    private Boolean isCancel;
    private EditText edit_angle_put_in;
    private ImageView iv_add_number;
    private ImageView iv_minus_number;
    private ImageView iv_fishing_rod;
    private ImageView iv_rod_fish;
    private TextView tv_fishing_rod_name;
    private TextView tv_rod_fish_name;
    private TextView tv_baits_surplus;
    private TextView tv_buy_bait;
    private RecyclerView rv_fast_number;
    private AngleFastNumberAdapter adapterFastNumber;
    private List<AngleFastNumberBean> list;
    /**
     * This is the amount sent on submit; afterTextChanged keeps it between 1 and maxInputNumber,
     * but getBaseInfo and quick-pick clicks assign it straight from server values.
     */
    private int inPutNumber;//放入的数量
    private int maxInputNumber;//最大输入框
    /**
     * Gates the minus click; it is recomputed by updateEditText after every change.
     */
    private Boolean isMinus;
    private Boolean isAdd;
    private AngleBuyBaitFragment baitFragment;
    private AngleFishingBean.RodListBean mAngleFishingBean;
    private onPutInListener mPutInListener;
    /**
     * -1 means the bait count has not loaded or could not be read, and submit refuses to send
     * while it stays -1.
     */
    private int mUserBait;


    /**
     * Success receives the rod's list_order id and the count sent; error covers a missing rod, a
     * non-zero response code and a network error.
     */
    public interface onPutInListener {
        void onPutinSuccess(String id, int baitCount);

        void onPutinError();
    }

    public AnglePutInFragment() {
        isCancel = true;
        inPutNumber = 1;
        maxInputNumber = 9999;
        isAdd = false;
        isMinus = false;
        mUserBait = -1;
    }


    @Override
    protected int getLayoutId() {
        return R.layout.dialog_angle_put_in;
    }

    @Override
    protected int getDialogStyle() {
        return R.style.dialogNcT;
    }

    @Override
    protected boolean canCancel() {
        return isCancel;
    }

    public void setAngleFishingBean(AngleFishingBean.RodListBean angleFishingBean) {
        this.mAngleFishingBean = angleFishingBean;
    }

    public void setOnPutInListener(onPutInListener putInListener) {
        this.mPutInListener = putInListener;
    }

    @Override
    protected void setWindowAttributes(Window window) {
        window.setWindowAnimations(R.style.bottomToTopAnim);//设置窗口弹出动画
        WindowManager.LayoutParams params = window.getAttributes();
        params.gravity = Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL;
        window.setAttributes(params);
        // DisplayMetrics：提供了一种关于显示的通用信息，如显示大小，分辨率和字体。
        DisplayMetrics dm = new DisplayMetrics();
        getActivity().getWindowManager().getDefaultDisplay().getMetrics(dm);
        // Width is screen width minus 104dp and height is 1.25 × screen width, e.g. on a 1080px
        // screen where 104dp is 312px the window is 768 × 1350.
        window.setLayout(dm.widthPixels - DpUtil.dp2px(104), (int) (dm.widthPixels * 1.25));

    }

    @Override
    public void init() {
        if (isCancel) {
            findViewById(R.id.fl_group).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    dismiss();
                }
            });
            // Setting any click listener, even null, makes the inner panel clickable, so taps on
            // the content are consumed and do not reach fl_group's dismiss.
            findViewById(R.id.ll_group).setOnClickListener(null);
        }
        iv_fishing_rod = findViewById(R.id.iv_fishing_rod);
        tv_fishing_rod_name = findViewById(R.id.tv_fishing_rod_name);
        tv_rod_fish_name = findViewById(R.id.tv_rod_fish_name);
        iv_rod_fish = findViewById(R.id.iv_rod_fish);
        tv_baits_surplus = findViewById(R.id.tv_baits_surplus);
        iv_minus_number = findViewById(R.id.iv_minus_number);
        iv_add_number = findViewById(R.id.iv_add_number);
        edit_angle_put_in = findViewById(R.id.edit_angle_put_in);
        rv_fast_number = findViewById(R.id.rv_fast_number);
        tv_buy_bait = findViewById(R.id.tv_buy_bait);
        TextView tv_cancel = findViewById(R.id.tv_cancel);
        TextView tv_submit = findViewById(R.id.tv_submit);
        iv_minus_number.setOnClickListener(this);
        iv_add_number.setOnClickListener(this);
        tv_cancel.setOnClickListener(this);
        tv_submit.setOnClickListener(this);
        tv_buy_bait.setOnClickListener(this);
        edit_angle_put_in.addTextChangedListener(this);
        // setText fires afterTextChanged, which calls updateEditText before initRecyclerView has
        // created the adapter; that is why updateEditText checks the adapter for null.
        edit_angle_put_in.setText(String.valueOf(inPutNumber));
        initRecyclerView();
        initData();
        updateEditText();
    }

    @Override
    public void initData() {
        // Without a rod, the images and names keep their layout defaults, but both requests still
        // run.
        if (mAngleFishingBean != null) {

            if (getContext() != null) {
                ImgLoader.display(getContext(), mAngleFishingBean.getRod_icon(), iv_fishing_rod);
                ImgLoader.display(getContext(), mAngleFishingBean.getRod_fish_icon(), iv_rod_fish);
            }


            tv_fishing_rod_name.setText(mAngleFishingBean.getRod_name());
            tv_rod_fish_name.setText("只能钓到" + mAngleFishingBean.getRod_fish_name());
        }
        //获取用户鱼饵数量
        getUserBait();
        //获取基础信息
        getBaseInfo();


    }

    /**
     * Reads user_bait from the first info element as JSON; Integer.valueOf throws
     * NumberFormatException if the value is not a whole number.
     */
    private void getUserBait() {
        LiveHttpUtil.getUserBait(new HttpCallback() {

            @Override
            public void onSuccess(int code, String msg, String[] info) {


                if (code == 0) {
                    //成功
                    if (info != null && info.length > 0) {
                        JSONObject jsonObject = JSON.parseObject(info[0]);
                        // If the key is absent, mUserBait stays -1 and submit shows the bait-fetch
                        // failure toast.
                        if (jsonObject.containsKey("user_bait")) {
                            String user_bait = jsonObject.getString("user_bait");
                            mUserBait = Integer.valueOf(user_bait);
                            String format = "增加鱼饵,当前剩余" + user_bait;
                            tv_baits_surplus.setText(format);
                        }
                    }
                }


            }
        });
    }

    /**
     * Turns each pay_bait_method string into a quick-pick entry; the first is pre-checked and
     * becomes inPutNumber without touching the edit text, e.g. ["10","50"] gives 10 checked, 50
     * unchecked, inPutNumber 10.
     */
    private void getBaseInfo() {
        LiveHttpUtil.getBaseInfo(new HttpCallback() {

            @Override
            public void onSuccess(int code, String msg, String[] info) {


                if (code == 0) {
                    //成功
                    if (info != null && info.length > 0) {
                        AngleBaseInfoBean angleBaseInfoBean = JSON.parseObject(info[0], AngleBaseInfoBean.class);
                        List<String> pay_bait_method = angleBaseInfoBean.getPay_bait_method();
                        for (int i = 0; i < pay_bait_method.size(); i++) {

                            Integer in = Integer.valueOf(pay_bait_method.get(i));
                            if (i == 0) {
                                inPutNumber = in;
                                list.add(new AngleFastNumberBean(true, in));
                            } else {
                                list.add(new AngleFastNumberBean(in));
                            }
                        }
                        adapterFastNumber.notifyReclyDataChange();
                    }
                }


            }
        });
    }

    private void initRecyclerView() {

        // This list is handed to the adapter, so getBaseInfo fills the adapter by adding to the
        // same list.
        list = new ArrayList<>();
        LinearLayoutManager layout = new LinearLayoutManager(getContext());
        layout.setOrientation(LinearLayoutManager.HORIZONTAL);// 设置 recyclerview 布局方式为横向布局
        rv_fast_number.setLayoutManager(layout);
        adapterFastNumber = new AngleFastNumberAdapter(list);
        rv_fast_number.setAdapter(adapterFastNumber);
        adapterFastNumber.setOnItemChildClickListener(this);
    }


    /**
     * isAdd stays true at the maximum while the add icon already shows disabled; clicking add at
     * 9999 sets 10000, and the setText inside onClick makes afterTextChanged clamp it back to
     * 9999.
     */
    private void updateEditText() {
        //输入框减号
        isMinus = inPutNumber > 1;
        //输入框加号
        isAdd = inPutNumber <= maxInputNumber;
        iv_minus_number.setImageResource(inPutNumber <= 1 ? R.mipmap.icon_angle_put_in_minus_no : R.mipmap.icon_angle_put_in_minus_yes);
        iv_add_number.setImageResource(inPutNumber < maxInputNumber ? R.mipmap.icon_angle_put_in_add_yes : R.mipmap.icon_angle_put_in_add_no);
        // Any amount above 1 clears the quick-pick checks, so typing or using plus and minus drops
        // the selection.
        if (inPutNumber > 1 && adapterFastNumber != null) {
            adapterFastNumber.setAllCheckedNo();
        }
    }


    @Override
    public void onClick(View view) {
        if (view.getId() == R.id.iv_minus_number) {
            // The step starts from the text shown, not from inPutNumber, so it follows what the
            // user typed.
            String trim = edit_angle_put_in.getText().toString().trim();
            if (!trim.isEmpty() && isMinus) {
                inPutNumber = Integer.valueOf(Integer.valueOf(trim) - 1);
                // setText runs afterTextChanged synchronously, which re-derives inPutNumber and
                // may clamp it before the selection below is set.
                edit_angle_put_in.setText(String.valueOf(inPutNumber));
                edit_angle_put_in.setSelection(String.valueOf(inPutNumber).length());
                updateEditText();

            }
        }
        if (view.getId() == R.id.iv_add_number) {
            String trim = edit_angle_put_in.getText().toString().trim();
            if (!trim.isEmpty() && isAdd) {
                inPutNumber = Integer.valueOf(Integer.valueOf(trim) + 1);
                edit_angle_put_in.setText(String.valueOf(inPutNumber));
                edit_angle_put_in.setSelection(String.valueOf(inPutNumber).length());
                updateEditText();

            }
        }

        if (view.getId() == R.id.tv_buy_bait) {

            // This dialog is dismissed before the buy dialog opens, and nothing here reopens it
            // afterwards.
            dismiss();
            baitFragment = new AngleBuyBaitFragment();
            baitFragment.show(getActivity().getSupportFragmentManager());


        }

        if (view.getId() == R.id.tv_cancel) {
            dismiss();
        }

        // Both checks run locally before any request, e.g. with 5 bait and an amount of 10 the
        // "鱼饵不足" toast shows and nothing is sent.
        if (view.getId() == R.id.tv_submit) {

            //确定
            if (mUserBait == -1) {
                ToastUtil.show("鱼饵获取失败");
                //失败
                return;
            }

            if (inPutNumber > mUserBait) {

                ToastUtil.show("鱼饵不足");
                return;
            }

            userBait(inPutNumber);


        }

    }

    @Override
    public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

    }

    @Override
    public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

    }

    /**
     * An empty box becomes 1 and writes "1" back, which re-enters this method once; a value of 0
     * or less sets 1 but leaves the text as typed; a value over the maximum is clamped and written
     * back.
     */
    @Override
    public void afterTextChanged(Editable editable) {
        if (editable.toString().trim().isEmpty()) {
            inPutNumber = 1;
            edit_angle_put_in.setText(String.valueOf(1));
        } else {
            Integer integer = Integer.valueOf(editable.toString().trim());
            if (integer <= 0) {
                inPutNumber = 1;
            } else if (integer > maxInputNumber) {
                inPutNumber = maxInputNumber;
                edit_angle_put_in.setText(String.valueOf(inPutNumber));
            } else {
                inPutNumber = integer;
            }
        }
        // Places the cursor after the digits of the accepted amount.
        edit_angle_put_in.setSelection(String.valueOf(inPutNumber).length());
        updateEditText();
    }

    /**
     * 更新recyclerview子view
     */
    @Override
    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {

        // Clearing every entry first leaves at most one checked item.
        adapterFastNumber.setAllCheckedNo();//先设置
        AngleFastNumberBean b =
                adapterFastNumber.getData().get(position);
        //刷新
        if (!b.isChecked()) {
            b.setChecked(true);
            // setText("1") runs afterTextChanged, which sets inPutNumber to 1; since 1 is not
            // above 1 the new check survives, and the line below then sets the picked amount, e.g.
            // picking 50 shows "1" while 50 is submitted.
            edit_angle_put_in.setText(String.valueOf(1));
            edit_angle_put_in.setSelection(String.valueOf(inPutNumber).length());
            edit_angle_put_in.clearFocus();
            updateEditText();
            inPutNumber = Integer.valueOf(b.getNumber());
        }
        // The "updateChecked" payload lets the adapter rebind just the checked state of that row.
        adapterFastNumber.notifyItemChanged(position, "updateChecked");
    }


    //投入鱼饵

    private void userBait(int baitCount) {

        // With no rod, the listener gets an error without any request and the dialog stays open.
        if (mAngleFishingBean == null) {
            //数据错误
            if (mPutInListener != null) {
                mPutInListener.onPutinError();
            }
            return;
        }

        // list_order serves as the rod id both in the request and in the success callback.
        String id = mAngleFishingBean.getList_order();
        //请求
        LiveHttpUtil.userBait(id, baitCount, new HttpCallback() {

            @Override
            public void onSuccess(int code, String msg, String[] info) {

                // The server message is shown whatever the response code.
                ToastUtil.show(msg);


                if (code == 0) {
                    //成功

                    if (mPutInListener != null) {
                        mPutInListener.onPutinSuccess(id, baitCount);
                    }
                } else {
                    //失败
                    if (mPutInListener != null) {
                        mPutInListener.onPutinError();
                    }
                }

                // Any server response closes the dialog; the network-error path below leaves it
                // open.
                dismiss();
            }

            @Override
            public void onError() {
                //失败
                if (mPutInListener != null) {
                    mPutInListener.onPutinError();
                }
            }
        });


    }
}
