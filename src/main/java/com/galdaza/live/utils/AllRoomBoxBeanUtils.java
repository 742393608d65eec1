/*
 * Flattens room-wide box and crystal-ball socket messages into one list of OpenBoxItemBean rows,
 * with one row per gift. Each method branches on the JSON "type" field, then binds the whole
 * object to a message-specific bean with fastjson. Sender fields (avatar, name, name colour,
 * level, type, room) and the box or crystal name and count are copied onto every row, and the gift
 * fields are copied per item. Send-style messages also fill toName and toLevel with the recipient;
 * open-style messages leave them unset.
 */
package com.galdaza.live.utils;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.galdaza.live.bean.OpenBoxBean;
import com.galdaza.live.bean.OpenBoxItemBean;
import com.galdaza.live.bean.OpenCrystalBallSocketBean;
import com.galdaza.live.bean.SendBoxBean;
import com.galdaza.live.bean.SendCrystalBallSocketBean;

import java.util.ArrayList;
import java.util.List;

public class AllRoomBoxBeanUtils {

    /**
     * Type 2 is read as an opened box with a flat shouli gift list; any other type is read as a
     * sent box whose shouli entries are recipients, each holding its own giftInfo list.
     */
    public static List<OpenBoxItemBean> getOpenBoxItem(JSONObject jsonObject) {

        List<OpenBoxItemBean> openBoxItemBeans = new ArrayList<>();
        if (jsonObject.getInteger("type") == 2) {
            // The object is serialised back to a string so that fastjson can bind it onto
            // OpenBoxBean.
            OpenBoxBean openBoxBean = JSON.parseObject(jsonObject.toJSONString(), OpenBoxBean.class);
            for (int i = 0; i < openBoxBean.getShouli().size(); i++) {
                OpenBoxItemBean openBoxItemBean = new OpenBoxItemBean();
                openBoxItemBean.setAvatar(openBoxBean.getAvatar());
                openBoxItemBean.setBoxName(openBoxBean.getBoxName());
                openBoxItemBean.setBoxCount(openBoxBean.getBoxCount());
                openBoxItemBean.setGiftIcon(openBoxBean.getShouli().get(i).getGiftIcon());
                openBoxItemBean.setGiftId(openBoxBean.getShouli().get(i).getGiftId());
                openBoxItemBean.setGiftName(openBoxBean.getShouli().get(i).getGiftName());
                // The gift's own number becomes the row's giftCount, while boxCount is the
                // message-level count repeated on every row.
                openBoxItemBean.setGiftCount(openBoxBean.getShouli().get(i).getNumber());
                openBoxItemBean.setLevel(openBoxBean.getLevel());
                openBoxItemBean.setName(openBoxBean.getName());
                openBoxItemBean.setNameColor(openBoxBean.getNameColor());
                openBoxItemBean.setType(openBoxBean.getType());
                openBoxItemBean.setRoomName(openBoxBean.getRoomName());
                openBoxItemBeans.add(openBoxItemBean);

            }
        } else {
            SendBoxBean sendBoxBean = JSON.parseObject(jsonObject.toJSONString(), SendBoxBean.class);
            for (int i = 0; i < sendBoxBean.getShouli().size(); i++) {

                // The row count is the sum of the giftInfo sizes over all recipients; for example,
                // two recipients with 3 and 1 gifts give 4 rows, each tagged with its own
                // recipient.
                for (int j = 0; j < sendBoxBean.getShouli().get(i).getGiftInfo().size(); j++) {
                    OpenBoxItemBean openBoxItemBean = new OpenBoxItemBean();
                    openBoxItemBean.setAvatar(sendBoxBean.getAvatar());
                    openBoxItemBean.setBoxName(sendBoxBean.getBoxName());
                    openBoxItemBean.setBoxCount(sendBoxBean.getBoxCount());
                    openBoxItemBean.setGiftIcon(sendBoxBean.getShouli().get(i).getGiftInfo().get(j).getGiftIcon());
                    openBoxItemBean.setGiftId(sendBoxBean.getShouli().get(i).getGiftInfo().get(j).getGiftId());
                    openBoxItemBean.setGiftName(sendBoxBean.getShouli().get(i).getGiftInfo().get(j).getGiftName());
                    openBoxItemBean.setGiftCount(sendBoxBean.getShouli().get(i).getGiftInfo().get(j).getNumber());
                    openBoxItemBean.setLevel(sendBoxBean.getLevel());
                    openBoxItemBean.setName(sendBoxBean.getName());
                    openBoxItemBean.setNameColor(sendBoxBean.getNameColor());
                    openBoxItemBean.setType(sendBoxBean.getType());
                    openBoxItemBean.setRoomName(sendBoxBean.getRoomName());
                    openBoxItemBean.setToName(sendBoxBean.getShouli().get(i).getToName());
                    openBoxItemBean.setToLevel(sendBoxBean.getShouli().get(i).getToLevel());
                    openBoxItemBeans.add(openBoxItemBean);

                }

            }
        }

        // The list is new on every call and is empty, not null, when the message carries no gifts.
        return openBoxItemBeans;
    }


    /**
     * Type 12 is read as a sent crystal ball with a single toUsers recipient; any other type is
     * read as an opened crystal ball with a gifts list.
     */
    public static List<OpenBoxItemBean> getCrystalBallItem(JSONObject jsonObject) {
        List<OpenBoxItemBean> openBoxItemBeans = new ArrayList<>();
        if (jsonObject.getInteger("type") == 12) {
            SendCrystalBallSocketBean sendCrystalBallSocketBean = JSON.parseObject(jsonObject.toJSONString(), SendCrystalBallSocketBean.class);
            for (int i = 0; i < sendCrystalBallSocketBean.getToUsers().getGiftInfo().size(); i++) {
                OpenBoxItemBean openBoxItemBean = new OpenBoxItemBean();
                openBoxItemBean.setAvatar(sendCrystalBallSocketBean.getAvatar());
                // The crystal name and count go into the box fields, so one row bean serves both
                // box and crystal-ball messages.
                openBoxItemBean.setBoxName(sendCrystalBallSocketBean.getCrystalName());
                openBoxItemBean.setBoxCount(sendCrystalBallSocketBean.getCrystalCount());
                openBoxItemBean.setGiftIcon(sendCrystalBallSocketBean.getToUsers().getGiftInfo().get(i).getGiftIcon());
                openBoxItemBean.setGiftName(sendCrystalBallSocketBean.getToUsers().getGiftInfo().get(i).getGiftName());
                openBoxItemBean.setGiftCount(sendCrystalBallSocketBean.getToUsers().getGiftInfo().get(i).getGiftCount());
                openBoxItemBean.setLevel(sendCrystalBallSocketBean.getLevel());
                openBoxItemBean.setName(sendCrystalBallSocketBean.getName());
                openBoxItemBean.setNameColor(sendCrystalBallSocketBean.getNameColor());
                openBoxItemBean.setType(sendCrystalBallSocketBean.getType());
                openBoxItemBean.setRoomName(sendCrystalBallSocketBean.getRoomName());
                // The recipient comes from the single toUsers object, so every row of this message
                // carries the same toName and toLevel.
                openBoxItemBean.setToName(sendCrystalBallSocketBean.getToUsers().getName());
                openBoxItemBean.setToLevel(sendCrystalBallSocketBean.getToUsers().getLevel());
                openBoxItemBeans.add(openBoxItemBean);
            }
        } else {
            // Open-style crystal messages have no recipient, so toName and toLevel stay at the
            // bean's defaults.
            OpenCrystalBallSocketBean openCrystalBallSocketBean = JSON.parseObject(jsonObject.toJSONString(), OpenCrystalBallSocketBean.class);
            for (int i = 0; i < openCrystalBallSocketBean.getGifts().size(); i++) {
                OpenBoxItemBean openBoxItemBean = new OpenBoxItemBean();
                openBoxItemBean.setAvatar(openCrystalBallSocketBean.getAvatar());
                openBoxItemBean.setBoxName(openCrystalBallSocketBean.getCrystalName());
                openBoxItemBean.setBoxCount(openCrystalBallSocketBean.getCrystalCount());
                openBoxItemBean.setGiftIcon(openCrystalBallSocketBean.getGifts().get(i).getGiftIcon());
                openBoxItemBean.setGiftId(openCrystalBallSocketBean.getGifts().get(i).getGiftId());
                openBoxItemBean.setGiftName(openCrystalBallSocketBean.getGifts().get(i).getGiftName());
                openBoxItemBean.setGiftCount(openCrystalBallSocketBean.getGifts().get(i).getGiftCount());
                openBoxItemBean.setLevel(openCrystalBallSocketBean.getLevel());
                openBoxItemBean.setName(openCrystalBallSocketBean.getName());
                openBoxItemBean.setNameColor(openCrystalBallSocketBean.getNameColor());
                openBoxItemBean.setType(openCrystalBallSocketBean.getType());
                openBoxItemBean.setRoomName(openCrystalBallSocketBean.getRoomName());
                openBoxItemBeans.add(openBoxItemBean);

            }
        }
        return openBoxItemBeans;
    }

}
