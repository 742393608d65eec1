/*
 * Describes one seat in a room's mic row: who sits there, how the seat looks, and which SVGA
 * animations are queued or playing on it. Other code sets the display and playback flags through
 * setters, and only some of the fields are parcelled. writeToParcel and the Parcel constructor
 * handle the same fourteen fields in the same order, so those two methods must be edited as a
 * pair.
 */
package com.galdaza.common.bean;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * 连麦数据
 */

public class LinkMicBean implements  Parcelable{

    // 连麦坐的位置
    private int position;

    private String name;    // 昵称

    private String avatar;  // 头像

    private String uid;     // uid

    private String userType;

    // 轮麦麦位编号
    private int micPosition;

    // 麦下沉默标识 1沉默 0默认
    private String silence;

    // 是否座上有人（默认false/是否显示点击上麦按钮（默认false）
    private boolean isHavePeople;

    // 是否显示麦克风开关按钮（默认false）
    private boolean isVoiceVisible;

    //是否需要刷新item
    private boolean isRefreshItem;


    // 麦位战区
    private  String charm;

    //麦SVGA
    private String micSvga;

    //麦名字颜色
    private String color;

    //麦麦音量 SVGA
    private String voiceSvga;

    //麦照片
    private String micPhoto;

    // 游戏状态，默认-1
    private int gameState = -1;

    //麦位显示SVGA动画
    private String emojiSvga;

    //麦上svga当前排队列表是否暂停播放
    private boolean isStopEmoji;

    //麦下svga当前排队列表是否暂停播放
    private boolean isStopGift;

    //麦上svga动画结束时间
    private double expSvgaTime;

    //是否播放了麦位点亮
    private boolean isPlayingWheatFrame;

    //麦上svga正在播放的地址
    private String exResult;

    /**
     * Unlike the other SVGA address strings, this one is not carried by the parcel methods.
     */
    private String micGiftSvga;



    /**
     * Returns -1 until a state is set, even on a copy rebuilt from a parcel. The field initializer
     * runs before the parcel constructor body, and gameState is never parcelled.
     */
    public int getGameState() {
        return gameState;
    }

    public void setGameState(int gameState) {
        this.gameState = gameState;
    }

    public LinkMicBean() {
    }

    /**
     * Creates an empty seat at the given index; every other field keeps its default, for example
     * isHavePeople false and gameState -1.
     */
    public LinkMicBean(int position) {
        this.position = position;
    }


    /**
     * Reads in exactly the order writeToParcel writes: micPosition is the only int, in fifth
     * place, and expSvgaTime is the only double, in last place. The boolean flags are not read, so
     * a rebuilt seat starts with all of them false.
     */
    protected LinkMicBean(Parcel in) {
        name = in.readString();
        avatar = in.readString();
        uid = in.readString();
        userType = in.readString();
        micPosition = in.readInt();
        silence = in.readString();
        charm = in.readString();
        micSvga = in.readString();
        color = in.readString();
        voiceSvga = in.readString();
        micPhoto = in.readString();
        emojiSvga = in.readString();
        exResult = in.readString();
        expSvgaTime = in.readDouble();
    }

    /**
     * Used by Android to rebuild seats from parcels; it delegates to the protected constructor.
     */
    public static final Creator<LinkMicBean> CREATOR = new Creator<LinkMicBean>() {
        @Override
        public LinkMicBean createFromParcel(Parcel in) {
            return new LinkMicBean(in);
        }

        @Override
        public LinkMicBean[] newArray(int size) {
            return new LinkMicBean[size];
        }
    };


    public String getExResult() {
        return exResult;
    }

    public void setExResult(String exResult) {
        this.exResult = exResult;
    }

    /**
     * The end time of the seat's current SVGA animation; unlike the pause flags, it survives
     * parcelling.
     */
    public double getExpSvgaTime() {
        return expSvgaTime;
    }

    public void setExpSvgaTime(double expSvgaTime) {
        this.expSvgaTime = expSvgaTime;
    }

    public String getEmojiSvga() {
        return emojiSvga;
    }

    public void setEmojiSvga(String emojiSvga) {
        this.emojiSvga = emojiSvga;
    }

    /**
     * Pause flag for the below-seat animation queue. It is kept separate from isStopEmoji so that
     * either queue can be paused on its own.
     */
    public boolean isStopGift() {
        return isStopGift;
    }

    public void setStopGift(boolean stopGift) {
        isStopGift = stopGift;
    }

    public boolean isStopEmoji() {
        return isStopEmoji;
    }

    public void setStopEmoji(boolean stopEmoji) {
        isStopEmoji = stopEmoji;
    }

    public String getMicGiftSvga() {
        return micGiftSvga;
    }

    public void setMicGiftSvga(String micGiftSvga) {
        this.micGiftSvga = micGiftSvga;
    }

    public boolean isPlayingWheatFrame() {
        return isPlayingWheatFrame;
    }

    public void setPlayingWheatFrame(boolean playingWheatFrame) {
        isPlayingWheatFrame = playingWheatFrame;
    }

    public boolean isRefreshItem() {
        return isRefreshItem;
    }

    public void setRefreshItem(boolean refreshItem) {
        isRefreshItem = refreshItem;
    }

    public boolean isVoiceVisible() {
        return isVoiceVisible;
    }

    public void setVoiceVisible(boolean voiceVisible) {
        isVoiceVisible = voiceVisible;
    }

    public boolean isHavePeople() {
        return isHavePeople;
    }

    public void setHavePeople(boolean havePeople) {
        isHavePeople = havePeople;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getAvatar() {
        return avatar;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }

    public String getUid() {
        return uid;
    }

    public void setUid(String uid) {
        this.uid = uid;
    }

    public String getUserType() {
        return userType;
    }

    public void setUserType(String userType) {
        this.userType = userType;
    }

    public int getMicPosition() {
        return micPosition;
    }

    public void setMicPosition(int micPosition) {
        this.micPosition = micPosition;
    }

    /**
     * Returned as the raw string; nothing here limits it to the two values listed on the field.
     */
    public String getSilence() {
        return silence;
    }

    public void setSilence(String silence) {
        this.silence = silence;
    }


    public String getCharm() {
        return charm;
    }

    public void setCharm(String charm) {
        this.charm = charm;
    }

    public String getMicSvga() {
        return micSvga;
    }

    public void setMicSvga(String micSvga) {
        this.micSvga = micSvga;
    }


    public String getColor() {
        return color;
    }

    public void setColor(String color) {
        this.color = color;
    }

    public String getVoiceSvga() {
        return voiceSvga;
    }

    public void setVoiceSvga(String voiceSvga) {
        this.voiceSvga = voiceSvga;
    }

    public String getMicPhoto() {
        return micPhoto;
    }

    public void setMicPhoto(String micPhoto) {
        this.micPhoto = micPhoto;
    }

    /**
     * The seat index given at construction or through setPosition. It is not parcelled, so a seat
     * rebuilt from a parcel reports 0.
     */
    public int getPosition() {
        return position;
    }

    public void setPosition(int position) {
        this.position = position;
    }


    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Any field added here must be read at the same point in the Parcel constructor; otherwise
     * every later value is read from the wrong offset.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(name);
        dest.writeString(avatar);
        dest.writeString(uid);
        dest.writeString(userType);
        dest.writeInt(micPosition);
        dest.writeString(silence);
        dest.writeString(charm);
        dest.writeString(micSvga);
        dest.writeString(color);
        dest.writeString(voiceSvga);
        dest.writeString(micPhoto);
        dest.writeString(emojiSvga);
        dest.writeString(exResult);
        dest.writeDouble(expSvgaTime);
    }


    /**
     * Lists only name, uid, micPosition and isHavePeople, which is enough to tell seats apart in
     * logs without the animation fields.
     */
    @Override
    public String toString() {
        return "LinkMicBean{" +
                "name='" + name + '\'' +
                ", uid='" + uid + '\'' +
                ", micPosition=" + micPosition +
                ", isHavePeople=" + isHavePeople +
                '}';
    }
}
