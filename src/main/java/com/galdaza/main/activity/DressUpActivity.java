/*
 * Runs a dress-up screen where the user browses seven kinds of decoration in a swipeable pager,
 * previews the chosen item over their avatar, and equips or removes it through server calls.
 * main() binds the views, builds the seven pages and a tab bar tied to the pager, then loads the
 * user's current decorations, whose reply fills the public static flags and bean. Pages talk back
 * over EventBus: a tab event redraws the preview area, a commit event stores the picked item's id,
 * kind, list position and status and relabels the commit button, and an again event repeats the
 * equip call. The commit button's own text decides which action a tap runs. After an equip or
 * remove succeeds, the activity posts a per-kind event carrying a list position and a status of 1
 * or 0.
 */
package com.galdaza.main.activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.Typeface;
import android.text.TextPaint;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.viewpager.widget.ViewPager;

import com.alibaba.fastjson.JSONObject;
import com.bumptech.glide.Glide;
import com.opensource.svgaplayer.SVGACallback;
import com.opensource.svgaplayer.SVGADrawable;
import com.opensource.svgaplayer.SVGADynamicEntity;
import com.opensource.svgaplayer.SVGAImageView;
import com.opensource.svgaplayer.SVGAParser;
import com.opensource.svgaplayer.SVGAVideoEntity;
import com.galdaza.common.CommonAppConfig;
import com.galdaza.common.activity.AbsActivity;
import com.galdaza.common.activity.WebViewActivity;
import com.galdaza.common.glide.ImgLoader;
import com.galdaza.common.http.HttpCallback;
import com.galdaza.common.utils.DpUtil;
import com.galdaza.common.utils.ToastUtil;
import com.galdaza.main.R;
import com.galdaza.main.adapter.FragmentAdapter;
import com.galdaza.main.bean.DefaultDressUpBean;
import com.galdaza.main.custom.DressUpLinePagerIndicator;
import com.galdaza.main.custom.DressUpTitleView;
import com.galdaza.main.dialog.DressUpExplainFragment;
import com.galdaza.main.event.ApproachEvent;
import com.galdaza.main.event.BeautifulHornEvent;
import com.galdaza.main.event.DressUpAgainEvent;
import com.galdaza.main.event.DressUpCommitEvent;
import com.galdaza.main.event.DressUpIngEvent;
import com.galdaza.main.event.NamingEvent;
import com.galdaza.main.event.NickNameEvent;
import com.galdaza.main.event.PendentEvent;
import com.galdaza.main.event.VocalFrameEvent;
import com.galdaza.main.event.WheatFrameEvent;
import com.galdaza.main.fragment.ApproachFragment;
import com.galdaza.main.fragment.BeautifulHornFragment;
import com.galdaza.main.fragment.NamingFragment;
import com.galdaza.main.fragment.NickNameFragment;
import com.galdaza.main.fragment.PendentFragment;
import com.galdaza.main.fragment.VocalFragment;
import com.galdaza.main.fragment.WheatFrameFragment;
import com.galdaza.main.http.MainHttpUtil;

import java.net.MalformedURLException;
import java.net.URL;
import java.util.ArrayList;
import java.util.List;

import net.lucode.hackware.magicindicator.MagicIndicator;
import net.lucode.hackware.magicindicator.ViewPagerHelper;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import pl.droidsonroids.gif.GifImageView;

/**
 * 装扮
 */

public class DressUpActivity extends AbsActivity implements View.OnClickListener {
    //麦位框
    private RelativeLayout mRlWheatFrame;
    /**
     * Tab bar above the pager. ViewPagerHelper binds it to mViewPager in main(), so swiping and
     * tapping a title stay in step.
     */
    private MagicIndicator magicIndicator;
    /**
     * These three texts in the preview area are written by showDefaultUI from the loaded defaults
     * and by showTopUI from commit events, so whichever ran last decides what they show.
     * onCommitUIChange toggles their visibility.
     */
    private TextView mTvChannel;
    private TextView mTvTime;
    private TextView mTvName;
    private ViewPager mViewPager;
    /**
     * The commit button's label also serves as its state. onClick compares the current text to
     * choose equip, remove or open link, so the labels set in showCommitUI, setDressUp and
     * downDressUp must match the strings onClick tests exactly.
     */
    private TextView mTvCommit;
    /**
     * Title-bar text that opens the explanation dialog in onClick.
     */
    private TextView mTvExplain;
    private ImageView mImBack;
    //头像
    private ImageView mIcon;

    //头像框
    private SVGAImageView svgaImageView;
    //进场特效
    private SVGAImageView svgaImageView_mount;
    //彩色昵称
    private RelativeLayout mRlNickName;
    /**
     * Colourful-nickname preview image, loaded with Glide from either the defaults or a commit
     * event.
     */
    private ImageView mImNickName;
    //挂件
    private GifImageView gif_icon;

    //美丽号码
    private RelativeLayout mRlBeautiful;
    /**
     * Pretty-number preview: the number text gets a colour and font from the item, and mImIdBg
     * gets its background picture.
     */
    private TextView mTvId;
    private ImageView mImIdBg;

    //冠名
    private RelativeLayout mRlNaming;
    /**
     * Naming preview: mImNaming holds the picture and mTvNaming the name, with a text colour
     * parsed from the item.
     */
    private ImageView mImNaming;
    private TextView mTvNaming;

    /**
     * Container that onCommitUIChange shows for a visible item and hides together with the info
     * texts and the button when the event's isShow is false.
     */
    private LinearLayout dress_up_linear;
    /**
     * Naming tag image. showTopUI and changeTab make it visible only for kind 7, when mTvName is
     * hidden instead.
     */
    private ImageView iv_dress;

    public static String wheatFrame_Id;
    public static String haveMount_Id;
    public static String nickName_Id;

    /**
     * One public static flag per kind. Each is set true when the loaded defaults hold an item of
     * that kind or an equip call succeeds, and false after a remove succeeds. Because they are
     * static, they outlive this activity instance and are shared by every instance.
     */
    public static boolean isHaveWheatFrame;
    public static boolean isHaveMount;
    public static boolean isHaveNickName;
    public static boolean isHaveBeatifulNum;
    public static boolean isHaveNaming;
    public static boolean isHavePendent;
    public static boolean isHaveVocal;

    /**
     * Parsed reply of the default-dress-up request, static and null until that request succeeds.
     * showDefaultUI reads it without a null check, so it relies on the load having finished.
     */
    public static DefaultDressUpBean defaultDressUpBean;

    /**
     * Target of the status-2 get button. showCommitUI sets it only when the event's link is
     * non-empty, and onClick passes it to WebViewActivity under the "url" extra.
     */
    private String linkUrl;
    /**
     * Page fragments, created in main() in the same order as titles. The pager adapter and
     * selectFragment both use these instances.
     */
    private ApproachFragment comeInFragment;
    private BeautifulHornFragment beautifulHornFragment;
    private NamingFragment namingFragment;
    private NickNameFragment nickNameFragment;
    private PendentFragment pendentFragment;
    private VocalFragment vocalFragment;
    private WheatFrameFragment wheatFrameFragment;

    /**
     * Support fragment manager shared by the pager adapter and the show transactions in
     * selectFragment.
     */
    private FragmentManager fragmentManager;
    private List<Fragment> fragments = new ArrayList<>();

    /**
     * Last commit event with isShow true. It is kept for reference; the fields below hold the
     * values the actions actually use.
     */
    private DressUpCommitEvent dressUpCommitEvent;

    private static final String TAG = "DressUpActivity";
    /**
     * Current kind on the page scale 1 to 7, equal to the titles index plus 1. Both tab events and
     * commit events write it, and setDressUp, downDressUp, showTopUI and the SVGA parse completion
     * read it. Whichever event arrived last therefore decides which kind an equip or remove
     * targets.
     */
    private int type;
    /**
     * Id of the item last known to be worn. It is set when a commit event arrives with status "1"
     * and again after an equip succeeds.
     */
    private String dressId_ing;
    /**
     * Id of the item last picked from a page. setDressUp sends it, and onClick passes it to
     * downDressUp.
     */
    private String dressId;
    /**
     * List position of the picked item within its page. It goes into the per-kind status event
     * after an equip, then is reset to 0.
     */
    private int position;
    /**
     * Name of the picked item. The entry-effect branch of playerSvga compares it to choose the
     * welcome text colour.
     */
    private String svgaName;

    /**
     * Order must match the fragments list in main(). Tab index i shows fragments.get(i) and
     * becomes kind i + 1 in changeTab, so reordering one list without the other mislabels the
     * pages.
     */
    private static final String[] titles = new String[]{
            "麦位框", "进场特效", "彩色昵称", "挂件", "声纹", "靓号", "冠名"};

    @Override
    protected int getLayoutId() {
        return R.layout.activity_dress_up;
    }

    @Override
    protected void main() {
        // Registering first lets the @Subscribe handlers below receive page events from the moment
        // the pages exist. onDestroy removes the registration.
        EventBus.getDefault().register(this);
        magicIndicator = findViewById(R.id.dress_up_magicIndicator);
        mRlWheatFrame = findViewById(R.id.dress_up_rl_wheat_frame);
        mIcon = findViewById(R.id.dress_up_im_icon);
        svgaImageView = findViewById(R.id.dress_up_im_headFrame);
        svgaImageView_mount = findViewById(R.id.dress_up_mount);
        mRlNickName = findViewById(R.id.dress_up_rl_nickname);
        mImNickName = findViewById(R.id.dress_up_im_nickname);
        gif_icon = findViewById(R.id.gif_icon);
        mRlBeautiful = findViewById(R.id.dress_up_im_beautifulHorn);
        mTvId = findViewById(R.id.dress_up_im_beautifulHorn_id);
        mImIdBg = findViewById(R.id.dress_up_im_beautifulHorn_bg);

        mRlNaming = findViewById(R.id.dress_up_naming);
        mImNaming = findViewById(R.id.dress_up_im_naming);
        mTvNaming = findViewById(R.id.dress_up_tv_naming);


        mViewPager = findViewById(R.id.viewpager);
        mTvCommit = findViewById(R.id.dress_up_tv_commit);
        mTvExplain = findViewById(R.id.tv_right_title);
        dress_up_linear = findViewById(R.id.dress_up_linear);
        iv_dress = findViewById(R.id.iv_dress);
        mTvName = findViewById(R.id.dress_up_tv_name);
        mTvChannel = findViewById(R.id.dress_up_tv_channel);
        mTvTime = findViewById(R.id.dress_up_tv_time);

        mImBack = findViewById(R.id.btn_back);

        // All three clickable views route to the single onClick below, which tells them apart by
        // id.
        mImBack.setOnClickListener(this);
        mTvExplain.setOnClickListener(this);
        mTvCommit.setOnClickListener(this);
        // Fresh list for the seven pages. The add order below fixes page indexes 0 to 6.
        fragments = new ArrayList<>();
        wheatFrameFragment = new WheatFrameFragment();
        comeInFragment = new ApproachFragment();
        nickNameFragment = new NickNameFragment();
        pendentFragment = new PendentFragment();
        vocalFragment = new VocalFragment();
        beautifulHornFragment = new BeautifulHornFragment();
        namingFragment = new NamingFragment();

        //加入装扮列表
        fragments.add(wheatFrameFragment);
        fragments.add(comeInFragment);
        fragments.add(nickNameFragment);
        fragments.add(pendentFragment);
        fragments.add(vocalFragment);
        fragments.add(beautifulHornFragment);
        fragments.add(namingFragment);


        fragmentManager = getSupportFragmentManager();
        //创建插页指示器
        CommonNavigator commonNavigator = new CommonNavigator(mContext);
        // With adjust mode off, titles keep their own width and the bar scrolls, instead of seven
        // titles being squeezed to share the screen width.
        commonNavigator.setAdjustMode(false);
        commonNavigator.setAdapter(new CommonNavigatorAdapter() {

            @Override
            public int getCount() {
                // Tab count comes from titles. It must equal the size of the fragments list, or a
                // tab would point at a page that does not exist.
                return titles.length;
            }

            @Override
            public IPagerTitleView getTitleView(Context context, final int index) {
                // Each title switches between the normal and selected colours as its page is
                // selected. Fake bold is set on the paint, so the text looks bold without a bold
                // typeface.
                DressUpTitleView commonPagerTitleView = new DressUpTitleView(context);
                commonPagerTitleView.setNormalColor(ContextCompat.getColor(mContext, R.color.dress_up_tab_normal));
                commonPagerTitleView.setSelectedColor(ContextCompat.getColor(mContext, R.color.dress_up_tab_select));
                commonPagerTitleView.setText(titles[index]);
                TextPaint tp = commonPagerTitleView.getPaint();
                tp.setFakeBoldText(true);
                commonPagerTitleView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // A tap only moves the pager. The indicator and the tab views then follow
                        // through ViewPagerHelper and MyPagerChangeListener.
                        if (mViewPager != null) {
                            mViewPager.setCurrentItem(index);
                        }
                    }
                });
                return commonPagerTitleView;
            }

            @Override
            public IPagerIndicator getIndicator(Context context) {
                DressUpLinePagerIndicator indicator = new DressUpLinePagerIndicator(context);
                indicator.setMode(2);
                // Underline for the selected title: 19 dp wide with 2 dp corner radius, offset 10
                // dp, all converted to pixels with DpUtil and drawn in the selected tab colour.
                indicator.setXOffset(DpUtil.dp2px(10));
                indicator.setLineWidth((DpUtil.dp2px(19)));
                indicator.setRoundRadius(DpUtil.dp2px(2));
                int lineColor = ContextCompat.getColor(mContext, R.color.dress_up_tab_select);
                indicator.setColors(lineColor);
                return indicator;
            }
        });
        //设置头像
        if (CommonAppConfig.getInstance().getUserBean().getAvatar().toLowerCase().endsWith(".gif")) {
            ImgLoader.setImageCircleGif(this, CommonAppConfig.getInstance().getUserBean().getAvatar(), mIcon);
        } else
            ImgLoader.setImageCircle(this, CommonAppConfig.getInstance().getUserBean().getAvatar(), mIcon);

        magicIndicator.setNavigator(commonNavigator);
        // This listener keeps the preview area in step with the visible page when the user swipes
        // rather than taps.
        mViewPager.setOnPageChangeListener(new MyPagerChangeListener());
        // Pages come from the adapter. selectFragment additionally shows the same fragment
        // instances through its own transaction.
        FragmentAdapter adapter = new FragmentAdapter(fragmentManager, fragments);
        // The adapter owns the seven pages. The ViewPager then hosts them inside its own
        // container, not R.id.fragment_container.
        mViewPager.setAdapter(adapter);
        //viewpager与导航栏绑定
        ViewPagerHelper.bind(magicIndicator, mViewPager);
        //获取默认装扮信息
        getDefaultDressUp();

    }


    @Override
    public void onClick(View v) {
        // Three independent checks on distinct view ids, so a single click matches at most one of
        // them.
        if (v.getId() == R.id.tv_right_title) {
            DressUpExplainFragment dressUpExplainFragment = new DressUpExplainFragment();
            dressUpExplainFragment.show(getSupportFragmentManager(), "AgentDialogFragment");
        }
        if (v.getId() == R.id.btn_back) {
            finish();
        }
        if (v.getId() == R.id.dress_up_tv_commit) {
            // Action is chosen by label text. For example, after a status-"1" commit event,
            // showCommitUI sets the remove label, so the next tap reaches downDressUp with the
            // current dressId.
            if (mTvCommit.getText().toString().equals("立即装扮")) {
                setDressUp();
            } else if (mTvCommit.getText().toString().equals("卸下装扮")) {
                // The id is passed as a parameter so the success handler can later compare it with
                // the dressId field, which a new commit event may have changed meanwhile.
                downDressUp(dressId);
            } else if (mTvCommit.getText().toString().equals("立即获得")) {
                // Reachable only with the get label, which showCommitUI sets together with a
                // non-empty linkUrl.
                Intent intent = new Intent(this, WebViewActivity.class);
                intent.putExtra("url", linkUrl);
                startActivity(intent);
            }
        }

    }

    /**
     * 获取默认装扮
     */
    private void getDefaultDressUp() {
        // Reply handling runs only on code 0, whereas the equip and remove calls treat code 1 as
        // success. On any other code, nothing is parsed and the screen stays without defaults.
        MainHttpUtil.getDefaultDressUp(new HttpCallback() {
            @Override
            public void onSuccess(int code, String msg, String[] info) {
                Log.e(TAG, "onSuccess: " + msg + "---" + code);
                if (code == 0) {
                    // Shows the first page. The adapter's other pages are left shown, so they are
                    // drawn while swiping.
                    selectFragment(0);
                    Log.e(TAG, "onSuccess: " + info[0]);
                    // The defaults arrive as a JSON object in the first info element. Parsing them
                    // replaces any previous static bean.
                    defaultDressUpBean = JSONObject.parseObject(info[0], DefaultDressUpBean.class);
                    // Each kind counts as present when its sub-object is non-null and its id is
                    // non-empty: str_id for the first three kinds, id for the rest. A present item
                    // is marked checked and given status 1, the worn value.
                    if (defaultDressUpBean.getWheatFrame() != null && !TextUtils.isEmpty(defaultDressUpBean.getWheatFrame().getStr_id())) {
                        isHaveWheatFrame = true;
                        defaultDressUpBean.getWheatFrame().setChecked(true);
                        defaultDressUpBean.getWheatFrame().setStatus(1);
                    }
                    if (defaultDressUpBean.getEnterEffects() != null && !TextUtils.isEmpty(defaultDressUpBean.getEnterEffects().getStr_id())) {
                        isHaveMount = true;
                        defaultDressUpBean.getEnterEffects().setChecked(true);
                        defaultDressUpBean.getEnterEffects().setStatus("1");
                    }
                    if (defaultDressUpBean.getColorfulNickname() != null && !TextUtils.isEmpty(defaultDressUpBean.getColorfulNickname().getStr_id())) {
                        isHaveNickName = true;
                        defaultDressUpBean.getColorfulNickname().setChecked(true);
                        defaultDressUpBean.getColorfulNickname().setStatus("1");
                    }
                    if (defaultDressUpBean.getMobileNumber() != null && !TextUtils.isEmpty(defaultDressUpBean.getMobileNumber().getId())) {
                        isHaveBeatifulNum = true;
                        defaultDressUpBean.getMobileNumber().setChecked(true);
                        defaultDressUpBean.getMobileNumber().setIsUsed("1");
                    }
                    if (defaultDressUpBean.getNaming() != null && !TextUtils.isEmpty(defaultDressUpBean.getNaming().getId())) {
                        isHaveNaming = true;
                        defaultDressUpBean.getNaming().setChecked(true);
                        defaultDressUpBean.getNaming().setStatus("1");
                    }
                    if (defaultDressUpBean.getPendentBean() != null && !TextUtils.isEmpty(defaultDressUpBean.getPendentBean().getId())) {
                        isHavePendent = true;
                        defaultDressUpBean.getPendentBean().setChecked(true);
                        defaultDressUpBean.getPendentBean().setStatus("1");
                    }
                    if (defaultDressUpBean.getVocalFrameBean() != null && !TextUtils.isEmpty(defaultDressUpBean.getVocalFrameBean().getId())) {
                        isHaveVocal = true;
                        defaultDressUpBean.getVocalFrameBean().setChecked(true);
                        defaultDressUpBean.getVocalFrameBean().setStatus(1);
                    }
                    // Only the first kind's preview is drawn at load, matching the first tab. The
                    // other kinds are drawn by showDefaultUI when their tab event arrives.
                    showDefaultUI(1);

                }
            }
        });
    }

    /**
     * 展示默认装扮底部的iu
     *
     * @param index
     */
    private void showDefaultUI(int index) {
        // Index is on the page scale 1 to 7. Each branch draws only if that kind exists in the
        // defaults, so for a missing kind the texts keep whatever the previous kind or item left
        // there. For example, index 6 fills the number text, colour, background and font from
        // getMobileNumber.
        if (index == 1) {
            if (defaultDressUpBean.getWheatFrame() != null && !TextUtils.isEmpty(defaultDressUpBean.getWheatFrame().getStr_id())) {
                isHaveWheatFrame = true;
                svgaImageView.setVisibility(View.VISIBLE);

                // Draws the frame through playerSvga. Whether it actually renders depends on the
                // type field when parsing completes.
                playerSvga(defaultDressUpBean.getWheatFrame().getSwf(), svgaImageView);
                mTvName.setText(defaultDressUpBean.getWheatFrame().getName());
                mTvTime.setText(defaultDressUpBean.getWheatFrame().getUser_limit_time());
                mTvChannel.setText(defaultDressUpBean.getWheatFrame().getDesc());
            }
        } else if (index == 2) {
            if (defaultDressUpBean.getEnterEffects() != null && !TextUtils.isEmpty(defaultDressUpBean.getEnterEffects().getStr_id())) {
                isHaveMount = true;
                // Entry effects play in their own SVGA view, separate from the frame view shared
                // by kinds 1 and 5.
                playerSvga(defaultDressUpBean.getEnterEffects().getSwf(), svgaImageView_mount);
                mTvName.setText(defaultDressUpBean.getEnterEffects().getName());
                mTvTime.setText(defaultDressUpBean.getEnterEffects().getUser_limit_time());
                mTvChannel.setText(defaultDressUpBean.getEnterEffects().getDesc());
            }
        } else if (index == 3) {
            if (defaultDressUpBean.getColorfulNickname() != null && !TextUtils.isEmpty(defaultDressUpBean.getColorfulNickname().getStr_id())) {
                isHaveNickName = true;

                mTvName.setText(defaultDressUpBean.getColorfulNickname().getName());
                mTvTime.setText(defaultDressUpBean.getColorfulNickname().getUser_limit_time());
                mTvChannel.setText(defaultDressUpBean.getColorfulNickname().getDesc());
                Glide.with(this).load(defaultDressUpBean.getColorfulNickname().getPicture()).into(mImNickName);

            }
        } else if (index == 4) {
            if (defaultDressUpBean.getPendentBean() != null && !TextUtils.isEmpty(defaultDressUpBean.getPendentBean().getId())) {
                isHavePendent = true;

                mTvName.setText(defaultDressUpBean.getPendentBean().getName());
                mTvTime.setText(defaultDressUpBean.getPendentBean().getUser_limit_time());
                // Pendant, voice-print and pretty-number items show no description, so the channel
                // text is cleared instead of left stale.
                mTvChannel.setText("");
                Glide.with(this).load(defaultDressUpBean.getPendentBean().getPicture()).into(gif_icon);
            }
        } else if (index == 5) {
            if (defaultDressUpBean.getVocalFrameBean() != null && !TextUtils.isEmpty(defaultDressUpBean.getVocalFrameBean().getId())) {
                isHaveVocal = true;
                svgaImageView.setVisibility(View.VISIBLE);

                playerSvga(defaultDressUpBean.getVocalFrameBean().getSwf(), svgaImageView);
                mTvName.setText(defaultDressUpBean.getVocalFrameBean().getName());
                mTvTime.setText(defaultDressUpBean.getVocalFrameBean().getUser_limit_time());
                mTvChannel.setText("");
            }
        } else if (index == 6) {
            if (defaultDressUpBean.getMobileNumber() != null && !TextUtils.isEmpty(defaultDressUpBean.getMobileNumber().getId())) {
                isHaveBeatifulNum = true;

                mTvName.setText(defaultDressUpBean.getMobileNumber().getName());
                mTvTime.setText(defaultDressUpBean.getMobileNumber().getUserLimitTime());
                mTvChannel.setText("");
                mTvId.setText(defaultDressUpBean.getMobileNumber().getMobileNumber());
                Glide.with(this).load(defaultDressUpBean.getMobileNumber().getPicture()).into(mImIdBg);
                // A malformed colour string throws from Color.parseColor; catching it falls back
                // to white instead of failing the whole redraw.
                try {
                    mTvId.setTextColor(Color.parseColor(defaultDressUpBean.getMobileNumber().getColours()));
                } catch (Exception e) {
                    mTvId.setTextColor(Color.WHITE);
                }
                // The font is loaded from the assets path on every redraw of this kind.
                Typeface fromAsset = Typeface.createFromAsset(getAssets(), "fonnts/HelveticaNeue.ttc");
                mTvId.setTypeface(fromAsset);
            }
        } else if (index == 7) {
            if (defaultDressUpBean.getNaming() != null && !TextUtils.isEmpty(defaultDressUpBean.getNaming().getId())) {
                isHaveNaming = true;
                // Naming leaves mTvName as it was. The name goes to mTvNaming and the tag picture
                // to iv_dress, which changeTab makes visible for index 7.
                mTvTime.setText(defaultDressUpBean.getNaming().getUser_limit_time());
                mTvChannel.setText(defaultDressUpBean.getNaming().getSendName());
                mTvNaming.setText(defaultDressUpBean.getNaming().getName());
                Log.e(TAG, "--mTvNaming:" + mTvNaming.getVisibility() + "---iv_dress:" + iv_dress.getVisibility());
                Glide.with(this).load(defaultDressUpBean.getNaming().getTag_picture()).into(iv_dress);

                Glide.with(this).load(defaultDressUpBean.getNaming().getPicture()).into(mImNaming);

                try {
                    mTvNaming.setTextColor(Color.parseColor(defaultDressUpBean.getNaming().getText_color()));
                } catch (Exception e) {
                    mTvNaming.setTextColor(Color.WHITE);
                }

            }
        }

    }

    /**
     * 更改导航栏必要显示状态
     *
     * @param dressUpIngEvent
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onDressUpIngUIChange(DressUpIngEvent dressUpIngEvent) {
        // Order matters here: type is stored first because playerSvga's completion reads it, then
        // changeTab sets visibility, then showDefaultUI fills the now-visible views.
        Log.e(TAG, "onDressUpIngUIChange: " + dressUpIngEvent.getIndex());
        this.type = dressUpIngEvent.getIndex();
        changeTab(dressUpIngEvent.getIndex());
        showDefaultUI(dressUpIngEvent.getIndex());


    }

    /**
     * 更新底部装扮显示
     *
     * @param dressUpCommitEvent
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onCommitUIChange(DressUpCommitEvent dressUpCommitEvent) {
        Log.e(TAG, "onCommitUIChange: " + dressUpCommitEvent.getName() + dressUpCommitEvent.getId() + dressUpCommitEvent.getType());
        // Visibility is restored first for every event. The else branch below then hides
        // everything again when the event says nothing should be shown.
        dress_up_linear.setVisibility(View.VISIBLE);
        mTvName.setVisibility(View.VISIBLE);
        mTvTime.setVisibility(View.VISIBLE);
        mTvChannel.setVisibility(View.VISIBLE);
        if (dressUpCommitEvent.isShow()) {

            this.dressUpCommitEvent = dressUpCommitEvent;
            type = dressUpCommitEvent.getType();
            // getStatus must be non-null, since equals is called on it. Only status "1" updates
            // the worn id, while dressId follows every shown pick.
            if (dressUpCommitEvent.getStatus().equals("1")) {
                dressId_ing = dressUpCommitEvent.getId();
            }
            dressId = dressUpCommitEvent.getId();
            position = dressUpCommitEvent.getPosition();
            svgaName = dressUpCommitEvent.getName();
            // Button first, then the preview. Both read the same event, so their order does not
            // change the result.
            showCommitUI(dressUpCommitEvent);
            showTopUI(dressUpCommitEvent);


        } else {
            // Hiding also covers the commit button, which the shown branch leaves to showCommitUI.
            dress_up_linear.setVisibility(View.GONE);
            mTvName.setVisibility(View.GONE);
            mTvTime.setVisibility(View.GONE);
            mTvChannel.setVisibility(View.GONE);
            mTvCommit.setVisibility(View.GONE);
        }


    }

    /**
     * 展示左上角
     */
    private void showTopUI(DressUpCommitEvent dressUpCommitEvent) {

        // Fills the top-left texts and the preview for the event's kind, using the type field just
        // copied from the event.
        mTvName.setText(dressUpCommitEvent.getName());

        // The check is contains, not equals, so any status string with a 2 in it shows the
        // not-owned time label. For example, both "2" and "12" replace the time.
        if (dressUpCommitEvent.getStatus().contains("2")) {
            mTvTime.setText("未拥有");
        } else {
            mTvTime.setText(dressUpCommitEvent.getTime());
        }
        mTvChannel.setText(dressUpCommitEvent.getChannel());

        if (type == 1) {
            mTvName.setVisibility(View.VISIBLE);
            iv_dress.setVisibility(View.GONE);
            playerSvga(dressUpCommitEvent.getSvagUrl(), svgaImageView);

        } else if (type == 2) {
            mTvName.setVisibility(View.VISIBLE);
            iv_dress.setVisibility(View.GONE);
            playerSvga(dressUpCommitEvent.getSvagUrl(), svgaImageView_mount);
        } else if (type == 3) {
            mTvName.setVisibility(View.VISIBLE);
            iv_dress.setVisibility(View.GONE);
            mImNickName.setVisibility(View.VISIBLE);
            Glide.with(this).load(dressUpCommitEvent.getSvagUrl()).into(mImNickName);
        } else if (type == 4) {
            mTvName.setVisibility(View.VISIBLE);
            iv_dress.setVisibility(View.GONE);

            // Pendants take their image from the event's naming-picture getter and show it in the
            // GIF view.
            Glide.with(this).load(dressUpCommitEvent.getNamingPic()).into(gif_icon);

        } else if (type == 5) {
            mTvName.setVisibility(View.VISIBLE);
            iv_dress.setVisibility(View.GONE);

            playerSvga(dressUpCommitEvent.getSvagUrl(), svgaImageView);

        } else if (type == 6) {
            mTvName.setVisibility(View.VISIBLE);
            iv_dress.setVisibility(View.GONE);

            // Concatenating with an empty string turns the id into text whatever its declared
            // type.
            mTvId.setText("" + dressUpCommitEvent.getBeautifulId());
            Glide.with(this).load(dressUpCommitEvent.getBeautifuPic()).into(mImIdBg);
            try {
                mTvId.setTextColor(Color.parseColor(dressUpCommitEvent.getBeautifuColor()));
            } catch (Exception e) {
                mTvId.setTextColor(Color.WHITE);
            }
            Typeface fromAsset = Typeface.createFromAsset(getAssets(), "fonnts/HelveticaNeue.ttc");
            mTvId.setTypeface(fromAsset);

        } else if (type == 7) {
            // Naming is the only kind that hides the name text and shows the tag image instead.
            mTvName.setVisibility(View.GONE);
            iv_dress.setVisibility(View.VISIBLE);
            Glide.with(this).load(dressUpCommitEvent.getNamingTagPic()).into(iv_dress);
            Glide.with(this).load(dressUpCommitEvent.getNamingPic()).into(mImNaming);

            mTvNaming.setText(dressUpCommitEvent.getName());
            try {
                mTvNaming.setTextColor(Color.parseColor(dressUpCommitEvent.getTextColor()));
            } catch (Exception e) {
                mTvNaming.setTextColor(Color.WHITE);
            }

        }

    }


    /**
     * 更改底部iu
     */
    private void showCommitUI(DressUpCommitEvent dressUpCommitEvent) {
        // Status picks the button: "2" is an item not owned (get button or hidden), "3" hides the
        // button, "0" shows the equip label, "1" shows the remove label, and anything else hides
        // it.
        if (dressUpCommitEvent.getStatus().equals("2")) {
            // The get button is visible only when the event allows opening a page and carries a
            // non-empty link. Otherwise a label is still set but the button stays hidden, so
            // onClick never receives that label.
            if (dressUpCommitEvent.isCanIntent()) {
                if (!TextUtils.isEmpty(dressUpCommitEvent.getLink())) {
                    this.linkUrl = dressUpCommitEvent.getLink();
                    mTvCommit.setBackground(getResources().getDrawable(R.drawable.bg_btn_dress_up_get));
                    mTvCommit.setText("立即获得");
                    mTvCommit.setVisibility(View.VISIBLE);
                } else {
                    mTvCommit.setBackground(getResources().getDrawable(R.drawable.bg_btn_dress_up_get));
                    mTvCommit.setText("敬请期待");
                    mTvCommit.setVisibility(View.GONE);
                }
            } else {
                mTvCommit.setBackground(getResources().getDrawable(R.drawable.bg_btn_dress_up_get));
                mTvCommit.setText("敬请期待");
                mTvCommit.setVisibility(View.GONE);
            }
        } else if (dressUpCommitEvent.getStatus().equals("3")) {
            mTvCommit.setVisibility(View.GONE);
        } else if (dressUpCommitEvent.getStatus().equals("0")) {
            mTvCommit.setBackground(getResources().getDrawable(R.drawable.bg_btn_dress_up_set));
            mTvCommit.setText("立即装扮");
            mTvCommit.setVisibility(View.VISIBLE);
        } else if (dressUpCommitEvent.getStatus().equals("1")) {
            mTvCommit.setBackground(getResources().getDrawable(R.drawable.bg_btn_dress_up_down));
            mTvCommit.setText("卸下装扮");
            mTvCommit.setVisibility(View.VISIBLE);
        } else {
            mTvCommit.setVisibility(View.GONE);
        }
    }

    /**
     * 设置装扮
     */
    private void setDressUp() {
        // Sends the kind converted by getHttpType and the dressId at call time, so an event
        // arriving before the tap changes what gets equipped.
        Log.e(TAG, "立即装扮:  dressId：" + dressId + " type: " + getHttpType(type));
        MainHttpUtil.setDressUp(getHttpType(type), dressId, new HttpCallback() {
            @Override
            public void onSuccess(int code, String msg, String[] info) {
                Log.e(TAG, "onSuccessssssss setDressUp: code：" + code + "---msg：" + msg);
                // Code 1 means success here. On success, the button switches to the remove label
                // so the next tap undoes this equip.
                if (code == 1) {
                    // The equipped item becomes the worn id without waiting for a new commit
                    // event.
                    dressId_ing = dressId;
                    ToastUtil.show("装扮成功");
                    mTvCommit.setBackground(getResources().getDrawable(R.drawable.bg_btn_dress_up_down));
                    mTvCommit.setText("卸下装扮");
                    mTvCommit.setVisibility(View.VISIBLE);
                    if (type == 1) {
                        svgaImageView.setVisibility(View.VISIBLE);
                        isHaveWheatFrame = true;
                        /**
                         * 更改麦位框装扮状态
                         */
                        setWheatFrameStatus(position, 1);
                        position = 0;
                    } else if (type == 2) {
                        /**
                         * 更改进出场状态
                         */
                        setEnterRoomStatus(position, 1);
                        svgaImageView_mount.setVisibility(View.VISIBLE);
                        isHaveMount = true;
                        position = 0;
                    } else if (type == 3) {
                        isHaveNickName = true;
                        /**
                         * 更改彩色昵称
                         */
                        setNickNameStatus(position, 1);
                        mImNickName.setVisibility(View.VISIBLE);
                        position = 0;
                    } else if (type == 4) {
                        isHavePendent = true;
                        /**
                         * 更改挂件
                         */
                        setPendentStatus(position, 1);
                        mImNickName.setVisibility(View.VISIBLE);
                        position = 0;
                    } else if (type == 5) {
                        /**
                         * 声纹
                         */
                        svgaImageView.setVisibility(View.VISIBLE);
                        isHaveVocal = true;
                        setVocalStatus(position, 1);
                        position = 0;
                    } else if (type == 6) {
                        /**
                         * 靓号
                         */
                        isHaveBeatifulNum = true;
                        setBeautifulNumStatus(position, 1);
                        position = 0;
                    } else if (type == 7) {
                        //冠名
                        isHaveNaming = true;
                        setNamingStatus(position, 1);
                        position = 0;
                    }


                } else {
                    // On failure, the server message is shown and the button keeps its previous
                    // label.
                    ToastUtil.show(msg);
                }
            }
        });
    }

    /**
     * 卸载装扮
     */
    private void downDressUp(final String dressIds) {
        // Removes the given id for the current kind. Like setDressUp, it reads type when the tap
        // happens.
        Log.e(TAG, "卸下装扮：dressId " + dressIds + "----type: " + getHttpType(type));
        MainHttpUtil.cancelDressUp(getHttpType(type), dressIds, new HttpCallback() {
            @Override
            public void onSuccess(int code, String msg, String[] info) {
                Log.e(TAG, "onSuccessssssss: downDressUp" + code + "---" + msg);
                if (code == 1) {
                    // On success, the button returns to the equip label so the next tap re-equips
                    // the same dressId.
                    mTvCommit.setBackground(getResources().getDrawable(R.drawable.bg_btn_dress_up_set));
                    mTvCommit.setText("立即装扮");
                    mTvCommit.setVisibility(View.VISIBLE);

                    if (type == 1) {
                        isHaveWheatFrame = false;
                        /**
                         * 更改麦位框装扮状态
                         */
                        setWheatFrameStatus(0, 0);
                    } else if (type == 2) {
                        isHaveMount = false;
                        /**
                         * 更改进出场状态
                         */
                        setEnterRoomStatus(0, 0);
                    } else if (type == 3) {
                        isHaveNickName = false;
                        /**
                         * 更改彩色昵称
                         */
                        setNickNameStatus(0, 0);
                    } else if (type == 4) {
                        isHavePendent = false;
                        /**
                         * 更改挂件
                         */
                        setPendentStatus(0, 0);
                    } else if (type == 5) {
                        /**
                         * 声纹
                         */
                        isHaveVocal = false;
                        setVocalStatus(0, 0);

                    } else if (type == 6) {
                        /**
                         * 靓号
                         */
                        isHaveBeatifulNum = false;
                        setBeautifulNumStatus(0, 0);
                    } else if (type == 7) {
                        //冠名
                        isHaveNaming = false;
                        setNamingStatus(0, 0);
                    }


                    // Toast only when the picked id has not changed since the tap. For example, if
                    // a tap sent id "a" but a commit event set dressId to "b" before the reply,
                    // the toast is skipped, though the label above was already reset.
                    if (dressId.equals(dressIds)) {
                        ToastUtil.show("卸下装扮成功");
                        mTvCommit.setBackground(getResources().getDrawable(R.drawable.bg_btn_dress_up_set));
                        mTvCommit.setText("立即装扮");
                    }
                } else {
                    ToastUtil.show(msg);
                }
            }
        });
    }

    /**
     * 再次装扮
     *
     * @param event
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void dressUpMoreTime(DressUpAgainEvent event) {
        Log.e(TAG, "dressUpMoreTime: ");
        // Repeats the equip with whatever type and dressId the last events left in the fields.
        setDressUp();
    }

    /**
     * 更改麦位框状态
     *
     * @param status 1 已使用，0 未使用状态
     */
    private void setWheatFrameStatus(int position, int status) {
        // Each status helper below builds one per-kind event with the given position and status
        // and posts it on the default EventBus. Only the event class differs between them.
        WheatFrameEvent wheatFrameEvent = new WheatFrameEvent();
        wheatFrameEvent.setPosition(position);
        wheatFrameEvent.setStatus(status);
        EventBus.getDefault().post(wheatFrameEvent);
    }

    /**
     * 更改进出场状态
     *
     * @param status 1 已使用，0 未使用状态
     */
    private void setEnterRoomStatus(int position, int status) {
        // Entry-effect counterpart of setWheatFrameStatus, posting position and status to the
        // default bus.
        ApproachEvent approachEvent = new ApproachEvent();
        approachEvent.setPosition(position);
        approachEvent.setStatus(status);
        EventBus.getDefault().post(approachEvent);
    }

    /**
     * 更改彩色昵称
     *
     * @param status 1 已使用，0 未使用状态
     */
    private void setNickNameStatus(int position, int status) {
        // Colourful-nickname counterpart, posting position and status to the default bus.
        NickNameEvent nickNameEvent = new NickNameEvent();
        nickNameEvent.setPosition(position);
        nickNameEvent.setStatus(status);
        EventBus.getDefault().post(nickNameEvent);
    }

    /**
     * 挂件
     *
     * @param status 1 已使用，0 未使用状态
     */
    private void setPendentStatus(int position, int status) {
        // Pendant counterpart, posting position and status to the default bus.
        PendentEvent pendentEvent = new PendentEvent();
        pendentEvent.setPosition(position);
        pendentEvent.setStatus(status);
        EventBus.getDefault().post(pendentEvent);
    }

    /**
     * 声纹
     *
     * @param status 1 已使用，0 未使用状态
     */
    private void setVocalStatus(int position, int status) {
        // Voice-print counterpart, posting position and status to the default bus.
        VocalFrameEvent vocalFrameEvent = new VocalFrameEvent();
        vocalFrameEvent.setPosition(position);
        vocalFrameEvent.setStatus(status);
        EventBus.getDefault().post(vocalFrameEvent);

    }

    /**
     * 美丽号码
     *
     * @param status 1 已使用，0 未使用状态
     */
    private void setBeautifulNumStatus(int position, int status) {
        // Pretty-number counterpart, posting position and status to the default bus.
        BeautifulHornEvent beautifulHornEvent = new BeautifulHornEvent();
        beautifulHornEvent.setPosition(position);
        beautifulHornEvent.setStatus(status);
        EventBus.getDefault().post(beautifulHornEvent);
    }

    /**
     * 冠名
     *
     * @param status 1 已使用，0 未使用状态
     */
    private void setNamingStatus(int position, int status) {
        // Naming counterpart, posting position and status to the default bus.
        NamingEvent namingEvent = new NamingEvent();
        namingEvent.setPosition(position);
        namingEvent.setStatus(status);
        EventBus.getDefault().post(namingEvent);
    }


    /**
     * 特效是否正在播放
     */
    private boolean isSvgaPlay = false;

    /**
     * Parses the animation from a URL and starts it once parsing completes. One isSvgaPlay flag is
     * shared by both SVGA views, so the stop-and-clear step acts on the view passed in, even if
     * the flag was set by the other view.
     */
    private void playerSvga(String url, final SVGAImageView svgaImageView) {
        // The view is made visible before parsing, so it shows its previous content until the new
        // one is ready.
        svgaImageView.setVisibility(View.VISIBLE);
        if (isSvgaPlay) {
            //正在播放时先停止并清除
            svgaImageView.stopAnimation();
            svgaImageView.clear();
            isSvgaPlay = false;
        }
        // Each call replaces the callback on that view. Only onFinished does anything: it clears
        // the shared flag when an animation ends.
        svgaImageView.setCallback(new SVGACallback() {
            @Override
            public void onPause() {

            }

            @Override
            public void onFinished() {
                isSvgaPlay = false;

            }

            @Override
            public void onRepeat() {
            }

            @Override
            public void onStep(int i, double v) {
            }

        });

        if (!isSvgaPlay) {
            // Parsing runs asynchronously. A malformed URL is caught and logged, and a parse error
            // leaves the view as it was.
            SVGAParser parser = new SVGAParser(this);
            try {
                parser.parse(new URL(url), new SVGAParser.ParseCompletion() {
                    @Override
                    public void onComplete(SVGAVideoEntity svgaVideoEntity) {
                        // The rendering branch is chosen by the type field when parsing completes,
                        // not by the view argument. Kinds 1 and 5 draw into the view that was
                        // passed; kind 2 always draws into the entry-effect view; any other type
                        // draws nothing but still sets the flag.
                        if (type == 1 || type == 5) {
                            SVGADrawable drawable = new SVGADrawable(svgaVideoEntity);
                            svgaImageView.setImageDrawable(drawable);
                            svgaImageView.startAnimation();
                        } else if (type == 2) {
                            SVGADynamicEntity dynamicEntity = new SVGADynamicEntity();
                            TextPaint nameTextPaint = new TextPaint();
                            // TextPaint sizes are in pixels, so 28 is not scaled for screen
                            // density.
                            nameTextPaint.setTextSize(28);
                            nameTextPaint.setFakeBoldText(true);

                            // svgaName must be non-null here. One specific item name gets a fixed
                            // pink colour, and every other name gets white.
                            if (svgaName.equals("月下兔")) {
                                nameTextPaint.setColor(Color.parseColor("#EC63A0"));
                            } else {
                                nameTextPaint.setColor(Color.WHITE);
                            }
                            // Inserts the user's nickname into the welcome text on the animation
                            // layer keyed "zi". The key must exist in the animation file for the
                            // text to appear.
                            dynamicEntity.setDynamicText("欢迎" + CommonAppConfig.getInstance().getUserBean().getUserNiceName() + "驾临", nameTextPaint, "zi");

                            SVGADrawable drawable = new SVGADrawable(svgaVideoEntity, dynamicEntity);
                            svgaImageView_mount.setImageDrawable(drawable);
                            svgaImageView_mount.startAnimation();
                        }
                        // The flag is set on completion, so the next call stops and clears before
                        // starting a new animation.
                        isSvgaPlay = true;
                    }

                    @Override
                    public void onError() {


                    }
                });
            } catch (MalformedURLException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * 改变tab
     */
    private void changeTab(int index) {
        // Index is on the page scale 1 to 7. Each branch shows one preview group, hides the others
        // and stops the SVGA views not in use. For example, swiping to page 3 gives index 4: the
        // GIF view is shown and both SVGA views are stopped and cleared.
        Log.e(TAG, "--changeTab:" + index);
        if (index == 1) {
            // Frame preview: the wheat-frame group with the name text. The entry-effect animation
            // is stopped so it does not run behind it.
            mRlWheatFrame.setVisibility(View.VISIBLE);
            mRlNickName.setVisibility(View.GONE);
            mRlBeautiful.setVisibility(View.GONE);
            svgaImageView_mount.setVisibility(View.GONE);
            mRlNaming.setVisibility(View.GONE);
            mTvName.setVisibility(View.VISIBLE);
            iv_dress.setVisibility(View.GONE);
            gif_icon.setVisibility(View.GONE);

            if (svgaImageView_mount != null) {
                svgaImageView_mount.stopAnimation(true);
            }

        } else if (index == 2) {
            mRlWheatFrame.setVisibility(View.GONE);
            mRlNickName.setVisibility(View.GONE);
            mRlBeautiful.setVisibility(View.GONE);
            mRlNaming.setVisibility(View.GONE);
            mTvName.setVisibility(View.VISIBLE);
            iv_dress.setVisibility(View.GONE);
            gif_icon.setVisibility(View.GONE);


            // Entry-effect preview: only the mount view stays visible, and the frame animation is
            // stopped.
            svgaImageView_mount.setVisibility(View.VISIBLE);
            if (svgaImageView != null) {
                svgaImageView.stopAnimation(true);
            }

        } else if (index == 3) {
            mRlWheatFrame.setVisibility(View.GONE);
            mRlNickName.setVisibility(View.VISIBLE);
            mRlBeautiful.setVisibility(View.GONE);
            svgaImageView_mount.setVisibility(View.GONE);
            mRlNaming.setVisibility(View.GONE);
            mTvName.setVisibility(View.VISIBLE);
            iv_dress.setVisibility(View.GONE);
            gif_icon.setVisibility(View.GONE);

            if (svgaImageView_mount != null) {
                svgaImageView_mount.stopAnimation(true);
            }
            if (svgaImageView != null) {
                svgaImageView.stopAnimation(true);
            }

        } else if (index == 4) {
            mRlWheatFrame.setVisibility(View.GONE);
            mRlNickName.setVisibility(View.GONE);
            svgaImageView_mount.setVisibility(View.GONE);
            mRlBeautiful.setVisibility(View.GONE);
            mRlNaming.setVisibility(View.GONE);
            mTvName.setVisibility(View.VISIBLE);
            iv_dress.setVisibility(View.GONE);
            gif_icon.setVisibility(View.VISIBLE);

            if (svgaImageView_mount != null) {
                svgaImageView_mount.stopAnimation(true);
            }
            if (svgaImageView != null) {
                svgaImageView.stopAnimation(true);
            }
        } else if (index == 5) {
            // Voice prints reuse the wheat-frame group, because their animation also plays in the
            // frame SVGA view.
            mRlWheatFrame.setVisibility(View.VISIBLE);
            mRlNickName.setVisibility(View.GONE);
            mRlBeautiful.setVisibility(View.GONE);
            svgaImageView_mount.setVisibility(View.GONE);
            mRlNaming.setVisibility(View.GONE);
            mTvName.setVisibility(View.VISIBLE);
            iv_dress.setVisibility(View.GONE);
            gif_icon.setVisibility(View.GONE);

            if (svgaImageView_mount != null) {
                svgaImageView_mount.stopAnimation(true);
            }

        } else if (index == 6) {

            mRlWheatFrame.setVisibility(View.GONE);
            mRlNickName.setVisibility(View.GONE);
            svgaImageView_mount.setVisibility(View.GONE);
            // Pretty-number preview shows only the number group. Both animations are stopped,
            // since neither view is used.
            mRlBeautiful.setVisibility(View.VISIBLE);
            mRlNaming.setVisibility(View.GONE);
            mTvName.setVisibility(View.VISIBLE);
            iv_dress.setVisibility(View.GONE);
            gif_icon.setVisibility(View.GONE);

            if (svgaImageView_mount != null) {
                svgaImageView_mount.stopAnimation(true);
            }
            if (svgaImageView != null) {
                svgaImageView.stopAnimation(true);
            }

        } else if (index == 7) {

            mRlWheatFrame.setVisibility(View.GONE);
            mRlNickName.setVisibility(View.GONE);
            svgaImageView_mount.setVisibility(View.GONE);
            mRlBeautiful.setVisibility(View.GONE);
            // Naming preview swaps the name text for the tag image, matching showTopUI's kind-7
            // branch.
            mRlNaming.setVisibility(View.VISIBLE);
            mTvName.setVisibility(View.GONE);
            iv_dress.setVisibility(View.VISIBLE);
            gif_icon.setVisibility(View.GONE);

            if (svgaImageView_mount != null) {
                svgaImageView_mount.stopAnimation(true);
            }
            if (svgaImageView != null) {
                svgaImageView.stopAnimation(true);
            }
        }
    }

    private void selectFragment(int position) {
        // Shows the fragment for page index 0 to 6. All seven are created in main(), so the add
        // branches run only if a field was null.
        FragmentTransaction transaction = fragmentManager.beginTransaction();
        switch (position) {
            case 0:
                if (wheatFrameFragment == null) {
                    wheatFrameFragment = new WheatFrameFragment();
                    transaction.add(R.id.fragment_container, wheatFrameFragment);

                } else {
                    transaction.show(wheatFrameFragment);

                }
                break;
            case 1:
                if (comeInFragment == null) {
                    comeInFragment = new ApproachFragment();
                    transaction.add(R.id.fragment_container, comeInFragment);
                } else {
                    transaction.show(comeInFragment);
                }

                break;

            case 2:
                if (nickNameFragment == null) {
                    nickNameFragment = new NickNameFragment();
                    transaction.add(R.id.fragment_container, nickNameFragment);
                } else {
                    transaction.show(nickNameFragment);
                }

                break;
            case 3:
                if (pendentFragment == null) {
                    pendentFragment = new PendentFragment();
                    transaction.add(R.id.fragment_container, pendentFragment);
                } else {
                    transaction.show(pendentFragment);
                }

                break;

            case 4:
                if (vocalFragment == null) {
                    vocalFragment = new VocalFragment();
                    transaction.add(R.id.fragment_container, vocalFragment);
                } else {
                    transaction.show(vocalFragment);
                }

                break;
            case 5:
                if (beautifulHornFragment == null) {
                    beautifulHornFragment = new BeautifulHornFragment();
                    transaction.add(R.id.fragment_container, beautifulHornFragment);
                } else {
                    transaction.show(beautifulHornFragment);
                }

                break;
            case 6:
                if (namingFragment == null) {
                    namingFragment = new NamingFragment();
                    transaction.add(R.id.fragment_container, namingFragment);
                } else {
                    transaction.show(namingFragment);
                }

                break;

        }
        // State loss is allowed, so a commit after the activity has saved its state is still
        // applied, not rejected with an exception.
        transaction.commitAllowingStateLoss();
    }

    /**
     * Pager listener in which only page selection does work; it turns the 0-based page index into
     * the tab kind and redraws the preview area for it.
     */
    public class MyPagerChangeListener implements ViewPager.OnPageChangeListener {

        @Override
        public void onPageScrolled(int i, float v, int i1) {

        }

        @Override
        public void onPageSelected(int i) {
            // Page index 0 to 6 becomes tab type 1 to 7: tab views first, then show the one
            // selected. The neighbour pages are left shown, so they are drawn while swiping.
            changeTab(i + 1);
            selectFragment(i);
        }

        @Override
        public void onPageScrollStateChanged(int i) {

        }
    }


    @Override
    protected void onDestroy() {
        // Unregistering balances the register call in main(); without it, the bus would keep
        // referencing and calling this destroyed activity.
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    /**
     * 页面类型转接口类型：1麦位框→1 2进场特效→2 3彩色昵称→3 4挂件→6 5声纹→7 6靓号→4 7冠名→5
     *
     * @param type
     * @return
     */
    private int getHttpType(int type) {
        // Converts the page kind to the request kind. For example, page kind 4 (pendant) is sent
        // as 6, and 6 (pretty number) as 4. A type still 0, as before any event, or outside 1 to
        // 7, returns 0.
        if (type == 1) {
            return 1;
        } else if (type == 2) {
            return 2;
        } else if (type == 3) {
            return 3;
        } else if (type == 4) {
            return 6;
        } else if (type == 5) {
            return 7;
        } else if (type == 6) {
            return 4;
        } else if (type == 7) {
            return 5;
        }
        return 0;
    }
}
