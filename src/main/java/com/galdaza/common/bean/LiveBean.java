/*
 * Holds the data for one live room and its host as a plain bean with getters and setters, and
 * flattens it into an Android Parcel. A Parcel is read back by position with no field names, so
 * writeToParcel, the Parcel constructor used by CREATOR, and readFromParcel must visit the fields
 * in the same order and with the same types. Gson annotations on the two charge fields fix their
 * JSON keys. Some fields are never written to the parcel, such as onlineNumber, collectNumber,
 * avatar, isMute and the game fields, so they come back as null or false after a parcel round
 * trip.
 */
package com.galdaza.common.bean;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

public class LiveBean implements Parcelable {


    private String thumb;
    /**
     * Online and collect counts are kept as strings, not ints, and neither is written to the
     * parcel, so both are null after unparceling.
     */
    private String onlineNumber;
    private String collectNumber;
    /**
     * Not parceled, so a copy rebuilt from a Parcel has a null avatar.
     */
    private String avatar;
    //直播间名称
    private String roomName;
    //直播推流地址(rtmp地址)
    private String stream;
    //直播列表拉流的url
    private String groundUrl;
    private int isattent;//是否关注：0-否，1-是
    private int userType;//是否官方用户 0普通用户 1普通主播 2金宝 3大咖 4大神 5官方
    private String charm;//用户魅力值
    private String heat;//用户热力值
    private int user_forbidden;//0-可以聊天,1-禁言
    private String user_sign;//个性签名
    private String uid;
    private String chatserver;
    //直播间ID
    private String roomId;
    private String des;
    private String level;//LV等级
    private boolean isAudienceCanNotSpeak;// 观众是否可发言
    private String s;
    private String zone;

    /**
     * Plain ints parceled with writeInt, so an absent value reads back as 0 rather than null.
     */
    private int activityId;
    private int levelNumber;


    private String energyUrl;//能量值图地址
    /**
     * energy and energyType are written right after levelNumber; reordering any of these three in
     * one parcel method and not the others swaps their values.
     */
    private int energyType;
    private int energy;

    /**
     * Kept apart from roomId above; both are parceled, roomId as the 10th value and room_id much
     * later, so they can hold different values.
     */
    private String room_id;
    private String tag;
    private String team_id;
    private String goback_team_id;

    /**
     * The annotation fixes the JSON key, so renaming the Java field would not change what Gson
     * reads or writes.
     */
    @SerializedName("initial_charge_type")
    protected String initial_charge_type;   //首次收费间隔,0代表只收一次,2代表两分钟收费一次,5=5分钟,10=十分钟
    @SerializedName("initial_charge_status")
    protected String initial_charge_status;//首次收费是否成功，0为未付费，1为付费成功


    /**
     * Parceled with writeInt after max_number; an int, unlike the string team_id.
     */
    private int team_number;
    private String player;

    /**
     * Held as a string, so any comparison against a room type code must be a string comparison.
     */
    private String roomType;//10五人房
    private boolean isFleetRoom;//是否车队房间
    private int max_number;//总人数
    private boolean isGoBack;//是否单排



    /**
     * Nested Parcelable, written last of all with writeParcelable and read back with
     * EnterRoomEntryBean's class loader.
     */
    private EnterRoomEntryBean energyMap;

    public String getAvatar() {
        return avatar;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }

    public String getOnlineNumber() {
        return onlineNumber;
    }

    public void setOnlineNumber(String onlineNumber) {
        this.onlineNumber = onlineNumber;
    }

    public String getCollectNumber() {
        return collectNumber;
    }
    public int getActivityId() {
        return activityId;
    }

    public void setActivityId(int activityId) {
        this.activityId = activityId;
    }

    public EnterRoomEntryBean getEnergyMap() {
        return energyMap;
    }

    public void setEnergyMap(EnterRoomEntryBean energyMap) {
        this.energyMap = energyMap;
    }

    public String getInitial_charge_status() {
        return initial_charge_status;
    }

    public void setInitial_charge_status(String initial_charge_status) {
        this.initial_charge_status = initial_charge_status;
    }

    public String getInitial_charge_type() {
        return initial_charge_type;
    }

    public void setInitial_charge_type(String initial_charge_type) {
        this.initial_charge_type = initial_charge_type;
    }

    /**
     * The backing field grade is declared further down; declaration order does not matter to Java,
     * and its parcel position is set only by writeToParcel.
     */
    public String getGrade() {
        return grade;
    }

    public void setGrade(String grade) {
        this.grade = grade;
    }

    private String grade;//权限等级
    public String getTag() {
        return tag;
    }

    public void setTag(String tag) {
        this.tag = tag;
    }

    public String getZone() {
        return zone;
    }

    public void setZone(String zone) {
        this.zone = zone;
    }

    public String getGoback_team_id() {
        return goback_team_id;
    }

    public void setGoback_team_id(String goback_team_id) {
        this.goback_team_id = goback_team_id;
    }

    public boolean isGoBack() {
        return isGoBack;
    }

    public void setGoBack(boolean goBack) {
        isGoBack = goBack;
    }

    public boolean isFleetRoom() {
        return isFleetRoom;
    }

    public void setFleetRoom(boolean fleetRoom) {
        isFleetRoom = fleetRoom;
    }

    public int getMax_number() {
        return max_number;
    }

    public void setMax_number(int max_number) {
        this.max_number = max_number;
    }

    public int getTeam_number() {
        return team_number;
    }

    public void setTeam_number(int team_number) {
        this.team_number = team_number;
    }

    public String getPlayer() {
        return player;
    }

    public void setPlayer(String player) {
        this.player = player;
    }

    public String getRoom_id() {
        return room_id;
    }

    public void setRoom_id(String room_id) {
        this.room_id = room_id;
    }

    public String getTeam_id() {
        return team_id;
    }

    public void setTeam_id(String team_id) {
        this.team_id = team_id;
    }

    public String getRoomType() {
        return roomType;
    }

    public void setRoomType(String roomType) {
        this.roomType = roomType;
    }

    /**
     * Static accessor for the same CREATOR instance that Android uses to rebuild the object.
     */
    public static Creator<LiveBean> getCREATOR() {
        return CREATOR;
    }

    public String getEnergyUrl() {
        return energyUrl;
    }

    public void setEnergyUrl(String energyUrl) {
        this.energyUrl = energyUrl;
    }
    

    public int getEnergyType() {
        return energyType;
    }

    public void setEnergyType(int energyType) {
        this.energyType = energyType;
    }

    public int getEnergy() {
        return energy;
    }

    public void setEnergy(int energy) {
        this.energy = energy;
    }

    public int getLevelNumber() {
        return levelNumber;
    }

    public void setLevelNumber(int levelNumber) {
        this.levelNumber = levelNumber;
    }

    /**
     * Of these fields, agentcode, nameColor and roomTypeName are parceled; third_game_id,
     * game_name, game_miao_coin and isMute are not.
     */
    private String agentcode;
    private String nameColor;
    private String roomTypeName;
    private String third_game_id;
    private String game_name;
    private String game_miao_coin;
    private boolean isMute;

    public String getGame_miao_coin() {
        return game_miao_coin;
    }

    public void setGame_miao_coin(String game_miao_coin) {
        this.game_miao_coin = game_miao_coin;
    }

    public String getGame_name() {
        return game_name;
    }

    public void setGame_name(String game_name) {
        this.game_name = game_name;
    }

    public String getThird_game_id() {
        return third_game_id;
    }

    public void setThird_game_id(String third_game_id) {
        this.third_game_id = third_game_id;
    }

    public boolean isMute() {
        return isMute;
    }

    public void setMute(boolean mute) {
        isMute = mute;
    }

    public String getAgentcode() {
        return agentcode;
    }

    public void setAgentcode(String agentcode) {
        this.agentcode = agentcode;
    }

    public String getLevel() {
        return level;
    }

    public void setLevel(String level) {
        this.level = level;
    }

    public String getNameColor() {
        return nameColor;
    }

    public void setNameColor(String nameColor) {
        this.nameColor = nameColor;
    }


    public String getS() {
        return s;
    }

    public void setS(String s) {
        this.s = s;
    }

    public String getDes() {
        return des;
    }

    public void setDes(String des) {
        this.des = des;
    }

    public String getRoomTypeName() {
        return roomTypeName;
    }

    public void setRoomTypeName(String roomTypeName) {
        this.roomTypeName = roomTypeName;
    }

    public String getThumb() {
        return thumb;
    }

    public void setThumb(String thumb) {
        this.thumb = thumb;
    }



    public String getUid() {
        return uid;
    }

    public void setUid(String uid) {
        this.uid = uid;
    }

    public String getChatserver() {
        return chatserver;
    }

    public void setChatserver(String chatserver) {
        this.chatserver = chatserver;
    }

    public String getRoomId() {
        return roomId;
    }

    public void setRoomId(String roomId) {
        this.roomId = roomId;
    }

    public String getRoomName() {
        return roomName;
    }

    public void setRoomName(String roomName) {
        this.roomName = roomName;
    }

    public String getStream() {
        return stream;
    }

    public void setStream(String stream) {
        this.stream = stream;
    }

    public String getGroundUrl() {
        return groundUrl;
    }

    public void setGroundUrl(String groundUrl) {
        this.groundUrl = groundUrl;
    }

    public int getIsattent() {
        return isattent;
    }

    public void setIsattent(int isattent) {
        this.isattent = isattent;
    }

    public int getUserType() {
        return userType;
    }

    public void setUserType(int userType) {
        this.userType = userType;
    }

    public String getCharm() {
        return charm;
    }

    public void setCharm(String charm) {
        this.charm = charm;
    }

    public String getHeat() {
        return heat;
    }

    public void setHeat(String heat) {
        this.heat = heat;
    }

    public int getUser_forbidden() {
        return user_forbidden;
    }

    public void setUser_forbidden(int user_forbidden) {
        this.user_forbidden = user_forbidden;
    }

    public String getUser_sign() {
        return user_sign;
    }

    public void setUser_sign(String user_sign) {
        this.user_sign = user_sign;
    }

    public boolean isAudienceCanNotSpeak() {
        return isAudienceCanNotSpeak;
    }

    public void setAudienceCanNotSpeak(boolean audienceCanNotSpeak) {
        isAudienceCanNotSpeak = audienceCanNotSpeak;
    }


    /**
     * Leaves every field at its Java default (null, 0 or false); values are then filled in through
     * the setters or by a JSON deserializer.
     */
    public LiveBean() {
    }

    /**
     * Refills an existing instance from a Parcel. It reads the first 34 values in the same order
     * as writeToParcel, from roomName through isGoBack, and stops there, so the charge fields,
     * tag, zone, grade and energyMap keep whatever this object already held.
     */
    public void readFromParcel(Parcel source) {
        roomName = source.readString();
        stream = source.readString();
        groundUrl = source.readString();
        isattent = source.readInt();
        userType = source.readInt();
        charm = source.readString();
        heat = source.readString();
        user_forbidden = source.readInt();
        user_sign = source.readString();

        roomId = source.readString();
        chatserver = source.readString();
        uid = source.readString();
        thumb = source.readString();
        des = source.readString();
        this.s = source.readString();


        agentcode = source.readString();
        level = source.readString();
        nameColor = source.readString();
        roomTypeName = source.readString();
        // Booleans travel as one byte; any nonzero byte reads as true, so 1 and 255 both give
        // true.
        isAudienceCanNotSpeak = source.readByte() != 0;
        levelNumber = source.readInt();
        energy = source.readInt();
        energyType =  source.readInt();
        activityId = source.readInt();
        energyUrl = source.readString();
        roomType =  source.readString();
        room_id =  source.readString();
        team_id=  source.readString();
        goback_team_id =  source.readString();
        max_number =  source.readInt();
        team_number =  source.readInt();
        player=  source.readString();
        isFleetRoom =  (source.readByte() != 0);
        isGoBack =  (source.readByte() != 0);
    }

    /**
     * Writes 40 values in a fixed order: strings, ints and bytes for the scalar fields, then the
     * nested energyMap. The Parcel constructor must read exactly this sequence. Adding a field
     * means appending it in the same position in both methods, otherwise every later read is
     * shifted and picks up the wrong value.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.roomName);
        dest.writeString(this.stream);
        dest.writeString(this.groundUrl);
        dest.writeInt(this.isattent);
        dest.writeInt(this.userType);
        dest.writeString(this.charm);
        dest.writeString(this.heat);
        dest.writeInt(this.user_forbidden);
        dest.writeString(this.user_sign);
        dest.writeString(this.roomId);
        dest.writeString(this.chatserver);
        dest.writeString(this.uid);
        dest.writeString(this.thumb);
        dest.writeString(this.des);
        dest.writeString(this.s);
        dest.writeString(this.agentcode);
        dest.writeString(this.level);
        dest.writeString(this.nameColor);
        dest.writeString(this.roomTypeName);
        // Encodes the boolean as byte 1 or 0 because this code writes every boolean field as a
        // single byte.
        dest.writeByte(this.isAudienceCanNotSpeak ? (byte) 1 : (byte) 0);
        dest.writeInt(this.levelNumber);
        dest.writeInt(this.energy);
        dest.writeInt(this.energyType);
        dest.writeInt(this.activityId);
        dest.writeString(this.energyUrl);
        dest.writeString(this.roomType);
        dest.writeString(this.room_id);
        dest.writeString(this.team_id);
        dest.writeString(this.goback_team_id);
        dest.writeInt(this.max_number);
        dest.writeInt(this.team_number);
        dest.writeString(this.player);
        dest.writeByte(this.isFleetRoom ? (byte) 1 : (byte) 0);
        dest.writeByte(this.isGoBack ? (byte) 1 : (byte) 0);
        // These six values come after the 34 that readFromParcel also reads, so only the Parcel
        // constructor restores them.
        dest.writeString(this.initial_charge_type);
        dest.writeString(this.initial_charge_status);
        dest.writeString(this.tag);
        dest.writeString(this.zone);
        dest.writeString(this.grade);
        // writeParcelable also accepts a null energyMap, writing a null marker that readParcelable
        // turns back into null.
        dest.writeParcelable(this.energyMap, flags);
    }

    /**
     * Mirror of writeToParcel: each read here matches the write at the same position. For example,
     * the 21st write is the int levelNumber, so the 21st read must be readInt into levelNumber.
     * Otherwise the following fields receive bytes meant for others.
     */
    protected LiveBean(Parcel source) {
        this.roomName = source.readString();
        this.stream = source.readString();
        this.groundUrl = source.readString();
        this.isattent = source.readInt();
        this.userType = source.readInt();
        this.charm = source.readString();
        this.heat = source.readString();
        this.user_forbidden = source.readInt();
        this.user_sign = source.readString();
        this.roomId = source.readString();
        this.chatserver = source.readString();
        this.uid = source.readString();
        this.thumb = source.readString();
        this.des = source.readString();
        this.s = source.readString();
        this.agentcode = source.readString();
        this.level = source.readString();
        this.nameColor = source.readString();
        this.roomTypeName = source.readString();
        this.isAudienceCanNotSpeak = source.readByte() != 0;
        this.levelNumber = source.readInt();
        this.energy = source.readInt();
        this.energyType = source.readInt();
        this.activityId = source.readInt();
        this.energyUrl = source.readString();
        this.roomType = source.readString();
        this.room_id = source.readString();
        this.team_id = source.readString();
        this.goback_team_id = source.readString();
        this.max_number = source.readInt();
        this.team_number = source.readInt();
        this.player = source.readString();
        this.isFleetRoom = source.readByte() != 0;
        this.isGoBack = source.readByte() != 0;
        this.initial_charge_type = source.readString();
        this.initial_charge_status = source.readString();
        this.tag = source.readString();
        this.zone = source.readString();
        this.grade = source.readString();
        // The class loader lets the Parcel load the EnterRoomEntryBean class when it rebuilds the
        // nested object.
        this.energyMap = source.readParcelable(EnterRoomEntryBean.class.getClassLoader());
    }

    /**
     * Android looks up this public static field named CREATOR by reflection to rebuild LiveBean
     * objects, so its name and modifiers must stay as they are.
     */
    public static final Creator<LiveBean> CREATOR = new Creator<LiveBean>() {
        @Override
        public LiveBean createFromParcel(Parcel source) {
            // Delegates to the protected Parcel constructor, which reads every value that
            // writeToParcel wrote.
            return new LiveBean(source);
        }

        @Override
        public LiveBean[] newArray(int size) {
            // Returns an array of the given size filled with nulls; the Parcel fills in the
            // elements when it reads a typed array.
            return new LiveBean[size];
        }
    };

    /**
     * Returns 0, meaning the flattened form carries no file descriptors.
     */
    @Override
    public int describeContents() {
        return 0;
    }
}
