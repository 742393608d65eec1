/*
 * Shows the audience currently in a live room as a paged pull-to-refresh list and opens a user
 * info dialog when a row is tapped. init wires the RxRefreshView with a vertical linear layout,
 * white header and footer text, an adapter and a data listener, then reads the room's LiveBean
 * from LiveActivityLifeModel. loadData starts the refresh view, which calls the listener's
 * loadData(p), and that forwards the page number to getData for the server request. Tapped rows go
 * through a login check before openUserInfoDialog is called.
 */
package com.galdaza.live.ui.view;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;

import androidx.core.content.ContextCompat;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.galdaza.common.CommonAppConfig;
import com.galdaza.common.bean.BottomDialogItemBean;
import com.galdaza.common.bean.LiveBean;
import com.galdaza.common.bean.UserBean;
import com.galdaza.common.custom.refresh.RxRefreshView;
import com.galdaza.common.utils.ToastUtil;
import com.galdaza.common.views.AbsMainViewHolder;
import com.galdaza.live.R;
import com.galdaza.live.adapter.LiveOnLineAdapter;
import com.galdaza.live.bean.PopNewUserInfoBean;
import com.galdaza.live.business.live.LiveActivityLifeModel;
import com.galdaza.live.http.LiveHttpUtil;
import com.galdaza.live.ui.dialog.LiveUserInfoDialogFragment;
import com.galdaza.live.ui.fragment.BottomFragment;

import io.reactivex.Observable;

import java.util.ArrayList;
import java.util.List;

/**
 * 直播 在线观众列表
 */

public class LiveOnLineViewHolder extends AbsMainViewHolder {

    private static final String TAG = "LiveOnLineViewHolder";
    /**
     * Gets each page of UserBean rows from the data listener registered in init.
     */
    private RxRefreshView<UserBean> mRefreshView;
    /**
     * Kept so that a tap made while the previous dialog is still added does not stack a second
     * dialog.
     */
    private LiveUserInfoDialogFragment userInfoDialogFragment;
    /**
     * Set at the end of init and may be null; getData then sends null room id and stream.
     */
    private LiveBean mLiveBean;
    /**
     * Passed unchanged to every user info dialog this holder opens.
     */
    private Boolean isGame = false;

    public LiveOnLineViewHolder(Context context, ViewGroup parentView,Boolean isGame) {
        super(context, parentView);
        this.isGame = isGame;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.view_single_refresh;
    }

    @Override
    public void init() {
        mRefreshView = findViewById(R.id.refreshView);
        // 1 = vertical orientation
        RxRefreshView.ReclyViewSetting setting = RxRefreshView.ReclyViewSetting
                .createLinearSetting(mContext, 1);
        mRefreshView.setReclyViewSetting(setting);
        mRefreshView.setHeaderTextColor(ContextCompat.getColor(mRefreshView.getContext(), R.color.white));
        mRefreshView.setFooterTextColor(ContextCompat.getColor(mRefreshView.getContext(), R.color.white));
        // Built with no data; rows arrive later through the refresh view's paging.
        LiveOnLineAdapter adapter = new LiveOnLineAdapter(getActivity(), null);
        mRefreshView.setAdapter(adapter);
        mRefreshView.setDataListner(new RxRefreshView.DataListner<UserBean>() {
            @Override
            public Observable<List<UserBean>> loadData(int p) {
                // The page number p from the refresh view goes straight to the HTTP request.
                return getData(p);
            }

            @Override
            public void compelete(List<UserBean> list) {

            }

            @Override
            public void error(Throwable throwable) {
            }
        });
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int i) {
                UserBean itemData = (UserBean) adapter.getItem(i);
                // role/type 5 means a visitor who is not logged in
                if (itemData != null && itemData.getUserRoleType() != 5 && itemData.getUser_type() != 5) {
                    openUserInfoDialog(itemData.getId(),itemData.getStatus() == 1);
                }else {
                    ToastUtil.show("对方未登录");
                }
            }
        });
        mLiveBean = LiveActivityLifeModel.getByContext(mFragmentActivity, LiveActivityLifeModel.class).getLiveBean();
    }
    protected void openUserInfoDialog(String touid,Boolean isWheat) {
        // When the dialog is already added, the call does nothing; otherwise a new dialog replaces
        // the old reference.
        if (userInfoDialogFragment == null || !userInfoDialogFragment.isAdded()) {
            userInfoDialogFragment = new LiveUserInfoDialogFragment();
            Bundle bundle = new Bundle();
            bundle.putInt("userType", 1);
            userInfoDialogFragment.setArguments(bundle);
            userInfoDialogFragment.setToUid(touid);
            userInfoDialogFragment.setIsWheat(isWheat);
            userInfoDialogFragment.setIsGame(isGame);
            // Shown through the hosting activity's support fragment manager, so the holder must be
            // attached to a FragmentActivity.
            userInfoDialogFragment.show(getActivity().getSupportFragmentManager());
        }
    }
    private List<BottomDialogItemBean> setList(PopNewUserInfoBean popbean,String toUid, BottomFragment fragment) {
        List<BottomDialogItemBean> list = new ArrayList<>();
        list.add(new BottomDialogItemBean("举报",999));
        if (popbean != null && !CommonAppConfig.getInstance().getUid().equals(toUid)) {
            if (mLiveBean.getUserType() == 2) {
                list.add(new BottomDialogItemBean("禁言",998));
                fragment.setPopBean(popbean);
            }
        }
        return list;
    }
    @Override
    public void loadData() {
        // The parent's load runs first, then initData starts the first page request through the
        // listener.
        super.loadData();
        mRefreshView.initData();
    }

    private Observable<List<UserBean>> getData(int p) {
        // Each page is fetched for this room's id and stream.
        return LiveHttpUtil.getLiveUserList(mLiveBean == null ? null : mLiveBean.getRoomId(), mLiveBean == null ? null : mLiveBean.getStream(), p);
    }


}
