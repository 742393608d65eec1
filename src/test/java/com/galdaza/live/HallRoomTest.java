/*
 * Robolectric tests of the live tab's gang-up hall (type "4", room "1002") and game hall (type
 * "5", room "1003"). They also cover the fleets that form in those halls. A captain creates a
 * fleet through LiveHttpUtil while signed in via LiveTestSupport.as, and the hall announces it as
 * a chat line. ME taps that line's button to join, and membership is read back from the
 * StubServer's "fleets" map by fleetOf. Starting, leaving, kicking and dissolving are then checked
 * through the screens that started() opens, the toasts shown and the server state. Each test
 * closes every screen it opened and resets the static room ids.
 */
package com.galdaza.live;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.galdaza.common.bean.LiveChatBean;
import com.galdaza.live.http.LiveHttpUtil;
import com.galdaza.live.ui.activity.fleet.LiveFleetAudienceActivity;
import com.galdaza.live.ui.activity.fleet.gangupGame.LiveFleetGameActivity;
import com.galdaza.live.ui.activity.gangup.LiveGangUpAudienceActivity;
import com.galdaza.live.ui.activity.gangup.gangupGame.LiveGangUpGameAudienceActivity;
import com.galdaza.live.ui.fragment.LiveGangUpGameFleetFragment;
import com.lzy.okgo.OkGo;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.List;
import java.util.function.Predicate;

import stubserver.StubServer;

/** The gang-up hall ("4") and the game hall ("5") entered from the live tab, and their fleets. */
@RunWith(RobolectricTestRunner.class)
public class HallRoomTest {

    /**
     * ME is the signed-in user; CAPTAIN acts only inside LiveTestSupport.as.
     */
    private static final String ME = "20002";
    private static final String CAPTAIN = "20009";

    @Before
    public void setUp() {
        // reset follows start so each test sees the server's reset state.
        StubServer.start();
        StubServer.reset();
        LiveTestSupport.signIn(CAPTAIN, "队长", 100);
        // Signed in last, ME stays the device login.
        LiveTestSupport.signIn(ME, "小红", 100);
        LiveTestSupport.grantMic();
    }

    @After
    public void tearDown() {
        LiveTestSupport.closeAll();
    }

    /** The position of the first chat line of hall that matches, once it shows. */
    @SuppressWarnings("unchecked")
    private static int chatLine(android.app.Activity hall, Predicate<LiveChatBean> match) {
        RecyclerView chat = hall.findViewById(R.id.recly_chat);
        // A one-element array lets the waiting lambda hand the found position out.
        int[] at = {-1};
        // Each step rescans the whole list, since announcements arrive over time; await throws
        // after 10 s, so the -1 start value is never returned.
        LiveTestSupport.await(() -> {
            List<LiveChatBean> lines = ((BaseQuickAdapter<LiveChatBean, ?>) chat.getAdapter()).getData();
            for (int i = 0; i < lines.size(); i++) {
                if (match.test(lines.get(i))) {
                    at[0] = i;
                    return true;
                }
            }
            return false;
        });
        return at[0];
    }

    private static String fleetOf(String uid) {
        // Membership is found by searching a fleet's JSON text for "uid":"<uid>"; the first fleet
        // found gives its id, and null means uid is in no fleet.
        for (Object f : ((java.util.Map<?, ?>) StubServer.STATE.group("live").get("fleets")).values()) {
            if (((com.alibaba.fastjson.JSONObject) f).toJSONString().contains("\"uid\":\"" + uid + "\"")) {
                return ((com.alibaba.fastjson.JSONObject) f).getString("id");
            }
        }
        return null;
    }

    @Test
    public void collectingTheRoomFromItsTopBar() {
        LiveGangUpAudienceActivity room = LiveTestSupport.enterFromLiveTab("4", LiveGangUpAudienceActivity.class);
        android.view.View collect = room.findViewById(R.id.btn_collect);
        collect.performClick();
        // The list appears only after the first collect, so its existence is awaited before
        // checking for "1002".
        LiveTestSupport.await(() -> LiveTestSupport.user(ME).getJSONArray("collect_rooms") != null);
        assertTrue(LiveTestSupport.user(ME).getJSONArray("collect_rooms").contains("1002"));
        // The collect button hides once the room is collected.
        LiveTestSupport.await(() -> collect.getVisibility() == android.view.View.GONE);
    }

    @Test
    public void aFleetIsJoinedFromTheHallsChatStartedAndLeftBackToTheHall() {
        LiveGangUpAudienceActivity hall = LiveTestSupport.enterFromLiveTab("4", LiveGangUpAudienceActivity.class);
        // The fleet is created as CAPTAIN; the hall learns of it only through its chat.
        LiveTestSupport.as(CAPTAIN, () -> LiveTestSupport.answer(cb -> LiveHttpUtil.createFleetNormal("1002", "上分车队", "微信区", "黄金", "上分", cb)));
        // The position of the first line carrying a create-fleet bean is the announcement to tap.
        int line = chatLine(hall, l -> l.getCreateFleetBean() != null);
        String team = fleetOf(CAPTAIN);

        LiveTestSupport.forgetClicks();
        // row() lays the chat out so the line's join button view exists.
        LiveTestSupport.row(hall.findViewById(R.id.recly_chat), line).findViewById(R.id.item_chat_gang_up_button).performClick();
        LiveTestSupport.await(() -> team.equals(fleetOf(ME)));
        // Starting as the captain moves the members into the fleet's room.
        LiveTestSupport.as(CAPTAIN, () -> LiveTestSupport.answer(cb -> LiveHttpUtil.startFleet("1002", team, "1002", cb)));

        LiveFleetAudienceActivity fleet = LiveTestSupport.started(LiveFleetAudienceActivity.class);
        // The hall finishes once the fleet room has opened.
        LiveTestSupport.await(hall::isFinishing);
        // The fleet's server record lists ME as online once the fleet room has entered.
        LiveTestSupport.await(() -> LiveTestSupport.room(team).getJSONArray("online").contains(ME));

        LiveTestSupport.forgetClicks();
        fleet.findViewById(R.id.live_gang_up_rl_down_fleet).performClick();
        // Leaving asks for confirmation; afterwards the hall opens again, the fleet room finishes
        // and ME is in no fleet.
        LiveTestSupport.confirmDialog();
        LiveTestSupport.started(LiveGangUpAudienceActivity.class);
        assertTrue(fleet.isFinishing());
        assertNull(fleetOf(ME));
    }

    @Test
    public void theCaptainKicksAMemberOutThenDissolvesTheFleet() {
        LiveGangUpAudienceActivity hall = LiveTestSupport.enterFromLiveTab("4", LiveGangUpAudienceActivity.class);
        LiveTestSupport.as(CAPTAIN, () -> LiveTestSupport.answer(cb -> LiveHttpUtil.createFleetNormal("1002", "上分车队", "微信区", "黄金", "上分", cb)));
        int line = chatLine(hall, l -> l.getCreateFleetBean() != null);
        String team = fleetOf(CAPTAIN);
        // The join steps are kept in a Runnable because ME joins twice, once before the kick and
        // once before the dissolve.
        Runnable join = () -> {
            LiveTestSupport.forgetClicks();
            LiveTestSupport.row(hall.findViewById(R.id.recly_chat), line).findViewById(R.id.item_chat_gang_up_button).performClick();
            LiveTestSupport.await(() -> team.equals(fleetOf(ME)));
        };
        join.run();
        // Once kicked, ME is told by toast and the server no longer lists ME in any fleet.
        LiveTestSupport.as(CAPTAIN, () -> LiveTestSupport.answer(cb -> LiveHttpUtil.kickOutFleet("1002", team, ME, 2, "0", cb)));
        LiveTestSupport.await(() -> "您被移出了车队".equals(EnterRoomTest.toastText()));
        assertNull(fleetOf(ME));

        // ME rejoins through the same announcement, so the dissolve reaches a member.
        join.run();
        LiveTestSupport.as(CAPTAIN, () -> LiveTestSupport.answer(cb -> LiveHttpUtil.dissolutionFleet("1002", team, "0", cb)));
        LiveTestSupport.await(() -> "您的车队已解散".equals(EnterRoomTest.toastText()));
        // Dissolving removes the fleet itself, so even the captain is in none.
        assertNull(fleetOf(CAPTAIN));
    }

    @Test
    public void theGameHallShowsAGameFleetThatStartsIntoItsGameRoom() {
        LiveGangUpGameAudienceActivity hall = LiveTestSupport.enterFromLiveTab("5", LiveGangUpGameAudienceActivity.class);
        LiveTestSupport.as(CAPTAIN, () -> LiveTestSupport.answer(cb -> LiveHttpUtil.createFleetNormalGame("1003", "一起玩", "1", "0", cb)));
        int line = chatLine(hall, l -> l.getCreateFleetGameBean() != null);
        String team = fleetOf(CAPTAIN);

        LiveTestSupport.forgetClicks();
        // In the game hall the announcement's join button is tv_btn, not the gang-up button.
        LiveTestSupport.row(hall.findViewById(R.id.recly_chat), line).findViewById(R.id.tv_btn).performClick();
        LiveTestSupport.await(() -> team.equals(fleetOf(ME)));
        LiveTestSupport.as(CAPTAIN, () -> LiveTestSupport.answer(cb -> LiveHttpUtil.startFleetGame("1003", team, cb)));
        // A started game fleet opens LiveFleetGameActivity.
        LiveTestSupport.started(LiveFleetGameActivity.class);
    }

    /** A game hall without fleets: its fleet list button opens the list, empty. */
    @Test
    public void theFleetListOfAGameHallWithoutFleetsOpensEmpty() {
        LiveGangUpGameAudienceActivity hall = LiveTestSupport.enterFromLiveTab("5", LiveGangUpGameAudienceActivity.class);
        LiveTestSupport.forgetClicks();
        hall.findViewById(R.id.live_gang_up_rl_fleet_list).performClick();
        LiveGangUpGameFleetFragment[] list = new LiveGangUpGameFleetFragment[1];
        // OkGo's OkHttp dispatcher; zero running and queued calls means the list's request has
        // been answered.
        okhttp3.Dispatcher calls = OkGo.getInstance().getOkHttpClient().dispatcher();
        // the list asks for its fleets as it opens; the answer has come once no request is under way
        LiveTestSupport.await(() -> {
            for (androidx.fragment.app.Fragment f : hall.getSupportFragmentManager().getFragments()) {
                // The fragment counts only once its dialog exists, since the list's RecyclerView
                // lives in that dialog.
                if (f instanceof LiveGangUpGameFleetFragment && ((LiveGangUpGameFleetFragment) f).getDialog() != null) {
                    list[0] = (LiveGangUpGameFleetFragment) f;
                }
            }
            return list[0] != null && calls.runningCallsCount() + calls.queuedCallsCount() == 0;
        });
        RecyclerView fleets = list[0].getDialog().findViewById(R.id.rv_game);
        // No fleets means no rows.
        assertEquals(0, fleets.getAdapter().getItemCount());
    }
}
