/*
 * Wraps one real-time speech recognition client and runs one keyword or number matching round at a
 * time. startSession creates the client on first use from credentials that AsrController.init
 * copied in, then opens a round; the audio buffer fields are filled by AsrController.pushAudio.
 * The inner listener turns each recognition response into a HitResult, and on a hit reports it and
 * calls back into the owning controller to destroy or stop, based on its closeOnHit. stopSession
 * ends a round but keeps the client, destroyClient releases the client, and both clear the round
 * state through resetState.
 */
package app.asr.session;

import android.content.Context;

import com.ishumei.smrtasr.SessionConfig;
import com.ishumei.smrtasr.SmAsrResponse;
import com.ishumei.smrtasr.SmAsrSessionListener;
import com.ishumei.smrtasr.SmRtAsrClient;

import app.asr.AsrController;
import app.engine.core.asr.impl.session.api.AsrSession;
import app.engine.core.asr.impl.session.api.HitListener;
import app.engine.core.asr.impl.session.api.HitResult;
import app.engine.core.asr.impl.session.api.SessionRequest;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import tech.renlefen.mgp.base.ThreadUtils;
import tech.renlefen.mgp.logger.SudLogger;

public class SmAsrSession implements AsrSession {

    public static final String TAG = "SudMGP " + SmAsrSession.class.getSimpleName();

    public String organization;
    public String accessKey;
    public String appId;
    public String wsUrl;
    public String httpUrl;
    public Context context;

    /**
     * Copied from the request in startSession; decides whether numbers are collected and which
     * non-hit results are forwarded.
     */
    public String matchMode = "";
    public final SmAsrSessionListener listener = new SmAsrSessionListener() {
        @Override
        public void onError(String sessionId, String traceId, int errCode, String errMessage) {
            SudLogger.i(TAG, "onError errCode = " + errCode + " message = " + errMessage);
        }

        /**
         * 当 ASR 返回识别结果时触发
         * @param sessionId 会话唯一标识符
         * @param traceId 跟踪标识符
         * @param response ASR 结果
         * */
        @Override
        public void onReceived(String sessionId, String traceId, SmAsrResponse response) {
            // Responses arriving after stopSession or destroyClient are ignored.
            if (!sessionActive) return;
            HitResult hitResult = new HitResult();
            if (matchMode.equals("number")) {
                JSONArray numberList = response.getNumbers();
                if (numberList != null) {
                    try {
                        for (int i = 0; i < numberList.length(); i++) {
                            JSONObject numberObj = numberList.getJSONObject(i);
                            if (!numberObj.isNull("number")) {
                                int number = numberObj.getInt("number");
                                hitResult.numberList.add(number);
                            }
                        }
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }
            }
            // On a hit, keywords come from each match's hitItemContent; on a miss the list holds
            // every keyword of the round, so keyWord becomes the first configured word.
            if (response.isHit()) {
                JSONArray matchResultList = response.getMatchResults();
                if (matchResultList != null) {
                    try {
                        for (int i = 0; i < matchResultList.length(); i++) {
                            JSONObject matchObj = matchResultList.getJSONObject(i);
                            if (!matchObj.isNull("hitItemContent")) {
                                String hitItemContent = matchObj.getString("hitItemContent");
                                if (!hitItemContent.isEmpty()) {
                                    hitResult.keyWordList.add(hitItemContent);
                                }
                            }
                        }
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }
            } else {
                hitResult.keyWordList.addAll(keywords);
            }

            hitResult.isHit = response.isHit();
            if (hitResult.keyWordList.size() > 0) {
                hitResult.keyWord = hitResult.keyWordList.get(0);
            } else {
                hitResult.keyWord = "";
            }
            hitResult.text = response.getText();
            if (hitResult.text == null) {
                hitResult.text = "";
            }
            hitResult.wordType = matchMode;
            if (hitCallback != null) {
                if (response.isHit()) {
                    SudLogger.i(TAG, "命中： keyWord = " + hitResult.keyWord + " text = " + hitResult.text);
                    // Requires hitCallback to be AsrController's SessionHitListener, since the hit
                    // path needs its controller; any other listener type would fail here.
                    AsrController.SessionHitListener callback = (AsrController.SessionHitListener) hitCallback;
                    // Only the first hit of a round is reported; stopping stays true until
                    // startSession clears it.
                    if (!stopping) {
                        callback.onHit(hitResult);
                        // 命中后按游戏配置销毁客户端或仅停止会话
                        AsrController controller = callback.getController();
                        AsrSession current = controller.session;
                        if (current != null) {
                            if (controller.closeOnHit) {
                                ((SmAsrSession) current).destroyClient();
                            } else {
                                ((SmAsrSession) current).stopSession();
                            }
                        }
                    }
                    // Set after the stop or destroy, which resets stopping to false inside
                    // resetState, so this line is what leaves the flag true.
                    stopping = true;
                } else if (matchMode.equals("number") && hitResult.numberList.size() > 0
                        || matchMode.equals("text") && !hitResult.text.isEmpty()) {
                    SudLogger.i(TAG, "没有命中： keyWord = " + hitResult.keyWord + " text = " + hitResult.text);
                    hitCallback.onHit(hitResult);
                }
            }
        }
    };

    /**
     * True from a successful startSession until stopSession or destroyClient clears it.
     */
    public boolean sessionActive = false;

    public boolean stopping = false;

    public SmRtAsrClient client = null;

    public HitListener hitCallback = null;

    /**
     * Sized to the 12800-byte post threshold used by AsrController.pushAudio; bufferOffset counts
     * the bytes filled so far.
     */
    public byte[] audioBuffer = new byte[12800];
    public int bufferOffset = 0;
    public List<String> keywords = new ArrayList<>();

    public SmAsrSession() {
    }

    /**
     * 开始会话
     *
     * @param request 请求开始会话的属性
     * @return true 表示会话请求已被接收并成功开始，否则返回 false 表示会话请求不成功
     */
    public boolean startSession(SessionRequest request) {
        if (!ThreadUtils.checkUIThread()) {
            SudLogger.e(TAG, "Please call on UI or Main thread");
        }
        // Same rule as in AsrController: matching with no keywords is refused.
        if (request.keywords.size() <= 0 && request.enableMatch) return false;
        if (client == null) {
            try {
                SmRtAsrClient.AsrOption option = new SmRtAsrClient.AsrOption();
                option.setOrganization(organization);
                option.setAccessKey(accessKey);
                option.setAppId(appId);
                option.setWsUrl(wsUrl);
                option.setHttpUrl(httpUrl);
                // If the options are rejected, the exception is logged, client stays null and the
                // method returns false below.
                client = SmRtAsrClient.create(context, option);
            } catch (IllegalArgumentException e) {
                e.printStackTrace();
            }
        }
        if (client == null) return false;
        if (sessionActive) {
            // An active round with an identical keyword list is kept as is, and false is returned
            // without restarting.
            if (keywords.size() == request.keywords.size() && keywords.equals(request.keywords)) {
                return false;
            }
        }
        if (sessionActive) {
            // An active round with different keywords is stopped first, which also clears keywords
            // and the callback before they are set again.
            stopSession();
        }
        keywords.clear();
        keywords.addAll(request.keywords);
        hitCallback = request.listener;
        SudLogger.i(TAG, "startSession ：" + request.keywords);
        SessionConfig sessionConfig = new SessionConfig();
        sessionConfig.setLanguage(request.language);
        sessionConfig.setEnableMatch(request.enableMatch);
        sessionConfig.setMatchMode(request.matchMode);
        sessionConfig.setKeywords(request.keywords);
        sessionConfig.setReturnText(request.returnText);
        if (request.matchMode.compareTo("number") == 0) {
            sessionConfig.setReturnNumbers(true);
        } else {
            sessionConfig.setReturnNumbers(false);
        }
        sessionConfig.setExtra(request.extra);
        sessionConfig.setListener(listener);
        client.startSession(sessionConfig);
        // The round state is only updated after the client accepts the config, and the buffer
        // restarts empty.
        matchMode = request.matchMode;
        sessionActive = true;
        stopping = false;
        bufferOffset = 0;
        return true;
    }

    /**
     * 销毁 ASR 客户端实例及其相关资源
     * 只有当 ASR 客户端存在时，才会执行此操作
     * 多次调用此方法也是安全的，因为它将忽略那些在释放资源后的调用
     */
    public void destroyClient() {
        if (!ThreadUtils.checkUIThread()) {
            SudLogger.e(TAG, "Please call on UI or Main thread");
        }
        if (client == null) return;
        client.destroy();
        // Nulling the client lets the next startSession create a new one.
        client = null;
        SudLogger.i(TAG, "client.destroy()");
        resetState();
    }

    /**
     * 告诉 ASR 服务本轮会话结束
     * 只有当 ASR 已经开始运行时，才会执行此操作
     */
    public void stopSession() {
        if (!ThreadUtils.checkUIThread()) {
            SudLogger.e(TAG, "Please call on UI or Main thread");
        }
        if (!sessionActive) return;

        // The client is kept, so the next startSession reuses the same connection objects.
        if (client != null) {
            client.stopSession();
            SudLogger.i(TAG, "stopSession");
        }
        resetState();
    }

    /**
     * Clears everything tied to a round, including the callback, but leaves the client and
     * credentials untouched.
     */
    public final void resetState() {
        hitCallback = null;
        sessionActive = false;
        stopping = false;
        bufferOffset = 0;
        keywords.clear();
    }
}
