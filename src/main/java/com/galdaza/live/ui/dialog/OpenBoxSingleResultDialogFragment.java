/*
 * Shows a draw result in a bottom-anchored dialog, in the same way as the multi-draw result dialog
 * but padded to nine slots and with no draw count. Results, coin, target uid and the copper flag
 * are static fields written through setters before showing, so they are shared by all instances
 * and kept after the dialog closes. The result holder is attached and subscribed in init, then
 * unsubscribed and removed in onDestroy, and its dismiss callback closes the dialog.
 */
package com.galdaza.live.ui.dialog;

import android.os.Bundle;
import android.util.Log;
import android.view.Gravity;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import com.galdaza.common.dialog.AbsDialogFragment;
import com.galdaza.live.R;
import com.galdaza.live.bean.LuckDrawResultBean;
import com.galdaza.live.ui.view.OpenBoxSingleResultViewHolder;

import java.util.ArrayList;
import java.util.List;

/**
 * 开宝箱的结果展示弹窗
 */
public class OpenBoxSingleResultDialogFragment extends AbsDialogFragment {
    private static final String TAG = "LuckDrawResultDialogFra";
    private ViewGroup mContainer;

    /**
     * Static and cleared on each setList call, so the newest result replaces the old one.
     */
    public static List<LuckDrawResultBean> list = new ArrayList<>();
    public static String toUid;
    public static String coin;
    public static boolean isCopper=false;

    public OpenBoxSingleResultDialogFragment() {

    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

    }

    public void setList(List<LuckDrawResultBean> resultList) {
        list.clear();
        list.addAll(resultList);
        initList();
    }

    /**
     * Real result count, taken before padding is added.
     */
    public static int lastGiftCount;

    private void initList() {
        lastGiftCount = list.size();
        // Pads the list to nine slots: 1 result gets 8 placeholders, and 9 or more get none.
        int dif = 9 - list.size();
        if (dif > 0) {
            for (int i = 0; i < dif; i++) {
                LuckDrawResultBean luckDrawResultBean = new LuckDrawResultBean();
                luckDrawResultBean.setNullView(true);
                list.add(luckDrawResultBean);
            }
        }
    }


    public void setCoin(String coin1) {
        coin = coin1;
    }
    public void setIsCopper(boolean copper) {
        isCopper = copper;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_live_user_info;
    }

    @Override
    protected int getDialogStyle() {
        return R.style.dialog;
    }

    @Override
    protected boolean canCancel() {
        return true;
    }

    @Override
    protected void setWindowAttributes(Window window) {
        window.setWindowAnimations(R.style.bottomToTopAnim);
        WindowManager.LayoutParams params = window.getAttributes();
        params.width = WindowManager.LayoutParams.MATCH_PARENT;
        params.height = WindowManager.LayoutParams.WRAP_CONTENT;
        params.gravity = Gravity.BOTTOM;
        window.setAttributes(params);
    }

    public void setToUid(String uid) {
        toUid = uid;
    }


    private OpenBoxSingleResultViewHolder luckDrawResultViewHolder;

    @Override
    public void init() {
        super.init();
        mContainer = findViewById(R.id.container);
        Log.e(TAG, "init: " + list.size());
        //初始化中奖结果展示页面
        luckDrawResultViewHolder = new OpenBoxSingleResultViewHolder(getContext(), mContainer,
                new OpenBoxSingleResultViewHolder.DisMissLuckDrawResult() {
                    @Override
                    public void onDismissResult() {
                        // The holder calls back here to close this dialog.
                        OpenBoxSingleResultDialogFragment.this.dismiss();
                    }
                });
        luckDrawResultViewHolder.addToParent();
        luckDrawResultViewHolder.subscribeActivityLifeCycle();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Unsubscribes before removing, the reverse of the order used in init, and skips both
        // steps if init never ran.
        if (luckDrawResultViewHolder != null) {
            luckDrawResultViewHolder.unSubscribeActivityLifeCycle();
            luckDrawResultViewHolder.removeFromParent();
        }
        Log.e(TAG, "onDestroy: ");
    }


}
