/*
 * Bottom dialog for opening boxes. It shows the price with any trailing ".00" removed, the
 * remaining count, the box count and a progress bar loaded from getMyseriousDetail. The open
 * button sends openBox; on success it posts MySeriousNumEvent and shows
 * OpenMySeriousTreasureResultFragment on top while this dialog stays open. The fragment is
 * registered on EventBus from init until onDestroy. Every MySeriousNumEvent, whether posted here
 * or by a result dialog, refreshes the labels, posts PackNewGiftEvent and reloads the detail.
 * Callers must set price, lastCount and tc_id before showing it, since init dereferences price.
 */
package com.galdaza.live.ui.dialog;

import android.os.Bundle;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.galdaza.common.CommonAppConfig;
import com.galdaza.common.bean.LiveBean;
import com.galdaza.common.dialog.AbsDialogFragment;
import com.galdaza.common.http.HttpCallback;
import com.galdaza.common.utils.ToastUtil;
import com.galdaza.im.http.ImHttpUtil;
import com.galdaza.live.R;
import com.galdaza.live.bean.OpenBoxGiftDetialBean;
import com.galdaza.live.business.live.LiveActivityLifeModel;
import com.galdaza.live.event.MySeriousBoxNumEvent;
import com.galdaza.live.event.MySeriousNumEvent;
import com.galdaza.live.event.PackNewGiftEvent;
import com.galdaza.live.widet.SeekBarAndTextNoThumb;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Describe:开启神秘宝箱弹窗
 */

public class OpenMyseriousTreasureFragment extends AbsDialogFragment implements View.OnClickListener {
    private static final String TAG = "OpenMyseriousTreasureFr";

    private LiveActivityLifeModel mLiveActivityLifeModel;
    private LiveBean mLiveBean;
    private ImageView mImClose;
    private ImageView mImButton;
    private SeekBarAndTextNoThumb mSeekBar;
    /**
     * Initial remaining count for the label; later replaced by counts carried in
     * MySeriousNumEvent.
     */
    private String lastCount;
    private String price;
    /**
     * Passed to each open request and copied into every result dialog opened from here.
     */
    private String tc_id;

    public void setLastCount(String lastCount) {
        this.lastCount = lastCount;
    }

    public void setPrice(String price) {
        this.price = price;
    }

    public void setTc_id(String tc_id) {
        this.tc_id = tc_id;
    }

    private TextView mTvBoxNum, mTvPrice, mTvLastBoxNum, mTvLastCount;

    @Override
    public void init() {
        super.init();
        // Registration lasts until onDestroy, so events posted by result dialogs reach this
        // fragment while it exists.
        EventBus.getDefault().register(this);
        mLiveActivityLifeModel = LiveActivityLifeModel.getByContext(getActivity(), LiveActivityLifeModel.class);
        mImClose = findViewById(R.id.myserious_treasure_open_close);
        mTvBoxNum = findViewById(R.id.myserious_treasure_open_box_number);
        mImButton = findViewById(R.id.myserious_treasure_open_button);
        mSeekBar = findViewById(R.id.myserious_treasure_open_seekbar);
        mTvPrice = findViewById(R.id.myserious_treasure_open_price);
        mTvLastCount = findViewById(R.id.myserious_treasure_open_last_count);
        findViewById(R.id.myserious_treasure_open_hint).setOnClickListener(this);
        // Example: "10.00" becomes "10", while "10.50" is left as is.
        if (price.endsWith(".00")) {
            price = price.substring(0, price.length() - 3);
        }
        mTvPrice.setText(price);
        mTvLastCount.setText("剩余" + lastCount + "个");

        mImClose.setOnClickListener(this);
        mImButton.setOnClickListener(this);

        // Placeholder value shown until the detail response sets the real progress.
        mSeekBar.setProgress(30);
        mSeekBar.setSongTimeCallBack(new SeekBarAndTextNoThumb.SongTimeCallBack() {
            @Override
            public String getDrawText() {
                // The bar's drawn text is its current progress, e.g. 45 draws "45".
                return mSeekBar.getProgress() + "";
            }

            @Override
            public String getSongTime(int progress) {

                return null;
            }
        });

        // Loads the box count and progress as soon as the views exist.
        getMyuseriousDetail();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.layout_open_myserious_treasure;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

    }

    @Override
    protected int getDialogStyle() {
        return R.style.dialog2;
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

    /**
     * 开启宝箱
     */
    private void openBox() {

        mLiveActivityLifeModel = LiveActivityLifeModel.getByContext(getActivity(), LiveActivityLifeModel.class);
        mLiveBean = mLiveActivityLifeModel.getLiveBean();
        // Same argument choice as the result dialog: team id and room id in a fleet room, room id
        // and "0" otherwise.
        ImHttpUtil.openBox(CommonAppConfig.getInstance().getUserBean().getId(),
                mLiveBean.isFleetRoom() ? mLiveBean.getTeam_id() : mLiveBean.getRoomId(), tc_id,
                "1", mLiveBean.isFleetRoom() ? mLiveBean.getRoom_id() : "0", new HttpCallback() {
                    @Override
                    public void onSuccess(int code, String msg, String[] info) {
                        Log.e(TAG, "onSuccess: " + code + msg + info.length);
                        // Failure only shows the server message; no event is posted and no result
                        // dialog opens.
                        if (code != 0) {
                            ToastUtil.show(msg);
                            return;
                        }
                        // An empty info array is ignored silently.
                        if (info.length > 0) {
                            Log.e(TAG, "onSuccess: " + info[0]);

                            // 跳出开启结果页

                            OpenBoxGiftDetialBean giftDetialBean = JSONObject.parseObject(info[0], OpenBoxGiftDetialBean.class);
                            OpenMySeriousTreasureResultFragment giftFragment = new OpenMySeriousTreasureResultFragment();
                            MySeriousNumEvent event = new MySeriousNumEvent();
                            event.setCount(giftDetialBean.getCeil_smbx() + "");
                            event.setCeil_num(giftDetialBean.getCeil_num() + "");

                            // Because this fragment is registered, this post also reaches its own
                            // onProgressStateEvent, which updates the labels and reloads the
                            // detail.
                            EventBus.getDefault().post(event);
                            giftFragment.setGiftDetialBean(giftDetialBean);
                            giftFragment.setTc_id(tc_id);
                            // When detached, the result dialog is skipped, but the count event has
                            // already gone out.
                            if (getActivity() != null) {
                                giftFragment.show(getActivity().getSupportFragmentManager());
                            }

                        }
                    }

                    @Override
                    public void onFinish() {

                    }
                });

    }

    private void getMyuseriousDetail() {
        ImHttpUtil.getMyseriousDetail(new HttpCallback() {
            @Override
            public void onSuccess(int code, String msg, String[] info) {
                Log.e(TAG, "onSuccess: " + code + msg);
                if (code == 0 && info.length > 0) {
                    Log.e(TAG, "onSuccess: " + info[0]);
                    // Box count for the label, read from the same first info entry.
                    int ceil_num = JSON.parseObject(info[0]).getInteger("ceil_num");
                    // The fraction is scaled to a percentage and truncated, e.g. 0.456 becomes 45.
                    int critical_progress = (int) (JSON.parseObject(info[0]).getDouble("critical_progress") * 100);
                    // A value of 100 or more resets the bar, e.g. 1.0 gives 100, which shows as 0.
                    if (critical_progress >= 100) {
                        mSeekBar.setProgress(0);
                    } else {
                        mSeekBar.setProgress(critical_progress);
                    }
                    mTvBoxNum.setText(ceil_num + "个");
                } else {
                    ToastUtil.show(msg);
                }
            }
        });
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onProgressStateEvent(MySeriousNumEvent event) {
        mTvLastCount.setText("剩余" + event.getCount() + "个");
        mTvBoxNum.setText(event.getCeil_num() + "个");
        // Posts an empty PackNewGiftEvent on every count update.
        EventBus.getDefault().post(new PackNewGiftEvent());
        // Labels come from the event at once; the progress bar is refreshed only by this reload.
        getMyuseriousDetail();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onNumStateEvent(MySeriousBoxNumEvent event) {

    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        // Ends the event subscription begun in init.
        EventBus.getDefault().unregister(this);
    }

    @Override
    public void onClick(View v) {
        // Each id is checked separately; one click matches at most one branch.
        if (v.getId() == R.id.myserious_treasure_open_close) {
            dismiss();

        }

        if (v.getId() == R.id.myserious_treasure_open_button) {
            openBox();

        }

        // The record dialog opens on top while this dialog stays open.
        if (v.getId() == R.id.myserious_treasure_open_hint) {
            OpenMyseriousRecordDialogFragment fragment = new OpenMyseriousRecordDialogFragment();
            fragment.show(getActivity().getSupportFragmentManager());

        }
    }

    @Override
    protected boolean canCancel() {
        return true;
    }
}
