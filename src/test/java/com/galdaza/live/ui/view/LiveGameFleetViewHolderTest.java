package com.galdaza.live.ui.view;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.widget.FrameLayout;

import androidx.fragment.app.FragmentActivity;

import com.alibaba.fastjson.JSONObject;
import com.galdaza.common.CommonAppConfig;
import com.galdaza.common.CommonAppContext;
import com.galdaza.live.R;
import com.unity3d.player.UnityPlayer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;

import java.io.File;
import java.lang.reflect.Field;
import java.time.Duration;
import java.nio.ByteBuffer;
import java.nio.charset.StandardCharsets;
import java.util.function.BooleanSupplier;

import app.runtime.GameRuntime;
import stubserver.GameApi;
import stubserver.StubServer;
import tech.renlefen.mgp.engine.hub.real.unity.running.UnityGameCustomCommandHandler;

/**
 * The game view of a game fleet room (LiveGameFleetViewHolder, as LiveGameAbsActivity.loadGame builds it):
 * login code from the game server, SDK init, core and package download and install, the game on the engine.
 */
@RunWith(RobolectricTestRunner.class)
public class LiveGameFleetViewHolderTest {
    private static final long GAME_ID = 1L;
    private FragmentActivity activity;
    private FrameLayout parent;
    private LiveGameFleetViewHolder holder;

    @Before
    public void setUp() throws Exception {
        StubServer.start();
        // the app's start (CommonAppContext.onCreate) inits the SDK; let that finish, without the listener a
        // room of an earlier test left behind, then start every test from an app whose SDK is not set up
        Field listener = CommonAppContext.class.getDeclaredField("mInitSdkListener");
        listener.setAccessible(true);
        listener.set(null, null);
        idleUntil(() -> logged("WM", "initGameSDK"));
        StubServer.reset();
        GameRuntime.sInstance = null;
        CommonAppContext.gameInitSdk = false;
        ShadowLog.clear();
        StubServer.STATE.users.put("42", StubServer.obj("id", "42", "token", "tk42", "user_nickname", "captain"));
        CommonAppConfig.getInstance().setLoginInfo("captain", "42", "tk42", false);
        activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        parent = new FrameLayout(activity);
        activity.setContentView(parent);
    }

    @After
    public void tearDown() {
        if (holder != null) {
            holder.destroyGame();
        }
    }

    private void open() {
        holder = new LiveGameFleetViewHolder(activity, parent, null, null, true, "42", "7", "42", GAME_ID, 0);
        holder.addToParent();
    }

    private static void idleUntil(BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 1000 && !done.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(10));
            Thread.sleep(5);
        }
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static boolean logged(String tag, String text) {
        return ShadowLog.getLogs().stream().anyMatch(l -> l.tag.equals(tag) && l.msg.contains(text));
    }

    @Test
    public void theGameLoadsAndTheRoomIsToldItStarted() throws Exception {
        open();
        idleUntil(() -> logged("liveGame", "onGameStarted"));

        assertTrue(logged("liveGame", "onGameStarted"));
        File files = RuntimeEnvironment.getApplication().getFilesDir();
        File[] cores = new File(files, "sud/mgp/sudcore").listFiles();
        assertEquals(1, cores.length);
        assertTrue(new File(cores[0], "libsud.so").isFile());
        assertTrue(new File(cores[0], "sud-dex.jar").isFile());
        assertEquals(1, new File(files, "sud/mgp/sudapp").listFiles().length);
        FrameLayout gameGroup = holder.findViewById(R.id.fl_game);
        FrameLayout gameView = (FrameLayout) gameGroup.getChildAt(0);
        assertTrue(gameView.getChildAt(0) instanceof UnityPlayer);
        // the room answered the game's view-info request with its measured size
        assertTrue(logged("UnityPlayer", "view_size"));
    }

    @Test
    public void aPackageTheServerCannotServeReachesTheRoomAsALoadFailure() throws Exception {
        GameApi.table("files").keySet().removeIf(path -> path.startsWith("/game/files/pkg/" + GAME_ID + "_"));
        open();
        idleUntil(() -> logged("liveGame", "onGameLog:load failed at LoadPackage"));

        assertTrue(logged("liveGame", "onGameLog:load failed at LoadPackage: code=404"));
        assertFalse(logged("liveGame", "onGameStarted"));
        FrameLayout gameView = (FrameLayout) ((FrameLayout) holder.findViewById(R.id.fl_game)).getChildAt(0);
        assertFalse(gameView.getChildAt(0) instanceof UnityPlayer);
    }

    @Test
    public void anSdkInitTheGameServerRefusesReachesTheRoomsInitFailureBranch() throws Exception {
        // the app id is bound to another key on the game server
        GameApi.table("apps").put("YOUR_SUD_APP_ID", "another key");
        open();
        idleUntil(() -> logged("liveGame", "---初始化失败--"));

        assertTrue(logged("liveGame", "---初始化失败--"));
        assertFalse(CommonAppContext.gameInitSdk);
        assertEquals(0, ((FrameLayout) holder.findViewById(R.id.fl_game)).getChildCount());
    }

    @Test
    public void speechInTheGameReportsTheHitWordToTheGame() throws Exception {
        open();
        idleUntil(() -> logged("liveGame", "onGameStarted"));
        // the game asks for speech recognition of its word (as the engine forwards a game state)
        new UnityGameCustomCommandHandler().onGameCustomCommand(1, "onGameStateChange", "", "mg_common_game_asr",
                "{\"isOpen\":true,\"wordList\":[\"苹果\"],\"wordType\":\"text\",\"wordLanguage\":\"zh-CN\"}");
        idleUntil(() -> logged("liveGame", "mg_common_game_asr"));

        // 100 ms frames of 16 kHz mono PCM as the room's audio capture hands them on; the first one says the word
        byte[] spoken = "我猜是苹果".getBytes(StandardCharsets.UTF_8);
        for (int i = 0; i < 4; i++) {
            byte[] frame = new byte[3200];
            if (i == 0) {
                System.arraycopy(spoken, 0, frame, 0, spoken.length);
            }
            holder.onCapturedAudioData(ByteBuffer.wrap(frame), frame.length);
        }
        idleUntil(() -> logged("UnityPlayer", "app_common_self_text_hit"));

        JSONObject hit = null;
        for (ShadowLog.LogItem l : ShadowLog.getLogs()) {
            if (l.tag.equals("UnityPlayer") && l.msg.contains("app_common_self_text_hit")) {
                hit = JSONObject.parseObject(JSONObject.parseObject(l.msg.substring(l.msg.indexOf('{'))).getString("dataJson"));
            }
        }
        assertEquals(Boolean.TRUE, hit.getBoolean("isHit"));
        assertEquals("苹果", hit.getString("keyWord"));
    }
}
