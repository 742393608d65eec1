/*
 * Parses socket messages addressed to every room and hands the results to an AllRoomListener.
 * handle reads the "method" and "info" fields and switches on the method. Gift SVGA plays, naming
 * lists, activity progress for all players and groups, love shows, global box, gift and crystal
 * broadcasts, and fishing results each go to their own parser or straight to the listener. Unknown
 * methods, activityNotifiPerson and globalNotifiSchedule are dropped. Every listener call reached
 * from handle checks for null first, so a null listener receives nothing.
 */
package com.galdaza.live.business.socket.base.mannger;

import android.util.Log;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.galdaza.common.CommonAppConfig;
import com.galdaza.common.bean.ActiveNotifyAllBean;
import com.galdaza.common.bean.AngleSocketResultBean;
import com.galdaza.common.bean.AvtiveNotifyGroupAllBean;
import com.galdaza.common.bean.CampBean;
import com.galdaza.common.bean.NamingSocketBean;
import com.galdaza.common.bean.NamingUserBean;
import com.galdaza.live.bean.AllScreenSvgaActiveBean;
import com.galdaza.live.bean.DoubleDenier;
import com.galdaza.live.bean.LoveShowBean;
import com.galdaza.live.bean.NotifyPersonBean;
import com.galdaza.live.business.socket.ILiveSocket;
import com.galdaza.live.business.socket.base.callback.AllRoomListener;

import java.util.ArrayList;
import java.util.List;

/**
 * 所有房间的socket   fishingService  globalNotifiOpenBox globalNotifiSendBox globalNotifiSendGift globalNotifiSendCrystal globalNotifiSynthesisCrystal
 */
public class AllRoomMannger extends SocketManager {


    private static final String TAG = "AllRoomMannger";
    /**
     * Receiver of all parsed results. It is assigned only in the constructor and may be null.
     */
    private AllRoomListener allRoomListener;

    public AllRoomMannger(ILiveSocket iLiveSocket, AllRoomListener allRoomListener) {
        super(iLiveSocket);
        this.allRoomListener = allRoomListener;
    }

    /**
     * messageBodyType is only logged; routing depends solely on the method string.
     */
    @Override
    public void handle(JSONObject object, int messageBodyType) {
        String method = object.getString("method");
        JSONObject info = object.getJSONObject("info");
        Log.e(TAG, "---method--" + method + "---info---" + info);
        Log.e(TAG, "--serviceType----" + messageBodyType);
        // A switch on a String throws NullPointerException when the message has no "method" field.
        switch (method) {
            case "globalNotifiPlay":
                // The whole info object is mapped onto AllScreenSvgaActiveBean by field name.
                AllScreenSvgaActiveBean allScreenSvgaActiveBean = JSON.parseObject(info.toJSONString(), AllScreenSvgaActiveBean.class);
                if (allRoomListener != null) {
                    allRoomListener.onPlayAllScreenSvga(allScreenSvgaActiveBean);

                }
                break;
            case "globalNamingNotifiPlay":
                setNaming(info);
                break;
            case "activityNotifiAll":
                notifyAll(info);
                break;
            case "activityNotifiPerson":
                break;
            case "activityNotifiGroup":
                notifyGroup(info);
                break;
            case "globalNotifiSchedule":
                break;
            case "newLoveShow":
                newLoveShow(info);
                break;
            // These five methods fall through to one branch that forwards the raw info object
            // unparsed, which leaves interpretation to the listener.
            case "globalNotifiOpenBox":
            case "globalNotifiSendBox":
                //送礼
            case "globalNotifiSendGift":
                // 合成水晶
            case "globalNotifiSynthesisCrystal":
                //送出水晶
            case "globalNotifiSendCrystal":
                if (allRoomListener != null) {
                    allRoomListener.onAllRoomBox(object.getJSONObject("info"));
                }
                break;
            // Unlike the other branches, this one passes the whole message, not just info, to
            // jsonAngle.
            case "fishingService":
                // 摇一摇角逐结果
                jsonAngle(object);
                break;
            default:
                break;


        }

    }

    /**
     * Converts info.data into LoveShowBean objects. The empty list created first is replaced by
     * the parse result.
     */
    private void newLoveShow(JSONObject object) {
        List<LoveShowBean> loves = new ArrayList<>();
        JSONArray jsonArray = object.getJSONArray("data");
        // Serialises the array and parses it again to get typed beans. A missing data key makes
        // this throw before the listener is reached.
        loves = com.alibaba.fastjson.JSONArray.parseArray(jsonArray.toJSONString(), LoveShowBean.class);
        Log.e(TAG, "newLoveShow: " + loves.size());
        if (allRoomListener != null) {
            allRoomListener.onNewLoveShow(loves);
        }
    }

    /**
     * Parses the full message, including the method field, into AngleSocketResultBean, and only
     * when a listener exists.
     */
    private void jsonAngle(JSONObject object) {
        if (allRoomListener != null) {
            AngleSocketResultBean angleSocketResultBean = JSON.parseObject(object.toJSONString(), AngleSocketResultBean.class);
            allRoomListener.onAngleResult(angleSocketResultBean);
        }
    }

    // 冠名中不会出现年冠 只有年冠会存在冠名者信息
    private void setNaming(JSONObject info) {
        // Builds one display bean per entry of info.shouli, each with the same fixed name. It
        // copies the content texts, both avatars and names, the room name, the SVGA count and the
        // SVGA link.
        List<AllScreenSvgaActiveBean> beans = new ArrayList<>();

        JSONArray shouli = info.getJSONArray("shouli");
        // Collects year-naming owner records across all entries; the loop never resets it.
        List<NamingUserBean> list = new ArrayList<>();

        for (int m = 0; m < shouli.size(); m++) {

            JSONObject jsonItem = shouli.getJSONObject(m);
            // The content map is read from the key cententMap, and c_1 to c_3 are copied one by
            // one into a fresh ContentMap.
            JSONObject mapJson = jsonItem.getJSONObject("cententMap");
            AllScreenSvgaActiveBean bean = new AllScreenSvgaActiveBean();
            bean.setName("冠名");
            AllScreenSvgaActiveBean.ContentMap contentMap = new AllScreenSvgaActiveBean.ContentMap();
            contentMap.setC_1(mapJson.getString("c_1"));
            contentMap.setC_2(mapJson.getString("c_2"));
            contentMap.setC_3(mapJson.getString("c_3"));
            bean.setCententMap(contentMap);
            bean.setLeftAvatar(jsonItem.getString("leftAvatar"));
            bean.setLeftName(jsonItem.getString("leftName"));
            bean.setRightAvatar(jsonItem.getString("rightAvatar"));
            bean.setRightName(jsonItem.getString("rightName"));
            bean.setRoomName(jsonItem.getString("roomName"));
            bean.setSwfNumber(jsonItem.getInteger("swfNumber"));
            //这个是svga链接
            bean.setSwf(jsonItem.getString("giftSvga"));
            // 只有年冠存在冠名者

            if (jsonItem.getString("giftName").contains("年冠")) {
                // Reached only for entries whose giftName contains the year-naming marker text;
                // other entries produce no owner record.
                NamingUserBean namingUserBean = new NamingUserBean();
                namingUserBean.setAvater(jsonItem.getString("avatar"));
                namingUserBean.setName(jsonItem.getString("name"));
                // The owner uid comes from the top-level info, not from the entry, so every owner
                // record in one message shares the same uid.
                namingUserBean.setUid(info.getString("uid"));

                // When that uid equals the logged-in user's id, the record is flagged to show the
                // naming input dialog.
                if (CommonAppConfig.getInstance().getUserBean().getId().equals(info.getString("uid"))) {
                    namingUserBean.setShowInputDialog(true); //需要显示命名弹窗
                } else {
                    namingUserBean.setShowInputDialog(false);
                }


                // info.naming is parsed afresh for each matching entry, so each owner record gets
                // its own list built from the same array.
                JSONArray naming = info.getJSONArray("naming");
                List<NamingSocketBean> namingBeans = new ArrayList<>();

                for (int p = 0; p < naming.size(); p++) {
                    JSONObject object = naming.getJSONObject(p);
                    NamingSocketBean namingSocketBean = JSON.parseObject(object.toJSONString(), NamingSocketBean.class);
                    namingBeans.add(namingSocketBean);
                }
                namingUserBean.setList(namingBeans);

                list.add(namingUserBean);
            }
            // 存入年冠者的信息
            if (list.size() > 0) {
                // The owner list is attached only to the bean of the last entry. Example: with
                // three entries where only the first is year naming, the list has size 1 after m =
                // 0, but setNamingLists runs only at m = 2, on the third bean.
                if (m == shouli.size() - 1) {
                    Log.e("冠名活动", "receiveGift----: " + list.toString());
                    bean.setNamingLists(list);
                }

            }


            // Every entry is added, year naming or not, so beans matches shouli in size and order.
            beans.add(bean);
        }

        // Delivered once after the loop, also when shouli is an empty array.
        if (allRoomListener != null) {
            allRoomListener.onNamingYear(beans);
        }

    }

    /**
     * Handles the "all" and "groupAll" sections independently; either, both or neither may be
     * present.
     */
    private void notifyAll(JSONObject info) {

        if (allRoomListener != null) {
            // The all section is parsed twice: first as ActiveNotifyAllBean with isGroup false,
            // then by notifyAllDoubleBenier as a progress bean.
            if (info.containsKey("all")) {
                ActiveNotifyAllBean activeNotifyAllBean = JSON.parseObject(info.getJSONObject("all").toJSONString(), ActiveNotifyAllBean.class);
                allRoomListener.onActiveNotifyAllSeekBar(activeNotifyAllBean, false);
                //触发豪华车车趴 -全局状态
                notifyAllDoubleBenier(info);
            }

        }
        // 集团玩法
        if (allRoomListener != null) {
            if (info.containsKey("groupAll")) {
                AvtiveNotifyGroupAllBean avtiveNotifyGroupAllBean = JSON.parseObject(info.getJSONObject("groupAll").toJSONString(), AvtiveNotifyGroupAllBean.class);
                allRoomListener.onActiveNotifyGroupAllSeekBar(avtiveNotifyGroupAllBean);
            }
        }

    }


    // 豪车车趴
    private void notifyAllDoubleBenier(JSONObject info) {
        // Reads info.all again instead of reusing the earlier bean. It is called only after
        // containsKey("all") succeeded.
        String json = info.getJSONObject("all").toJSONString();
        Log.e(TAG, "notifyAllDoubleBenier----json::: " + json);
        DoubleDenier.ProgressBean progressBean = JSON.parseObject(json, DoubleDenier.ProgressBean.class);
        if (allRoomListener != null) {
            allRoomListener.onDoubleBenierNotifyAllSeekBar(progressBean);
        }
    }


    /**
     * Reports group progress first, then camp data, then panel visibility, in that order.
     */
    private void notifyGroup(JSONObject info) {
        if (info.containsKey("group")) {
            if (allRoomListener != null) {
                ActiveNotifyAllBean activeNotifyAllBean = JSON.parseObject(info.getJSONObject("group").toJSONString(), ActiveNotifyAllBean.class);
                allRoomListener.onActiveNotifyAllSeekBar(activeNotifyAllBean, true);


            }
        }
        if (info.containsKey("camp")) {
            if (allRoomListener != null) {
                CampBean campBean = JSON.parseObject(info.getJSONObject("camp").toJSONString(), CampBean.class);
                allRoomListener.onRightCamp(campBean);
                Log.e(TAG, "notifyGroup: onRightCamp");
            }

        }

        // Runs whenever a listener exists, so a group message without camp data reports false
        // here.
        if (allRoomListener != null) {
            allRoomListener.showRightView(info.containsKey("camp"));
        }


    }

    private void showNotifyPerson(JSONObject info) {
        if (info.containsKey("person")) {
            NotifyPersonBean notifyPersonBean = JSONObject.parseObject(info.toJSONString(), NotifyPersonBean.class);
            allRoomListener.showNotifyPerson(notifyPersonBean);
        } else {
            allRoomListener.showClearNotifyPerson();
        }
    }


}
