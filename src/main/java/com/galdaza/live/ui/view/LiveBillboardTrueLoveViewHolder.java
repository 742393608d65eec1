/*
 * Shows a room's "true love" leaderboard in a refreshable list, with day, week and month buttons
 * and a countdown clock. The refresh view requests rows from the server for the current period in
 * mTimeZone. When rows arrive, the first row's remaining seconds start a main-thread Handler
 * countdown. The countdown pauses when the time label leaves the window and resumes when it
 * returns. Pressing a period button restyles the three buttons, swaps mTimeZone and reloads the
 * list.
 */
package com.galdaza.live.ui.view;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.galdaza.common.adapter.TrueLoveBoardAdapterNew;
import com.galdaza.common.bean.TrueLoveBoardBean;
import com.galdaza.common.custom.RatioGifImageView;
import com.galdaza.common.custom.refresh.RxRefreshView;
import com.galdaza.common.glide.ImgLoader;
import com.galdaza.common.http.HttpCallback;
import com.galdaza.common.utils.RouteUtil;
import com.galdaza.common.utils.ToastUtil;
import com.galdaza.common.views.AbsMainViewHolder;
import com.galdaza.im.utils.DateTimeUtils;
import com.galdaza.live.R;
import com.galdaza.live.bean.RoomBillBoardBean;
import com.galdaza.live.http.LiveHttpUtil;

import io.reactivex.Observable;

import java.util.ArrayList;
import java.util.List;

/**
 * Acts as the adapter's avatar-click listener and as the click listener for the three period
 * buttons.
 */
public class LiveBillboardTrueLoveViewHolder extends AbsMainViewHolder implements TrueLoveBoardAdapterNew.OnClickListener, View.OnClickListener {
    private static final String TAG = "LiveBillboardTrueLove";
    /**
     * Bound to the main looper so the countdown Runnable can update the time label directly.
     */
    private Handler mHandler;
    private final String roomId;
    private TextView tvTime;
    private Button rdDay;
    private Button rdWeek;
    private Button rdMonth;
    private static final String type_day = "day";
    private static final String type_week = "week";
    private static final String type_month = "month";
    /**
     * Holds the period for both the leaderboard request and the countdown text formatter; it
     * starts as week until a button is pressed.
     */
    private String mTimeZone = type_week;
    /**
     * Passed as the list-type argument when requesting the viewer's own ranking for this board.
     */
    private static final int TYPE_LOVE_LIST = 3;

    //倒计时剩余秒数
    private long timeRemainingInSeconds;

    private static final int ONE_SECOND = 1000;
    private RxRefreshView<TrueLoveBoardBean> mRefreshView;
    private TrueLoveBoardAdapterNew adapter;
    private ImageView ivClock;

    /**
     * The room id is kept final because every leaderboard and ranking request for this holder is
     * scoped to it.
     */
    public LiveBillboardTrueLoveViewHolder(Context context, ViewGroup parentView, String touid, String roomId) {
        super(context, parentView, touid);
        Log.e(TAG, "LiveBillboardViewHolder: ");
        this.roomId = roomId;
        mHandler = new Handler(Looper.getMainLooper());
    }


    @Override
    protected int getLayoutId() {
        return R.layout.room_bill_board;
    }

    /**
     * Binds the views, sets up a vertical list over listBeans and registers the data listener;
     * nothing is fetched here, since loading starts in loadData or a period click.
     */
    @Override
    public void init() {
        Log.e(TAG, "init: ");
        mRefreshView = findViewById(R.id.refreshView);
        RxRefreshView.ReclyViewSetting setting =
                RxRefreshView.ReclyViewSetting.createLinearSetting(mContext, RecyclerView.VERTICAL);
        mRefreshView.setReclyViewSetting(setting);
        adapter = new TrueLoveBoardAdapterNew(listBeans);
        adapter.setOnClickListener(this);
        mRefreshView.setAdapter(adapter);

        tvTime = findViewById(R.id.tv_time);
        // Ticks are dropped on detach, so the count does not advance while the label is off
        // screen; on reattach it continues from the stored value rather than from elapsed real
        // time.
        tvTime.addOnAttachStateChangeListener(new View.OnAttachStateChangeListener() {
            @Override
            public void onViewAttachedToWindow(View v) {
                // Resumes only if time remains and the label was not hidden by an empty or failed
                // load; stopTimer first prevents a second pending tick from doubling the rate.
                if (timeRemainingInSeconds > 0 && tvTime.getVisibility() == View.VISIBLE) {
                    stopTimer();
                    mHandler.postDelayed(mTimeCount, ONE_SECOND);
                }
            }

            @Override
            public void onViewDetachedFromWindow(View v) {
                stopTimer();
            }
        });
        ivClock = findViewById(R.id.iv_clock);
        rdDay = findViewById(R.id.framgent_charm_tv_day);
        rdWeek = findViewById(R.id.framgent_charm_tv_week);
        rdMonth = findViewById(R.id.framgent_charm_month);
        rdDay.setOnClickListener(this);
        rdWeek.setOnClickListener(this);
        rdMonth.setOnClickListener(this);

        // The page argument is ignored, so every load, including paging, asks for the whole list
        // of the current period.
        mRefreshView.setDataListner(new RxRefreshView.DataListner<TrueLoveBoardBean>() {
            @Override
            public Observable<List<TrueLoveBoardBean>> loadData(int p) {
                return getLiveTrueLove(mTimeZone);
            }

            @Override
            public void compelete(List<TrueLoveBoardBean> data) {

                // Only the first row's remaining seconds drive the clock; an empty period hides
                // the clock and label instead of showing a stale count.
                if (!data.isEmpty()) {
                    TrueLoveBoardBean trueLoveBoardBean = data.get(0);
                    startTimer(trueLoveBoardBean.getSecondsRemaining());
                } else {
                    stopTimer();
                    tvTime.setVisibility(View.GONE);
                    ivClock.setVisibility(View.GONE);
                }
            }

            @Override
            public void error(Throwable e) {
                // On failure the countdown stops and the server's error message is shown before
                // the clock is hidden.
                stopTimer();
                ToastUtil.show(e.getMessage());
                tvTime.setVisibility(View.GONE);
                ivClock.setVisibility(View.GONE);
            }
        });
    }

    /**
     * The adapter is built on this list, and the refresh view fills it.
     */
    private final List<TrueLoveBoardBean> listBeans = new ArrayList<>();

    private Observable<List<TrueLoveBoardBean>> getLiveTrueLove(String type) {
        return LiveHttpUtil.getLiveTrueLoveNew(roomId, type);
    }

    /**
     * Starts the first fetch through the refresh view, which calls loadData(p) on the listener set
     * up in init.
     */
    @Override
    public void loadData() {
        super.loadData();
        mRefreshView.initData();
    }

    @Override
    public void onLeftIconClick(String uid) {
        RouteUtil.forwardUserHome(uid);
    }

    @Override
    public void onRightIconClick(String uid) {
        RouteUtil.forwardUserHome(uid);
    }


    @SuppressWarnings("SameParameterValue")
    private void getMyRankingInfo(String type) {
        LiveHttpUtil.getMyRankingInfo(roomId, type, TYPE_LOVE_LIST, new HttpCallback() {
            @Override
            public void onSuccess(int code, String msg, String[] info) {
                if (code == 0 && info.length > 0) {
                    RoomBillBoardBean bean = new Gson().fromJson(info[0], RoomBillBoardBean.class);
                }
            }
        });
    }

    /**
     * Each branch marks one button selected with the select background and resets the other two,
     * then reloads the list for the new period.
     */
    @Override
    public void onClick(View v) {

        if (v.getId() == R.id.framgent_charm_tv_day) {
            rdDay.setBackgroundResource(R.drawable.select);
            rdDay.setSelected(true);
            rdWeek.setBackgroundResource(R.drawable.board_charm_unselect_bg);
            rdWeek.setSelected(false);
            rdMonth.setBackgroundResource(R.drawable.board_charm_unselect_bg);
            rdMonth.setSelected(false);
            mTimeZone = type_day;
            mRefreshView.initData();
        } else if (v.getId() == R.id.framgent_charm_tv_week) {
            rdDay.setBackgroundResource(R.drawable.board_charm_unselect_bg);
            rdDay.setSelected(false);
            rdWeek.setBackgroundResource(R.drawable.select);
            rdWeek.setSelected(true);
            rdMonth.setBackgroundResource(R.drawable.board_charm_unselect_bg);
            rdMonth.setSelected(false);
            mTimeZone = type_week;
            mRefreshView.initData();
        } else if (v.getId() == R.id.framgent_charm_month) {

            rdDay.setBackgroundResource(R.drawable.board_charm_unselect_bg);
            rdDay.setSelected(false);
            rdWeek.setBackgroundResource(R.drawable.board_charm_unselect_bg);
            rdWeek.setSelected(false);
            rdMonth.setBackgroundResource(R.drawable.select);
            rdMonth.setSelected(true);
            mTimeZone = type_month;
            mRefreshView.initData();
        }
    }


    private void updateMyRankingUI(RoomBillBoardBean bean) {
        ConstraintLayout layoutMyRanking = findViewById(R.id.layout_my_ranking);
        TextView tvUserName = findViewById(R.id.tv_user_name);
        tvUserName.setText(bean.getUser_nickname());
        RatioGifImageView imgAvatar = findViewById(R.id.img_avatar);
        String avatar = bean.getAvatar();
        if (!avatar.isEmpty()) {
            if (bean.getAvatar().endsWith(".gif")) {
                ImgLoader.setImageGifCorner(mContext, avatar, imgAvatar);
            } else {
                ImgLoader.setImageCircle(mContext, avatar, imgAvatar);
            }
        }
        TextView tvUserFavorite = findViewById(R.id.tv_user_favorite);
        ImageView tvUserHeart = findViewById(R.id.iv_user_heart);
        tvUserFavorite.setText(bean.getTotals());
        tvUserHeart.setVisibility(View.VISIBLE);
        String rankingInfo = "排名 30+    距上一名还差" + bean.getTotalsCeil();
        TextView tvUserInfo = findViewById(R.id.tv_user_info);
        tvUserInfo.setText(rankingInfo);
        layoutMyRanking.setVisibility(View.VISIBLE);
    }

    /**
     * Clearing any pending tick first keeps a single countdown running when loads overlap or the
     * period changes.
     */
    private void startTimer(long totalSeconds) {
        stopTimer();
        tvTime.setVisibility(View.VISIBLE);
        ivClock.setVisibility(View.VISIBLE);
        timeRemainingInSeconds = totalSeconds;
        // Posted without a delay, so the first tick runs at once and shows totalSeconds minus one.
        mHandler.post(mTimeCount);
    }

    /**
     * Decrements before drawing: with 3 seconds the label shows 2, 1 and 0 one second apart, and
     * the next tick goes to -1 and stops.
     */
    private final Runnable mTimeCount = new Runnable() {
        @Override
        public void run() {
            // 在这里更新UI
            timeRemainingInSeconds--;
            // Re-posts itself every second while the value is zero or more, so the loop ends only
            // here or through stopTimer.
            if (timeRemainingInSeconds >= 0) {
                tvTime.setText(DateTimeUtils.getTimeStringFromMilliseconds(timeRemainingInSeconds, mTimeZone));
                mHandler.postDelayed(this, ONE_SECOND);
            } else {
                stopTimer();
            }
        }
    };

    /**
     * Removes only pending posts of mTimeCount, leaving timeRemainingInSeconds unchanged so a
     * reattach can resume.
     */
    private void stopTimer() {
        mHandler.removeCallbacks(mTimeCount);
    }
}
