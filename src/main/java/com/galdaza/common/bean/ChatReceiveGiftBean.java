package com.galdaza.common.bean;

import java.util.List;

/**
 * A gift received in a room, as the gift animation shows it (gif 1: picture, 2: svga; isBox 1: from a treasure box).
 */
public class ChatReceiveGiftBean {

    private String uid;
    private String avatar;
    private String userNiceName;
    private String touid;
    private String toname;
    private String toUserNiceName;
    private String giftId;
    private String giftName;
    private String giftIcon;
    private String gifUrl;
    private String swftime;
    private String giftCount;
    private String lianCount;
    private int gif;
    private int isBox;
    private int total;
    private boolean totalStation;
    private boolean havePeople;
    private String roomName;
    private String leftName;
    private String leftAvatar;
    private String rightName;
    private String rightAvatar;
    private String content_1;
    private String content_2;
    private String content_3;
    private String user_get_coin;
    private String miao_coin;
    private List<NamingUserBean> namingLists;

    public String getUid() {
        return uid;
    }

    public void setUid(String uid) {
        this.uid = uid;
    }

    public String getAvatar() {
        return avatar;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }

    public String getUserNiceName() {
        return userNiceName;
    }

    public void setUserNiceName(String userNiceName) {
        this.userNiceName = userNiceName;
    }

    public String getTouid() {
        return touid;
    }

    public void setTouid(String touid) {
        this.touid = touid;
    }

    public String getToname() {
        return toname;
    }

    public void setToname(String toname) {
        this.toname = toname;
    }

    public String getToUserNiceName() {
        return toUserNiceName;
    }

    public void setToUserNiceName(String toUserNiceName) {
        this.toUserNiceName = toUserNiceName;
    }

    public String getGiftId() {
        return giftId;
    }

    public void setGiftId(String giftId) {
        this.giftId = giftId;
    }

    public String getGiftName() {
        return giftName;
    }

    public void setGiftName(String giftName) {
        this.giftName = giftName;
    }

    public String getGiftIcon() {
        return giftIcon;
    }

    public void setGiftIcon(String giftIcon) {
        this.giftIcon = giftIcon;
    }

    public String getGifUrl() {
        return gifUrl;
    }

    public void setGifUrl(String gifUrl) {
        this.gifUrl = gifUrl;
    }

    public String getSwftime() {
        return swftime;
    }

    public void setSwftime(String swftime) {
        this.swftime = swftime;
    }

    public String getGiftCount() {
        return giftCount;
    }

    public void setGiftCount(String giftCount) {
        this.giftCount = giftCount;
    }

    public String getLianCount() {
        return lianCount;
    }

    public void setLianCount(String lianCount) {
        this.lianCount = lianCount;
    }

    public int getGif() {
        return gif;
    }

    public void setGif(int gif) {
        this.gif = gif;
    }

    public int getIsBox() {
        return isBox;
    }

    public void setIsBox(int isBox) {
        this.isBox = isBox;
    }

    public int getTotal() {
        return total;
    }

    public void setTotal(int total) {
        this.total = total;
    }

    public boolean isTotalStation() {
        return totalStation;
    }

    public void setTotalStation(boolean totalStation) {
        this.totalStation = totalStation;
    }

    public boolean isHavePeople() {
        return havePeople;
    }

    public void setHavePeople(boolean havePeople) {
        this.havePeople = havePeople;
    }

    public String getRoomName() {
        return roomName;
    }

    public void setRoomName(String roomName) {
        this.roomName = roomName;
    }

    public String getLeftName() {
        return leftName;
    }

    public void setLeftName(String leftName) {
        this.leftName = leftName;
    }

    public String getLeftAvatar() {
        return leftAvatar;
    }

    public void setLeftAvatar(String leftAvatar) {
        this.leftAvatar = leftAvatar;
    }

    public String getRightName() {
        return rightName;
    }

    public void setRightName(String rightName) {
        this.rightName = rightName;
    }

    public String getRightAvatar() {
        return rightAvatar;
    }

    public void setRightAvatar(String rightAvatar) {
        this.rightAvatar = rightAvatar;
    }

    public String getContent_1() {
        return content_1;
    }

    public void setContent_1(String content_1) {
        this.content_1 = content_1;
    }

    public String getContent_2() {
        return content_2;
    }

    public void setContent_2(String content_2) {
        this.content_2 = content_2;
    }

    public String getContent_3() {
        return content_3;
    }

    public void setContent_3(String content_3) {
        this.content_3 = content_3;
    }

    public String getUser_get_coin() {
        return user_get_coin;
    }

    public void setUser_get_coin(String user_get_coin) {
        this.user_get_coin = user_get_coin;
    }

    public String getMiao_coin() {
        return miao_coin;
    }

    public void setMiao_coin(String miao_coin) {
        this.miao_coin = miao_coin;
    }

    public List<NamingUserBean> getNamingLists() {
        return namingLists;
    }

    public void setNamingLists(List<NamingUserBean> namingLists) {
        this.namingLists = namingLists;
    }

}
