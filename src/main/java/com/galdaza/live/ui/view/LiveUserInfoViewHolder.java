/*
 * Fills and drives the user card shown inside a live room for the user whose id is held in
 * LiveUserInfoDialogFragment.toUid. During init the views are bound and button listeners attached.
 * initModel then looks up the activity-scoped LiveActivityLifeModel, registers as a seat-data
 * observer and requests the card data. The response fills popUserInfoBean and userBean, which the
 * avatar, chat, gift, kick and mute actions read. Follow, kick and mute each call LiveHttpUtil and
 * update their own button from the callback, and the report button's dialog hands a chosen time
 * back through onDownOwnMaiCallBacks into addMute.
 */
package com.galdaza.live.ui.view;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Typeface;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.alibaba.fastjson.JSONObject;
import com.galdaza.common.CommonAppConfig;
import com.galdaza.common.bean.LiveAnthorBean;
import com.galdaza.common.bean.LiveBean;
import com.galdaza.common.bean.UserBean;
import com.galdaza.common.business.liveobsever.DataChangeListner;
import com.galdaza.common.business.liveobsever.LifeObjectHolder;
import com.galdaza.common.custom.RatioGifImageView;
import com.galdaza.common.glide.ImgLoader;
import com.galdaza.common.http.HttpCallback;
import com.galdaza.common.utils.RouteUtil;
import com.galdaza.common.utils.ToastUtil;
import com.galdaza.common.views.AbsViewHolder;
import com.galdaza.im.activity.ChatRoomActivity;
import com.galdaza.im.bean.ImUserBean;
import com.galdaza.live.R;
import com.galdaza.live.bean.AttendBean;
import com.galdaza.live.bean.LiveFloatEvent;
import com.galdaza.live.bean.PopUserInfoBean;
import com.galdaza.live.business.OpenMuteMaiDialogBehavior;
import com.galdaza.live.business.live.LiveActivityLifeModel;
import com.galdaza.live.event.CloseUserInfoDialogEvent;
import com.galdaza.live.http.LiveHttpUtil;
import com.galdaza.live.ui.dialog.LiveGiftPackDialogFragment;
import com.galdaza.live.ui.dialog.LiveUserInfoDialogFragment;

import java.util.List;

import org.greenrobot.eventbus.EventBus;

/**
 * Implements the seat-data listener so it can register with the room model, and the mute-dialog
 * callback so the report button's dialog can return a chosen time to this holder.
 */
public class LiveUserInfoViewHolder extends AbsViewHolder implements DataChangeListner<List<LiveAnthorBean>>,
        OpenMuteMaiDialogBehavior.DownMuteMaiCallBacks {

    private static final String TAG = "LiveUserInfoViewHolder";

    private ImageView mImLevel;
    private TextView mTvId;
    private TextView mTvName;
    private TextView mTvFans;
    private ImageView mIvBoy;
    private ImageView mIvGirl;
    private RatioGifImageView mIvIcon;
    private TextView mTvChat;
    private TextView mTvRepot;
    private TextView mTvFocus;
    private TextView mTvGift;
    private LinearLayout mLinearFocus;
    private ImageView mImFocus;
    private TextView mTvBeautifulId;
    private RelativeLayout mRlBeautifulId;
    private ImageView mImBeautifulId;
    private TextView mTvHintId;
    private LiveActivityLifeModel mLiveActivityLifeModel;
    private LiveBean mLiveBean;
    /**
     * Card data parsed from the card response; it stays null until that request succeeds, so the
     * click handlers that need it return early before then, and kickFleet relies on kickFleetType
     * still being 0 in that state.
     */
    private PopUserInfoBean popUserInfoBean;
    private ImageView mImNaming;
    private TextView mTvNaming;
    /**
     * The same response parsed as a UserBean and passed to the gift dialog; null until the request
     * succeeds.
     */
    UserBean userBean;
    private LinearLayout mLinearKick;
    /**
     * Set only in the success branch of initModel; when both team checks pass, the mini-game check
     * runs second and leaves 2.
     */
    private int kickFleetType = 0;//0没有权限 1 房内队伍 2 小游戏队伍

    public LiveUserInfoViewHolder(Context context, ViewGroup parentView) {
        super(context, parentView);
    }

    public LiveUserInfoViewHolder(Context context, ViewGroup parentView, Object... args) {
        super(context, parentView, args);
    }


    @Override
    protected int getLayoutId() {
        return R.layout.dialog_live_user_info;
    }

    @Override
    public void init() {
        mImLevel = findViewById(R.id.dialog_live_user_info_level);
        mTvId = findViewById(R.id.dialog_live_user_info_id);
        mTvName = findViewById(R.id.dialog_live_user_info_nickname);
        mTvFans = findViewById(R.id.dialog_live_user_info_fans);
        mIvBoy = findViewById(R.id.dialog_live_user_info_boy);
        mIvGirl = findViewById(R.id.dialog_live_user_info_girl);
        mIvIcon = findViewById(R.id.img_host_avator);
        mTvChat = findViewById(R.id.dialog_live_user_info_chant);
        mTvRepot = findViewById(R.id.dialog_live_user_info_report);
        mTvFocus = findViewById(R.id.dialog_live_user_info_tv_focus);
        mTvGift = findViewById(R.id.dialog_live_user_info_gift);
        mLinearFocus = findViewById(R.id.dialog_live_user_info_linear_focus);
        mImFocus = findViewById(R.id.dialog_live_user_info_im_focus);
        mTvBeautifulId = findViewById(R.id.dialog_live_user_info_beautifulId);
        mRlBeautifulId = findViewById(R.id.dialog_live_user_info_beautifulId_parent);
        mImBeautifulId = findViewById(R.id.dialog_live_user_info_beautifulId_bg);
        mTvHintId = findViewById(R.id.dialog_live_user_info_hint);
        mTvNaming = findViewById(R.id.dialog_live_user_info_naming);
        mImNaming = findViewById(R.id.dialog_live_user_info_im_naming);
        mLinearKick = findViewById(R.id.dialog_live_user_info_linear_fleet);
        // The behavior is referenced only by the report listener below; registering this holder as
        // its callback routes the chosen mute time to addMute.
        OpenMuteMaiDialogBehavior openMuteMaiDialogBehavior = new OpenMuteMaiDialogBehavior();
        openMuteMaiDialogBehavior.setDownMuteMaiCallBacks(this);
        // Runs after the findViewById calls because the response handler writes into these views.
        initModel();
        mLinearFocus.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                setAttent();
            }
        });
        mIvIcon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Log.e(TAG, "getIsShelves onClick: " + CommonAppConfig.getInstance().getConfig().getIsShelves());
                // When the config value is exactly "1" the avatar tap does nothing; an empty or
                // any other value falls through to the user home page.
                if (!TextUtils.isEmpty(CommonAppConfig.getInstance().getConfig().getIsShelves()) && CommonAppConfig.getInstance().getConfig().getIsShelves().equals("1")) {
                    return;
                }
                if (popUserInfoBean == null || TextUtils.isEmpty(popUserInfoBean.getId())) {
                    return;
                }
                EventBus.getDefault().post(new LiveFloatEvent());
                CommonAppConfig.isUserInfo = true;
                RouteUtil.forwardUserHome(popUserInfoBean.getId());

            }
        });
        mTvChat.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (popUserInfoBean == null) {
                    return;
                }
                EventBus.getDefault().post(new LiveFloatEvent());
                ImUserBean imUserBean = new ImUserBean();
                imUserBean.setId(popUserInfoBean.getId());
                imUserBean.setAvatar(popUserInfoBean.getAvatar());
                imUserBean.setUserNiceName(popUserInfoBean.getUser_nickname());
                ChatRoomActivity.forward(mContext, imUserBean, true, false, true, false);
            }
        });

        mTvGift.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (popUserInfoBean == null) {
                    return;
                }
                // The gift dialog gets the shown user as both shown and selected id plus the
                // parsed UserBean; the user card is closed through CloseUserInfoDialogEvent after
                // the gift dialog is shown.
                LiveGiftPackDialogFragment liveEmptyGiftDialogFragment = new LiveGiftPackDialogFragment(null);
                liveEmptyGiftDialogFragment.setShowId(popUserInfoBean.getId());
                liveEmptyGiftDialogFragment.setSelcectUid(popUserInfoBean.getId());
                liveEmptyGiftDialogFragment.setUserbean(userBean);
                liveEmptyGiftDialogFragment.show(getActivity().getSupportFragmentManager());
                EventBus.getDefault().post(new CloseUserInfoDialogEvent());
            }
        });

        mTvRepot.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Opens the mute-time dialog; the outcome arrives later in onDownOwnMaiCallBacks,
                // not here.
                openMuteMaiDialogBehavior.openCloseDialog(
                        getActivity());
            }
        });

        mLinearKick.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                kickFleet();
            }
        });


    }

    /**
     * Resolves the room model from the activity and caches its LiveBean. It registers as observer
     * and requests the card for toUid only when a non-empty room id exists; without one the card
     * stays unfilled and popUserInfoBean stays null.
     */
    private void initModel() {
        mLiveActivityLifeModel = LifeObjectHolder.getByContext(getActivity(), LiveActivityLifeModel.class);
        if (mLiveActivityLifeModel != null) {
            mLiveBean = mLiveActivityLifeModel.getLiveBean();
        }

        if (mLiveActivityLifeModel != null && mLiveActivityLifeModel.getLiveBean() != null && !TextUtils.isEmpty(mLiveActivityLifeModel.getLiveBean().getRoomId())) {
            mLiveActivityLifeModel.getLiveSeatDataObsever().addObsever(this);
            LiveHttpUtil.getPopList(CommonAppConfig.getInstance().getUid(),
                    LiveUserInfoDialogFragment.toUid, mLiveActivityLifeModel.getLiveBean().getRoomId(),
                    new HttpCallback() {
                @Override
                public void onSuccess(int code, String msg, String[] info) {
                    if (code == 0) {
                        Log.e(TAG, "onSuccess: " + info[0]);
                        // info[0] holds one JSON object, read twice so the same fields feed both
                        // the card bean and the UserBean used by the gift dialog.
                        popUserInfoBean = JSONObject.parseObject(info[0], PopUserInfoBean.class);
                        userBean = JSONObject.parseObject(info[0], UserBean.class);
                        mTvName.setText(popUserInfoBean.getUser_nickname());
                        // The avatar is loaded only with a live activity; without one it is left
                        // unset while the rest of the card still fills.
                        if (getActivity() != null) {
                            // The extension check is case-insensitive, so an avatar ending in
                            // ".GIF" also goes through the animated circle loader.
                            if (popUserInfoBean.getAvatar().toLowerCase().endsWith(".gif")) {
                                ImgLoader.setImageCircleGif(getActivity(), popUserInfoBean.getAvatar(), mIvIcon);
                            } else {
                                ImgLoader.setImageCircle(getActivity(), popUserInfoBean.getAvatar(), mIvIcon);
                            }
                        }

                        if (popUserInfoBean.getNaming() != null && !TextUtils.isEmpty(popUserInfoBean.getNaming().getName())) {
                            mTvNaming.setText(popUserInfoBean.getNaming().getName());
                            ImgLoader.display(getActivity(), popUserInfoBean.getNaming().getCrown(), mImNaming);
                            mImNaming.setVisibility(View.VISIBLE);
                        } else {
                            mImNaming.setVisibility(View.GONE);
                        }
                        // A mid with a non-empty id replaces the plain id and its hint with the
                        // mid box and its background picture; otherwise the plain id and hint are
                        // shown and the mid box is hidden.
                        if (popUserInfoBean.getMid() != null && !TextUtils.isEmpty(popUserInfoBean.getMid().getId())) {
                            ImgLoader.display(getActivity(), popUserInfoBean.getMid().getPicture(), mImBeautifulId);
                            mTvId.setVisibility(View.GONE);
                            mTvHintId.setVisibility(View.GONE);
                            mRlBeautifulId.setVisibility(View.VISIBLE);
                            mTvBeautifulId.setText(popUserInfoBean.getMid().getId());
                        } else {
                            mTvId.setVisibility(View.VISIBLE);
                            mRlBeautifulId.setVisibility(View.GONE);
                            mTvId.setText("" + popUserInfoBean.getId());
                            mTvHintId.setVisibility(View.VISIBLE);
                        }

                        // Hidden first so the kick entry shows only when one of the team checks
                        // below passes.
                        mLinearKick.setVisibility(View.GONE);
                        // The kick entry shows when the current user's id equals the team uid and
                        // the shown user is in the comma-separated player list. Wrapping both
                        // sides in commas matches whole ids: players "12,345" become ",12,345,",
                        // which contains ",345," but not ",34,".
                        if (popUserInfoBean.getTeam() != null && !TextUtils.isEmpty(popUserInfoBean.getTeam().getUid())
                                && (CommonAppConfig.getInstance().getUserBean().getId().equals(popUserInfoBean.getTeam().getUid()))
                                && ("," + popUserInfoBean.getTeam().getPlayer() + ",").contains("," + popUserInfoBean.getId() + ",")) {
                            kickFleetType = 1;
                            mLinearKick.setVisibility(View.VISIBLE);
                        }

                        // The same ownership and membership test for the mini-game team; it runs
                        // after the room-team check, so it overrides kickFleetType when both pass.
                        if (popUserInfoBean.getTeamMiniGame() != null && !TextUtils.isEmpty(popUserInfoBean.getTeamMiniGame().getUid())
                                && (CommonAppConfig.getInstance().getUserBean().getId().equals(popUserInfoBean.getTeamMiniGame().getUid()))
                                && ("," + popUserInfoBean.getTeamMiniGame().getPlayer() + ",").contains("," + popUserInfoBean.getId() + ",")) {
                            kickFleetType = 2;
                            mLinearKick.setVisibility(View.VISIBLE);
                        }

                        // Any failure here leaves the mid text white, whether from a null mid, a
                        // colour string Color.parseColor rejects, or a font asset that cannot be
                        // loaded after the colour was set.
                        try {
                            mTvBeautifulId.setTextColor(Color.parseColor(popUserInfoBean.getMid() .getColours()));
                            Typeface typeface = Typeface.createFromAsset(getActivity().getAssets(), "fonnts/HelveticaNeue.ttc");
                            mTvBeautifulId.setTypeface(typeface);
                        } catch (Exception e) {
                            mTvBeautifulId.setTextColor(Color.WHITE);
                        }
                        ImgLoader.display(getActivity(), popUserInfoBean.getLevel_picture(), mImLevel);
                        mTvFans.setText(popUserInfoBean.getFans() + "粉丝");
                        // Sex "1" shows only the boy icon; every other value, including an empty
                        // string, shows only the girl icon.
                        mIvBoy.setVisibility(popUserInfoBean.getSex().equals("1") ? View.VISIBLE : View.GONE);
                        mIvGirl.setVisibility(popUserInfoBean.getSex().equals("1") ? View.GONE : View.VISIBLE);
                        // Only the followed state is applied; for any other value the layout's
                        // default follow label and icon stay as they are.
                        if (popUserInfoBean.getIsattent().equals("1")) {
                            mImFocus.setVisibility(View.GONE);
                            mTvFocus.setText("已关注");
                        }

                        Log.e(TAG, "onSuccess: " + mLiveActivityLifeModel.getLiveBean().getUserType());

                        // Report visibility, first match wins: target permission 1 hides it;
                        // otherwise own user type 3 shows it and own type 1 hides it; for any
                        // other own type it is hidden only when the target's type is 3.
                        if (popUserInfoBean.getUser_permission() == 1) {
                            mTvRepot.setVisibility(View.GONE);
                        } else if (mLiveActivityLifeModel.getLiveBean().getUserType() == 3) {//说明自己是主播
                            mTvRepot.setVisibility(View.VISIBLE);
                        } else if (mLiveActivityLifeModel.getLiveBean().getUserType() == 1) {//说明自己是管理员

                            mTvRepot.setVisibility(View.GONE);
                        } else {
                            if (popUserInfoBean.getUserType() == 3) {//说明点击用户是主播
                                mTvRepot.setVisibility(View.GONE);
                            } else {
                                mTvRepot.setVisibility(View.VISIBLE);
                            }


                        }
                    } else {
                        ToastUtil.show(msg);
                        return;
                    }

                }
            });
        }
    }


    /**
     * Sends the follow request for toUid and sets the label and icon from the returned isattent,
     * so the server result decides which state the button shows. It also registers this holder as
     * a seat-data observer again.
     */
    private void setAttent() {
        mLiveActivityLifeModel = LifeObjectHolder.getByContext(getActivity(), LiveActivityLifeModel.class);
        if (mLiveActivityLifeModel != null) {
            mLiveActivityLifeModel.getLiveSeatDataObsever().addObsever(this);
            LiveHttpUtil.setAttent(LiveUserInfoDialogFragment.toUid, new HttpCallback() {
                @Override
                public void onSuccess(int code, String msg, String[] info) {
                    // Parses only when the code is 0 and the payload has at least one entry;
                    // anything else toasts the server message and leaves the button as it was.
                    if (code == 0 && info.length > 0) {
                        AttendBean AttendBean = JSONObject.parseObject(info[0], AttendBean.class);
                        mTvFocus.setText(AttendBean.getIsattent().equals("1") ? "已关注" : "关注");
                        mImFocus.setVisibility(AttendBean.getIsattent().equals("1") ? View.GONE : View.VISIBLE);
                    } else {
                        ToastUtil.show(msg);
                    }
                }
            });
        }
    }

    /**
     * Only the branch matching kickFleetType runs, so type 0 sends nothing. Each branch also
     * requires a non-empty room id and a positive team id for its team.
     */
    private void kickFleet() {
        if (kickFleetType == 1 && !TextUtils.isEmpty(popUserInfoBean.getTeam().getRoom_id()) && popUserInfoBean.getTeam().getTeam_id() > 0) {
            // The position sent is one-based: a kickPosition of 0 becomes 1.
            int position = LiveUserInfoDialogFragment.kickPosition + 1;
            // In a fleet room the first argument is the team id and the last is the team's room
            // id; in any other room the first is the team's room id and the last is "0".
            LiveHttpUtil.kickOutFleet(
                    mLiveBean.isFleetRoom() ? "" + popUserInfoBean.getTeam().getTeam_id() :
                    popUserInfoBean.getTeam().getRoom_id(), "" + popUserInfoBean.getTeam().getTeam_id(),
                    LiveUserInfoDialogFragment.toUid, position,  (mLiveBean.isFleetRoom() ?  popUserInfoBean.getTeam().getRoom_id() : "0"),new HttpCallback() {
                        @Override
                        public void onSuccess(int code, String msg, String[] info) {
                            Log.e(TAG, "onSuccess: " + code + msg);
                            // On failure the kick entry stays visible so it can be tried again; on
                            // success it is hidden.
                            if (code != 0) {
                                ToastUtil.show(msg);
                                mLinearKick.setVisibility(View.VISIBLE);
                                return;
                            }
                            mLinearKick.setVisibility(View.GONE);
                        }
                    });

        }
        // The mini-game kick sends the team's room id, team id and toUid, with no position.
        if (kickFleetType == 2 && !TextUtils.isEmpty(popUserInfoBean.getTeamMiniGame().getRoom_id()) && popUserInfoBean.getTeamMiniGame().getTeam_id() > 0) {
            LiveHttpUtil.kickUserFleetGame(popUserInfoBean.getTeamMiniGame().getRoom_id(),
                    "" + popUserInfoBean.getTeamMiniGame().getTeam_id(), LiveUserInfoDialogFragment.toUid, new HttpCallback() {
                        @Override
                        public void onSuccess(int code, String msg, String[] info) {
                            Log.e(TAG, "onSuccess: " + code + msg);
                            if (code != 0) {
                                ToastUtil.show(msg);
                                mLinearKick.setVisibility(View.VISIBLE);
                                return;
                            }
                            mLinearKick.setVisibility(View.GONE);
                        }
                    });

        }
    }

    @Override
    public void change(List<LiveAnthorBean> dataChange) {
    }

    /**
     * Unregisters from the seat observer that initModel, setAttent or addMute registered with; the
     * null check covers an activity without the room model.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        if (mLiveActivityLifeModel != null) {
            mLiveActivityLifeModel.getLiveSeatDataObsever().removeObsever(this);
        }
    }

    @Override
    public void onDownOwnMaiCallBacks(int mTime) {
        addMute(mTime);
    }

    /**
     * Returns before any request when the card is not loaded, or in a fleet room when the shown
     * user has no team, since the team's room id is needed there.
     */
    private void addMute(int massTime) {
        if (popUserInfoBean == null || (mLiveBean.isFleetRoom() && popUserInfoBean.getTeam() == null)) {
            return;
        }
        mLiveActivityLifeModel = LifeObjectHolder.getByContext(getActivity(), LiveActivityLifeModel.class);
        if (mLiveActivityLifeModel != null) {
            mLiveActivityLifeModel.getLiveSeatDataObsever().addObsever(this);
            // Sends the room id, the team's room id in a fleet room or "0" otherwise, the target
            // id, the chosen duration and a fixed 1.
            LiveHttpUtil.addRoomMuteList(mLiveActivityLifeModel.getLiveBean().getRoomId(), (mLiveBean.isFleetRoom() ? popUserInfoBean.getTeam().getRoom_id() : "0"), popUserInfoBean.getId(), massTime, 1,
                    new HttpCallback() {
                        @Override
                        public void onSuccess(int code, String msg, String[] info) {
                            Log.e(TAG, "禁言 : " + code + "msg " + msg);
                            ToastUtil.show(msg);
                            // The server message is toasted in both cases; success hides the
                            // report button and failure keeps it visible.
                            if (code == 0) {
                                Log.e(TAG, "禁言 : " + info[0]);
                                mTvRepot.setVisibility(View.GONE);
                            } else {
                                mTvRepot.setVisibility(View.VISIBLE);
                            }
                        }
                    });
        }
    }

}
