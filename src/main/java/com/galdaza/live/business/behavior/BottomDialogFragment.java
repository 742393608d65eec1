/*
 * Bottom sheet of room actions in three horizontal rows: recommended games, settings and extra
 * settings. init builds the rows and requests the game list from the server. The caller fills the
 * two settings rows through setSettingList and setMoreSettingList, and setSettingList can also add
 * an effects-shielding entry after an asynchronous state check. A tap on any item dismisses the
 * sheet and passes the item to the ClickListener given to the constructor, with one callback for
 * each row.
 */
package com.galdaza.live.business.behavior;

import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.galdaza.common.dialog.AbsDialogFragment;
import com.galdaza.common.http.HttpCallback;
import com.galdaza.common.utils.SpUtil;
import com.galdaza.live.R;
import com.galdaza.live.adapter.LiveGameHorizontalAdapter;
import com.galdaza.live.adapter.LiveGameSettingHDAdapter;
import com.galdaza.live.bean.LiveFloatAdvertBean;
import com.galdaza.live.http.LiveHttpUtil;

import java.util.ArrayList;
import java.util.List;

public class BottomDialogFragment extends AbsDialogFragment implements BaseQuickAdapter.OnItemClickListener {
    private RecyclerView rl_setting;
    private RecyclerView rl_game;
    private RecyclerView rl_more_setting;
    private LiveGameHorizontalAdapter gameAdapter;
    /**
     * The adapters are built over these same list objects, so adding to or clearing a list changes
     * what its row holds.
     */
    private List<LiveFloatAdvertBean.ListDTO> gameList = new ArrayList<>();
    private List<LiveFloatAdvertBean.ListDTO> settingList = new ArrayList<>();
    private List<LiveFloatAdvertBean.ListDTO> moreSettingList = new ArrayList<>();
    private LiveGameSettingHDAdapter settingAdapter;
    private LiveGameSettingHDAdapter moreSettingAdaptor;
    /**
     * Sent with the game-list request so the server can answer for this room.
     */
    private String mRoomId = "";
    private ClickListener clickListener;

    public BottomDialogFragment(ClickListener clickListener, String roomId) {
        this.clickListener = clickListener;
        mRoomId = roomId;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.dialog_live_bottoml;
    }

    @Override
    protected int getDialogStyle() {
        return R.style.bottom_more_dialogue;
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

    @Override
    public void init() {
        rl_setting = findViewById(R.id.rl_setting);
        rl_game = findViewById(R.id.rl_game);
        rl_more_setting = findViewById(R.id.rl_more_setting);
        // Each RecyclerView gets its own LinearLayoutManager, because one layout manager can be
        // attached to only one RecyclerView.
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getContext());
        linearLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        LinearLayoutManager gameLayoutManager = new LinearLayoutManager(getContext());
        gameLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        LinearLayoutManager moreSettingLayoutManager = new LinearLayoutManager(getContext());
        moreSettingLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        rl_game.setLayoutManager(gameLayoutManager);
        rl_setting.setLayoutManager(linearLayoutManager);
        rl_more_setting.setLayoutManager(moreSettingLayoutManager);
        gameAdapter = new LiveGameHorizontalAdapter(gameList);
        settingAdapter = new LiveGameSettingHDAdapter(settingList);
        moreSettingAdaptor = new LiveGameSettingHDAdapter(moreSettingList);
        rl_game.setAdapter(gameAdapter);
        rl_setting.setAdapter(settingAdapter);
        rl_more_setting.setAdapter(moreSettingAdaptor);
        gameAdapter.setOnItemClickListener(this);
        settingAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            // position indexes settingList, which includes the shielding entry appended after the
            // caller's items.
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                dismiss();
                clickListener.click(position, settingList.get(position));
            }
        });
        moreSettingAdaptor.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                dismiss();
                clickListener.clickMoreSetting(position, moreSettingList.get(position));
            }
        });
        getFloatAdvert();
    }

    /**
     * 获取游戏列表
     */
    private void getFloatAdvert() {
        // Clearing first stops a second init from adding the same games twice.
        if (gameList.size() > 0) {
            gameList.clear();
        }
        LiveHttpUtil.getFunctionActive("game", "app_recommended_games", mRoomId, new HttpCallback() {
            @Override
            public void onSuccess(int code, String msg, String[] info) {
                // Needs code 0 and at least one element, and only info[0] is parsed.
                if (code == 0 && info.length > 0) {
                    LiveFloatAdvertBean liveFloatAdvertBean = JSONObject.parseObject(info[0], LiveFloatAdvertBean.class);
                    if (liveFloatAdvertBean != null) {
                        if (liveFloatAdvertBean.getList().size() > 0) {
                            Log.e("game", JSON.toJSON(liveFloatAdvertBean.getList()).toString());
                            for (int i = 0; i < liveFloatAdvertBean.getList().size(); i++) {
                                // Items whose title equals this fixed literal get setMore(true),
                                // and all other items stay as parsed.
                                if (liveFloatAdvertBean.getList().get(i).getTitle().equals("jingqingqidai")) {
                                    liveFloatAdvertBean.getList().get(i).setMore(true);
                                }
                            }
                            gameList.addAll(liveFloatAdvertBean.getList());
                        }
                    }
                }
                // Runs whatever the outcome, so the row shows the cleared list even when the
                // request fails or returns nothing.
                gameAdapter.notifyReclyDataChange();
            }
        });
    }

    /**
     * Builds the single shielding entry. It starts as unavailable with the "no" icon. When the
     * server returns code 0 and status "1", the entry is marked available and its icon follows the
     * stored PRIVILEGE_STATE flag. For example, status "1" with a stored true gives the selected
     * icon, and with a stored false gives the normal icon.
     */
    private void privilegeState() {
        LiveHttpUtil.getPrivilegeState(new HttpCallback() {
            @Override
            public void onSuccess(int code, String msg, String[] info) {
                LiveFloatAdvertBean.ListDTO listDTO = new LiveFloatAdvertBean.ListDTO();
                listDTO.setSetting(true);
                listDTO.setShowPrivilege(true);
                listDTO.setPrivilegeState(false);
                listDTO.setImg(R.drawable.icon_room_sheild_no);
                listDTO.setContent("屏蔽特效");
                if (code == 0) {
                    if (info != null && info.length > 0) {
                        JSONObject obj = JSONObject.parseObject(info[0]);
                        if (obj.containsKey("status") && obj.getString("status").equals("1")) {
                            boolean privilegeOn = SpUtil.getInstance().getBooleanValue(SpUtil.PRIVILEGE_STATE);
                            listDTO.setPrivilegeState(true);
                            if (privilegeOn) {
                                listDTO.setImg(R.drawable.icon_room_sheild_selected);
                            } else {
                                listDTO.setImg(R.drawable.icon_room_sheild_normal);
                            }
                        }
                    }
                }
                // Appended last, so its click position equals the number of caller items. With
                // three caller items it reports position 3.
                settingList.add(listDTO);
                settingAdapter.notifyReclyDataChange();

            }

            @Override
            public void onError() {
                super.onError();
                LiveFloatAdvertBean.ListDTO listDTO = new LiveFloatAdvertBean.ListDTO();
                listDTO.setSetting(true);
                listDTO.setShowPrivilege(true);
                listDTO.setPrivilegeState(false);
                listDTO.setImg(R.drawable.icon_room_sheild_no);
                listDTO.setContent("屏蔽特效");
                settingList.add(listDTO);
                settingAdapter.notifyReclyDataChange();
            }
        });
    }

    /**
     * Defaults to also requesting and appending the shielding entry.
     */
    public void setSettingList(List<LiveFloatAdvertBean.ListDTO> list) {
        setSettingList(list, true);
    }


    public void setMoreSettingList(List<LiveFloatAdvertBean.ListDTO> list) {
        // Appends without notifying the adapter, so this list should be set before init builds the
        // row.
        moreSettingList.addAll(list);
    }

    /**
     * Adds to the existing list and does not replace it. Each call with true sends another request
     * and appends another shielding entry.
     */
    public void setSettingList(List<LiveFloatAdvertBean.ListDTO> list, boolean isShowPrivilege) {
        settingList.addAll(list);
        if (isShowPrivilege) {
            privilegeState();
        }

    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        dismiss();
        clickListener.clickGame(gameList.get(position));
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        mContext = null;
        if (mRootView != null) {
            ((ViewGroup) mRootView).removeAllViews();
            mRootView = null;
        }
    }


    /**
     * click and clickMoreSetting receive the tapped index within their own row's list together
     * with the item. clickGame receives only the item.
     */
    public interface ClickListener {
        void click(int type, LiveFloatAdvertBean.ListDTO listDTO);
        void clickMoreSetting(int type, LiveFloatAdvertBean.ListDTO listDTO);
        void clickGame(LiveFloatAdvertBean.ListDTO listDTO);
    }

    @Override
    protected boolean canCancel() {
        return true;
    }
}
