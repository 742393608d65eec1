/*
 * Binds live-room chat messages to RecyclerView rows. Each message type gets its own layout and
 * converter, and the converter fills text, images, click targets and nested gift or box lists from
 * a LiveChatBean. Animated emoji rows are shown in two stages: playEmojiSvga loads and loops an
 * SVGA, then a CountDownTimer kept in emojiMap hides it, marks the bean as played and loads the
 * result image, so later binds show only that image. A payload refresh tagged updateGameFleet
 * restyles just a fleet card's button and head count. Nickname colours come from setTextViewStyle
 * as a gradient, and dp sizes come from dip2px.
 */
package com.galdaza.live.adapter;

import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.LinearGradient;
import android.graphics.Shader;
import android.graphics.Typeface;
import android.os.CountDownTimer;
import android.text.Html;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
import com.google.android.flexbox.FlexboxLayout;
import com.opensource.svgaplayer.SVGADrawable;
import com.opensource.svgaplayer.SVGAImageView;
import com.opensource.svgaplayer.SVGAParser;
import com.opensource.svgaplayer.SVGAVideoEntity;
import com.galdaza.common.CommonAppConfig;
import com.galdaza.common.adapter.base.BaseMutiRecyclerAdapter;
import com.galdaza.common.adapter.base.BaseReclyViewHolder;
import com.galdaza.common.bean.AngleSocketResultBean;
import com.galdaza.common.bean.CreateFleetGameBean;
import com.galdaza.common.bean.GameReportBean;
import com.galdaza.common.bean.LiveChatBean;
import com.galdaza.common.glide.ImgLoader;
import com.galdaza.common.utils.L;
import com.galdaza.common.utils.SvgaNameUtils;
import com.galdaza.common.utils.ToastUtil;
import com.galdaza.live.R;
import com.galdaza.live.widet.MyListView;

import org.jetbrains.annotations.NotNull;

import java.net.MalformedURLException;
import java.net.URL;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Rows get a full bind through convert and a partial refresh through the payload overload of
 * onBindViewHolder. The emoji state in emojiMap, parser and isBigPic is held by the adapter and
 * shared by every row.
 */
public class LiveChatAdapter extends BaseMutiRecyclerAdapter<LiveChatBean, BaseReclyViewHolder> {
    /**
     * Countdown timers for emoji SVGA rows, keyed by the identity of their message.
     */
    private Map<Integer, CountDownTimer> emojiMap = new HashMap<>();
    /**
     * Constructor context, kept apart from the base class's mContext. It serves font assets, Glide
     * requests, resource colours and the destroyed-activity check in the emoji timer.
     */
    private Context context;
    /**
     * Created lazily on the first emoji SVGA, then reused for every later asset or network parse.
     */
    SVGAParser parser;
    /**
     * 当前表情是否为大图
     */
    boolean isBigPic;

    /**
     * Registers one layout per message type. The same numbers are dispatched in convert, so a new
     * type needs both an addItemType call here and a case there. Types 3004, 3005, 3007, 3009,
     * 3015 and 3016 share item_box_message, which is why their converters all look up
     * item_box_mylistview.
     */
    public LiveChatAdapter(List<LiveChatBean> data, Context context) {
        super(data);
        this.context = context;

        addItemType(3, R.layout.item_recly_live_chat_sysytem);
        addItemType(2999, R.layout.item_recly_live_chat_room);
        addItemType(3002, R.layout.item_recly_live_chat_enter_room);
        addItemType(3001, R.layout.item_recly_live_chat_normal);
        addItemType(3004, R.layout.item_box_message);
        addItemType(3015, R.layout.item_box_message);
        addItemType(3016, R.layout.item_box_message);
        addItemType(3003, R.layout.item_recly_live_chat_wheat);
        addItemType(3005, R.layout.item_box_message);
        addItemType(3007, R.layout.item_box_message);
        addItemType(3008, R.layout.item_open_crystal_message);
        addItemType(3009, R.layout.item_box_message);
        addItemType(3010, R.layout.item_chat_gang_up);
        addItemType(3011, R.layout.item_chat_game_fleet);
        addItemType(3013, R.layout.item_chat_game_report);
        addItemType(3012, R.layout.item_chat_guang_up_game_fleet);
        addItemType(3014, R.layout.item_angle_msg);
    }

    /**
     * Cancels every pending emoji timer so no onFinish touches row views after the list is gone.
     * Clearing the map also means that if the adapter is attached again, a message not yet marked
     * played finds no timer and starts its SVGA from the beginning.
     */
    @Override
    public void onDetachedFromRecyclerView(@NonNull RecyclerView recyclerView) {
        super.onDetachedFromRecyclerView(recyclerView);
        for (CountDownTimer timer : emojiMap.values()) {
            timer.cancel();
        }
        emojiMap.clear();
    }

    /**
     * Routes each row to its converter by view type. A type with no case leaves the inflated
     * layout unbound.
     */
    @Override
    protected void convert(BaseReclyViewHolder helper, LiveChatBean item) {
        // Keeping holders out of the recycling pool means the views captured by the emoji timer
        // and by Glide callbacks are not handed to another message while those callbacks are still
        // pending.
        helper.setIsRecyclable(false);
        switch (helper.getItemViewType()) {
            case 3:
                convertSystem(helper, item);
                break;
            case 2999:
                convertRoom(helper, item);
                break;
            case 3001:
                convertNormal(helper, item);
                break;
            case 3002:
                convertEnterRoom(helper, item);
                break;
            case 3003:
                convertWheat(helper, item);
                break;
            case 3004:
                convertGift(helper, item);
                break;
            case 3015:
                convertMagicstrick(helper, item);
                break;
            case 3016:
                convertMagicstrick2Gift(helper, item);
                break;
            case 3005:
                convertBox(helper, item);
                break;
            case 3007:
                convertOpenBox(helper, item);
                break;
            case 3008:
                convertOpenCrystalBall(helper, item);
                break;
            case 3009:
                convertSendCrystalBall(helper, item);
                break;
            case 3010:
                convertCreateFleet(helper, item);
                break;
            case 3011:
                convertGame(helper, item);
                break;
            case 3012:
                convertCreateGameFleet(helper, item);
                break;
            case 3013:
                convertGameReport(helper, item);
                break;
            case 3014:
                convertAngle(helper, item);
                break;
        }
    }

    /**
     * With no payload, the row is fully rebound through the two-argument overload, which reaches
     * convert. Otherwise only the first payload is read, and the tag updateGameFleet restyles the
     * fleet button and head count without touching the rest of the row.
     */
    @Override
    public void onBindViewHolder(BaseReclyViewHolder helper, int position, List<Object> payloads) {
        super.onBindViewHolder(helper, position, payloads);
        if (payloads.isEmpty()) {
            onBindViewHolder(helper, position);
        } else {
            Object tag = payloads.get(0);
            if (tag != null) {
                switch (tag.toString()) {
                    case "updateGameFleet":
                        TextView tv_btn = helper.getView(R.id.tv_btn);
                        // The bean is read from mData at this position, so the caller must update
                        // its CreateFleetGameBean before notifying with the payload.
                        LiveChatBean liveChatBean = mData.get(position);
                        CreateFleetGameBean gameBean = liveChatBean.getCreateFleetGameBean();
                        if (gameBean != null) {
                            // States map to the same four labels as in convertCreateGameFleet: 1
                            // join, 2 already aboard, 3 in game, 4 disbanded. Any other value
                            // leaves the button as it was.
                            int gameState = gameBean.getGameState();
                            if (gameState == 1) {
                                tv_btn.setBackgroundResource(R.drawable.shape_game_fleet_add);
                                tv_btn.setTextColor(mContext.getResources().getColor(R.color.color_5EE5FC));
                                tv_btn.setText("加入");
                            }
                            if (gameState == 2) {
                                tv_btn.setBackgroundResource(R.drawable.shape_game_fleet_add_ok);
                                tv_btn.setTextColor(mContext.getResources().getColor(R.color.color_895EFC));
                                tv_btn.setText("已上车");
                            }
                            if (gameState == 3) {
                                tv_btn.setBackgroundResource(R.drawable.shape_game_fleet_paying);
                                tv_btn.setTextColor(mContext.getResources().getColor(R.color.white));
                                tv_btn.setText("游戏中");
                            }
                            if (gameState == 4) {
                                tv_btn.setBackgroundResource(R.drawable.shape_game_fleet_paying);
                                tv_btn.setTextColor(mContext.getResources().getColor(R.color.white));
                                tv_btn.setText("已解散");
                            }
                            // Example: 3 joined out of a maximum of 5 shows 3/5人.
                            helper.setText(R.id.tv_number, gameBean.getGameAddNumber() + "/" + gameBean.getMax_number() + "人");
                        }
                        break;
                }
            }
        }
    }

    /**
     * Each bind builds a new nested adapter over the bean's list and attaches it to the row's
     * MyListView. The same pattern repeats in the list-based converters below.
     */
    private void convertBox(BaseReclyViewHolder helper, LiveChatBean item) {
        MyListView mylistview = helper.getView(R.id.item_box_mylistview);
        BoxMessageAdapter mBoxMessageAdapter = new BoxMessageAdapter(mylistview.getContext(), item.getBoxContentBean());
        mylistview.setAdapter(mBoxMessageAdapter);
        mBoxMessageAdapter.notifyDataSetChanged();
    }

    /**
     * Same as convertBox, but over the gift info of the open-box message, so getOpenBoxMessageBean
     * must be non-null for this type.
     */
    private void convertOpenBox(BaseReclyViewHolder helper, LiveChatBean item) {
        MyListView mylistview = helper.getView(R.id.item_box_mylistview);
        OpenBoxMessageAdapter mOpenBoxMessageAdapter = new OpenBoxMessageAdapter(mylistview.getContext(), item.getOpenBoxMessageBean().getGiftInfo());
        mylistview.setAdapter(mOpenBoxMessageAdapter);
        mOpenBoxMessageAdapter.notifyDataSetChanged();
    }

    private void convertGift(BaseReclyViewHolder helper, LiveChatBean item) {
        MyListView mylistview = helper.getView(R.id.item_box_mylistview);
        GiftChatAdapter mGiftChatAdapter = new GiftChatAdapter(item.getChatGiftBeans(), item.getUserNiceName(), item.getId(), item.getLevel(), mylistview.getContext());
        mylistview.setAdapter(mGiftChatAdapter);
        mGiftChatAdapter.notifyDataSetChanged();
    }

    private void convertMagicstrick(BaseReclyViewHolder helper, LiveChatBean item) {
        MyListView mylistview = helper.getView(R.id.item_box_mylistview);
        MagicstrickChatAdapter mGiftChatAdapter = new MagicstrickChatAdapter(item.getChatGiftBeans(), item.getUserNiceName(), item.getId(), item.getLevel(), mylistview.getContext());
        mylistview.setAdapter(mGiftChatAdapter);
        mGiftChatAdapter.notifyDataSetChanged();
    }

    /**
     * Unlike the two converters above, this passes the receiving user's nickname in place of the
     * sender id.
     */
    private void convertMagicstrick2Gift(BaseReclyViewHolder helper, LiveChatBean item) {
        MyListView mylistview = helper.getView(R.id.item_box_mylistview);
        MagicstrickChat2GiftAdapter mGiftChatAdapter = new MagicstrickChat2GiftAdapter(item.getChatGiftBeans(), item.getUserNiceName(), item.getToUserNiceName(), item.getLevel(), mylistview.getContext());
        mylistview.setAdapter(mGiftChatAdapter);
        mGiftChatAdapter.notifyDataSetChanged();
    }

    /**
     * Uses a nested RecyclerView, so a fresh LinearLayoutManager is set on every bind before the
     * adapter. Setting the adapter already triggers the first layout, so no notifyDataSetChanged
     * follows.
     */
    private void convertOpenCrystalBall(BaseReclyViewHolder helper, LiveChatBean item) {
        RecyclerView rv_crystal_result = helper.getView(R.id.rv_crystal_result);
        rv_crystal_result.setLayoutManager(new LinearLayoutManager(mContext));
        OpenCrystalBallAdapter crystalBallAdapter = new OpenCrystalBallAdapter(item.getCrystalList(), item.getLevel(), item.getUserNiceName(), item.getCrystalCount(), item.getCrystalName());
        rv_crystal_result.setAdapter(crystalBallAdapter);
    }

    private void convertSendCrystalBall(BaseReclyViewHolder helper, LiveChatBean item) {
        MyListView mylistview = helper.getView(R.id.item_box_mylistview);
        SendCrystalBallAdapter sendCrystalBallAdapter = new SendCrystalBallAdapter(mylistview.getContext(), item.getSendCrystalMessageBeans(), item.getLevel());
        mylistview.setAdapter(sendCrystalBallAdapter);
        sendCrystalBallAdapter.notifyDataSetChanged();
    }

    /**
     * Appends the joined-the-mic text to the nickname. The line is clickable only when it is about
     * another user, so tapping your own entry does nothing. getId must be non-null.
     */
    private void convertWheat(BaseReclyViewHolder helper, LiveChatBean item) {
        helper.setText(R.id.tv_wheat_content, item.getUserNiceName() + " 上麦了");
        if (!item.getId().equals(CommonAppConfig.getInstance().getUid())) {
            helper.addOnClickListener(R.id.tv_wheat_content);
        }

    }

    /**
     * Content is parsed as HTML, so tags in it render as formatting instead of showing as text.
     */
    private void convertGame(BaseReclyViewHolder helper, LiveChatBean item) {
        helper.setText(R.id.tv_game_content, Html.fromHtml(item.getContent()));
    }

    /**
     * Spans the sender name at the start of the content and the last occurrence of the target
     * name. It relies on content beginning with the sender name and containing the target name,
     * because the index from lastIndexOf goes to setSpan as is. Example: content "Ann to Bob" with
     * target "Bob" gives start 7 and span 7 to 10. A missing or empty name returns the plain
     * content.
     */
    private CharSequence spanner(LiveChatBean item) {
        if (item.getUserNiceName() != null && !item.getUserNiceName().isEmpty()) {
            if (item.getToUserNiceName() != null && !item.getToUserNiceName().isEmpty()) {
                String content = item.getContent();
                SpannableString spannableString = new SpannableString(content);
                ForegroundColorSpan nameColorSpan = new ForegroundColorSpan(Color.WHITE);
                ForegroundColorSpan targetColorSpan = new ForegroundColorSpan(Color.WHITE);
                spannableString.setSpan(nameColorSpan, 0, item.getUserNiceName().length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                int start = content.lastIndexOf(item.getToUserNiceName());
                spannableString.setSpan(targetColorSpan, start, start + item.getToUserNiceName().length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                return spannableString;
            }
        }
        return item.getContent();
    }

    /**
     * System rows and room rows both show the raw content in tv_content with no styling.
     */
    private void convertSystem(BaseReclyViewHolder helper, LiveChatBean item) {
        helper.setText(R.id.tv_content, item.getContent());
    }

    private void convertRoom(BaseReclyViewHolder helper, LiveChatBean item) {
        helper.setText(R.id.tv_content, item.getContent());
    }


    /**
     * Fills a team-up card from CreateFleetBean; when it is null nothing is bound. Zone and grade
     * are joined with two spaces: zone "Asia" and grade "Gold" give "Asia  Gold", and grade alone
     * gives "Gold".
     */
    private void convertCreateFleet(BaseReclyViewHolder holder, LiveChatBean bean) {
        if (bean.getCreateFleetBean() != null) {
            ImageView im_icon = holder.getView(R.id.item_chat_gang_up_icon);
            ImgLoader.setImageCircleGif(im_icon.getContext(), bean.getCreateFleetBean().getAvatar(), im_icon);
            holder.setImageUrl(bean.getCreateFleetBean().getLevel_icon(), R.id.item_chat_gang_up_level);
            holder.setText(R.id.item_chat_gang_up_title, bean.getCreateFleetBean().getTitle());

            StringBuilder builder = new StringBuilder();
            if (!TextUtils.isEmpty(bean.getCreateFleetBean().getZone())) {
                builder.append(bean.getCreateFleetBean().getZone() + "  ");
            }
            if (!TextUtils.isEmpty(bean.getCreateFleetBean().getGrade())) {
                builder.append(bean.getCreateFleetBean().getGrade());
            }
            holder.setText(R.id.item_chat_gang_up_detail, builder.toString());
            holder.setText(R.id.item_chat_gang_up_name, bean.getCreateFleetBean().getUser_nickname());
            // Current team size over the maximum, with two leading spaces, for example "  2/5".
            holder.setText(R.id.item_chat_gang_up_count, "  " + bean.getCreateFleetBean().getTeam_number() + "/" + bean.getCreateFleetBean().getMax_number());
            // The two sex icons are toggled independently, so a value other than "1" or "2" hides
            // both. getSex must be non-null.
            holder.setVisible(R.id.item_chat_gang_up_sex_boy, bean.getCreateFleetBean().getSex().equals("1"));
            holder.setVisible(R.id.item_chat_gang_up_sex_girl, bean.getCreateFleetBean().getSex().equals("2"));
            holder.addOnClickListener(R.id.item_chat_gang_up_button);

        }
    }

    /**
     * Binds a game fleet card. Avatar and level icon load only when mContext is set, and the price
     * row appears only for a positive coin cost. The button style follows gameState exactly as in
     * the payload refresh in onBindViewHolder, so any label change has to be made in both places.
     */
    private void convertCreateGameFleet(BaseReclyViewHolder holder, LiveChatBean bean) {
        CreateFleetGameBean gameBean = bean.getCreateFleetGameBean();
        if (gameBean != null) {
            int game_miao_coin = gameBean.getGame_miao_coin();
            int gameState = gameBean.getGameState();
            ImageView iv_user_ph = holder.getView(R.id.iv_user_ph);
            ImageView iv_user_level = holder.getView(R.id.iv_user_level);
            ImageView iv_sex = holder.getView(R.id.iv_sex);
            LinearLayout ll_price = holder.getView(R.id.ll_price);
            TextView tv_price_no = holder.getView(R.id.tv_price_no);
            TextView tv_price = holder.getView(R.id.tv_price);
            TextView tv_btn = holder.getView(R.id.tv_btn);
            if (mContext != null) {
                ImgLoader.setImageCircleGif(mContext, gameBean.getAvatar(), iv_user_ph);
                ImgLoader.setImageGif(mContext, gameBean.getLevel_icon(), iv_user_level);
            }
            holder.setText(R.id.tv_game_title, gameBean.getTitle());
            holder.setText(R.id.tv_game_type, gameBean.getGame_name());
            holder.setText(R.id.tv_number, gameBean.getGameAddNumber() + "/" + gameBean.getMax_number() + "人");
            holder.setText(R.id.tv_name, gameBean.getUser_nickname());
            // Any sex value other than "1" gets the girl icon, unlike convertCreateFleet, which
            // hides both.
            if (gameBean.getSex().equals("1")) {
                iv_sex.setImageResource(R.mipmap.icon_boy_fleet);
            } else {
                iv_sex.setImageResource(R.mipmap.icon_girl_fleet);
            }
            gameBean.getGame_miao_coin();
            // The price row and the no-price text are mutually exclusive. A cost of 30 shows the
            // price row reading 30, while 0 or a negative cost shows tv_price_no instead.
            ll_price.setVisibility(game_miao_coin > 0 ? View.VISIBLE : View.GONE);
            tv_price_no.setVisibility(game_miao_coin > 0 ? View.GONE : View.VISIBLE);
            if (game_miao_coin > 0) {
                tv_price.setText(String.valueOf(game_miao_coin));
            }

            if (gameState == 1) {
                tv_btn.setBackgroundResource(R.drawable.shape_game_fleet_add);
                tv_btn.setTextColor(mContext.getResources().getColor(R.color.color_5EE5FC));
                tv_btn.setText("加入");
            }
            if (gameState == 2) {
                tv_btn.setBackgroundResource(R.drawable.shape_game_fleet_add_ok);
                tv_btn.setTextColor(mContext.getResources().getColor(R.color.color_895EFC));
                tv_btn.setText("已上车");
            }
            if (gameState == 3) {
                tv_btn.setBackgroundResource(R.drawable.shape_game_fleet_paying);
                tv_btn.setTextColor(mContext.getResources().getColor(R.color.white));
                tv_btn.setText("游戏中");
            }
            if (gameState == 4) {
                tv_btn.setBackgroundResource(R.drawable.shape_game_fleet_paying);
                tv_btn.setTextColor(mContext.getResources().getColor(R.color.white));
                tv_btn.setText("已解散");
            }
            // The button is registered in every state, so the child click handler also receives
            // taps on running or disbanded games.
            holder.addOnClickListener(R.id.tv_btn);
        }
    }

    /**
     * Fills the report card only when the bean's type is 3013 and a report bean exists; otherwise
     * the row stays as inflated. msg1, msg2 and msg5 go to text views, and msg4 is loaded as a
     * circular image URL.
     */
    private void convertGameReport(BaseReclyViewHolder holder, LiveChatBean item) {
        int type = item.getType();
        GameReportBean gameReportBean = item.getGameReportBean();
        if (type == 3013 && gameReportBean != null) {
            holder.setText(R.id.tv_game_ranking, gameReportBean.getMsg1());
            holder.setText(R.id.tv_game_report_name, gameReportBean.getMsg2());
            if (mContext != null) {
                ImgLoader.setImageCircle(mContext, gameReportBean.getMsg4(), (ImageView) holder.getView(R.id.iv_game));
            }
            holder.setText(R.id.tv_game_price, gameReportBean.getMsg5());
        }
    }

    /**
     * Binds only when the bean's own type is 3014, so a bean whose getType differs from its view
     * type leaves the row as inflated. The coin amount is shown as its decimal string.
     */
    private void convertAngle(BaseReclyViewHolder holder, LiveChatBean item) {
        AngleSocketResultBean.InfoBean.MsgBean angleBean = item.getAngleBean();
        if (item.getType() == 3014) {
            holder.setText(R.id.tv_name, angleBean.getUser_nickname());
            holder.setText(R.id.tv_price, String.valueOf(angleBean.getGift_coin()));
            holder.addOnClickListener(R.id.tv_game_content);
        }
    }

    /**
     * Renders the entered-room row. While no local user bean exists nothing is bound, and the
     * layout keeps its inflated defaults.
     */
    private void convertEnterRoom(BaseReclyViewHolder helper, LiveChatBean item) {
        if (CommonAppConfig.getInstance().getUserBean() == null) {
            return;
        }

        // The naming-card text and its image are shown or hidden together, keyed only on whether
        // the naming name is empty.
        if (TextUtils.isEmpty(item.getNaming_name())) {
            helper.setGone(R.id.tv_username_naming, false);
            helper.setGone(R.id.tv_username_im_naming, false);
        } else {
            helper.setVisible(R.id.tv_username_naming, true);
            helper.setVisible(R.id.tv_username_im_naming, true);
            helper.setText(R.id.tv_username_naming, item.getNaming_name());
            helper.setImageUrl(item.getNaming_pic(), R.id.tv_username_im_naming);//命名卡
        }

        if (TextUtils.isEmpty(item.getPendant())) {
            helper.setGone(R.id.im_pendant, false);
        } else {
            helper.setVisible(R.id.im_pendant, true);
            helper.setImageGifNormal(item.getPendant(), R.id.im_pendant);//动态挂件
        }

        helper.setText(R.id.tv_username, item.getUserNiceName());

        // A special id shows only when its id is non-empty. Its colour string goes through
        // Color.parseColor, and any failure, including a null string, falls back to white.
        if (item.getMid() != null && !TextUtils.isEmpty(item.getMid().getId())) {
            helper.setVisible(R.id.rl_beautifulId_parent, true);
            helper.setText(R.id.tv_beautiful_id, item.getMid().getId());
            helper.setImageUrl(item.getMid().getPicture(), R.id.im_beautifulId_bg);
            try {
                helper.setTextColor(R.id.tv_beautiful_id, Color.parseColor(item.getMid().getColours()));
            } catch (Exception e) {
                helper.setTextColor(R.id.tv_beautiful_id, Color.WHITE);
            }
            // The font is loaded from assets on every bind of a row with a special id. The asset
            // path must match the packaged file exactly, or createFromAsset throws.
            Typeface internetTypeFace = Typeface.createFromAsset(context.getAssets(), "fonnts/HelveticaNeue.ttc");
            helper.setTypeface(internetTypeFace, R.id.tv_beautiful_id);
        } else {
            helper.setGone(R.id.rl_beautifulId_parent, false);
        }
        TextView tv_username_im = helper.getView(R.id.tv_username);
        // Runs after the nickname text is set, because the gradient's width is derived from the
        // text length.
        setTextViewStyle(tv_username_im, item.getNameColorList());
        helper.setImageUrl(item.getLevel(), R.id.iv_level);
        // Tourists get no level badge.
        if (!item.isIs_tourist()) {
            helper.setVisible(R.id.rl_parent_level, true);
        } else {
            helper.setGone(R.id.rl_parent_level, false);
        }
        // Your own entry gets no name click. For other users, a logged-in user's tap goes to the
        // adapter's child click listener, while a tourist's tap only shows a toast saying the user
        // is not logged in.
        if (!item.getId().equals(CommonAppConfig.getInstance().getUid())) {
            if (!item.isIs_tourist())
                helper.addOnClickListener(R.id.tv_username);
            else
                tv_username_im.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        ToastUtil.show("对方未登录");
                    }
                });
        }
    }

    /**
     * Renders an ordinary chat line with level, gradient nickname, naming card, pendant, teammate
     * badge and special id, followed by either text or an emoji. Emoji play state lives on the
     * bean (isPlayedEmojiSvga), so a rebind can tell whether to start the SVGA or show the final
     * image at once.
     */
    private void convertNormal(BaseReclyViewHolder helper, LiveChatBean item) {
        helper.setImageUrl(item.getLevel(), R.id.iv_level_chat);
        TextView tv_username_im = helper.getView(R.id.tv_name_normal);
        tv_username_im.setText(item.getUserNiceName());
        setTextViewStyle(tv_username_im, item.getNameColorList());

        if (TextUtils.isEmpty(item.getNaming_name())) {
            helper.setGone(R.id.tv_name_naming, false);
            helper.setGone(R.id.tv_name_im_naming, false);
        } else {
            helper.setVisible(R.id.tv_name_naming, true);
            helper.setVisible(R.id.tv_name_im_naming, true);
            helper.setText(R.id.tv_name_naming, item.getNaming_name());
            helper.setImageUrl(item.getNaming_pic(), R.id.tv_name_im_naming);//命名卡
        }

        if (TextUtils.isEmpty(item.getPendant())) {
            helper.setGone(R.id.im_pendant, false);
        } else {
            helper.setVisible(R.id.im_pendant, true);
            helper.setImageGifNormal(item.getPendant(), R.id.im_pendant);//动态挂件
        }
        // The teammate badge needs a positive team id equal to the viewer's team id and a sender
        // other than the local user; a team id of 0 never shows it. getUserBean must be non-null
        // here.
        if (item.getTeamid() > 0 && item.getTeamid() == item.getSelfTeamId() && !item.getId().equals(CommonAppConfig.getInstance().getUserBean().getId())) {
            helper.setVisible(R.id.iv_teammate, true);
            helper.setImageUrl(item.getTeam_icon(), R.id.iv_teammate);
        } else {
            helper.setGone(R.id.iv_teammate, false);
        }
        if (!item.getId().equals(CommonAppConfig.getInstance().getUid())) {
            helper.addOnClickListener(R.id.tv_name_normal);
        }
        // With a special id, the plain tv_id is hidden. Without one, tv_id is shown but emptied,
        // so it only holds its place.
        if (item.getMid() != null && !TextUtils.isEmpty(item.getMid().getId())) {
            helper.setVisible(R.id.rl_beautifulId_parent, true);
            helper.setGone(R.id.tv_id, false);
            helper.setText(R.id.tv_beautiful_id, item.getMid().getId());
            helper.setImageUrl(item.getMid().getPicture(), R.id.im_beautifulId_bg);
            try {
                helper.setTextColor(R.id.tv_beautiful_id, Color.parseColor(item.getMid().getColours()));
            } catch (Exception e) {
                helper.setTextColor(R.id.tv_beautiful_id, Color.parseColor("#ffffff"));
            }
            Typeface internetTypeFace = Typeface.createFromAsset(context.getAssets(), "fonnts/HelveticaNeue.ttc");
            helper.setTypeface(internetTypeFace, R.id.tv_beautiful_id);
        } else {
            helper.setGone(R.id.rl_beautifulId_parent, false);
            helper.setVisible(R.id.tv_id, true);
            helper.setText(R.id.tv_id, "");
        }
        // Content type 1 is text with a long-press listener. Every other type is treated as an
        // emoji, and when no SVGA is attached its content is an image URL.
        if (item.getContentType() == 1) {
            helper.setVisible(R.id.tv_content_normal, true);
            helper.setGone(R.id.iv_content_normal, false);
            helper.setGone(R.id.svga_content_normal, false);
            helper.setText(R.id.tv_content_normal, item.getContent());
            helper.addOnLongClickListener(R.id.tv_content_normal);
        } else {
            helper.setGone(R.id.tv_content_normal, false);
            if (TextUtils.isEmpty(item.getExpSvga())) {//SVGA为空，展示GIF
                ImageView mImEmojiSvga = helper.getView(R.id.iv_content_normal);
                L.e("WM", item.getContent());
                mImEmojiSvga.invalidate();//刷新
                helper.setVisible(R.id.iv_content_normal, true);
                helper.setGone(R.id.svga_content_normal, false);
                helper.setImageGifNormal(item.getContent(), mImEmojiSvga);
            } else {
                // The SVGA duration arrives in seconds as a double: 2.5 becomes a 2500 ms
                // countdown. url is the result image shown once that time ends.
                double time = item.getExpSvgaTime();
                String url = item.getExResult();
                SVGAImageView mSvgaEmoji = helper.getView(R.id.svga_content_normal);
                ImageView mImEmojiResult = helper.getView(R.id.iv_content_normal);
                helper.setVisible(R.id.svga_content_normal, true);
                helper.setGone(R.id.iv_content_normal, false);
                // An unplayed emoji starts one SVGA and one timer per message. Once it has played,
                // the else branch skips the animation and goes straight to the result image.
                if (!item.isPlayedEmojiSvga()) {
                    // Timers are keyed by message identity. If a message already has a timer,
                    // playback is not restarted on rebind, and the running timer still finishes
                    // the swap to the result image.
                    CountDownTimer countDownTimer = emojiMap.get(System.identityHashCode(item));
                    if (countDownTimer == null) {
                        Log.e(TAG, "CountDownTimer:start:::" + mSvgaEmoji.hashCode() + "---time::" + (long) (time * 1000));
                        playEmojiSvga(item, mSvgaEmoji, item.getExpSvga(), mImEmojiResult, url, item.getExpSvgaName());

                        // The interval is 1000 ms, but onTick does nothing; only onFinish has an
                        // effect.
                        CountDownTimer emojiTimer = new CountDownTimer((long) (time * 1000), 1000) {


                            @Override
                            public void onTick(long l) {
                            }

                            @Override
                            public void onFinish() {
                                // The emoji is marked played before the destroyed check, so even
                                // if the screen has closed, the next bind shows the result image
                                // instead of replaying.
                                item.setPlayedEmojiSvga(true);
                                // Returning here keeps Glide.with from being called on a destroyed
                                // activity, which Glide rejects.
                                if (context instanceof Activity && ((Activity) context).isDestroyed()) {
                                    return;
                                }
                                // The SVGA is stopped and cleared before it is hidden. The result
                                // view is made visible at once below, while Glide fills it
                                // asynchronously.
                                mSvgaEmoji.stopAnimation();
                                mSvgaEmoji.clear();
                                mSvgaEmoji.setVisibility(View.GONE);
                                //展示GIF结果，把布局改回适合图片大小
                                Glide.with(context).asBitmap().load(url).into(new SimpleTarget() {
                                    @Override
                                    public void onResourceReady(@NonNull Object resource, @Nullable Transition transition) {
                                        Bitmap bitmap = (Bitmap) resource;
                                        Log.e(TAG, "CountDownTimer:onFinished() " + bitmap.getWidth());
                                        // A result bitmap wider than 150 px gets a slot 520 px
                                        // wide and 45 dp high; a narrower one gets a 45 dp square.
                                        // This matches the SVGA sizing in playEmojiSvga. The
                                        // margins are raw pixels, not dp.
                                        if (bitmap.getWidth() > 150) {
                                            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(520, dip2px(mImEmojiResult.getContext(), 45));
                                            params.setMargins(13, 9, 0, 6);//这里4个参数分别是指左上右下的边距，主要是这个哈
                                            mImEmojiResult.setLayoutParams(params);
                                            mImEmojiResult.invalidate();//刷新执行顺序  SVGA 执行结束了 执行此段代码设置图片
                                        } else {
                                            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(dip2px(mImEmojiResult.getContext(), 45), dip2px(mImEmojiResult.getContext(), 45));
                                            params.setMargins(13, 9, 0, 6);//这里4个参数分别是指左上右下的边距，主要是这个哈
                                            mImEmojiResult.setLayoutParams(params);
                                            mImEmojiResult.invalidate();//刷新执行顺序  SVGA 执行结束了 执行此段代码设置图片
                                        }
                                        mImEmojiResult.setImageBitmap(bitmap);
                                    }
                                });
                                mImEmojiResult.setVisibility(View.VISIBLE);
                            }
                        }.start();
                        // Stored after start, so a rebind of the same message finds the timer and
                        // does not launch a second animation.
                        emojiMap.put(System.identityHashCode(item), emojiTimer);
                    } else {
                        Log.e(TAG, "CountDownTimer:Restart:::" + mSvgaEmoji.hashCode());
                    }

                } else {//表情展示完毕
                    // Already played: hide the SVGA and reload the result image. Clearing Glide on
                    // the view first stops an earlier request into the same view from landing
                    // after this one.
                    helper.setVisible(R.id.svga_content_normal, false);
                    Log.e(TAG, "convertNormal:sdhfjkasdhfjkslakj " + item.isBigPic() + item.getPosition() + "---" + item.isPlayedEmojiSvga() + item.getExpSvgaName());
                    Glide.with(context).clear(mImEmojiResult);
                    Glide.with(context).asBitmap().load(item.getExResult()).into(new SimpleTarget() {
                        @Override
                        public void onResourceReady(@NonNull Object resource, @Nullable Transition transition) {
                            Bitmap bitmap = (Bitmap) resource;
                            Log.e(TAG, "onResourceReady: " + bitmap.getWidth());
                            int width = bitmap.getWidth();//判断实际宽高，重新绘制不然会压缩图
                            bitmap.getHeight();
                            // Same width rule as the timer path: a 300 px wide result gets the 520
                            // px slot, and a 120 px one gets the 45 dp square.
                            if (width > 150) {
                                LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(520, dip2px(mImEmojiResult.getContext(), 45));
                                params.setMargins(13, 9, 0, 6);//这里4个参数分别是指左上右下的边距，主要是这个哈
                                mImEmojiResult.setLayoutParams(params);
                                mImEmojiResult.invalidate();//刷新执行顺序  SVGA 执行结束了 执行此段代码设置图片
                            } else {
                                LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(dip2px(mImEmojiResult.getContext(), 45), dip2px(mImEmojiResult.getContext(), 45));
                                params.setMargins(13, 9, 0, 6);//这里4个参数分别是指左上右下的边距，主要是这个哈
                                mImEmojiResult.setLayoutParams(params);
                                mImEmojiResult.invalidate();//刷新执行顺序  SVGA 执行结束了 执行此段代码设置图片
                            }
                            mImEmojiResult.setImageBitmap(bitmap);
                        }
                    });
                    helper.setVisible(R.id.iv_content_normal, true);
                }
            }

        }
    }

    /**
     * 播放表情SVGA
     */
    private void playEmojiSvga(LiveChatBean item, SVGAImageView mGiftSvga, String giftImg, ImageView mEmoji, String url, String expSvgaName) {
        // Starts the emoji animation in mGiftSvga and does nothing when the SVGA URL is empty. If
        // expSvgaName maps to a non-empty asset name through SvgaNameUtils, the bundled asset is
        // decoded; otherwise giftImg is parsed as a network URL. On completion the SVGA view is
        // sized by its video width, and the shared isBigPic field is set and copied into the bean,
        // so the field reflects only the most recent completion across all rows.
        if (TextUtils.isEmpty(giftImg)) {
            return;
        }
        if (parser == null) {
            parser = new SVGAParser(mGiftSvga.getContext());
        }

        // The result view is shrunk to a 45 dp square and emptied while the SVGA plays.
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(dip2px(mEmoji.getContext(), 45), dip2px(mEmoji.getContext(), 45));
        params.setMargins(13, 9, 0, 6);//这里4个参数分别是指左上右下的边距，主要是这个哈
        mEmoji.setLayoutParams(params);
        mEmoji.invalidate();//刷新执行
        mEmoji.setImageResource(context.getResources().getColor(R.color.transparent));//取消静态显示，不占位置
        // Clearing the Glide target cancels any result-image load still headed into this view, so
        // it cannot appear over the new animation.
        Glide.with(context).clear(mEmoji);

        // Stops any running animation before reuse. setLoops(0) makes the SVGA loop until the
        // timer in convertNormal stops it.
        mGiftSvga.stopAnimation(true);
        mGiftSvga.setLoops(0);
        String svga;
        if (TextUtils.isEmpty(expSvgaName)) {
            svga = "";
        } else {
            svga = SvgaNameUtils.getSvgaName(expSvgaName);
        }
        Log.e(TAG, "kora kora: svga---> " + svga + "    svgaName:   " + expSvgaName);
        if (!TextUtils.isEmpty(svga)) {
            parser.decodeFromAssets(svga, new SVGAParser.ParseCompletion() {
                @Override
                public void onComplete(@NotNull SVGAVideoEntity videoItem) {
                    Log.e(TAG, "kora onComplete: 我播放了本地的娱乐表情svga" + " W:" + videoItem.getVideoSize().getWidth() + "-----H:" + videoItem.getVideoSize().getHeight());
                    // Example: a 300 px wide video gets a slot 520 px by 45 dp and marks the item
                    // big, while a 100 px wide one gets a 45 dp square.
                    if (videoItem.getVideoSize().getWidth() > 150) {
                        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(520, dip2px(mGiftSvga.getContext(), 45));
                        params.setMargins(13, 9, 0, 6);//这里4个参数分别是指左上右下的边距，主要是这个哈
                        mGiftSvga.setLayoutParams(params);
                        mGiftSvga.invalidate();//刷新
                        isBigPic = true;
                    } else {
                        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(dip2px(mGiftSvga.getContext(), 45), dip2px(mGiftSvga.getContext(), 45));
                        params.setMargins(13, 9, 0, 6);//这里4个参数分别是指左上右下的边距，主要是这个哈
                        mGiftSvga.setLayoutParams(params);
                        mGiftSvga.invalidate();//刷新
                        isBigPic = false;
                    }
                    item.setBigPic(isBigPic);
                    mGiftSvga.setVideoItem(videoItem);
                    mGiftSvga.startAnimation();
                }

                @Override
                public void onError() {
                    // An asset decode failure only shows a toast; the timer in convertNormal still
                    // runs and swaps in the result image.
                    ToastUtil.show("播放失败");
                }
            });
        } else {
            try {
                // The network path sets an SVGADrawable instead of calling setVideoItem, but the
                // sizing and isBigPic rules match the asset path.
                parser.parse(new URL(giftImg), new SVGAParser.ParseCompletion() {
                    @Override
                    public void onComplete(@NotNull SVGAVideoEntity videoItem) {
                        Log.e(TAG, "kora onComplete: 我播放了网络的娱乐表情svga " + videoItem.getVideoSize().getWidth());
                        Log.e(TAG, "kora onComplete: 我播放了网络的娱乐表情svga " + videoItem.getVideoSize().getHeight());
                        if (videoItem.getVideoSize().getWidth() > 150) {
                            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(520, dip2px(mGiftSvga.getContext(), 45));
                            params.setMargins(13, 9, 0, 6);//这里4个参数分别是指左上右下的边距，主要是这个哈
                            mGiftSvga.setLayoutParams(params);
                            mGiftSvga.invalidate();//刷新
                            isBigPic = true;
                        } else {
                            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(dip2px(mGiftSvga.getContext(), 45), dip2px(mGiftSvga.getContext(), 45));
                            params.setMargins(13, 9, 0, 6);//这里4个参数分别是指左上右下的边距，主要是这个哈
                            mGiftSvga.setLayoutParams(params);
                            mGiftSvga.invalidate();//刷新
                            isBigPic = false;
                        }
                        item.setBigPic(isBigPic);
                        SVGADrawable drawable = new SVGADrawable(videoItem);
                        mGiftSvga.setImageDrawable(drawable);
                        mGiftSvga.startAnimation();
                        Log.e(TAG, "convert: 我调用了");
                    }

                    @Override
                    public void onError() {
                        Log.e(TAG, "onError: ");
                    }
                });
            } catch (MalformedURLException e) {
                // A malformed URL is only logged and the SVGA view stays empty, while the
                // countdown started by convertNormal still ends in the result image.
                e.printStackTrace();
                Log.e(TAG, "playSvga: " + e);
            }
        }

    }

    /**
     * Paints the text with a horizontal gradient whose end x is text size times character count:
     * 42 px text with 5 characters ends at x 210. LinearGradient needs at least two colours, so an
     * empty list becomes white to white and a single colour is doubled. A bad colour string or a
     * null list lands in the catch and paints solid white. The shader stays on the TextView's
     * paint, and each bind replaces it.
     */
    private void setTextViewStyle(TextView textView, List<String> list) {
        try {
            int[] paintingColorLists = new int[list.size()];
            for (int i = 0; i < list.size(); i++) {
                int colors = Color.parseColor(list.get(i));
                paintingColorLists[i] = colors;
            }
            if (list.size() == 0) {
                paintingColorLists = new int[]{Color.parseColor("#ffffff"), Color.parseColor("#ffffff")};
                LinearGradient linearGradient = new LinearGradient(0, 0, textView.getPaint().getTextSize() * textView.getText().length(), 0, paintingColorLists, null, Shader.TileMode.CLAMP);
                textView.getPaint().setShader(linearGradient);
                textView.invalidate();
            } else if (list.size() == 1) {
                paintingColorLists = new int[]{Color.parseColor(list.get(0)), Color.parseColor(list.get(0))};
                LinearGradient linearGradient = new LinearGradient(0, 0, textView.getPaint().getTextSize() * textView.getText().length(), 0, paintingColorLists, null, Shader.TileMode.CLAMP);
                textView.getPaint().setShader(linearGradient);
                textView.invalidate();
            } else {
                LinearGradient linearGradient = new LinearGradient(0, 0, textView.getPaint().getTextSize() * textView.getText().length(), 0, paintingColorLists, null, Shader.TileMode.CLAMP);
                textView.getPaint().setShader(linearGradient);
                textView.invalidate();
            }
        } catch (Exception e) {
            int[] paintingColorLists = new int[]{Color.parseColor("#ffffff"), Color.parseColor("#ffffff")};
            LinearGradient linearGradient = new LinearGradient(0, 0, textView.getPaint().getTextSize() * textView.getText().length(), 0, paintingColorLists, null, Shader.TileMode.CLAMP);
            textView.getPaint().setShader(linearGradient);
            textView.invalidate();
        }
    }

    /**
     * Builds the opened-crystal sentence from name, crystal, gift and count. It spans the sender
     * name from 0 to its length and the two-character obtained marker at its last occurrence.
     * Example: name "Ann" spans 0 to 3.
     */
    private CharSequence spannerOpenCrystal(LiveChatBean item) {
        String content = item.getUserNiceName() + " 开启了 " + item.getCrystalName() + " 获得 " + item.getGiftName() + "x" + item.getGiftCount();
        SpannableString spannableString = new SpannableString(content);
        ForegroundColorSpan nameColorSpan = new ForegroundColorSpan(Color.WHITE);
        ForegroundColorSpan targetColorSpan = new ForegroundColorSpan(Color.WHITE);
        spannableString.setSpan(nameColorSpan, 0, item.getUserNiceName().length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        int start = content.lastIndexOf("获得");
        spannableString.setSpan(targetColorSpan, start, start + 2, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        return spannableString;
    }

    /**
     * Appends one 12 sp yellow TextView per character after the existing children. The index
     * advances each time so characters keep their order: "AB" added to a layout with 2 children
     * lands at positions 2 and 3. An empty string adds nothing.
     */
    private void addTextView(FlexboxLayout layout, String value) {
        int index = layout.getChildCount();
        for (int i = 0; i < value.length(); i++) {
            String str = value.substring(i, i + 1);
            TextView textView = new TextView(mContext);
            //使TextView在FlexboxLayout中垂直居中显示
            textView.setGravity(Gravity.CENTER_VERTICAL);
            //设置字体大小
            textView.setTextSize(12);
            //设置字体颜色
            textView.setTextColor(Color.rgb(255, 222, 0));
            //设置TextView显示的内容
            textView.setText(str);

            //将该TextView添加到FlexboxLayout中
            layout.addView(textView, index);

            index++;
        }
    }

    private void addTextView(FlexboxLayout layout, TextView textView) {
        // A null layout or view is ignored; otherwise the view is appended as the last child.
        if (textView == null || layout == null) return;
        //将该TextView添加到FlexboxLayout中
        layout.addView(textView, layout.getChildCount());
    }

    /**
     * 根据手机分辨率将dp转成为px
     */
    public int dip2px(Context context, float dpValue) {
        // Converts dp to px by adding 0.5 before truncating. At density 3, 45 dp gives 135.5 and
        // so 135; at density 2.75 it gives 124.25 and so 124.
        float scale = context.getResources().getDisplayMetrics().density;
        return (int) (dpValue * scale + 0.5f);
    }
}
