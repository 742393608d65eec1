/*
 * Shows the result of a multi-box draw in a bottom-anchored dialog. The results, coin, target uid,
 * copper flag and draw count are kept in static fields that are written through setters before
 * showing. They are therefore shared by every instance and kept after the dialog closes. setList
 * copies the results and pads the list with placeholder entries up to twelve slots. The result
 * holder is attached in init and detached in onDestroy, and its dismiss callback closes the
 * dialog.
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
import com.galdaza.live.ui.view.OpenBoxResultViewHolder;

import java.util.ArrayList;
import java.util.List;

/**
 * 开宝箱的结果展示弹窗
 */
public class OpenBoxResultDialogFragment extends AbsDialogFragment {
    private static final String TAG = "LuckDrawResultDialogFra";
    private ViewGroup mContainer;

    public static int luckDrawCount;
    /**
     * Static and cleared on every setList call, so a new draw replaces the previous results for
     * every reader.
     */
    public static List<LuckDrawResultBean> list = new ArrayList<>();
    public static String toUid;
    public static String coin;
    public static boolean isCopper=false;

    public OpenBoxResultDialogFragment() {

    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

    }

    public void setList(List<LuckDrawResultBean> resultList) {
        list.clear();
        list.addAll(resultList);

        Log.e(TAG, "setList:1111 " + list.size() + "----" + list.toString());
        initList();
    }

    /**
     * Number of real results, recorded before initList appends the placeholders.
     */
    public static int lastGiftCount;

    private void initList() {
        lastGiftCount = list.size();
        // Fills the result grid to twelve slots: 5 results get 7 null-view entries, for a size of
        // 12, while 12 or more results get none, so 20 stays 20.
        int dif = 12 - list.size();
        if (dif > 0) {
            for (int i = 0; i < dif; i++) {
                LuckDrawResultBean luckDrawResultBean = new LuckDrawResultBean();
                luckDrawResultBean.setNullView(true);
                list.add(luckDrawResultBean);
            }
        }
        Log.e(TAG, "setList:22222 " + list.toString());

    }


    public void setCoin(String coin1) {
        coin = coin1;
    }
    public void setIsCopper(boolean copper) {
        isCopper = copper;
    }

    public void setLuckDrawCount(int luckDrawCount1) {
        luckDrawCount = luckDrawCount1;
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


    private OpenBoxResultViewHolder luckDrawResultViewHolder;

    @Override
    public void init() {
        super.init();
        mContainer = findViewById(R.id.container);
        Log.e(TAG, "init: " + list.size());
        //初始化中奖结果展示页面
        luckDrawResultViewHolder = new OpenBoxResultViewHolder(getContext(), mContainer,
                new OpenBoxResultViewHolder.DisMissLuckDrawResult() {
                    @Override
                    public void onDismissResult() {
                        OpenBoxResultDialogFragment.this.dismiss();
                    }
                });
        luckDrawResultViewHolder.addToParent();
        // Subscribing here is undone in onDestroy, together with removing the holder from its
        // parent.
        luckDrawResultViewHolder.subscribeActivityLifeCycle();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The null check covers a dialog destroyed before init created the holder.
        if (luckDrawResultViewHolder != null) {
            luckDrawResultViewHolder.removeFromParent();
            luckDrawResultViewHolder.unSubscribeActivityLifeCycle();
        }
    }


}
