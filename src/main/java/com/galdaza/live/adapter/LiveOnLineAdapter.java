/*
 * Fills each row of an online-user list through BaseRecyclerAdapter, which takes the row layout
 * from getLayoutId and calls convert for each item. A row shows a rank number, with gradient
 * colors for the top three, plus the avatar, name, level image, mic-status badge, role tag and a
 * reward button. The reward button's visibility is settled in two passes, and the second pass
 * decides the final state. Tapping reward opens a LiveGiftPackDialogFragment targeted at that user
 * through this activity's fragment manager, then posts a ClossRoomDialogEvent on the default
 * EventBus.
 */
package com.galdaza.live.adapter;

import android.util.Log;
import android.view.View;

import androidx.fragment.app.FragmentActivity;

import com.galdaza.common.CommonAppConfig;
import com.galdaza.common.adapter.base.BaseReclyViewHolder;
import com.galdaza.common.adapter.base.BaseRecyclerAdapter;
import com.galdaza.common.bean.UserBean;
import com.galdaza.live.R;
import com.galdaza.live.event.ClossRoomDialogEvent;
import com.galdaza.live.ui.dialog.LiveGiftPackDialogFragment;
import com.galdaza.live.ui.view.GradientTextView;

import java.util.List;

import org.greenrobot.eventbus.EventBus;

/**
 * 直播间在线列表 tab
 */
public class LiveOnLineAdapter extends BaseRecyclerAdapter<UserBean, BaseReclyViewHolder> {
    /**
     * Needed only for its support fragment manager when showing the gift dialog.
     */
    final private FragmentActivity  activity;
    public LiveOnLineAdapter(FragmentActivity activity, List<UserBean> data) {
        super(data);
        this.activity = activity;
    }

    @Override
    public int getLayoutId() {
        return R.layout.item_recly_live_online;
    }

    @Override
    protected void convert(BaseReclyViewHolder h, UserBean item) {
        // Layout position is 0-based, so the displayed rank is this value plus one.
        int layoutPosition = h.getLayoutPosition();
        GradientTextView tvNumber = h.getView(R.id.tv_serial_number);

        tvNumber.setText(String.valueOf(layoutPosition + 1));

        // Every branch sets both gradient ends and the text size, so a recycled row never keeps
        // top-three styling. For example, position 0 gets the first-place colors at size 16, and
        // position 3 gets white at size 12.
        if (layoutPosition + 1 == 1) {

            tvNumber.setStartColorRes(R.color.first_light);
            tvNumber.setEndColorRes(R.color.first_dark);
            tvNumber.setTextSize(16);

        } else if (layoutPosition + 1 == 2) {
            tvNumber.setStartColorRes(R.color.second_light);
            tvNumber.setEndColorRes(R.color.second_dark);
            tvNumber.setTextSize(16);

        } else if (layoutPosition + 1 == 3) {
            tvNumber.setStartColorRes(R.color.third_light);
            tvNumber.setEndColorRes(R.color.third_dark);
            tvNumber.setTextSize(16);
        } else {
            tvNumber.setStartColorRes(R.color.white);
            tvNumber.setEndColorRes(R.color.white);
            tvNumber.setTextSize(12);
        }
        //头像
        if (item.getAvatar().toLowerCase().endsWith(".gif")) {
            h.setImageGif(item.getAvatar() , R.id.img_avator);
        } else {
            h.setImageCircle(item.getAvatar() , R.id.img_avator);
        }
        h.setText(R.id.tv_name, item.getUserNiceName());

        h.setText(R.id.tv_reward, R.string.reward);
        Log.e(TAG, "convert: getLevel" +  item.getUser_type());
        h.setImageUrl(item.getLevel_picture(),R.id.im_level);
        // The level image is hidden only for user_type 5.
        h.setVisible(R.id.im_level,item.getUser_type() != 5);
        // status 1 and 3 are shown as on the mic, with different borders
        switch (item.getStatus()){
            // Statuses 0 and 2 hide both the badge and reward, and any unlisted status shows
            // reward without a badge. The reward visibility chosen in this switch is always
            // overwritten further down.
            case 0:
                h.setVisible(R.id.tv_sit_type, false);
                h.setVisible(R.id.tv_reward, false);
                break;
            case 1:
                h.setVisible(R.id.tv_sit_type, true);
                h.setVisible(R.id.tv_reward, true);
                h.setText(R.id.tv_sit_type, "在麦上");
                h.setBackgroundRes(R.id.tv_sit_type, R.drawable.bg_text_stroke_border_green);
                break;
            case 3:
                h.setVisible(R.id.tv_reward, true);
                h.setVisible(R.id.tv_sit_type, true);
                h.setText(R.id.tv_sit_type, "在麦上");
                h.setBackgroundRes(R.id.tv_sit_type, R.drawable.bg_text_stroke_border_red);
                break;
            case 2:
                h.setVisible(R.id.tv_sit_type, false);
                h.setVisible(R.id.tv_reward, false);
                break;
            default:
                h.setVisible(R.id.tv_sit_type, false);
                h.setVisible(R.id.tv_reward, true);
        }
        // Only user_type 1 gets the violet tag and avatar frame; every other type, 5 included,
        // gets the orange ones.
        if(item.getUser_type() == 1){
            h.setText(R.id.tv_user_type, "老板");
            h.setBackgroundRes(R.id.img_avator, R.drawable.bg_violet_round_avatar);
            h.setBackgroundRes(R.id.tv_user_type, R.drawable.bg_text_solid_border_violet);
        }else {
            h.setText(R.id.tv_user_type, "主持");
            h.setBackgroundRes(R.id.img_avator, R.drawable.bg_orange_round_avatar);
            h.setBackgroundRes(R.id.tv_user_type, R.drawable.bg_text_solid_border_orange);
        }
        // This runs after the status switch, so it alone decides whether reward shows: hidden for
        // the signed-in user or user_type 5, shown otherwise. For example, status 0 with another
        // user of type 1 ends up visible.
        h.setVisible(R.id.tv_reward, !(item.getId().equals(CommonAppConfig.getInstance().getUserBean().getId()) || (item.getUser_type() == 5)));
        //打赏
        h.setOnClickListener(R.id.tv_reward, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A fresh dialog is built on each tap, with the clicked user's id passed as both
                // show id and selected uid.
                LiveGiftPackDialogFragment chatGiftDialogFragment = new LiveGiftPackDialogFragment(null);
                chatGiftDialogFragment.setShowId(item.getId());
                chatGiftDialogFragment.setSelcectUid(item.getId());
                chatGiftDialogFragment.setUserbean(item);
                Log.e("LiveDebug","chatGiftDialogFragment: " +  item.getId());
                chatGiftDialogFragment.show(activity.getSupportFragmentManager());
                // Posted after show is called on the dialog.
                EventBus.getDefault().post(new ClossRoomDialogEvent());
            }
        });
    }
}
