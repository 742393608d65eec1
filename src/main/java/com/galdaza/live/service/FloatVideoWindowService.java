/*
 * Shows a draggable overlay window above other apps, with a rotating circular avatar, a title and
 * a close button. onCreate registers with EventBus and attaches the inflated view. onBind then
 * reads the intent extras and wires the views through initFloating, so it relies on the view
 * created earlier. The static CommonAppConfig.isShowFloatWindow flag is set while the view is
 * attached and cleared on teardown. removeFloatingLayout does the teardown from three paths: the
 * sticky "closeService" event, the close button and onDestroy. Home-key events hide or show the
 * view without detaching it.
 */
package com.galdaza.live.service;

import android.app.Service;
import android.content.Intent;
import android.graphics.PixelFormat;
import android.os.Binder;
import android.os.Build;
import android.os.CountDownTimer;
import android.os.IBinder;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.view.animation.LinearInterpolator;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CircleCrop;
import com.bumptech.glide.request.RequestOptions;
import com.galdaza.common.CommonAppConfig;
import com.galdaza.common.bean.LiveBean;
import com.galdaza.common.bean.LoginExitEvent;
import com.galdaza.common.event.CloseUserHomeEvent;
import com.galdaza.common.event.HomeKeyStatusEvent;
import com.galdaza.common.utils.RouteUtil;
import com.galdaza.common.utils.ToastUtil;
import com.galdaza.live.R;
import com.galdaza.live.bean.LiveRoomChangeEvent;
import com.galdaza.live.event.ExitChatEvent;
import com.galdaza.live.utils.DoubleClickUtils;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class FloatVideoWindowService extends Service {
    private static final String TAG = "FloatVideoWindowService";

    private View mFloatingLayout;
    private WindowManager mWindowManager;
    private LayoutInflater inflater;
    private WindowManager.LayoutParams wmParams;
    /**
     * Holds -1 when the binding intent has no "type" extra, and then taps on the icon or title do
     * not open the live room.
     */
    private int type;
    private String head_icon;
    private String live_name;
    /**
     * The mTouch fields are raw screen positions, reset after each move so every delta is
     * incremental. mStart and mStop are view-local positions of the down and up events, used only
     * to decide whether the touch was a drag.
     */
    private int mTouchStartX, mTouchStartY, mTouchCurrentX, mTouchCurrentY;
    private int mStartX, mStartY, mStopX, mStopY;
    private boolean isMove;
    private String roomType;
    RelativeLayout mLinear;
    private LiveBean mLiveBean;
    private MyCountDownTimer myCountDownTimer;
    @Override
    public void onCreate() {
        super.onCreate();
        // Guarded because EventBus throws if the same subscriber is registered twice.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
         myCountDownTimer  = new MyCountDownTimer(2500, 1000);
        myCountDownTimer.start();
        initWindow();

    }

    @Override
    public IBinder onBind(Intent intent) {
        Log.e("悬浮service", "onBind----------");
         // Each extra is stored in a field for the click handlers built by initFloating below, so
         // they must be read before that call.
         type = intent.getIntExtra("type", -1);
         head_icon = intent.getStringExtra("head_icon");
         live_name = intent.getStringExtra("live_name");
        roomType = intent.getStringExtra("roomType");
        mLiveBean = intent.getParcelableExtra("livebean");
        initFloating();
        return new MyBinder();
    }

    /**
     * Being sticky, the most recent String event is also delivered at registration, not only
     * events posted afterwards; any message other than "closeService" is ignored.
     */
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void onBackActivityExitEvent(String message) {
        if (message.equals("closeService")) {
            removeFloatingLayout();
        }
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        return super.onStartCommand(intent, flags, startId);
    }

    @Override
    public void onDestroy() {
        // The overlay view is detached here as well, in case "closeService" or the close button
        // never ran.
        removeFloatingLayout();
        super.onDestroy();
        Log.e("悬浮service", "onDestroy: mFloatingLayout:" + mFloatingLayout);
    }

    /**
     * The getParent check lets this run more than once, for example from the close button and
     * again from onDestroy, without calling removeView on a detached view, which the window
     * manager rejects.
     */
    private void removeFloatingLayout() {
        Log.e("悬浮service", "removeFloatingLayout()");
        if (mWindowManager != null && mFloatingLayout != null && mFloatingLayout.getParent() != null) {
            mWindowManager.removeView(mFloatingLayout);
            Log.e("悬浮service", "removeView()");
        }
        CommonAppConfig.isShowFloatWindow = false;
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
    }

    private void initWindow() {
        mWindowManager = (WindowManager) getSystemService(WINDOW_SERVICE);
        wmParams = createWindowParams();
        //设置效果为背景透明.
        wmParams.format = PixelFormat.RGBA_8888;
        //重力
        wmParams.gravity = Gravity.LEFT | Gravity.TOP;
        // The window asks for x equal to the display width and y 500 px above the bottom, measured
        // from the top-left. On a 1080x2340 display that is x=1080, y=1840.
        wmParams.x = mWindowManager.getDefaultDisplay().getWidth();
        wmParams.y = mWindowManager.getDefaultDisplay().getHeight() - 500;


        inflater = LayoutInflater.from(getApplicationContext());
        mFloatingLayout = inflater.inflate(R.layout.float_video, null);
        // If addView throws BadTokenException, the user is asked to grant the overlay permission
        // and ExitChatEvent is posted. The view stays inflated but detached, so later getParent
        // checks see null and isShowFloatWindow is set false.
        try {
            mWindowManager.addView(mFloatingLayout, wmParams);
        } catch (WindowManager.BadTokenException e) {
            ToastUtil.show("未授予App悬浮框权限，请到应用权限管理中开启后才可使用");
            EventBus.getDefault().post(new ExitChatEvent());

        }
    }

    private WindowManager.LayoutParams createWindowParams() {
        wmParams = new WindowManager.LayoutParams();
        // From API 26 apps must use TYPE_APPLICATION_OVERLAY for such windows; older releases use
        // TYPE_PHONE.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            wmParams.type = WindowManager.LayoutParams.TYPE_APPLICATION_OVERLAY;
        } else {
            wmParams.type = WindowManager.LayoutParams.TYPE_PHONE;
        }
        wmParams.flags = 327976;
        wmParams.width = WindowManager.LayoutParams.WRAP_CONTENT;
        wmParams.height = WindowManager.LayoutParams.WRAP_CONTENT;
        return wmParams;
    }

    private void initFloating() {
        // Rebuilds the window if no view has been inflated yet, so the findViewById calls below
        // have a layout to search.
        if (mFloatingLayout == null) {
            initWindow();
        }
        Log.e("悬浮service", "initFloating: ");
        ImageView mImIcon = mFloatingLayout.findViewById(R.id.float_icon);
        TextView mTvTitle = mFloatingLayout.findViewById(R.id.float_name);
        mLinear = mFloatingLayout.findViewById(R.id.float_video_parent);
        ImageView closeButton = mFloatingLayout.findViewById(R.id.float_close);


        Glide.with(this).load(head_icon).apply(RequestOptions.bitmapTransform(new CircleCrop())).into(mImIcon);
        mTvTitle.setText(live_name);


        Animation rotate = AnimationUtils.loadAnimation(this, R.anim.float_live_round);
        LinearInterpolator linearInterpolator = new LinearInterpolator();
        //设置匀速旋转
        rotate.setInterpolator(linearInterpolator);
        mImIcon.setAnimation(rotate);

        // Set true here when the view is attached. Cleared by removeFloatingLayout and by the close button.
        CommonAppConfig.isShowFloatWindow = mFloatingLayout.getParent() != null;

        // The empty click listener makes mLinear clickable. Because the drag listener returns
        // false on DOWN, the view's own touch handling then accepts the gesture, so the following
        // MOVE and UP events still reach FloatingListener.
        mLinear.setOnTouchListener(new FloatingListener());
        mLinear.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
            }
        });
        mImIcon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Both views are made unclickable first and made clickable again only when this
                // tap is not within 1500 ms of the previous one. A rapid repeat returns early and
                // leaves them unclickable.
                mImIcon.setClickable(false);
                mTvTitle.setClickable(false);
                if (DoubleClickUtils.isDoubleClick(1500)) {
                    return;
                } else {
                    mImIcon.setClickable(true);
                    mTvTitle.setClickable(true);
                }
                mImIcon.clearAnimation();
                // When a type was passed in, this opens the audience screen for roomType. If the
                // user-home flag is set, it also posts CloseUserHomeEvent and clears the flag.
                if (type > -1) {
                    Log.e("悬浮service", "onClick: " + type);
                    RouteUtil.forwardLiveAudience(false, roomType);
                    if (CommonAppConfig.isUserInfo) {
                        EventBus.getDefault().post(new CloseUserHomeEvent());
                        CommonAppConfig.isUserInfo = false;
                    }

                }
            }
        });

        // Repeats the icon handler step for step, so a change to one needs the same change in the
        // other.
        mTvTitle.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mImIcon.setClickable(false);
                mTvTitle.setClickable(false);
                if (DoubleClickUtils.isDoubleClick(1500)) {
                    return;
                } else {
                    mImIcon.setClickable(true);
                    mTvTitle.setClickable(true);
                }
                mImIcon.clearAnimation();
                if (type > -1) {
                    Log.e("悬浮service", "onClick: " + type);
                    RouteUtil.forwardLiveAudience(false, roomType);
                    if (CommonAppConfig.isUserInfo) {
                        EventBus.getDefault().post(new CloseUserHomeEvent());
                        CommonAppConfig.isUserInfo = false;
                    }

                }
            }
        });

        closeButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A close tap within 1500 ms of the previous one only shows a toast.
                if (DoubleClickUtils.isDoubleClick(1500)) {
                    ToastUtil.show("放慢你的手速");
                    return;
                }
                // A positive TEAMID, checked first, or else a positive TEAMIDGame, keeps the
                // overlay and posts LiveRoomChangeEvent carrying the bound LiveBean. Only when
                // both are 0 or below is the overlay removed and LoginExitEvent posted.
                if (CommonAppConfig.TEAMID > 0){
                    LiveRoomChangeEvent liveRoomChangeEvent=new LiveRoomChangeEvent();
                    liveRoomChangeEvent.setLiveBean(mLiveBean);
                    EventBus.getDefault().post(liveRoomChangeEvent);
                }else if (CommonAppConfig.TEAMIDGame > 0){
                    LiveRoomChangeEvent liveRoomChangeEvent=new LiveRoomChangeEvent();
                    liveRoomChangeEvent.setLiveBean(mLiveBean);
                    EventBus.getDefault().post(liveRoomChangeEvent);
                }else {
                    CommonAppConfig.isShowFloatWindow = false;
                    mImIcon.clearAnimation();
                    removeFloatingLayout();
                    EventBus.getDefault().post(new LoginExitEvent());
                }
            }
        });

    }

    /**
     * Drags move the window by the change in raw screen position. A touch counts as a click unless
     * its view-local position moved between down and up.
     */
    private class FloatingListener implements View.OnTouchListener {
        @Override
        public boolean onTouch(View v, MotionEvent event) {
            int action = event.getAction();
            switch (action) {
                case MotionEvent.ACTION_DOWN:
                    isMove = false;
                    mTouchStartX = (int) event.getRawX();
                    mTouchStartY = (int) event.getRawY();
                    mStartX = (int) event.getX();
                    mStartY = (int) event.getY();
                    break;

                case MotionEvent.ACTION_MOVE:
                    mTouchCurrentX = (int) event.getRawX();
                    mTouchCurrentY = (int) event.getRawY();
                    // Worked example: the raw start x is 100 and a move reports 130, so wmParams.x
                    // grows by 30. The start then becomes 130, so a next move at 135 adds only 5.
                    wmParams.x += mTouchCurrentX - mTouchStartX;
                    wmParams.y += mTouchCurrentY - mTouchStartY;
                    mWindowManager.updateViewLayout(mFloatingLayout, wmParams);

                    mTouchStartX = mTouchCurrentX;
                    mTouchStartY = mTouchCurrentY;
                    break;
                // isMove is reset on DOWN and set only here, so DOWN and MOVE return false. The
                // result depends on this UP test: with down at local (40,20) and up at (40,21),
                // the difference of 1 px makes isMove true and the event is consumed.
                case MotionEvent.ACTION_UP:
                    mStopX = (int) event.getX();
                    mStopY = (int) event.getY();
                    if (Math.abs(mStartX - mStopX) >= 1 || Math.abs(mStartY - mStopY) >= 1) {
                        isMove = true;
                    }
                    break;
            }
            return isMove;  //拖动过时消费事件，否则交给点击监听
        }
    }

    /**
     * Returned by onBind, so a bound client can reach this service instance directly.
     */
    public class MyBinder extends Binder {
        public FloatVideoWindowService getService() {
            return FloatVideoWindowService.this;
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void homeKeyStatusEvent(HomeKeyStatusEvent event) {
        Log.e(TAG, "homeKeyStatusEvent: "+event.isBackGround());
        if (mFloatingLayout!=null){
            if (event.isBackGround()){
                mFloatingLayout.setVisibility(View.GONE);
            }else {
                mFloatingLayout.setVisibility(View.VISIBLE);
            }
        }
    }


    public class MyCountDownTimer extends CountDownTimer {

        public MyCountDownTimer(long millisInFuture, long countDownInterval) {
            super(millisInFuture, countDownInterval);
        }

        @Override
        public void onTick(long millisUntilFinished) {

        }

        @Override
        public void onFinish() {
        }
    }



}
