package com.galdaza.live;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.widget.EditText;
import android.widget.FrameLayout;

import androidx.appcompat.app.AppCompatActivity;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.galdaza.common.CommonAppConfig;
import com.galdaza.common.CommonAppContext;
import com.galdaza.live.event.ExitChatEvent;
import com.galdaza.live.http.LiveHttpUtil;
import com.galdaza.live.ui.activity.fleet.gangupGame.LiveFleetGameActivity;
import com.galdaza.live.ui.view.LiveGameFleetViewHolder;
import com.galdaza.main.views.newLive.MainLiveRonViewHolder;
import com.unity3d.player.UnityPlayer;

import org.greenrobot.eventbus.EventBus;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLog;

import java.io.File;
import java.lang.reflect.Field;
import java.nio.ByteBuffer;
import java.nio.charset.StandardCharsets;

import app.runtime.GameRuntime;
import stubserver.GameApi;
import stubserver.StubServer;
import tech.renlefen.mgp.engine.hub.real.unity.running.UnityGameCustomCommandHandler;

/**
 * The game fleet room (LiveFleetGameActivity) as the live tab opens it for a captain whose game fleet
 * has set off ("是否回到上次车队"): the room seats the fleet and loads its game through the game server.
 */
@RunWith(RobolectricTestRunner.class)
public class LiveFleetGameTest {

    private ActivityController<LiveFleetGameActivity> room;

    @Before
    public void setUp() throws Exception {
        // the app's start inits the game SDK; earlier tests' rooms and runtime must not take its answer
        Field listener = CommonAppContext.class.getDeclaredField("mInitSdkListener");
        listener.setAccessible(true);
        listener.set(null, null);
        GameRuntime.sInstance = null;
        StubServer.start();
        LiveTestSupport.await(() -> logged("WM", "initGameSDK"));
        StubServer.reset();
        LiveTestSupport.signIn("20002", "小红", 100);
        CommonAppConfig.getInstance().setLoginInfo("小红", "20002", "token20002", true);
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.RECORD_AUDIO,
                Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        String created = LiveTestSupport.answer(cb -> LiveHttpUtil.createFleetNormalGame("1003", "一起画", "1", "0", cb))[2];
        String teamId = JSON.parseObject(created).getString("team_id");
        LiveTestSupport.answer(cb -> LiveHttpUtil.startFleetGame("1003", teamId, cb));
    }

    @After
    public void tearDown() {
        if (room != null) {
            // the room leaves as the program leaves it (voice room and socket let go, its hall's answer taken):
            // a room destroyed while still in keeps its listener on the shared voice cloud and, when a later
            // test's room exits, leaves too and starts the game hall in that test
            EventBus.getDefault().post(new ExitChatEvent());
            LiveTestSupport.await(room.get()::isFinishing);
            room.pause().stop().destroy();
        }
        EventBus.getDefault().removeAllStickyEvents();
        LiveTestSupport.forgetClicks();
    }

    private static boolean logged(String tag, String text) {
        return ShadowLog.getLogs().stream().anyMatch(l -> l.tag.equals(tag) && l.msg.contains(text));
    }

    /** The live tab asks to go back to the fleet; confirming opens the fleet's room. */
    private LiveGameFleetViewHolder enter() {
        ActivityController<AppCompatActivity> main = Robolectric.buildActivity(AppCompatActivity.class);
        main.get().setTheme(com.galdaza.phonelive.R.style.AppTheme);
        main.setup();
        new MainLiveRonViewHolder(main.get(), new FrameLayout(main.get())).addToParent();
        LiveTestSupport.await(() -> ShadowDialog.getLatestDialog() != null);
        Dialog dialog = ShadowDialog.getLatestDialog();
        dialog.findViewById(com.galdaza.common.R.id.btn_confirm).performClick();
        // the fleet's room opens (its game hall may open first, behind it)
        Intent[] opened = new Intent[1];
        LiveTestSupport.await(() -> (opened[0] = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null
                && opened[0].getComponent().getClassName().equals(LiveFleetGameActivity.class.getName()));
        room = Robolectric.buildActivity(LiveFleetGameActivity.class, opened[0]).setup();
        LiveTestSupport.await(() -> room.get().getGameFleetViewHolder() != null);
        return room.get().getGameFleetViewHolder();
    }

    @Test
    public void theFleetsGameLoadsInTheRoom() {
        LiveGameFleetViewHolder game = enter();
        LiveTestSupport.await(() -> logged("liveGame", "onGameStarted"));

        File files = RuntimeEnvironment.getApplication().getFilesDir();
        File core = new File(files, "sud/mgp/sudcore").listFiles()[0];
        assertTrue(new File(core, "libsud.so").isFile() && new File(core, "sud-dex.jar").isFile());
        assertEquals(1, new File(files, "sud/mgp/sudapp").listFiles().length);
        FrameLayout gameView = (FrameLayout) ((FrameLayout) game.findViewById(R.id.fl_game)).getChildAt(0);
        assertTrue(gameView.getChildAt(0) instanceof UnityPlayer);
        // the room answered the game's view-info request with its measured size
        assertTrue(logged("UnityPlayer", "view_size"));
    }

    @Test
    public void aPackageTheGameServerCannotServeReachesTheRoomAsALoadFailure() {
        GameApi.table("files").keySet().removeIf(path -> path.startsWith("/game/files/pkg/1_"));
        LiveGameFleetViewHolder game = enter();
        LiveTestSupport.await(() -> logged("liveGame", "onGameLog:load failed at LoadPackage"));

        assertTrue(logged("liveGame", "onGameLog:load failed at LoadPackage: code=404"));
        assertFalse(logged("liveGame", "onGameStarted"));
        FrameLayout gameView = (FrameLayout) ((FrameLayout) game.findViewById(R.id.fl_game)).getChildAt(0);
        assertFalse(gameView.getChildAt(0) instanceof UnityPlayer);
    }

    @Test
    public void aWordSpokenInTheGameIsReportedToTheGame() {
        LiveGameFleetViewHolder game = enter();
        LiveTestSupport.await(() -> logged("liveGame", "onGameStarted"));
        // the game asks for speech recognition of its word; the room hands the microphone's frames on
        new UnityGameCustomCommandHandler().onGameCustomCommand(1, "onGameStateChange", "", "mg_common_game_asr",
                "{\"isOpen\":true,\"wordList\":[\"苹果\"],\"wordType\":\"text\",\"wordLanguage\":\"zh-CN\"}");
        LiveTestSupport.await(() -> logged("liveGame", "-----语音识别:"));

        // 100 ms frames of 16 kHz mono PCM as the capture hands them on; the first one says the word
        byte[] spoken = "我猜是苹果".getBytes(StandardCharsets.UTF_8);
        for (int i = 0; i < 4; i++) {
            byte[] frame = new byte[3200];
            System.arraycopy(spoken, 0, frame, 0, i == 0 ? spoken.length : 0);
            game.onCapturedAudioData(ByteBuffer.wrap(frame), frame.length);
        }
        LiveTestSupport.await(() -> logged("UnityPlayer", "app_common_self_text_hit"));

        String sent = ShadowLog.getLogs().stream().filter(l -> l.tag.equals("UnityPlayer") && l.msg.contains("app_common_self_text_hit"))
                .reduce((a, b) -> b).get().msg;
        JSONObject hit = JSON.parseObject(JSON.parseObject(sent.substring(sent.indexOf('{'))).getString("dataJson"));
        assertEquals(Boolean.TRUE, hit.getBoolean("isHit"));
        assertEquals("苹果", hit.getString("keyWord"));
    }

    @Test
    public void aWordTypedInTheRoomsChatIsReportedToTheGame() {
        enter();
        LiveTestSupport.await(() -> logged("liveGame", "onGameStarted"));
        UnityGameCustomCommandHandler game = new UnityGameCustomCommandHandler();
        game.onGameCustomCommand(1, "onGameStateChange", "", "mg_common_key_word_to_hit", "{\"word\":\"苹果\",\"wordType\":\"text\"}");
        game.onGameCustomCommand(2, "onPlayerStateChange", "1", "mg_common_player_playing", "{\"isPlaying\":true}");
        room.get().findViewById(R.id.btn_chat).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        Dialog input = ShadowDialog.getLatestDialog();
        ((EditText) input.findViewById(R.id.input)).setText("我猜是苹果");
        input.findViewById(R.id.btn_send).performClick();

        LiveTestSupport.await(() -> logged("UnityPlayer", "app_common_self_text_hit"));
    }
}
