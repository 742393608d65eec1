/*
 * Shows a live-room gift picker for one gift category and sends the chosen gift to the chosen
 * recipients. The host must call init() before loadData(). init() finds the views and registers
 * with EventBus. loadData() builds the recipient list, requests the gift list, fills the paged
 * grid and starts copying each gift icon, one after another, into a folder on external storage.
 * Picking an item stores it in mChatGiftBean. The send button, the combo button, pressButton() and
 * a SendGiftEvent all go through sendButtonIsEnable(), which sends by the normal gift,
 * treasure-box or crystal path. After a normal gift is sent, a Handler counts down from three
 * seconds while the combo button stays visible.
 */
package com.galdaza.live.ui.view;

import android.content.Context;
import android.os.Environment;
import android.os.Handler;
import android.os.Message;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.TranslateAnimation;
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
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.Target;
import com.galdaza.common.bean.ChatGiftBean;
import com.galdaza.common.bean.LinkMicBean;
import com.galdaza.common.bean.LiveBean;
import com.galdaza.common.bean.UserBean;
import com.galdaza.common.event.MiaoMoneyChangeEvent;
import com.galdaza.common.glide.ImgLoader;
import com.galdaza.common.http.HttpCallback;
import com.galdaza.common.interfaces.OnItemClickListener;
import com.galdaza.common.utils.L;
import com.galdaza.common.utils.SpUtil;
import com.galdaza.common.utils.ToastUtil;
import com.galdaza.common.views.AbsMainViewHolder;
import com.galdaza.im.adapter.ChatGiftPagerAdapter;
import com.galdaza.im.http.ImHttpUtil;
import com.galdaza.live.R;
import com.galdaza.live.adapter.GiftUserAdapter;
import com.galdaza.live.bean.GiftClassBean;
import com.galdaza.live.business.live.LiveActivityLifeModel;
import com.galdaza.live.callback.AccountBalanceCallBack;
import com.galdaza.live.event.DismissGiftEvent;
import com.galdaza.live.event.GiftChoseEvent;
import com.galdaza.live.event.SendGiftEvent;
import com.galdaza.live.event.TreasureCountEvent;
import com.galdaza.live.ui.dialog.LiveCrystalBallFragment;
import com.galdaza.live.ui.dialog.LiveGiftPackDialogFragment;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class LiveGiftExtendViewHolder extends AbsMainViewHolder implements View.OnClickListener, OnItemClickListener<String>, ChatGiftPagerAdapter.ActionListener{

    private LiveBean mLiveBean;
    private String mLiveUid;
    private static final String DEFAULT_COUNT = "1";
    private ViewPager mViewPager;
    private ChatGiftPagerAdapter mLiveGiftPagerAdapter;
    private ChatGiftBean mChatGiftBean;
    private TextView mCoin;
    private View mLoading;
    private View mArrow;
    private RelativeLayout mBtnSend;
    private View mBtnSendGroup;
    private View mBtnSendLian;
    private TextView mBtnChooseCount;
    private PopupWindow mGiftCountPopupWindow;
    private TextView mLianText;
    /**
     * Seconds left on the combo countdown; showLianBtn() sets it to 3 and each WHAT_LIAN message
     * takes one off.
     */
    private int mLianCountDownCount;
    private Handler mHandler;
    private static final int WHAT_LIAN = 100;
    /**
     * True while the combo button is showing, so that repeat sends only restart the countdown and
     * do not toggle visibility again.
     */
    private boolean mShowLianBtn;
    private HttpCallback mSendGiftCallback;
    private String mSelcectUid;
    private LiveActivityLifeModel mLiveActivityLifeModel;
    /**
     * Every gift in pager order, built by initGiftData(); loadGiftPic() and copy() read it by
     * index for the icon chain.
     */
    List<ChatGiftBean> list_all;
    private RadioGroup mRadioGroup;
    private LinearLayout mLinearUser;
    private RecyclerView mReclyUser;
    private  TextView mTvNickName;
    private  ImageView mImIcon;
    private static final String TAG = "礼物选择框";

    private GiftUserAdapter mGiftUserAdapter;
    private ActionListener mActionListener;
    private String mSessionId;
    private UserBean userBean;
    private String showId;
    private TextView tvGift,tvBackpack,btnDescs;
    private ImageView ivIcon, ivRoundedRectangle;
    private boolean isTvGift = true,isCheckTreasure;
    /**
     * Scene value sent with every treasure-box request; it stays 1 in this class.
     */
    int scene = 1;
    /**
     * Gift list version from the server; copy() stores it under "gift_version" once the icon chain
     * passes the end of list_all.
     */
    private int versionCode;
    //已经加载的礼物数量
    private int loadGiftCount = 0;

    /**
     * Receives coin and votes balances after the list loads and after each successful send.
     */
    private AccountBalanceCallBack callBack;


    private List<LinkMicBean> linkMicBeans;
    /**
     * Gift category whose id is sent with the gift list request.
     */
    private GiftClassBean gcb;

    /**
     * Stores the link-mic list, category and balance callback only; the views exist only after
     * init().
     */
    public LiveGiftExtendViewHolder(Context context, ViewGroup parentView, List<LinkMicBean> linkMicBeans, GiftClassBean gcb,AccountBalanceCallBack callBack) {
        super(context, parentView);
        this.callBack = callBack;
        this.linkMicBeans = linkMicBeans;
        this.gcb = gcb;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.dialog_live_gift;
    }

    /**
     * Only logs; the base setup runs from init() instead, through super.onCreate().
     */
    @Override
    public void onCreate() {
        Log.e(TAG, "onCreate: " );
    }

    @Override
    public void init() {
        Log.e(TAG, "init: " );
        super.onCreate();
        loadGiftCount = 0;
        // Registered here and unregistered in onDestroy(), so onDestroy() must only run after
        // init().
        EventBus.getDefault().register(this);
        mLiveActivityLifeModel = LiveActivityLifeModel.getByContext(getActivity(), LiveActivityLifeModel.class);
        if (mLiveActivityLifeModel != null) {
            mLiveBean = mLiveActivityLifeModel.getLiveBean();
            mLiveUid = mLiveBean == null ? null : mLiveBean.getUid();
        }
        mCoin = findViewById(R.id.coin);
        mLoading = findViewById(R.id.loading);
        mArrow = findViewById(R.id.arrow);
        mBtnSend = findViewById(R.id.btn_send);
        mBtnSendGroup = findViewById(R.id.btn_send_group);
        mBtnSendLian = findViewById(R.id.btn_send_lian);
        mBtnChooseCount = findViewById(R.id.btn_choose);
        mLianText = findViewById(R.id.lian_text);
        mTvNickName = findViewById(R.id.dialog_live_gift_nickname);

        mImIcon = findViewById(R.id.dialog_live_gift_icon);
        mLinearUser = findViewById(R.id.dialog_live_gift_linear_paren);
        ivRoundedRectangle = findViewById(R.id.iv_rounded_rectangle);

        tvGift = findViewById(R.id.btn_gift);
        tvBackpack = findViewById(R.id.btn_backpack);

        btnDescs = findViewById(R.id.btn_descs);
        ivIcon = findViewById(R.id.iv_icon);
        tvGift.setOnClickListener(this);
        tvBackpack.setOnClickListener(this);

        mViewPager = findViewById(R.id.viewPager);
        // Keeps up to five pages on each side alive, so swiping across a small gift list does not
        // rebuild its grids.
        mViewPager.setOffscreenPageLimit(5);
        mViewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int i, float v, int i1) {

            }

            @Override
            public void onPageSelected(int i) {
                // The indicator buttons are added one per page in page order by showGiftList(), so
                // child i of the group matches page i; mRadioGroup is looked up after this
                // listener is attached, hence the null check.
                if (null != mRadioGroup) {
                    RadioButton radioButton = (RadioButton) mRadioGroup.getChildAt(i);
                    radioButton.setChecked(true);
                }
            }

            @Override
            public void onPageScrollStateChanged(int i) {

            }
        });
        mRadioGroup = findViewById(R.id.radio_group);
        mBtnSend.setOnClickListener(this);
        mBtnSendLian.setOnClickListener(this);

        mBtnChooseCount.setOnClickListener(this);
        mCoin.setOnClickListener(this);
        // Each message is one countdown tick: with the count at 3 the ticks show "2s", then "1s",
        // and at 0 hide the combo button without scheduling another tick.
        mHandler = new Handler() {
            @Override
            public void handleMessage(Message msg) {
                mLianCountDownCount--;
                if (mLianCountDownCount == 0) {//倒计时结束，隐藏连送按钮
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
    }


    /**
     * Builds the recipient area before the request goes out, because the send path reads
     * mGiftUserAdapter or userBean.
     */
    @Override
    public void loadData() {
        super.loadData();
        initReclyView();
        loadGift();
    }

    /**
     * Has two modes. When the pack dialog has fixed a single recipient, it shows that user's
     * avatar and nickname and hides the list. Otherwise it builds a horizontal list from the live
     * bean, link-mic users and showId, and preselects mSelcectUid. It does neither when no live
     * bean was found.
     */
    private void initReclyView() {
        mReclyUser = findViewById(R.id.recly_user);
        LinearLayoutManager linearLayoutManager =  new  LinearLayoutManager(mContext,  LinearLayoutManager.HORIZONTAL,  false);
        mReclyUser.setLayoutManager(linearLayoutManager);

        if (mLiveBean != null) {
            if( LiveGiftPackDialogFragment.userBean!= null){
                userBean = LiveGiftPackDialogFragment.userBean;
                mReclyUser.setVisibility(View.GONE);
                mLinearUser.setVisibility(View.VISIBLE);
                ImgLoader.display(getActivity(), userBean.getAvatar(), mImIcon);
                // The extension check ignores case, so a ".GIF" avatar also goes to the circular
                // GIF loader.
                if (userBean.getAvatar().toLowerCase().endsWith(".gif")) {
                    ImgLoader.setImageCircleGif(getActivity(), userBean.getAvatar(), mImIcon);
                } else {
                    ImgLoader.setImageCircle(getActivity(), userBean.getAvatar(), mImIcon);
                }
                mTvNickName.setText(userBean.getUserNiceName());
            }else {
                // The item click callback is empty, so selection is held by the adapter and read
                // later through getUids() and haveSelect().
                mGiftUserAdapter = new GiftUserAdapter(GiftUserAdapter.createData(mLiveBean, linkMicBeans,LiveGiftPackDialogFragment.showId));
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



    private void loadGift() {
        loadDatas();
    }


    private boolean isHaveGiftCache(){
        File sdcard = Environment.getExternalStorageDirectory();
        File giftDir = new File(sdcard,"hahamiao_gift_icon_new");
        if (giftDir.exists()){
            return true;
        }else {
            return false;
        }
    }


    /**
     * The server result counts only when code is 0 and info has an element. The raw JSON is cached
     * under "gift_info", the version is kept, the pager is built and the icon chain starts at
     * index 0. The coin and votes balances are then reported, with votes as an empty string when
     * the key is missing.
     */
    public void loadDatas() {
        ImHttpUtil.getGiftListExtend(gcb.getId(),new HttpCallback() {
            @Override
            public void onSuccess(int code, String msg, String[] info) {
                if (code == 0 && info.length > 0) {
                    JSONObject obj = JSON.parseObject(info[0]);
                    Log.e(TAG, "getGiftList()---pppp: " + obj.toJSONString());
                    //缓存 礼物信息
                    SpUtil.getInstance().setStringValue("gift_info",info[0]);
                    versionCode = obj.getIntValue("version");
                    initGiftData(info[0],false);
                    loadGiftPic(0);
                    String votes = "";
                    if (obj.containsKey("votes")) {
                        votes = obj.getString("votes");
                    }
                    //余额返回
                    callBack.onBalance(obj.getString("coin"),votes);
                }


            }

            // Hides the spinner in onFinish, so it is cleared whether or not onSuccess took the
            // success branch.
            @Override
            public void onFinish() {
                if (mLoading != null) {
                    mLoading.setVisibility(View.INVISIBLE);
                }
            }
        });
    }

    /**
     * Builds the list in three blocks: treasure chests, then crystals when the "crystal" key
     * exists, then the plain "list" array. The pager shows them in that order. Chest and crystal
     * entries are given type 1, so only the parsed normal gifts can reach the combo button. The
     * flag is copied onto every entry.
     */
    private void initGiftData(String giftData,boolean isLoadLoalGift){
        JSONObject obj = JSON.parseObject(giftData);
        Log.e(TAG, "initGiftData()--pppp: " + obj.toJSONString());
        list_all = new ArrayList<>();
        list_all.clear();
        //宝箱礼物
        JSONArray jsonArray = obj.getJSONArray("treasure_chest");
        for (int i = 0; i < jsonArray.size(); i++) {
            JSONObject o = (JSONObject) jsonArray.get(i);
            String mbean = o.getString("coin");
            ChatGiftBean chatGiftBean = new ChatGiftBean();
            chatGiftBean.setType(1);
            chatGiftBean.setIcon(o.getString("thumbs"));
            chatGiftBean.setName(o.getString("name"));
            chatGiftBean.setId(Integer.parseInt(o.getString("id")));
            chatGiftBean.setPrice(mbean);
            list_all.add(chatGiftBean);
        }
        //水晶礼物
        if (obj.containsKey("crystal")){
            JSONArray jsonCrystal = obj.getJSONArray("crystal");
            Log.e(TAG, "initGiftData: "+jsonCrystal.toJSONString() );
            for (int i = 0; i < jsonCrystal.size(); i++) {
                JSONObject o = (JSONObject) jsonCrystal.get(i);
                String mbean = o.getString("coin");
                ChatGiftBean chatGiftBean = new ChatGiftBean();
                chatGiftBean.setType(1);
                chatGiftBean.setIcon(o.getString("img"));
                chatGiftBean.setName(o.getString("name"));
                chatGiftBean.setId(Integer.parseInt(o.getString("id")));

                JSONObject mJsonCoin = o.getJSONObject("coin_list");

                // coin_list holds two tiers keyed "1" and "2". The normal tier also becomes the
                // displayed price, so a crystal with {"1":"10","2":"50"} shows 10.
                chatGiftBean.setCrystal_high_price(mJsonCoin.getString("2"));
                chatGiftBean.setCrystal_normal_price(mJsonCoin.getString("1"));
                chatGiftBean.setPrice(mJsonCoin.getString("1"));

                JSONArray JsonArray = o.getJSONArray("coefficient");
                List<Integer> list = new ArrayList<>();
                for (int mList = 0; mList < JsonArray.size(); mList++) {
                    // The cast holds only when the coefficient array parses as plain JSON
                    // integers.
                    list.add((Integer) JsonArray.get(mList));
                }

                chatGiftBean.setList_crystal_group(list);
                list_all.add(chatGiftBean);
            }
        }
        //普通礼物
        List<ChatGiftBean> giftList = JSON.parseArray(obj.getString("list"), ChatGiftBean.class);
        list_all.addAll(giftList);
        for (int i = 0; i < list_all.size(); i++) {
            list_all.get(i).setLoadLocalGift(isLoadLoalGift);
        }
        showGiftList(list_all);

    }

    /**
     * Copies the icon at index id into the gift icon folder. Glide's blocking get() runs on the io
     * scheduler. The copy runs on a new thread. A failed download becomes an empty stream, so
     * accept() is not called and the chain stops without saving the version.
     */
    private void loadGiftPic(int id){
        if (getActivity() != null){
            Observable
                    .create(new ObservableOnSubscribe<File>() {
                        @Override
                        public void subscribe(ObservableEmitter<File> subscriber) throws Exception {

                            File path =  Glide
                                    .with(getActivity())
                                    .load(list_all.get(id).getIcon())
                                    .downloadOnly(Target.SIZE_ORIGINAL, Target.SIZE_ORIGINAL)
                                    .get();
                            subscriber.onNext(path);
                            subscriber.onComplete();
                        }
                    })
                    .onErrorResumeNext(Observable.empty())
                    .subscribeOn(Schedulers.io())
                    .observeOn(Schedulers.newThread())
                    .subscribe(new Consumer<File>() {
                        @Override
                        public void accept(File file) throws Exception {
                            File sdcard = Environment.getExternalStorageDirectory();
                            File nomediaDir = new File(sdcard,"hahamiao_gift_icon_new");

                            if (!nomediaDir.exists()){
                                nomediaDir.mkdirs();
                            }
                            // An empty .nomedia file tells Android media scanners to skip the
                            // folder, so the icons do not show up in galleries.
                            File nomediaFile = new File(nomediaDir,".nomedia");
                            try {
                                if (!nomediaFile.exists()){
                                    nomediaFile.createNewFile();
                                }
                            } catch (IOException e) {
                                Log.e("IOException",
                                        "exception in createNewFile() method");
                            }
                            String path = list_all.get(id).getName();
                            // Only the last path segment of the name is kept, so a gift named
                            // "a/b" is written as "b.jpg" directly inside the folder.
                            File destDir = new File(nomediaDir,new File(path + ".jpg").getName());
                            copy(file,destDir);

                        }
                    });

        }
    }

    /**
     * Returns without building anything once onDestroy() has cleared mContext. Indicator buttons
     * are appended to mRadioGroup, one per adapter page, and the first is checked.
     */
    private void showGiftList(List<ChatGiftBean> giftList) {
        if (mContext == null) {
            return;
        }
        mLiveGiftPagerAdapter = new ChatGiftPagerAdapter(mContext, giftList);
        mLiveGiftPagerAdapter.setActionListener(this);
        mViewPager.setAdapter(mLiveGiftPagerAdapter);
        LayoutInflater inflater = LayoutInflater.from(mContext);
        int pageCount = mLiveGiftPagerAdapter.getCount();
        for (int i = 0; i < pageCount; i++) {
            RadioButton button = (RadioButton) inflater.inflate(R.layout.view_chat_indicator, mRadioGroup, false);
            // Ids start at 10000 so they do not clash with small numbers; the page listener finds
            // buttons by child position, not by id.
            button.setId(i + 10000);
            if (i == 0) {
                button.setChecked(true);
            }
            mRadioGroup.addView(button);
        }
    }

    /**
     * Copies the file in 1024-byte chunks until read() returns no more bytes. Errors are logged,
     * and the finally block closes both streams. The finally block then moves the icon chain on,
     * so a failed copy still leads to the next download.
     */
    public void copy(File fromFile, File toFile) {
        FileInputStream ins = null;
        FileOutputStream out = null;
        try {
            ins = new FileInputStream(fromFile);
            out = new FileOutputStream(toFile);
            byte[] buffer = new byte[1024];
            int len;
            while((len = ins.read(buffer))>0){
                out.write(buffer, 0, len);
            }
        } catch (Exception e) {
            Log.e(TAG,"copy: " +e.getMessage());
        } finally {
            try {
                if (ins != null) {
                    ins.close();
                }
                if (out != null) {
                    out.close();
                }
            } catch (Exception e) {
                Log.e(TAG,"copy: " +e.getMessage());
            }

            //继续下载下一个礼物图标，全部完成后记录版本号
            if (loadGiftCount < list_all.size()){
                // Each finished copy starts the download at the current loadGiftCount and then
                // raises it by one; once the count reaches list_all.size(), the else branch
                // records the version instead.
                loadGiftPic(loadGiftCount);
                loadGiftCount ++;
            }else {
                SpUtil.getInstance().setIntValue("gift_version",versionCode);
            }
        }
    }

    /**
     * Runs on the main thread, so a SendGiftEvent posted from any thread goes through the same
     * checks as the send button.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onUpdateChatGiftEvent(SendGiftEvent e) {
        sendButtonIsEnable();
    }

    @Override
    public void onDestroy() {
        mActionListener = null;
        if (mHandler != null) {
            // Removes pending countdown ticks before the handler is cleared, so no tick runs after
            // teardown.
            mHandler.removeCallbacksAndMessages(null);
        }
        mHandler = null;
        if (mGiftCountPopupWindow != null) {
            mGiftCountPopupWindow.dismiss();
        }
        // Cancels requests by tag so that callbacks do not reach this holder after its context is
        // cleared.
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
     * 点击事件
     */
    @Override
    public void onClick(View v) {
        // The send button and the combo button both go through the same send checks; the combo
        // button only changes which control is visible.
        int id = v.getId();
        if (id == R.id.btn_send || id == R.id.btn_send_lian) {
            sendButtonIsEnable();
        } else if (id == R.id.ll_pay || id == R.id.coin) {
            forwardMyCoin();
        } else if (id == R.id.btn_gift) {
            if (!isTvGift){
                // The tab highlight slides back from an offset of 90 to 0; fillAfter is false, so
                // it ends in its layout position.
                TranslateAnimation translateAnimation = new TranslateAnimation(90,0,0,0);
                translateAnimation.setDuration(200);
                translateAnimation.setFillAfter(false);
                ivRoundedRectangle.startAnimation(translateAnimation);
                isTvGift = true;
            }
        } else if (id == R.id.btn_backpack) {
            if (isTvGift){
                TranslateAnimation translateAnimation = new TranslateAnimation(0,90,0,0);
                translateAnimation.setDuration(200);
                // fillAfter is true, so the highlight stays drawn at the 90 offset under the
                // backpack tab after the animation ends.
                translateAnimation.setFillAfter(true);

                ivRoundedRectangle.startAnimation(translateAnimation);
                isTvGift = false;
            }
        }
    }

    /**
     * 前去充值
     */
    private void forwardMyCoin() {
        if (mActionListener != null) {
            mActionListener.onChargeClick();
        }
    }


    /**
     * 列表中某个项目被选中
     */
    @Override
    public void onItemChecked(ChatGiftBean chatGiftBean) {
        // Selecting an item resets the combo state. It posts GiftChoseEvent, then a
        // TreasureCountEvent flagged true only when the name contains one of the two chest
        // keywords.
        mChatGiftBean = chatGiftBean;
        hideLianBtn();
        EventBus.getDefault().post(new GiftChoseEvent());
        TreasureCountEvent treasureCountEvent = new  TreasureCountEvent();
        if (chatGiftBean.getName().contains("铜箱子") || chatGiftBean.getName().contains("金箱子")){
            isCheckTreasure = true;
            treasureCountEvent.setTreasure(true);
        }else {
            isCheckTreasure = false;
            treasureCountEvent.setTreasure(false);
        }
        EventBus.getDefault().post(treasureCountEvent);

    }

    /**
     * 检查选中的礼物和收礼人，然后发送
     */
    private void sendButtonIsEnable() {
        // Checks run in order: no gift gives a toast. The crystal gift opens the crystal dialog,
        // skipping the recipient check, and posts DismissGiftEvent. Otherwise an empty adapter
        // selection gives a toast; chests go to sendBox() and everything else to sendGift().
        if (mChatGiftBean == null) {
            ToastUtil.show("请选择礼物");
            Log.e("Gift--------", "请选择礼物E");
        }else if (mChatGiftBean.getName().equals("魔法水晶")){
            String toUid;
            // A fixed recipient from the pack dialog takes priority over the list selection.
            if (userBean == null){
                toUid = mGiftUserAdapter.getUids();
            }else {
                toUid = userBean.getId();
            }
            new LiveCrystalBallFragment(linkMicBeans, mChatGiftBean, toUid,userBean,"1",true).show(getActivity().getSupportFragmentManager());
            EventBus.getDefault().post(new DismissGiftEvent());
        }
        else {
            if (mGiftUserAdapter != null && !mGiftUserAdapter.haveSelect()) {
                ToastUtil.show("请选择收礼物的人");
            } else {
                String price = mChatGiftBean.getPrice();
                if (mChatGiftBean.getName().contains("铜箱子") || mChatGiftBean.getName().contains("金箱子")){
                    sendBox();
                }else {
                    sendGift();
                }
            }

        }

    }

    /**
     * 发送礼物
     */
    public void sendGift() {
        // A fixed recipient is used when set, otherwise the adapter's selected ids; nothing is
        // sent without a live bean, a selected gift and a non-empty id string.
        String uidArray;
        if ( userBean == null ){
            uidArray =  mGiftUserAdapter == null ? null : mGiftUserAdapter.getUids();
        }else {
            uidArray = userBean.getId();
        }
        L.e("---mLiveBean----=" + mLiveBean + "---mChatGiftBean=" + mChatGiftBean + "--uidArray=" + uidArray);
        if (mLiveBean == null || mChatGiftBean == null || uidArray == null || uidArray.isEmpty()) {
            return;
        }
        // Created once and reused by every later send. A success with data reports balances and,
        // for type 0 gifts only, starts or restarts the combo countdown. Any other code hides the
        // combo button and shows the server message.
        if (mSendGiftCallback == null) {
            mSendGiftCallback = new HttpCallback() {
                @Override
                public void onSuccess(int code, String msg, String[] info) {
                    if(code==0) {
                        if (info.length > 0) {
                            JSONObject obj = JSON.parseObject(info[0]);
                            String coin = obj.getString("coin");
                            String votes = "";
                            if (obj.containsKey("votes")){
                                 votes = obj.getString("votes");
                            }
                            callBack.onBalance(coin,votes);
                            if(mChatGiftBean.getType()==0) {//普通礼物才有连送功能
                                showLianBtn();
                            }
                        }
                    }else{
                        hideLianBtn();
                        ToastUtil.show(msg);
                    }

                }
            };
        }
        // The count comes from the pack dialog's static mCount; an empty count stops the send with
        // a prompt.
        if (LiveGiftPackDialogFragment.mCount.isEmpty()){
            ToastUtil.show("请选择数量");
            return;
        }
        // The recipient string fills both user parameters. In a fleet room the team id and room_id
        // are sent; otherwise the room id and "0".
        ImHttpUtil.sendGift(uidArray, uidArray, mChatGiftBean.getId(), LiveGiftPackDialogFragment.mCount, mLiveBean.isFleetRoom() ? mLiveBean.getTeam_id(): mLiveBean.getRoomId(), 1, mLiveBean.isFleetRoom() ? mLiveBean.getRoom_id() : "0", mSendGiftCallback);
    }

    /**
     * Uses the same recipient and room rules as sendGift() but goes to the box endpoint with the
     * scene value.
     */
    public void sendBox() {
        String uidArray;
        if ( userBean == null ){
            uidArray =  mGiftUserAdapter.getUids();
        }else {
            uidArray = userBean.getId();
        }

        if (mLiveBean == null || mChatGiftBean == null || uidArray == null || uidArray.isEmpty()) {
            return;
        }
        Log.e(TAG, "gift_id  : " + mChatGiftBean.getId() + "  nums" + LiveGiftPackDialogFragment.mCount + "   scene" + scene);
        ImHttpUtil.sendBox(uidArray,mLiveBean.isFleetRoom() ? mLiveBean.getTeam_id() : mLiveBean.getRoomId(), mChatGiftBean.getId()+"", scene,LiveGiftPackDialogFragment.mCount,mLiveBean.isFleetRoom() ? mLiveBean.getRoom_id() : "0",new HttpCallback() {
            @Override
            public void onSuccess(int code, String msg, String[] info) {
                if (code == 0 && info.length > 0) {
                    JSONObject obj = JSON.parseObject(info[0]);
                    Log.e(TAG, "送宝箱 onSuccess: " + code + "   msg" + obj.toJSONString());
                    String coin = obj.getString("coin");
                    String votes = "";
                    if (obj.containsKey("votes")){
                        votes = obj.getString("votes");
                    }
                    String miao_coin = "";
                    if (obj.containsKey("miao_coin")){
                        miao_coin = obj.getString("miao_coin");
                    }
                    callBack.onBalance(coin,votes);
                    if(mChatGiftBean.getType()==0) {//普通礼物才有连送功能
                        showLianBtn();
                    }
                    // A non-empty miao_coin in the reply is posted as a MiaoMoneyChangeEvent so
                    // that other views can update that balance.
                    if (!miao_coin.isEmpty()){
                        MiaoMoneyChangeEvent gc = new MiaoMoneyChangeEvent();
                        gc.setMoneyCount(miao_coin);
                        EventBus.getDefault().post(gc);
                    }
                }else {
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
     * 隐藏连送按钮
     */
    private void hideLianBtn() {
        // Clears the flag and any pending tick, then swaps back to the normal send group; this is
        // safe to call when the combo button is already hidden.
        mShowLianBtn = false;
        if (mHandler != null) {
            mHandler.removeMessages(WHAT_LIAN);
        }
        if (mBtnSendLian != null) {
            if (mBtnSendLian.getVisibility() == View.VISIBLE) {
                mBtnSendLian.setVisibility(View.INVISIBLE);
            }
        }
        if (mBtnSendGroup != null) {
            if (mBtnSendGroup.getVisibility() != View.VISIBLE) {
                mBtnSendGroup.setVisibility(View.VISIBLE);
            }
        }

    }



    /**
     * 显示连送按钮
     */
    private void showLianBtn() {
        // Each call resets the countdown to 3 seconds and schedules the first tick. While the
        // button is already showing, the guard below returns early, so rapid sends only extend the
        // countdown.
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
        if (mBtnSendGroup != null) {
            if (mBtnSendGroup.getVisibility() == View.VISIBLE) {
                mBtnSendGroup.setVisibility(View.INVISIBLE);
            }
        }
        if (mBtnSendLian != null) {
            if (mBtnSendLian.getVisibility() != View.VISIBLE) {
                mBtnSendLian.setVisibility(View.VISIBLE);
            }
        }
    }

    @Override
    public void onItemClick(String toUid, int position) {

    }

    @Override
    public void onItemClick(ChatGiftBean bean) {

    }


    /**
     * Implemented by the host to open recharge when the coin balance is tapped.
     */
    public interface ActionListener {
        void onChargeClick();//前去充值
    }

    public void setActionListener(ActionListener mActionListener) {
        this.mActionListener = mActionListener;
    }

    /**
     * Called by the gift pager adapter; it uses the same send checks as the send button.
     */
    @Override
    public void pressButton() {
        sendButtonIsEnable();
    }
}
