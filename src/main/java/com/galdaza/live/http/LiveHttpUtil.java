/*
 * Exposes each server service the live rooms use as a static method. Each one builds its request
 * through post(), adds the service's own parameters as strings, and then either runs it at once
 * with the caller's HttpCallback or, through list() and endResult(), returns an RxJava Observable
 * that runs it only when subscribed. The class holds no state: uid and token are read fresh from
 * CommonAppConfig each time a request is built. Int arguments are turned into their decimal
 * strings with String.valueOf before they are sent.
 */
package com.galdaza.live.http;

import com.alibaba.fastjson.JSON;
import com.lzy.okgo.request.PostRequest;
import com.galdaza.common.CommonAppConfig;
import com.galdaza.common.bean.OldLiveBean;
import com.galdaza.common.bean.TrueLoveBoardBean;
import com.galdaza.common.bean.UserBean;
import com.galdaza.common.http.HttpCallback;
import com.galdaza.common.http.HttpClient;
import com.galdaza.common.http.HttpObjCallback;
import com.galdaza.common.http.JsonBean;
import com.galdaza.common.server.MapBuilder;
import com.galdaza.common.utils.StringUtil;
import com.galdaza.live.bean.LiveEndResultBean;
import com.galdaza.live.bean.LiveHomeChildBean;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.functions.Function;

/**
 * The live rooms' requests. Like ShoppingHttpUtil, every call sends the current uid and token from
 * CommonAppConfig plus a sign over the two; the first argument of post() is the service name, the
 * second the tag that cancel() stops.
 */
public class LiveHttpUtil {

    /**
     * 取消网络请求
     */
    public static void cancel(String tag) {
        // Stops the in-flight requests sent with this tag. Each method below has its own fixed
        // tag, and many differ from the service name, so cancel("getFleetList") stops the
        // voice-fleet list but not the game-hall list, whose tag is getFleetListGame.
        HttpClient.getInstance().cancel(tag);
    }

    /**
     * Reads uid and token once and uses the same two values for both the sign and the params, so
     * all three agree within one request. The sign is computed by StringUtil.createSign from a map
     * of just these two entries, with the keys uid and token named; no service-specific param
     * takes part in it. Callers chain their own params onto the returned request before calling
     * execute.
     */
    private static PostRequest<JsonBean> post(String service, String tag) {
        String uid = CommonAppConfig.getInstance().getUid();
        String token = CommonAppConfig.getInstance().getToken();
        String sign = StringUtil.createSign(MapBuilder.factory()
                .put("uid", uid)
                .put("token", token)
                .build(), "uid", "token");
        return HttpClient.getInstance().post(service, tag)
                .params("uid", uid)
                .params("token", token)
                .params("sign", sign);
    }

    /** The answer's info as a list of cls, for the screens that page through an Observable. */
    private static <T> Observable<List<T>> list(PostRequest<JsonBean> request, Class<T> cls) {
        // A cold Observable: nothing is sent until subscribe, and each subscription calls execute
        // on the captured request.
        return Observable.create(new ObservableOnSubscribe<List<T>>() {
            @Override
            public void subscribe(ObservableEmitter<List<T>> emitter) {
                request.execute(new HttpCallback() {
                    @Override
                    public void onSuccess(int code, String msg, String[] info) {
                        // A subscriber that has already disposed gets neither the list nor an
                        // error.
                        if (emitter.isDisposed()) {
                            return;
                        }
                        // A nonzero code turns the server's msg into the error, so with code 1 and
                        // msg "busy" the subscriber's onError receives IOException("busy") and
                        // onNext is never called.
                        if (code != 0) {
                            emitter.onError(new IOException(msg));
                            return;
                        }
                        // Each info string is parsed as one JSON object of type cls, in order; an
                        // empty info array gives an empty list, which is still emitted and
                        // followed by onComplete.
                        List<T> list = new ArrayList<>();
                        for (String s : info) {
                            list.add(JSON.parseObject(s, cls));
                        }
                        // Exactly one onNext carrying the whole page, then onComplete, for each
                        // subscription.
                        emitter.onNext(list);
                        emitter.onComplete();
                    }

                    @Override
                    public void onError() {
                        // A failed request, as opposed to a nonzero code, reaches the subscriber
                        // as IOException("network") with no server message.
                        if (!emitter.isDisposed()) {
                            emitter.onError(new IOException("network"));
                        }
                    }
                });
            }
        });
    }

    private static Observable<LiveEndResultBean> endResult(PostRequest<JsonBean> request) {
        // Reuses list() and keeps only the first parsed bean. An empty info gives a fresh
        // LiveEndResultBean with default fields instead of an error, and any beans after the first
        // are dropped; for example, an info of two objects maps to the first one.
        return list(request, LiveEndResultBean.class).map(new Function<List<LiveEndResultBean>, LiveEndResultBean>() {
            @Override
            public LiveEndResultBean apply(List<LiveEndResultBean> l) {
                return l.isEmpty() ? new LiveEndResultBean() : l.get(0);
            }
        });
    }

    // ---- entering rooms and the live lists ----

    /**
     * 进入房间. roomId is the room (or fleet) to enter; bigRoomId is "0" for a room, or for a fleet
     * the hall it belongs to. info[0] is the LiveBean.
     */
    public static void enterRoom(String roomId, String bigRoomId, HttpCallback callback) {
        // OpenLiveActivity calls this with bigRoomId "0" right after it opens a room.
        post("App.Live.enterRoom", "enterRoom").params("roomid", roomId).params("bigroomid", bigRoomId).execute(callback);
    }

    /** The room the user was left in (a voice fleet), if any. */
    public static void abnormal(HttpCallback callback) {
        post("App.Live.abnormal", "abnormal").execute(callback);
    }

    /** The room the user was left in (a game fleet), if any. */
    public static void abnormalGame(HttpCallback callback) {
        // Has the same call shape as abnormal but a different service and tag, so cancelling one
        // leaves the other running.
        post("App.Live.abnormalGame", "abnormalGame").execute(callback);
    }

    public static void getNewsHomeIndex(HttpCallback callback) {
        post("App.Live.getNewsHomeIndex", "getNewsHomeIndex").execute(callback);
    }

    public static void getRecommend(int page, HttpCallback callback) {
        // The page goes out as param p through String.valueOf; for example, page 2 sends p=2. The
        // other paged calls below that take an int do the same.
        post("App.Live.getRecommend", "getRecommend").params("p", String.valueOf(page)).execute(callback);
    }

    public static void getWeightData(String id, HttpCallback callback) {
        post("App.Live.getWeightData", "getWeightData").params("id", id).execute(callback);
    }

    public static Observable<List<LiveHomeChildBean>> getNewLiveList(String p, String typeId) {
        // The request only runs on subscribe. p and typeId are sent as given, and a nonzero code
        // reaches the subscriber through onError rather than through a callback.
        return list(post("App.Live.getNewLiveList", "getNewLiveList").params("p", p).params("typeid", typeId), LiveHomeChildBean.class);
    }

    public static Observable<List<OldLiveBean>> getLiveList(int p, int type) {
        // Works like getNewLiveList, except that the int page and type are turned into strings and
        // the element type is OldLiveBean.
        return list(post("App.Live.getLiveList", "getLiveList").params("p", String.valueOf(p)).params("type", String.valueOf(type)), OldLiveBean.class);
    }

    // ---- in the room ----

    /** The room's top bar: host, seats, online count, collection. */
    public static void getTopUserInfo(String roomId, HttpCallback callback) {
        post("App.Live.getTopUserInfo", "getTopUserInfo").params("roomid", roomId).execute(callback);
    }

    public static Observable<List<UserBean>> getLiveUserList(String roomId, String stream, int p) {
        // The service and the tag are both getUserLists; stream is sent along with roomid, and p
        // is the int page.
        return list(post("App.Live.getUserLists", "getUserLists").params("roomid", roomId).params("stream", stream)
                .params("p", String.valueOf(p)), UserBean.class);
    }

    /** type 1 text, 2 emoji (content is the emoji id); bigRoomId as in enterRoom. */
    public static void sendChat(String roomId, int type, String content, String bigRoomId, HttpCallback callback) {
        post("App.Live.sendChat", "sendChat").params("roomid", roomId).params("type", String.valueOf(type))
                .params("content", content).params("bigroomid", bigRoomId).execute(callback);
    }

    /** 上麦: take seat position (1-8) directly. */
    public static void requestUpWheat(String roomId, int position, HttpCallback callback) {
        // Takes the seat right away, whereas applyLinkMic below sends the same roomid and position
        // to the applyMic service instead.
        post("App.Live.upMic", "upMic").params("roomid", roomId).params("position", String.valueOf(position)).execute(callback);
    }

    /** 下麦 */
    public static void requestDownWheat(String roomId, HttpCallback callback) {
        post("App.Live.downMic", "downMic").params("roomid", roomId).execute(callback);
    }

    /** 申请上麦: join the queue for seat position. */
    public static void applyLinkMic(String roomId, int position, HttpCallback callback) {
        post("App.Live.applyMic", "applyMic").params("roomid", roomId).params("position", String.valueOf(position)).execute(callback);
    }

    /** Leave the mic queue. */
    public static void aweakMic(String roomId, HttpCallback callback) {
        post("App.Live.cancelApplyMic", "cancelApplyMic").params("roomid", roomId).execute(callback);
    }

    public static void applyMicList(String roomId, int page, HttpCallback callback) {
        // Pages through the applicants, with the int page sent as p.
        post("App.Live.applyMicList", "applyMicList").params("roomid", roomId).params("p", String.valueOf(page)).execute(callback);
    }

    public static void agreeUpMic(String roomId, String touid, int position, HttpCallback callback) {
        // touid is the applicant and position the seat, sent as its decimal string.
        post("App.Live.agreeUpMic", "agreeUpMic").params("roomid", roomId).params("touid", touid)
                .params("position", String.valueOf(position)).execute(callback);
    }

    public static void refuseUpMic(String roomId, String touid, HttpCallback callback) {
        // Sends only the applicant's touid, with no position.
        post("App.Live.refuseUpMic", "refuseUpMic").params("roomid", roomId).params("touid", touid).execute(callback);
    }

    /** The seats and the queue, for the mic manager. */
    public static void getLinkmicList(String roomId, HttpCallback callback) {
        post("App.Live.getLinkmicList", "getLinkmicList").params("roomid", roomId).execute(callback);
    }

    /** Puts a seated user down the mic. */
    public static void controlDownUpMic(String roomId, String touid, HttpCallback callback) {
        post("App.Live.controlDownUpMic", "controlDownUpMic").params("roomid", roomId).params("touid", touid).execute(callback);
    }

    /** status 0 closes a seated user's microphone, 1 opens it. */
    public static void switchMicrophone(String roomId, String touid, int status, HttpCallback callback) {
        post("App.Live.switchMicrophone", "switchMicrophone").params("roomid", roomId).params("touid", touid)
                .params("status", String.valueOf(status)).execute(callback);
    }

    /** type 1 mutes touid for time minutes, 2 lifts the mute; bigRoomId as in enterRoom. */
    public static void addRoomMuteList(String roomId, String bigRoomId, String touid, int time, int type, HttpCallback callback) {
        post("App.Live.setMute", "setMute").params("roomid", roomId).params("bigroomid", bigRoomId).params("touid", touid)
                .params("time", String.valueOf(time)).params("type", String.valueOf(type)).execute(callback);
    }

    public static void getMuteUserListss(String roomId, String stream, int page, HttpCallback callback) {
        // Pages through the room's mute list by roomid and stream; page goes out as p.
        post("App.Live.getMuteList", "getMuteList").params("roomid", roomId).params("stream", stream)
                .params("p", String.valueOf(page)).execute(callback);
    }

    /** A user's card as seen in the room. */
    public static void getPopList(String uid, String touid, String roomId, HttpCallback callback) {
        post("App.Live.getPopup", "getPopup").params("touid", touid).params("roomid", roomId).execute(callback);
    }

    public static void setAttent(String touid, HttpCallback callback) {
        // Sends only touid besides uid, token and sign.
        post("App.Live.setAttent", "setAttent").params("touid", touid).execute(callback);
    }

    public static Observable<List<TrueLoveBoardBean>> getLiveTrueLoveNew(String roomId, String type) {
        // type is passed through as a string, and each info entry becomes one TrueLoveBoardBean in
        // the emitted list.
        return list(post("App.Live.getTrueLove", "getTrueLove").params("roomid", roomId).params("type", type), TrueLoveBoardBean.class);
    }

    public static void getMyRankingInfo(String roomId, String type, int listType, HttpCallback callback) {
        // listType is an int sent as listtype, next to the string type.
        post("App.Live.getMyRanking", "getMyRanking").params("roomid", roomId).params("type", type)
                .params("listtype", String.valueOf(listType)).execute(callback);
    }

    public static Observable<LiveEndResultBean> getLiveEndInfo(String stream) {
        // Goes through endResult, so subscribers always get a single LiveEndResultBean, even when
        // info is empty.
        return endResult(post("App.Live.getEndInfo", "getEndInfo").params("stream", stream));
    }

    public static Observable<LiveEndResultBean> endRoom(String stream) {
        // Differs from getLiveEndInfo only in its service and tag.
        return endResult(post("App.Live.stopRoom", "stopRoom").params("stream", stream));
    }

    // ---- background music ----

    public static void getMyBGM(int p, HttpCallback callback) {
        post("App.Music.getMyMusic", "getMyMusic").params("p", String.valueOf(p)).execute(callback);
    }

    public static void getBGM(String keyword, int p, HttpCallback callback) {
        // The tag is getRecommendMusic, not getRecommend, so it does not share a cancel tag with
        // the room-list getRecommend call.
        post("App.Music.getRecommend", "getRecommendMusic").params("keyword", keyword).params("p", String.valueOf(p)).execute(callback);
    }

    public static void searchBGM(String keyword, HttpCallback callback) {
        // Sends the keyword only, with no page; compare getBGM, which pages with p.
        post("App.Music.search", "searchMusic").params("keyword", keyword).execute(callback);
    }

    public static void addBGM(int musicId, HttpCallback callback) {
        // musicId is an int sent as music_id, as deleteBGM does too.
        post("App.Music.add", "addMusic").params("music_id", String.valueOf(musicId)).execute(callback);
    }

    public static void deleteBGM(int musicId, HttpCallback callback) {
        post("App.Music.delete", "deleteMusic").params("music_id", String.valueOf(musicId)).execute(callback);
    }

    /** Which song to play next: current 1 next, -1 previous, 0 this one; mode the play mode. */
    public static void changePlayBGM(int musicId, int current, int mode, HttpCallback callback) {
        post("App.Music.change", "changeMusic").params("music_id", String.valueOf(musicId)).params("current", String.valueOf(current))
                .params("mode", String.valueOf(mode)).execute(callback);
    }

    public static void getUploadUrl(HttpCallback callback) {
        post("App.Music.getUploadUrl", "getUploadUrl").execute(callback);
    }

    // ---- voice fleets in a gang-up hall ----

    public static void getFleetList(String roomId, String page, HttpCallback callback) {
        // page is a String here and is sent as is, unlike the int pages above.
        post("App.Fleet.getList", "getFleetList").params("roomid", roomId).params("p", page).execute(callback);
    }

    public static void getRecommendFleet(String roomId, HttpCallback callback) {
        post("App.Fleet.getRecommend", "getRecommendFleet").params("roomid", roomId).execute(callback);
    }

    public static void getFleetMember(String roomId, String teamId, HttpCallback callback) {
        // teamId names the fleet inside the hall roomId.
        post("App.Fleet.getMember", "getFleetMember").params("roomid", roomId).params("teamid", teamId).execute(callback);
    }

    /** Whether and how the user is in a fleet of this hall. */
    public static void getUserStatus(String roomId, HttpCallback callback) {
        post("App.Fleet.getUserStatus", "getUserStatus").params("roomid", roomId).execute(callback);
    }

    public static void getCreateFleetListNormal(String roomId, HttpCallback callback) {
        post("App.Fleet.getCreateOptions", "getCreateOptions").params("roomid", roomId).execute(callback);
    }

    public static void refreshCopyWriting(String roomId, HttpCallback callback) {
        // Service getTitle with tag getFleetTitle; the game hall's getTitle uses the tag
        // getGameFleetTitle, so each one can be cancelled on its own.
        post("App.Fleet.getTitle", "getFleetTitle").params("roomid", roomId).execute(callback);
    }

    public static void createFleetNormal(String roomId, String title, String zone, String grade, String tag, HttpCallback callback) {
        // All five fields are strings sent unchanged; none is checked here.
        post("App.Fleet.create", "createFleet").params("roomid", roomId).params("title", title).params("zone", zone)
                .params("grade", grade).params("tag", tag).execute(callback);
    }

    /** position is the place taken in the fleet, -1 any free place. */
    public static void joinFleet(String roomId, String teamId, int position, HttpCallback callback) {
        post("App.Fleet.join", "joinFleet").params("roomid", roomId).params("teamid", teamId)
                .params("position", String.valueOf(position)).execute(callback);
    }

    public static void exitFleet(String roomId, String teamId, int position, String bigRoomId, HttpCallback callback) {
        // Sends the int position together with bigroomid, which joinFleet does not send.
        post("App.Fleet.exit", "exitFleet").params("roomid", roomId).params("teamid", teamId)
                .params("position", String.valueOf(position)).params("bigroomid", bigRoomId).execute(callback);
    }

    public static void kickOutFleet(String roomId, String teamId, String touid, int position, String bigRoomId, HttpCallback callback) {
        // touid is the member removed; position and bigRoomId are sent the same way as in
        // exitFleet.
        post("App.Fleet.kick", "kickFleet").params("roomid", roomId).params("teamid", teamId).params("touid", touid)
                .params("position", String.valueOf(position)).params("bigroomid", bigRoomId).execute(callback);
    }

    public static void dissolutionFleet(String roomId, String teamId, String bigRoomId, HttpCallback callback) {
        // Sends no position and no touid: the whole fleet teamId is the target.
        post("App.Fleet.dissolve", "dissolveFleet").params("roomid", roomId).params("teamid", teamId)
                .params("bigroomid", bigRoomId).execute(callback);
    }

    /** The captain sets off: the fleet becomes its own room. */
    public static void startFleet(String roomId, String teamId, String bigRoomId, HttpCallback callback) {
        post("App.Fleet.start", "startFleet").params("roomid", roomId).params("teamid", teamId)
                .params("bigroomid", bigRoomId).execute(callback);
    }

    // ---- game fleets in a game hall ----

    public static void getFleetListGame(String roomId, String page, HttpCallback callback) {
        // The game-hall counterpart of getFleetList: App.GameFleet service, tag getFleetListGame,
        // and the page string sent as is.
        post("App.GameFleet.getList", "getFleetListGame").params("roomid", roomId).params("p", page).execute(callback);
    }

    public static void getRecommendGameFleet(String roomId, HttpCallback callback) {
        post("App.GameFleet.getRecommend", "getRecommendGameFleet").params("roomid", roomId).execute(callback);
    }

    public static void getUserStatusGame(String roomId, HttpCallback callback) {
        post("App.GameFleet.getUserStatus", "getUserStatusGame").params("roomid", roomId).execute(callback);
    }

    /** The games a fleet can be created for. */
    public static void getPatternList(String roomId, HttpCallback callback) {
        post("App.GameFleet.getGames", "getGames").params("roomid", roomId).execute(callback);
    }

    public static void getGreetingGame(String roomId, HttpCallback callback) {
        post("App.GameFleet.getTitle", "getGameFleetTitle").params("roomid", roomId).execute(callback);
    }

    public static void getRule(HttpCallback callback) {
        // Takes no room: only the common params are sent.
        post("App.GameFleet.getRule", "getGameFleetRule").execute(callback);
    }

    public static void createFleetNormalGame(String roomId, String title, String gameId, String price, HttpCallback callback) {
        // gameId and price are strings sent unchanged.
        post("App.GameFleet.create", "createGameFleet").params("roomid", roomId).params("title", title)
                .params("gameid", gameId).params("price", price).execute(callback);
    }

    public static void joinFleetGame(String roomId, String teamId, int position, HttpCallback callback) {
        // Has the same shape as joinFleet, but uses the GameFleet service and its own tag.
        post("App.GameFleet.join", "joinGameFleet").params("roomid", roomId).params("teamid", teamId)
                .params("position", String.valueOf(position)).execute(callback);
    }

    /** The user leaves the game fleet teamId; bigRoomId as in enterRoom. */
    public static void exitUserFleetGame(String roomId, String teamId, String bigRoomId, HttpCallback callback) {
        post("App.GameFleet.exit", "exitGameFleet").params("roomid", roomId).params("teamid", teamId)
                .params("bigroomid", bigRoomId).execute(callback);
    }

    public static void kickUserFleetGame(String roomId, String teamId, String touid, HttpCallback callback) {
        // Unlike kickOutFleet, it sends no position and no bigroomid.
        post("App.GameFleet.kick", "kickGameFleet").params("roomid", roomId).params("teamid", teamId)
                .params("touid", touid).execute(callback);
    }

    public static void dissolutionFleetGame(String roomId, String teamId, HttpCallback callback) {
        // Unlike the voice-fleet dissolutionFleet, it sends no bigroomid; startFleetGame below
        // leaves it out as well.
        post("App.GameFleet.dissolve", "dissolveGameFleet").params("roomid", roomId).params("teamid", teamId).execute(callback);
    }

    public static void startFleetGame(String roomId, String teamId, HttpCallback callback) {
        post("App.GameFleet.start", "startGameFleet").params("roomid", roomId).params("teamid", teamId).execute(callback);
    }

    /** The game starts with the players uids (comma separated). */
    public static void startGame(String uids, String teamId, HttpCallback callback) {
        post("App.GameFleet.startGame", "startGame").params("uids", uids).params("teamid", teamId).execute(callback);
    }

    /** The game's result, as the game reports it. */
    public static void setGameSettle(String data, HttpCallback callback) {
        post("App.GameFleet.settle", "settleGame").params("data", data).execute(callback);
    }

    // ---- gifts, balance and the room's panels ----

    public static void getGiftClassification(HttpCallback callback) {
        post("App.Live.getGiftClassification", "getGiftClassification").execute(callback);
    }

    /** The user's balance (coin, votes). */
    public static void getMyInfo(HttpCallback callback) {
        post("App.Live.getBalance", "getBalance").execute(callback);
    }

    public static void getUserCoin(HttpCallback callback) {
        // Uses the same getBalance service as getMyInfo but the tag getUserCoin, so cancelling
        // either tag stops only its own request.
        post("App.Live.getBalance", "getUserCoin").execute(callback);
    }

    public static void checkFirstRecharge(HttpCallback callback) {
        post("App.Live.checkFirstRecharge", "checkFirstRecharge").execute(callback);
    }

    /** How many of box id the user may still open today. */
    public static void getGiftBoxLimit(String id, HttpCallback callback) {
        post("App.Live.getBoxLimit", "getGiftBoxLimit").params("id", id).execute(callback);
    }

    /** The box catalogue for the lottery panel. */
    public static void getInfo(HttpCallback callback) {
        post("App.Live.getBoxInfo", "getBoxInfo").execute(callback);
    }

    public static void openBoxNotify(int page, HttpCallback callback) {
        // Pages through the box notices, with the int page sent as p.
        post("App.Live.getBoxNotify", "openBoxNotify").params("p", String.valueOf(page)).execute(callback);
    }

    /** uids is a JSON array of the named users, content the naming text. */
    public static void inputNaming(String roomId, String uids, String content, HttpCallback callback) {
        post("App.Live.inputNaming", "inputNaming").params("roomid", roomId).params("uids", uids)
                .params("content", content).execute(callback);
    }

    /** The icons of a room panel: type names the panel (app_live_activity_icon, app_live_effect_icon, ...). */
    public static void getFunctionActive(Object tag, String type, String roomId, HttpCallback callback) {
        // The tag is String.valueOf(tag), so any object can serve as the tag and a null one
        // becomes the string "null"; cancel needs that same string form.
        post("App.Live.getFunctionActive", String.valueOf(tag)).params("type", type).params("roomid", roomId).execute(callback);
    }

    public static void getLiveFloat(HttpCallback callback) {
        post("App.Live.getFloat", "getLiveFloat").execute(callback);
    }

    public static void getPrivilegeState(HttpCallback callback) {
        post("App.Live.getPrivilegeState", "getPrivilegeState").execute(callback);
    }

    public static void getLoveShow(HttpCallback callback) {
        post("App.Live.getLoveShow", "getLoveShow").execute(callback);
    }

    public static void getPro(HttpCallback callback) {
        // Calls the getDoubleDenier service, under a tag of the same name.
        post("App.Live.getDoubleDenier", "getDoubleDenier").execute(callback);
    }

    public static void getUnionDialog(String roomId, HttpObjCallback callback) {
        // data.info of this service is one object, read by HttpObjCallback
        PostRequest request = post("App.Live.getUnion", "getUnion").params("roomid", roomId);
        request.execute(callback);
    }

    // ---- fishing ----

    public static void getBaseInfo(HttpCallback callback) {
        // The fishing calls below all use App.Angle services, each with its own tag.
        post("App.Angle.getBaseInfo", "getAngleBaseInfo").execute(callback);
    }

    public static void exchangeDressUp(String dressUpId, String number, HttpCallback callback) {
        // Calls buyBait with dressUpId sent as dress_id and number passed as the given string.
        post("App.Angle.buyBait", "buyBait").params("dress_id", dressUpId).params("number", number).execute(callback);
    }

    public static void getRodList(HttpCallback callback) {
        post("App.Angle.getRodList", "getRodList").execute(callback);
    }

    public static void getUserBait(HttpCallback callback) {
        post("App.Angle.getUserBait", "getUserBait").execute(callback);
    }

    public static void getUserUserBait(HttpCallback callback) {
        // Calls getPutInBait, not getUserBait; the two are separate services.
        post("App.Angle.getPutInBait", "getPutInBait").execute(callback);
    }

    public static void userBait(String id, int number, HttpCallback callback) {
        // number is an int sent as its string, unlike exchangeDressUp, where number is already a
        // string.
        post("App.Angle.putInBait", "putInBait").params("id", id).params("number", String.valueOf(number)).execute(callback);
    }

    public static void getAngleResult(int round, HttpCallback callback) {
        // round is sent as its decimal string.
        post("App.Angle.getResult", "getAngleResult").params("round", String.valueOf(round)).execute(callback);
    }

    public static void getRoundRecord(String type, String p, String limit, HttpCallback callback) {
        // type, p and limit are all strings sent unchanged.
        post("App.Angle.getRoundRecord", "getRoundRecord").params("type", type).params("p", p).params("limit", limit).execute(callback);
    }

    public static void getUserRecord(HttpCallback callback) {
        post("App.Angle.getUserRecord", "getAngleUserRecord").execute(callback);
    }

    public static void getRuleAngle(HttpCallback callback) {
        // The tag getAngleRule keeps it apart from getRule's tag, getGameFleetRule, when
        // cancelling.
        post("App.Angle.getRule", "getAngleRule").execute(callback);
    }
}
