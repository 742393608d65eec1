/*
 * Robolectric tests of the audience screen of live-tab room type "1", whose room on the StubServer
 * is "1001". Each test signs in a host and then the user ME, so ME stays the device's login, and
 * grants the mic permissions. The test opens the room from the live tab and then drives changes
 * through LiveHttpUtil calls made as the host via LiveTestSupport.as. It then waits until the
 * room's seat list, chat list, toasts or online count show the change, or until the server's room
 * record does. tearDown closes every opened screen and resets the static room ids.
 */
package com.galdaza.live;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.galdaza.common.bean.LinkMicBean;
import com.galdaza.common.bean.LiveChatBean;
import com.galdaza.common.bean.LiveBean;
import com.galdaza.common.utils.SpUtil;
import com.galdaza.live.business.socket.base.callback.BaseSocketMessageListner;
import com.galdaza.live.business.socket.gossip.GossipSocketProxy;
import com.galdaza.live.business.socket.gossip.impl.GossipSmsListnerImpl;
import com.galdaza.live.http.LiveHttpUtil;
import com.galdaza.live.ui.activity.gossip.LiveGossipAudienceActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.lang.reflect.Proxy;

import stubserver.StubServer;

/** The chat room, entered from the live tab: seats, the mic and its apply queue, chat, collecting, mutes. */
@RunWith(RobolectricTestRunner.class)
public class GossipRoomTest {

    private static final String ME = "20002";
    private static final String HOST = "20009";
    private LiveGossipAudienceActivity room;

    @Before
    public void setUp() {
        // start comes before reset, so each test begins from the server's reset state whatever
        // earlier tests left in it.
        StubServer.start();
        StubServer.reset();
        LiveTestSupport.signIn(HOST, "主持人", 100);
        // The last signIn sets the device login, so ME is the current user and HOST acts only
        // inside LiveTestSupport.as.
        LiveTestSupport.signIn(ME, "小红", 100);
        LiveTestSupport.grantMic();
    }

    @After
    public void tearDown() {
        LiveTestSupport.closeAll();
    }

    private void enter() {
        room = LiveTestSupport.enterFromLiveTab("1", LiveGossipAudienceActivity.class);
        // The room fills its eight seats after its answers arrive; waiting for all 8 rows lets
        // seated(1..8) index the adapter.
        LiveTestSupport.await(() -> seats().getAdapter() != null && seats().getAdapter().getItemCount() == 8);
    }

    private RecyclerView seats() {
        return room.findViewById(R.id.recly_live_anthor);
    }

    /** Who sits on seat (1-8) as the room shows it, or null. */
    @SuppressWarnings("unchecked")
    private String seated(int seat) {
        // Seats are 1-based and adapter positions 0-based, so seat 3 reads item 2.
        LinkMicBean bean = ((BaseQuickAdapter<LinkMicBean, ?>) seats().getAdapter()).getItem(seat - 1);
        return bean.isHavePeople() ? bean.getName() : null;
    }

    private void tapSeat(int seat) {
        // Resetting the static click times keeps this tap from being dropped as a double click of
        // the previous one.
        LiveTestSupport.forgetClicks();
        LiveTestSupport.row(seats(), seat - 1).performClick();
        // With a condition already true, await only lets one 20 ms step of the main looper pass,
        // so the tap's posted work runs.
        LiveTestSupport.await(() -> true);
    }

    @SuppressWarnings("unchecked")
    private boolean chatShows(String text) {
        RecyclerView chat = room.findViewById(R.id.recly_chat);
        // The match is on a line's exact content, not a substring.
        for (LiveChatBean line : ((BaseQuickAdapter<LiveChatBean, ?>) chat.getAdapter()).getData()) {
            if (text.equals(line.getContent())) {
                return true;
            }
        }
        return false;
    }

    private static void managers(String uid) {
        // Overwrites the room's managers with a one-element array holding uid; tests call it
        // before enter() so the room loads with it.
        LiveTestSupport.room("1001").put("managers", JSONArray.parseArray("[\"" + uid + "\"]"));
    }

    @Test
    public void aManagerSeesTheSeatsTakesOneAndLeavesIt() {
        // The host takes seat 2 before ME enters, so the room shows it as it loads.
        LiveTestSupport.as(HOST, () -> LiveTestSupport.answer(cb -> LiveHttpUtil.requestUpWheat("1001", 2, cb)));
        managers(ME);
        enter();
        assertEquals("主持人", seated(2));
        assertNull(seated(1));

        // ME is a manager here, so tapping an empty seat seats ME directly; a second tap on ME's
        // own seat opens the dialog with 下麦.
        tapSeat(1);
        LiveTestSupport.await(() -> "小红".equals(seated(1)));
        tapSeat(1);
        LiveTestSupport.clickDialogButton(room, "下麦");
        LiveTestSupport.await(() -> seated(1) == null);
        // Checks the server's seats array as well as the view.
        assertNull(LiveTestSupport.room("1001").getJSONArray("seats").get(1));
    }

    @Test
    public void anAudienceAppliesForASeatAndTheHostSeatsHim() {
        // Only HOST manages this room, so ME's tap on seat 3 queues an application instead of
        // taking the seat.
        managers(HOST);
        enter();
        tapSeat(3);
        JSONArray queue = LiveTestSupport.room("1001").getJSONArray("queue");
        LiveTestSupport.await(() -> queue.size() == 1);
        assertEquals(ME, queue.getJSONObject(0).getString("uid"));

        // Answered as the host: ME is agreed onto the seat ME applied for.
        LiveTestSupport.as(HOST, () -> LiveTestSupport.answer(cb -> LiveHttpUtil.agreeUpMic("1001", ME, 3, cb)));
        LiveTestSupport.await(() -> "小红".equals(seated(3)));
    }

    @Test
    public void aLineAnotherMemberSendsShowsInTheChat() {
        enter();
        LiveTestSupport.as(HOST, () -> LiveTestSupport.answer(cb -> LiveHttpUtil.sendChat("1001", 1, "晚上好", "0", cb)));
        LiveTestSupport.await(() -> chatShows("晚上好"));
        // the line shows its sender's level badge before his name
        RecyclerView chat = room.findViewById(R.id.recly_chat);
        // The newest line is the adapter's last; row() lays the list out so that line's view
        // exists.
        android.widget.ImageView badge = LiveTestSupport.row(chat, chat.getAdapter().getItemCount() - 1).findViewById(R.id.iv_level_chat);
        LiveTestSupport.await(() -> badge.getDrawable() != null);
    }

    @Test
    public void aMutedMemberIsToldAndCannotChat() {
        managers(HOST);
        enter();
        // Duration 5 matches the 5分钟 toast; the toasts show that action 1 mutes and action 2
        // unmutes.
        LiveTestSupport.as(HOST, () -> LiveTestSupport.answer(cb -> LiveHttpUtil.addRoomMuteList("1001", "0", ME, 5, 1, cb)));
        LiveTestSupport.await(() -> "您已被禁言5分钟".equals(EnterRoomTest.toastText()));
        String[] refused = LiveTestSupport.answer(cb -> LiveHttpUtil.sendChat("1001", 1, "hi", "0", cb));
        // The refusal comes back as the answer's msg, element 1 of [code, msg, info...].
        assertEquals("您已被禁言", refused[1]);

        LiveTestSupport.as(HOST, () -> LiveTestSupport.answer(cb -> LiveHttpUtil.addRoomMuteList("1001", "0", ME, 0, 2, cb)));
        LiveTestSupport.await(() -> "您已被解禁".equals(EnterRoomTest.toastText()));
    }

    @Test
    public void theOnlineCountFollowsTheMembers() {
        enter();
        android.widget.TextView online = room.findViewById(R.id.value_online);
        LiveTestSupport.await(() -> "在线 1".contentEquals(online.getText()));

        // another member's phone joins the room's socket, then leaves it
        LiveBean bean = JSON.parseObject(SpUtil.getInstance().getStringValue("live_bean"), LiveBean.class);
        // A listener whose every method returns null, so the second socket's messages are ignored.
        BaseSocketMessageListner phone = (BaseSocketMessageListner) Proxy.newProxyInstance(getClass().getClassLoader(),
                new Class<?>[]{BaseSocketMessageListner.class}, (proxy, method, args) -> null);
        GossipSocketProxy other = new GossipSocketProxy(bean.getS(), new GossipSmsListnerImpl(phone), bean);
        // Connecting as HOST makes the server count a second member; disConnect brings the count
        // back to 1.
        LiveTestSupport.as(HOST, other::connect);
        LiveTestSupport.await(() -> "在线 2".contentEquals(online.getText()));
        other.disConnect();
        LiveTestSupport.await(() -> "在线 1".contentEquals(online.getText()));
    }
}
