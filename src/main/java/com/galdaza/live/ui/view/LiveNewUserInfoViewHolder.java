/*
 * Builds and drives a user profile card shown inside a live room, either for another user or for
 * the viewer's own profile. init takes the room from the activity's LiveActivityLifeModel and the
 * target uid and mic flags from static fields on LiveUserInfoDialogFragment. It then binds the
 * views, applies self-or-other defaults and calls getInfo. The getInfo callback parses one JSON
 * object into infoBean and userBean, starts getMicControlList to fill micControlModel, and renders
 * every section. onClick dispatches taps by view id. Actions that leave the card call dismiss,
 * which reports to the listener passed to the constructor, while follow and mic toggles update the
 * card in place.
 */
package com.galdaza.live.ui.view;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.opensource.svgaplayer.SVGAImageView;
import com.opensource.svgaplayer.SVGAParser;
import com.galdaza.common.CommonAppConfig;
import com.galdaza.common.activity.WebViewActivity;
import com.galdaza.common.bean.LiveBean;
import com.galdaza.common.bean.UserBean;
import com.galdaza.common.business.liveobsever.LifeObjectHolder;
import com.galdaza.common.glide.ImgLoader;
import com.galdaza.common.http.HttpCallback;
import com.galdaza.common.utils.RouteUtil;
import com.galdaza.common.utils.ToastUtil;
import com.galdaza.common.views.AbsViewHolder;
import com.galdaza.im.activity.ChatRoomActivity;
import com.galdaza.im.bean.ImUserBean;
import com.galdaza.live.R;
import com.galdaza.live.adapter.LiveGiftPavilionAdapter;
import com.galdaza.live.bean.AttendBean;
import com.galdaza.live.bean.LiveFloatEvent;
import com.galdaza.live.bean.PopNewUserInfoBean;
import com.galdaza.live.bean.WheatManagerBean;
import com.galdaza.live.business.live.LiveActivityLifeModel;
import com.galdaza.live.http.LiveHttpUtil;
import com.galdaza.live.ui.dialog.LiveGiftPackDialogFragment;
import com.galdaza.live.ui.dialog.LiveUserInfoDialogFragment;
import com.galdaza.live.utils.SvgaPlayUtils;

import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class LiveNewUserInfoViewHolder extends AbsViewHolder implements View.OnClickListener {
    private final String TAG = "Card";

    private ImageView avatarImage;
    private ConstraintLayout avatarView;
    private ImageView toAvatarImage;
    private ConstraintLayout toAvatarView;
    private ImageView buttonMore;
    private TextView userName;
    private ConstraintLayout viewGender;
    private TextView userAge;
    private ImageView genderImage;
    private ImageView imageLevel;
    private ImageView idImage;
    private TextView fansValue;
    private TextView userId;
    private TextView horoscope;
    private TextView city;
    private TextView signature;
    private ConstraintLayout buttonLeftView;
    private ConstraintLayout buttonRigtView;
    private ImageView imageLeftButton;
    private ImageView imageRightButton;
    private Button buttonFollow;
    private TextView titleLeftButton;
    private TextView titleRightButton;
    private ConstraintLayout user_gift_view;
    private RecyclerView rv_gift;
    private TextView tv_gift_hint;
    private ImageView copyButton;
    private ImageView iv_cp_bg;
    private ImageView iv_to_cp_bg;
    private ImageView iv_avatar_cp_bg;
    private ImageView iv_xin;
    private ImageView iv_avatar_cp;
    private ImageView iv_avatar_cp_to;
    private ConstraintLayout titleView;
    private ConstraintLayout viewPersonalDetail;
    private TextView midUserId;
    private ImageView imageMid;
    private TextView titleName;
    private ImageView titleCrown;
    private ImageView pendant;
    private TextView giftTitle;
    private TextView giftValue;
    private ImageView giftIcon;
    private SVGAImageView svgaFrame;

    /**
     * Room taken from the activity's LiveActivityLifeModel in init. getInfo, requestDownWheat and
     * the copy button read its room id, so the activity must supply that model before the card is
     * built.
     */
    private LiveBean mLiveBean;
    /**
     * Null until the first successful getInfo response. The chat and send-gift branches return
     * early while it is null. The gift view and CP avatar are only made visible after it is set.
     */
    private PopNewUserInfoBean infoBean;
    /**
     * Entry from the link-mic list whose uid equals the target uid. It stays null if no entry
     * matches or the request has not returned, and it is passed as is to onMores.
     */
    private WheatManagerBean micControlModel;
    /**
     * The same JSON object as infoBean, parsed a second time as a UserBean so it can be handed to
     * the gift dialog.
     */
    private UserBean userBean;

    /**
     * Fixed once in init. The isMe() method further down recomputes the same comparison on each
     * call instead.
     */
    private boolean isMe = false;
    private boolean isWheat = false;
    /**
     * Starts from the dialog's static flag and is then flipped locally after each mic toggle
     * reported through the listener.
     */
    private boolean isCloseMic = false;
    private boolean isGameRunning = false;
    private onViewClickListener dismissListener;
    /**
     * Created once in init and reused for every mic-frame animation played on svgaFrame.
     */
    SVGAParser parser;

    /**
     * Callbacks to the owner of the card. onMicChange receives the mic state as it was before the
     * tap toggled it.
     */
    public interface onViewClickListener{
        void onDismiss();
        void onMores(PopNewUserInfoBean bean, WheatManagerBean micControlModel);
        void onMicChange(boolean isCloseMic);
    }

    /**
     * The listener may be null; every call site checks it before use.
     */
    public LiveNewUserInfoViewHolder(Context context, ViewGroup parentView, onViewClickListener dismissListener) {
        super(context, parentView);
        this.dismissListener = dismissListener;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_data_card_new;
    }

    @Override
    public void init() {
        // Looks up the activity-scoped live model. If it is absent, mLiveBean stays null.
        LiveActivityLifeModel model = LifeObjectHolder.getByContext(getActivity(), LiveActivityLifeModel.class);
        if (model != null) {
            this.mLiveBean = model.getLiveBean();
        }
        parser = new SVGAParser(mContext);
        // Compares the logged-in uid with the target uid. The result decides which buttons, titles
        // and icons the card shows for the rest of its life.
        isMe = CommonAppConfig.getInstance().getUid().equals(LiveUserInfoDialogFragment.toUid);
        Log.e(TAG, "----init()是否是自己:" + isMe);
        // Snapshots whether the target is on mic, whether a mini game is running and whether the
        // mic is closed, as set by the dialog before it created this holder.
        isWheat = LiveUserInfoDialogFragment.isWheat;
        isGameRunning = LiveUserInfoDialogFragment.isGame;
        isCloseMic = LiveUserInfoDialogFragment.isCloseMic;

        buttonMore = findViewById(R.id.button_more);

        avatarImage = findViewById(R.id.avatar);

        avatarView = findViewById(R.id.avatar_view);

        toAvatarImage = findViewById(R.id.to_avatar);

        toAvatarView = findViewById(R.id.to_avatar_view);

        giftIcon = findViewById(R.id.gift_icon);

        giftTitle = findViewById(R.id.gift_title);

        giftValue = findViewById(R.id.gift_value);

        userName = findViewById(R.id.user_name);

        viewGender = findViewById(R.id.gender_view);

        userAge = findViewById(R.id.user_age);

        genderImage = findViewById(R.id.image_gender);

        imageLevel = findViewById(R.id.image_level);

        idImage = findViewById(R.id.image_id);

        userId = findViewById(R.id.user_id);

        fansValue = findViewById(R.id.user_fans);

        signature = findViewById(R.id.user_signature);

        horoscope = findViewById(R.id.user_constellation);

        city = findViewById(R.id.user_city);

        buttonLeftView = findViewById(R.id.button_left);

        buttonRigtView = findViewById(R.id.button_right);

        buttonFollow = findViewById(R.id.button_follow);

        imageRightButton = findViewById(R.id.image_button_right);

        imageLeftButton = findViewById(R.id.image_button_left);

        titleLeftButton = findViewById(R.id.title_button_left);

        titleRightButton = findViewById(R.id.title_button_right);

        user_gift_view = findViewById(R.id.user_gift_view);
        rv_gift = findViewById(R.id.rv_gift);
        tv_gift_hint = findViewById(R.id.tv_gift_hint);

        copyButton = findViewById(R.id.image_copy);

        titleView = findViewById(R.id.title_view);

        imageMid = findViewById(R.id.image_mid);

        midUserId = findViewById(R.id.mid_user_id);

        titleName = findViewById(R.id.name_title);

        titleCrown = findViewById(R.id.name_crown);

        pendant = findViewById(R.id.name_pendant);

        svgaFrame = findViewById(R.id.host_svga_imageview);

        //默认隐藏
        imageMid.setVisibility(View.GONE);
        midUserId.setVisibility(View.GONE);
        titleName.setVisibility(View.GONE);
        titleCrown.setVisibility(View.GONE);
        pendant.setVisibility(View.GONE);
        // Stays hidden unless the response carries a mic SVGA path, see playWheatFrameAnimation.
        svgaFrame.setVisibility(View.GONE);

        buttonLeftView.setOnClickListener(this);
        buttonRigtView.setOnClickListener(this);
        buttonFollow.setOnClickListener(this);
        buttonMore.setOnClickListener(this);
        avatarView.setOnClickListener(this);
        toAvatarView.setOnClickListener(this);
        copyButton.setOnClickListener(this);
        svgaFrame.setOnClickListener(this);
        // Shown only when the response has a CP card with a non-empty right image.
        toAvatarView.setVisibility(View.GONE);
        user_gift_view.setOnClickListener(this);
        // Shown only when the response's collection has show equal to "1".
        user_gift_view.setVisibility(View.GONE);
        //默认隐藏
        buttonFollow.setVisibility(View.GONE);
        // For another user, left means chat and right means send a gift. For self, left toggles
        // the mic and right leaves the mic.
        if(!isMe) {// 别人的data card
            imageLeftButton.setBackgroundResource(R.drawable.icon_room_user_info_chat);
            imageRightButton.setBackgroundResource(R.drawable.icon_room_user_info_gift);
            titleLeftButton.setText("打招呼");
            titleRightButton.setText("送礼物");
        }else {// 自己的data card
            imageRightButton.setBackgroundResource(R.drawable.icon_room_user_info_mic_on);
            // Sets the left icon and title from the isCloseMic snapshot.
            setupMic();
            titleRightButton.setText("下麦旁听");

            // Own mic controls only make sense while on mic, and they are hidden while a mini game
            // runs.
            if(isWheat && !isGameRunning) { // 自己在麦上且无小游戏
                buttonLeftView.setVisibility(View.VISIBLE);
                buttonRigtView.setVisibility(View.VISIBLE);
            }else {
                buttonLeftView.setVisibility(View.GONE);
                buttonRigtView.setVisibility(View.GONE);
            }
        }
        // The "more" menu is offered only when viewing someone else.
        buttonMore.setVisibility(!isMe ? View.VISIBLE : View.GONE);

        //默认礼物
        if (!isMe){

            giftTitle.setText("TA的礼物藏馆");
        }else {
            giftTitle.setText("礼物藏馆");
        }

        // Placeholder count, for example "点亮x0", until the response supplies the real number.
        giftValue.setText(formatGiftPavilionNumber("0"));

        // Runs last because its callback writes into the views bound above and reads mLiveBean.
        getInfo();
    }

    /**
     * Mirrors isCloseMic on the left button. It is called from init and again after every toggle,
     * so icon and text always match the field.
     */
    private void setupMic() {
        if(isCloseMic){
            imageLeftButton.setBackgroundResource(R.drawable.icon_room_user_info_mic_off);
            titleLeftButton.setText("麦克风已关闭");
        }else {//default
            imageLeftButton.setBackgroundResource(R.drawable.icon_room_user_info_mic_on);
            titleLeftButton.setText("麦克风已开启");
        }
    }

    /**
     * Prefixes the lit-gift count, for example "12" becomes "点亮x12".
     */
    private String formatGiftPavilionNumber(String value){
        return "点亮x" + value;
    }

    @Override
    public void onClick(View v) {

        // Hands the current profile and mic entry to the owner. Either may still be null if the
        // responses have not arrived.
        if (v.getId() == R.id.button_more) {

            if(dismissListener != null){
                dismissListener.onMores(infoBean, micControlModel);
            }

        }

        // Tapping the avatar or the mic-frame animation closes the card, posts a LiveFloatEvent
        // and opens the target's home page.
        if (v.getId() == R.id.avatar_view || v.getId() == R.id.host_svga_imageview){
            //关闭画板
            dismiss();
            EventBus.getDefault().post(new LiveFloatEvent());
            RouteUtil.forwardUserHome(LiveUserInfoDialogFragment.toUid);
        }

        if (v.getId() == R.id.user_gift_view){
            // Appends the target uid as a query parameter. For touid 1001 the address ends in
            // "?touid=1001".
            String nameUrl = infoBean.getCollection().getH5web() + "?touid=" + LiveUserInfoDialogFragment.toUid;
            WebViewActivity.forward(mContext,nameUrl,true);
            //弹窗关闭画板
            dismiss();
        }

        if (v.getId() == R.id.to_avatar_view){
            PopNewUserInfoBean.CpBean card = infoBean.getCard();
            // Only a CP card carries the partner uid, so without one the tap does nothing.
            if (card!=null){
                dismiss();
                EventBus.getDefault().post(new LiveFloatEvent());
                RouteUtil.forwardUserHome(card.getTouid());
            }
        }

        if (v.getId() == R.id.button_left){
            // isMe() is evaluated at tap time from the current static target uid.
            if(isMe()){ // 自己切换麦克风状态
                if(dismissListener != null){
                    // Reports the pre-toggle state first, then flips and redraws. Without a
                    // listener nothing is toggled, so the icon never changes unless someone
                    // handles the change.
                    dismissListener.onMicChange(isCloseMic);
                    isCloseMic = !isCloseMic;
                    setupMic();
                }

            }else {//非自己跳转聊天
                // Chat needs the target's id, avatar and nickname from the loaded profile.
                if(infoBean == null){
                    return;
                }
                //关闭画板
                dismiss();
                EventBus.getDefault().post(new LiveFloatEvent());

                ImUserBean userBean=new ImUserBean();
                userBean.setId(infoBean.getId());
                userBean.setAvatar(infoBean.getAvatar());
                userBean.setUserNiceName(infoBean.getUser_nickname());
                ChatRoomActivity.forward(mContext,userBean,true,false,true,false);
            }

        }
        if (v.getId() == R.id.button_right){
            if(isMe()){ // 自己下麦
                // Asks the server to take the viewer off mic. The card closes only once the server
                // accepts.
                requestDownWheat();
            }else {//送礼物
                if(infoBean == null){
                    return;
                }
                dismiss();

                // Preselects the target as the receiver and passes the parsed userBean, after the
                // card has been dismissed.
                LiveGiftPackDialogFragment liveGiftPackDialogFragment = new LiveGiftPackDialogFragment(null);
                liveGiftPackDialogFragment.setShowId(infoBean.getId());
                liveGiftPackDialogFragment.setSelcectUid(infoBean.getId());
                liveGiftPackDialogFragment.setUserbean(userBean);
                liveGiftPackDialogFragment.show(getActivity().getSupportFragmentManager());
            }
        }
        if (v.getId() == R.id.button_follow){
            setAttent();
        }

        if(v.getId() == R.id.image_copy){
            ClipboardManager cmb = (ClipboardManager) mContext.getSystemService(Context.CLIPBOARD_SERVICE);
            // Copies the room id from mLiveBean, not the user id shown on the card.
            cmb.setPrimaryClip(ClipData.newPlainText("复制成功",mLiveBean.getRoomId()));
            Toast.makeText(mContext, "复制成功", Toast.LENGTH_SHORT).show();
        }
    }

    private void dismiss() {
        if(dismissListener != null){
            dismissListener.onDismiss();
        }
    }

    /**
     * 下麦
     */
    private void requestDownWheat() {
        // Captured as a final local so the callback can log the room id it asked about.
        final String roomId = mLiveBean.getRoomId();
        LiveHttpUtil.requestDownWheat(roomId, new HttpCallback() {
            @Override
            public void onSuccess(int code, String msg, String[] info) {
                Log.e(TAG, "requestDownWheat onSuccess: " + code + msg + " roomId " +roomId);
                // An error toast appears only for a non-zero code with a message. A non-zero code
                // with an empty message falls through to dismiss, just like success.
                if (code != 0 && !TextUtils.isEmpty(msg)) {
                    ToastUtil.show(msg);
                    return;
                }
                dismiss();
            }
        });
    }

    /**
     * Toggles the follow relation for the target. On code 0 with data, it reads isattent from
     * info[0], redraws the button and re-fetches the whole card so counts refresh; otherwise it
     * shows the server message.
     */
    private void setAttent() {
        LiveHttpUtil.setAttent(LiveUserInfoDialogFragment.toUid, new HttpCallback() {
            @Override
            public void onSuccess(int code, String msg, String[] info) {
                if (code == 0 && info.length > 0) {
                    AttendBean attentModel = JSONObject.parseObject(info[0], AttendBean.class);
                    setFollowButtonView(attentModel.getIsattent());
                    getInfo();
                }else {
                    ToastUtil.show(msg);
                }
            }
        });
    }

    /**
     * Fetches the room's link-mic list using the dialog's static roomId. It scans in order and
     * keeps the first entry whose uid equals the target uid. A non-zero code, or no match, leaves
     * micControlModel unchanged.
     */
    private void getMicControlList() {
        LiveHttpUtil.getLinkmicList(LiveUserInfoDialogFragment.roomId, new HttpCallback() {
            @Override
            public void onSuccess(int code, String msg, String[] info) {
                Log.e(TAG, "onSuccess: "+ code + " msg " +msg );
                if (code != 0) {
                    return;
                }

                for (int i = 0; i < info.length; i++) {
                    WheatManagerBean bean = JSON.parseObject(info[i], WheatManagerBean.class);
                    if(bean.getUid().equals(LiveUserInfoDialogFragment.toUid)){
                        micControlModel = bean;
                        break;
                    }
                }
            }
        });
    }

    private void getInfo() {
        // Requests the card for the pair (viewer uid, target uid) in the current room.
        LiveHttpUtil.getPopList(CommonAppConfig.getInstance().getUid(), LiveUserInfoDialogFragment.toUid, mLiveBean.getRoomId(), new HttpCallback() {
            @Override
            public void onSuccess(int code, String msg, String[] info) {
                // Only code 0 with at least one element is rendered. Otherwise the card keeps the
                // defaults set in init.
                if(code == 0 && info != null && info.length > 0){
                    Log.e(TAG, "onSuccess: "+info[0] );
                    infoBean = JSONObject.parseObject(info[0], PopNewUserInfoBean.class);
                    // Runs in parallel with the rendering below, so micControlModel may be filled
                    // after the card is drawn.
                    getMicControlList();
                    userBean = JSONObject.parseObject(info[0], UserBean.class);

                    //资料卡数据
                    String userNickname = infoBean.getUser_nickname();
                    String avatar = infoBean.getAvatar();
                    String sex = infoBean.getSex();
                    String age = infoBean.getAge();
                    String id = infoBean.getId();
                    PopNewUserInfoBean.MidBean mid = infoBean.getMid();
                    PopNewUserInfoBean.PendingBean pendant = infoBean.getPendant();
                    String fansNum = infoBean.getFans();
                    String level_picture = infoBean.getLevel_picture();
                    PopNewUserInfoBean.CpBean card = infoBean.getCard();
                    infoBean.getTeam();
                    infoBean.getTeamMiniGame();
                    PopNewUserInfoBean.NamingBean naming =  infoBean.getNaming();
                    PopNewUserInfoBean.Collection collection =    infoBean.getCollection();

                    userName.setText(userNickname);

                    if (card!=null){//CP卡资料
                        String app_border = card.getApp_border();
                        String app_left = card.getApp_left();
                        String app_middle = card.getApp_middle();
                        String app_right = card.getApp_right();
                        String avatarRight = card.getAvatar();
                        // Visibility is gated on app_right being non-empty, while the image loaded
                        // is the card's avatar.
                        if (mContext != null && app_right != null && !app_right.isEmpty()) {
                            toAvatarView.setVisibility(View.VISIBLE);
                            ImgLoader.setImageCircle(mContext,avatarRight,toAvatarImage);
                        }
                    }

                    //加载正常资料
                    if (mContext != null){
                        ImgLoader.setImageCircle(mContext,avatar,avatarImage);
                        ImgLoader.display(mContext,level_picture,imageLevel);
                        ImgLoader.display(mContext,infoBean.getMid_icon(),idImage);
                    }

                    // sex must be a numeric string for Integer.valueOf. 1 gets the male styling
                    // and any other number the female styling; age is shown in both cases.
                    if (Integer.valueOf(sex) == 1) {//1：男
                        viewGender.setBackgroundResource(R.drawable.bg_user_info_male);
                        genderImage.setBackgroundResource(R.drawable.icon_room_user_info_male);
                        userAge.setText(age);
                    } else {   //女
                        viewGender.setBackgroundResource(R.drawable.bg_user_info_female);
                        genderImage.setBackgroundResource(R.drawable.icon_room_user_info_female);
                        userAge.setText(age);
                    }

                    userId.setText(id);
                    if (!TextUtils.isEmpty(infoBean.getMicSvga())){
                        playWheatFrameAnimation(infoBean.getMicSvga());
                    }


                    // The special id needs both a picture and an id. Its colour string goes
                    // through Color.parseColor, for example "#FF8800".
                    if (mid!=null && mid.getPicture()!=null && mid.getId()!=null){
                        midUserId.setVisibility(View.VISIBLE);
                        midUserId.setText(mid.getId());
                        if (mid.getColours()!=null){
                            midUserId.setTextColor(Color.parseColor(mid.getColours()));
                        }
                        imageMid.setVisibility(View.VISIBLE);

                        // Case-insensitive extension check, so "badge.GIF" is also loaded as an
                        // animated GIF.
                        if (mid.getPicture().toLowerCase().endsWith(".gif")){
                            ImgLoader.setImageGif(mContext,mid.getPicture(),imageMid);
                        }else {
                            ImgLoader.display(mContext,mid.getPicture(),imageMid);
                        }

                    }else {
                        // Falls back to the plain id, but the view stays hidden because init set
                        // it to GONE.
                        midUserId.setText(id);
                    }


                    // A non-empty title name requires a non-null crown path, since the crown's
                    // extension is read without a null check.
                    if (naming!=null && naming.getName()!=null && !naming.getName().isEmpty()){
                        titleName.setVisibility(View.VISIBLE);
                        titleName.setText(naming.getName());
                        if (mContext!=null){
                            if (naming.getCrown().toLowerCase().endsWith(".gif")) {
                                ImgLoader.setImageGif(mContext, naming.getCrown(), titleCrown);
                            }else {
                                ImgLoader.display(getActivity(), naming.getCrown(), titleCrown);
                            }
                            titleCrown.setVisibility(View.VISIBLE);
                        }

                    }

                    // The local pendant shadows the field, so the ImageView is reached through
                    // LiveNewUserInfoViewHolder.this.pendant.
                    if (pendant!=null && pendant.getPicture()!=null && mContext!= null){
                        if (pendant.getPicture().toLowerCase().endsWith(".gif")) {
                            ImgLoader.setImageGif(mContext, pendant.getPicture(), LiveNewUserInfoViewHolder.this.pendant);
                        }else {
                            ImgLoader.display(getActivity(), pendant.getPicture(), LiveNewUserInfoViewHolder.this.pendant);
                        }
                        LiveNewUserInfoViewHolder.this.pendant.setVisibility(View.VISIBLE);
                    }


                    fansValue.setText("粉丝数：" + fansNum);
                    city.setText(infoBean.getCity());
                    horoscope.setText(infoBean.getConstellation());
                    signature.setText(infoBean.getSignature());
                    String attent =   infoBean.getIsattent();
                    // The follow button is shown for others only and stays hidden on the viewer's
                    // own card.
                    if (!isMe()) {
                        setFollowButtonView(attent);
                    }

                    if (collection!=null){
                        //礼物藏馆
                        LinearLayoutManager giftLayoutManager = new LinearLayoutManager(mContext);
                        giftLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
                        // "1" switches the gift collection on; any other value hides the whole
                        // section.
                        String show =   collection.getShow(); //   1开启

                        user_gift_view.setVisibility(show.equals("1") ? View.VISIBLE : View.GONE);
                        if (show.equals("1")){
                            String icon = collection.getIcon();
                            String number = collection.getNumber();
                            List<PopNewUserInfoBean.GiftBean> giftList = collection.getList();

                            if (mContext!=null){
                                ImgLoader.display(mContext,icon,giftIcon);
                            }
                            // A missing count is shown as "点亮x0".
                            if (number == null){
                                number = "0";
                            }
                            giftValue.setText(formatGiftPavilionNumber(number));
                            // A non-empty list fills a horizontal RecyclerView; an empty or
                            // missing list shows the hint text instead.
                            if (giftList!=null&&giftList.size()>0){
                                rv_gift.setVisibility(View.VISIBLE);
                                tv_gift_hint.setVisibility(View.GONE);
                                LiveGiftPavilionAdapter mGiftAdapter = new LiveGiftPavilionAdapter(giftList);
                                rv_gift.setLayoutManager(giftLayoutManager);
                                rv_gift.setAdapter(mGiftAdapter);
                            }else {
                                rv_gift.setVisibility(View.GONE);
                                tv_gift_hint.setVisibility(View.VISIBLE);
                            }
                        }

                    }
                }
            }
        });
    }

    /**
     * Makes the follow button visible. "1" means already followed and gives a disabled, dimmed
     * "已关注"; any other value gives an enabled "+关注". attent must not be null.
     */
    private void setFollowButtonView(String attent) {
        buttonFollow.setVisibility(View.VISIBLE);
        buttonFollow.setText((attent.equals("1") ? "已关注" : "+关注"));
        if(attent.equals("1")){
            buttonFollow.setTextColor(ContextCompat.getColor(mContext, R.color.white40));
            buttonFollow.setEnabled(false);
        }else {
            buttonFollow.setTextColor(ContextCompat.getColor(mContext, R.color.white));
            buttonFollow.setEnabled(true);
        }
    }

    /**
     * Recomputes the self check on each call from the current static target uid, unlike the isMe
     * field fixed in init.
     */
    private boolean isMe(){
        return CommonAppConfig.getInstance().getUid().equals(LiveUserInfoDialogFragment.toUid);
    }


    /***展示麦位svga动画**/
    private void playWheatFrameAnimation(String path){
        svgaFrame.setVisibility(View.VISIBLE);
        SvgaPlayUtils.playSvgaURL(svgaFrame, parser, path);

    }


}
