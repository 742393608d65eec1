/*
 * Shows the outcome of a single box opening, namely the gift icon, name and coin cost, and swaps
 * in a different background when the gift's is_baoji value is 1. The caller must set
 * giftDetialBean and tc_id before showing it, because init reads the bean and openBox sends tc_id.
 * The button repeats the open request with the same tc_id. On a successful response with data, the
 * dialog dismisses itself, posts a MySeriousNumEvent with the new counts, and shows a fresh
 * instance of this class for the newly won gift. The close icon only dismisses.
 */
package com.galdaza.live.ui.dialog;

import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.alibaba.fastjson.JSONObject;
import com.galdaza.common.CommonAppConfig;
import com.galdaza.common.bean.LiveBean;
import com.galdaza.common.dialog.AbsDialogFragment;
import com.galdaza.common.glide.ImgLoader;
import com.galdaza.common.http.HttpCallback;
import com.galdaza.common.utils.ToastUtil;
import com.galdaza.im.http.ImHttpUtil;
import com.galdaza.live.R;
import com.galdaza.live.bean.OpenBoxGiftDetialBean;
import com.galdaza.live.business.live.LiveActivityLifeModel;
import com.galdaza.live.event.MySeriousNumEvent;

import org.greenrobot.eventbus.EventBus;

public class OpenMySeriousTreasureResultFragment extends AbsDialogFragment implements View.OnClickListener {
    private static final String TAG = "开启神秘宝箱结果";

    private RelativeLayout mRlParent;
    private ImageView mImClose;
    private ImageView mImGiftIcon;

    /**
     * Gift data read once in init; when it is null the views keep whatever the layout gives them.
     */
    private OpenBoxGiftDetialBean giftDetialBean;

    private TextView mTvGiftName;
    private TextView mTvGiftPrice;

    private TextView mTvButton;
    private LiveActivityLifeModel mLiveActivityLifeModel;
    private LiveBean mLiveBean;

    /**
     * Sent unchanged as the third argument of every open request and handed on to the next result
     * dialog, so repeated opens from here keep targeting the same id.
     */
    private String tc_id;

    public void setTc_id(String tc_id) {
        this.tc_id = tc_id;
    }

    public void setGiftDetialBean(OpenBoxGiftDetialBean giftDetialBean) {
        this.giftDetialBean = giftDetialBean;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.layout_myserious_treasure_result;
    }

    @Override
    protected int getDialogStyle() {
        return R.style.dialog;
    }

    @Override
    protected void setWindowAttributes(Window window) {
        window.setWindowAnimations(R.style.bottomToTopAnim);
        WindowManager.LayoutParams params = window.getAttributes();
        params.width = WindowManager.LayoutParams.MATCH_PARENT;
        params.height = WindowManager.LayoutParams.WRAP_CONTENT;
        // Full width and centered, unlike the bottom-anchored opening dialog.
        params.gravity = Gravity.CENTER;
        window.setAttributes(params);
    }

    @Override
    public void init() {
        super.init();
        mLiveActivityLifeModel = LiveActivityLifeModel.getByContext(getActivity(), LiveActivityLifeModel.class);
        mRlParent = findViewById(R.id.myserious_treasure_result_parent);
        mImClose = findViewById(R.id.myserious_treasure_result_close);
        mImGiftIcon = findViewById(R.id.myserious_treasure_result_gift_icon);

        mTvGiftName = findViewById(R.id.myserious_treasure_result_gift_name);
        mTvGiftPrice = findViewById(R.id.myserious_treasure_result_gift_price);
        mTvButton = findViewById(R.id.myserious_treasure_result_button);

        mImClose.setOnClickListener(this);
        mTvButton.setOnClickListener(this);

        if (giftDetialBean != null) {
            // Appending "" turns the numeric coin value into text, e.g. 520 becomes "520".
            mTvGiftPrice.setText(giftDetialBean.getGift_needcoin() + "");
            ImgLoader.display(getActivity(), giftDetialBean.getGift_icon(), mImGiftIcon);
            mTvGiftName.setText(giftDetialBean.getGift_name());

            // Only the value 1 swaps the background; any other value leaves the layout's default.
            if (giftDetialBean.getIs_baoji() == 1) {
                mRlParent.setBackground(getResources().getDrawable(R.mipmap.myserious_treasure_result_bg_bow));
            }
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    /**
     * 开启宝箱
     */
    private void openBox() {

        // Looked up again at click time so the request uses the live bean current at that moment.
        mLiveActivityLifeModel = LiveActivityLifeModel.getByContext(getActivity(), LiveActivityLifeModel.class);
        mLiveBean = mLiveActivityLifeModel.getLiveBean();
        // Arguments in order: user id; team id in a fleet room, otherwise room id; tc_id; "1";
        // then room id in a fleet room, otherwise "0". In an ordinary room the last argument is
        // therefore "0".
        ImHttpUtil.openBox(CommonAppConfig.getInstance().getUserBean().getId(),
                mLiveBean.isFleetRoom() ? mLiveBean.getTeam_id() : mLiveBean.getRoomId(), tc_id,
                "1", mLiveBean.isFleetRoom() ? mLiveBean.getRoom_id() : "0", new HttpCallback() {
                    @Override
                    public void onSuccess(int code, String msg, String[] info) {
                        Log.e(TAG, "onSuccess: " + code + msg + info.length);
                        // A non-zero code only shows the server message; the dialog stays open and
                        // nothing else changes.
                        if (code != 0) {
                            ToastUtil.show(msg);
                            return;
                        }
                        if (info.length > 0) {
                            Log.e(TAG, "onSuccess: " + info[0]);
                            // This dialog is dismissed before the next one is created, so the old
                            // result is replaced rather than stacked.
                            dismiss();
                            // 跳出开启结果页

                            OpenBoxGiftDetialBean giftDetialBean = JSONObject.parseObject(info[0], OpenBoxGiftDetialBean.class);
                            MySeriousNumEvent event = new MySeriousNumEvent();
                            // ceil_smbx becomes the event's count and ceil_num its ceil_num; the
                            // opening dialog uses them for its remaining-count and box-count
                            // labels.
                            event.setCount(giftDetialBean.getCeil_smbx() + "");
                            event.setCeil_num(giftDetialBean.getCeil_num() + "");

                            EventBus.getDefault().post(event);

                            // After dismiss the fragment may already be detached. In that case the
                            // next result is not shown, but the event above has already been
                            // posted.
                            if (getActivity() == null) {
                                return;
                            }

                            OpenMySeriousTreasureResultFragment giftFragment = new OpenMySeriousTreasureResultFragment();
                            giftFragment.setGiftDetialBean(giftDetialBean);
                            giftFragment.setTc_id(tc_id);
                            giftFragment.show(getActivity().getSupportFragmentManager());

                        }
                    }

                    @Override
                    public void onFinish() {

                    }
                });

    }

    @Override
    public void onClick(View v) {
        // The two ids are tested independently; a click matches at most one of them.
        if (v.getId() == R.id.myserious_treasure_result_button) {
            openBox();
        }

        if (v.getId() == R.id.myserious_treasure_result_close) {
            dismiss();

        }
    }

    @Override
    protected boolean canCancel() {
        return true;
    }
}
