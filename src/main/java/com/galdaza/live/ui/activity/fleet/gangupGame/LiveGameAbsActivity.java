/*
 * Base activity for a fleet game room that hosts two view holders. The small mw holder is shown in
 * getMwView, and the game holder fills getGameGroupView. Subclasses supply the layout, the room
 * data and both containers. onCreate only inflates the layout, and nothing is built until a
 * subclass calls main and then loadGame. loadGame hands the mw holder to the game holder, so it
 * only gets a non-null one after main has run. Each holder is created at most once and
 * unsubscribed from the lifecycle in onDestroy.
 */
package com.galdaza.live.ui.activity.fleet.gangupGame;

import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.FrameLayout;

import com.gyf.immersionbar.ImmersionBar;
import com.trello.rxlifecycle2.components.support.RxAppCompatActivity;
import com.galdaza.common.bean.LiveBean;
import com.galdaza.live.R;
import com.galdaza.live.business.live.presenter.LivePresenter;
import com.galdaza.live.ui.view.LiveGameFleetMwViewHolder;
import com.galdaza.live.ui.view.LiveGameFleetViewHolder;

/**
 * 车队游戏房间
 */

public abstract class LiveGameAbsActivity extends RxAppCompatActivity {
    /**
     * 顶部游戏lv
     */
    private LiveGameFleetMwViewHolder mwViewHolder;
    /**
     * 游戏中的lv
     */
    private LiveGameFleetViewHolder gameFleetViewHolder;

    protected LivePresenter mLivePresenter;
    /**
     * A fixed log tag shared by the debug lines in main.
     */
    protected final String TAG = "车队游戏小房间";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        int layoutId = getLayoutId();
        setContentView(layoutId);
    }

    /**
     * Without room data the page cannot build its seat list, so it finishes and returns early.
     * Every later step can assume getData() is non-null.
     */
    protected void main(LiveGameFleetMwViewHolder.GameFleetMwDataChangeListener listener, int maxNumber) {
        LiveBean data = getData();
        if (data == null) {
            Log.d(TAG, "finish:" + (data == null));
            finish();
            return;
        }
        if (getMwView() != null) {
            getMwView().setVisibility(View.VISIBLE);

            // The null guard makes repeated calls only re-show the container. The holder, its
            // maxNumber slots and its data are fixed by the first call. For example, main(l, 5)
            // followed by main(l, 8) keeps 5.
            if (mwViewHolder == null) {
                Log.d(TAG, "LiveGameFleetMwViewHolder:" + "maxNumber" + maxNumber);
                // The holder must be attached before createMaxList and setLiveData, and lifecycle
                // subscription comes last.
                mwViewHolder = new LiveGameFleetMwViewHolder(this, getMwView(), listener);
                mwViewHolder.addToParent();
                mwViewHolder.createMaxList(maxNumber);
                mwViewHolder.setLiveData(data);
                mwViewHolder.subscribeActivityLifeCycle();
            }
        }
    }

    /**
     * This reads getUid and getTeam_id without a null check. Running main first guarantees the
     * data exists, because main finishes the page otherwise.
     */
    protected void loadGame(Boolean isOpenHeadPhone, String gameLocalCode, Long gameId, int captureType) {
        if (getGameGroupView() != null) {
            if (gameFleetViewHolder == null) {
                gameFleetViewHolder = new LiveGameFleetViewHolder(
                        this
                        , getGameGroupView()
                        , getMwViewHolder()
                        , getGameStateListener()
                        , isOpenHeadPhone
                        , getData().getUid()
                        , getData().getTeam_id()
                        , gameLocalCode
                        , gameId
                        ,captureType);
                gameFleetViewHolder.addToParent();
                // The team id is passed both to the constructor and through setTeamId, from the
                // same getData() value.
                gameFleetViewHolder.setTeamId(getData().getTeam_id());
                gameFleetViewHolder.subscribeActivityLifeCycle();
            }
        }
    }

    protected abstract onFleetGameStateListener getGameStateListener();

    protected abstract int getLayoutId();

    protected abstract LiveBean getData();

    /**
     * 获取小窗口存放处
     */
    protected abstract FrameLayout getMwView();

    /**
     * 获取大窗口存放处
     */
    protected abstract FrameLayout getGameGroupView();

    /**
     * Resets any earlier bar settings, then makes the status bar transparent and uses the given
     * view as its placeholder. When the device shows a navigation bar, a second init turns on the
     * keyboard option.
     */
    protected void setImmersionBar(View view) {

        if (view != null) {
            ImmersionBar.with(this)
                    .reset();
            ImmersionBar.with(this).statusBarColor(R.color.transparent).statusBarView(view).init();
        }
        if (ImmersionBar.hasNavigationBar(this)) {
            ImmersionBar.with(this)
                    .keyboardEnable(true)
                    .init();
        }
    }

    public LiveGameFleetMwViewHolder getMwViewHolder() {
        return mwViewHolder;
    }

    public LiveGameFleetViewHolder getGameFleetViewHolder() {
        return gameFleetViewHolder;
    }

    /**
     * Ids that are not in the current layout are ignored silently instead of throwing.
     */
    public void setOnClickListener(int id, View.OnClickListener listener) {
        View view = findViewById(id);
        if (view != null) {
            view.setOnClickListener(listener);
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Only the mw holder reference is cleared here. The game holder is unsubscribed but kept,
        // so getGameFleetViewHolder can still return it after destroy.
        if (mwViewHolder != null) {
            mwViewHolder.unSubscribeActivityLifeCycle();
            mwViewHolder = null;
        }
        if (gameFleetViewHolder != null) {
            gameFleetViewHolder.unSubscribeActivityLifeCycle();
        }
    }

}
