package tech.renlefen.mgp.core;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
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
import java.nio.ByteBuffer;
import java.nio.charset.StandardCharsets;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

import android.widget.FrameLayout;

import app.runtime.GameRuntime;
import okhttp3.FormBody;
import okhttp3.Request;
import stubserver.GameApi;
import stubserver.StubServer;
import tech.renlefen.mgp.engine.hub.real.unity.running.UnityGameCustomCommandHandler;

/**
 * The mini-game SDK as a room drives it (init, loadMG, destroyMG) against the game server; the room's
 * callbacks are recorded.
 */
@RunWith(RobolectricTestRunner.class)
public class SudMGPTest {
    private final List<String> room = new ArrayList<>();
    private Activity activity;
    private ISudFSTAPP game;

    private final ISudFSMMG roomCallbacks = new ISudFSMMG() {
        public void onGameLog(String log) { room.add("log " + log); }
        public void onGameLoadingProgress(int progress, int loadedSize, int totalSize) { }
        public void onGameStarted() { room.add("started"); }
        public void onGameDestroyed() { room.add("destroyed"); }
        public void onExpireCode(ISudFSMStateHandle handle, String code) { room.add("expired"); }
        public void onGetGameViewInfo(ISudFSMStateHandle handle, String dataJson) { handle.success("{}"); }
        public void onGetGameCfg(ISudFSMStateHandle handle, String dataJson) { handle.success("{}"); }
        public void onGameStateChange(ISudFSMStateHandle handle, String state, String dataJson) { room.add("state " + state); handle.success("{}"); }
        public void onPlayerStateChange(ISudFSMStateHandle handle, String userId, String state, String dataJson) { handle.success("{}"); }
    };

    @Before
    public void setUp() throws Exception {
        StubServer.start();
        idleUntil(() -> ShadowLog.getLogs().stream().anyMatch(l -> l.msg.contains("initGameSDK")));
        StubServer.reset();
        GameRuntime.sInstance = null;
        StubServer.STATE.users.put("42", StubServer.obj("id", "42", "token", "tk42"));
        activity = Robolectric.buildActivity(Activity.class).setup().get();
        List<String> init = new ArrayList<>();
        SudMGP.initSDK(RuntimeEnvironment.getApplication(), "app", "key", false, new ISudListenerInitSDK() {
            public void onSuccess() { init.add("ok"); }
            public void onFailure(int retCode, String retMsg) { init.add(retMsg); }
        });
        idleUntil(() -> !init.isEmpty());
        assertEquals("ok", init.get(0));
    }

    @After
    public void tearDown() {
        SudMGP.destroyMG(game);
    }

    private void load() throws Exception {
        String body = SudMGP.HTTP.newCall(new Request.Builder().url(StubServer.baseUrl() + "/game/login")
                .post(new FormBody.Builder().add("uid", "42").add("token", "tk42").build()).build()).execute().body().string();
        String code = JSON.parseObject(body).getJSONObject("data").getString("code");
        game = SudMGP.loadMG(activity, "42", "7", code, 1L, "zh-CN", roomCallbacks);
        activity.setContentView(game.getGameView());
        idleUntil(() -> room.contains("started") || room.stream().anyMatch(e -> e.startsWith("log")));
    }

    private static void idleUntil(BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 1000 && !done.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(10));
            Thread.sleep(5);
        }
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void theGameLoadsAndTheRoomIsToldItStarted() throws Exception {
        load();

        assertTrue(room.contains("started"));
        File files = RuntimeEnvironment.getApplication().getFilesDir();
        File core = new File(files, "sud/mgp/sudcore").listFiles()[0];
        assertTrue(new File(core, "libsud.so").isFile() && new File(core, "sud-dex.jar").isFile());
        assertEquals(1, new File(files, "sud/mgp/sudapp").listFiles().length);
        assertTrue(((FrameLayout) game.getGameView()).getChildAt(0) instanceof UnityPlayer);
    }

    @Test
    public void aPackageTheServerCannotServeReachesTheRoomAsALoadFailure() throws Exception {
        GameApi.table("files").keySet().removeIf(path -> path.startsWith("/game/files/pkg/1_"));
        load();

        assertTrue(room.stream().anyMatch(e -> e.startsWith("log load failed at LoadPackage: code=404")));
        assertFalse(room.contains("started"));
    }

    @Test
    public void speechInTheGameReportsTheHitWordToTheGame() throws Exception {
        load();
        new UnityGameCustomCommandHandler().onGameCustomCommand(1, "onGameStateChange", "", "mg_common_game_asr",
                "{\"isOpen\":true,\"wordList\":[\"苹果\"],\"wordType\":\"text\"}");
        idleUntil(() -> room.contains("state mg_common_game_asr"));
        byte[] spoken = "我猜是苹果".getBytes(StandardCharsets.UTF_8);
        for (int i = 0; i < 4; i++) {
            byte[] frame = new byte[3200];
            if (i == 0) {
                System.arraycopy(spoken, 0, frame, 0, spoken.length);
            }
            game.pushAudio(ByteBuffer.wrap(frame), frame.length);
        }
        idleUntil(() -> ShadowLog.getLogs().stream().anyMatch(l -> l.msg.contains("app_common_self_text_hit")));

        JSONObject hit = null;
        for (ShadowLog.LogItem l : ShadowLog.getLogs()) {
            if (l.tag.equals("UnityPlayer") && l.msg.contains("app_common_self_text_hit")) {
                hit = JSON.parseObject(JSON.parseObject(l.msg.substring(l.msg.indexOf('{'))).getString("dataJson"));
            }
        }
        assertEquals("苹果", hit.getString("keyWord"));
    }
}
