/*
 * Shows the naming-card page of the gift panel. loadData fetches the user's pack and keeps only
 * cards whose dress_id is set and not "0", and it builds a display bean for each in a second list.
 * The recipient row is built from the room's LiveBean, its link-mic list and the gift dialog's
 * static selection. onClick sends the checked card to the chosen recipients, reports the new
 * balance through the callback, clears the selection and reloads the pack.
 */
package com.galdaza.live.ui.view;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.alibaba.fastjson.parser.Feature;
import com.galdaza.common.bean.LinkMicBean;
import com.galdaza.common.bean.LiveBean;
import com.galdaza.common.bean.NamingBean;
import com.galdaza.common.http.HttpCallback;
import com.galdaza.common.utils.ToastUtil;
import com.galdaza.common.views.AbsMainViewHolder;
import com.galdaza.im.http.ImHttpUtil;
import com.galdaza.live.R;
import com.galdaza.live.adapter.GiftUserAdapter;
import com.galdaza.live.adapter.NamingPagerAdapter;
import com.galdaza.live.bean.LivePackBean;
import com.galdaza.live.business.live.LiveActivityLifeModel;
import com.galdaza.live.callback.AccountBalanceCallBack;
import com.galdaza.live.ui.dialog.LiveGiftPackDialogFragment;

import java.util.ArrayList;
import java.util.List;

/**
 * 礼物面板的“冠名”页：背包里的冠名卡（dress_id 不为 "0"），选中后送给麦上的人，冠名显示收礼人的昵称
 */
public class LiveNamingViewHolder extends AbsMainViewHolder implements View.OnClickListener {

    private List<LinkMicBean> mLinkMicBeans;
    private AccountBalanceCallBack mCallBack;
    /**
     * Filled in step with mNamingBeans, so index i in one list matches index i in the other;
     * onItemChecked depends on that.
     */
    private List<LivePackBean.ListBean> mCards;
    private List<NamingBean> mNamingBeans;
    /**
     * Card picked in the pager; null means none is picked, and onClick then refuses to send.
     */
    private LivePackBean.ListBean mChecked;
    private GiftUserAdapter mGiftUserAdapter;
    private ViewPager mViewPager;

    public LiveNamingViewHolder(Context context, ViewGroup parentView, List<LinkMicBean> linkMicBeans, AccountBalanceCallBack callBack) {
        super(context, parentView, linkMicBeans, callBack);
    }

    @SuppressWarnings("unchecked")
    @Override
    protected void processArguments(Object... args) {
        mLinkMicBeans = (List<LinkMicBean>) args[0];
        mCallBack = (AccountBalanceCallBack) args[1];
    }

    @Override
    protected int getLayoutId() {
        return R.layout.dialog_live_gift;
    }

    @Override
    protected void init() {
        mViewPager = findViewById(R.id.viewPager);
        findViewById(R.id.btn_send).setOnClickListener(this);
        RecyclerView reclyUser = findViewById(R.id.recly_user);
        reclyUser.setLayoutManager(new LinearLayoutManager(mContext, LinearLayoutManager.HORIZONTAL, false));
        LiveBean liveBean = liveBean();
        if (liveBean != null) {
            // The recipient row is created only when a LiveBean is available; otherwise
            // mGiftUserAdapter stays null and onClick asks the user to choose a recipient. It
            // starts from the gift dialog's static showId and selected uid.
            mGiftUserAdapter = new GiftUserAdapter(GiftUserAdapter.createData(liveBean, mLinkMicBeans, LiveGiftPackDialogFragment.showId));
            mGiftUserAdapter.select(LiveGiftPackDialogFragment.mSelcectUid);
            reclyUser.setAdapter(mGiftUserAdapter);
        }
    }

    private LiveBean liveBean() {
        // Looked up on each call instead of cached, so the room data is read at the time it is
        // used.
        LiveActivityLifeModel model = LiveActivityLifeModel.getByContext(getActivity(), LiveActivityLifeModel.class);
        return model == null ? null : model.getLiveBean();
    }

    @Override
    public void loadData() {
        ImHttpUtil.getPackList(new HttpCallback() {
            @Override
            public void onSuccess(int code, String msg, String[] info) {
                if (code != 0 || info.length == 0) {
                    return;
                }
                LivePackBean bean = JSON.parseObject(info[0], LivePackBean.class);
                // Both lists are replaced on each load, so cards used up since the last load drop
                // out, and the pager gets a new adapter built from the new lists.
                mCards = new ArrayList<>();
                mNamingBeans = new ArrayList<>();
                if (bean.getList() != null) {
                    for (LivePackBean.ListBean card : bean.getList()) {
                        // Pack entries with a null or "0" dress_id are not naming cards and are
                        // skipped.
                        if (card.getDress_id() != null && !"0".equals(card.getDress_id())) {
                            mCards.add(card);
                            // Copies the card's name, icon and price into the name, flat and
                            // needcoin fields of a NamingBean, parsed with non-public field
                            // support.
                            JSONObject naming = new JSONObject();
                            naming.put("name", card.getGiftname());
                            naming.put("flat", card.getGifticon());
                            naming.put("needcoin", card.getNeedcoin());
                            mNamingBeans.add(JSON.parseObject(naming.toJSONString(), NamingBean.class, Feature.SupportNonPublicField));
                        }
                    }
                }
                NamingPagerAdapter adapter = new NamingPagerAdapter(mContext, mNamingBeans);
                adapter.setActionListener(new NamingPagerAdapter.ActionListener() {
                    @Override
                    public void onItemClick(NamingBean namingBean) {
                    }

                    @Override
                    public void onItemChecked(NamingBean namingBean) {
                        // Maps the checked display bean back to its card by its index in the
                        // parallel list.
                        mChecked = mCards.get(mNamingBeans.indexOf(namingBean));
                    }
                });
                mViewPager.setAdapter(adapter);
            }
        });
    }

    @Override
    public void onClick(View v) {
        LiveBean liveBean = liveBean();
        // A missing card is checked first, then missing recipients or room data, each with its own
        // toast.
        if (mChecked == null) {
            ToastUtil.show("请选择冠名卡");
            return;
        }
        String uids = mGiftUserAdapter == null ? null : mGiftUserAdapter.getUids();
        if (liveBean == null || uids == null) {
            ToastUtil.show("请选择收礼物的人");
            return;
        }
        // The count is taken from the gift dialog's static mCount.
        String nums = LiveGiftPackDialogFragment.mCount;
        // A fleet room sends its team id and its room id; any other room sends its room id and "0"
        // in that place. The recipients' names go along with their uids.
        ImHttpUtil.sendNaming(liveBean.isFleetRoom() ? liveBean.getTeam_id() : liveBean.getRoomId(), uids, mChecked.getDress_id(),
                mGiftUserAdapter.getNames(), nums, 1, liveBean.isFleetRoom() ? liveBean.getRoom_id() : "0", 1, new HttpCallback() {
                    @Override
                    public void onSuccess(int code, String msg, String[] info) {
                        if (code != 0 || info.length == 0) {
                            ToastUtil.show(msg);
                            return;
                        }
                        // Reads coin and votes from the first info entry for the balance callback,
                        // then clears the selection and reloads the pack.
                        mCallBack.onBalance(JSON.parseObject(info[0]).getString("coin"), JSON.parseObject(info[0]).getString("votes"));
                        mChecked = null;
                        loadData();
                    }
                });
    }
}
