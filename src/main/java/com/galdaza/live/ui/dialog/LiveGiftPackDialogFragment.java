/*
 * Runs a bottom-anchored gift dialog for a live room, with one pager page per gift category, a
 * shared send count and two balance rows in its header. onCreate registers the fragment with
 * EventBus and as the title-change callback, and init binds the views and fetches the user's info.
 * The send button hands the press to whichever page holder getHolder returns. Each page holder
 * reports balances back through a callback. The count picker popup and the typed-count path write
 * the static mCount, capping typed values at currentBoxLimit, which is refreshed whenever a gift
 * on the type-1 page is clicked.
 */
package com.galdaza.live.ui.dialog;

import android.graphics.drawable.ColorDrawable;
import android.os.Build;
import android.os.Bundle;
import android.provider.Settings;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.galdaza.common.bean.ChatGiftBean;
import com.galdaza.common.bean.FirstRechargeBean;
import com.galdaza.common.bean.LinkMicBean;
import com.galdaza.common.bean.LiveBean;
import com.galdaza.common.bean.UserBean;
import com.galdaza.common.event.MiaoMoneyChangeEvent;
import com.galdaza.common.http.HttpCallback;
import com.galdaza.common.interfaces.OnItemClickListener;
import com.galdaza.common.utils.DialogUitl;
import com.galdaza.common.utils.DpUtil;
import com.galdaza.common.utils.RouteUtil;
import com.galdaza.common.utils.ToastUtil;
import com.galdaza.common.utils.WordUtil;
import com.galdaza.common.views.AbsMainViewHolder;
import com.galdaza.im.adapter.ChatGiftCountAdapter;
import com.galdaza.live.R;
import com.galdaza.live.bean.GiftClassBean;
import com.galdaza.live.bean.LiveFloatEvent;
import com.galdaza.live.business.live.LiveActivityLifeModel;
import com.galdaza.live.callback.AccountBalanceCallBack;
import com.galdaza.live.event.DismissGiftEvent;
import com.galdaza.live.event.GiftBalanceEvent;
import com.galdaza.live.event.GiftChoseEvent;
import com.galdaza.live.event.GiftNumberCanChoseEvent;
import com.galdaza.live.event.TreasureCountEvent;
import com.galdaza.live.http.LiveHttpUtil;
import com.galdaza.live.ui.view.LiveGiftExtendViewHolder;
import com.galdaza.live.ui.view.LiveGiftViewHolder;
import com.galdaza.live.ui.view.LiveNamingViewHolder;
import com.galdaza.live.ui.view.LivePackViewHolder;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class LiveGiftPackDialogFragment extends AbsViewPagerGiftDialogFragment implements OnItemClickListener<String>, View.OnClickListener,AbsViewPagerGiftDialogFragment.TiTleChangeCallBack, ChatGiftCountAdapter.OnInputClick {
    private static final String TAG = "LiveGiftPackDialogFragm";
    /**
     * Rebuilt on every showGiftCount call; hideGiftCount only dismisses the most recently built
     * popup.
     */
    private PopupWindow mGiftCountPopupWindow;
    private TextView mTvSend;
    private RelativeLayout mBtnSend;
    private RelativeLayout rl_btn_choose;
    /**
     * Passed to ChatGiftCountAdapter when the popup is built, so a later change only shows up once
     * the picker is reopened; set by GiftNumberCanChoseEvent and by onViewChange.
     */
    private boolean isTreasure = false;
    private TextView mBtnChooseCount;
    private TextView mCoin,mCoinMiao;
    private LinearLayout mLinearAccount;
    private View mArrow;
    private LiveActivityLifeModel mLiveActivityLifeModel;
    /**
     * This and the following public static fields are shared by every instance and by any class
     * that reads them, so a value set in one dialog is still visible to the next one until
     * onDestroy clears it.
     */
    public static String mSelcectUid;
    public static String showId;
    private static final String DEFAULT_COUNT = "1";
    /**
     * Holds the count as text and starts at "1"; it is reset to "1" on page changes and
     * GiftChoseEvent and is null after onDestroy.
     */
    public static String mCount = DEFAULT_COUNT;
    private boolean isHost;
    private LiveBean mLiveBean;
    public static UserBean userBean;
    /**
     * Caps only counts typed into the input header, not picks from the list; onDestroy does not
     * reset it, so a limit fetched for one gift stays until another fetch replaces it.
     */
    public static int currentBoxLimit = 1314;//默认上限
    /**
     * Handed to every page holder; the no-argument constructor supplies an empty list so the
     * holders always receive a list.
     */
    private List<LinkMicBean> list;
    private LinearLayout ll_miao_money;

    public LiveGiftPackDialogFragment(List<LinkMicBean> list) {
        this.list = list;
    }

    public LiveGiftPackDialogFragment() {
        this(new ArrayList<LinkMicBean>());
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);


        // Registers this fragment as the TiTleChangeCallBack so onViewChange runs on page
        // switches; the EventBus registration here is undone in onDestroy.
        setChangeCallBack(this);
        EventBus.getDefault().register(this);
    }

    @Override
    public void init() {
        super.init();
        mCoin = findViewById(R.id.coin);
        mCoinMiao = findViewById(R.id.coin_miao);
        mBtnSend = findViewById(R.id.btn_send);
        mTvSend = findViewById(R.id.btn_send_hint);
        mBtnChooseCount = findViewById(R.id.btn_choose);
        rl_btn_choose = findViewById(R.id.rl_btn_choose);
        mArrow = findViewById(R.id.arrow);

        mLinearAccount = findViewById(R.id.ll_pay);
        ll_miao_money = findViewById(R.id.ll_miao_money);
        // Hidden until getUserInfo decides, from the server reply, whether to show this row.
        ll_miao_money.setVisibility(View.GONE);
        // The click is forwarded to the page holder returned by getHolder, so the actual send or
        // open action is carried out by that holder.
        mBtnSend.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Log.e("Gift--------", "LGPDF\u8bf7\u9009\u62e9\u793c\u7269P" + v.toString());
                AbsMainViewHolder holder = getHolder();
                Log.e("Gift--------", "LGPDF\u8bf7\u9009\u62e9\u793c\u7269P" + holder.toString());
                holder.pressButton();
            }
        });
        rl_btn_choose.setOnClickListener(this);
        mLinearAccount.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                forwardMyCoin();
            }
        });
        ll_miao_money.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                forWordMiao();
            }
        });

        // The lookup can return null; in that case mLiveBean keeps whatever setLiveBean stored.
        mLiveActivityLifeModel = LiveActivityLifeModel.getByContext(getActivity(), LiveActivityLifeModel.class);
        if (mLiveActivityLifeModel != null) {
            mLiveBean = mLiveActivityLifeModel.getLiveBean();
            Log.e(TAG, "onCreate:wwwwwww " + mLiveBean.getInitial_charge_status());
        }

        // Called last because its callback writes ll_miao_money and mCoinMiao, which must already
        // be bound above.
        getUserInfo();
    }

    private void showFirstRecharge() {
        LiveHttpUtil.checkFirstRecharge(new HttpCallback() {
            @Override
            public void onSuccess(int code, String msg, String[] info) {
                Log.e(TAG, "onSuccess: "+code+msg  );
                if (code == 0) {
                    List<FirstRechargeBean> list = new ArrayList<>();
                    for (int i = 0; i < info.length; i++)
                        list.add(JSONObject.parseObject(info[i], FirstRechargeBean.class));
                    if (list.size() > 0) {
                        DialogUitl.showRechargeDialog(mContext, list, true);
                    }
                }
            }
        });
    }

    /**
     * Reads only the first info entry as JSON. The row is shown only when both "auth_type" and
     * "mew" are present, auth_type is "1" and mew is non-null. If either key is missing,
     * visibility is left as it is, which is GONE after init. A non-zero code shows the server
     * message as a toast.
     */
    private void getUserInfo() {
        LiveHttpUtil.getMyInfo(new HttpCallback() {
            @Override
            public void onSuccess(int code, String msg, String[] info) {
                Log.e(TAG, "onSuccess: " + code + msg);
                if (code == 0) {
                    if (info != null && info.length > 0) {
                        JSONObject obj = JSON.parseObject(info[0]);

                        if (obj.containsKey("auth_type") && obj.containsKey("mew")) {
                            String authType = obj.getString("auth_type");
                            String mew = obj.getString("mew");
                            if (authType.equals("1") && mew != null) {
                                ll_miao_money.setVisibility(View.VISIBLE);
                                mCoinMiao.setText(mew);
                            } else {
                                ll_miao_money.setVisibility(View.GONE);
                            }


                        }

                    }
                } else {
                    ToastUtil.show(msg);
                }
            }
        });
    }

    /**
     * Dismisses the dialog and posts the float event before routing to the coin screen.
     */
    private void forwardMyCoin() {
        dismiss();
        postLiveFloatEvent();
        RouteUtil.forwardMyCoin();
    }


    /**
     * From API 23 onward, drawing over other apps needs the overlay permission, so the event is
     * posted only if Settings.canDrawOverlays grants it. Below 23 that permission is granted at
     * install, so the event is posted unconditionally.
     */
    private void postLiveFloatEvent() {

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            if (Settings.canDrawOverlays(getContext())) {
                EventBus.getDefault().post(new LiveFloatEvent());
            }
        } else {
            EventBus.getDefault().post(new LiveFloatEvent());
        }

    }

    /**
     * Follows the same dismiss, float-event, route order as forwardMyCoin, but opens a different
     * screen.
     */
    private void forWordMiao() {
        dismiss();
        postLiveFloatEvent();
        RouteUtil.forWordMeoCatFood();
    }


    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onUpdateChatGiftEvent(ChatGiftBean event) {
    }

    /**
     * Resets the count to "1" and rewrites the label only when it differs; the constant-first
     * equals also copes with mCount being null. The picker and its arrow are shown again if they
     * were hidden.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onUpdateChatGiftEvent(GiftChoseEvent event) {
        if (!DEFAULT_COUNT.equals(mCount)) {
            mCount = DEFAULT_COUNT;
            mBtnChooseCount.setText(DEFAULT_COUNT);
        }
        if (rl_btn_choose != null) {
            if (rl_btn_choose.getVisibility() != View.VISIBLE) {
                rl_btn_choose.setVisibility(View.VISIBLE);
                mArrow.setVisibility(View.VISIBLE);
            }
        }

    }

    /**
     * The crystal flag is checked first, so it wins if both flags are set. Crystals and the
     * fallback case hide the count picker, and the gift case shows it. Each case also sets a
     * different send label.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onGiftNumberCanChoseEvent(GiftNumberCanChoseEvent event) {
        isTreasure = event.isAll();
        if (event.ismCrystals()) {
            mTvSend.setText("开水晶");
            rl_btn_choose.setVisibility(View.GONE);
            mArrow.setVisibility(View.GONE);
        } else if (event.isGift()) {
            rl_btn_choose.setVisibility(View.VISIBLE);
            mArrow.setVisibility(View.VISIBLE);
            mTvSend.setText("赠送");
        } else {
            mTvSend.setText("开箱");
            rl_btn_choose.setVisibility(View.GONE);
            mArrow.setVisibility(View.GONE);
        }

    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onTreasureCount(TreasureCountEvent event) {
    }

    /**
     * Updates the coin label directly from the event and passes the votes to setBalance, like most
     * holder callbacks do.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onGiftCoinEvent(GiftBalanceEvent event) {
        mCoin.setText(event.getCoin());
        setBalance(event.getVotes());
    }

    /**
     * Lets other components close the dialog by posting DismissGiftEvent.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onDismissGift(DismissGiftEvent event) {
        dismiss();
    }

    /**
     * Writes the shared static field rather than an instance field, so it affects every instance.
     */
    public void setSelcectUid(String id) {
        mSelcectUid = id;
    }

    public void setShowId(String id) {
        showId = id;
    }

    public void setUserbean(UserBean bean) {
        userBean = bean;
    }

    /**
     * Walks listTitle in order, so the pages appear in the same order as the categories. A
     * category whose type is not 1 to 4 produces no page. Only the type-1 holder gets an item
     * listener, which fetches that gift's box limit. The type-2 callback updates only the coin
     * label and never calls setBalance. The type-4 holder also receives its GiftClassBean.
     */
    @Override
    protected AbsMainViewHolder[] createViewHolder() {
        List<AbsMainViewHolder> list = new ArrayList<>();
        for (GiftClassBean bean : listTitle) {
            if (bean.getType() == 1) {
                LiveGiftViewHolder giftViewHolder = new LiveGiftViewHolder(mContext, mViewPager, this.list, new AccountBalanceCallBack() {
                    @Override
                    public void onBalance(String balance, String votes) {
                        mCoin.setText(balance);
                        setBalance(votes);
                    }

                    @Override
                    public void onMiaoMoneyCount(String moneyCount) {
                        mCoinMiao.setText(moneyCount);
                    }
                }, new LiveGiftViewHolder.OnGiftItemClickListner() {
                    @Override
                    public void onGiftItemClick(ChatGiftBean bean) {
                        getBoxLimit(bean);
                    }
                });
                list.add(giftViewHolder);
            }
            if (bean.getType() == 2) {
                LivePackViewHolder packViewHolder = new LivePackViewHolder(mContext, mViewPager, this.list, new AccountBalanceCallBack() {
                    @Override
                    public void onBalance(String balance, String votes) {
                        mCoin.setText(balance);
                    }

                    @Override
                    public void onMiaoMoneyCount(String moneyCount) {
                        mCoinMiao.setText(moneyCount);
                    }
                });
                list.add(packViewHolder);
            }
            if (bean.getType() == 3) {
                LiveNamingViewHolder packViewHolder = new LiveNamingViewHolder(mContext, mViewPager, this.list, new AccountBalanceCallBack() {
                    @Override
                    public void onBalance(String balance, String votes) {
                        mCoin.setText(balance);
                        setBalance(votes);
                    }

                    @Override
                    public void onMiaoMoneyCount(String moneyCount) {
                        mCoinMiao.setText(moneyCount);
                    }
                });
                list.add(packViewHolder);
            }
            if (bean.getType() == 4) {
                LiveGiftExtendViewHolder extendViewHolder = new LiveGiftExtendViewHolder(mContext, mViewPager, this.list, bean, new AccountBalanceCallBack() {
                    @Override
                    public void onBalance(String balance, String votes) {
                        mCoin.setText(balance);
                        setBalance(votes);
                    }

                    @Override
                    public void onMiaoMoneyCount(String moneyCount) {
                        mCoinMiao.setText(moneyCount);
                    }
                });
                list.add(extendViewHolder);
            }
        }
        return list.toArray(new AbsMainViewHolder[list.size()]);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onUpdateChatGiftEvent(MiaoMoneyChangeEvent event) {
        event.getMoneyCount();
    }

    /**
     * Slides in with the bottomToTopAnim style and spans the full width, with wrap-content height,
     * anchored at the bottom.
     */
    @Override
    protected void setWindowAttributes(Window window) {
        window.setWindowAnimations(R.style.bottomToTopAnim);
        WindowManager.LayoutParams params = window.getAttributes();
        params.width = ViewGroup.LayoutParams.MATCH_PARENT;
        params.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        params.gravity = Gravity.BOTTOM;
        window.setAttributes(params);
    }

    @Override
    public String[] getTitles() {
        // Three fixed titles; the third (index 2) is the one onViewChange treats specially.
        return new String[]{WordUtil.getString(R.string.im_input_gift), "冠名", WordUtil.getString(R.string.backpack)};
    }

    public void setLiveBean(LiveBean liveBean) {
        this.mLiveBean = liveBean;
    }

    /**
     * Unregisters from EventBus to match onCreate, then clears the static selection state so a
     * later dialog does not start with a stale recipient, count or user; currentBoxLimit is kept.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
        mCount = null;
        mSelcectUid = null;
        showId = null;
        userBean = null;
    }

    /**
     * The layout manager uses reverseLayout true, so the first adapter item is drawn at the
     * bottom, closest to the button. The popup is focusable and outside-touchable with a
     * background set, so tapping outside closes it. It is 100dp wide, and showAtLocation places it
     * at the window bottom, offset 75dp horizontally and 40dp vertically; rl_btn_choose only
     * supplies the window token.
     */
    private void showGiftCount() {
        View gitCountView = LayoutInflater.from(mContext).inflate(R.layout.view_gift_count, null);
        final RecyclerView recyclerView = gitCountView.findViewById(R.id.recyclerView);
        recyclerView.setHasFixedSize(true);
        recyclerView.setLayoutManager(new LinearLayoutManager(mContext, LinearLayoutManager.VERTICAL, true));
        ChatGiftCountAdapter chatGiftCountAdapter = new ChatGiftCountAdapter(mContext, isTreasure);
        chatGiftCountAdapter.setOnItemClickListener(this);
        chatGiftCountAdapter.setInputCountListener(this);
        recyclerView.setAdapter(chatGiftCountAdapter);
        setHeader(recyclerView, chatGiftCountAdapter);
        mGiftCountPopupWindow = new PopupWindow(gitCountView, DpUtil.dp2px(100), ViewGroup.LayoutParams.WRAP_CONTENT, true);
        mGiftCountPopupWindow.setBackgroundDrawable(new ColorDrawable());
        mGiftCountPopupWindow.setOutsideTouchable(true);
        mGiftCountPopupWindow.showAtLocation(rl_btn_choose, Gravity.BOTTOM, DpUtil.dp2px(75), DpUtil.dp2px(40));
    }

    /*添加输入选项view*/
    private void setHeader(RecyclerView recyclerView, ChatGiftCountAdapter adapter) {
        // Inflating with the RecyclerView as parent but attachToRoot false gives the header proper
        // layout params without adding it, leaving placement to the adapter.
        View headerView = LayoutInflater.from(getActivity()).inflate(R.layout.item_chat_gift_input, recyclerView, false);
        adapter.setHeaderView(headerView);
    }

    /**
     * Keeps the text before the first space, so "10 something" becomes "10", and a name with no
     * space is kept whole. Unlike typed input, picked values are not checked against
     * currentBoxLimit.
     */
    @Override
    public void onItemClick(String name, int position) {
        Log.e(TAG, "onItemClick: "+name+"----->"+position);
        mCount = name.split(" ")[0];
        mBtnChooseCount.setText(mCount);
        hideGiftCount();
        Log.e(TAG, "onItemClick: "+name+"----->"+position+"----->name:"+mCount);
    }

    private void hideGiftCount() {
        if (mGiftCountPopupWindow != null)
            mGiftCountPopupWindow.dismiss();
    }

    @Override
    public void onClick(View v) {
        // Only the count picker container is wired to this listener; the other buttons use their
        // own anonymous listeners.
        if (v.getId() == R.id.rl_btn_choose) {
            showGiftCount();
        }
    }


    /**
     * Position 2 is the third title. There the label depends on LivePackViewHolder.checkGiftType:
     * 0 or 3 gives the open-box text and any other value gives the give text. Every other position
     * uses the give text and clears isTreasure. Any page switch then shows the picker, resets the
     * count to "1" and closes an open popup.
     */
    @Override
    public void onViewChange(int position) {
        Log.e("WMMMMMMWW", "onViewChange: "+position);
        switch (position) {
            case 2:
                isTreasure = true;
                /*背包*/
                if (LivePackViewHolder.checkGiftType == 0 || LivePackViewHolder.checkGiftType == 3) {
                    mTvSend.setText("开箱");
                } else {

                    mTvSend.setText("赠送");

                }
                break;
            default:
                mTvSend.setText("赠送");
                isTreasure = false;


        }
        mArrow.setVisibility(View.VISIBLE);
        rl_btn_choose.setVisibility(View.VISIBLE);
        mCount = DEFAULT_COUNT;
        mBtnChooseCount.setText(DEFAULT_COUNT);
        hideGiftCount();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    /**
     * Empty input is ignored and leaves the previous count. Otherwise the value is parsed as a
     * long and compared to the limit. For example, with limit 1314, typing "2000" shows a toast
     * and sets mCount to "1314", while typing "5" keeps "5".
     */
    @Override
    public void onInputCountClick(String count) {
        hideGiftCount();
        if (!count.isEmpty()) {
            if (Long.valueOf(count) > currentBoxLimit) {
                ToastUtil.show("咱悠着点，先送" + currentBoxLimit + "个~");
                mCount = String.valueOf(currentBoxLimit);
                mBtnChooseCount.setText(mCount);
            } else {
                mCount = count;
                mBtnChooseCount.setText(mCount);
            }
        }

    }

    /**
     * Requests the limit for the clicked gift's id. On code 0 with data, currentBoxLimit becomes
     * the reply's "number". Otherwise the previous limit, from an earlier gift or the default,
     * stays in force and a non-zero code shows the server message as a toast.
     */
    private void getBoxLimit(ChatGiftBean chatGiftBean) {
        LiveHttpUtil.getGiftBoxLimit(String.valueOf(chatGiftBean.getId()) ,new HttpCallback() {
            @Override
            public void onSuccess(int code, String msg, String[] info) {
                Log.e(TAG, "onSuccess: "+code+msg  );
                if (code == 0) {
                    if (info != null && info.length > 0) {
                        JSONObject object = JSON.parseObject(info[0]);
                        currentBoxLimit = object.getInteger("number");
                    }
                } else {
                    ToastUtil.show(msg);
                }
            }

            @Override
            public void onError() {
                super.onError();
            }
        });
    }

    private void setBalance(String balance) {
    }

}
