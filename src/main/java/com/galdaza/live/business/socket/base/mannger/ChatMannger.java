/*
 * Turns chat socket messages into calls on a chat listener, EventBus events, toasts and
 * login-screen routing. The handle method reads the message's method name and pulls its info
 * payload, as an array for the two game-settlement reports and as an object for every other method
 * except applyMic. It then switches to one private handler per method. Each handler returns on a
 * null payload, maps the JSON into beans with fastjson (Gson in one case) and reports to the
 * listener given at construction. Handlers share no state beyond that listener and the tag, so no
 * call order between them is required.
 */
package com.galdaza.live.business.socket.base.mannger;

import android.text.TextUtils;
import android.util.Log;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.google.gson.Gson;
import com.galdaza.common.CommonAppConfig;
import com.galdaza.common.bean.ChatReceiveGiftBean;
import com.galdaza.common.bean.CreateFleetBean;
import com.galdaza.common.bean.CreateFleetGameBean;
import com.galdaza.common.bean.GameReportBean;
import com.galdaza.common.bean.GameReportUserBean;
import com.galdaza.common.bean.LinkMicBean;
import com.galdaza.common.bean.LiveBean;
import com.galdaza.common.bean.LiveChatBean;
import com.galdaza.common.bean.MidBean;
import com.galdaza.common.bean.NamingSocketBean;
import com.galdaza.common.bean.NamingUserBean;
import com.galdaza.common.bean.SendCrystalMessageBean;
import com.galdaza.common.utils.L;
import com.galdaza.common.utils.RouteUtil;
import com.galdaza.common.utils.ToastUtil;
import com.galdaza.common.utils.WordUtil;
import com.galdaza.im.R;
import com.galdaza.live.bean.BoxContentBean;
import com.galdaza.live.bean.BoxGiftMessageBean;
import com.galdaza.live.bean.ChatCrystalBean;
import com.galdaza.live.bean.DownWheatBean;
import com.galdaza.live.bean.EnterRoomSvgaBean;
import com.galdaza.live.bean.ExitFleetBean;
import com.galdaza.live.bean.FleetDissolveBean;
import com.galdaza.live.bean.FleetRecommendBean;
import com.galdaza.live.bean.FleetRecommendGameInfo;
import com.galdaza.live.bean.FleetRecommendInfo;
import com.galdaza.live.bean.GiftAnimCrystalBean;
import com.galdaza.live.bean.GiftChatBean;
import com.galdaza.live.bean.JoinFleetBean;
import com.galdaza.live.bean.KickFleetBean;
import com.galdaza.live.bean.OpenBoxMessageBean;
import com.galdaza.live.business.socket.ILiveSocket;
import com.galdaza.live.business.socket.base.callback.ChatMessageListner;
import com.galdaza.live.event.ExitChatEvent;
import com.galdaza.live.event.GiftBalanceEvent;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;
import java.util.Random;

import org.greenrobot.eventbus.EventBus;

/**
 * Handles the chat channel of a live socket: the ILiveSocket goes to the SocketManager superclass,
 * and the listener is kept here for the handlers to report to.
 */
public class ChatMannger extends SocketManager{
    public static final String TAG = "ChatMannger";
    /**
     * Receiver of the parsed chat events. It may be null, so each handler checks it before calling
     * it, and several handlers return before parsing when it is missing.
     */
    private ChatMessageListner mChatMessageListner;

    /**
     * A null listener is accepted; it silences every listener callback, while the EventBus, toast
     * and login routing paths still run.
     */
    public ChatMannger(ILiveSocket live, ChatMessageListner mListner) {
        super(live);
        this.mChatMessageListner = mListner;
    }

    /**
     * Entry point for one decoded chat message. The what argument is accepted but not read here.
     */
    @Override
    public void handle(JSONObject json, int what) {
        // The method name decides both how the info payload is read and which handler runs.
        String method = json.getString("method");
        Log.e(TAG, "onChatMethod: " + method + "---json:" + json);
        JSONObject info = null;
        JSONArray array = null;
        // applyMic carries no payload, so info and array both stay null for it and its handler
        // reads neither.
        if (!method.equals("applyMic")) {
            // The two settlement reports carry info as a JSON array, and every other method
            // expects an object. fastjson returns null for a missing key, and the handlers turn
            // that null into an early return.
            if (method.equals("miniGameSettleReportAll") || method.equals("miniGameSettleReportUser")) {
                array = json.getJSONArray("info");
            } else {
                info = json.getJSONObject("info");
            }
        }

        // Unknown method names fall to default and are ignored. Several cases share one handler:
        // three gift kinds go to receiveGift, and the team and mini-game variants of kick, start
        // and auto-dissolve each share theirs.
        switch (method) {
            case "applyMic":
                onApplyMic();
                break;
            case "controlMic":
                onSelfControlMic(info);
                break;
            case "loginOutRoom":
                loginOutRoom(info);
                break;
            case "multipleLogin":
                multipleLogin(info);
                break;
            case "enterRoom":
                //用户进入房间
                onEnterRoom(info);
                break;
            case "sendMsg":
                //普通聊天消息
                onChatNormalMessage(info);
                break;
            case "liftBan":
                //用户解除禁言
                onLiftBan();
                break;
            case "banned":
                //用户禁言
                onForbidden(info);
                break;
            case "enterSvga":
                //进场svga
                onEnterRoomSvga(info);
                break;
            case "outUser":
                //用户被踢
                onKickRoom(info);
                break;
            case "linkMic":
                //用户上麦
                onUpWheat(info);
                break;
            case "leaveMic":
                //用户下麦
                onDownWheat(info);
                break;
            case "GoOut":
                //退出房间
                onGoOutRoom(info);
                break;
            // sendNaming and sendBoxGift go through the same parsing as sendGift, so their
            // payloads must have the same shouli layout.
            case "sendGift":
            case "sendNaming":
            case "sendBoxGift":
                //用户赠送礼物
                receiveGift(info);
                break;
            case "accompanyBalance":
                //余额改变
                receiveMiaoMoney(info);
                break;
            case "sendBox":
                //打赏宝箱
                onBoxMessage(info);
                break;
            case "openBox":
                //开启宝箱
                onOpenBoxMessage(info);
                break;
            case "applyMicResult":
                //申请上麦
                onApplyMicRefuse(info);
                break;
            case "synthesisCrystal":
                //开启水晶球
                openCryStallBall(info);
                break;
            case "sendCrystal":
                //赠送水晶球
                sendCryStalBall(info);
                break;
            case "sendBoxMagicStickGift":
                //赠送魔法棒礼物
                sendMagicStick2GIft(info);
                break;
            case "sendBoxMagicStickCoin":
                //赠送魔法棒
                sendMagicStick(info);
                break;
            case "addTeam":
                //创建家族
                createFleet(info);
                break;
            case "addMiniGameTeam":
                //创建游戏房家族
                createFleetGame(info);
                break;
            case "teamDissolve":
                //解散家族
                dissolveFleet(info);
                break;
            case "miniGameTeamDissolve":
                //解散游戏房家族
                dissolveFleetGame(info);
                break;
            case "teamAddUser":
                //加入家族
                joinFleet(info);
                break;
            case "miniGameTeamAddUser":
                //加入游戏房家族
                joinFleetGame(info);
                break;
            case "teamExitUser":
                //退出家族
                exitFleet(info);
                break;
            case "miniGameTeamExitUser":
                //退出游戏房家族
                exitFleetGame(info);
                break;
            case "teamKickUser":
            case "miniGameTeamKickUser":
                //踢出家族
                kickFleet(info);
                break;
            case "startTeamGame":
            case "startMiniGameTeamGame":
                //开始娱乐游戏
                startFleet(info);
                break;
            case "teamNoticeDissolve":
            case "miniGameTeamNoticeDissolve":
                //自动解散
                autoDissolutionFleet(info);
                break;
            case "sendRecommendTeam":
                //家族推荐
                updateRecommendList(info);
                break;
            case "sendRecommendMiniGameTeam":
                //游戏家族推荐
                updateRecommendGameList(info);
                break;
            // Only these two cases use the array read above; info is null for them.
            case "miniGameSettleReportAll":
                reportGameSettle(array);
                break;
            case "miniGameSettleReportUser":
                reportGameSettleUser(array);
                break;
            default:
                break;
        }
    }

    /**
     * Builds one ChatReceiveGiftBean per recipient in shouli for the gift animation. It also
     * builds a single LiveChatBean of type 3004 that holds the parsed GiftChatBeans for the chat
     * line, and hands both to onSendGift.
     */
    private void receiveGift(JSONObject info) {
        if (info == null) return;
        Log.e("WMMMMMMWM", "172");
        Log.e("WMMMMMMWM", info.toString());
        LiveChatBean bean = new LiveChatBean();
        JSONArray array = info.getJSONArray("shouli");
        // With no recipients the call ends here, and neither the animation nor the chat line is
        // sent.
        if (array.size() < 1) return;
        Log.e("WMMMMMMWM", "183");
        Log.e("WMMMMMMWM", array.toString());
        List<GiftChatBean> giftBeans = new ArrayList<>();
        List<ChatReceiveGiftBean> receiveGiftBeans = new ArrayList<>();
        List<NamingUserBean> namingUserBeans = new ArrayList<>();

        // Each shouli entry is one recipient. Sender fields come from the top-level info, and
        // recipient and gift fields come from the entry.
        for (int i = 0; i < array.size(); i++) {
            Log.e("WMMMMMMWM", "190--" + i);
            Log.e("WMMMMMMWM", array.toString());
            JSONObject object = array.getJSONObject(i);
            // The entry is parsed whole into GiftChatBean for the chat line, while the animation
            // bean below is filled field by field.
            GiftChatBean chatBean = JSON.parseObject(object.toJSONString(), GiftChatBean.class);
            Log.e("WMMMMMMWM", "194--" + i);
            Log.e("WMMMMMMWM", chatBean.toString());
            giftBeans.add(chatBean);

            ChatReceiveGiftBean receiveGiftBean = new ChatReceiveGiftBean();
            // giftPrice is normalised through gettResult before parsing, so "100.00" becomes "100"
            // and parses to 100. A price with a real fraction, such as "12.50", becomes "12.5" and
            // makes Integer.parseInt throw NumberFormatException.
            receiveGiftBean.setTotal(Integer.parseInt(gettResult(object.getString("giftPrice"))));
            receiveGiftBean.setSwftime(object.getString("giftSvagTime"));
            receiveGiftBean.setGiftName(object.getString("giftName"));
            // Avatar, nick and uid of the sender come from info and are the same for every
            // recipient; the recipient's name fills both the nick and toname fields.
            receiveGiftBean.setAvatar(info.getString("avatar"));
            receiveGiftBean.setUserNiceName(info.getString("name"));
            receiveGiftBean.setToUserNiceName(object.getString("name"));
            receiveGiftBean.setToname(object.getString("name"));
            receiveGiftBean.setTouid(object.getString("uid"));
            receiveGiftBean.setGiftId(object.getString("giftId"));
            receiveGiftBean.setGiftIcon(object.getString("giftIcon"));
            receiveGiftBean.setUid(info.getString("uid"));
            // Only specialPlay equal to "2" marks a station-wide gift, and any other value or a
            // missing key clears the flag. The shared LiveChatBean is overwritten on each pass, so
            // it ends with the last recipient's value.
            if (object.containsKey("specialPlay")){
                if (object.getString("specialPlay").equals("2")){
                    receiveGiftBean.setTotalStation(true);
                    bean.setTotalStation(true);
                }else {
                    receiveGiftBean.setTotalStation(false);
                    bean.setTotalStation(false);
                }
            }else {
                receiveGiftBean.setTotalStation(false);
                bean.setTotalStation(false);
            }
            receiveGiftBean.setLeftAvatar(object.getString("leftAvatar"));
            receiveGiftBean.setLeftName(object.getString("leftName"));
            receiveGiftBean.setRightAvatar(object.getString("rightAvatar"));
            receiveGiftBean.setRightName(object.getString("rightName"));
            receiveGiftBean.setRoomName(object.getString("roomName"));
            // cententMap supplies three text parts, c_1 to c_3. The custom fields below overwrite
            // them when all three custom keys are present.
            if (object.containsKey("cententMap")) {
                JSONObject cententMap = object.getJSONObject("cententMap");
                receiveGiftBean.setContent_1(cententMap.getString("c_1"));
                receiveGiftBean.setContent_2(cententMap.getString("c_2"));
                receiveGiftBean.setContent_3(cententMap.getString("c_3"));
            }

            //自定义文案
            if (object.containsKey("customOne") && object.containsKey("customTwo") && object.containsKey("customThree")) {
                String customOne = object.getString("customOne");
                String customTwo = object.getString("customTwo");
                String customThree = object.getString("customThree");

                receiveGiftBean.setContent_1(customOne);
                receiveGiftBean.setContent_2(customTwo);
                receiveGiftBean.setContent_3(customThree);

                receiveGiftBean.setRoomName(info.getString("roomName"));
                receiveGiftBean.setLeftName(info.getString("name"));
                receiveGiftBean.setRightName(object.getString("name"));
                receiveGiftBean.setLeftAvatar(info.getString("avatar"));
                receiveGiftBean.setRightAvatar(object.getString("avatar"));
            }
            // isBox 0 marks a direct gift; onBoxMessage uses 1 for box gifts.
            receiveGiftBean.setIsBox(0);
            // gif 1 means an SVGA URL is set. An absent or empty giftSvga gives 2 and leaves the
            // URL unset.
            if (array.getJSONObject(i).containsKey("giftSvga") && !TextUtils.isEmpty(array.getJSONObject(i).getString("giftSvga"))) {
                receiveGiftBean.setGif(1);
                receiveGiftBean.setGifUrl(array.getJSONObject(i).getString("giftSvga"));
            } else {
                receiveGiftBean.setGif(2);
            }
            //处理冠名礼物
            String name = array.getJSONObject(i).getString("giftName");
            // A gift whose name contains any of these markers also produces a NamingUserBean. That
            // bean carries the recipient's avatar and name, the sender's uid and the naming list
            // from info.
            if (name.contains("日冠") || name.contains("周冠") || name.contains("月冠") || name.contains("原谅冠") || name.contains("年冠") || name.contains("一生一世")) {
                NamingUserBean namingBean = new NamingUserBean();
                namingBean.setAvater(array.getJSONObject(i).getString("avatar"));
                namingBean.setName(array.getJSONObject(i).getString("name"));
                namingBean.setUid(info.getString("uid"));
                // The input dialog flag is true only when the sender is the logged-in user.
                if (CommonAppConfig.getInstance().getUserBean().getId().equals(info.getString("uid"))) {
                    namingBean.setShowInputDialog(true);
                } else {
                    namingBean.setShowInputDialog(false);
                }
                // naming is read from info rather than from the entry, so each matching recipient
                // gets its own list parsed from the same array.
                JSONArray namingArray = info.getJSONArray("naming");
                List<NamingSocketBean> namingList = new ArrayList<>();
                for (int j = 0; j < namingArray.size(); j++) {
                    NamingSocketBean namingSocketBean = JSON.parseObject(namingArray.getJSONObject(j).toJSONString(), NamingSocketBean.class);
                    namingList.add(namingSocketBean);
                }
                namingBean.setList(namingList);
                namingUserBeans.add(namingBean);

            }

            // The naming beans collected so far are attached only to the last recipient's bean.
            // For example, with three recipients where only the first matches, the list rides on
            // the bean at index 2.
            if (namingUserBeans.size() > 0 && i == array.size() - 1) {
                Log.e("冠名活动", "receiveGift: " + namingUserBeans.toString());
                receiveGiftBean.setNamingLists(namingUserBeans);
            }


            receiveGiftBeans.add(receiveGiftBean);
        }

        Log.e("WMMMMMMWM", "280");
        Log.e("WMMMMMMWM", receiveGiftBeans.size() + "");
        // getIntValue yields 0 when roomid is absent.
        int roomID = info.getIntValue("roomid");
        bean.setChatGiftBeans(giftBeans);
        bean.setId(info.getString("uid"));
        bean.setUserNiceName(info.getString("name"));
        bean.setLevel(info.getString("level"));
        bean.setColor(info.getString("nameColor"));
        bean.setNameEndColor(info.getString("nameEndColor"));
        bean.setRoomId(roomID);
        // Type code 3004 is also used by receiveNaming, while the magic-stick handlers use 3016
        // and 3015.
        bean.setType(3004);
        Log.e("WMMMMMMWM", "292");
        Log.e("WMMMMMMWM", bean.toString());
        if (mChatMessageListner != null) {
            Log.e("WMMMMMMWM", "297");
            Log.e("WMMMMMMWM", mChatMessageListner.toString());
            mChatMessageListner.onSendGift(receiveGiftBeans, bean);
        }
    }

    /**
     * Runs two independent checks, so one message may trigger both. miao_coin goes to the listener
     * through onAccompanyBalance. coin and votes, only when both keys exist, are posted as a
     * GiftBalanceEvent.
     */
    private void receiveMiaoMoney(JSONObject info) {
        if (info == null) return;
        if (info.containsKey("miao_coin")) {
            String miaoCoin = info.getString("miao_coin");
            if (mChatMessageListner != null) {
                mChatMessageListner.onAccompanyBalance(miaoCoin);
            }
        }
        if (info.containsKey("votes")&&info.containsKey("coin")){
            GiftBalanceEvent event=new GiftBalanceEvent();
            event.setCoin(info.getString("coin"));
            event.setVotes(info.getString("votes"));
            // Posted on the default EventBus, so it reaches GiftBalanceEvent subscribers whether
            // or not a listener is set.
            EventBus.getDefault().post(event);
        }

    }

    /**
     * Builds a type 3002 LiveChatBean for a user joining. The tourist flag, pendant picture,
     * naming badge and mid object are copied only when their keys exist. Name colours, level, uid
     * and name are read unconditionally.
     */
    private void onEnterRoom(JSONObject info) {
        if (info == null) return;
        LiveChatBean bean = new LiveChatBean();
        //是不是游客
        if (info.containsKey("is_tourist")) {
            // getBoolean reads the flag as an object, so a null value here would fail when unboxed
            // into the primitive local.
            boolean istorust = info.getBoolean("is_tourist");
            bean.setIs_tourist(istorust);
        }
        //挂件
        if (info.containsKey("pendant")) {
            JSONObject pendant = info.getJSONObject("pendant");
            String pendantUrl = pendant.getString("picture");
            bean.setPendant(pendantUrl);
        }
        //名字颜色
        bean.setColor(info.getString("nameColor"));
        bean.setNameEndColor(info.getString("nameEndColor"));
        //名字颜色数组
        JSONArray nameColorArray = info.getJSONArray("nameColorList");
        List<String> nameColorList = new ArrayList<>();
        for (int i = 0; i < nameColorArray.size(); i++) {
            String color = (String) nameColorArray.get(i);
            nameColorList.add(color);
        }
        //冠名信息
        if (info.containsKey("naming")) {
            // The badge picture comes from naming.flat here, while onChatNormalMessage reads
            // naming.crown instead.
            JSONObject namingJson = info.getJSONObject("naming");
            bean.setNaming_pic(namingJson.getString("flat"));
            bean.setNaming_name(namingJson.getString("name"));
        }
        bean.setNameColorList(nameColorList);

        bean.setLevel(info.getString("level"));
        bean.setId(info.getString("uid"));
        bean.setUserNiceName(info.getString("name"));
        // mid is parsed only when the key exists and its value is non-null. The object is
        // round-tripped through its JSON text into MidBean.
        if (info.containsKey("mid")) {
            if (info.get("mid") != null) {
                JSONObject midObject = info.getJSONObject("mid");
                String mid = midObject.toJSONString();
                MidBean midBean = JSONObject.parseObject(mid, MidBean.class);
                bean.setMid(midBean);

            }
        }
        bean.setType(3002);
        if (mChatMessageListner != null) {
            mChatMessageListner.onEnterRoom(bean);
        }
    }

    /**
     * 普通聊天消息
     */
    private void onChatNormalMessage(JSONObject info) {
        // A null payload drops the message. Otherwise the result is a type 3001 LiveChatBean for
        // onNormalChat.
        if (info == null) return;
        LiveChatBean bean = new LiveChatBean();
        //挂件
        if (info.containsKey("pendant")) {
            JSONObject pendant = info.getJSONObject("pendant");
            String pendantUrl = pendant.getString("picture");
            bean.setPendant(pendantUrl);
        }
        bean.setContent(info.getString("content"));
        bean.setUserNiceName(info.getString("name"));
        bean.setId(info.getString("uid"));
        bean.setLevel(info.getString("level"));
        // Only nameColor is set here, through setNameColor, whereas the other chat paths call
        // setColor and, in most of them, setNameEndColor.
        bean.setNameColor(info.getString("nameColor"));
        if (info.containsKey("naming")) {
            JSONObject namingJson = info.getJSONObject("naming");
            bean.setNaming_name(namingJson.getString("name"));
            bean.setNaming_pic(namingJson.getString("crown"));
        }

        // A line without "type" is taken as text (1), the server's default.
        bean.setContentType(info.containsKey("type") ? info.getIntValue("type") : 1);

        JSONArray nameColorArray = info.getJSONArray("nameColorList");
        List<String> nameColorList = new ArrayList<>();
        for (int i = 0; i < nameColorArray.size(); i++) {
            String color = (String) nameColorArray.get(i);
            nameColorList.add(color);
        }
        //公会id及公会图标
        if (info.containsKey("team")) {
            JSONObject teamJson = info.getJSONObject("team");
            bean.setTeamid(teamJson.getInteger("teamid"));
            bean.setPosition(teamJson.getInteger("position"));
            bean.setRole_type(teamJson.getInteger("role_type"));
            bean.setTeam_icon(teamJson.getString("team_icon"));
        }

        bean.setNameColorList(nameColorList);
        // Type 2 messages also carry an expression: mic position, SVGA, result and name.
        // getIntValue gives 0 for a missing type, so such messages skip this block.
        if (info.getIntValue("type") == 2) {
            bean.setMicPosition(info.getInteger("micPosition"));
            bean.setExpSvga(info.getString("expSvga"));
            bean.setExResult(info.getString("exResult"));
            bean.setExpSvgaName(info.getString("expSvgaName"));
            Log.e(TAG, "onChatNormalMessage: " + bean.getExpSvgaName());
            String expSvgaTime = info.getString("expSvgaTime");
            // expSvgaTime is parsed only when non-empty, so "1.5" becomes 1.5. A non-numeric value
            // makes Double.parseDouble throw.
            if (!TextUtils.isEmpty(expSvgaTime)) {
                bean.setExpSvgaTime(Double.parseDouble(expSvgaTime));
            }
        }

        if (info.containsKey("mid")) {
            if (info.get("mid") != null) {
                JSONObject midObject = info.getJSONObject("mid");
                String mid = midObject.toJSONString();
                MidBean midBean = JSONObject.parseObject(mid, MidBean.class);
                bean.setMid(midBean);
                Log.e(TAG, "onChatNormalMessage: " + bean.getMid().getId());
            }
        }
        bean.setType(3001);
        if (mChatMessageListner != null) {
            mChatMessageListner.onNormalChat(bean);
        }
    }

    /**
     * Maps the whole payload onto LinkMicBean and marks it for an item refresh. It pairs that bean
     * with a type 3003 LiveChatBean naming the user who went on mic, built from the parsed bean's
     * name and uid.
     */
    private void onUpWheat(JSONObject info) {
        if (info == null) return;
        LinkMicBean bean = JSON.parseObject(info.toJSONString(), LinkMicBean.class);
        bean.setRefreshItem(true);

        LiveChatBean liveChatBean = new LiveChatBean();
        liveChatBean.setType(3003);
        liveChatBean.setUserNiceName(bean.getName());
        liveChatBean.setId(bean.getUid());
        if (mChatMessageListner != null) {
            mChatMessageListner.onUpWheat(bean, liveChatBean);
        }
    }

    /**
     * The payload is mapped field for field onto DownWheatBean and forwarded unchanged.
     */
    private void onDownWheat(JSONObject info) {
        if (info == null) return;
        DownWheatBean bean = JSON.parseObject(info.toJSONString(), DownWheatBean.class);
        if (mChatMessageListner != null) {
            mChatMessageListner.onDownWheat(bean);
        }
    }

    /**
     * Acts only when msg is present. It first posts an ExitChatEvent with finish set, then shows
     * msg as a toast and logs it. A payload without msg is ignored.
     */
    private void onGoOutRoom(JSONObject info) {
        if (info == null) return;
        if (info.containsKey("msg")) {
            ExitChatEvent event = new ExitChatEvent();
            event.setFinish(true);
            EventBus.getDefault().post(event);
            String msg = info.getString("msg");
            ToastUtil.show(msg);
            L.e("WM", msg);
        }
    }

    /**
     * The payload is only null-checked, and the listener always receives null as its argument.
     */
    private void onKickRoom(JSONObject info) {
        if (info == null) return;
        if (mChatMessageListner != null) {
            mChatMessageListner.onKickRoom(null);
        }
    }

    /**
     * 进场svga
     */
    private void onEnterRoomSvga(JSONObject info) {
        // The entrance-effect payload is mapped straight onto EnterRoomSvgaBean.
        if (info == null) return;
        EnterRoomSvgaBean bean = JSON.parseObject(info.toJSONString(), EnterRoomSvgaBean.class);
        if (mChatMessageListner != null) {
            mChatMessageListner.onEnterRoomSvga(bean);
        }
    }

    /**
     * Takes no payload; the unban signal alone is forwarded.
     */
    private void onLiftBan() {
        if (mChatMessageListner != null) {
            mChatMessageListner.onLiftBan();
        }
    }

    /**
     * Forwards msg, which is null when the key is absent.
     */
    private void onForbidden(JSONObject info) {
        if (info == null) return;
        String msg = info.getString("msg");
        if (mChatMessageListner != null) {
            mChatMessageListner.onMute(msg);
        }
    }

    /**
     * A state of 0 becomes true, and so does a missing state, because getIntValue returns 0. Any
     * other value becomes false.
     */
    private void onSelfControlMic(JSONObject info) {
        if (info == null) return;
        int type = info.getIntValue("state");
        if (mChatMessageListner != null) {
            mChatMessageListner.onSelfControlMic(type == 0);
        }
    }

    /**
     * Called with no payload, since info is never read for applyMic.
     */
    private void onApplyMic() {
        if (mChatMessageListner != null) {
            mChatMessageListner.onApplyMic();
        }
    }

    /**
     * Only the msg text of the apply-mic result is forwarded.
     */
    private void onApplyMicRefuse(JSONObject info) {
        if (info == null) return;
        String msg = info.getString("msg");
        if (mChatMessageListner != null) {
            mChatMessageListner.onApplyMicRefuse(msg);
        }
    }

    /**
     * Parses with Gson instead of fastjson, then flattens recipients times gifts. For each
     * recipient in shouli and each gift in its giftInfo, it adds one BoxContentBean for the chat
     * text and one ChatReceiveGiftBean for the animation, at matching indexes. For example, two
     * recipients with three gifts each give six entries in both lists.
     */
    private void onBoxMessage(JSONObject info) {
        Log.e("ChatMannger", "打赏宝箱:onBoxMessage" + (info == null));
        if (info == null) return;
        Gson gson = new Gson();
        BoxGiftMessageBean bean = gson.fromJson(info.toJSONString(), BoxGiftMessageBean.class);
        Log.e("ChatMannger", "打赏宝箱:onBoxMessage:" + gson.toJson(bean));
        List<BoxContentBean> boxContentBeans = new ArrayList<>();
        List<ChatReceiveGiftBean> receiveGiftBeans = new ArrayList<>();
        // The nested getters are read again on every access, so each list must be non-null for the
        // loops to run.
        for (int i = 0; i < bean.getShouli().size(); i++) {
            for (int j = 0; j < bean.getShouli().get(i).getGiftInfo().size(); j++) {
                BoxContentBean boxContentBean = new BoxContentBean();
                boxContentBean.setFromUser(bean.getName());
                boxContentBean.setToUser(bean.getShouli().get(i).getName());
                boxContentBean.setBoxName(bean.getBoxName());
                // Counts are turned into strings by concatenation with an empty string for the
                // chat text.
                boxContentBean.setBoxCount(bean.getBoxCount() + "");
                boxContentBean.setGiftName(bean.getShouli().get(i).getGiftInfo().get(j).getGiftName());
                boxContentBean.setGiftCount(bean.getShouli().get(i).getGiftInfo().get(j).getGiftCount() + "");
                boxContentBean.setGiftIcon(bean.getShouli().get(i).getGiftInfo().get(j).getGiftIcon());
                boxContentBean.setLevel(bean.getLevel());
                ChatReceiveGiftBean receiveGiftBean = new ChatReceiveGiftBean();
                // lianCount and giftCount both take the gift count. gif is forced to 1 and total
                // to 6000 for box gifts, and no price is read.
                receiveGiftBean.setLianCount(bean.getShouli().get(i).getGiftInfo().get(j).getGiftCount());
                receiveGiftBean.setGiftCount(bean.getShouli().get(i).getGiftInfo().get(j).getGiftCount());
                receiveGiftBean.setGif(1);
                receiveGiftBean.setGiftName(bean.getShouli().get(i).getGiftInfo().get(j).getGiftName());
                receiveGiftBean.setGifUrl(bean.getShouli().get(i).getGiftInfo().get(j).getGiftSvga());
                receiveGiftBean.setGiftIcon(bean.getShouli().get(i).getGiftInfo().get(j).getGiftIcon());
                receiveGiftBean.setGiftId(bean.getShouli().get(i).getGiftInfo().get(j).getGiftId());
                receiveGiftBean.setSwftime(bean.getShouli().get(i).getGiftInfo().get(j).getGiftSvagTime());
                receiveGiftBean.setAvatar(bean.getAvatar());
                // isBox 1 separates box gifts from direct gifts, which use 0.
                receiveGiftBean.setIsBox(1);
                receiveGiftBean.setTotal(6000);
                receiveGiftBean.setUid(bean.getUid());
                receiveGiftBean.setTouid(bean.getShouli().get(i).getUid());
                receiveGiftBean.setToUserNiceName(bean.getShouli().get(i).getName());
                receiveGiftBean.setToname(bean.getShouli().get(i).getName());
                receiveGiftBean.setUserNiceName(bean.getName());
                receiveGiftBean.setUser_get_coin(bean.getShouli().get(i).getGiftInfo().get(j).getUser_get_coin());
                receiveGiftBean.setMiao_coin(bean.getShouli().get(i).getGiftInfo().get(j).getMiao_coin());
                receiveGiftBeans.add(receiveGiftBean);
                boxContentBeans.add(boxContentBean);
            }
        }
        Log.e("ChatMannger", "打赏宝箱:onBoxMessage ==> mChatMessageListner is null =" + (mChatMessageListner == null));
        if (mChatMessageListner != null) {
            mChatMessageListner.sendBox(boxContentBeans, receiveGiftBeans);
        }
    }

    /**
     * Unlike most handlers, it returns before parsing when the listener is null. Each giftInfo
     * entry is stamped with the box-level count, name, level, name colour, uid and sender name,
     * and the whole bean is then forwarded once.
     */
    private void onOpenBoxMessage(JSONObject info) {
        if (info == null) return;
        if (mChatMessageListner == null) return;
        OpenBoxMessageBean bean = JSONObject.parseObject(info.toJSONString(), OpenBoxMessageBean.class);
        for (int i = 0; i < bean.getGiftInfo().size(); i++) {
            String fromName = bean.getName();
            bean.getBoxName();
            bean.getBoxCount();
            bean.getGiftInfo().get(i).getGiftName();
            bean.getGiftInfo().get(i).getGiftCount();
            bean.getGiftInfo().get(i).setBoxCount(bean.getBoxCount());
            bean.getGiftInfo().get(i).setBoxName(bean.getBoxName());
            bean.getGiftInfo().get(i).setLevel(bean.getLevel());
            bean.getGiftInfo().get(i).setNameColor(bean.getNameColor());
            bean.getGiftInfo().get(i).setUid(bean.getUid());
            bean.getGiftInfo().get(i).setFromUser(fromName);
        }
        mChatMessageListner.onOpenBoxMessage(bean);
    }
    /**
     * 他人开启水晶球
     */
    private void openCryStallBall(JSONObject info) {
        // Returns before any work when the payload or the listener is missing. Builds a type 3008
        // LiveChatBean with the opener's level and name, the crystal count and name, and one
        // ChatCrystalBean per giftInfo entry.
        if (info == null || mChatMessageListner == null) return;
        LiveChatBean bean = new LiveChatBean();
        List<ChatCrystalBean> chatCrystalBeans = new ArrayList<>();
        bean.setLevel(info.getString("level"));
        bean.setType(3008);
        bean.setUserNiceName(info.getString("name"));
        bean.setCrystalCount(info.getInteger("crystalCount"));
        bean.setCrystalName(info.getString("crystalName"));
        // Each giftInfo element is parsed from its own JSON text, so the list order follows the
        // payload.
        JSONArray jsonArray = info.getJSONArray("giftInfo");
        for (int i = 0; i < jsonArray.size(); i++) {
            JSONObject jsonObject = jsonArray.getJSONObject(i);
            ChatCrystalBean crystalBean = JSON.parseObject(jsonObject.toString(), ChatCrystalBean.class);
            chatCrystalBeans.add(crystalBean);
        }
        bean.setCrystalList(chatCrystalBeans);
        mChatMessageListner.onOpenCryStallBall(bean);
    }
    /**
     * 他人赠送魔法棒礼物
     */
    private void sendMagicStick2GIft(JSONObject info) {
        // Follows the same steps as receiveGift for a magic-stick gift, with type 3016.
        // Station-wide is always false, the left and right fields always come from the sender and
        // the recipient, and the GiftChatBean's giftCount, nums and name are set again from the
        // entry.
        if (info == null) return;
        Log.e("WMMMMMMWM", "172");
        Log.e("WMMMMMMWM", info.toString());
        LiveChatBean bean = new LiveChatBean();
        JSONArray array = info.getJSONArray("shouli");
        if (array.size() < 1) return;
        Log.e("WMMMMMMWM", "183");
        Log.e("WMMMMMMWM", array.toString());
        List<GiftChatBean> giftBeans = new ArrayList<>();
        List<ChatReceiveGiftBean> receiveGiftBeans = new ArrayList<>();
        List<NamingUserBean> namingUserBeans = new ArrayList<>();
        for (int i = 0; i < array.size(); i++) {
            Log.e("WMMMMMMWM", "190--" + i);
            Log.e("WMMMMMMWM", array.toString());
            JSONObject object = array.getJSONObject(i);
            GiftChatBean chatBean = JSON.parseObject(object.toJSONString(), GiftChatBean.class);
            Log.e("WMMMMMMWM", "194--" + i);
            Log.e("WMMMMMMWM", chatBean.toString());
            // These are assigned after parsing, so they replace whatever the parse put into those
            // fields.
            chatBean.setGiftCount(object.getString("giftCount"));
            //礼物数量
            chatBean.setNums(object.getString("nums"));
            chatBean.setName(object.getString("name"));
            giftBeans.add(chatBean);

            ChatReceiveGiftBean receiveGiftBean = new ChatReceiveGiftBean();
            receiveGiftBean.setTotal(Integer.parseInt(gettResult(object.getString("giftPrice"))));
            receiveGiftBean.setSwftime(object.getString("giftSvagTime"));
            receiveGiftBean.setGiftName(object.getString("giftName"));
            receiveGiftBean.setAvatar(info.getString("avatar"));
            receiveGiftBean.setUserNiceName(info.getString("name"));
            receiveGiftBean.setToUserNiceName(object.getString("name"));
            receiveGiftBean.setToname(object.getString("name"));
            receiveGiftBean.setTouid(object.getString("uid"));
            receiveGiftBean.setGiftId(object.getString("giftId"));
            receiveGiftBean.setGiftIcon(object.getString("giftIcon"));
            receiveGiftBean.setUid(info.getString("uid"));
            receiveGiftBean.setTotalStation(false);
            bean.setTotalStation(false);
            receiveGiftBean.setLeftAvatar(info.getString("avatar"));
            receiveGiftBean.setLeftName(info.getString("name"));
            receiveGiftBean.setRightAvatar(object.getString("avatar"));
            receiveGiftBean.setRightName(object.getString("name"));
            // The room name comes from info and is the same for every recipient.
            receiveGiftBean.setRoomName(info.getString("roomName"));

            receiveGiftBean.setIsBox(0);
            receiveGiftBean.setIsBox(0);
            if (array.getJSONObject(i).containsKey("giftSvga") && !TextUtils.isEmpty(array.getJSONObject(i).getString("giftSvga"))) {
                receiveGiftBean.setGif(1);
                receiveGiftBean.setGifUrl(array.getJSONObject(i).getString("giftSvga"));
            } else {
                receiveGiftBean.setGif(2);
            }
            String name = array.getJSONObject(i).getString("giftName");

            if (namingUserBeans.size() > 0 && i == array.size() - 1) {
                Log.e("冠名活动", "receiveGift: " + namingUserBeans.toString());
                receiveGiftBean.setNamingLists(namingUserBeans);
            }


            receiveGiftBeans.add(receiveGiftBean);
        }

        Log.e("WMMMMMMWM", "280");
        Log.e("WMMMMMMWM", receiveGiftBeans.size() + "");
        // Unlike receiveGift, nameEndColor is not set on the chat bean here.
        int roomID = info.getIntValue("roomid");
        bean.setChatGiftBeans(giftBeans);
        bean.setId(info.getString("uid"));
        bean.setUserNiceName(info.getString("name"));
        bean.setLevel(info.getString("level"));
        bean.setColor(info.getString("nameColor"));
        bean.setRoomId(roomID);
        bean.setType(3016);
        Log.e("WMMMMMMWM", "292");
        Log.e("WMMMMMMWM", bean.toString());
        if (mChatMessageListner != null) {
            Log.e("WMMMMMMWM", "297");
            Log.e("WMMMMMMWM", mChatMessageListner.toString());
            mChatMessageListner.onSendGift(receiveGiftBeans, bean);
        }

    }
    /**
     * 他人赠送魔法棒硬币
     */
    private void sendMagicStick(JSONObject info) {
        // Handles the coin variant of the magic stick as type 3015. Its chat entries carry the
        // price as giftCount, and the name is a fixed prefix followed by nums.
        if (info == null) return;
        Log.e("WMMMMMMWM", "172");
        Log.e("WMMMMMMWM", info.toString());
        LiveChatBean bean = new LiveChatBean();
        JSONArray array = info.getJSONArray("shouli");
        if (array.size() < 1) return;
        Log.e("WMMMMMMWM", "183");
        Log.e("WMMMMMMWM", array.toString());
        List<GiftChatBean> giftBeans = new ArrayList<>();
        List<ChatReceiveGiftBean> receiveGiftBeans = new ArrayList<>();
        List<NamingUserBean> namingUserBeans = new ArrayList<>();
        for (int i = 0; i < array.size(); i++) {
            Log.e("WMMMMMMWM", "190--" + i);
            Log.e("WMMMMMMWM", array.toString());
            JSONObject object = array.getJSONObject(i);
            GiftChatBean chatBean = JSON.parseObject(object.toJSONString(), GiftChatBean.class);
            Log.e("WMMMMMMWM", "194--" + i);
            Log.e("WMMMMMMWM", chatBean.toString());
            chatBean.setGiftCount(object.getString("giftPrice"));
            //礼物数量
            chatBean.setName("魔法棒x"+object.getString("nums"));
            giftBeans.add(chatBean);

            ChatReceiveGiftBean receiveGiftBean = new ChatReceiveGiftBean();
            // As in receiveGift, giftPrice must normalise to a whole number for Integer.parseInt.
            receiveGiftBean.setTotal(Integer.parseInt(gettResult(object.getString("giftPrice"))));
            receiveGiftBean.setSwftime(object.getString("giftSvagTime"));
            receiveGiftBean.setGiftName(object.getString("giftName"));
            receiveGiftBean.setAvatar(info.getString("avatar"));
            receiveGiftBean.setUserNiceName(info.getString("name"));
            receiveGiftBean.setToUserNiceName(object.getString("name"));
            receiveGiftBean.setToname(object.getString("name"));
            receiveGiftBean.setTouid(object.getString("uid"));
            receiveGiftBean.setGiftId(object.getString("giftId"));
            receiveGiftBean.setGiftIcon(object.getString("giftIcon"));
            receiveGiftBean.setUid(info.getString("uid"));
            receiveGiftBean.setTotalStation(false);
            bean.setTotalStation(false);
            receiveGiftBean.setLeftAvatar(info.getString("avatar"));
            receiveGiftBean.setLeftName(info.getString("name"));
            receiveGiftBean.setRightAvatar(object.getString("avatar"));
            receiveGiftBean.setRightName(object.getString("name"));
            receiveGiftBean.setRoomName(info.getString("roomName"));

            receiveGiftBean.setIsBox(0);
            // gif is always 2 here, and no SVGA URL is read for coins.
            receiveGiftBean.setGif(2);
            String name = array.getJSONObject(i).getString("giftName");
            if (namingUserBeans.size() > 0 && i == array.size() - 1) {
                Log.e("冠名活动", "receiveGift: " + namingUserBeans.toString());
                receiveGiftBean.setNamingLists(namingUserBeans);
            }
            receiveGiftBeans.add(receiveGiftBean);
        }

        Log.e("WMMMMMMWM", "280");
        Log.e("WMMMMMMWM", receiveGiftBeans.size() + "");
        int roomID = info.getIntValue("roomid");
        bean.setChatGiftBeans(giftBeans);
        bean.setId(info.getString("uid"));
        bean.setUserNiceName(info.getString("name"));
        bean.setLevel(info.getString("level"));
        bean.setColor(info.getString("nameColor"));
        bean.setRoomId(roomID);
        bean.setType(3015);
        Log.e("WMMMMMMWM", "292");
        Log.e("WMMMMMMWM", bean.toString());
        if (mChatMessageListner != null) {
            Log.e("WMMMMMMWM", "297");
            Log.e("WMMMMMMWM", mChatMessageListner.toString());
            mChatMessageListner.onSendGift(receiveGiftBeans, bean);
        }

    }
    /**
     * 他人赠送水晶球
     */
    private void sendCryStalBall(JSONObject info) {
        // Needs both a payload and a listener. Builds a type 3009 LiveChatBean for the giver and a
        // single recipient object, to_users. For each entry in to_users.giftInfo, it adds one
        // GiftAnimCrystalBean for the animation and one SendCrystalMessageBean for the chat text,
        // in matching order.
        if (info == null || mChatMessageListner == null) return;
        LiveChatBean bean = new LiveChatBean();
        List<GiftAnimCrystalBean> animCrystalBeans = new ArrayList<>();
        bean.setType(3009);
        bean.setUserNiceName(info.getString("name"));
        bean.setCrystalCount(info.getInteger("crystalCount"));
        bean.setCrystalName(info.getString("crystalName"));
        //受赠用户
        JSONObject jsonObject = info.getJSONObject("to_users");
        //受赠用户——名字
        bean.setToUserNiceName(jsonObject.getString("name"));
        //赠送用户等级
        bean.setLevel(info.getString("level"));
        // giftInfo is read from the recipient object, not from the top level.
        JSONArray giftInfos = jsonObject.getJSONArray("giftInfo");
        List<SendCrystalMessageBean> sendCrystalBeans = new ArrayList<>();
        for (int i = 0; i < giftInfos.size(); i++) {
            SendCrystalMessageBean sendCrystalBean = new SendCrystalMessageBean();
            JSONObject giftInfo = giftInfos.getJSONObject(i);

            GiftAnimCrystalBean animCrystalBean = new GiftAnimCrystalBean();
            // giftCount is read as an Integer and concatenated, so a missing value yields the text
            // "null".
            animCrystalBean.setGiftCount(giftInfo.getInteger("giftCount") + "");
            animCrystalBean.setGiftIcon(giftInfo.getString("giftIcon"));
            animCrystalBean.setUid(info.getString("uid"));
            // crystalCount is copied from the top level into every animation bean.
            animCrystalBean.setCrystalCount(info.getString("crystalCount"));

            sendCrystalBean.setCrystalName(info.getString("crystalName"));
            sendCrystalBean.setFromName(info.getString("name"));
            sendCrystalBean.setToName(jsonObject.getString("name"));
            sendCrystalBean.setGiftName(giftInfo.getString("giftName"));
            sendCrystalBean.setGiftCount(giftInfo.getString("giftCount"));
            sendCrystalBean.setGiftIcon(giftInfo.getString("giftIcon"));
            sendCrystalBeans.add(sendCrystalBean);
            animCrystalBeans.add(animCrystalBean);
        }
        // Only the message list is stored on the bean; the animation list travels as the second
        // argument.
        bean.setSendCrystalMessageBeans(sendCrystalBeans);

        mChatMessageListner.onSendCryStallBall(bean, animCrystalBeans);
    }

    /**
     * Routes to the invalid-login screen only when the payload uid equals the logged-in user's id.
     * An empty uid, a null payload or a null listener ends the call first.
     */
    private void loginOutRoom(JSONObject info) {
        if (info == null) return;
        if (mChatMessageListner == null) return;
        String uid = info.getString("uid");
        if (TextUtils.isEmpty(uid)) return;
        if (uid.equals(CommonAppConfig.getInstance().getUserBean().getId())) {
            RouteUtil.forwardLoginInvalid(WordUtil.getString(R.string.login_status_Invalid));
        }
    }

    /**
     * Uses the same uid check as loginOutRoom and routes to the multiple-login screen. It runs
     * whether or not a listener is set.
     */
    private void multipleLogin(JSONObject info) {
        if (info == null) return;
        String uid = info.getString("uid");
        if (TextUtils.isEmpty(uid)) return;
        if (uid.equals(CommonAppConfig.getInstance().getUserBean().getId())) {
            RouteUtil.forwardMultipleLogin(WordUtil.getString(R.string.login_status_multiple));
        }
    }

    /**
     * A simpler variant of receiveGift. giftPrice is read directly with getInteger, and there is
     * no special-play, custom-text or naming handling. The result goes out as type 3004 without a
     * room id.
     */
    private void receiveNaming(JSONObject info) {
        if (info == null) return;
        LiveChatBean bean = new LiveChatBean();
        JSONArray array = info.getJSONArray("shouli");
        if (array.size() < 1) return;
        List<GiftChatBean> giftBeans = new ArrayList<>();
        List<ChatReceiveGiftBean> receiveGiftBeans = new ArrayList<>();
        for (int i = 0; i < array.size(); i++) {
            JSONObject object = array.getJSONObject(i);
            GiftChatBean chatBean = JSON.parseObject(object.toJSONString(), GiftChatBean.class);
            giftBeans.add(chatBean);

            ChatReceiveGiftBean receiveGiftBean = new ChatReceiveGiftBean();
            receiveGiftBean.setTotal(array.getJSONObject(i).getInteger("giftPrice"));
            receiveGiftBean.setSwftime(array.getJSONObject(i).getString("giftSvagTime"));
            receiveGiftBean.setGiftName(array.getJSONObject(i).getString("giftName"));
            receiveGiftBean.setAvatar(info.getString("avatar"));
            receiveGiftBean.setUserNiceName(info.getString("name"));
            receiveGiftBean.setToUserNiceName(array.getJSONObject(i).getString("name"));
            receiveGiftBean.setToname(array.getJSONObject(i).getString("name"));
            receiveGiftBean.setTouid(array.getJSONObject(i).getString("uid"));
            receiveGiftBean.setGiftId(array.getJSONObject(i).getString("giftId"));
            receiveGiftBean.setGiftIcon(array.getJSONObject(i).getString("giftIcon"));
            receiveGiftBean.setUid(info.getString("uid"));
            receiveGiftBean.setIsBox(0);
            if (array.getJSONObject(i).containsKey("giftSvga") && !TextUtils.isEmpty(array.getJSONObject(i).getString("giftSvga"))) {
                receiveGiftBean.setGif(1);
                receiveGiftBean.setGifUrl(array.getJSONObject(i).getString("giftSvga"));
            } else {
                receiveGiftBean.setGif(2);
            }
            receiveGiftBeans.add(receiveGiftBean);
        }
        bean.setChatGiftBeans(giftBeans);
        bean.setId(info.getString("uid"));
        bean.setUserNiceName(info.getString("name"));
        bean.setLevel(info.getString("level"));
        bean.setColor(info.getString("nameColor"));
        bean.setNameEndColor(info.getString("nameEndColor"));
        bean.setType(3004);
        if (mChatMessageListner != null) {
            mChatMessageListner.onSendGift(receiveGiftBeans, bean);
        }
    }

    /**
     * Wraps the payload as a CreateFleetBean inside a type 3010 LiveChatBean.
     */
    private void createFleet(JSONObject info) {
        if (info == null) return;
        if (mChatMessageListner == null) return;
        LiveChatBean liveChatBean = new LiveChatBean();
        liveChatBean.setCreateFleetBean(JSONObject.parseObject(info.toJSONString(), CreateFleetBean.class));
        liveChatBean.setType(3010);
        mChatMessageListner.createFleet(liveChatBean);
    }

    /**
     * The game-room variant, type 3012, sent through the same createFleet callback. gameState is 2
     * when the creator's uid equals the logged-in user's id and 1 otherwise. The parsed uid must
     * be non-null for the comparison.
     */
    private void createFleetGame(JSONObject info) {
        if (info == null) return;
        if (mChatMessageListner == null) return;
        String id = CommonAppConfig.getInstance().getUserBean().getId();
        LiveChatBean liveChatBean = new LiveChatBean();
        CreateFleetGameBean bean = JSONObject.parseObject(info.toJSONString(), CreateFleetGameBean.class);
        liveChatBean.setCreateFleetGameBean(bean);
        if (bean.getUid().equals(id)) {
            bean.setGameState(2);
        } else {
            bean.setGameState(1);
        }
        liveChatBean.setType(3012);
        mChatMessageListner.createFleet(liveChatBean);
    }

    /**
     * Team and game-room dissolution both map to FleetDissolveBean and call the same dissolveFleet
     * callback.
     */
    private void dissolveFleet(JSONObject info) {
        if (info == null || mChatMessageListner == null) return;
        FleetDissolveBean bean = JSONObject.parseObject(info.toJSONString(), FleetDissolveBean.class);
        mChatMessageListner.dissolveFleet(bean);
    }

    private void dissolveFleetGame(JSONObject info) {
        if (info == null || mChatMessageListner == null) return;
        FleetDissolveBean bean = JSONObject.parseObject(info.toJSONString(), FleetDissolveBean.class);
        mChatMessageListner.dissolveFleet(bean);
    }

    /**
     * Both join handlers map to JoinFleetBean and call joinFleet, so the listener cannot tell the
     * two room kinds apart by callback.
     */
    private void joinFleet(JSONObject info) {
        if (info == null || mChatMessageListner == null) return;
        JoinFleetBean bean = JSONObject.parseObject(info.toJSONString(), JoinFleetBean.class);
        mChatMessageListner.joinFleet(bean);
    }

    private void joinFleetGame(JSONObject info) {
        if (info == null || mChatMessageListner == null) return;
        JoinFleetBean bean = JSONObject.parseObject(info.toJSONString(), JoinFleetBean.class);
        mChatMessageListner.joinFleet(bean);
    }

    /**
     * Both exit handlers map to ExitFleetBean and call exitFleet.
     */
    private void exitFleet(JSONObject info) {
        if (info == null || mChatMessageListner == null) return;
        ExitFleetBean bean = JSONObject.parseObject(info.toJSONString(), ExitFleetBean.class);
        mChatMessageListner.exitFleet(bean);
    }

    private void exitFleetGame(JSONObject info) {
        if (info == null || mChatMessageListner == null) return;
        ExitFleetBean bean = JSONObject.parseObject(info.toJSONString(), ExitFleetBean.class);
        mChatMessageListner.exitFleet(bean);
    }

    /**
     * Serves both team and mini-game kicks, mapped to KickFleetBean.
     */
    private void kickFleet(JSONObject info) {
        if (info == null || mChatMessageListner == null) return;
        KickFleetBean bean = JSONObject.parseObject(info.toJSONString(), KickFleetBean.class);
        mChatMessageListner.kickFleet(bean);
    }

    /**
     * The start-game payload is mapped onto LiveBean for both team and mini-game starts.
     */
    private void startFleet(JSONObject info) {
        if (info == null || mChatMessageListner == null) return;
        LiveBean bean = JSONObject.parseObject(info.toJSONString(), LiveBean.class);
        mChatMessageListner.startFleet(bean);
    }

    /**
     * Only the content text of the auto-dissolve notice is passed on.
     */
    private void autoDissolutionFleet(JSONObject info) {
        if (info == null || mChatMessageListner == null) return;
        String msg = info.getString("content");
        mChatMessageListner.autoDissolution(msg);
    }

    /**
     * A payload with exactly one key clears the recommendation list. Otherwise the whole payload
     * is parsed as FleetRecommendInfo and its data array as a list of FleetRecommendBean; for
     * example, {"team_type":1} clears the list.
     */
    private void updateRecommendList(JSONObject info) {
        if (info == null || mChatMessageListner == null) return;
        Log.e(TAG, "updateRecommendList: " + info);
        Log.e(TAG, "updateRecommendList: " + info.isEmpty() + info.keySet().size());
        String team_type = info.getString("team_type");
        if (info.keySet().size() == 1) {
            mChatMessageListner.clearRecommendList();
            return;
        } else {
            // The same JSON is parsed twice: once into the info holder, and once for the data
            // array.
            FleetRecommendInfo fleetRecommendInfo = JSON.parseObject(info.toJSONString(), FleetRecommendInfo.class);
            JSONArray array = info.getJSONArray("data");
            List<FleetRecommendBean> list = JSON.parseArray(array.toJSONString(), FleetRecommendBean.class);
            mChatMessageListner.updateRecommendList(list, fleetRecommendInfo);
        }
    }

    private void updateRecommendGameList(JSONObject info) {
        if (info == null || mChatMessageListner == null) return;
        Log.e(TAG, "updateRecommendGameList: " + info);
        Log.e(TAG, "updateRecommendGameList: " + info.isEmpty() + info.keySet().size());
        // Uses <= 1, so an empty object also clears the list, whereas updateRecommendList checks
        // for exactly one key.
        if (info.keySet().size() <= 1) {
            mChatMessageListner.clearRecommendList();
            return;
        } else {
            // Parses from toString; for a fastjson JSONObject this yields the same JSON text as
            // toJSONString.
            FleetRecommendGameInfo fleetRecommendInfo = JSON.parseObject(info.toString(), FleetRecommendGameInfo.class);
            JSONArray array = info.getJSONArray("data");
            List<FleetRecommendGameInfo.DataBean> list = JSON.parseArray(array.toJSONString(), FleetRecommendGameInfo.DataBean.class);
            mChatMessageListner.updateRecommendGameList(list, fleetRecommendInfo);
        }
    }

    /**
     * The all-players report fills the first argument of gameReportList and leaves the second
     * null. reportGameSettleUser does the opposite, so the listener can tell the two apart by
     * which list is null.
     */
    private void reportGameSettle(JSONArray info) {
        if (info == null|| mChatMessageListner == null) return;
        List<GameReportBean> list = JSON.parseArray(info.toJSONString(), GameReportBean.class);
        Log.e(TAG, "----reportGameSettle:" + list.size());
        mChatMessageListner.gameReportList(list, null);
    }

    private void reportGameSettleUser(JSONArray info) {
        if (info == null|| mChatMessageListner == null) return;
        List<GameReportUserBean> list = JSON.parseArray(info.toJSONString(), GameReportUserBean.class);
        Log.e(TAG, "----reportGameSettleUser:" + list.size());
        mChatMessageListner.gameReportList(null, list);
    }

    /**
     * Normalises a decimal price string: stripTrailingZeros drops trailing zeros and toPlainString
     * avoids exponent form. So "100.00" gives "100" rather than "1E+2", and "2.50" gives "2.5". A
     * null or non-numeric price makes the BigDecimal constructor throw.
     */
    public String gettResult(String price) {
        return new BigDecimal(price).stripTrailingZeros().toPlainString();
    }

    /**
     * Builds a string of the given length from 36 characters, the lowercase letters and digits.
     * Each position is picked uniformly by a Random created anew on each call.
     */
    private String getRandomString(int length) {
        String characters = "abcdefghijklmnopqrstuvwxyz0123456789";
        Random random = new Random();
        StringBuffer sb = new StringBuffer();
        for (int i = 0; i < length; i++) {
            int index = random.nextInt(characters.length());
            sb.append(characters.charAt(index));
        }
        return sb.toString();
    }
}
