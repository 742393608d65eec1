/*
 * Renders the current user's own profile tab. It binds the header views, fills them from the user
 * data held in CommonAppConfig, and shows a four-column grid of menu items through MainMeAdapter.
 * init paints any stored user at once, and loadData fetches base info over HTTP; mCallback then
 * repaints the screen through showData together with the stored item list. onPause and onResume
 * share the mPaused flag, so a refetch happens only on a return from pause while the tab is
 * showing. Header clicks go through onClick and grid clicks through onItemClick, and each opens
 * another activity, a web page or the identity-auth check.
 */
package com.galdaza.main.views;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.Typeface;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.load.resource.bitmap.CircleCrop;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.Target;
import com.gyf.immersionbar.ImmersionBar;
import com.galdaza.common.CommonAppConfig;
import com.galdaza.common.activity.WebViewActivity;
import com.galdaza.common.bean.UserBean;
import com.galdaza.common.bean.UserItemBean;
import com.galdaza.common.glide.ImgLoader;
import com.galdaza.common.http.HttpCallback;
import com.galdaza.common.interfaces.CommonCallback;
import com.galdaza.common.utils.CommonIconUtil;
import com.galdaza.common.utils.DialogUitl;
import com.galdaza.common.utils.DpUtil;
import com.galdaza.common.utils.PackageUtils;
import com.galdaza.common.utils.RouteUtil;
import com.galdaza.common.utils.StringUtil;
import com.galdaza.common.utils.ToastUtil;
import com.galdaza.common.views.AbsMainViewHolder;
import com.galdaza.dynamic.ui.activity.MyDynamicActivity;
import com.galdaza.live.ui.activity.OpenLiveActivity;
import com.galdaza.live.ui.activity.apply.ApplyHostActivity;
import com.galdaza.main.R;
import com.galdaza.main.activity.ChooseSkillActivity;
import com.galdaza.main.activity.DressUpActivity;
import com.galdaza.main.activity.FaceAuthActivity;
import com.galdaza.main.activity.FansActivity;
import com.galdaza.main.activity.FollowActivity;
import com.galdaza.main.activity.FootActivity;
import com.galdaza.main.activity.GiftRecordActivity;
import com.galdaza.main.activity.MyPhotoActivity;
import com.galdaza.main.activity.MyProfitActivity;
import com.galdaza.main.activity.MySkillActivity;
import com.galdaza.main.activity.NameAuthResultActivity;
import com.galdaza.main.activity.OrderCenterActivity;
import com.galdaza.main.activity.PrivilegeActivity;
import com.galdaza.main.activity.SettingActivity;
import com.galdaza.main.activity.ShoppingActivity;
import com.galdaza.main.activity.VisitActivity;
import com.galdaza.main.activity.WalletActivity;
import com.galdaza.main.adapter.MainMeAdapter;
import com.galdaza.main.http.MainHttpUtil;

import java.text.DecimalFormat;
import java.util.List;

/**
 * 我的
 */

public class MainMeViewHolder extends AbsMainViewHolder implements View.OnClickListener, MainMeAdapter.ActionListener {

    /**
     * Tag for the Log.e call that records which web URL a grid item opens.
     */
    private static final String TAG = "MainMeViewHolder";
    private ImageView mAvatar;
    private RelativeLayout mAvatarParentGif;
    private TextView mName;
    private ImageView mLevel;
    private TextView mID;
    private TextView mFollow;
    private TextView mFans;
    private TextView mVisit;
    private TextView mVisitNew;
    private TextView mIDBeautiful;
    private ImageView mImIdBg;
    private ImageView sex;
    private TextView age;
    private ImageView iv_head_edit;
    private ImageView iv_head_setting;
    private TextView tv_balance;
    private LinearLayout sex_group;

    private LinearLayout ll_price_group;
    private LinearLayout ll_jewel;
    private FrameLayout recharge;
    private TextView tv_jewel;
    private LinearLayout ll_balance;
    private TextView mFootPrint;
    private RecyclerView mRecyclerView;
    /**
     * Grid adapter that receives the menu items from showData; this holder is registered as its
     * ActionListener, so its clicks come back to onItemClick.
     */
    private MainMeAdapter mAdapter;
    private TextView mTvIdHint;
    /**
     * Set by onPause and cleared at the end of every onResume. It starts false, so the first
     * resume after init does not trigger a reload.
     */
    private boolean mPaused;

    public MainMeViewHolder(Context context, ViewGroup parentView) {
        super(context, parentView);
    }

    @Override
    protected int getLayoutId() {
        // Layout inflated by the base holder. The view ids looked up in init must exist in it.
        return R.layout.view_main_me;
    }

    /**
     * Wires every view and listener, then paints the user stored in CommonAppConfig if there is
     * one. No network call is made here; fresh data arrives only through loadData.
     */
    @Override
    public void init() {
        //沉浸式状态栏
        initBar();

        mRecyclerView = findViewById(R.id.recyclerView);
        mRecyclerView.setHasFixedSize(true);
        // Four menu items per row; each UserItemBean from the stored list fills one cell.
        GridLayoutManager gridLayoutManager = new GridLayoutManager(mContext, 4);
        mRecyclerView.setLayoutManager(gridLayoutManager);
        mAdapter = new MainMeAdapter(mContext);
        mAdapter.setActionListener(MainMeViewHolder.this);
        mRecyclerView.setAdapter(mAdapter);
        mAvatar = findViewById(R.id.avatar);
        mName = findViewById(R.id.name);
        mLevel = findViewById(R.id.im_level);
        mID = findViewById(R.id.id_val);
        mTvIdHint = findViewById(R.id.tv_hint);
        mFollow = findViewById(R.id.follow);
        mFans = findViewById(R.id.fans);
        mVisit = findViewById(R.id.visit);
        mFootPrint = findViewById(R.id.foot_print);
        mVisitNew = findViewById(R.id.visit_new);
        mImIdBg = findViewById(R.id.id_val_bg);

        sex_group = findViewById(R.id.sex_group);
        sex = findViewById(R.id.sex);
        age = findViewById(R.id.age);
        iv_head_edit = findViewById(R.id.iv_head_edit);
        iv_head_setting = findViewById(R.id.iv_head_setting);

        ll_price_group = findViewById(R.id.ll_price_group);
        recharge = findViewById(R.id.recharge);
        ll_jewel = findViewById(R.id.ll_jewel);
        tv_jewel = findViewById(R.id.tv_jewel);
        ll_balance = findViewById(R.id.ll_balance);
        tv_balance = findViewById(R.id.tv_balance);
        mIDBeautiful = findViewById(R.id.id_val_beautiful);

        iv_head_edit.setOnClickListener(this);
        iv_head_setting.setOnClickListener(this);
        ll_price_group.setOnClickListener(this);
        ll_jewel.setOnClickListener(this);
        recharge.setOnClickListener(this);
        ll_balance.setOnClickListener(this);
        findViewById(R.id.btn_edit).setOnClickListener(this);
        findViewById(R.id.btn_follow).setOnClickListener(this);
        findViewById(R.id.btn_fans).setOnClickListener(this);
        findViewById(R.id.btn_visit).setOnClickListener(this);
        findViewById(R.id.btn_foot_print).setOnClickListener(this);
        CommonAppConfig appConfig = CommonAppConfig.getInstance();
        UserBean u = appConfig.getUserBean();
        List<UserItemBean> list = appConfig.getUserItemList();
        // If the stored user is null, the header stays as laid out in XML until loadData's
        // callback supplies a user.
        if (u != null) {
            showData(u, list);
        }
    }

    /**
     * Pushes the content group below the top bar area. The offset is the action-bar height
     * reported by ImmersionBar plus 10dp.
     */
    private void initBar() {
        LinearLayout ll_group=findViewById(R.id.ll_group);
        int statusBarHeight = ImmersionBar.getActionBarHeight(mFragmentActivity);
        // These new params replace whatever width and height the XML gave ll_group with
        // MATCH_PARENT in both directions.
        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT,LinearLayout.LayoutParams.MATCH_PARENT);
        layoutParams.topMargin=statusBarHeight+DpUtil.dp2px(10);
        ll_group.setLayoutParams(layoutParams);
    }

    /**
     * Records the pause so that the next onResume knows it is a return and not the first display.
     */
    @Override
    public void onPause() {
        super.onPause();
        mPaused = true;
    }

    @Override
    public void onResume() {
        super.onResume();
        // Both conditions must hold: a tab that resumes while hidden, or that resumes without a
        // prior pause, keeps its current data.
        if (isShowed() && mPaused) {
            loadData();
        }
        mPaused = false;
    }

    /**
     * Asks the server for the user's base info, sending the app's version name, and routes the
     * result to mCallback.
     */
    @Override
    public void loadData() {
        MainHttpUtil.getBaseInfo(PackageUtils.getVersionName(getActivity()), mCallback);
    }

    /**
     * Result handler for getBaseInfo. It pairs the returned user with the item list re-read from
     * CommonAppConfig, so the grid uses whatever list is stored at that moment. A null user leaves
     * the screen unchanged.
     */
    private CommonCallback<UserBean> mCallback = new CommonCallback<UserBean>() {
        @Override
        public void callback(final UserBean u) {
            CommonAppConfig appConfig = CommonAppConfig.getInstance();
            List<UserItemBean> list = appConfig.getUserItemList();
            if (u != null) {
                showData(u, list);
            }
        }
    };

    /**
     * Paints every header field and the grid from one user. It is called from init and from
     * mCallback, so each call must fully overwrite earlier state. For that reason each branch
     * below sets the visibility of every view it touches.
     */
    private void showData(UserBean u, List<UserItemBean> list) {
        // The check for a .gif extension ignores case. Both branches crop the avatar to a circle.
        if (u.getAvatar().toLowerCase().endsWith(".gif")) {
            Glide.with(mContext)
                    .load(u.getAvatar()).diskCacheStrategy(DiskCacheStrategy.AUTOMATIC)
                    .listener(new RequestListener() {
                        @Override
                        public boolean onLoadFailed(GlideException e, Object o, Target target, boolean b) {
                            return false;
                        }

                        @Override
                        public boolean onResourceReady(Object o, Object o2, Target target, DataSource dataSource, boolean b) {
                            return false;
                        }
                    })
                    .apply(RequestOptions.bitmapTransform(new CircleCrop())).into(mAvatar);
        } else {
            Glide.with(mContext)
                    .load(u.getAvatar())
                    .apply(RequestOptions.bitmapTransform(new CircleCrop()))
                    .into(mAvatar);

        }
        mName.setText(u.getUserNiceName());

        ImgLoader.display(getActivity(), u.getLevel_picture(), mLevel);

        // A "mid" with a non-empty id switches the header to the special-ID style: its id text,
        // its background picture, and the plain id and hint hidden. Otherwise the plain user id
        // and hint show and the special views are hidden.
        if (u.getMid() != null && !TextUtils.isEmpty(u.getMid().getId())) {
            mIDBeautiful.setText(u.getMid().getId());
            mImIdBg.setVisibility(View.VISIBLE);
            mIDBeautiful.setVisibility(View.VISIBLE);
            mID.setVisibility(View.GONE);
            mTvIdHint.setVisibility(View.GONE);
            Glide.with(getActivity()).load(u.getMid().getPicture()).into(mImIdBg);
        } else {
            mID.setText(u.getId());
            mImIdBg.setVisibility(View.GONE);
            mIDBeautiful.setVisibility(View.GONE);
            mID.setVisibility(View.VISIBLE);
            mTvIdHint.setVisibility(View.VISIBLE);
        }
        sex_group.setBackground(CommonIconUtil.getSexBgDrawable(u.getSex()));
        sex.setImageDrawable(CommonIconUtil.getSexDrawable(u.getSex()));
        age.setText(u.getAge());

        tv_jewel.setText(u.getCoin());
        // Only users whose user_auth is 1 see the earnings balance instead of the recharge button.
        // INVISIBLE, unlike GONE, keeps each hidden view's space, so the row layout does not
        // shift.
        if (u.getUser_auth() == 1) {
            recharge.setVisibility(View.INVISIBLE);
            String votes = u.getVotes();
            // The votes string is parsed as a double and divided by 10 for display. For example,
            // "1234" gives 123.4 and is shown as "123.40".
            tv_balance.setText("" + divide(Double.valueOf(votes), 10));
            ll_balance.setVisibility(View.VISIBLE);
        } else {
            recharge.setVisibility(View.VISIBLE);
            ll_balance.setVisibility(View.INVISIBLE);
        }

        // Any exception here falls back to white. That covers a null mid as well as a colour
        // string Color.parseColor cannot read.
        try {
            mIDBeautiful.setTextColor(Color.parseColor(u.getMid().getColours()));
        } catch (Exception e) {
            mIDBeautiful.setTextColor(Color.WHITE);
        }
        Typeface fontFace = Typeface.createFromAsset(getActivity().getAssets(), "fonnts/HelveticaNeue.ttc");

        mIDBeautiful.setTypeface(fontFace);
        // Counts go through StringUtil.toWan before display; the same formatting is applied to the
        // new-visitor badge below.
        mFollow.setText(StringUtil.toWan(u.getFollowNum()));
        mFans.setText(StringUtil.toWan(u.getFansNum()));
        mVisit.setText(StringUtil.toWan(u.getVisitNums()));
        mFootPrint.setText(StringUtil.toWan(u.getViewNums()));
        int newsCount = u.getNewNums();
        // The badge appears only for a positive count, shown as "+" before the formatted number.
        // Zero or a negative count hides it.
        if (newsCount > 0) {
            mVisitNew.setText("+" + StringUtil.toWan(newsCount));
            mVisitNew.setVisibility(View.VISIBLE);
        } else {
            mVisitNew.setVisibility(View.GONE);
        }

        // A null or empty list leaves the adapter's previous items and auth number untouched
        // rather than clearing the grid.
        if (mAdapter != null && list != null && list.size() > 0) {
            mAdapter.setAuthNum(u.getAuthNum());
            mAdapter.setList(list);
        }
    }

    //计算 total / divisor，保留两位小数
    private String divide(double total, int divisor) {
        // Guards the division so a zero divisor yields the string "0" instead of an infinite or
        // NaN result.
        if (divisor == 0) return "0";//分母不能为0

        // The pattern always prints two decimals and at least one integer digit. For example, 5 /
        // 10 gives "0.50" and 1234 / 10 gives "123.40".
        DecimalFormat df = new DecimalFormat("0.00");
        System.out.println("订单总额：" + total + "|处理后的数值：" + df.format(total / divisor));

        return df.format(total / divisor);
    }

    /*
    跳转
     */
    @Override
    public void onItemClick(UserItemBean bean) {
        // Routing depends on the item's href and its id. Items with no href, and item 3 in every
        // case, are handled natively by id; every other item opens its href in the web view.
        String url = bean.getHref();
        if (TextUtils.isEmpty(url) || bean.getId() == 3) {
            // Ids with no case here, such as 9, do nothing when clicked.
            switch (bean.getId()) {
                case 1:
                    OrderCenterActivity.forward(mContext);
                    break;
                case 2:
                    forwardWallet();
                    break;
                // Item 3 always goes through the server-side auth check below, even when it
                // carries an href.
                case 3:
                    forwardAuth(bean);
                    break;
                case 4:
                    ChooseSkillActivity.forward(mContext);
                    break;
                case 5:
                    MySkillActivity.forward(mContext);
                    break;
                case 6:
                    forwardSetting();
                    break;
                case 7:
                    forwardDynamics();
                    break;
                case 8:
                    forwardPhoto();
                    break;
                case 10:
                    forwardApplyRoom();//申请房间
                    break;
                case 11:
                    forwardDressUp();
                    break;
                case 12:
                    forwardGiftRecord();
                    break;
                case 13:
                    forwardShopping();
                    break;
                case 14:
                    forwardPrivilege();
                    break;
            }
        } else {
            System.out.println("url = " + url);
            Log.e(TAG, "onItemClick: " + url);
            // The URL passed on always ends with "?": "page/a" becomes "page/a?", and "page/a?" is
            // kept as is.
            if (url.endsWith("?")) {
                WebViewActivity.forward(mContext, url);
            } else {
                WebViewActivity.forward(mContext, url + "?");
            }
        }
    }

    private void forwardApplyRoom() {
        Class<ApplyHostActivity> applyHostActivityClass = ApplyHostActivity.class;
        startActivity(applyHostActivityClass);
    }

    //跳转到直播间
    private void forwardOpenRoom() {
        Class<OpenLiveActivity> activityClass = OpenLiveActivity.class;
        startActivity(activityClass);
    }

    //跳转到自定义相册
    private void forwardPhoto() {
        Class<MyPhotoActivity> applyHostActivityClass = MyPhotoActivity.class;
        startActivity(applyHostActivityClass);
    }

    //跳转到我的动态
    private void forwardDynamics() {
        Class<MyDynamicActivity> applyHostActivityClass = MyDynamicActivity.class;
        startActivity(applyHostActivityClass);
    }

    /**
     * Dispatches header clicks by view id. Several views share a destination: btn_edit and
     * iv_head_edit both open the user's own home page, and ll_jewel and recharge both open the
     * coin page.
     */
    @Override
    public void onClick(View v) {
        int i1 = v.getId();
        if (i1 == R.id.btn_edit) {
            RouteUtil.forwardUserHome(CommonAppConfig.getInstance().getUid());
        } else if (i1 == R.id.btn_follow) {
            forwardFollow();
        } else if (i1 == R.id.btn_fans) {
            forwardFans();
        } else if (i1 == R.id.btn_visit) {
            forwardVisit();
        } else if (i1 == R.id.btn_foot_print) {
            forwardFootPrint();
        } else if (i1 == R.id.ll_price_group) {
            forwardWallet();
        } else if (i1 == R.id.ll_jewel || i1 == R.id.recharge) {
            RouteUtil.forwardMyCoin();
        } else if (i1 == R.id.ll_balance) {
            MyProfitActivity.forward(mContext);
        } else if (i1 == R.id.iv_head_edit) {
            RouteUtil.forwardUserHome(CommonAppConfig.getInstance().getUid());
        } else if (i1 == R.id.iv_head_setting) {
            forwardSetting();
        }
    }

    //跳转到足迹
    private void forwardFootPrint() {
        // Uses the base holder's startActivity with the activity class, as the other class-based
        // forward helpers here do.
        Class<FootActivity> footActivity = FootActivity.class;
        startActivity(footActivity);
    }

    //跳转到访客
    private void forwardVisit() {
        Class<VisitActivity> visitActivity = VisitActivity.class;
        startActivity(visitActivity);
    }

    /**
     * 关注
     */
    private void forwardFollow() {
        // Passes the current user's uid, so the list shown is this user's own follows; forwardFans
        // below does the same for fans.
        FollowActivity.forward(mContext, CommonAppConfig.getInstance().getUid());
    }

    /**
     * 粉丝
     */
    private void forwardFans() {
        FansActivity.forward(mContext, CommonAppConfig.getInstance().getUid());
    }

    /**
     * 点击 身份认证
     */
    private void forwardAuth(UserItemBean bean) {
        // Asks the server whether the identity check was rejected, showing a loading dialog while
        // the request runs. A 3001 reply opens a dialog only when its first info entry is JSON
        // with an "href" key. Any other reply code shows the server message as a toast.
        MainHttpUtil.userAuthBeRejected(new HttpCallback() {
            @Override
            public void onSuccess(int code, String msg, String[] info) {
                if (code == 3001) {
                    if (info != null && info.length > 0) {
                        // Only info[0] is read; any further entries are ignored.
                        JSONObject jsonObject = JSON.parseObject(info[0]);
                        if (jsonObject.containsKey("href")) {
                            String href = jsonObject.getString("href");
                            DialogUitl.showSCashUserAuthBeRejected(mContext, msg, href);
                        }
                    }
                }else {
                    ToastUtil.show(msg);
                }
            }

            @Override
            public Dialog createLoadingDialog() {
                return DialogUitl.loadingDialog(mContext);
            }

            @Override
            public void onError() {
                // Calls the base handling first, then shows a fixed server-error toast.
                super.onError();
                ToastUtil.show("服务器错误");
            }

            // Returning true makes HttpCallback display the dialog built by createLoadingDialog
            // during the request.
            @Override
            public boolean showLoadingDialog() {
                return true;
            }
        });
    }

    /**
     * Opens the auth result page. The status is mapped as status * 2 + 1, so 0 becomes 1 and 1
     * becomes 3, and the document type is fixed to the ID-card label.
     */
    private void goSuccess(String name, int realNameStatus) {
        Intent intent = new Intent(mContext, NameAuthResultActivity.class);
        intent.putExtra("realNameStatus", realNameStatus * 2 + 1);
        intent.putExtra("name", name);
        intent.putExtra("realType", "身份证");
        mContext.startActivity(intent);
    }

    /**
     * Opens face verification with successCode 3 as an extra for the face-auth screen.
     */
    private void goAuthWithCode() {
        UserBean u = CommonAppConfig.getInstance().getUserBean();
        Intent intent = new Intent(mContext, FaceAuthActivity.class);
        intent.putExtra("successCode", 3);
        mContext.startActivity(intent);
    }

    /**
     * 钱包
     */
    private void forwardWallet() {
        // Reached from grid item 2 and from the ll_price_group header click.
        mContext.startActivity(new Intent(mContext, WalletActivity.class));
    }

    /**
     * 装扮
     */
    private void forwardDressUp() {
        mContext.startActivity(new Intent(mContext, DressUpActivity.class));
    }

    /**
     * 商城
     */
    private void forwardShopping() {
        mContext.startActivity(new Intent(mContext, ShoppingActivity.class));
    }

    /**
     * 特权
     */
    private void forwardPrivilege() {
        mContext.startActivity(new Intent(mContext, PrivilegeActivity.class));
    }

    /**
     * 设置
     */
    private void forwardSetting() {
        // Reached from grid item 6 and from the iv_head_setting header icon.
        mContext.startActivity(new Intent(mContext, SettingActivity.class));
    }

    /**
     * 礼物记录
     */
    private void forwardGiftRecord() {
        mContext.startActivity(new Intent(mContext, GiftRecordActivity.class));
    }

    /**
     * After the base cleanup, cancels any request registered under the "getBaseInfo" tag.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        MainHttpUtil.cancel("getBaseInfo");
    }

}
