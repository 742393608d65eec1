/*
 * Displays room-wide notifications one at a time in a top banner. showRoomNotify queues each
 * incoming JSON message and picks a splitter by that message's type: 11 or 12 go to the
 * crystal-ball splitter, everything else to the box splitter. Each splitter breaks a message into
 * OpenBoxItemBean entries in a second queue. showNotify shows one entry with an entry animation,
 * and three seconds after the animation ends it hides the banner and shows the next queued entry;
 * isShowNotify keeps displays from overlapping. release empties both queues and hides the banner.
 */
package com.galdaza.live.ui.view;

import android.content.Context;
import android.os.CountDownTimer;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.view.animation.DecelerateInterpolator;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.alibaba.fastjson.JSONObject;
import com.google.android.flexbox.FlexboxLayout;
import com.galdaza.common.glide.ImgLoader;
import com.galdaza.common.views.AbsViewHolder;
import com.galdaza.live.R;
import com.galdaza.live.bean.OpenBoxItemBean;
import com.galdaza.live.utils.AllRoomBoxBeanUtils;

import java.util.List;
import java.util.concurrent.ConcurrentLinkedQueue;

/**
 * 全房间通知
 */

public class LiveAllRoomNotifyViewHolder extends AbsViewHolder {
    private static final String TAG="全局通知飘屏";
    private TextView mTvFromUserName;
    private TextView mTvToUserName;
    private ImageView mImIcon;
    private ImageView mImFromLevel;
    private ImageView mImToLevel;
    private ImageView mImGiftIcon;
    /**
     * Root of the banner; it is visible while an item is displayed and hidden when that item's
     * timer finishes.
     */
    private RelativeLayout mLinearNotify;
    /**
     * Layout used for items of type 1, 12 and 13.
     */
    private FlexboxLayout mLinearSend;
    /**
     * Layout used for items of every other type.
     */
    private FlexboxLayout mLinearOpen;

    private TextView mTvGiftName;
    /**
     * Seven single-character cells plus mTvToUserName hold up to eight characters of the
     * recipient's name, one each; see setToUserName.
     */
    private TextView mTvToUserName1;
    private TextView mTvToUserName2;
    private TextView mTvToUserName3;
    private TextView mTvToUserName4;
    private TextView mTvToUserName5;
    private TextView mTvToUserName6;
    private TextView mTvToUserName7;
    private TextView mTvTreasureName;
    private TextView mTvRoomSend;
    private TextView mTvRoomOpen;

    private TextView mTvSendFromUserName;
    private TextView mTvSendTreasureName;
    private ImageView mImSendLevel;
    private TextView mTvSendGiftName;
    /**
     * Visible for send-layout items of type 1 and 12, hidden for type 13.
     */
    private TextView mOpened;




    public LiveAllRoomNotifyViewHolder(Context context, ViewGroup parentView) {
        super(context, parentView);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.viewholder_all_room_notify;
    }

    @Override
    public void init() {
        mTvFromUserName = findViewById(R.id.live_notify_from_user_name);
        mTvGiftName=findViewById(R.id.live_notify_open_gift_name);
        mTvSendGiftName=findViewById(R.id.live_notify_line_two_gift_name);
        mTvSendTreasureName=findViewById(R.id.live_notify_line_two_treasure_name);
        mTvTreasureName=findViewById(R.id.live_notify_open_treasure_name);

        mTvRoomSend=findViewById(R.id.live_notify_room_name_send);
        mTvRoomOpen=findViewById(R.id.live_notify_room_name_open);

        mTvToUserName = findViewById(R.id.live_notify_to_user_name);
        mTvToUserName1 = findViewById(R.id.live_notify_to_user_name_one);
        mTvToUserName2 = findViewById(R.id.live_notify_to_user_name_two);
        mTvToUserName3 = findViewById(R.id.live_notify_to_user_name_three);
        mTvToUserName4 = findViewById(R.id.live_notify_to_user_name_for);
        mTvToUserName5 = findViewById(R.id.live_notify_to_user_name_fiv);
        mTvToUserName6 = findViewById(R.id.live_notify_to_user_name_six);
        mTvToUserName7 = findViewById(R.id.live_notify_to_user_name_seven);
        mImFromLevel = findViewById(R.id.live_notify_level_from_user);
        mImToLevel = findViewById(R.id.live_notify_level_to_user);
        mImIcon = findViewById(R.id.live_notify_icon);
        mImSendLevel = findViewById(R.id.live_notify_send_level_from_user);
        mTvSendFromUserName = findViewById(R.id.live_notify_send_from_user_name);

        mImGiftIcon = findViewById(R.id.live_notify_gift_icon);

        mLinearSend = findViewById(R.id.live_notify_linear_send);
        mLinearOpen = findViewById(R.id.live_notify_linear_open);
        mLinearNotify = findViewById(R.id.live_top_notify);
        mOpened=findViewById(R.id.live_notify_line_two_out);
    }

    /**
     * 显示全局通知于屏幕上方
     */
    public void showRoomNotify(JSONObject msgInfo) {
        linkedQueue.add(msgInfo);
        // The queue cannot be empty right after add, so the head is always polled here. The type
        // check reads the new message while poll takes the oldest, and these are the same message
        // when nothing was left waiting.
        if (!linkedQueue.isEmpty()) {
            if (msgInfo.getInteger("type")==11||msgInfo.getInteger("type")==12){
                initOpenCrystalBallItem(linkedQueue.poll());
            }else {
                initOpenBoxItem(linkedQueue.poll());
            }
        }
    }

    /**
     * Raw messages waiting to be split; filled by showRoomNotify and drained by the splitters.
     */
    ConcurrentLinkedQueue<JSONObject> linkedQueue = new ConcurrentLinkedQueue<JSONObject>();//全局通知
    /**
     * Individual display items waiting for the banner; showNotify takes one per display cycle.
     */
    ConcurrentLinkedQueue<OpenBoxItemBean> linkedQueue_box_item = new ConcurrentLinkedQueue<OpenBoxItemBean>();//开宝箱队列

    /**
     * 拆开全局通知队列，把宝箱及获得宝箱的对象单独成一条并添加到队列里面
     */
    boolean isBoxComplete=true;
    /**
     * isBoxComplete is false only while a message is being split, and a nested call during that
     * time returns without splitting.
     */
    private void initOpenBoxItem(JSONObject jsonObject) {
        if (isBoxComplete){
            isBoxComplete=false;
            List<OpenBoxItemBean> items = AllRoomBoxBeanUtils.getOpenBoxItem(jsonObject);
            for (int item = 0; item < items.size(); item++) {
                linkedQueue_box_item.add(items.get(item));
                // Each item is queued and shown at once only if the banner is idle. Because
                // showNotify sets isShowNotify, the remaining items wait. For example, a box
                // yielding three items shows the first now, the second about three seconds after
                // the first animation ends, and then the third.
                if (!isShowNotify&&!linkedQueue_box_item.isEmpty()){
                    showNotify(linkedQueue_box_item.poll());
                }
            }
            // The flag is reset before draining so the recursive call can split the next waiting
            // message. Recursion continues until linkedQueue is empty.
            isBoxComplete=true;
            if (!linkedQueue.isEmpty()) {
                initOpenBoxItem(linkedQueue.poll());
            }
        }
    }
    /**
     * 拆开全局通知队列，把水晶球获得的对象单独成一条并添加到队列里面
     */

    private void initOpenCrystalBallItem(JSONObject jsonObject) {
        if (isBoxComplete){
            isBoxComplete=false;
            List<OpenBoxItemBean> items = AllRoomBoxBeanUtils.getCrystalBallItem(jsonObject);
            for (int item = 0; item < items.size(); item++) {
                linkedQueue_box_item.add(items.get(item));
                if (!isShowNotify&&!linkedQueue_box_item.isEmpty()){
                    showNotify(linkedQueue_box_item.poll());
                }
            }
            isBoxComplete=true;
            if (!linkedQueue.isEmpty()) {
                // Messages still waiting are split with getOpenBoxItem, whatever their type.
                initOpenBoxItem(linkedQueue.poll());
            }
        }
    }


    /**
     * True from the start of an item's animation until its timer finishes; both splitters check it
     * before starting a display.
     */
    boolean isShowNotify=false;
    /**
     * 显示从宝箱获得物品的通知
     */
    private void showNotify(OpenBoxItemBean item) {
       int type= item.getType();
       // Types 1, 12 and 13 use the send layout; any other type uses the open layout.
       if (type==1||type==12||type==13){  //单独送出
           mLinearSend.setVisibility(View.VISIBLE);
           mLinearOpen.setVisibility(View.GONE);

           mTvSendFromUserName.setText(item.getName());

           // Types 1 and 12 show the recipient level, the box name and mOpened; type 13 hides the
           // level and box name here.
           if (type<13){
               mImToLevel.setVisibility(View.VISIBLE);
               mTvSendTreasureName.setVisibility(View.VISIBLE);
               mOpened.setVisibility(View.VISIBLE);
               if (getActivity() != null) {
                   ImgLoader.display(getActivity(), item.getToLevel(), mImToLevel);
               }
               mTvSendTreasureName.setText(""+item.getBoxName());
           }else {

               mImToLevel.setVisibility(View.GONE);
               mTvSendTreasureName.setVisibility(View.GONE);
           }
           setToUserName(item.getToName());
           // Type 13 is the only send-layout type reaching this check, so only it hides mOpened.
           if (type>=13){
               mOpened.setVisibility(View.GONE);
           }
           // Renders a leading space, the gift name, " x " and the count, for example " Rose x 3".
           mTvSendGiftName.setText(" "+item.getGiftName()+" x "+item.getGiftCount());

           String avatar = item.getAvatar();
           if (getActivity() != null) {
               ImgLoader.display(getActivity(), item.getLevel(), mImSendLevel);
               ImgLoader.setImageCircleGif(getActivity(), avatar, mImIcon);
               ImgLoader.display(getActivity(), item.getGiftIcon(), mImGiftIcon);
           }
           mTvRoomSend.setText("来自"+item.getRoomName());

       }else {//通过开宝箱获得物品通知
           mLinearSend.setVisibility(View.GONE);
           mLinearOpen.setVisibility(View.VISIBLE);
           mTvGiftName.setText(item.getGiftName());
           mTvFromUserName.setText(item.getName());
           mTvTreasureName.setText(item.getBoxName());
           // The final label is name, " x" and count, for example "Rose x3".
           mTvGiftName.setText(item.getGiftName()+" x"+item.getGiftCount());

           String avatar = item.getAvatar();
           if (getActivity() != null) {
               ImgLoader.display(getActivity(), item.getLevel(), mImFromLevel);
               ImgLoader.setImageCircleGif(getActivity(), avatar, mImIcon);
               ImgLoader.display(getActivity(), item.getGiftIcon(), mImGiftIcon);
           }
           mTvRoomOpen.setText(item.getRoomName());
       }
        // The banner is made visible before the animation starts so that the entry animation can
        // be seen.
        mLinearNotify.setVisibility(View.VISIBLE);

        Animation anim = AnimationUtils.loadAnimation(getActivity(), R.anim.view_in_anim);
        anim.setInterpolator(new DecelerateInterpolator());
        anim.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {
            }

            @Override
            public void onAnimationEnd(Animation animation) {
                // After the entry animation ends, the item stays for 3000 ms. The 1000 ms ticks do
                // nothing; only onFinish acts.
                CountDownTimer countDownTimer = new CountDownTimer(3000, 1000) {
                    @Override
                    public void onTick(long millisUntilFinished) {
                    }
                    @Override
                    public void onFinish() {
                        // The flag is cleared before the next item is taken. If the item queue is
                        // empty, a later splitter call can start a display; otherwise the chain
                        // continues here, one item per cycle.
                        isShowNotify=false;
                        mLinearNotify.setVisibility(View.GONE);
                        if (!linkedQueue_box_item.isEmpty()){
                            showNotify(linkedQueue_box_item.poll());
                        }
                    }
                };
                countDownTimer.start();
            }
            @Override
            public void onAnimationRepeat(Animation animation) {
            }
        });
        // Clearing any running animation lets the new one start from its beginning.
        mLinearNotify.clearAnimation();
        mLinearNotify.startAnimation(anim);
        // Set right after startAnimation. The timer starts only when the animation ends, so the
        // flag is already true for the whole time the item is visible.
        isShowNotify=true;
    }

    @Override
    public void release() {
        // Pending messages and items are dropped. A timer already started still reaches onFinish,
        // which then finds the item queue empty.
        linkedQueue.clear();
        linkedQueue_box_item.clear();
        if (mLinearNotify != null) {
            mLinearNotify.clearAnimation();
            mLinearNotify.setVisibility(View.GONE);
        }
    }

    /**
     * Spreads the first eight characters of the name over eight cells, one character each. All
     * cells are hidden first so that a shorter name leaves no stale characters. For example,
     * "Alice" fills cells one to five and leaves the other three hidden; characters from the ninth
     * on are never shown.
     */
    private void setToUserName(String toUserName) {
        mTvToUserName1.setVisibility(View.GONE);
        mTvToUserName2.setVisibility(View.GONE);
        mTvToUserName3.setVisibility(View.GONE);
        mTvToUserName4.setVisibility(View.GONE);
        mTvToUserName5.setVisibility(View.GONE);
        mTvToUserName6.setVisibility(View.GONE);
        mTvToUserName7.setVisibility(View.GONE);
        mTvToUserName.setVisibility(View.GONE);
        for (int i = 0; i < toUserName.length(); i++) {
            if (i == 0) {
                mTvToUserName1.setText(toUserName.substring(0, 1));
                mTvToUserName1.setVisibility(View.VISIBLE);
            } else if (i == 1) {
                mTvToUserName2.setText(toUserName.substring(1, 2));
                mTvToUserName2.setVisibility(View.VISIBLE);
            } else if (i == 2) {
                mTvToUserName3.setText(toUserName.substring(2, 3));
                mTvToUserName3.setVisibility(View.VISIBLE);
            } else if (i == 3) {
                mTvToUserName4.setText(toUserName.substring(3, 4));
                mTvToUserName4.setVisibility(View.VISIBLE);
            } else if (i == 4) {
                mTvToUserName5.setText(toUserName.substring(4, 5));
                mTvToUserName5.setVisibility(View.VISIBLE);
            } else if (i == 5) {
                mTvToUserName6.setText(toUserName.substring(5, 6));
                mTvToUserName6.setVisibility(View.VISIBLE);
            } else if (i == 6) {
                mTvToUserName7.setText(toUserName.substring(6, 7));
                mTvToUserName7.setVisibility(View.VISIBLE);
            } else if (i == 7) {
                mTvToUserName.setText(toUserName.substring(7, 8));
                mTvToUserName.setVisibility(View.VISIBLE);
            }
        }
    }
}
