/*
 * Runs the gift picker panel of a live room: it loads the gift catalogue, shows it in pages, and
 * sends the chosen gift, treasure box or crystal to the chosen recipients. init binds views and
 * builds the combo-countdown handler. loadData then builds the recipient row and loads the
 * catalogue. The catalogue comes either from the cached "gift_info" JSON or from the network,
 * depending on the server's gift version and whether the local icon folder exists. A fresh
 * download also copies every gift icon, one after another, into that folder and records the
 * version only when the whole chain finishes. Sends share mChatGiftBean, the recipient source
 * (userBean or mGiftUserAdapter) and the count held statically in LiveGiftPackDialogFragment.
 */
package com.galdaza.live.ui.view;

import android.content.Context;
import android.os.Environment;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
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
import com.galdaza.live.business.live.LiveActivityLifeModel;
import com.galdaza.live.callback.AccountBalanceCallBack;
import com.galdaza.live.event.DismissGiftEvent;
import com.galdaza.live.event.GiftBalanceEvent;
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

public class LiveGiftViewHolder extends AbsMainViewHolder implements View.OnClickListener, OnItemClickListener<String>, ChatGiftPagerAdapter.ActionListener {

    /**
     * Handler message code for the combo countdown tick; showLianBtn posts it and hideLianBtn
     * removes it.
     */
    private static final int WHAT_LIAN = 100;
    private static final String DEFAULT_COUNT = "1";
    private  static  final  String TAG ="礼物选择框";
    private ActionListener mActionListener;
    private RadioGroup mRadioGroup;
    private RecyclerView mReclyUser;
    private TextView mCoin;
    private ViewPager mViewPager;
    private ChatGiftPagerAdapter mLiveGiftPagerAdapter;
    private ChatGiftBean mChatGiftBean;
    private View mLoading;
    private View mArrow;
    private RelativeLayout mBtnSend;
    private View mBtnSendGroup;
    private View mBtnSendLian;
    private TextView mBtnChooseCount;
    private TextView mLianText;
    private boolean mShowLianBtn;
    /**
     * Counts down from 3 to 0 in one-second handler ticks; reaching 0 hides the combo button.
     */
    private int mLianCountDownCount;//连击倒计时数字
    private LiveBean mLiveBean;
    private String mLiveUid;
    private String mSessionId;

    private PopupWindow mGiftCountPopupWindow;
    private LiveActivityLifeModel mLiveActivityLifeModel;
    private TextView mTvNickName;
    private ImageView mImIcon;
    private LinearLayout mLinearUser;
    /**
     * True while the gift tab is active; it keeps the tab indicator animation from replaying when
     * the current tab is tapped again.
     */
    private boolean isTvGift = true;
    private ImageView ivRoundedRectangle;
    private TextView tvGift;

    /**
     * Index of the next gift icon to copy; copy() reads and advances it to chain the icon
     * downloads.
     */
    private int loadGiftCount = 0;


    private TextView tvBackpack;
    private TextView btnDescs;
    private ImageView ivIcon;

    private HttpCallback mSendGiftCallback;
    private GiftUserAdapter mGiftUserAdapter;
    private String mSelcectUid;
    private String showId;
    private Handler mHandler;
    private AccountBalanceCallBack callBack;
    /**
     * Set in onItemChecked from the selected gift's name; true when a copper or gold box is
     * chosen.
     */
    private boolean isCheckTreasure;
    /*寶箱的场景*/
    int scene = 1;

    /**
     * Catalogue version from the last network load; copy() saves it as "gift_version" once every
     * icon has been processed.
     */
    private  int versionCode;
    /**
     * Catalogue in display order: treasure chests first, then crystals, then the plain "list"
     * gifts; icon caching indexes into it.
     */
    List<ChatGiftBean> list_all;
    private  List<LinkMicBean> linkMicBeans;
    private  OnGiftItemClickListner giftCheckListner;

    public LiveGiftViewHolder(Context context, ViewGroup parentView, List<LinkMicBean> linkMicBeans, AccountBalanceCallBack callBack, OnGiftItemClickListner giftCheckListner) {
        super(context, parentView);
        this.callBack = callBack;
        this.linkMicBeans = linkMicBeans;
        this.giftCheckListner = giftCheckListner;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.dialog_live_gift;
    }

    @Override
    public void onCreate() {
        Log.e(TAG, "onCreate: " );
    }

    @Override
    public void init() {
        Log.e(TAG, "init: " );
        super.onCreate();
        loadGiftCount = 0;
        EventBus.getDefault().register(this);
        // The live room bean and its owner uid come from the activity's shared model. If there is
        // no model, mLiveBean stays null, and the recipient row and sending are skipped later.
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
        // Keeps up to five pages on each side alive, so swiping through gift pages does not
        // rebuild them.
        mViewPager.setOffscreenPageLimit(5);/*设置初始化加载*/
        mViewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // Keeps the page indicator in step with swipes; child n of mRadioGroup is the
                // indicator for page n, as added in showGiftList.
                if (mRadioGroup != null) {
                    RadioButton radioButton = (RadioButton) mRadioGroup.getChildAt(position);
                    radioButton.setChecked(true);
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
        mRadioGroup = findViewById(R.id.radio_group);
        mBtnSend.setOnClickListener(this);
        mBtnSendLian.setOnClickListener(this);
        mBtnChooseCount.setOnClickListener(this);
        mCoin.setOnClickListener(this);
        // Countdown for the combo button. With mLianCountDownCount at 3, the ticks go to 2 ("2s"),
        // then 1 ("1s"), then 0, which hides the button about three seconds after showLianBtn. The
        // handler reposts itself only while the count is above zero.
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
    }




    @Override
    public void loadData() {
        super.loadData();
        // The recipient row is built before the catalogue request, because it needs only
        // mLiveBean, which init already set.
        initReclyView();
        loadGift();

    }

    /**
     * When non-null, the panel sends to this single user; when null, recipients come from
     * mGiftUserAdapter. sendGift, sendBox and the crystal path all choose this way.
     */
    private UserBean userBean;
    private void initReclyView() {
        mReclyUser = findViewById(R.id.recly_user);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(mContext, LinearLayoutManager.HORIZONTAL, false);
        //设置布局管理器
        mReclyUser.setLayoutManager(linearLayoutManager);
        // Nothing is set up without a live room bean, so in that case mGiftUserAdapter stays null.
        if (mLiveBean!=null){
            // A user preset on LiveGiftPackDialogFragment switches to single-recipient mode: the
            // list is hidden, and that user's avatar and nickname are shown instead.
            if (LiveGiftPackDialogFragment.userBean!=null){
               userBean = LiveGiftPackDialogFragment.userBean;
                mReclyUser.setVisibility(View.GONE);
                mLinearUser.setVisibility(View.VISIBLE);
                ImgLoader.display(getActivity(),userBean.getAvatar(),mImIcon);
                // The avatar is loaded once, then reloaded as a circle; URLs ending in ".gif"
                // (case ignored) use the animated circle loader.
                if (userBean.getAvatar().toLowerCase().endsWith(".gif")) {
                    ImgLoader.setImageCircleGif(getActivity(), userBean.getAvatar(), mImIcon);
                } else {
                    ImgLoader.setImageCircle(getActivity(), userBean.getAvatar(), mImIcon);
                }
                mTvNickName.setText(userBean.getUserNiceName());
            }else {
                // Otherwise the selectable list is built from the room, the link-mic users and
                // showId, with mSelcectUid preselected. The item click callback does nothing.
                mGiftUserAdapter = new GiftUserAdapter(GiftUserAdapter.createData(mLiveBean,linkMicBeans,LiveGiftPackDialogFragment.showId));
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

        // Asks the server for the current gift version and the user's balance before deciding
        // where the catalogue comes from.
        ImHttpUtil.getGiftVersion(new HttpCallback() {
            @Override
            public void onSuccess(int code, String msg, String[] info) {
                if (code ==0){
                    Log.e(TAG, "onSuccess: "+info[0]);
                    JSONObject object =  JSON.parseObject(info[0]);
                    int i =object.getIntValue("version");
                    int local =SpUtil.getInstance().getIntValue("gift_version",0);
                    Log.e(TAG, "version" +i+" 本地的： "+local);
                    // The cache is used only if the server version equals the saved "gift_version"
                    // and the icon folder exists. Example: server 7, saved 7, folder present means
                    // the cached JSON is used; saved 6 means a full reload.
                    if ( i == SpUtil.getInstance().getIntValue("gift_version",0)  && isHaveGiftCache()){/*判断是否有缓存*/
                        // A matching version with empty cached JSON still falls back to the
                        // network.
                        if (TextUtils.isEmpty(SpUtil.getInstance().getStringValue("gift_info"))){
                            Log.e(TAG, "llllllllllll: 加载的网络的接口数据");
                            loadDatas();/*网络的请求*/
                        }else{
                            Log.e(TAG, "llllllllllll: 加载的本地的接口数据");
                            mLoading.setVisibility(View.INVISIBLE);
                            // The true flag marks each gift as having a local icon copy.
                            initGiftData(SpUtil.getInstance().getStringValue("gift_info"),true);/*从新刷新*/

                        }
                    }else{
                        Log.e(TAG, "llllllllllll: 礼物大于上次保存的礼物版本 "+"加载的网络的接口数据");
                        loadDatas();/*网络的请求*/
                    }
                    // The balance from the version response is broadcast in every success branch,
                    // so it refreshes even when the catalogue comes from cache.
                    GiftBalanceEvent event = new GiftBalanceEvent();
                    event.setCoin(object.getString("coin"));
                    if ( object.containsKey("votes")){
                        // An empty or null "votes" is posted as an empty string; if the key is
                        // missing, votes is not set at all.
                        event.setVotes( TextUtils.isEmpty(object.getString("votes")) ?  "":object.getString("votes"));
                    }


                    EventBus.getDefault().post(event);/*刷新礼物余额*/
                }else{
                    // If the version request fails, the cached catalogue is used whenever one
                    // exists, with no version comparison.
                    Log.e(TAG, "llllllllllll: 礼物版本号失败，，加载的本地的接口数据");
                    if (TextUtils.isEmpty(SpUtil.getInstance().getStringValue("gift_info"))){
                        loadDatas();/*网络的请求*/
                    }else{
                        mLoading.setVisibility(View.INVISIBLE);
                        initGiftData(SpUtil.getInstance().getStringValue("gift_info"),true);/*从新刷新*/
                    }
                }

            }
        });
    }
    /*检查是否存在*/
    private boolean isHaveGiftCache() {
        File root = Environment.getExternalStorageDirectory();
        File dir = new File(root, "hahamiao_gift_icon_new");
        return dir.exists() ? true: false ;
    }

    /**
     * Needs mLiveBean to be non-null, because the room id is read at once. It saves the raw
     * response as "gift_info", keeps its version for copy(), and shows the catalogue. It then
     * starts copying icons from index 0 and reports the balance through callBack.
     */
    public void loadDatas() {
        ImHttpUtil.getGiftList(mLiveBean.getRoomId(), new HttpCallback() {
            @Override
            public void onSuccess(int code, String msg, String[] info) {
                // A non-zero code or an empty info array leaves the cache and the list unchanged;
                // onFinish still hides the spinner.
                if (code == 0 && info.length > 0) {
                    JSONObject object = JSON.parseObject(info[0]);/*返回的礼物的总部*/
                    Log.e(TAG, "getGiftList()---pppp: "+object.toJSONString());
                    //将值保存本地
                    SpUtil.getInstance().setStringValue("gift_info",info[0]);
                    versionCode = object.getIntValue("version");
                    initGiftData(info[0],false);
                    loadGiftPic(0);
                    String votes = "";
                    if ( object.containsKey("votes")){
                        votes = object.getString("votes");
                    }
                    callBack.onBalance(object.getString("coin"), votes);

                }
            }

            @Override
            public void onFinish() {
                if (mLoading != null) {
                    mLoading.setVisibility(View.INVISIBLE);/*影藏*/
                }
            }
        });
    }

    /**
     * Builds list_all from the response: chests first, then crystals, then regular gifts.
     * isExitLocl is stored on each bean to say whether its icon was cached locally.
     * "treasure_chest" is read without a containsKey check, and every "id" must parse as an
     * integer.
     */
    private void initGiftData(String data, boolean isExitLocl) {
        JSONObject object = JSON.parseObject(data);/*返回的礼物的总部*/
        Log.e(TAG, "initGiftData()--pppp: "+object.toJSONString());
        list_all = new ArrayList<>();
        list_all.clear();
        /*先添加一个宝箱*/
        JSONArray treasure_chest= object.getJSONArray("treasure_chest");
        for ( int i = 0 ;i < treasure_chest.size();i++){
            JSONObject chestObject = (JSONObject) treasure_chest.get(i);
            String coin =chestObject.getString("coin");
            ChatGiftBean chatGiftBean = new ChatGiftBean();
            // Chests and crystals both get type 1. Only type 0 gifts bring up the combo button
            // after a successful send.
            chatGiftBean.setType(1);
            chatGiftBean.setIcon(chestObject.getString("thumbs"));
            chatGiftBean.setName(chestObject.getString("name"));
            chatGiftBean.setId(Integer.parseInt(chestObject.getString("id")));
            chatGiftBean.setPrice(coin);
            list_all.add(chatGiftBean);
        }


        JSONArray shuijin_data = null;
        if ( object.containsKey("crystal")) {
            shuijin_data = object.getJSONArray("crystal");
            Log.e(TAG, "initGiftData: " + shuijin_data.toJSONString());
            for (int i = 0; i < shuijin_data.size(); i++) {
                JSONObject crystalObject = (JSONObject) shuijin_data.get(i);
                String coin = crystalObject.getString("coin");
                ChatGiftBean chatGiftBean = new ChatGiftBean();
                chatGiftBean.setType(1);
                chatGiftBean.setIcon(crystalObject.getString("img"));
                chatGiftBean.setName(crystalObject.getString("name"));
                chatGiftBean.setId(Integer.parseInt(crystalObject.getString("id")));

                // Crystal pricing: key "1" in coin_list is the normal price, which also becomes
                // the displayed price, and key "2" is the high price.
                JSONObject coin_list = crystalObject.getJSONObject("coin_list");
                String crystal_high_price = coin_list.getString("2");
                String crystal_normal_price = coin_list.getString("1");
                chatGiftBean.setCrystal_high_price(crystal_high_price);
                chatGiftBean.setCrystal_normal_price(crystal_normal_price);
                chatGiftBean.setPrice(crystal_normal_price);

                // Each "coefficient" entry is cast straight to int, so the array must hold integer
                // JSON values.
                JSONArray coefficient = crystalObject.getJSONArray("coefficient");
                List<Integer> list_crystal_group = new ArrayList<>();
                for ( int j = 0 ; j < coefficient.size() ;j++){
                    int num = (int) coefficient.get(j);
                    list_crystal_group.add(num);
                }
                chatGiftBean.setList_crystal_group(list_crystal_group);
                list_all.add(chatGiftBean);
            }
        }
        // The plain gifts are mapped by fastjson straight onto ChatGiftBean fields and appended
        // after the special items.
        List<ChatGiftBean> list = JSON.parseArray(object.getString("list"), ChatGiftBean.class);
        list_all.addAll(list);/*添加数据集合*/
        for ( int i = 0 ;i < list_all.size();i++){
            if (i < list_all.size()) {
                list_all.get(i).setLoadLocalGift(isExitLocl);
            }
        }
        showGiftList(list_all);/*刷新礼物页面*/
    }

    /*获取礼物的图片*/
    private void loadGiftPic(final int id) {/*礼物本地化*/
        // Glide needs a live activity; without one, the icon chain stops here.
        if(getActivity()==null){return;}
        Observable.create(new ObservableOnSubscribe<File>() {
            @Override
            public void subscribe(ObservableEmitter<File> emitter) throws Exception {
                // Runs on an IO thread. Glide downloads or reuses the icon at index id in full
                // size and emits the resulting file.
                if (list_all!=null && list_all.size()>=id) {
                    File file = Glide
                            .with(getActivity())
                            .load(list_all.get(id).getIcon())
                            .downloadOnly(Integer.MIN_VALUE, Integer.MIN_VALUE)
                            .get();
                    emitter.onNext(file);/*拿到我们存在的地址*/
                    emitter.onComplete();
                }
            }
        })
                .onErrorResumeNext(Observable.<File>empty())
                .subscribeOn(Schedulers.io())
                .observeOn(Schedulers.newThread())
                .subscribe(new Consumer<File>() {
                    @Override
                    public void accept(File file) throws Exception {
                        /*存到本地*/
                        File root = Environment.getExternalStorageDirectory();
                        File dir = new File(root, "hahamiao_gift_icon_new");
                        if (!dir.exists()) dir.mkdirs();

                        File nomedia = new File(dir, ".nomedia");
                        try {
                            if (!nomedia.exists()) nomedia.createNewFile();
                        } catch (IOException e) {
                            Log.e("IOException", "exception in createNewFile() method");
                        }
                        if (list_all!=null && list_all.size()>=id) {
                            String GiftName = list_all.get(id).getName() + ".jpg";
                            File face_file = new File(dir, GiftName);/*礼物本地的名称*/
                            copy(file,face_file);
                        }
                    }
                });
    }

    /**
     * Installs a new pager adapter for the list and adds one radio indicator per page, with ids
     * 10000, 10001 and so on. The first indicator is checked.
     */
    private void showGiftList(List<ChatGiftBean> list) {
        if (mContext!= null) {
            mLiveGiftPagerAdapter = new ChatGiftPagerAdapter(mContext, list);
            mLiveGiftPagerAdapter.setActionListener(this);
            mViewPager.setAdapter(mLiveGiftPagerAdapter);
            LayoutInflater inflater = LayoutInflater.from(mContext);
            int count = mLiveGiftPagerAdapter.getCount();
            for (int i = 0; i < count; i++) {
                RadioButton indicator = (RadioButton) inflater.inflate(R.layout.view_chat_indicator, mRadioGroup, false);
                indicator.setId(i + 10000);
                if (i == 0) {
                    indicator.setChecked(true);
                }
                mRadioGroup.addView(indicator);
            }
        }
    }

    /*复制 文件到新的文件*/
    public void copy(File file, File dest){
        FileInputStream fi = null;
        FileOutputStream fo = null;
        try {
            fi = new FileInputStream(file);
            fo = new FileOutputStream(dest);
            byte [] buf = new byte[1024];
            int len;
            while ((len = fi.read(buf))>0){
                fo.write(buf, 0, len);
            }
        }catch (Exception e){
            Log.e(TAG, "copy: "+e.getMessage() );

        }finally {
            try {
                if (fi!=null)  fi.close();
                if (fo!=null) fo.close();
            }catch (Exception m){
                Log.e(TAG, "copy: "+m.getMessage() );
            }
            if (loadGiftCount < list_all.size()) {
                loadGiftPic(loadGiftCount);/*本地化礼物*/
                loadGiftCount ++;
            }else{
                SpUtil.getInstance().setIntValue("gift_version",versionCode);/*礼物的版本*/
            }
        }

    }

    /**
     * A SendGiftEvent from elsewhere, delivered on the main thread, triggers the same checked send
     * as the send button.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onUpdateChatGiftEvent(SendGiftEvent e) {
        sendButtonIsEnable();
    }

    @Override
    public void onDestroy() {
        // Tears down in order: pending countdown ticks, the popup, and the in-flight "getGiftList"
        // and "sendGift" requests are cancelled, then the pager adapter is released. Unregistering
        // from EventBus at the end stops events from reaching the destroyed panel.
        mActionListener = null;
        if (mHandler != null) {
            mHandler.removeCallbacksAndMessages(null);
        }
        mHandler = null;
        if (null != mGiftCountPopupWindow) {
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

    @Override
    public void onClick(View v) {
        int id = v.getId();
        // The send button and the combo button take the same path, so each combo tap sends the
        // same gift again with the current count.
        if (id == R.id.btn_send || id == R.id.btn_send_lian) {//发送礼物、连击
            sendButtonIsEnable();
        } else if (id == R.id.btn_choose) {
        } else if (id == R.id.ll_pay || id == R.id.coin) {//充值
            forwardMyCoin();
        } else if (id == R.id.btn_gift) {
            // Slides the tab highlight back from 90 px to its resting place. fillAfter is false
            // because the resting place is the view's own layout position.
            if(!isTvGift){
                TranslateAnimation t =new TranslateAnimation(90,0,0,0);
                t.setDuration(200);
                t.setFillAfter(false);
                ivRoundedRectangle.startAnimation(t);
                isTvGift = true;
            }
        } else if (id == R.id.btn_backpack) {
            // Slides the highlight 90 px to the backpack tab. fillAfter true keeps it there after
            // the animation ends.
            if (isTvGift) {/*切换背包页面*/
                TranslateAnimation a =new TranslateAnimation(0,90,0,0);
                a.setDuration(200);
                a.setFillAfter(true);
                ivRoundedRectangle.startAnimation(a);
                isTvGift = false;
            }
        }
    }

    private void forwardMyCoin() {
        if (mActionListener != null) {
            mActionListener.onChargeClick();
        }
    }

    @Override
    public void onItemClick(String bean, int position) {
    }

    @Override
    public void onItemClick(ChatGiftBean bean) {
    }

    /**
     * Selecting a gift resets any running combo and announces the selection. A TreasureCountEvent
     * reports whether the gift's name marks it as a copper or gold box, and giftCheckListner
     * receives the bean. giftCheckListner must be non-null.
     */
    @Override
    public void onItemChecked(ChatGiftBean bean) {
        mChatGiftBean = bean;
        hideLianBtn();
        EventBus.getDefault().post(new GiftChoseEvent());
        TreasureCountEvent event = new TreasureCountEvent();
        if ( bean.getName().contains("铜箱子") || bean.getName().contains("金箱子")){
            isCheckTreasure = true;
            event.setTreasure(true);
        }else{
            isCheckTreasure = false;
            event.setTreasure(false);
        }
        EventBus.getDefault().post(event);
        giftCheckListner.onGiftItemClick(bean);
    }

    /**
     * 检查选中的礼物和收礼人，然后发送礼物或宝箱
     */
    private void sendButtonIsEnable() {

        if (mChatGiftBean == null) {
            ToastUtil.show("请选择礼物");
            Log.e("Gift--------","请选择礼物L");
        } else if (mChatGiftBean.getName().equals("魔法水晶")) {

                // The crystal dialog gets the single preset user's id or the adapter's joined
                // uids. The gift panel is then asked to close through DismissGiftEvent.
                String giveUser =userBean==null ? mGiftUserAdapter.getUids():userBean.getId();
                LiveCrystalBallFragment fragment = new LiveCrystalBallFragment(linkMicBeans,mChatGiftBean, giveUser,userBean,"1",true);
                fragment.show(getActivity().getSupportFragmentManager());
                EventBus.getDefault().post(new DismissGiftEvent());
        } else {
            if (mGiftUserAdapter != null && !mGiftUserAdapter.haveSelect()) {
                ToastUtil.show("请选择收礼物的人");
                return;
            }
            /*判断是否是宝箱*/
            mChatGiftBean.getPrice();
                if( mChatGiftBean.getName().contains("铜箱子") || mChatGiftBean.getName().contains("金箱子")){
                    sendBox();
                }else{
                    sendGift();
                }
        }
    }

    /**
     * Sends only with a live room, a selected gift and a non-empty recipient string; otherwise it
     * does nothing. The HTTP callback is built once and reused for every later send, including
     * combo taps.
     */
    public void sendGift() {/*送礼物*/

        String uidArray = userBean==null ? mGiftUserAdapter.getUids(): userBean.getId();
        L.e("---mLiveBean----="+mLiveBean+"---mChatGiftBean="+mChatGiftBean+"--uidArray="+uidArray);
        if (mLiveBean != null && mChatGiftBean != null  && uidArray != null && !uidArray.isEmpty()) {
            if (mSendGiftCallback == null) {
                mSendGiftCallback = new HttpCallback() {
                    @Override
                    public void onSuccess(int code, String msg, String[] info) {
                        if (code == 0) {
                            if (info.length > 0) {
                                JSONObject obj = JSON.parseObject(info[0]);
                                String coin = obj.getString("coin");
                                String votes ="";
                                if (obj.containsKey("votes")){
                                    votes = obj.getString("votes");
                                }
                                callBack.onBalance(coin,votes);
                                // A successful send of a type 0 gift shows the combo button, or
                                // restarts its countdown. A failed send hides it and shows the
                                // server message.
                                if (mChatGiftBean.getType() == 0) {
                                    showLianBtn();
                                }
                            }
                        } else {
                            hideLianBtn();
                            ToastUtil.show(msg);
                        }
                    }
                };
            }

            // The quantity is read from LiveGiftPackDialogFragment.mCount, and an empty value
            // stops the send with a prompt.
            if ( LiveGiftPackDialogFragment.mCount.isEmpty()){
                ToastUtil.show("请选择数量");
                return;
            }
            // Fleet rooms send the team id and their room_id; other rooms send the room id and
            // "0".
            ImHttpUtil.sendGift(uidArray,uidArray,mChatGiftBean.getId(), LiveGiftPackDialogFragment.mCount, mLiveBean.isFleetRoom() ? mLiveBean.getTeam_id() : mLiveBean.getRoomId(), 1, mLiveBean.isFleetRoom() ? mLiveBean.getRoom_id() : "0", mSendGiftCallback);




        }
    }

    /**
     * Sends a treasure box with the shared count and the fixed scene value, using the same
     * fleet-room id choice as sendGift. A new callback is made for each call.
     */
    public void sendBox() {/*送宝箱*/
        String uidArray = userBean==null ? mGiftUserAdapter.getUids(): userBean.getId();
        if (mLiveBean != null && mChatGiftBean != null  && uidArray != null && !uidArray.isEmpty()) {
            Log.e(TAG, "gift_id  : "+mChatGiftBean.getId() +"  nums"+ LiveGiftPackDialogFragment.mCount + "   scene" + scene);
            ImHttpUtil.sendBox(uidArray,mLiveBean.isFleetRoom() ? mLiveBean.getTeam_id() : mLiveBean.getRoomId(),""+mChatGiftBean.getId(),scene, LiveGiftPackDialogFragment.mCount, mLiveBean.isFleetRoom() ? mLiveBean.getRoom_id() : "0",new HttpCallback() {
                @Override
                public void onSuccess(int code, String msg, String[] info) {
                    if (code == 0 && info.length > 0) {
                            JSONObject obj = JSON.parseObject(info[0]);
                            Log.e(TAG, "送宝箱 onSuccess: "+code+"   msg"+obj.toJSONString());
                            String coin = obj.getString("coin");
                            String votes ="";
                            if (obj.containsKey("votes")){
                                votes = obj.getString("votes");
                            }
                            String miao_coin = "";
                            if ( obj.containsKey("miao_coin")){
                                 miao_coin =obj.getString("miao_coin");
                            }
                            callBack.onBalance(coin,votes);
                            if (mChatGiftBean.getType() == 0) {
                                showLianBtn();
                            }

                            // A non-empty "miao_coin" in the reply is broadcast as
                            // MiaoMoneyChangeEvent, separate from the coin and votes balance.
                            if (!miao_coin.isEmpty()){
                                MiaoMoneyChangeEvent event = new MiaoMoneyChangeEvent();
                                event.setMoneyCount(miao_coin);
                                EventBus.getDefault().post(event);
                            }

                    } else {
                        hideLianBtn();
                        ToastUtil.show(msg);
                    }
                }

                @Override
                public void onFinish() {
                    if (mLoading != null) {
                        mLoading.setVisibility(View.INVISIBLE);/*影藏*/
                    }
                }
            });




        }
    }


    /**
     * Stops the countdown and swaps the combo button back to the normal send group. Each
     * visibility change happens only when it differs from the current state.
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
     * 显示连击按钮
     */
    private void showLianBtn() {
        // Each successful send restarts the countdown at 3 seconds, even if the combo button is
        // already visible. mShowLianBtn then skips the view swap the second time.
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

    public void setActionListener(ActionListener actionListener) {
        mActionListener = actionListener;
    }


    /**
     * Implemented by the host to open recharge when the coin balance is tapped.
     */
    public interface ActionListener {
        void onChargeClick();
    }

    //按下按钮时发送礼物
    @Override
    public void pressButton() {
        super.pressButton();
        sendButtonIsEnable();
    }

    /**
     * Told of every gift selection from onItemChecked; supplied to the constructor and required to
     * be non-null.
     */
    public interface OnGiftItemClickListner{
        void  onGiftItemClick(ChatGiftBean giftBean);
    }

}
