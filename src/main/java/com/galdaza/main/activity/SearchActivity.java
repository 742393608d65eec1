/*
 * Runs a search screen: typed, submitted or history-picked keywords become paged search requests
 * whose results fill a refresh list, with matched skills and rooms shown as a header on the first
 * page. Typing is debounced through a handler that calls search() after 500 ms without further
 * changes. Past keywords are kept as one comma-joined preference string, loaded into an in-memory
 * list and shown in a flow layout while no key is active. Tapping a room first leaves or dissolves
 * any current fleet (regular or game) through chained HTTP callbacks, then closes the current live
 * and enters the chosen room.
 */
package com.galdaza.main.activity;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.os.Message;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.galdaza.common.CommonAppConfig;
import com.galdaza.common.activity.AbsActivity;
import com.galdaza.common.adapter.RefreshAdapter;
import com.galdaza.common.bean.LiveBean;
import com.galdaza.common.bean.LoginExitEvent;
import com.galdaza.common.bean.UserBean;
import com.galdaza.common.custom.CommonRefreshView;
import com.galdaza.common.http.HttpCallback;
import com.galdaza.common.utils.DialogUitl;
import com.galdaza.common.utils.RouteUtil;
import com.galdaza.common.utils.SpUtil;
import com.galdaza.common.utils.ToastUtil;
import com.galdaza.live.http.LiveHttpUtil;
import com.galdaza.main.FlowLayout;
import com.galdaza.main.R;
import com.galdaza.main.adapter.FlowAdapter;
import com.galdaza.main.adapter.SearchAdapter;
import com.galdaza.main.bean.RoomList;
import com.galdaza.main.bean.SkillClassBean;
import com.galdaza.main.http.MainHttpUtil;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

/**
 * 搜索界面
 */

public class SearchActivity extends AbsActivity implements View.OnClickListener, SearchAdapter.ActionListener,FlowAdapter.onHistoryClickListener {

    private static final String TAG="搜索";
    private CommonRefreshView mRefreshView;
    private EditText mEditText;
    private TextView mTvClear;
    private FlowLayout mFlowLayout;
    private InputMethodManager imm;
    private RelativeLayout mRlHistory;
    private SearchAdapter mSearchAdapter;
    private StringBuilder resultHistory;
    private List<String> history=new ArrayList<>();
    /**
     * Guards onRoomClick against repeated taps; it is set false when a room tap starts and set
     * back to true in the callbacks or dialog buttons that end each path.
     */
    public boolean isCanClick = true;

    private MyHandler mHandler;
    /**
     * The active query that loadData sends; it is null after the field is emptied, which makes
     * loadData skip the request.
     */
    private String mKey;
    /**
     * Last page number passed to loadData; processData reads it to pick the response format, since
     * only page 1 carries the skill and room lists.
     */
    private int mPage;
    FlowAdapter adapter;

    public static void forward(Context context) {
        context.startActivity(new Intent(context, SearchActivity.class));
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_search;
    }



    @Override
    protected void main() {
        initHistoryData();
        mRlHistory = findViewById(R.id.search_parent);
        mTvClear = findViewById(R.id.clear_history);
        mTvClear.setOnClickListener(this);
        imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
        mEditText = findViewById(R.id.edit);
        mEditText.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView textView, int actionId, KeyEvent keyEvent) {
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    search();
                    return true;
                }
                return false;
            }
        });
        mEditText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Each text change cancels the in-flight search request and any pending debounce
                // message, so only the last edit can trigger a search. Example: typing at 0 ms and
                // 300 ms fires one search at about 800 ms.
                MainHttpUtil.cancel("search");
                if (mHandler != null) {
                    mHandler.removeCallbacksAndMessages(null);
                }
                if (!TextUtils.isEmpty(s)) {
                    if (mHandler != null) {
                        mHandler.sendEmptyMessageDelayed(0, 500);
                    }
                } else {
                    // Clearing the field drops the key and the shown results and brings the
                    // history panel back, rebuilt from preferences.
                    mKey = null;
                    if (mSearchAdapter != null) {
                        mSearchAdapter.clearData();
                    }
                    initHistoryData();
                    mRlHistory.setVisibility(View.VISIBLE);
                }
            }

            @Override
            public void afterTextChanged(Editable editable) {

            }
        });
        mRefreshView = findViewById(R.id.refreshView);
        mRefreshView.setEmptyLayoutId(R.layout.view_no_data_search);
        mRefreshView.setLayoutManager(new LinearLayoutManager(mContext, LinearLayoutManager.VERTICAL, false));
        mRefreshView.setDataHelper(new CommonRefreshView.DataHelper<UserBean>() {
            @Override
            public RefreshAdapter<UserBean> getAdapter() {
                if (mSearchAdapter == null) {
                    mSearchAdapter = new SearchAdapter(mContext);
                    mSearchAdapter.setActionListener(SearchActivity.this);
                }
                return mSearchAdapter;
            }

            @Override
            public void loadData(int p, HttpCallback callback) {
                mPage = p;
                // An empty key sends no request, so the list is not refreshed. Only the first
                // page adds the key to history, and existing entries are not de-duplicated.
                if (!TextUtils.isEmpty(mKey)){
                    // The history is capped at 10 entries. When it is full, the oldest entries
                    // are dropped before the new key goes to the front, so the size stays
                    // at 10 at most.
                    if (p == 1 && !mKey.contains(",")) {
                        while (history.size()>=10){
                            history.remove(history.size()-1);
                        }
                        history.add(0,mKey);
                        addHistory();
                    }
                    MainHttpUtil.search(mKey, p, callback);
                    // The history panel is hidden only when a request is actually sent.
                    mRlHistory.setVisibility(View.GONE);
                }
            }

            @Override
            public List<UserBean> processData(String[] info) {

                // Page 1 returns a JSON object in info[0] with "skilllist", "livelist" and "list";
                // the first two feed the adapter header and "list" becomes the user rows.
                if (mPage == 1) {
                    JSONObject obj = JSON.parseObject(info[0]);
                    if (mSearchAdapter != null) {
                        //第一页附带搜索到的技能和房间
                        List<SkillClassBean> skillList = JSON.parseArray(obj.getString("skilllist"), SkillClassBean.class);

                        List<RoomList> roomList = JSON.parseArray(obj.getString("livelist"), RoomList.class);
                        mSearchAdapter.setShowHead(true);
                        mSearchAdapter.setGameList(skillList);
                        mSearchAdapter.setmRoomList(roomList);
                    }
                    return JSON.parseArray(obj.getString("list"), UserBean.class);
                }
                // For later pages the info elements are joined by Arrays.toString into one
                // bracketed, comma-separated string and parsed as a JSON array of users.
                return JSON.parseArray(Arrays.toString(info), UserBean.class);
            }

            @Override
            public void onRefreshSuccess(List<UserBean> list, int listCount) {

            }

            @Override
            public void onRefreshFailure() {

            }

            @Override
            public void onLoadMoreSuccess(List<UserBean> list, int listCount) {

            }

            @Override
            public void onLoadMoreFailure() {

            }
        });
        // Created after the listeners are attached; until then the text watcher's null checks skip
        // the debounce.
        mHandler = new MyHandler(this);
        findViewById(R.id.btn_clear).setOnClickListener(this);
    }

    /**
     * Joins the in-memory history with commas, most recent first, and saves it under
     * "search_History", the key initHistoryData reads. Example: ["b", "a"] is stored as "b,a"; an
     * empty list stores an empty string.
     */
    private void addHistory(){
        StringBuilder stringBuilder=new StringBuilder();
        for (int i=0;i<history.size();i++){
            if (i==0){
                stringBuilder.append(history.get(i));
            }else {
                stringBuilder.append(","+history.get(i));
            }
        }
        SpUtil.getInstance().setStringValue("search_History", stringBuilder.toString());
    }
    private void search() {
        // The key is trimmed, so input made only of spaces counts as empty and shows a toast
        // instead of searching.
        final String key = mEditText.getText().toString().trim();
        if (TextUtils.isEmpty(key)) {
            ToastUtil.show(R.string.content_empty);
            return;
        }
        // An explicit search replaces any pending debounced search and cancels the running request
        // before reloading the list for the new key.
        MainHttpUtil.cancel("search");
        if (mHandler != null) {
            mHandler.removeCallbacksAndMessages(null);
        }
        mKey = key;
        mRefreshView.initData();
    }


    @Override
    protected void onDestroy() {
        // Cancelling the request and releasing the handler before super.onDestroy keeps a pending
        // delayed message or late response from calling search() after the activity is gone.
        MainHttpUtil.cancel("search");
        if (mHandler != null) {
            mHandler.removeCallbacksAndMessages(null);
            mHandler.release();
        }
        mHandler = null;
        super.onDestroy();
    }

    private void clearEditText() {
        // Nothing to do when the field is already empty, which also avoids forcing the keyboard
        // open.
        if (TextUtils.isEmpty(mEditText.getText().toString())) {
            return;
        }
        mEditText.requestFocus();
        imm.showSoftInput(mEditText, InputMethodManager.SHOW_FORCED);
        // Setting empty text fires onTextChanged, which clears mKey and the results and shows the
        // history panel.
        mEditText.setText("");
    }

    @Override
    public void onClick(View view) {
        // btn_clear empties the input, then reloads and shows the history panel again.
        if (view.getId() == R.id.btn_clear) {
            clearEditText();
            initHistoryData();
            mRlHistory.setVisibility(View.VISIBLE);
        }
        if (view.getId() ==R.id.clear_history){
            // Clears both the in-memory list and the stored string, then rebuilds the flow layout
            // with no entries.
            history.clear();
            SpUtil.getInstance().setStringValue("search_History", "");
            initHistoryData();
        }
    }

    @Override
    public void onRoomClick(RoomList bean) {

        if (!isCanClick) {
            return;
        }

        final String roomId=bean.getId();

        isCanClick = false;
        Log.e("我不能连续点击啊", "onItemClick: ");
        // Tapping the room already recorded in CommonAppConfig.ROOMID only reopens the audience
        // screen for the current room type, with no fleet handling or new enter request.
        if (!TextUtils.isEmpty(CommonAppConfig.ROOMID) && roomId.equals(CommonAppConfig.ROOMID)) {
            RouteUtil.forwardLiveAudience(false, CommonAppConfig.ROOMTYPE);
            isCanClick = true;
            // The regular fleet (TEAMID) is checked before the game fleet (TEAMIDGame), so when
            // both are set only the regular fleet is handled here.
            return;
        } else if (CommonAppConfig.TEAMID > 0) {
            //断开队伍
            if (CommonAppConfig.isCaptain) {
                // Captain case: onCancelClick dissolves the fleet and then enters the tapped room;
                // onConfirmClick only re-enables tapping. The dialog is created with false, so the
                // flag is reset only by one of these callbacks.
                DialogUitl.showSimpleDialog(this, "是否解散" + CommonAppConfig.ROOMNAME + "的车队", "取消", "解散车队", false, new DialogUitl.SimpleCallback2() {
                    @Override
                    public void onCancelClick() {
                        disposeFleet(roomId);
                    }

                    @Override
                    public void onConfirmClick(Dialog dialog, String content) {
                        isCanClick = true;
                    }
                });
            } else {
                // exitFleet leaves the current live only once the fleet exit has gone through.
                exitFleet(roomId);
            }
            return;
        } else if (CommonAppConfig.TEAMIDGame > 0) {
            //断开队伍
            if (CommonAppConfig.isCaptainGame) {
                DialogUitl.showSimpleDialog(this, "是否解散" + CommonAppConfig.ROOMNAMEGAME + "的车队", "取消", "解散车队", false, new DialogUitl.SimpleCallback2() {
                    @Override
                    public void onCancelClick() {
                        disposeFleetGame(roomId);

                    }

                    @Override
                    public void onConfirmClick(Dialog dialog, String content) {
                        isCanClick = true;
                    }
                });
            } else {
                exitFleetGame(roomId);
            }
            return;
        } else {
            // With no room match and no fleet, the current live is closed before the enter request
            // is sent.
            closeLive();
            enterRoom(roomId);
        }


    }

    @Override
    public void onGameClick(SkillClassBean item) {
            SkillUserActivity.forward(mContext, item);

    }
    @Override
    public void onItemClick(UserBean bean) {
        if (imm != null && mEditText != null) {
            // The keyboard is hidden before opening the user's home page; when either imm or
            // mEditText is null neither step runs.
            imm.hideSoftInputFromWindow(mEditText.getWindowToken(), 0);
            RouteUtil.forwardUserHome(bean.getId());
        }
    }

    /**
     * 初始化搜索历史
     */
    private void initHistoryData() {
         // Rebuilds the history from the stored string each time, replacing the in-memory list,
         // and creates a fresh FlowAdapter limited to three lines.
         resultHistory = new StringBuilder(SpUtil.getInstance().getStringValue("search_History"));
         Log.e(TAG, "main: "+resultHistory.toString());
        history.clear();
        // The empty check matters because splitting an empty string yields one empty element,
        // which would show as a blank history entry.
        if(!TextUtils.isEmpty(resultHistory.toString())) {
            String[] strs = resultHistory.toString().split(",");
            for (int i=0;i<strs.length;i++){
                history.add(strs[i]);
            }
        }
        mFlowLayout=findViewById(R.id.search_view);
        adapter =new FlowAdapter(this,history);
        mFlowLayout.setAdapter(adapter);
        adapter.setOnHistoryClickListener(this);
        mFlowLayout.setMaxLines(3);
    }

    @Override
    public void onHistoryClick(String item) {
        MainHttpUtil.cancel("search");
        if (mHandler != null) {
            mHandler.removeCallbacksAndMessages(null);
        }
        // Uses the history item as the key without putting it in the input field; initData reloads
        // the list, and initHistoryData then redraws the chips from preferences.
        mKey = item;
        mRefreshView.initData();
        initHistoryData();
    }

    private void enterRoom(final String roomId) {
        // The second argument is passed as the fixed string "0".
        LiveHttpUtil.enterRoom(roomId, "0", new HttpCallback() {
            @Override
            public void onSuccess(int code, String msg, String[] info) {
                if (code == 0) {
                    Log.e("房间详情", "onSuccess: " + info[0]);
                    LiveBean liveBean = JSONObject.parseObject(info[0], LiveBean.class);
                    liveBean.setRoomId(roomId);
                    // The entered room's details are saved as JSON under "live_bean" and posted as
                    // a sticky event, so a subscriber that registers after this post still
                    // receives the bean.
                    SpUtil.getInstance().setStringValue("live_bean", JSONObject.toJSONString(liveBean));
                    Log.e("悬浮servicessss", "onSucc: " + CommonAppConfig.isShowFloatWindow + " qqqq " + CommonAppConfig.ROOMID + "--->" + roomId);
                    EventBus.getDefault().postSticky(liveBean);
                    try {
                        RouteUtil.forwardLiveAudience(false, liveBean.getRoomType());
                    } catch (Exception e) {
                        // A failure while routing to the audience screen is shown as a toast
                        // rather than thrown.
                        ToastUtil.show("" + e.toString());
                    }
                    // Every outcome of the enter request, success, error code or onError, sets
                    // isCanClick back to true.
                    isCanClick = true;
                } else {
                    ToastUtil.show(msg);
                    isCanClick = true;
                }
            }

            @Override
            public void onError() {
                isCanClick = true;
            }
        });
    }


    private void disposeFleet(final String roomId) {
        LiveHttpUtil.dissolutionFleet(CommonAppConfig.ROOMID, CommonAppConfig.TEAMID + "", "0", new HttpCallback() {
            @Override
            public void onSuccess(int code, String msg, String[] info) {
                // Whether the dissolve returns code 0 or not, the current live is closed and the
                // tapped room entered; a non-zero code only adds a toast. On onError neither step
                // runs.
                isCanClick = true;
                if (code == 0) {
                    closeLive();
                    enterRoom(roomId);
                } else {
                    ToastUtil.show(msg);
                    closeLive();
                    enterRoom(roomId);
                }
            }

            @Override
            public void onError() {
                isCanClick = true;
            }
        });

    }


    private void disposeFleetGame(final String roomId) {
        LiveHttpUtil.dissolutionFleetGame(CommonAppConfig.ROOMID, CommonAppConfig.TEAMIDGame + "", new HttpCallback() {
            @Override
            public void onSuccess(int code, String msg, String[] info) {
                // Same flow as disposeFleet but for the game fleet, keyed by TEAMIDGame and with
                // no extra fixed argument.
                isCanClick = true;
                if (code == 0) {
                    closeLive();
                    enterRoom(roomId);
                } else {
                    ToastUtil.show(msg);
                    closeLive();
                    enterRoom(roomId);
                }
            }

            @Override
            public void onError() {
                isCanClick = true;
            }
        });

    }

    private void exitFleet(final String roomId) {
        // Without a current room or fleet id there is nothing to leave, so the current live is
        // closed and the room entered at once.
        if (!CommonAppConfig.ROOMID.isEmpty() && CommonAppConfig.TEAMID > 0) {
            LiveHttpUtil.exitFleet(CommonAppConfig.ROOMID, CommonAppConfig.TEAMID + "", CommonAppConfig.FLEETPOSITION, "0", new HttpCallback() {
                @Override
                public void onSuccess(int code, String msg, String[] info) {
                    isCanClick = true;
                    if (code == 0) {
                        closeLive();
                        enterRoom(roomId);
                    } else {
                        // Unlike disposeFleet, a non-zero exit code stops here: the user stays in
                        // the current room and only sees the message.
                        ToastUtil.show(msg);
                    }
                }

                @Override
                public void onError() {
                    isCanClick = true;
                }
            });
        } else {
            closeLive();
            enterRoom(roomId);
        }

    }

    private void exitFleetGame(final String roomId) {
        if (!CommonAppConfig.ROOMID.isEmpty() && CommonAppConfig.TEAMIDGame > 0) {
            // Passes TEAMIDGame as both of the first two arguments, followed by the current room
            // id.
            LiveHttpUtil.exitUserFleetGame(CommonAppConfig.TEAMIDGame + "", CommonAppConfig.TEAMIDGame + "", CommonAppConfig.ROOMID, new HttpCallback() {
                @Override
                public void onSuccess(int code, String msg, String[] info) {
                    isCanClick = true;
                    if (code == 0) {
                        closeLive();
                        enterRoom(roomId);
                    } else {
                        // As in exitFleet, a failed game-fleet exit shows the message and does not
                        // enter the new room.
                        ToastUtil.show(msg);
                    }
                }

                @Override
                public void onError() {
                    isCanClick = true;
                }
            });
        } else {
            closeLive();
            enterRoom(roomId);
        }

    }
    private void closeLive() {
        // Posts a LoginExitEvent on the default bus; what closing the live involves is left to
        // that event's subscribers.
        LoginExitEvent event = new LoginExitEvent();
        EventBus.getDefault().post(event);
    }

    /**
     * Turns the delayed message from the text watcher into a call to search() on the owning
     * activity; every message, whatever its what value, triggers it.
     */
    private static class MyHandler extends Handler {

        private SearchActivity mActivity;

        public MyHandler(SearchActivity activity) {
            WeakReference<SearchActivity> reference = new WeakReference<>(activity);
            // The field keeps the activity returned by the weak reference; release() is what
            // clears it so later messages do nothing.
            mActivity = reference.get();
        }

        @Override
        public void handleMessage(Message msg) {
            if (mActivity != null) {
                // search() reads the current field text, so the debounced search uses whatever was
                // typed last, not the text at the time the message was queued.
                mActivity.search();
            }
        }

        public void release() {
            mActivity = null;
        }
    }
}
