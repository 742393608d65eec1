/*
 * Shows the user's own background-music list, loaded page by page from the server, and drives its
 * playback through a LivePresenter: play and pause, previous and next, picking or deleting a
 * track, seeking and volume. The selected track (id, url, name, singer), the play mode and the
 * volume are kept under SpUtil keys; onCreateView and BGMStartEvent read them back, and initMusic
 * writes them before each start. Playback state comes back as EventBus events handled on the main
 * thread, which update the title, seek bar and times and set the playing flag on rows of list_all.
 * Play, previous, next, picking a track and opening the volume panel first pass checkPermission,
 * which allows them only when isHostMain is true. Next, previous and deleting the current track
 * ask the server for the following track, then run initMusic and playMusic.
 */
package com.galdaza.live.ui.activity.bgm;

import android.app.Dialog;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.SeekBar;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.alibaba.fastjson.JSON;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.footer.ClassicsFooter;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.galdaza.common.http.HttpCallback;
import com.galdaza.common.utils.DateFormatUtil;
import com.galdaza.common.utils.DialogUitl;
import com.galdaza.common.utils.SpUtil;
import com.galdaza.common.utils.ToastUtil;
import com.galdaza.live.R;
import com.galdaza.live.adapter.BGMAdapter;
import com.galdaza.live.bean.BGMBean;
import com.galdaza.live.business.live.presenter.ILivePresenter;
import com.galdaza.live.business.live.presenter.LivePresenter;
import com.galdaza.live.databinding.FragmentMineBgmBinding;
import com.galdaza.live.event.BGMEventCompleteEvent;
import com.galdaza.live.event.BGMProgressEvent;
import com.galdaza.live.event.BGMStartEvent;
import com.galdaza.live.event.ClearBGMEvent;
import com.galdaza.live.http.LiveHttpUtil;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * The fragment is its own listener for the control bar (onClick) and for the adapter's row
 * callbacks (start and delete).
 */
public class MyBgmFragment extends Fragment implements View.OnClickListener, BGMAdapter.OnMyBGMClickListener {
    private FragmentMineBgmBinding mBinding;

    public static final String TAG = "MyBgmFragment";
    /**
     * Icons indexed by play mode; callers use model % 3, so the index stays within 0..2 even
     * though model itself keeps growing.
     */
    private int[] models = {R.drawable.icon_bgm_model_order, R.drawable.icon_bgm_model_random, R.drawable.icon_bgm_model_loop};
    //0:顺序播放 1:随机播放 2:单曲循环
    private int model = 0;
    /**
     * Flipped by the volume icon to show or hide the volume panel.
     */
    private boolean isShowVolume;

    /**
     * -1 means no track is selected; this id is what play/pause, seeking, changeBGM and the delete
     * check use.
     */
    private int music_id;
    private String music_url;
    private String music_name;
    private String music_author_name;
    /**
     * 1-based page for getMyBGM; set back to 1 whenever list_all is cleared.
     */
    private int page;
    private BGMAdapter adapter;
    /**
     * The adapter is built on this very list, so every change here must be followed by a notify
     * call to show up.
     */
    private List<BGMBean> list_all;
    private LivePresenter livePresenter;
    /**
     * False until the first progress event of the current track has set the seek bar's max and the
     * end time; reset whenever the track changes or completes.
     */
    private boolean isSetSeekBar;
    private boolean isHostMain;

    /**
     * Used by the system to re-create the page: the presenter is the one the music screen was handed,
     * and isHostMain comes back from the arguments in onCreateView.
     */
    public MyBgmFragment() {
        this(BGMActivity.livePresenters, false);
    }

    public MyBgmFragment(ILivePresenter livePresenter, boolean isHostMain) {
        page = 1;
        list_all = new ArrayList();
        // The cast throws at construction unless the presenter is a LivePresenter; its isPlaying
        // and isHaveBGMInit fields are read directly below.
        this.livePresenter = (LivePresenter) livePresenter;
        this.isHostMain = isHostMain;
        Bundle args = new Bundle();
        // Kept in the arguments so onCreateView can read the flag from there rather than from the
        // field.
        args.putBoolean("isHostMain", isHostMain);
        setArguments(args);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        mBinding = FragmentMineBgmBinding.inflate(inflater, container, false);
        // Registered here and unregistered in onDestroy; the handlers touch mBinding, so they rely
        // on the view having been inflated.
        EventBus.getDefault().register(this);
        model = SpUtil.getInstance().getIntValue("bgm_play_model", 0);
        // -1 when no track was saved, which later stops the play button from starting anything.
        music_id = SpUtil.getInstance().getIntValue("bgm_id", -1);
        music_url = SpUtil.getInstance().getStringValue("bgm_url");
        music_name = SpUtil.getInstance().getStringValue("bgm_name");
        music_author_name = SpUtil.getInstance().getStringValue("bgm_author_name");
        // With no saved name the title keeps its layout state and stays untouched.
        if (!TextUtils.isEmpty(music_name)) {
            mBinding.tvName.setVisibility(View.VISIBLE);
            mBinding.tvName.setText(music_name + (TextUtils.isEmpty(music_author_name) ? "" : " - " + music_author_name));
        }

        //正在播放时显示暂停按钮
        if (livePresenter.isPlaying) {
            mBinding.ivPlay.setImageResource(R.drawable.icon_pause);
        }
        // The saved volume only sets the slider here; it reaches the presenter when the user
        // releases the slider.
        mBinding.seekbarVolume.setProgress(SpUtil.getInstance().getIntValue("bgm_volume", 100));
        Log.e(TAG, "seekbarVolume: " + SpUtil.getInstance().getIntValue("bgm_volume", 100));

        Log.e(TAG, "music_id: " + music_id);
        mBinding.ivModel.setImageResource(models[model]);
        mBinding.ivModel.setOnClickListener(this);
        mBinding.ivPlay.setOnClickListener(this);
        mBinding.ivFront.setOnClickListener(this);
        mBinding.ivNext.setOnClickListener(this);
        mBinding.ivVolume.setOnClickListener(this);
        mBinding.rlVolume.setOnClickListener(this);

        adapter = new BGMAdapter(getActivity(), list_all, true, false);
        adapter.setOnBGMClickListener(this);

        // The field is overwritten from the arguments, so a re-created fragment gets back the flag
        // it was built with.
        isHostMain = getArguments().getBoolean("isHostMain");
        adapter.setHostMain(isHostMain);
        LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity());
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        mBinding.recyclerView.setLayoutManager(layoutManager);
        mBinding.recyclerView.setAdapter(adapter);
        // Only load-more paging is used; the first page is requested by setUserVisibleHint.
        mBinding.refreshLayout.setEnableRefresh(false);
        mBinding.refreshLayout.setRefreshFooter(new ClassicsFooter(getActivity()));
        mBinding.refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // The page is advanced before the request and loadData appends its result, so
                // pages 1, 2, 3 build up one list.
                page++;
                loadData();
            }
        });
        mBinding.seekbarVolume.setOnSeekBarChangesListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {

            }

            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {

            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
                // The slider value is applied to all music only on release, and is saved even when
                // there is no presenter.
                if (livePresenter != null) {
                    livePresenter.setAllMusicVolume(seekBar.getProgress());
                }
                SpUtil.getInstance().setIntValue("bgm_volume", seekBar.getProgress());
            }
        });
        mBinding.seekbar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {

            }

            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {

            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
                // The position sent is the bar's progress, in the same units as the progress
                // events, whose total sets the bar's max.
                livePresenter.seekMusicToPosInMS(music_id, seekBar.getProgress());
            }
        });
        return mBinding.getRoot();
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        Log.e(TAG, "setUserVisibleHint: ");
        if (isVisibleToUser) {
            list_all.clear();
            if (adapter != null) {
                adapter.notifyDataSetChanged();
            }
            page = 1;
            loadData();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        Log.e(TAG, "onResume: ");

    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.iv_model) {
            // model keeps counting and its mode is model % 3; for example from 2 a tap gives 3,
            // which is 0, sequential play again. Only the reduced value is saved.
            model = model + 1;
            if (model % 3 == 0) {
                ToastUtil.showSuccess("已切换到顺序播放");
            } else if (model % 3 == 1) {
                ToastUtil.showSuccess("已切换到随机播放");
            } else if (model % 3 == 2) {
                ToastUtil.showSuccess("已切换到单曲循环");
            }
            mBinding.ivModel.setImageResource(models[model % 3]);
            SpUtil.getInstance().setIntValue("bgm_play_model", model % 3);
            Log.e(TAG, "播放模式onClick: " + SpUtil.getInstance().getIntValue("bgm_play_model", -1));
        }
        // Previous and next pass direction -1 or 1 to changeMusic, which lets the server choose
        // the track.
        if (v.getId() == R.id.iv_front) {
            changeMusic(-1);
        }
        if (v.getId() == R.id.iv_next) {
            changeMusic(1);
        }
        if (v.getId() == R.id.iv_volume) {
            // The volume panel opens only when checkPermission allows it.
            if (!checkPermission()) return;
            isShowVolume = !isShowVolume;
            mBinding.rlVolume.setVisibility(isShowVolume ? View.VISIBLE : View.GONE);
        }
        if (v.getId() == R.id.rl_volume) {
            //点击弹窗外部使弹窗消失
            mBinding.rlVolume.setVisibility(View.GONE);
        }
        if (v.getId() == R.id.iv_play) {
            if (!checkPermission()) return;
            // When the presenter already has a track loaded the button toggles it; otherwise it
            // starts the track restored from SpUtil.
            if (livePresenter.isHaveBGMInit) {
                //已有音乐初始化
                if (livePresenter.isPlaying) {
                    //播放中，就暂停
                    mBinding.ivPlay.setImageResource(R.drawable.icon_play);
                    // Only the first row whose id matches music_id has its playing flag changed.
                    for (int i = 0; i < list_all.size(); i++) {
                        if (list_all.get(i).getMusic_id() == music_id) {
                            list_all.get(i).setPlaying(false);
                            adapter.notifyItemChanged(i);
                            break;
                        }
                    }
                } else {
                    //暂停中，就播放
                    mBinding.ivPlay.setImageResource(R.drawable.icon_pause);
                    for (int i = 0; i < list_all.size(); i++) {
                        if (list_all.get(i).getMusic_id() == music_id) {
                            list_all.get(i).setPlaying(true);
                            adapter.notifyItemChanged(i);
                            break;
                        }
                    }
                }
                adapter.notifyDataSetChanged();
                // The icon and rows were switched using isPlaying as it was before this call,
                // which asks the presenter to toggle the track with this id.
                livePresenter.changeMusicStatus(music_id);
            } else {
                //还没有初始化音乐
                if (!TextUtils.isEmpty(music_url) && music_id >= 0) {
                    playMusic();
                }
            }
        }
    }

    private void changeMusic(int i) {
        if (!checkPermission()) return;
        // Cleared so the next progress event sets the max and end time for the new track.
        isSetSeekBar = false;
        livePresenter.stopPlayBGM();
        for (int j = 0; j < list_all.size(); j++) {
            list_all.get(j).setPlaying(false);
        }
        adapter.notifyDataSetChanged();
        //切换歌曲先调用停播
        if (model % 3 != 1) {
            changeBGM(i, 0);
        } else {
            //随机播放
            changeBGM(i, 1);
        }
    }

    //点击选择歌曲
    @Override
    public void onClickStartBGM(int position) {
        // Picking a row stops the current track, clears the playing and loading flags on every
        // row, copies the row's fields, saves them through initMusic and starts playing; the row
        // is marked playing by the first progress event.
        if (!checkPermission()) return;


        livePresenter.stopPlayBGM();
        for (int i = 0; i < list_all.size(); i++) {
            list_all.get(i).setPlaying(false);
            list_all.get(i).setLoading(false);
        }
        adapter.notifyDataSetChanged();
        isSetSeekBar = false;
        music_id = list_all.get(position).getMusic_id();
        music_url = list_all.get(position).getMusic_url();
        music_name = list_all.get(position).getMusic_name();
        music_author_name = list_all.get(position).getMusic_singer();

        initMusic();
        playMusic();
    }

    @Override
    public void onClickDeleteBGM(int position) {
        // The dialog's callback reads the item at position only when the user confirms.
        DialogUitl.showSimpleDialog(getActivity(), "确定删除吗？", "确认", "取消", true, new DialogUitl.SimpleCallback() {
            @Override
            public void onConfirmClick(Dialog dialog, String content) {
                deleteBGM(list_all.get(position).getMusic_id());
            }
        });
    }

    /**
     * Shows a toast when refusing, so callers just return on false.
     */
    public boolean checkPermission() {
        //只要不是主持麦在上的时候，就返回
        if (!isHostMain) ToastUtil.show("当前不在主持麦");
        return isHostMain;
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(BGMStartEvent e) {
        // Track details are reread from SpUtil, not from the event, which works because initMusic
        // saves them before playMusic starts the track.
        music_id = SpUtil.getInstance().getIntValue("bgm_id", -1);
        music_url = SpUtil.getInstance().getStringValue("bgm_url");
        music_name = SpUtil.getInstance().getStringValue("bgm_name");
        music_author_name = SpUtil.getInstance().getStringValue("bgm_author_name");
        mBinding.tvName.setText(music_name + (TextUtils.isEmpty(music_author_name) ? "" : " - " + music_author_name));
        mBinding.tvName.setVisibility(View.VISIBLE);
        mBinding.tvName.setSelected(true);
        mBinding.ivPlay.setImageResource(R.drawable.icon_pause);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(BGMProgressEvent e) {
        // Only the first progress event of a track sets the max, the end time and the row's
        // playing flag; every event moves the bar and the start time.
        if (!isSetSeekBar) {
            mBinding.tvEndTime.setText(DateFormatUtil.dateBGM(e.getTotal()));
            mBinding.seekbar.setMax(e.getTotal());
            isSetSeekBar = true;
            for (int i = 0; i < list_all.size(); i++) {
                Log.e(TAG, "BGMProgressEvent: " + list_all.get(i).getMusic_id() + "-----" + e.getMusic_id());
                //修改正在播放的BGM
                if (list_all.get(i).getMusic_id() == e.getMusic_id()) {
                    list_all.get(i).setPlaying(true);
                    adapter.notifyItemChanged(i);
                    break;
                }
            }
        }
        mBinding.seekbar.setProgress(e.getCurrent());
        mBinding.tvStartTime.setText(DateFormatUtil.dateBGM(e.getCurrent()));
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(BGMEventCompleteEvent e) {
        // On completion the bar and both times reset to zero and every row flagged as playing is
        // cleared.
        mBinding.ivPlay.setImageResource(R.drawable.icon_play);
        mBinding.seekbar.setProgress(0);
        mBinding.tvStartTime.setText("00:00");
        mBinding.tvEndTime.setText("00:00");
        isSetSeekBar = false;
        for (int i = 0; i < list_all.size(); i++) {
            //修改正在播放的BGM
            if (list_all.get(i).isPlaying()) {
                list_all.get(i).setPlaying(false);
                adapter.notifyItemChanged(i);
            }
        }
    }

    /**
     * Resets the display for a new track and saves it so onCreateView and BGMStartEvent can read
     * it back.
     */
    private void initMusic() {
        mBinding.tvName.setText(music_name + (TextUtils.isEmpty(music_author_name) ? "" : " - " + music_author_name));
        mBinding.tvName.setVisibility(View.VISIBLE);
        mBinding.seekbar.setProgress(0);
        mBinding.tvStartTime.setText("00:00");
        mBinding.tvEndTime.setText("00:00");
        SpUtil.getInstance().setStringValue("bgm_url", music_url);
        SpUtil.getInstance().setStringValue("bgm_name", music_name);
        SpUtil.getInstance().setStringValue("bgm_author_name", music_author_name);
        SpUtil.getInstance().setIntValue("bgm_id", music_id);
    }

    private void playMusic() {
        // Only the start is requested here; the title, icon and bar follow from the events the
        // presenter posts.
        livePresenter.startPlayBGM(music_id, music_url);
        Log.e(TAG, "playMusic: " + music_id + music_url);
    }

    /**
     * 加载当前页的音乐并追加到列表，标记正在播放的音乐
     */
    private void loadData() {
        LiveHttpUtil.getMyBGM(page, new HttpCallback() {
            @Override
            public void onSuccess(int code, String msg, String[] info) {
                // Both refresh states are finished on every response, so the footer stops spinning
                // even when code is not 0.
                mBinding.refreshLayout.finishRefresh();
                mBinding.refreshLayout.finishLoadMore();
                if (code == 0) {
                    Log.e(TAG, "getMyBGM  onSuccess: " + code + "---" + info.length);
                    // Each info entry is one JSON track; an empty page adds nothing but still
                    // updates the count.
                    if (info.length > 0) {
                        List<BGMBean> bgmArrayList = new ArrayList();
                        Log.e(TAG, "getMyBGM  onSuccess: " + info[0]);
                        for (String data : info) {
                            BGMBean bgmBean = JSON.parseObject(data, BGMBean.class);
                            bgmArrayList.add(bgmBean);
                        }
                        list_all.addAll(bgmArrayList);
                        // The whole list is scanned after appending, so the playing track is
                        // flagged once it has arrived, on whichever page it came.
                        if (livePresenter.isPlaying) {
                            for (int i = 0; i < list_all.size(); i++) {
                                // 如果匹配到正在播放的id就设置播放中
                                if (music_id == list_all.get(i).getMusic_id()) {
                                    list_all.get(i).setPlaying(true);
                                    break;
                                }
                            }
                        }
                        adapter.notifyDataSetChanged();
                    }
                    mBinding.tvNumber.setText("共" + list_all.size() + "首");
                } else {
                    ToastUtil.show(msg);
                }
            }
        });
    }

    //删除音乐后调用，全部刷新数据
    private void refreshList() {
        list_all.clear();
        adapter.notifyDataSetChanged();
        // Paging restarts at page 1 for the cleared list.
        page = 1;
        LiveHttpUtil.getMyBGM(page, new HttpCallback() {
            @Override
            public void onSuccess(int code, String msg, String[] info) {
                if (code == 0) {
                    Log.e(TAG, "getMyBGM  onSuccess: " + code + "---" + info.length);
                    if (info.length > 0) {
                        List<BGMBean> bgmArrayList = new ArrayList();
                        Log.e(TAG, "getMyBGM  onSuccess: " + info[0]);
                        for (String data : info) {
                            BGMBean bgmBean = JSON.parseObject(data, BGMBean.class);
                            bgmArrayList.add(bgmBean);
                        }
                        list_all.addAll(bgmArrayList);
                        //播放新的一首
                        changeMusic(1);
                        mBinding.tvNumber.setText("共" + list_all.size() + "首");
                        adapter.notifyDataSetChanged();
                    } else {
                        //没有BGM
                        mBinding.tvName.setVisibility(View.GONE);
                        mBinding.tvNumber.setText("共" + list_all.size() + "首");
                        // Blanking the saved track leaves onCreateView with no title and the play
                        // button with nothing to start.
                        SpUtil.getInstance().setStringValue("bgm_url", "");
                        SpUtil.getInstance().setStringValue("bgm_name", "");
                        SpUtil.getInstance().setStringValue("bgm_author_name", "");
                        SpUtil.getInstance().setIntValue("bgm_id", -1);
                        //获取不到就发送清除BGM事件
                        EventBus.getDefault().post(new ClearBGMEvent());
                    }
                }
            }
        });
    }

    //删除音乐后判断是否需要加载音乐调用刷新
    private void deleteBGM(int delete_id) {
        // The server deletes first; local state changes only when the response code is 0.
        LiveHttpUtil.deleteBGM(delete_id, new HttpCallback() {
            @Override
            public void onSuccess(int code, String msg, String[] info) {
                if (code == 0) {
                    Log.e(TAG, "deleteBGM  onSuccess: ");
                    // Deleting the playing track stops playback, resets the UI and state, then
                    // lets refreshList choose the next track. Deleting any other track only
                    // reloads from page 1 into the emptied list.
                    if (delete_id == music_id) {
                        livePresenter.stopPlayBGM();
                        mBinding.seekbar.setProgress(0);
                        mBinding.tvStartTime.setText("00:00");
                        mBinding.tvEndTime.setText("00:00");
                        mBinding.ivPlay.setImageResource(R.drawable.icon_play);
                        //音乐初始值
                        music_id = -1;
                        music_author_name = "";
                        music_name = "";
                        music_url = "";
                        //查新BGM列表
                        refreshList();
                    } else {
                        list_all.clear();
                        adapter.notifyDataSetChanged();
                        page = 1;
                        loadData();
                    }
                } else {
                    ToastUtil.show(msg);
                }
            }
        });
    }

    //控制音乐切换
    private void changeBGM(int current, int model) {
        // The model parameter hides the field and holds the 0/1 random flag from changeMusic, not
        // the mode index.
        Log.e(TAG, "changeBGM: " + "current:" + current + "----------" + "model:" + model);
        // Sends the current id, the direction and the flag; the first info entry is parsed as the
        // track to play next.
        LiveHttpUtil.changePlayBGM(music_id, current, model, new HttpCallback() {
            @Override
            public void onSuccess(int code, String msg, String[] info) {
                if (code == 0) {
                    if (info.length > 0) {
                        Log.e(TAG, "getMyBGM  onSuccess: " + info[0]);
                        try {
                            // If parsing or reading the bean throws, the same toast as a failed
                            // request is shown and nothing is played.
                            BGMBean bgmBean = JSON.parseObject(info[0], BGMBean.class);
                            music_id = bgmBean.getMusic_id();
                            music_url = bgmBean.getMusic_url();
                            music_name = bgmBean.getMusic_name();
                            music_author_name = bgmBean.getMusic_singer();
                            initMusic();
                            playMusic();
                        } catch (Exception e) {
                            ToastUtil.show("服务器返回错误，音乐切换失败，请在列表中切换");
                        }
                    }
                } else {
                    ToastUtil.show(msg);
                }
            }

            @Override
            public void onError() {
                // Network failures show the same message, pointing the user to the list.
                super.onError();
                ToastUtil.show("服务器返回错误，音乐切换失败，请在列表中切换");
            }
        });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Ends the event subscription begun in onCreateView.
        EventBus.getDefault().unregister(this);
    }
}
