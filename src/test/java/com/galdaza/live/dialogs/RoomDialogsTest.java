package com.galdaza.live.dialogs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSON;
import com.galdaza.common.bean.ActiveNotifyAllBean;
import com.galdaza.common.bean.EnterRoomEntryBean;
import com.galdaza.common.CommonAppConfig;
import com.galdaza.common.bean.LinkMicBean;
import com.galdaza.common.bean.LiveBean;
import com.galdaza.common.http.HttpCallback;
import com.galdaza.common.utils.RouteUtil;
import com.galdaza.common.utils.SpUtil;
import com.galdaza.im.http.ImHttpUtil;
import com.galdaza.im.utils.ImMessageUtil;
import com.galdaza.live.R;
import com.galdaza.live.bean.LivePackBean;
import com.galdaza.live.bean.RankBean;
import com.galdaza.live.business.live.LiveActivityLifeModel;
import com.galdaza.live.http.LiveHttpUtil;
import com.galdaza.live.ui.activity.bgm.UploadMusicActivity;
import com.galdaza.live.ui.dialog.CrystalBallRecordDialogFragment;
import com.galdaza.live.ui.dialog.LiveBillboardDialogFragment;
import com.galdaza.live.ui.dialog.LiveCreateFleetDialogFragment;
import com.galdaza.live.ui.dialog.LiveCrystalBallFragment;
import com.galdaza.live.ui.dialog.LiveEmojiDialogFragment;
import com.galdaza.live.ui.dialog.LiveGiftPackDialogFragment;
import com.galdaza.live.ui.dialog.LiveInputDialogFragment;
import com.galdaza.live.ui.dialog.LiveMicDialogFragmentNew;
import com.galdaza.live.ui.dialog.LiveRoomDialogFragment;
import com.galdaza.live.ui.dialog.LiveShareDialogFragment;
import com.galdaza.live.ui.dialog.LiveUserInfoDialogFragment;
import com.galdaza.live.ui.dialog.OpenBoxDialogFragment;
import com.galdaza.live.ui.dialog.OpenBoxRecordDialogFragment;
import com.galdaza.live.ui.dialog.OpenBoxSingleResultDialogFragment;
import com.galdaza.live.ui.fragment.AngleBuyBaitFragment;
import com.galdaza.live.ui.fragment.AngleFragment;
import com.galdaza.live.ui.fragment.AnglePutInFragment;
import com.galdaza.live.ui.fragment.AngleRecordFragment;
import com.galdaza.live.ui.view.active.LiveUnionViewHolder;
import com.galdaza.live.utils.LiveDialogUtil;

import org.greenrobot.eventbus.EventBus;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.util.concurrent.atomic.AtomicReference;

import stubserver.StubServer;

/** The room's dialogs, each opened from a chat room (1001) by the button or event the room handles. */
public class RoomDialogsTest extends LiveDialogsTestBase {

    private static void takeSeat(String uid, int position) {
        as(uid, () -> assertEquals(0, request(cb -> LiveHttpUtil.requestUpWheat("1001", position, cb))));
    }


    /** Typing in the room's chat box: an empty message is refused, a text reaches the room's chat. */
    @Test
    public void chatMessageThroughTheInputDialog() {
        FragmentActivity room = openChatRoom();
        room.findViewById(R.id.btn_chat).performClick();
        Dialog dialog = awaitShown(room, LiveInputDialogFragment.class).getDialog();
        EditText input = dialog.findViewById(R.id.input);
        dialog.findViewById(R.id.btn_send).performClick();
        assertEquals("内容不能为空", lastToast());
        input.setText("大家好");
        dialog.findViewById(R.id.btn_send).performClick();
        waitFor(() -> chat(room).contains("大家好"));
        waitFor(() -> shown(room, LiveInputDialogFragment.class) == null);  // the answer closes the box (no later test gets it)
    }

    /** The top bar's room information: the online button opens the billboard listing who is in the room. */
    @Test
    public void roomInformationAndTheOnlineList() {
        FragmentActivity room = openChatRoom();
        room.findViewById(R.id.view_room_information).performClick();
        LiveRoomDialogFragment info = awaitShown(room, LiveRoomDialogFragment.class);
        assertNotNull(findText(info.getDialog().getWindow().getDecorView(), "闲聊小屋"));
        info.getDialog().findViewById(R.id.button_online).performClick();
        LiveBillboardDialogFragment board = awaitShown(room, LiveBillboardDialogFragment.class);
        waitFor(() -> findText(board.getDialog().getWindow().getDecorView(), "Mia") != null);
    }

    /** Makes ME the owner of the chat room 1001 (before entering it) and returns the server's room. */
    private static com.alibaba.fastjson.JSONObject ownChatRoom() {
        assertEquals(0, request(cb -> LiveHttpUtil.getTopUserInfo("1001", cb)));
        @SuppressWarnings("unchecked")
        java.util.Map<String, com.alibaba.fastjson.JSONObject> rooms =
                (java.util.Map<String, com.alibaba.fastjson.JSONObject>) StubServer.STATE.group("live").get("rooms");
        rooms.get("1001").put("uid", ME);
        return rooms.get("1001");
    }

    private static LiveUserInfoDialogFragment openCardOfSeat(FragmentActivity room, int position) {
        LinkMicBean seat = new LinkMicBean(0);
        seat.setMicPosition(position);
        EventBus.getDefault().post(seat);
        return awaitShown(room, LiveUserInfoDialogFragment.class);
    }

    /** The card's "send a gift": too little coin for a car is refused; a lollipop is paid, given and shown in the room. */
    @Test
    public void sendingAGiftFromTheProfileCard() {
        user(ME).put("coin", "100");
        takeSeat(OTHER, 1);
        FragmentActivity room = openChatRoom();
        Dialog card = openCardOfSeat(room, 1).getDialog();
        waitFor(() -> findText(card.getWindow().getDecorView(), "Otto") != null);
        card.findViewById(R.id.button_right).performClick();
        Dialog panel = awaitShown(room, LiveGiftPackDialogFragment.class).getDialog();

        tapRow(panel.getWindow().getDecorView(), "跑车");
        panel.findViewById(R.id.btn_send).performClick();
        waitFor(() -> "余额不足".equals(lastToast()));
        assertEquals("100", user(ME).getString("coin"));

        tapRow(panel.getWindow().getDecorView(), "棒棒糖");
        panel.findViewById(R.id.btn_send).performClick();
        waitFor(() -> chat(room).contains("棒棒糖"));
        assertEquals("90", user(ME).getString("coin"));
        assertEquals("10", user(OTHER).getString("votes"));
    }

    /** The room's paid emoji: picked in the emoji panel, it goes to the room and shows its picture on the sender's seat. */
    @Test
    public void emojiReachesTheRoom() {
        takeSeat(ME, 2);
        FragmentActivity room = openChatRoom();
        RecyclerView seats = room.findViewById(R.id.recly_live_anthor);
        android.view.View seat = seatRow(seats, 1);
        room.findViewById(R.id.btn_emoji).performClick();
        LiveEmojiDialogFragment emoji = awaitShown(room, LiveEmojiDialogFragment.class);
        tapRow(emoji.getDialog().getWindow().getDecorView(), "骰子");
        waitFor(() -> shown(room, LiveEmojiDialogFragment.class) == null);
        waitFor(() -> chat(room).contains("\"micPosition\":2"));
        // the sender's seat shows the emoji's picture (the image its Glide request loads)
        android.view.View picture = seat.findViewById(R.id.img_emoji);
        waitFor(() -> picture.getVisibility() == android.view.View.VISIBLE);
        assertEquals(StubServer.baseUrl() + "/emoji/1.png", loading(picture));
    }

    private static Object loading(android.view.View image) {
        try {
            java.lang.reflect.Field model = com.bumptech.glide.request.SingleRequest.class.getDeclaredField("model");
            model.setAccessible(true);
            return model.get(image.getTag(com.bumptech.glide.R.id.glide_custom_view_target_tag));
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
    }

    /** Seconds the fishing round still takes bait (0 while it fishes or lands the fish), as the server tells the panel. */
    private static int feedingLeft() {
        AtomicReference<com.alibaba.fastjson.JSONObject> round = new AtomicReference<>();
        LiveHttpUtil.getRodList(new HttpCallback() {
            @Override
            public void onSuccess(int code, String msg, String[] info) {
                round.set(JSON.parseObject(info[0]).getJSONObject("round_state"));
            }
        });
        waitFor(() -> round.get() != null);
        return round.get().getIntValue("round_state") == 1 ? round.get().getIntValue("count_down") : 0;
    }

    /**
     * The effects bar's fishing: a rod without bait opens the bait shop (bait paid with coin); feeding
     * more bait than held is refused; one bait fed, the round's catch shows in the panel and in the records.
     */
    @Test
    public void fishingFromTheEffectsBar() throws InterruptedException {
        user(ME).put("coin", "15");
        // an answer that is no picture decodes to nothing, as BitmapFactory does on a device
        org.robolectric.shadows.ShadowBitmapFactory.setAllowInvalidImageData(false);
        FragmentActivity room = openChatRoom();
        long end = System.currentTimeMillis() + 30_000;
        while (feedingLeft() < 6) {  // the round must take bait while the test feeds
            assertTrue(System.currentTimeMillis() < end);
            Thread.sleep(200);
        }
        android.view.View fishing = fishingEntry(room);
        // the entry shows the picture at its address; the panel's background movie plays and the loading line goes
        waitFor(() -> ((android.widget.ImageView) fishing).getDrawable() != null);
        fishing.performClick();
        AngleFragment panel = awaitShown(room, AngleFragment.class);
        waitFor(() -> panel.getDialog().findViewById(R.id.rl_loading_group).getVisibility() == View.GONE);
        RecyclerView rods = panel.getDialog().findViewById(R.id.rv_angle_fishing);
        waitFor(() -> rods.getAdapter().getItemCount() == 8);
        layOut(rods);
        android.view.View rod = rods.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.view_click);

        rod.performClick();
        Dialog shop = awaitShown(room, AngleBuyBaitFragment.class).getDialog();
        waitFor(() -> findText(shop.getWindow().getDecorView(), "15") != null);
        shop.findViewById(R.id.tv_buy).performClick();
        waitFor(() -> shown(room, AngleBuyBaitFragment.class) == null);
        assertEquals("5", user(ME).getString("coin"));
        answered("getUserBait");

        rod.performClick();
        Dialog feed = awaitShown(room, AnglePutInFragment.class).getDialog();
        waitFor(() -> findText(feed.getWindow().getDecorView(), "当前剩余1") != null);
        RecyclerView amounts = feed.findViewById(R.id.rv_fast_number);
        waitFor(() -> amounts.getAdapter().getItemCount() == 3);
        feed.findViewById(R.id.iv_add_number).performClick();
        feed.findViewById(R.id.tv_submit).performClick();
        assertEquals("鱼饵不足", lastToast());
        feed.findViewById(R.id.iv_minus_number).performClick();
        feed.findViewById(R.id.tv_submit).performClick();
        waitFor(() -> shown(room, AnglePutInFragment.class) == null);
        assertEquals(0, user(ME).getIntValue("dlg_bait"));

        // the panel's clock ticks each second: the round fishes, then lands its fish
        android.view.ViewGroup result = panel.getDialog().findViewById(R.id.rl_angle_result);
        while (result.getChildCount() == 0) {
            assertTrue(System.currentTimeMillis() < end + 20_000);
            org.robolectric.Shadows.shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(250));
            Thread.sleep(50);
        }
        com.alibaba.fastjson.JSONObject record = user(ME).getJSONArray("dlg_angle_records").getJSONObject(0);
        assertEquals(1, record.getIntValue("use_bait"));
        assertNotNull(findText(result, record.getJSONObject("get_fish").getString("rod_fish_name")));
        assertEquals("5", user(ME).getString("coin"));

        // the panel's menu opens the fishing records, which list this round
        panel.getDialog().findViewById(R.id.iv_more).performClick();
        org.robolectric.Shadows.shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView()
                .findViewById(R.id.tv_angle_record).performClick();
        RecyclerView records = awaitShown(room, AngleRecordFragment.class).getDialog().findViewById(R.id.rv_record);
        waitFor(() -> records.getAdapter().getItemCount() == 1);
    }

    /** The fishing entry among the room's activity entries, once its picture address is set. */
    private static android.view.View fishingEntry(FragmentActivity room) {
        android.view.ViewGroup entries = room.findViewById(R.id.frame_active_function).findViewById(R.id.live_float_crystal_ball);
        AtomicReference<android.view.View> fishing = new AtomicReference<>();
        waitFor(() -> {
            for (int i = 0; i < entries.getChildCount(); i++) {
                if (String.valueOf(loading(entries.getChildAt(i))).endsWith("/xiaomaodiaoyu.png")) {
                    fishing.set(entries.getChildAt(i));
                }
            }
            return fishing.get() != null;
        });
        return fishing.get();
    }

    /** The fishing panel closed and opened again from the effects bar runs its round's clock again. */
    @Test
    public void fishingPanelOpenedAgainRunsItsRound() {
        FragmentActivity room = openChatRoom();
        android.view.View fishing = fishingEntry(room);
        fishing.performClick();
        AngleFragment panel = awaitShown(room, AngleFragment.class);
        waitFor(() -> ((TextView) panel.getDialog().findViewById(R.id.tv_pb_hint)).getText().length() > 0);
        panel.dismiss();
        waitFor(() -> shown(room, AngleFragment.class) == null);

        fishing.performClick();
        AngleFragment again = awaitShown(room, AngleFragment.class);
        waitFor(() -> ((TextView) again.getDialog().findViewById(R.id.tv_pb_hint)).getText().length() > 0);
    }

    /** A seat's profile card: follow, then the card shows the new state and the server keeps it. */
    @Test
    public void profileCardFollows() {
        takeSeat(OTHER, 1);
        FragmentActivity room = openChatRoom();
        Dialog dialog = openCardOfSeat(room, 1).getDialog();
        waitFor(() -> findText(dialog.getWindow().getDecorView(), "Otto") != null);
        dialog.findViewById(R.id.button_follow).performClick();
        waitFor(() -> user(ME).getJSONArray("follows") != null && user(ME).getJSONArray("follows").contains(OTHER));
    }

    /** The share button: the chosen friend gets the room's card (as the main screen does, the user is logged in to IM). */
    @Test
    public void sharingTheRoomSendsItsCardToTheChosenFriend() {
        SpUtil.getInstance().setStringValue("txImUserSign", "sig-" + ME);
        ImMessageUtil.getInstance().loginImClient(ME);
        try {
            waitFor(() -> CommonAppConfig.getInstance().isLoginIM());
            FragmentActivity room = openChatRoom();
            room.findViewById(R.id.btn_share).performClick();
            View share = awaitShown(room, LiveShareDialogFragment.class).getDialog().getWindow().getDecorView();
            clickText(share, "Otto");
            share.findViewById(com.galdaza.common.R.id.btn_commit).performClick();
            waitFor(() -> String.valueOf(StubServer.STATE.group("im").get("messages")).contains("闲聊小屋"));
        } finally {
            ImMessageUtil.getInstance().logoutImClient();
        }
    }

    /** The contribution button: the true-love board ranks the room's givers with their receivers. */
    @Test
    public void billboardRanksTheGivers() {
        user(ME).put("coin", "100");
        takeSeat(OTHER, 1);
        assertEquals(0, request(cb -> ImHttpUtil.sendGift(OTHER, OTHER, 3, "1", "1001", 1, "0", cb)));
        FragmentActivity room = openChatRoom();
        room.findViewById(R.id.view_contribution).performClick();
        LiveBillboardDialogFragment board = awaitShown(room, LiveBillboardDialogFragment.class);
        waitFor(() -> findText(board.getDialog().getWindow().getDecorView(), "Otto") != null);
        assertTrue(JSON.toJSONString(StubServer.STATE.group("LiveDialogApi")).contains("\"touid\":\"" + OTHER + "\""));
    }

    /** The union ranking as its entry parses it: a rank without the user's own union still lists the unions. */
    @Test
    public void unionRankingWithoutTheUsersOwnUnionListsTheUnions() {
        FragmentActivity room = openChatRoom();
        LiveDialogUtil.showUnionDialog(room, JSON.parseObject("{\"rank\":{\"title\":\"联盟排名\",\"sort\":0,\"value\":\"300\","
                + "\"list\":[{\"id\":\"7\",\"name\":\"北斗联盟\",\"avatar\":\"\",\"sort\":1,\"value\":\"300\"}]}}", RankBean.class));
        View window = ShadowDialog.getLatestDialog().getWindow().getDecorView();
        waitFor(() -> {
            layOut(window);
            return findText(window, "北斗联盟") != null;
        });
    }

    /** The union entry's bar: a percent that arrives while the bar still moves is where it stops. */
    @Test
    public void unionBarStopsAtAPercentThatArrivesWhileItMoves() throws InterruptedException {
        FragmentActivity room = openChatRoom();
        LiveBean bean = new LiveBean();
        bean.setRoomId("1001");
        bean.setEnergyMap(new EnterRoomEntryBean());
        LiveUnionViewHolder union = new LiveUnionViewHolder(room, room.findViewById(R.id.frame_holiday), bean);
        union.addToParent();
        for (int percent : new int[]{30, 50}) {
            ActiveNotifyAllBean all = new ActiveNotifyAllBean();
            all.setAppIcon("");
            all.setPercent(percent);
            union.showSeekBarEntry(all, false);
        }
        Thread.sleep(2000);
        for (int i = 0; i < 60; i++) {
            Thread.sleep(50);
            idle();
        }
        assertEquals(50, ((SeekBar) union.findViewById(R.id.active_seekbar)).getProgress());
        union.release();
    }

    /** On the true-love board, the receiver's avatar (the right one) opens the receiver's home. */
    @Test
    public void billboardReceiverAvatarOpensTheReceiversHome() {
        user(ME).put("coin", "100");
        takeSeat(OTHER, 1);
        assertEquals(0, request(cb -> ImHttpUtil.sendGift(OTHER, OTHER, 3, "1", "1001", 1, "0", cb)));
        FragmentActivity room = openChatRoom();
        room.findViewById(R.id.view_contribution).performClick();
        LiveBillboardDialogFragment board = awaitShown(room, LiveBillboardDialogFragment.class);
        waitFor(() -> findText(board.getDialog().getWindow().getDecorView(), "Otto") != null);
        View row = findText(board.getDialog().getWindow().getDecorView(), "Otto");
        while (row.findViewById(R.id.item_true_love_icon_right) == null) {
            row = (View) row.getParent();
        }
        row.findViewById(R.id.item_true_love_icon_right).performClick();
        Intent home = org.robolectric.Shadows.shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(OTHER, home.getStringExtra(RouteUtil.TO_UID));
    }

    /** The owner's mic queue: an application lights the red point; agreeing in the queue dialog seats the listener. */
    @Test
    public void ownerAgreesToAMicApplication() {
        com.alibaba.fastjson.JSONObject owned = ownChatRoom();
        FragmentActivity room = openChatRoom();
        as(OTHER, () -> assertEquals(0, request(cb -> LiveHttpUtil.applyLinkMic("1001", 3, cb))));
        waitFor(() -> room.findViewById(R.id.v_red_point).getVisibility() == android.view.View.VISIBLE);
        room.findViewById(R.id.btn_mike_apply).performClick();
        LiveMicDialogFragmentNew queue = awaitShown(room, LiveMicDialogFragmentNew.class);
        android.widget.ListView list = queue.getDialog().findViewById(R.id.apply_up_wheat_listview);
        waitFor(() -> list.getAdapter() != null && list.getAdapter().getCount() == 1);
        list.getAdapter().getView(0, null, list).findViewById(R.id.btn_wheat_agree).performClick();
        waitFor(() -> owned.getJSONArray("seats").getJSONObject(3) != null
                && OTHER.equals(owned.getJSONArray("seats").getJSONObject(3).getString("uid")));
    }

    /** A crystal ball from the backpack opens into a gift; with none left the next is bought; the records dialog opens. */
    @Test
    public void openingAndBuyingCrystalBalls() {
        user(ME).put("coin", "100");
        user(ME).put("dlg_crystals", StubServer.obj("10", 1));
        FragmentActivity room = openChatRoom();
        AtomicReference<LivePackBean> pack = new AtomicReference<>();
        ImHttpUtil.getPackList(new HttpCallback() {
            @Override
            public void onSuccess(int code, String msg, String[] info) {
                pack.set(JSON.parseObject(info[0], LivePackBean.class));
            }
        });
        waitFor(() -> pack.get() != null);
        // as the backpack page hands its first crystal to the crystal ball dialog
        LivePackBean.Crystal crystal = pack.get().getCrystal().get(0);
        com.galdaza.common.bean.ChatGiftBean bean = new com.galdaza.common.bean.ChatGiftBean();
        bean.setPrice(crystal.getCoin());
        bean.setId(Integer.parseInt(crystal.getId()));
        bean.setName(crystal.getName());
        bean.setList_crystal_group(crystal.getCoefficient());
        bean.setCrystal_normal_price(crystal.getCrystal_normal_price());
        bean.setCrystal_high_price(crystal.getCrystal_high_price());
        new LiveCrystalBallFragment(new java.util.ArrayList<>(), bean, "", null, "2", false).show(room.getSupportFragmentManager());
        LiveCrystalBallFragment dialog = awaitShown(room, LiveCrystalBallFragment.class);
        RecyclerView prices = dialog.getDialog().findViewById(R.id.rv_price_normal);
        waitFor(() -> prices.findViewHolderForAdapterPosition(0) != null);

        prices.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.ll_group).performClick();
        waitFor(() -> user(ME).getJSONArray("dlg_crystal_records") != null && user(ME).getJSONArray("dlg_crystal_records").size() == 1);
        assertEquals("100", user(ME).getString("coin"));
        assertTrue(user(ME).getJSONObject("dlg_crystals").isEmpty());

        prices.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.ll_group).performClick();
        waitFor(() -> user(ME).getJSONArray("dlg_crystal_records").size() == 2);
        assertEquals("50", user(ME).getString("coin"));

        dialog.getDialog().findViewById(R.id.crystalBall_rule).performClick();
        awaitShown(room, CrystalBallRecordDialogFragment.class);
    }

    /** Saves the host as the system does before it kills the process, and builds it again from what it saved. */
    private static FragmentActivity restore(org.robolectric.android.controller.ActivityController<FragmentActivity> host) {
        Bundle saved = new Bundle();
        host.pause().stop().saveInstanceState(saved);
        return Robolectric.buildActivity(FragmentActivity.class).setup(saved).get();
    }

    private static com.galdaza.common.bean.ChatGiftBean crystalBall() {
        com.galdaza.common.bean.ChatGiftBean bean = new com.galdaza.common.bean.ChatGiftBean();
        bean.setId(10);
        bean.setName("水晶球");
        bean.setCrystal_normal_price("50");
        bean.setCrystal_high_price("100");
        return bean;
    }

    /** The crystal ball dialog opened on the backpack tab comes back, on that tab with its prices, when the screen is restored. */
    @Test
    public void crystalBallDialogComesBackWhenTheScreenIsRestored() {
        org.robolectric.android.controller.ActivityController<FragmentActivity> host = Robolectric.buildActivity(FragmentActivity.class).setup();
        new LiveCrystalBallFragment(new java.util.ArrayList<>(), crystalBall(), "", null, "2", false).show(host.get().getSupportFragmentManager());
        awaitShown(host.get(), LiveCrystalBallFragment.class);
        Dialog ball = awaitShown(restore(host), LiveCrystalBallFragment.class).getDialog();
        assertTrue(ball.findViewById(R.id.crystalBall_tab_pack).isSelected());
        assertEquals("50", ((TextView) ball.findViewById(R.id.dialog_crystal_ball_price_normal)).getText().toString());
    }

    /** The crystal ball dialog closed as soon as it opens: the day's warning it shows half a second later does not crash. */
    @Test
    public void crystalBallDialogClosedAsSoonAsItOpens() {
        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        LiveCrystalBallFragment ball = new LiveCrystalBallFragment(new java.util.ArrayList<>(), crystalBall(), "", null, "2", false);
        ball.show(host.getSupportFragmentManager());
        awaitShown(host, LiveCrystalBallFragment.class);
        ball.dismiss();
        org.robolectric.Shadows.shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(1));
    }

    /** A crystal ball dialog opened from the gift panel and still shown when its screen goes away: the screen closes without a crash. */
    @Test
    public void crystalBallDialogFromTheGiftPanelClosesWithItsScreen() {
        org.robolectric.android.controller.ActivityController<FragmentActivity> host = Robolectric.buildActivity(FragmentActivity.class).setup();
        new LiveCrystalBallFragment(new java.util.ArrayList<>(), crystalBall(), "", null, "2", true).show(host.get().getSupportFragmentManager());
        awaitShown(host.get(), LiveCrystalBallFragment.class);
        host.pause().stop().destroy();
    }

    /** The crystal ball's records dialog comes back when the screen is restored. */
    @Test
    public void crystalBallRecordsComeBackWhenTheScreenIsRestored() {
        org.robolectric.android.controller.ActivityController<FragmentActivity> host = Robolectric.buildActivity(FragmentActivity.class).setup();
        new CrystalBallRecordDialogFragment("10", "水晶球").show(host.get().getSupportFragmentManager());
        awaitShown(host.get(), CrystalBallRecordDialogFragment.class);
        awaitShown(restore(host), CrystalBallRecordDialogFragment.class);
    }

    /** The owner's room information lists the muted users; lifting a mute there ends it on the server. */
    @Test
    public void ownerLiftsAMuteFromTheMutedList() {
        com.alibaba.fastjson.JSONObject owned = ownChatRoom();
        assertEquals(0, request(cb -> LiveHttpUtil.addRoomMuteList("1001", "0", OTHER, 10, 1, cb)));
        FragmentActivity room = openChatRoom();
        room.findViewById(R.id.view_room_information).performClick();
        LiveRoomDialogFragment info = awaitShown(room, LiveRoomDialogFragment.class);
        android.widget.ListView muted = info.getDialog().findViewById(R.id.mute_listview);
        waitFor(() -> muted.getAdapter() != null && muted.getAdapter().getCount() == 1);
        muted.getAdapter().getView(0, null, muted).findViewById(R.id.tv_mute).performClick();
        waitFor(() -> owned.getJSONObject("mutes").isEmpty());
    }

    /** The panel's backpack tab: a gift held in the backpack goes to the card's user, leaves the backpack and shows in the room. */
    @Test
    public void sendingABackpackGift() {
        user(ME).put("dlg_pack", StubServer.obj("1", 3));
        takeSeat(OTHER, 1);
        FragmentActivity room = openChatRoom();
        Dialog card = openCardOfSeat(room, 1).getDialog();
        waitFor(() -> findText(card.getWindow().getDecorView(), "Otto") != null);
        card.findViewById(R.id.button_right).performClick();
        Dialog panel = awaitShown(room, LiveGiftPackDialogFragment.class).getDialog();
        clickText(panel.getWindow().getDecorView(), "背包");
        android.view.ViewGroup pages = panel.findViewById(R.id.viewPager);
        waitFor(() -> pages.getChildCount() == 2);
        tapRow(pages.getChildAt(1), "玫瑰");
        panel.findViewById(R.id.btn_send).performClick();
        waitFor(() -> chat(room).contains("玫瑰"));
        assertEquals(2, user(ME).getJSONObject("dlg_pack").getIntValue("1"));
        assertEquals("1", user(OTHER).getString("votes"));
    }

    /** A room page (the BGM upload page the room opens) hosting the dialogs the room hands its LiveBean to. */
    private FragmentActivity enter(String roomId) {
        AtomicReference<String[]> info = new AtomicReference<>();
        LiveHttpUtil.enterRoom(roomId, "0", new HttpCallback() {
            @Override
            public void onSuccess(int code, String msg, String[] i) {
                assertEquals(msg, 0, code);
                info.set(i);
            }
        });
        waitFor(() -> info.get() != null);
        LiveBean bean = JSON.parseObject(info.get()[0], LiveBean.class);
        bean.setRoomId(roomId);
        FragmentActivity host = Robolectric.buildActivity(UploadMusicActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), UploadMusicActivity.class)).setup().get();
        LiveActivityLifeModel.getByContext(host, LiveActivityLifeModel.class).setLiveBean(bean);
        return host;
    }

    /** A box from the backpack: without a key (a box held) the server refuses; with one it opens into the backpack and the records list it. */
    @Test
    public void openingABoxAndItsRecords() {
        FragmentActivity host = enter("1001");
        AtomicReference<LivePackBean> pack = new AtomicReference<>();
        ImHttpUtil.getPackList(new HttpCallback() {
            @Override
            public void onSuccess(int code, String msg, String[] info) {
                pack.set(JSON.parseObject(info[0], LivePackBean.class));
            }
        });
        waitFor(() -> pack.get() != null);
        OpenBoxDialogFragment fragment = new OpenBoxDialogFragment();
        fragment.setTc_id("1");
        fragment.setName("铜箱子");
        fragment.setPackBean(pack.get());
        fragment.show(host.getSupportFragmentManager());
        idle();
        fragment.getDialog().findViewById(R.id.lucky_draw_bt_one).performClick();
        waitFor(() -> lastToast() != null && lastToast().startsWith("没有钥匙"));

        user(ME).put("dlg_boxes", StubServer.obj("1", 1));
        fragment.getDialog().findViewById(R.id.lucky_draw_bt_one).performClick();
        awaitShown(host, OpenBoxSingleResultDialogFragment.class);
        assertEquals(1, user(ME).getJSONObject("dlg_pack").size());
        assertTrue(user(ME).getJSONObject("dlg_boxes").isEmpty());

        fragment.getDialog().findViewById(R.id.fragment_luck_draw_record).performClick();
        OpenBoxRecordDialogFragment records = awaitShown(host, OpenBoxRecordDialogFragment.class);
        android.widget.ListView list = records.getDialog().findViewById(R.id.luck_draw_record_listview);
        waitFor(() -> list.getAdapter() != null && list.getAdapter().getCount() == 1);
    }

    /** The box dialog's ticker asks again after an empty answer: a box opened later shows in it at the next ask, 22 seconds on. */
    @Test
    public void aBoxOpenedAfterTheTickerFoundNoneShowsInIt() {
        FragmentActivity host = enter("1001");
        OpenBoxDialogFragment fragment = new OpenBoxDialogFragment();
        fragment.setTc_id("1");
        fragment.setName("铜箱子");
        fragment.show(host.getSupportFragmentManager());
        answered("openBoxNotify");

        user(ME).put("dlg_boxes", StubServer.obj("1", 1));
        fragment.getDialog().findViewById(R.id.lucky_draw_bt_one).performClick();
        awaitShown(host, OpenBoxSingleResultDialogFragment.class);
        org.robolectric.Shadows.shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(22));
        android.widget.TextView box = fragment.getDialog().findViewById(R.id.tv_box);
        waitFor(() -> "铜箱子".contentEquals(box.getText()));
    }

    /** The gang-up hall's "create fleet": options from the server, then the fleet exists in the hall. */
    @Test
    public void creatingAFleet() {
        FragmentActivity host = enter("1002");
        LiveCreateFleetDialogFragment fragment = new LiveCreateFleetDialogFragment();
        fragment.setArguments(new Bundle());
        fragment.show(host.getSupportFragmentManager());
        idle();
        EditText title = fragment.getDialog().findViewById(R.id.create_fleet_et_title);
        waitFor(() -> title.getText().length() > 0);
        fragment.getDialog().findViewById(R.id.create_fleet_tv_confirm).performClick();
        waitFor(() -> shown(host, LiveCreateFleetDialogFragment.class) == null);
        assertTrue(JSON.toJSONString(StubServer.STATE.group("live").get("fleets")).contains(ME));
    }
}
