/*
 * Shows the viewer's backpack inside a live room and sends or opens the item picked. loadPacks
 * fetches the pack list, and showGiftList pages it through ChatPackPagerAdapter with one
 * RadioGroup dot per page. The adapter reports each pick to onItemChecked, which stores the item,
 * sets the static checkGiftType and posts a GiftNumberCanChoseEvent. pressButton or a
 * SendPackEvent then runs sendButtonIsEnable, which by type opens a chest, mystery-box or crystal
 * dialog, or sends a list item through sendPackGift or sendGift. A successful send reports the
 * balance to AccountBalanceCallBack and lowers the local count, and when a count runs out a
 * PackNewGiftEvent reloads the whole list.
 */
package com.galdaza.live.ui.view;

import android.content.Context;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.galdaza.common.CommonAppConfig;
import com.galdaza.common.bean.ChatGiftBean;
import com.galdaza.common.bean.LinkMicBean;
import com.galdaza.common.bean.LiveBean;
import com.galdaza.common.bean.UserBean;
import com.galdaza.common.glide.ImgLoader;
import com.galdaza.common.http.HttpCallback;
import com.galdaza.common.interfaces.OnItemClickListener;
import com.galdaza.common.utils.ToastUtil;
import com.galdaza.common.views.AbsMainViewHolder;
import com.galdaza.im.http.ImHttpUtil;
import com.galdaza.live.R;
import com.galdaza.live.adapter.ChatPackPagerAdapter;
import com.galdaza.live.adapter.GiftUserAdapter;
import com.galdaza.live.bean.LivePackBean;
import com.galdaza.live.business.live.LiveActivityLifeModel;
import com.galdaza.live.callback.AccountBalanceCallBack;
import com.galdaza.live.event.DismissGiftEvent;
import com.galdaza.live.event.GiftNumberCanChoseEvent;
import com.galdaza.live.event.PackNewGiftEvent;
import com.galdaza.live.event.SendPackEvent;
import com.galdaza.live.ui.dialog.LiveCrystalBallFragment;
import com.galdaza.live.ui.dialog.LiveGiftPackDialogFragment;
import com.galdaza.live.ui.dialog.OpenBoxDialogFragment;
import com.galdaza.live.ui.dialog.OpenMyseriousTreasureFragment;

import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 背包选择框
 */
public class LivePackViewHolder extends AbsMainViewHolder implements View.OnClickListener, OnItemClickListener<String>, ChatPackPagerAdapter.ActionListener {

    private static final String DEFAULT_COUNT = "1";
    /**
     * Message code for the once-a-second countdown tick of the combo button; showLianBtn and
     * hideLianBtn remove pending messages with this code before restarting or stopping it.
     */
    private static final int WHAT_LIAN = 100;

    private ViewPager mViewPager;
    private RadioGroup mRadioGroup;
    private View mLoading;
    private View mArrow;
    private RelativeLayout mBtnSend;
    private View mBtnSendGroup;
    private View mBtnSendLian;
    private TextView mLianText;
    private TextView mTvNickName;
    private TextView mBtnChooseCount;
    private ImageView mImIcon;
    private RecyclerView mReclyUser;
    private LinearLayout mLinearUser;
    private TextView tvBalance;
    private TextView tvBackpack;
    private TextView btnDescs;
    private TextView tvGift;

    private ActionListener mActionListener;
    private HttpCallback mSendGiftCallback;
    private String mLiveUid;
    private String mSelcectUid;
    private String mSessionId;
    private String mCount = DEFAULT_COUNT;
    private LiveBean mLiveBean;
    private ChatPackPagerAdapter mLiveGiftPagerAdapter;
    /**
     * Selected pack entry as handed over by the adapter in onItemChecked; set back to null when a
     * send uses up that item's stock.
     */
    private LivePackBean mChatGiftBean;
    /**
     * True while the combo button is showing, so showLianBtn can restart the countdown without
     * swapping the views again.
     */
    private boolean mShowLianBtn;
    private LiveActivityLifeModel mLiveActivityLifeModel;
    private PopupWindow mGiftCountPopupWindow;
    /**
     * Seconds left on the combo countdown, counted down from 3 by the Handler.
     */
    private int mLianCountDownCount;
    private Handler mHandler;
    private GiftUserAdapter mGiftUserAdapter;
    private boolean isTvGift = true;

    private String mySeriousCount;//神秘宝箱的剩余数量
    private String mySeriousPrice;//神秘宝箱的单价

    /**
     * Passed unchanged as the scene argument of both send requests; nothing in this class changes
     * it.
     */
    int scene = 1;

    private AccountBalanceCallBack callBack;

    /**
     * oldPosition, oldPage and oldCount hold the last pick reported by the adapter; showGiftList
     * reuses them to restore the page and slot after a reload.
     */
    private int oldPosition = -1;
    private int oldPage = 0;
    private int oldCount = 0;
    private UserBean userBean;
    private List<LinkMicBean> linkMicBeans;
    /**
     * Receiver count for sendGift, taken from the comma-separated uid list when no single receiver
     * is set.
     */
    int peploCount = 1;
    /**
     * Whole pack list from the last loadPacks; send callbacks write new counts into its list, and
     * OpenBoxDialogFragment receives it.
     */
    LivePackBean bean;
    private String name;
    /**
     * Id of the selected treasure chest; an empty value makes the chest branch show a toast
     * instead of opening the dialog.
     */
    private String tc_id;
    /**
     * Id of the selected list item: the gift id of pack sends, the key used to find the entry
     * whose count changes, and the id given to the mystery-box dialog.
     */
    private String gift_id;
    /**
     * Remaining stock of the selected list item; it stands in for the count "全部" and is compared
     * with a numeric count before sending.
     */
    private int surplus_gift_count;

    private static final String TAG = "背包选择框";

    /**
     * linkMicBeans feed the receiver list built in initReclyView, and callBack gets the new
     * balance after each successful send; views are bound later in init.
     */
    public LivePackViewHolder(Context context, ViewGroup parentView, List<LinkMicBean> linkMicBeans,AccountBalanceCallBack callBack) {
        super(context, parentView);
        this.callBack = callBack;
        this.linkMicBeans = linkMicBeans;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.dialog_live_gift;
    }


    @Override
    public void init() {
        // Calls the base onCreate directly, because this class's own onCreate override is empty;
        // the EventBus registration is undone in onDestroy, and EventBus rejects registering the
        // same subscriber twice.
        super.onCreate();
        EventBus.getDefault().register(this);
        // The live room comes from the activity-scoped model; if it is missing, mLiveBean stays
        // null and both send methods return early.
        mLiveActivityLifeModel = LiveActivityLifeModel.getByContext(getActivity(), LiveActivityLifeModel.class);
        if (mLiveActivityLifeModel != null) {
            mLiveBean = mLiveActivityLifeModel.getLiveBean();
            mLiveUid = mLiveBean == null ? null : mLiveBean.getUid();
        }
        mLoading = findViewById(R.id.loading);
        mArrow = findViewById(R.id.arrow);
        mBtnSend = findViewById(R.id.btn_send);
        mBtnSendGroup = findViewById(R.id.btn_send_group);
        mBtnSendLian = findViewById(R.id.btn_send_lian);
        mBtnChooseCount = findViewById(R.id.btn_choose);
        mLianText = findViewById(R.id.lian_text);
        mTvNickName = findViewById(R.id.dialog_live_gift_nickname);
        mImIcon = findViewById(R.id.dialog_live_gift_icon);
        tvBalance = findViewById(R.id.tv_gift_balance);
        mReclyUser = findViewById(R.id.recly_user);
        mLinearUser = findViewById(R.id.dialog_live_gift_linear_paren);

        mViewPager = findViewById(R.id.viewPager);
        // Keeps up to five pages on each side of the current page alive.
        mViewPager.setOffscreenPageLimit(5);
        mViewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                // Moves the indicator to the swiped page; the null check covers a dot that does
                // not exist yet while the group is being rebuilt.
                if (mRadioGroup != null && mRadioGroup.getChildAt(position) != null) {
                    ((RadioButton) mRadioGroup.getChildAt(position)).setChecked(true);
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }

            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }
        });
        mRadioGroup = findViewById(R.id.radio_group);
        mBtnSend.setOnClickListener(this);
        mBtnSendLian.setOnClickListener(this);
        mBtnChooseCount.setOnClickListener(this);
        // Each tick lowers the countdown: at zero the combo button hides, otherwise the remaining
        // seconds are shown and the next tick is scheduled. For example, showLianBtn sets 3, the
        // ticks show "2s" and "1s", and the third tick hides the button.
        mHandler = new Handler() {
            @Override
            public void handleMessage(Message msg) {
                mLianCountDownCount--;
                if (mLianCountDownCount == 0) {
                    hideLianBtn();
                } else {
                    if (mLianText != null) {
                        mLianText.setText(mLianCountDownCount + "s");
                        if (mHandler != null) {
                            mHandler.sendEmptyMessageDelayed(WHAT_LIAN, 1000);
                        }
                    }
                }
            }
        };
        // loadPacks returns asynchronously; resetting the static checkGiftType to 0 makes
        // initReclyView show the user's own avatar until something is picked, even if an earlier
        // instance left another value.
        loadPacks();
        checkGiftType = 0;
        initReclyView();
    }

    /**
     * Types 0, 2 and 3 show the signed-in user's avatar and nickname in the single-user row. Type
     * 1 shows the receiver preset in LiveGiftPackDialogFragment.userBean, or a horizontal list of
     * room users when none is preset. Any other value only resets the layout manager.
     */
    private void initReclyView() {
        Log.e(TAG, "checkGiftType: " + checkGiftType);
        mReclyUser = findViewById(R.id.recly_user);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(mContext, LinearLayoutManager.HORIZONTAL, false);
        mReclyUser.setLayoutManager(linearLayoutManager);
        if (checkGiftType == 0 || checkGiftType == 2 || checkGiftType == 3) {
            mReclyUser.setVisibility(View.GONE);
            mLinearUser.setVisibility(View.VISIBLE);
            // An avatar URL ending in ".gif", in any letter case, goes through the animated circle
            // loader; any other URL goes through the static one.
            if (CommonAppConfig.getInstance().getUserBean().getAvatar().toLowerCase().endsWith(".gif")) {
                ImgLoader.setImageCircleGif(getActivity(), CommonAppConfig.getInstance().getUserBean().getAvatar(), mImIcon);
            } else {
                ImgLoader.setImageCircle(getActivity(), CommonAppConfig.getInstance().getUserBean().getAvatar(), mImIcon);
            }
            mTvNickName.setText(CommonAppConfig.getInstance().getUserBean().getUserNiceName());
        } else if (checkGiftType == 1) {
            if (LiveGiftPackDialogFragment.userBean != null) {
                UserBean bean = LiveGiftPackDialogFragment.userBean;
                // Storing the preset receiver here switches sendPackGift and sendGift to their
                // single-receiver path.
                this.userBean = LiveGiftPackDialogFragment.userBean;
                mReclyUser.setVisibility(View.GONE);
                mLinearUser.setVisibility(View.VISIBLE);
                ImgLoader.display(getActivity(), bean.getAvatar(), mImIcon);
                if (bean.getAvatar().toLowerCase().endsWith(".gif")) {
                    ImgLoader.setImageCircleGif(getActivity(), bean.getAvatar(), mImIcon);
                } else {
                    ImgLoader.setImageCircle(getActivity(), bean.getAvatar(), mImIcon);
                }
                mTvNickName.setText(bean.getUserNiceName());
            } else {
                mReclyUser.setVisibility(View.VISIBLE);
                mLinearUser.setVisibility(View.GONE);
                // Receiver rows come from the live room, the link-mic users and
                // LiveGiftPackDialogFragment.showId, with the dialog's mSelcectUid preselected;
                // the click callback does nothing.
                mGiftUserAdapter = new GiftUserAdapter(GiftUserAdapter.createData(mLiveBean, linkMicBeans, LiveGiftPackDialogFragment.showId));
                mGiftUserAdapter.select(LiveGiftPackDialogFragment.mSelcectUid);
                mGiftUserAdapter.setOnItemClicker(new GiftUserAdapter.OnItemClicker() {
                    @Override
                    public void click() {
                    }
                });
                mReclyUser.setAdapter(mGiftUserAdapter);
            }
        }

    }


    @Override
    public void loadData() {
        super.loadData();
    }

    /**
     * Requests the pack list, parses info[0] into a LivePackBean, copies the crystal prices and
     * hands the result to showGiftList; onFinish hides the loading view whether or not the request
     * succeeds.
     */
    public void loadPacks() {
        ImHttpUtil.getPackList(new HttpCallback() {
            @Override
            public void onSuccess(int code, String msg, String[] info) {
                System.out.println("WMMWMWMMWMWMMWMWMWMMWMWMMWMW");
                // The split only feeds the console dump below; parsing uses the whole info[0]
                // string.
                String[] strings = info.length > 0 ? info[0].split(",") : new String[0];
                for (int i = 0; i < strings.length; i++) {
                    System.out.println(strings[i]);
                    System.out.println(",");
                }
                System.out.println("\n");
                System.out.println("WMMWMWMMWMWMMWMWMWMMWMWMMWMW");
                // A non-zero code or empty info leaves the pages already shown unchanged.
                if (code == 0 && info.length > 0) {
                    Log.e(TAG, "onSuccess: " + info[0]);
                    JSONObject object = JSON.parseObject(info[0]);
                    bean = object.toJavaObject(LivePackBean.class);
                    JSONObject jsonObject = JSONObject.parseObject(info[0]);
                    JSONArray array = jsonObject.getJSONArray("crystal");
                    // The first crystal's coin_list entries keyed "1" and "2" become its normal
                    // and high price, which the crystal dialog later reads.
                    if (array.size() > 0) {
                        JSONObject crystal = array.getJSONObject(0);
                        JSONObject coinList = crystal.getJSONObject("coin_list");
                        bean.getCrystals().get(0).setCrystal_normal_price(coinList.getString("1"));
                        bean.getCrystals().get(0).setCrystal_high_price(coinList.getString("2"));
                    }

                    showGiftList(bean);
                }
            }

            @Override
            public void onFinish() {
                if (mLoading != null) {
                    mLoading.setVisibility(View.INVISIBLE);
                }
            }
        });

    }


    /**
     * Receivers come from userBean, or else from the adapter's comma-separated uids; peopleLength
     * counts them, so "12,34,56" gives 3. The method returns without a message when there is no
     * live room, no selection or no receiver.
     */
    public void sendPackGift() {
        String uidArray;
        int peopleLength = 1;
        if (userBean == null) {
            uidArray = mGiftUserAdapter.getUids();
            peopleLength = uidArray.split(",").length;
        } else {
            uidArray = userBean.getId();
        }
        Log.e(TAG, "sendPackGift: --uidArray=" + uidArray + "---mChatGiftBean=" + mChatGiftBean + "---mLiveBean----=" + mLiveBean);
        if (mLiveBean == null
                || mChatGiftBean == null
                || uidArray == null
                || uidArray.isEmpty()) {
            return;
        }
        // The count comes from a static field of LiveGiftPackDialogFragment: an empty count shows
        // a toast, and "全部" is allowed only for one receiver and becomes the whole remaining
        // stock.
        String nums = LiveGiftPackDialogFragment.mCount;
        if (nums.isEmpty()) {
            ToastUtil.show("请选择数量");
            return;
        } else if (nums.equals("全部")) {
            if (peopleLength > 1) {
                ToastUtil.show("请选择一位收礼物的人");
                return;
            }
            nums = String.valueOf(surplus_gift_count);
        }
        Log.e(TAG, "gift_id  : " + gift_id + "  nums -->" + nums + "   scene" + scene);
        int finalPeopleLength = peopleLength;
        String finalNums = nums;
        // Fleet rooms send the team id in the room slot plus their own room id; other rooms send
        // the room id and "0".
        String liveType = mLiveBean.isFleetRoom() ? mLiveBean.getTeam_id() : mLiveBean.getRoomId();
        String fleetRoomId = mLiveBean.isFleetRoom() ? mLiveBean.getRoom_id() : "0";
        ImHttpUtil.sendPackGift(uidArray, liveType, gift_id, scene, nums, fleetRoomId, new HttpCallback() {
            @Override
            public void onSuccess(int code, String msg, String[] info) {
                // On success the new coin balance goes to the callback with empty votes, and the
                // combo button appears when the first list item has type 0. The new stock is the
                // old stock minus receivers times count: 10 left with 3 receivers and count 2
                // gives 4.
                if (code == 0 && info.length > 0) {
                    JSONObject obj = JSON.parseObject(info[0]);
                    String coin = obj.getString("coin");
                    callBack.onBalance(coin, "");
                    if (mChatGiftBean != null && mChatGiftBean.getList() != null && mChatGiftBean.getList().get(0).getType() == 0) {
                        showLianBtn();
                    }
                    if (mChatGiftBean != null && mChatGiftBean.getList() != null && mChatGiftBean.getList().size() > 0) {
                        int number = Integer.parseInt(mChatGiftBean.getList().get(0).getNumber()) - (finalPeopleLength * Integer.parseInt(finalNums));
                        surplus_gift_count = number;
                        // Walks the full pack list loaded by loadPacks, not the selection, and
                        // writes the new count into the entry with gift_id. At zero or below it
                        // clears the selection and posts PackNewGiftEvent, which reloads the list.
                        for (LivePackBean.ListBean bean : bean.getList()) {
                            if (bean.getId().equals(gift_id)) {
                                if (number <= 0) {
                                    mChatGiftBean = null;
                                    EventBus.getDefault().post(new PackNewGiftEvent());
                                    break;
                                }
                                bean.setNumber(number+"");
                            }
                        }
                    }


                    // Dots are cleared before the adapter refresh and rebuilt for the current
                    // page, because rebuildIndicator only adds dots.
                    mRadioGroup.removeAllViews();
                    mLiveGiftPagerAdapter.setNotify();
                    rebuildIndicator(mViewPager.getCurrentItem());

                } else {
                    // On failure the combo button hides and the server's message is shown.
                    hideLianBtn();
                    ToastUtil.show(msg);
                }
            }

            @Override
            public void onFinish() {
                if (mLoading != null) {
                    mLoading.setVisibility(View.INVISIBLE);
                }
            }
        });
    }

    /**
     * Sends a list item whose dress_id is not "0" through sendNaming, with the dress id, the
     * receiver names and the count. The count rules match sendPackGift. Its caller here,
     * sendButtonIsEnable, has already checked that mChatGiftBean is not null.
     */
    public void sendGift() {
        String uidArray;
        String nameArray;
        if (userBean == null) {
            uidArray = mGiftUserAdapter.getUids();
            nameArray = mGiftUserAdapter.getNames();
            peploCount = uidArray.split(",").length;
        } else {
            uidArray = userBean.getId();
            // A single receiver's nickname longer than four characters is cut to its first four; a
            // six-character name keeps characters one to four.
            if(userBean.getUserNiceName().length() > 4){
                nameArray = userBean.getUserNiceName().substring(0, 4);
            }else {
                nameArray = userBean.getUserNiceName();
            }
        }
        if (mLiveBean == null
                || uidArray == null
                || uidArray.isEmpty()) {
            return;
        }
        String nums = LiveGiftPackDialogFragment.mCount;
        if (nums.isEmpty()) {
            ToastUtil.show("请选择数量");
            return;
        } else if (nums.equals("全部")) {
            if (peploCount > 1) {
                ToastUtil.show("请选择一位收礼物的人");
                return;
            }
            nums = String.valueOf(surplus_gift_count);
        }
        String finalNums = nums;
        String liveType = mLiveBean.isFleetRoom() ? mLiveBean.getTeam_id() : mLiveBean.getRoomId();
        String fleetRoomId = mLiveBean.isFleetRoom() ? mLiveBean.getRoom_id() : "0";
        Log.e(TAG, "gift_id  : " + mChatGiftBean.getList().get(0).getDress_id() + nameArray+"---->"+uidArray );
        ImHttpUtil.sendNaming(liveType, uidArray, mChatGiftBean.getList().get(0).getDress_id(), nameArray, finalNums, scene, fleetRoomId, 1, new HttpCallback() {
            @Override
            public void onSuccess(int code, String msg, String[] info) {
                Log.e(TAG, "打赏冠名 "+code+"   msg");
                if (code == 0 && info.length > 0) {
                    JSONObject obj = JSON.parseObject(info[0]);
                    Log.e(TAG, "打赏冠名 "+code+"   msg"+obj.toJSONString());
                    String coin = obj.getString("coin");
                    // Votes are passed on only when the response has them, and as "" otherwise.
                    String votes = obj.containsKey("votes") ? obj.getString("votes") : "";
                    callBack.onBalance(coin, votes);

                    if(mChatGiftBean!=null){
                        if (mChatGiftBean.getList() != null && mChatGiftBean.getList().size() > 0) {
                            // Same stock update as in sendPackGift: the count is multiplied by
                            // peploCount receivers, and an exhausted item triggers a reload
                            // instead of being rewritten.
                            int number = Integer.parseInt(mChatGiftBean.getList().get(0).getNumber()) - (peploCount * Integer.parseInt(finalNums));
                            surplus_gift_count = number;
                            for (LivePackBean.ListBean bean : bean.getList()) {
                                if (bean.getId().equals(gift_id)) {
                                    if (number <= 0) {
                                        mChatGiftBean = null;
                                        EventBus.getDefault().post(new PackNewGiftEvent());
                                        break;
                                    }
                                    bean.setNumber(number+"");
                                }
                            }
                        }
                    }
                    mRadioGroup.removeAllViews();
                    mLiveGiftPagerAdapter.setNotify();
                    rebuildIndicator(mViewPager.getCurrentItem());

                } else {
                    hideLianBtn();
                    ToastUtil.show(msg);
                }
            }

            @Override
            public void onFinish() {
                if (mLoading != null) {
                    mLoading.setVisibility(View.INVISIBLE);
                }
            }
        });
    }


    /**
     * The listeners set in init on the send, combo and count views all end here; sending starts
     * from pressButton or a SendPackEvent instead.
     */
    @Override
    public void onClick(View v) {

    }

    @Override
    public void onCreate() {

    }


    /**
     * Every call restarts the countdown at 3 seconds, but the send group and combo button are
     * swapped only when the combo button is not already showing.
     */
    private void showLianBtn() {
        if (mLianText != null) {
            mLianText.setText("3s");
        }
        mLianCountDownCount = 3;
        if (mHandler != null) {
            mHandler.removeMessages(WHAT_LIAN);
            mHandler.sendEmptyMessageDelayed(WHAT_LIAN, 1000);
        }
        if (mShowLianBtn) {
            return;
        }
        mShowLianBtn = true;
        if (mBtnSendGroup != null && mBtnSendGroup.getVisibility() == View.VISIBLE) {
            mBtnSendGroup.setVisibility(View.INVISIBLE);
        }
        if (mBtnSendLian != null && mBtnSendLian.getVisibility() != View.VISIBLE) {
            mBtnSendLian.setVisibility(View.VISIBLE);
        }
    }


    /**
     * Builds a fresh pager adapter for a loaded pack list, opening on the saved page and slot.
     * When the adapter last reported 1 for the pick, the selection moves to slot 9 of the previous
     * page, with page 0 kept at 0: page 2 becomes page 1, slot 9. Returns early after onDestroy
     * has cleared mContext.
     */
    private void showGiftList(LivePackBean chatGiftBean) {
        if (mContext == null) {
            return;
        }
        if (oldCount == 1) {
            oldPosition = 9;
            oldPage = oldPage - 1;
            if (oldPage < 0) {
                oldPage = 0;
            }
        }
        mLiveGiftPagerAdapter = new ChatPackPagerAdapter(mContext, chatGiftBean, oldPosition, oldPage);
        mLiveGiftPagerAdapter.setActionListener(this);
        mViewPager.setAdapter(mLiveGiftPagerAdapter);
        mRadioGroup.removeAllViews();
        Log.e(TAG, "全部---默认选第" + oldPage + "页");
        mViewPager.setCurrentItem(oldPage);
        rebuildIndicator(oldPage);
    }

    /** One dot a page, the given page's checked. */
    private void rebuildIndicator(int checked) {
        if (mContext == null) {
            return;
        }
        LayoutInflater inflater = LayoutInflater.from(mContext);
        int count = mLiveGiftPagerAdapter.getCount();
        for (int i = 0; i < count; i++) {
            RadioButton radioButton = (RadioButton) inflater.inflate(R.layout.view_chat_indicator, mRadioGroup, false);
            // Each dot gets its own id, i + 10000, and the caller must clear the group first, or
            // dots from earlier builds remain.
            radioButton.setId(i + 10000);
            if (i == checked) {
                radioButton.setChecked(true);
            }
            mRadioGroup.addView(radioButton);
        }
    }

    /**
     * A SendPackEvent runs the same send check as pressButton.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onUpdateChatGiftEvent(SendPackEvent event) {
        Log.e(TAG, "打开赠送宝箱了: ");
        Log.e("Gift--------", "请选择礼物P523" + event.toString());
        sendButtonIsEnable();
    }

    /**
     * Clearing tc_id stops the chest branch from reusing the old chest id before the reloaded list
     * is picked again.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onUpdateGiftCountEvent(PackNewGiftEvent event) {
        Log.e(TAG, "onUpdateGiftCountEvent: ");
        tc_id = "";
        loadPacks();
    }

    @Override
    public void onResume() {
        super.onResume();
        Log.e(TAG, "onResume: ");
    }

    /**
     * Dispatches on checkGiftType after a selection exists: 0 opens the chest dialog if tc_id is
     * set, 3 opens the mystery-box dialog with its stock and price, 2 builds a ChatGiftBean from
     * the first crystal for the crystal dialog, and 1 sends the item. With no selection, a "select
     * a gift" toast is shown. Type -1 does nothing.
     */
    private void sendButtonIsEnable() {
        if (mChatGiftBean == null) {
            ToastUtil.show("请选择礼物");
            Log.e("Gift--------", "请选择礼物P");
        } else {
            if (checkGiftType == 1) {
                // For list items, a receiver list with nothing selected stops with a toast; with a
                // preset receiver there is no adapter, so the check is skipped.
                if (mGiftUserAdapter != null && !mGiftUserAdapter.haveSelect()) {
                    ToastUtil.show("请选择收礼物的人");
                    return;
                }
            }
            if (checkGiftType == 0) {
                if (TextUtils.isEmpty(tc_id)) {
                    ToastUtil.show("请选择礼物");
                    Log.e("Gift--------", "请选择礼物P2");
                } else {
                    OpenBoxDialogFragment fragment = new OpenBoxDialogFragment();
                    fragment.setTc_id(tc_id);
                    fragment.setName(name);
                    fragment.setPackBean(bean);
                    fragment.show(getActivity().getSupportFragmentManager());
                }
            } else if (checkGiftType == 3) {
                OpenMyseriousTreasureFragment fragment = new OpenMyseriousTreasureFragment();
                fragment.setTc_id(gift_id);
                fragment.setLastCount(mySeriousCount);
                fragment.setPrice(mySeriousPrice);
                fragment.show(getActivity().getSupportFragmentManager());
            } else if (checkGiftType == 2) {
                ChatGiftBean bean = new ChatGiftBean();
                bean.setPrice(mChatGiftBean.getCrystals().get(0).getCoin());
                bean.setId(Integer.parseInt(mChatGiftBean.getCrystals().get(0).getId()));
                bean.setName(mChatGiftBean.getCrystals().get(0).getName());
                bean.setList_crystal_group(mChatGiftBean.getCrystals().get(0).getCoefficient());
                bean.setCrystal_normal_price(mChatGiftBean.getCrystals().get(0).getCrystal_normal_price());
                bean.setCrystal_high_price(mChatGiftBean.getCrystals().get(0).getCrystal_high_price());
                LiveCrystalBallFragment fragment = new LiveCrystalBallFragment(linkMicBeans, bean, "", LiveGiftPackDialogFragment.userBean,"2",true);
                fragment.show(getActivity().getSupportFragmentManager());
                // DismissGiftEvent is posted once the crystal dialog is shown.
                EventBus.getDefault().post(new DismissGiftEvent());
            } else if (checkGiftType == 1) {
                String nums = LiveGiftPackDialogFragment.mCount;
                if (nums.equals("全部")) {

                } else if (!nums.isEmpty() && surplus_gift_count < Integer.parseInt(nums)) {
                    ToastUtil.show("礼物剩余数量不足");
                    return;
                }
                // A dress_id of "0" marks a plain pack gift; any other value is sent through the
                // naming request in sendGift.
                if (mChatGiftBean.getList().get(0).getDress_id().equals("0")) {
                    sendPackGift();
                } else {
                    sendGift();
                }
            }

        }
    }


    /**
     * Passes a charge request to the registered listener, if any.
     */
    private void forwardMyCoin() {
        if (mActionListener != null) {
            mActionListener.onChargeClick();
        }
    }

    @Override
    public void onItemClick(String item, int position) {

    }

    /**
     * Kind of the current pick, shared by all instances: 0 treasure chest, 1 list item, 2 crystal,
     * 3 list item named "神秘宝箱", and -1 when the pick holds none of these.
     */
    public static int checkGiftType = -1;


    /**
     * Records the pick reported by the adapter, tells listeners by event which count options
     * apply, hides the combo button, and derives checkGiftType, with chest first, then list, then
     * crystal. The event's gift flag is false for chests and for the "神秘宝箱" item; other list items
     * also set the all flag, and crystals set the crystal flag.
     */
    @Override
    public void onItemChecked(int i, int page, int position, LivePackBean chatGiftBean) {
        oldPage = page;
        oldPosition = position;
        mChatGiftBean = chatGiftBean;
        oldCount = i;
        Log.e(TAG, "选择的下标---: 第" + page + "页 :" + oldPosition + "总数量:" + oldCount);
        GiftNumberCanChoseEvent event = new GiftNumberCanChoseEvent();
        if (chatGiftBean.getTreasure_chest() != null) {
            event.setGift(false);
        } else {
            event.setGift(true);
        }
        if (chatGiftBean.getList() != null) {
            if (chatGiftBean.getList().get(0).getGiftname().equals("神秘宝箱")) {
                event.setGift(false);
            } else {
                event.setAll(true);
            }

        }
        if (chatGiftBean.getCrystals() != null) {
            event.setmCrystals(true);
        }
        event.setPosition(oldPosition);
        EventBus.getDefault().post(event);
        hideLianBtn();
        if (chatGiftBean.getTreasure_chest() != null) {
            // Only the first chest entry is used, so its id and name are what the chest dialog
            // opens.
            tc_id = chatGiftBean.getTreasure_chest().get(0).getId();
            name = chatGiftBean.getTreasure_chest().get(0).getName();

        }


        if (chatGiftBean.getTreasure_chest() != null) {
            checkGiftType = 0;
        } else if (chatGiftBean.getList() != null) {
            checkGiftType = 1;
        } else if (chatGiftBean.getCrystals() != null) {
            checkGiftType = 2;
        } else {
            checkGiftType = -1;
        }

        if (chatGiftBean.getList() != null) {
            gift_id = chatGiftBean.getList().get(0).getId();
            // The stock is parsed from the item's number string, and a value that is not a number
            // throws here.
            surplus_gift_count = Integer.parseInt(chatGiftBean.getList().get(0).getNumber());
            if (chatGiftBean.getList() != null && chatGiftBean.getList().get(0).getGiftname().equals("神秘宝箱")) {
                checkGiftType = 3;
                mySeriousCount = chatGiftBean.getList().get(0).getNumber();
                mySeriousPrice = chatGiftBean.getList().get(0).getNeedcoin();
            }

        }
        // The receiver area is rebuilt only when the kind changes; oldCheckType starts at 100, so
        // the first pick always rebuilds it.
        if (oldCheckType != checkGiftType) {
            initReclyView();
            oldCheckType = checkGiftType;
        }
    }

    int oldCheckType = 100;

    public void setActionListener(ActionListener actionListener) {
        mActionListener = actionListener;
    }

    public interface ActionListener {
        void onChargeClick();
    }


    /**
     * Stops the countdown and puts the normal send group back; calling it while the combo button
     * is hidden changes nothing visible.
     */
    private void hideLianBtn() {
        mShowLianBtn = false;
        if (mHandler != null) {
            mHandler.removeMessages(WHAT_LIAN);
        }
        if (mBtnSendLian != null && mBtnSendLian.getVisibility() == View.VISIBLE) {
            mBtnSendLian.setVisibility(View.INVISIBLE);
        }
        if (mBtnSendGroup != null && mBtnSendGroup.getVisibility() != View.VISIBLE) {
            mBtnSendGroup.setVisibility(View.VISIBLE);
        }
    }


    /**
     * Removing all Handler messages and setting mHandler to null stop the countdown, since the
     * tick checks mHandler before scheduling again. Setting mContext to null makes later loadPacks
     * callbacks return in showGiftList. Only requests tagged "getGiftList" and "sendGift" are
     * cancelled.
     */
    @Override
    public void onDestroy() {
        mActionListener = null;
        if (mHandler != null) {
            mHandler.removeCallbacksAndMessages(null);
        }
        mHandler = null;
        if (mGiftCountPopupWindow != null) {
            mGiftCountPopupWindow.dismiss();
        }
        ImHttpUtil.cancel("getGiftList");
        ImHttpUtil.cancel("sendGift");
        if (mLiveGiftPagerAdapter != null) {
            mLiveGiftPagerAdapter.release();
        }
        mContext = null;
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }

    /**
     * Outside entry point for the send button; it runs the same check as a SendPackEvent.
     */
    @Override
    public void pressButton() {
        sendButtonIsEnable();
    }
}
