/*
 * Embeds a mini-game from the SudMGP SDK into a live room and relays events between the game and
 * the room screen. init() starts a chain of steps: a login request yields a code, the SDK is
 * initialised once per app (CommonAppContext.gameInitSdk), and then loadMG creates the game and
 * adds its view to the container. As the ISudFSMMG listener, this class answers the SDK's requests
 * for view geometry and UI config. It also turns game and player state changes into
 * onFleetGameStateListener calls and into shared fields (isPlaying, userMap, mGameCaptainUid,
 * paintingUid, wordHit). The public methods push chat text and captured audio back into the game
 * and release it, and they rely on loadGame having set iSudFSTAPP.
 */
package com.galdaza.live.ui.view;

import android.content.Context;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.FrameLayout;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.google.gson.Gson;
import com.lzy.okgo.callback.AbsCallback;
import com.lzy.okgo.model.Response;
import com.galdaza.common.CommonAppContext;
import com.galdaza.common.bean.LinkMicBean;
import com.galdaza.common.bean.LiveChatBean;
import com.galdaza.common.http.HttpCallback;
import com.galdaza.common.utils.DpUtil;
import com.galdaza.common.utils.ToastUtil;
import com.galdaza.common.views.AbsViewHolder;
import com.galdaza.live.R;
import com.galdaza.live.bean.game.GameConfigModel;
import com.galdaza.live.bean.game.GameLoginCodeBean;
import com.galdaza.live.bean.game.GameViewInfoModel;
import com.galdaza.live.bean.game.MGCommonGameASR;
import com.galdaza.live.bean.game.MGCommonKeyWordToHit;
import com.galdaza.live.bean.game.MGCommonPlayerCaptain;
import com.galdaza.live.bean.game.MGCommonPlayerIn;
import com.galdaza.live.bean.game.MGCommonPublicMessage;
import com.galdaza.live.bean.game.MGCommonSelfHeadphone;
import com.galdaza.live.bean.game.MGCommonSelfMicrophone;
import com.galdaza.live.bean.game.MGDGPainting;
import com.galdaza.live.bean.game.state.MGCommonPlayerPlaying;
import com.galdaza.live.bean.game.state.MGCommonPlayerReady;
import com.galdaza.live.bean.game.state.MGStateResponse;
import com.galdaza.live.http.LiveGameHttpUtil;
import com.galdaza.live.http.LiveHttpUtil;
import com.galdaza.live.ui.activity.fleet.gangupGame.onFleetGameStateListener;
import com.galdaza.live.utils.ISudFSMStateHandleUtils;
import com.galdaza.live.utils.SudFSTAPPNotifyStateChangeUtils;

import java.nio.ByteBuffer;
import java.util.HashMap;
import java.util.List;
import java.util.regex.Pattern;

import tech.renlefen.mgp.core.ISudFSMMG;
import tech.renlefen.mgp.core.ISudFSMStateHandle;
import tech.renlefen.mgp.core.ISudFSTAPP;
import tech.renlefen.mgp.core.SudMGP;

public class LiveGameFleetViewHolder extends AbsViewHolder implements ISudFSMMG {
    protected final String TAG = "liveGame";
    private FrameLayout groupGame;
    private long mGameId;
    private String mUserId;
    /**
     * Uid that the game last reported as captain. It stays empty until a captain event arrives,
     * and while it is empty the captain-change check in player-in handling never fires.
     */
    private String mGameCaptainUid = "";
    /**
     * Latest keyword-to-hit state from the game. sendMsgCompleted matches chat against it and
     * clears its word after a text hit, so each word is matched only once.
     */
    private MGCommonKeyWordToHit wordHit = null;
    private int mPrice;
    /**
     * Filled by getMaoUserPrice from the "miao_coin" field of the coin response.
     */
    private int mPriceUser;
    private View gameView;
    /**
     * Public, and set from player-playing events. It gates mic/headphone forwarding and chat
     * keyword matching.
     */
    public boolean isPlaying;
    private String mRoomId;
    private onFleetGameStateListener mListener;
    /**
     * Whether the local user is the room-side captain. It decides start-button visibility, and
     * whether start clicks and captain reassignment are acted on.
     */
    private Boolean mCaptain;
    private LiveGameFleetMwViewHolder mMwViewHolder;
    private ISudFSTAPP iSudFSTAPP;
    /**
     * Whether the room captain (mCaptainUid) is in the game, according to that user's last
     * player-in event. sendChangeCaptain does nothing while this is false.
     */
    private Boolean captainState = false;
    /**
     * Captain uid supplied by the room, as opposed to mGameCaptainUid, which is what the game
     * reports.
     */
    private String mCaptainUid;
    /**
     * Uids currently joined to the game. Ready events are forwarded only for these users, and
     * startGame requires each of them to be ready.
     */
    private HashMap<String, Boolean> userMap = new HashMap<>();
    /**
     * Set through setTeamId. startGame returns early while it is still empty.
     */
    private String mTeamId = "";
    /**
     * Uid of the player currently drawing. That player's own chat is never checked against the
     * keyword.
     */
    private String paintingUid = "";

    @Override
    protected int getLayoutId() {
        return R.layout.view_game;
    }

    /**
     * Only stores the arguments. Nothing is loaded here; loading starts from init().
     */
    public LiveGameFleetViewHolder(Context context, ViewGroup parentView, LiveGameFleetMwViewHolder MwViewHolder, onFleetGameStateListener listener, Boolean captain, String uid, String roomId, String captainUid, Long gameId, int price) {
        super(context, parentView);
        mMwViewHolder = MwViewHolder;
        mListener = listener;
        mCaptain = captain;
        mUserId = uid;
        mRoomId = roomId;
        mCaptainUid = captainUid;
        mGameId = gameId;
        mPrice = price;

    }

    @Override
    public void init() {
        // The container must be found before login starts, because loadGame adds the game view to
        // it once the asynchronous chain completes.
        groupGame = findViewById(R.id.fl_game);
        GameLogin();
    }

    //登录
    private void GameLogin() {
        // Requests a login code. If ret_code is non-zero or the code is null, the chain stops
        // silently and no game view appears.
        LiveGameHttpUtil.Login(new AbsCallback<GameLoginCodeBean>() {

            @Override
            public void onSuccess(Response<GameLoginCodeBean> response) {
                GameLoginCodeBean bean = response.body();
                if (bean.getRet_code() != 0 || bean.getData().getCode() == null) {
                    return;
                }
                initGame(bean.getData().getCode());
            }

            @Override
            public GameLoginCodeBean convertResponse(okhttp3.Response response) throws Throwable {
                // Parses the raw body with fastjson into the bean that onSuccess receives.
                return JSON.parseObject(response.body().string(), GameLoginCodeBean.class);
            }
        });
    }

    //获取当前猫币
    private void getMaoUserPrice() {
        // Takes the first info element as JSON and stores its "miao_coin" value in mPriceUser.
        // Empty info leaves the stored value unchanged.
        LiveHttpUtil.getUserCoin(new HttpCallback() {
            @Override
            public void onSuccess(int code, String msg, String[] info) {
                if (info == null || info.length <= 0) {
                    return;
                }
                JSONObject responseJson = JSON.parseObject(info[0]);
                Log.e("liveGame", responseJson.toJSONString());
                if (responseJson != null) {
                    Integer miao_coin = responseJson.getInteger("miao_coin");
                    mPriceUser = miao_coin;
                }
            }
        });
    }


    //初始化&自定义配置
    private void initGame(String code) {
        // SDK initialisation is tracked app-wide. If it has already run, loading starts at once;
        // otherwise loading happens only after an asynchronous init reports success, and a failure
        // is only logged.
        if (CommonAppContext.gameInitSdk) {
            Log.d("liveGame", "---初始化成功--(已经初始化过了):" + "code:" + code);
            loadGame(code, mGameId);
        } else {
            CommonAppContext.initSdkGame(new CommonAppContext.GameInitSdkListener() {
                @Override
                public void onInitState(Boolean state) {
                    if (state) {
                        Log.d("liveGame", "---初始化成功--:" + "code:" + code);
                        loadGame(code, mGameId);
                    } else {
                        Log.d("liveGame", "---初始化失败--");
                    }
                }
            });
        }
    }

    //加载
    private void loadGame(String code, long gameId) {
        Log.d("liveGame", "---loadGame-----userId:" + mUserId + "----roomId:" + mRoomId + "-----gameId:" + gameId);
        // Passes "zh-CN" as the language and this as the listener, so every ISudFSMMG callback
        // below reaches this instance.
        iSudFSTAPP = SudMGP.loadMG(getActivity(), mUserId, mRoomId, code, gameId, "zh-CN", this);
        gameView = iSudFSTAPP.getGameView();
        if (groupGame != null) {
            groupGame.addView(gameView);

        }

    }

    //处理获取游戏视图信息
    private void processOnGetGameViewInfo(final View gameWebView, final ISudFSMStateHandle handle) {
        int measureWidth = gameWebView.getMeasuredWidth();
        int measureHeight = gameWebView.getMeasuredHeight();
        // If the view is already measured, the SDK is answered at once. Otherwise the answer waits
        // for the first global layout, so the SDK always receives real, non-zero sizes.
        if (measureWidth > 0 && measureHeight > 0) {
            notifyGameViewInfo(handle, measureWidth, measureHeight);
        } else {
            gameWebView.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
                @Override
                public void onGlobalLayout() {
                    // The listener removes itself first so the handle is answered exactly once,
                    // even though layouts repeat.
                    gameWebView.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                    notifyGameViewInfo(handle, gameWebView.getMeasuredWidth(), gameWebView.getMeasuredHeight());
                }
            });
        }
    }

    /**
     * Reports the full view size and reserves 130dp at the top and 180dp at the bottom. For
     * example, a 2000px-tall view at density 3 leaves 2000 − (390 + 540) = 1070px; that is ≤ 1080,
     * so onChangeRv is called.
     */
    private void notifyGameViewInfo(ISudFSMStateHandle handle, int measureWidth, int measureHeight) {
        GameViewInfoModel model = new GameViewInfoModel();
        model.ret_code = 0;
        model.view_size.width = measureWidth;
        model.view_size.height = measureHeight;
        model.view_game_rect.left = 0;
        model.view_game_rect.top = DpUtil.dp2px(130);
        model.view_game_rect.right = 0;
        model.view_game_rect.bottom = DpUtil.dp2px(180);
        int mHeight = measureHeight - (DpUtil.dp2px(130) + DpUtil.dp2px(180));
        Log.d(TAG, "-----游戏操作区域:" + mHeight);
        // The handle is answered before the listener is notified, so game layout does not wait on
        // the room UI.
        handle.success(new Gson().toJson(model));
        if (mHeight <= 1080) {
            //游戏操作区域不足时通知界面调整
            if (mListener != null) {
                mListener.onChangeRv();
            }
        }
    }

    //region ISudFSMMG 实现
    @Override
    public void onGameLog(String log) {
        Log.d(TAG, "onGameLog:" + log);
    }

    @Override
    public void onGameLoadingProgress(int progress, int loadedSize, int totalSize) {
        Log.e(TAG, "小游戏加载中...[" + progress + "]....[" + loadedSize + "].....[" + totalSize + "]....");
    }

    @Override
    public void onGameStarted() {
        Log.d(TAG, "onGameStarted");
    }

    @Override
    public void onGameDestroyed() {
        Log.d(TAG, "onGameDestroyed");
    }

    @Override
    public void onExpireCode(final ISudFSMStateHandle handle, String code) {
        Log.d(TAG, "onExpireCode");
        LiveGameHttpUtil.Login(new AbsCallback<GameLoginCodeBean>() {

            @Override
            public void onSuccess(Response<GameLoginCodeBean> response) {
                GameLoginCodeBean bean = response.body();
                MGStateResponse mgStateResponse = new MGStateResponse();
                mgStateResponse.ret_code = bean.getRet_code();
                if (bean.getRet_code() == 0 && iSudFSTAPP != null) {
                    String mCode = bean.getData().getCode();
                    iSudFSTAPP.updateCode(mCode, null);
                    Log.d(TAG, "updateCode:" + mCode);
                    handle.success(new Gson().toJson(mgStateResponse));
                } else {
                    handle.failure(new Gson().toJson(mgStateResponse));
                }
            }

            @Override
            public GameLoginCodeBean convertResponse(okhttp3.Response response) throws Throwable {
                return JSON.parseObject(response.body().string(), GameLoginCodeBean.class);
            }
        });
    }

    @Override
    public void onGetGameViewInfo(ISudFSMStateHandle handle, String code) {
        Log.d(TAG, "onGetGameViewInfo");
        // Uses the view created in loadGame.
        processOnGetGameViewInfo(gameView, handle);
    }

    @Override
    public void onGetGameCfg(ISudFSMStateHandle handle, String code) {
        Log.d(TAG, "onGetGameCfg");
        //设置游戏ui
        GameConfigModel model = new GameConfigModel();
        model.ui.lobby_players.hide = true;
        model.ui.ping.hide = true;
        model.ui.start_btn.custom = true;
        model.ui.start_btn.hide = mCaptain != true;
        handle.success(new Gson().toJson(model));

    }

    //region ISudFSMMG 状态通知回调 实现
    @Override
    public void onGameStateChange(ISudFSMStateHandle handle, String gameState, String data) {
        Log.d(TAG, "onGameStateChange:" + gameState + "-----" + data);
        Gson gson = new Gson();
        switch (gameState) {
            //region 通用公屏消息状态
            case "mg_common_public_message": {
                // Public messages are flattened to text with highlighted names and sent to the
                // listener as a chat bean of type 3011.
                MGCommonPublicMessage model = gson.fromJson(data, MGCommonPublicMessage.class);
                String commonPublicMessage = parseMGCommonPublicMessage(model);
                if (mListener == null) {
                    break;
                }
                LiveChatBean liveChatBean = new LiveChatBean();
                liveChatBean.setType(3011);
                liveChatBean.setContent(commonPublicMessage);
                mListener.onGameMessage(liveChatBean);
            }
            break;
            case "mg_common_self_click_start_btn":  //开始游戏
                // Only the room captain acts on the custom start button.
                if (mCaptain) {
                    startGame();
                }
                break;
            //endregion
            case "mg_common_key_word_to_hit": //关键词
                // Replaces any earlier keyword; chat matching always uses the most recent one.
                wordHit = gson.fromJson(data, MGCommonKeyWordToHit.class);
                break;
            case "mg_common_game_asr": {
                MGCommonGameASR model = gson.fromJson(data, MGCommonGameASR.class);
                if (mListener != null) {
                    mListener.onGameAsrState(model.isOpen);
                }
            }
            break;
            case "mg_common_game_settle":
                // The settlement payload is forwarded unchanged to the server, and the listener
                // then receives onMicHeadPhone(true) and onHeadPhone(false).
                setGameSettle(data);
                if (mListener != null) {
                    mListener.onMicHeadPhone(true);
                    mListener.onHeadPhone(false);
                }
                break;
            case "mg_common_self_microphone": {
                //麦克风
                MGCommonSelfMicrophone model = gson.fromJson(data, MGCommonSelfMicrophone.class);
                // Microphone changes are forwarded only while a game is in play.
                if (mListener != null && isPlaying) {
                    mListener.onMicHeadPhone(model.isOn);
                }
            }
            break;
            case "mg_common_self_headphone": {
                //耳机
                MGCommonSelfHeadphone model = gson.fromJson(data, MGCommonSelfHeadphone.class);
                if (mListener != null && isPlaying) {
                    // The headphone flag is inverted before it is passed on.
                    mListener.onHeadPhone(!model.isOn);
                }
            }
            break;
        }

        ISudFSMStateHandleUtils.handleSuccess(handle);
    }

    @Override
    public void onPlayerStateChange(ISudFSMStateHandle handle, String userId, String gameState, String data) {
        Log.d(TAG, "onPlayerStateChange:" + userId + "----" + gameState + "-----" + data);
        int stateCode = -1;
        switch (gameState) {
            case "mg_common_player_in":
                stateCode = 0;
                break;
            case "mg_common_player_ready":
                stateCode = 1;
                break;
            case "mg_common_player_playing":
                stateCode = 2;
                break;
            case "mg_common_player_captain":
                stateCode = 3;
                break;
            case "mg_dg_painting":
                stateCode = 4;
                break;
            default:
                break;
        }
        switch (stateCode) {
            case 0:
                //玩家回车(加入游戏)  游戏主界面状态
                MGCommonPlayerIn playerIn = JSON.parseObject(data, MGCommonPlayerIn.class);
                Log.d(TAG, "玩家加入游戏-----" + userId + "-----" + playerIn.isIn);
                //更新游戏主界面状态
                if (mListener != null) {
                    //加入游戏
                    mListener.onGameState(userId, playerIn.isIn ? 2 : 4);
                }

                // A join adds the user and a leave removes them, so userMap holds exactly the
                // players currently in the game.
                if (playerIn.isIn) {
                    userMap.put(userId, true);
                } else {
                    if (userMap.containsKey(userId)) {
                        userMap.remove(userId);
                    }
                }

                //判断队长变化
                if (userId.equals(mCaptainUid)) {
                    captainState = playerIn.isIn;
                    if (playerIn.isIn && (!mGameCaptainUid.isEmpty() && !mGameCaptainUid.equals(mCaptainUid))) {
                        if (mCaptain) {
                            //主播给游戏
                            sendChangeCaptain();
                        }
                    }
                }
                break;
            case 1:
                MGCommonPlayerReady playerReady = JSON.parseObject(data, MGCommonPlayerReady.class);
                Log.d(TAG, "玩家准备状态-----" + userId + "-----" + playerReady.isReady());
                // Ready changes are reported only for joined users: ready sends 1 and not ready
                // sends 2.
                if (userMap.containsKey(userId)) {
                    //更新游戏主界面状态
                    if (mListener != null) {
                        mListener.onGameState(userId, playerReady.isReady() ? 1 : 2);
                    }
                }
                break;
            case 2:
                //游戏中
                MGCommonPlayerPlaying playerPlaying = JSON.parseObject(data, MGCommonPlayerPlaying.class);
                // isPlaying follows the latest playing event for any user, not only the local one.
                // The listener receives 3 only when playing is true.
                isPlaying = playerPlaying.isPlaying();
                if (mListener != null && playerPlaying.isPlaying()) {
                    //游戏状态
                    mListener.onGameState(userId, 3);
                }
                break;
            case 3:
                MGCommonPlayerCaptain playerCaptain = JSON.parseObject(data, MGCommonPlayerCaptain.class);
                //更新游戏数据
                if (playerCaptain.isCaptain) {
                    Log.d(TAG, "队长为-----" + userId + "---是不是原来的队长:" + userId.equals(mCaptainUid));
                    mGameCaptainUid = userId;
                }
                break;
            case 4:
                MGDGPainting paintingModel = JSON.parseObject(data, MGDGPainting.class);
                // As with the captain, only painting=true events change the stored drawer.
                if (paintingModel.isPainting) {
                    paintingUid = userId;
                }
                break;
        }


        ISudFSMStateHandleUtils.handleSuccess(handle);
    }

    //公屏
    public void sendMsgCompleted(String uid, String text) {
        if (!isPlaying) {
            return;
        }
        //文字状态通知
        if (text == null || text.isEmpty()) {
            return;
        }
        if (wordHit == null) {
            return;
        }
        Log.d("liveGame", "-----用户公屏id:" + uid + "---作画id:" + paintingUid);

        if (uid.equals(paintingUid)) {
            return;
        }

        //判断文字是否数字
        if (wordHit.wordType.equals("number") && isInteger(text)) {
            //用户公屏输入的是数字
            Log.d("liveGame", "-----用户公屏输入了关键字:" + text);
            int number;
            try {
                number = Integer.parseInt(text);
            } catch (NumberFormatException e) {
                return;
            }
            SudFSTAPPNotifyStateChangeUtils.notifyAPPNumber(iSudFSTAPP, number, text);
        } else {
            // Plain substring matching: with word "cat", the text "a cat!" is a hit. Clearing the
            // word afterwards makes later messages return early until a new keyword event arrives.
            String word = wordHit.getWord();
            if (word == null || word.isEmpty()) {
                return;
            }
            if (!text.contains(word)) {
                return;
            }
            Log.d("liveGame", "-----用户公屏输入了关键字:" + text);
            SudFSTAPPNotifyStateChangeUtils.notifyAPPCommonSelfTextHitState(iSudFSTAPP, true, word, text, null, null, null);
            //清空
            wordHit.setWord(null);
        }

    }

    //发送语音识别
    public void onCapturedAudioData(ByteBuffer buffer, int length) {
        Log.d("liveGame", "-----语音识别:" + length);
        // Pushes raw captured audio into the game for speech recognition, so the game must already
        // be loaded.
        iSudFSTAPP.pushAudio(buffer, length);
    }


    public void setTeamId(String teamId) {
        mTeamId = teamId;
    }

    //判断是不是数字
    private boolean isInteger(String word) {
        // An optional sign followed by one or more digits: "+12" and "-3" match, while "1.5",
        // "12a" and "" do not.
        Pattern p = Pattern.compile("^[-\\+]?[\\d]+$");
        return p.matcher(word).matches();
    }

    //处理公屏状态通知
    private static String parseMGCommonPublicMessage(MGCommonPublicMessage MGCodePublicMessage) {
        // Returns null for a missing or empty message list. Phrase 1 appends the zh_CN text,
        // phrase 2 appends the user's name wrapped in a font color tag, and other phrases are
        // skipped. Example: [{phrase 2, name "P1"}, {phrase 1, text "won"}] gives "<font
        // color=\"#FFDE00\">P1</font>won".
        if (MGCodePublicMessage == null || MGCodePublicMessage.msg == null || MGCodePublicMessage.msg.size() == 0) {
            return null;
        }
        StringBuilder sb = new StringBuilder();
        for (MGCommonPublicMessage.MGCommonPublicMessageMsg msg : MGCodePublicMessage.msg) {
            if (msg.phrase == 1) {
                if (msg.text != null && msg.text.zh_CN != null) {
                    sb.append(msg.text.zh_CN);
                }
            } else if (msg.phrase == 2) {
                if (msg.user != null) {
                    if (msg.user.name != null) {
                        sb.append("<font color=\"#FFDE00\">" + msg.user.name + "</font>");
                    }
                }
            }
        }
        return sb.toString();
    }

    //endregion

    //修改队长
    private void sendChangeCaptain() {
        // Sends the reassignment only while the room captain is in the game.
        if (captainState) {
            Log.d(TAG, "修改队长为-----" + mCaptainUid);
            SudFSTAPPNotifyStateChangeUtils.notifyAPPCommonSelfCaptain(iSudFSTAPP, mCaptainUid);
        }
    }

    /**
     * Requires the companion holder and a team id. Each joined user must be ready according to
     * that holder; the first unready user shows a toast and stops the start.
     */
    private void startGame() {
        if (mMwViewHolder == null) {
            return;
        }
        if (mTeamId.isEmpty()) {
            return;
        }
        for (String uid : userMap.keySet()) {
            if (!mMwViewHolder.isReady(uid)) {
                ToastUtil.show("有人未准备");
                return;
            }
        }

        // Joins the planned uids with commas and no trailing comma: uids 11, 12 and 13 give
        // "11,12,13".
        List<LinkMicBean> peoplePlanList = mMwViewHolder.getPeoplePlanList();
        StringBuilder sb = new StringBuilder();
        for (int i = 0; i < peoplePlanList.size(); i++) {
            sb.append(peoplePlanList.get(i).getUid());
            if (i != peoplePlanList.size() - 1) {
                sb.append(",");
            }
        }
        Log.d("liveGame", "---参数:" + sb.toString() + "-----" + mTeamId);
        LiveHttpUtil.startGame(sb.toString(), mTeamId, new HttpCallback() {
            @Override
            public void onSuccess(int code, String msg, String[] info) {
                Log.d("liveGame", "-----startGame:" + code);
                // On code 0, a round_id in the response marks the local player as playing with
                // that round. Any other code only shows the server message.
                if (code == 0) {
                    Log.d("liveGame", "-----startGame:" + info[0]);
                    JSONObject jsonObject = JSON.parseObject(info[0]);
                    if (jsonObject.containsKey("round_id")) {
                        String roundId = jsonObject.getString("round_id");
                        SudFSTAPPNotifyStateChangeUtils.notifyAPPCommonSelfPlaying(iSudFSTAPP, true, roundId);
                    }
                } else {
                    ToastUtil.show(msg);
                }
            }
        });
    }

    //结算
    private void setGameSettle(String data) {
        // Posts the raw settlement JSON. A non-zero code shows the server message, and success is
        // only logged.
        LiveHttpUtil.setGameSettle(data, new HttpCallback() {
            @Override
            public void onSuccess(int code, String msg, String[] info) {
                Log.d("liveGame", "-----结算:" + code + "----msg:--" + msg);
                if (code != 0) {
                    ToastUtil.show(msg);
                    return;
                }
                if (info == null || info.length <= 0) {
                    return;
                }
                Log.d("liveGame", "-----结算:" + info[0]);
            }
        });
    }

    public void destroyGame() {
        // Releases the SDK game created in loadGame, so it should be called only after loading has
        // happened.
        SudMGP.destroyMG(iSudFSTAPP);
        Log.d("liveGame", "---destroyGame---");
    }


}
