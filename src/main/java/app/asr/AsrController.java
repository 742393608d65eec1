/*
 * Takes the game's ASR configuration as a JSON string, checks it against the shared AsrConfigs,
 * and starts, stops or tears down a speech recognition session to match. handleGameASR parses the
 * flags, builds the session through init on first use, and hands it a SessionRequest carrying
 * hitListener; pushAudio then fills the session's fixed buffer with audio and posts it to the
 * client whenever 12800 bytes accumulate. Results come back through SessionHitListener, which
 * turns them into JSON and notifies the app object held weakly. The session class reads session
 * and closeOnHit after a hit to decide whether to destroy the client or only stop the round.
 */
package app.asr;

import android.content.Context;
import android.text.TextUtils;

import app.engine.core.asr.api.AsrHandler;
import app.engine.core.asr.impl.session.api.AsrSession;
import app.engine.core.asr.impl.session.api.HitListener;
import app.engine.core.asr.impl.session.api.HitResult;
import app.engine.core.asr.impl.session.api.SessionRequest;
import app.asr.session.SmAsrSession;
import app.engine.core.config.AsrConfigs;
import app.sdk.core.config.GameContext;
import app.sdk.core.util.CoreFileNamer;

import java.lang.ref.WeakReference;
import java.nio.ByteBuffer;
import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONObject;

import tech.renlefen.mgp.base.ThreadUtils;
import tech.renlefen.mgp.core.ISudFSTAPP;
import tech.renlefen.mgp.logger.SudLogger;

public class AsrController implements AsrHandler {

    public final Context context;
    /**
     * Held weakly so this controller does not keep the app object alive; notifications are dropped
     * once it has been collected.
     */
    public final WeakReference<ISudFSTAPP> fstappRef;

    /**
     * Declared as the interface but always created as SmAsrSession by init, so every use casts it
     * back; null until the first valid open request.
     */
    public AsrSession session;
    /**
     * Copied from isCloseConnHitted on each accepted open request and read by SmAsrSession after a
     * hit.
     */
    public boolean closeOnHit;

    public AsrController(Context context, ISudFSTAPP fstapp) {
        AsrController.class.getSimpleName();
        this.context = context;
        this.fstappRef = new WeakReference<>(fstapp);
    }

    @Override
    public void handleGameASR(String configStr) {
        // An empty config tears down the client but keeps the session object, so a later open
        // request reuses it and its credentials.
        if (TextUtils.isEmpty(configStr)) {
            if (session != null) {
                ((SmAsrSession) session).destroyClient();
            }
            return;
        }
        try {
            JSONObject jsonObject = new JSONObject(configStr);
            // isOpen defaults to false when missing or null, so the game must ask explicitly to
            // start recognition.
            boolean isOpen = !jsonObject.isNull("isOpen") && jsonObject.getBoolean("isOpen");
            // isCloseConnHitted defaults to true; when closing, true destroys the client and false
            // only ends the current round.
            boolean isCloseConnHitted = jsonObject.isNull("isCloseConnHitted") || jsonObject.getBoolean("isCloseConnHitted");
            if (!isOpen) {
                if (session != null) {
                    if (isCloseConnHitted) {
                        ((SmAsrSession) session).destroyClient();
                    } else {
                        ((SmAsrSession) session).stopSession();
                    }
                }
                return;
            }
            // Credentials are checked before any word handling, which also guarantees init below
            // finds a non-null config.
            if (!isConfigValid()) return;

            String wordType = !jsonObject.isNull("wordType") ? jsonObject.getString("wordType") : "text";
            String wordLanguage = !jsonObject.isNull("wordLanguage") ? jsonObject.getString("wordLanguage") : "zh-CN";
            if (wordType.equals("text")) {
                // The language must appear in the allowed list for the chosen word type; with
                // wordType "number" the list from AsrConfigs.numbers() is checked instead, and any
                // other type is rejected.
                if (!containsWord(AsrConfigs.keywords(), wordLanguage)) {
                    return;
                }
            } else if (wordType.equals("number")) {
                if (!containsWord(AsrConfigs.numbers(), wordLanguage)) {
                    return;
                }
            } else {
                return;
            }

            ArrayList<String> wordList = new ArrayList<>();
            if (!jsonObject.isNull("wordList")) {
                JSONArray array = jsonObject.getJSONArray("wordList");
                for (int i = 0; i < array.length(); i++) {
                    String word = array.getString(i);
                    // Empty strings are skipped, so a list like ["", "apple"] becomes ["apple"].
                    if (!word.isEmpty()) {
                        wordList.add(word);
                    }
                }
            }

            // Set before the remaining checks, so it can change even when this request returns
            // early below.
            closeOnHit = isCloseConnHitted;
            boolean isHit = jsonObject.isNull("enableIsHit") || jsonObject.getBoolean("enableIsHit");
            boolean isReturnText = jsonObject.isNull("enableIsReturnText") || jsonObject.getBoolean("enableIsReturnText");
            JSONObject extra = !jsonObject.isNull("extra") ? jsonObject.getJSONObject("extra") : null;
            // Matching needs at least one word; with enableIsHit off, an empty list is allowed and
            // only text or numbers come back.
            if (wordList.isEmpty() && isHit) return;

            if (session == null) {
                init();
            }
            SessionRequest request = new SessionRequest();
            request.keywords = wordList;
            request.language = wordLanguage;
            request.matchMode = wordType;
            request.enableMatch = isHit;
            request.returnText = isReturnText;
            request.extra = extra;

            // The session casts this listener back to SessionHitListener to reach this controller
            // after a hit.
            request.listener = hitListener;

            ((SmAsrSession) session).startSession(request);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void pushAudio(ByteBuffer bb, int length) {
        // Audio is ignored whenever credentials are incomplete, even if a session exists.
        if (!isConfigValid()) return;
        AsrSession current = session;
        if (current != null) {
            SmAsrSession smSession = (SmAsrSession) current;
            ThreadUtils.checkUIThread();
            if (smSession.sessionActive && smSession.client != null) {
                byte[] audioBuffer = smSession.audioBuffer;
                if (audioBuffer != null) {
                    int bufferOffset = smSession.bufferOffset;
                    // Only what fits in the buffer is copied; for example with bufferOffset 12000
                    // and length 1600, only 800 bytes are read and the rest stay in bb.
                    if (bufferOffset + length > audioBuffer.length) {
                        length = audioBuffer.length - bufferOffset;
                    }
                    bb.get(audioBuffer, bufferOffset, length);
                    // Posts once the buffer holds 12800 bytes, e.g. after four pushes of 3200; the
                    // whole array is sent and the offset returns to zero.
                    if ((smSession.bufferOffset += length) >= 12800) {
                        SudLogger.i(SmAsrSession.TAG, "push audio");
                        // send the filled buffer to ASR and start filling it again
                        smSession.client.postAudio(smSession.audioBuffer);
                        smSession.bufferOffset = 0;
                    }
                }
            }
        }
    }

    @Override
    public void stopASR() {
        if (session != null) {
            ((SmAsrSession) session).destroyClient();
            // Clearing the reference makes the next open request run init again and build a fresh
            // session.
            session = null;
        }
    }

    /**
     * Creates the session and copies the trimmed credentials into it; the client itself is only
     * created later, by startSession.
     */
    public final void init() {
        GameContext.AsrConfig config = AsrConfigs.getConfig();
        if (config == null) return;

        session = new SmAsrSession();

        String organization = config.organization.trim();
        String accessKey = config.accessKey.trim();
        String appName = AsrConfigs.appName;
        String wsUrl = config.wsUrl.trim();
        String httpUrl = config.httpUrl.trim();

        SmAsrSession smSession = (SmAsrSession) session;
        // The result only triggers a log line; the method carries on regardless of thread.
        if (!ThreadUtils.checkUIThread()) {
            SudLogger.e(SmAsrSession.TAG, "Please call on UI or Main thread");
        }
        smSession.organization = organization;
        smSession.accessKey = accessKey;
        smSession.appId = CoreFileNamer.format("SudMGP_" + appName);
        smSession.wsUrl = wsUrl;
        smSession.httpUrl = httpUrl;
        smSession.context = context.getApplicationContext();
    }

    /**
     * True only when the config exists and all four connection fields are non-null and non-empty.
     */
    public final boolean isConfigValid() {
        GameContext.AsrConfig config = AsrConfigs.getConfig();
        return config != null
                && config.organization != null && !config.organization.isEmpty()
                && config.accessKey != null && !config.accessKey.isEmpty()
                && config.wsUrl != null && !config.wsUrl.isEmpty()
                && config.httpUrl != null && !config.httpUrl.isEmpty();
    }

    /**
     * Exact, case-sensitive comparison against each non-empty entry; any JSON error is logged and
     * counts as not found.
     */
    public final boolean containsWord(JSONArray array, String word) {
        try {
            for (int i = 0; i < array.length(); i++) {
                String wordItem = array.getString(i);
                if (wordItem != null && !wordItem.isEmpty()) {
                    if (wordItem.equals(word)) {
                        return true;
                    }
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return false;
    }

    /**
     * A single instance is shared by every request this controller starts.
     */
    public final HitListener hitListener = new SessionHitListener();

    /**
     * Reports recognition results to the game as a state change.
     */
    public final class SessionHitListener implements HitListener {

        /**
         * The controller this listener belongs to.
         */
        public AsrController getController() {
            return AsrController.this;
        }

        @Override
        public void onHit(HitResult result) {
            try {
                JSONObject jsonObject = new JSONObject();
                jsonObject.put("isHit", result.isHit);
                jsonObject.put("keyWord", result.keyWord);
                jsonObject.put("text", result.text);
                jsonObject.put("wordType", result.wordType);

                // The keyWordList and numberList keys are only added when their lists are
                // non-empty, so the game must treat them as optional.
                if (result.keyWordList.size() > 0) {
                    JSONArray jsonArray = new JSONArray();
                    for (String word : result.keyWordList) {
                        jsonArray.put(word);
                    }
                    jsonObject.put("keyWordList", jsonArray);
                }

                if (result.numberList.size() > 0) {
                    JSONArray jsonArray = new JSONArray();
                    for (Integer number : result.numberList) {
                        jsonArray.put(number);
                    }
                    jsonObject.put("numberList", jsonArray);
                }

                String state = jsonObject.toString();
                // Any exception while building or sending the state is swallowed, so a failed
                // notification does not reach the session.
                ISudFSTAPP fst = fstappRef.get();
                if (fst != null) {
                    fst.notifyStateChange("app_common_self_text_hit", state, null);
                }
            } catch (Exception e) {
            }
        }
    }
}
