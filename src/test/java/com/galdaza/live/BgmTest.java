/*
 * Tests the chat room's background-music screen against the stub server. Each test signs in user
 * 20002 and enters room 1001 from the live tab as a manager, optionally on the host seat. It then
 * opens the music screen through the room's more sheet and works its tabs, lists and buttons. What
 * plays is read from the LivePresenter held in a static field of BGMActivity, and the server's
 * live_music list for the user shows what was added or deleted. tearDown resets that static field
 * and the engine's music volume, both of which outlast one activity.
 */
package com.galdaza.live;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.ClipboardManager;
import android.content.Context;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSONArray;
import com.galdaza.live.business.behavior.BottomDialogFragment;
import com.galdaza.live.business.live.presenter.LivePresenter;
import com.galdaza.live.ui.activity.bgm.BGMActivity;
import com.galdaza.live.ui.activity.bgm.MyBgmFragment;
import com.galdaza.live.ui.activity.bgm.RecommendBMGFragment;
import com.galdaza.live.ui.activity.bgm.SearchBGMActivity;
import com.galdaza.live.ui.activity.bgm.UploadMusicActivity;
import com.galdaza.live.ui.activity.gossip.LiveGossipAudienceActivity;
import com.galdaza.live.ui.dialog.LiveVoiceDialogFragment;
import com.tencent.trtc.TRTCCloud;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import stubserver.StubServer;

/** Background music in the chat room: the music screen from the room's more sheet, the room's music controls, search. */
@RunWith(RobolectricTestRunner.class)
public class BgmTest {

    /**
     * This is the user signed in by setUp under the name 小红; enter compares the host name shown
     * against that name.
     */
    private static final String ME = "20002";
    private LiveGossipAudienceActivity room;

    @Before
    public void setUp() {
        StubServer.start();
        StubServer.reset();
        LiveTestSupport.signIn(ME, "小红", 100);
        LiveTestSupport.grantMic();
    }

    @After
    public void tearDown() {
        LiveTestSupport.closeAll();
        // the music screen's presenter and the engine's music volume outlive a room
        BGMActivity.setLivePresenter(null);
        // Resets the shared TRTC music volume to 100 so that a level set in one test does not
        // carry into the next.
        TRTCCloud.sharedInstance(RuntimeEnvironment.getApplication()).getAudioEffectManager().setAllMusicVolume(100);
    }

    /** The room's voice, as the music screen was handed it. */
    private static LivePresenter presenter() {
        // The field is null after tearDown until a room sets it again, so this is used only after
        // enter.
        return (LivePresenter) BGMActivity.livePresenters;
    }

    /** The music the room plays (-1: none). */
    private static int playing() {
        return presenter().getLiveState().musicId;
    }

    /** Enters the chat room from the live tab as one of its managers, on the host's seat if hostSeat. */
    private void enter(boolean hostSeat) {
        // Makes ME the only manager of room 1001 on the stub server before the room is entered
        // from type page 1.
        LiveTestSupport.room("1001").put("managers", JSONArray.parseArray("[\"" + ME + "\"]"));
        room = LiveTestSupport.enterFromLiveTab("1", LiveGossipAudienceActivity.class);
        if (hostSeat) {
            TextView host = room.findViewById(R.id.tv_host_name);
            // Clears the recorded click times so an earlier tap cannot throttle the avatar tap.
            LiveTestSupport.forgetClicks();
            room.findViewById(R.id.img_host_avator_bg).performClick();
            // The host seat counts as taken once the host name shown is the signed-in user's name.
            LiveTestSupport.await(() -> "小红".contentEquals(host.getText()));
        }
    }

    /** Taps the item at position of the settings row of the room's more sheet (3 "背景音乐", 1 "音效"). */
    private void tapSheetItem(int position) {
        room.findViewById(R.id.btn_rl_more).performClick();
        // the sheet shows before its first answer arrives, as on a phone
        room.getSupportFragmentManager().executePendingTransactions();
        // The loop keeps the settings list of the last BottomDialogFragment it finds; it stays
        // null if no sheet is shown.
        RecyclerView settings = null;
        for (Fragment f : room.getSupportFragmentManager().getFragments()) {
            if (f instanceof BottomDialogFragment) {
                settings = ((DialogFragment) f).getDialog().findViewById(R.id.rl_setting);
            }
        }
        // Copied into a new local because settings is reassigned, and the lambda below needs an
        // effectively final variable.
        RecyclerView list = settings;
        // More than 3 items guarantees that position 3, the highest one used, exists: for example,
        // 4 items give positions 0 to 3.
        LiveTestSupport.await(() -> list.getAdapter().getItemCount() > 3);
        LiveTestSupport.row(list, position).performClick();
        LiveTestSupport.step();
    }

    private BGMActivity openMusic() {
        tapSheetItem(3);
        return LiveTestSupport.started(BGMActivity.class);
    }

    private static RecyclerView songs(BGMActivity screen, Class<? extends Fragment> page) {
        for (Fragment f : screen.getSupportFragmentManager().getFragments()) {
            // A page whose view is not created yet is skipped; if no page has a view, the test
            // fails with that page's class name.
            if (page.isInstance(f) && f.getView() != null) {
                return f.getView().findViewById(R.id.recyclerView);
            }
        }
        throw new AssertionError("no page " + page.getSimpleName());
    }

    /** The row of list that shows title, once it shows. */
    private static View song(RecyclerView list, String title) {
        // A one-element array holds the match because the lambda cannot assign a local; each poll
        // scans rows until one whose name starts with title is found.
        View[] row = {null};
        LiveTestSupport.await(() -> {
            for (int i = 0; i < list.getAdapter().getItemCount() && row[0] == null; i++) {
                View r = LiveTestSupport.row(list, i);
                // Matching with startsWith lets a row show more text after the title.
                if (r != null && ((TextView) r.findViewById(R.id.tv_name)).getText().toString().startsWith(title)) {
                    row[0] = r;
                }
            }
            return row[0] != null;
        });
        return row[0];
    }

    /** Taps the button (play or add) of the row that shows title. */
    private static void tapSong(RecyclerView list, String title) {
        song(list, title).findViewById(R.id.iv_btn).performClick();
        LiveTestSupport.step();
    }

    private static void tab(BGMActivity screen, String title) {
        LiveTestSupport.withText(screen.getWindow().getDecorView(), title).performClick();
        LiveTestSupport.step();
    }

    @Test
    public void theHostPicksSongsPlaysThemAndTheRoomsControlsDriveThem() {
        enter(true);
        BGMActivity screen = openMusic();
        // Tapping a recommended song's button adds it to my list, so the server list for ME grows
        // by one per tap.
        tab(screen, "推荐音乐");
        RecyclerView recommended = songs(screen, RecommendBMGFragment.class);
        tapSong(recommended, "晴天");
        LiveTestSupport.await(() -> LiveTestSupport.user(ME).getJSONArray("live_music").size() == 1);
        tapSong(recommended, "夜曲");
        LiveTestSupport.await(() -> LiveTestSupport.user(ME).getJSONArray("live_music").size() == 2);

        tab(screen, "我的音乐");
        // In my list the same button plays the song: 晴天 is music 1, so playing() becomes 1 and the
        // room's floating control appears.
        tapSong(songs(screen, MyBgmFragment.class), "晴天");
        View controls = room.findViewById(R.id.adsortview);
        LiveTestSupport.await(() -> playing() == 1 && controls.getVisibility() == View.VISIBLE);
        // Leaving the music screen returns to the room, whose control the rest of the test uses.
        screen.findViewById(R.id.btn_back).performClick();

        // the room's floating control pauses and resumes the song
        controls.findViewById(R.id.rl_pause).performClick();
        assertFalse(presenter().isPlaying);
        controls.findViewById(R.id.rl_pause).performClick();
        assertTrue(presenter().isPlaying);

        // 晴天 runs its 10 seconds out and the room goes on to the next song of my list
        for (int i = 0; i < 11_000 / 20; i++) {
            LiveTestSupport.step();
        }
        LiveTestSupport.await(() -> playing() == 2);
        assertEquals("夜曲", ((TextView) controls.findViewById(R.id.tv_music_name)).getText().toString());

        // next wraps round to the first song
        controls.findViewById(R.id.rl_next).performClick();
        // With two songs in the list, next from music 2 returns to music 1.
        LiveTestSupport.await(() -> playing() == 1);
        // Closing stops the music, so playing() is -1 and the control is hidden.
        controls.findViewById(R.id.iv_close).performClick();
        assertEquals(-1, playing());
        assertEquals(View.GONE, controls.getVisibility());
    }

    @Test
    public void aManagerOffTheHostSeatMayNotPlay() {
        // My list is seeded with music 3 so there is a row to tap; off the host seat the tap must
        // only show the seat toast and play nothing.
        LiveTestSupport.user(ME).put("live_music", JSONArray.parseArray("[3]"));
        enter(false);
        BGMActivity screen = openMusic();
        tab(screen, "我的音乐");
        tapSong(songs(screen, MyBgmFragment.class), "小幸运");
        assertEquals("当前不在主持麦", EnterRoomTest.toastText());
        assertEquals(-1, playing());
    }

    /** After a tab switch the other page is left shown, so it is drawn while swiping back to it. */
    @Test
    public void theOtherPageStaysShownAfterATabSwitch() {
        enter(true);
        BGMActivity screen = openMusic();
        tab(screen, "推荐音乐");
        for (Fragment f : screen.getSupportFragmentManager().getFragments()) {
            // Every fragment of the screen must be unhidden; the fragment's class name labels any
            // failure.
            assertFalse(f.getClass().getSimpleName(), f.isHidden());
        }
    }

    /** The music screen re-created by the system (a rotation) still lists my music and lets the host play it. */
    @Test
    public void theMusicScreenRecreatedByTheSystemStillPlays() {
        LiveTestSupport.user(ME).put("live_music", JSONArray.parseArray("[1]"));
        enter(true);
        BGMActivity first = openMusic();
        tab(first, "我的音乐");
        android.os.Bundle saved = new android.os.Bundle();
        // Saving state, destroying the activity, then building a new one from the same intent with
        // setup(saved) follows the system's re-creation path.
        LiveTestSupport.controllerOf(first).saveInstanceState(saved).pause().stop().destroy();
        org.robolectric.android.controller.ActivityController<BGMActivity> again =
                org.robolectric.Robolectric.buildActivity(BGMActivity.class, first.getIntent()).setup(saved);
        BGMActivity screen = again.get();
        // The re-created screen must list my music and play from its own tap.
        tab(screen, "我的音乐");
        tapSong(songs(screen, MyBgmFragment.class), "晴天");
        LiveTestSupport.await(() -> playing() == 1);
        again.pause().stop().destroy();
    }

    @Test
    public void searchFindsASongByTitleAndRefusesAddingItTwice() {
        // Music 3 is already in my list, so adding it again from search must end with the toast
        // the test waits for.
        LiveTestSupport.user(ME).put("live_music", JSONArray.parseArray("[3]"));
        enter(true);
        BGMActivity screen = openMusic();
        screen.findViewById(R.id.search).performClick();
        SearchBGMActivity search = LiveTestSupport.started(SearchBGMActivity.class);
        RecyclerView found = search.findViewById(R.id.recyclerView);
        // Before any typing the search list holds 4 songs; typing narrows it first to one match
        // and then to none.
        LiveTestSupport.await(() -> found.getAdapter().getItemCount() == 4);

        ((EditText) search.findViewById(R.id.et_search)).setText("小幸运");
        LiveTestSupport.await(() -> found.getAdapter().getItemCount() == 1);
        tapSong(found, "小幸运");
        LiveTestSupport.await(() -> "已添加".equals(EnterRoomTest.toastText()));

        ((EditText) search.findViewById(R.id.et_search)).setText("没有这首");
        LiveTestSupport.await(() -> found.getAdapter().getItemCount() == 0);
    }

    @Test
    public void deletingThePlayingSongPlaysTheNextAndDeletingTheLastClearsTheRoomsControl() {
        LiveTestSupport.user(ME).put("live_music", JSONArray.parseArray("[1,2]"));
        enter(true);
        BGMActivity screen = openMusic();
        tab(screen, "我的音乐");
        RecyclerView mine = songs(screen, MyBgmFragment.class);
        tapSong(mine, "晴天");
        View controls = room.findViewById(R.id.adsortview);
        LiveTestSupport.await(() -> playing() == 1 && controls.getVisibility() == View.VISIBLE);

        // A long press on the row asks to delete it; confirming deletes the song that is playing,
        // so play moves on to music 2.
        song(mine, "晴天").findViewById(R.id.rl_parent).performLongClick();
        LiveTestSupport.confirmDialog();
        LiveTestSupport.await(() -> playing() == 2);
        song(mine, "夜曲").findViewById(R.id.rl_parent).performLongClick();
        LiveTestSupport.confirmDialog();
        // Deleting the last song hides the control, clears what plays and empties the server list.
        LiveTestSupport.await(() -> controls.getVisibility() == View.GONE);
        assertEquals(-1, playing());
        assertTrue(LiveTestSupport.user(ME).getJSONArray("live_music").isEmpty());
    }

    @Test
    public void deletingASongAfterPullingForMoreStillListsTheRest() {
        LiveTestSupport.user(ME).put("live_music", JSONArray.parseArray("[1,2]"));
        enter(true);
        BGMActivity screen = openMusic();
        tab(screen, "我的音乐");
        RecyclerView mine = songs(screen, MyBgmFragment.class);
        song(mine, "夜曲");
        // the user pulls the list up for more; there is no second page
        ViewGroup pull = (ViewGroup) mine.getParent();
        // The footer is the last child of the list's parent; it must show after the pull and hide
        // once the empty answer arrives.
        View footer = pull.getChildAt(pull.getChildCount() - 1);
        // Each pair is an action and a y value: down at 200, then move and up at 20, which is an
        // upward drag of 180 pixels at x 20.
        for (int[] e : new int[][]{{MotionEvent.ACTION_DOWN, 200}, {MotionEvent.ACTION_MOVE, 20}, {MotionEvent.ACTION_UP, 20}}) {
            pull.dispatchTouchEvent(MotionEvent.obtain(0, 0, e[0], 20, e[1], 0));
        }
        assertEquals(View.VISIBLE, footer.getVisibility());
        LiveTestSupport.await(() -> footer.getVisibility() == View.GONE);

        song(mine, "夜曲").findViewById(R.id.rl_parent).performLongClick();
        LiveTestSupport.confirmDialog();
        LiveTestSupport.await(() -> LiveTestSupport.user(ME).getJSONArray("live_music").size() == 1);
        // the reload after the delete answers later than the server drops the song
        LiveTestSupport.await(() -> mine.getAdapter().getItemCount() == 1);
        // The remaining row must be 晴天, the song that was not deleted.
        song(mine, "晴天");
    }

    @Test
    public void aSongSentToTheCopiedUploadAddressJoinsMyMusic() throws java.io.IOException {
        enter(true);
        BGMActivity screen = openMusic();
        screen.findViewById(R.id.tv_right_title).performClick();
        UploadMusicActivity upload = LiveTestSupport.started(UploadMusicActivity.class);
        // The tap copies the upload address to the clipboard; the name is appended with &, so the
        // address already carries a query string.
        upload.findViewById(R.id.tv_click).performClick();
        ClipboardManager clipboard = (ClipboardManager) upload.getSystemService(Context.CLIPBOARD_SERVICE);
        LiveTestSupport.await(clipboard::hasPrimaryClip);
        String address = clipboard.getPrimaryClip().getItemAt(0).getText().toString();

        // the user sends a file to the address from his computer
        new OkHttpClient().newCall(new Request.Builder().url(address + "&name=海边")
                .post(RequestBody.create(null, new byte[32000])).build()).execute().close();
        // Switching tabs away and back makes the my-music page load again and list the uploaded
        // song, which is music 5.
        tab(screen, "推荐音乐");
        tab(screen, "我的音乐");
        tapSong(songs(screen, MyBgmFragment.class), "海边");
        LiveTestSupport.await(() -> playing() == 5);
    }

    @Test
    public void inSingleLoopTheRoomReplaysTheSongAtItsEnd() {
        LiveTestSupport.user(ME).put("live_music", JSONArray.parseArray("[1,2]"));
        enter(true);
        BGMActivity screen = openMusic();
        tab(screen, "我的音乐");
        // Two taps on the mode button reach single loop, which the toast confirms.
        screen.findViewById(R.id.iv_model).performClick();
        screen.findViewById(R.id.iv_model).performClick();
        assertEquals("已切换到单曲循环", EnterRoomTest.toastText());
        tapSong(songs(screen, MyBgmFragment.class), "晴天");
        TextView played = screen.findViewById(R.id.tv_startTime);
        // Waiting until one second has played shows that playback started before time is run past
        // the song's end.
        LiveTestSupport.await(() -> "00:01".contentEquals(played.getText()));

        for (int i = 0; i < 11_000 / 20; i++) {
            LiveTestSupport.step();
        }
        // past its 10 seconds 晴天 plays again from the start, not the next song
        assertEquals(1, playing());
        // Times are zero-padded MM:SS, so comparing strings compares times; a value under 00:05
        // means the song started again.
        assertTrue(played.getText().toString().compareTo("00:05") < 0);
    }

    @Test
    public void theVolumeSetOnTheMusicScreenIsTheOneTheRoomsSoundSheetShows() {
        enter(true);
        BGMActivity screen = openMusic();
        tab(screen, "我的音乐");
        screen.findViewById(R.id.iv_volume).performClick();
        assertEquals(View.VISIBLE, screen.findViewById(R.id.rl_volume).getVisibility());
        View volume = screen.findViewById(R.id.seekbar_volume);
        // Laying the bar out 40 wide and 400 tall gives the touches a size to map against.
        volume.layout(0, 0, 40, 400);
        // drags the upright bar to 30 (its bottom is 0) and lets go
        for (int action : new int[]{MotionEvent.ACTION_DOWN, MotionEvent.ACTION_MOVE, MotionEvent.ACTION_UP}) {
            // Down, move and up are all at y 280, which is 400 - 280 = 120 pixels above the
            // bottom; 120 of 400 is the 30 asserted later.
            volume.dispatchTouchEvent(MotionEvent.obtain(0, 0, action, 20, 280, 0));
        }
        screen.findViewById(R.id.btn_back).performClick();

        // Position 1 of the more sheet opens the sound sheet, which must show the same value of
        // 30.
        tapSheetItem(1);
        // The test returns at the first LiveVoiceDialogFragment it finds and fails if there is
        // none.
        for (Fragment f : room.getSupportFragmentManager().getFragments()) {
            if (f instanceof LiveVoiceDialogFragment) {
                TextView shown = ((DialogFragment) f).getDialog().findViewById(R.id.tv_bgm_volume);
                assertEquals("30", shown.getText().toString());
                return;
            }
        }
        throw new AssertionError("no sound sheet");
    }
}
