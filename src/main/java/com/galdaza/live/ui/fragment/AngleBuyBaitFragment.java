/*
 * Shows a bottom dialog for buying an item with a chosen quantity, filled from the server when it
 * opens. init binds the views, builds the three-column quantity grid, then requests the base info.
 * The response fills the grid, with its first option pre-checked, and the item name, price, image
 * and balances. Tapping buy sends the item id and the checked quantity. The isBuy flag blocks a
 * second request while one is pending. On success the registered listener is notified and the
 * dialog closes.
 */
package com.galdaza.live.ui.fragment;

import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSON;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.galdaza.common.dialog.AbsDialogFragment;
import com.galdaza.common.glide.ImgLoader;
import com.galdaza.common.http.HttpCallback;
import com.galdaza.common.utils.DpUtil;
import com.galdaza.common.utils.ToastUtil;
import com.galdaza.live.R;
import com.galdaza.live.adapter.AngleFastNumberBuyBaitAdapter;
import com.galdaza.live.bean.AngleBaseInfoBean;
import com.galdaza.live.bean.AngleFastNumberBuyBaitBean;
import com.galdaza.live.http.LiveHttpUtil;

import java.util.ArrayList;
import java.util.List;

public class AngleBuyBaitFragment extends AbsDialogFragment implements
        BaseQuickAdapter.OnItemChildClickListener, View.OnClickListener {

    private ImageView iv_fishing_rod;
    private TextView tv_fishing_rod_name;
    private TextView tv_fishing_rod_price;
    private TextView tv_fishing_rod_date;
    private TextView tv_rod_fish_description;
    private TextView tv_balance_jewel;
    private TextView tv_price;
    private TextView tv_buy;
    private RecyclerView rv_fast_number;
    private AngleFastNumberBuyBaitAdapter adapterFastNumber;//速数

    private List<AngleFastNumberBuyBaitBean> list;
    /**
     * Read by both canCancel and init to decide whether the dialog can be cancelled and whether
     * tapping outside the panel dismisses it; nothing here changes it from true.
     */
    private Boolean isCancel = true;
    private AngleBaseInfoBean infoBean = null;
    /**
     * Set true in onClick just before a purchase request and cleared on every exit of
     * exchangeDressUp (empty id, any server response, error), so only one request runs at a time.
     */
    private Boolean isBuy = false;
    private BayBaitListener mBayBaitListener;

    @Override
    protected int getLayoutId() {
        return R.layout.dialog_angle_buy_bait;
    }
    @Override
    protected int getDialogStyle() {
        return R.style.dialogNcT;
    }
    protected boolean canCancel() {
        return isCancel;
    }
    @Override
    protected void setWindowAttributes(Window window) {
        window.setWindowAnimations(R.style.bottomToTopAnim);
        WindowManager.LayoutParams params = window.getAttributes();
        params.gravity = Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL;
        window.setAttributes(params);
        DisplayMetrics dm = new DisplayMetrics();
        getActivity().getWindowManager().getDefaultDisplay().getMetrics(dm);
        // Width is the screen width minus 104dp and height is 1.25 times the screen width; for
        // example, a 1080px-wide screen at density 3 gives 1080 - 312 = 768px wide and 1350px
        // tall.
        window.setLayout(dm.widthPixels-DpUtil.dp2px(104), (int) (dm.widthPixels*1.25));
    }
    @Override
    public void init() {
        if (isCancel) {
            findViewById(R.id.fl_group).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    dismiss();
                }
            });
            // Setting a listener, even null, makes the inner panel clickable, so taps on it are
            // consumed and do not reach the outer group's dismiss handler.
            findViewById(R.id.ll_group).setOnClickListener(null);
        }
        ImageView icon_close = findViewById(R.id.icon_close);
        rv_fast_number = findViewById(R.id.rv_fast_number);
        iv_fishing_rod = findViewById(R.id.iv_fishing_rod);
        tv_fishing_rod_name = findViewById(R.id.tv_fishing_rod_name);
        tv_fishing_rod_price = findViewById(R.id.tv_fishing_rod_price);
        tv_fishing_rod_date = findViewById(R.id.tv_fishing_rod_date);

        tv_rod_fish_description = findViewById(R.id.tv_rod_fish_description);
        tv_balance_jewel = findViewById(R.id.tv_balance_jewel);
        tv_price = findViewById(R.id.tv_price);
        tv_buy = findViewById(R.id.tv_buy);
        tv_buy.setOnClickListener(this);
        icon_close.setOnClickListener(this);

        // The adapter and its backing list must exist before the request starts, because the
        // response callback appends to that list and notifies the adapter.
        initRecyclerView();
        initData();

    }
    @Override
    public void initData() {
        getBaseInfo();
    }

    private void initRecyclerView() {
        //列表
        list = new ArrayList<>();
        GridLayoutManager gridLayoutManager = new GridLayoutManager(getContext(), 3);
        rv_fast_number.setLayoutManager(gridLayoutManager);
        adapterFastNumber = new AngleFastNumberBuyBaitAdapter(list);
        adapterFastNumber.setGridLayoutManager(true);
        rv_fast_number.setAdapter(adapterFastNumber);
        adapterFastNumber.setOnItemChildClickListener(this);
    }
    private void getBaseInfo() {
        LiveHttpUtil.getBaseInfo(new HttpCallback() {
            @Override
            public void onSuccess(int code, String msg, String[] info) {
                // Only code 0 with a non-empty info array updates anything; otherwise infoBean
                // stays null and a later buy tap shows the failure toast without sending a
                // request.
                if (code == 0 && info != null && info.length > 0) {
                    infoBean = JSON.parseObject(info[0], AngleBaseInfoBean.class);
                    List<String> pay_dress_up_free_method = infoBean.getPay_dress_up_free_method();
                    for (int i = 0; i < pay_dress_up_free_method.size(); i++) {
                        String numberStr = pay_dress_up_free_method.get(i);
                        // The first quantity option starts checked, so a quantity is already
                        // selected when the grid first appears.
                        if ( i == 0){
                            list.add(new AngleFastNumberBuyBaitBean(true,numberStr));
                        }
                        else{
                            list.add(new AngleFastNumberBuyBaitBean(numberStr));
                        }
                    }
                    // Notified once, after all rows have been appended to the shared list.
                    adapterFastNumber.notifyReclyDataChange();

                    // getContext is null once the fragment is detached, for example if the
                    // response arrives after the dialog closed; the image load is skipped in that
                    // case, but the text views are still set.
                    if(getContext() != null){
                        ImgLoader.display(getContext(), infoBean.getDress_up_icon(), iv_fishing_rod);
                    }
                    tv_fishing_rod_name.setText(infoBean.getDress_up_name());
                    tv_fishing_rod_price.setText(infoBean.getCoin_price());
                    tv_fishing_rod_date.setText("/"+infoBean.getExpiration_date_unit());
                    tv_rod_fish_description.setText(infoBean.getPay_dress_up_description());
                    tv_balance_jewel.setText(infoBean.getCoin().trim());
                    tv_price.setText(infoBean.getVotes());
                }
            }
        });
    }

    //购买鱼饵
    private void exchangeDressUp(String dressUpStrId,String checkedNum) {
        // An empty item id fails locally without a network call, and isBuy is reset so the user
        // can try again.
        if(dressUpStrId.isEmpty()){
            ToastUtil.show("购买失败");
            isBuy = false;
            return;
        }
        LiveHttpUtil.exchangeDressUp(dressUpStrId, checkedNum, new HttpCallback() {
            @Override
            public void onSuccess(int code, String msg, String[] info) {
                // Cleared before the code is checked, so any response allows another attempt; only
                // code 0 notifies the listener and closes the dialog.
                isBuy = false;
                ToastUtil.show(msg);
                if (code == 0) {
                    if(mBayBaitListener!=null){
                        mBayBaitListener.onBayBaitSuccess();
                    }
                    dismiss();
                }
            }

            @Override
            public void onError() {
                isBuy = false;
            }
        });
    }

    /**
     * Registers the single callback run after a successful purchase; a later call replaces the
     * earlier listener.
     */
    public void onBayBaitListener(BayBaitListener mBayBaitListener ){
        this.mBayBaitListener =  mBayBaitListener;
    }

    //监听购买鱼饵成功接口
    public interface BayBaitListener {
        //购买鱼饵成功返回
        void onBayBaitSuccess();
    }
    @Override
    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        // Keeps the selection to one option: every row is unchecked first, then the tapped row is
        // checked, and that row is refreshed with the "updateChecked" payload.
        adapterFastNumber.setAllCheckedNo();
        AngleFastNumberBuyBaitBean angleFastNumberBuyBaitBean =adapterFastNumber.getData().get(position);
        if (angleFastNumberBuyBaitBean.isChecked() == false){
            angleFastNumberBuyBaitBean.setChecked(true);
        }
        adapterFastNumber.notifyItemChanged(position,"updateChecked");
    }
    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.tv_buy){
            // Rejects taps while a purchase request is still pending.
            if(isBuy == true) {
                ToastUtil.show("正在购买,请稍等");
                return;
            }
            // The checked quantity is read from the adapter's current selection, which starts at
            // the first option after loading.
            String checked = adapterFastNumber.getChecked();
            // infoBean is null until the base-info request succeeds, so buying before then, or
            // after a failed load, only shows the failure toast.
            if(infoBean == null){
                ToastUtil.show("购买失败");
                return;
            }
            isBuy = true;
            exchangeDressUp(infoBean.getDress_up_str_id(),checked);
        }

        // The close icon dismisses the dialog regardless of the isCancel setting.
        if (v.getId() == R.id.icon_close){
            dismiss();
        }
    }
}
