/*
 * Models one row of a room's chat list and feeds a multi-type adapter. getItemType returns the
 * type field, so the adapter picks the row layout from it. The row carries the sender's and
 * receiver's names, name colours, badges, effect animations, seat and team data, and music
 * details, plus several optional payload objects for fleets, games, boxes, gifts and crystal
 * balls. The bean does not tie any payload to a type: every payload starts as null, and the code
 * that builds the row decides which ones to fill.
 */
package com.galdaza.common.bean;

import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.galdaza.live.bean.BoxContentBean;
import com.galdaza.live.bean.ChatCrystalBean;
import com.galdaza.live.bean.GiftChatBean;
import com.galdaza.live.bean.OpenBoxMessageBean;
import java.util.List;

/**
 * One row of a room's chat list; type tells which kind (entering, chat, gift, box, crystal ball, fleet, game...).
 */
public class LiveChatBean implements MultiItemEntity {

    /**
     * Changing type after the row has been added changes its layout on the next bind, because
     * getItemType reads this field each time.
     */
    private int type;
    private String id;
    private String userNiceName;
    private String toUserNiceName;
    private String level;
    private String content;
    /**
     * An int sub-kind kept apart from type; it does not affect getItemType.
     */
    private int contentType;
    private String color;
    private String nameColor;
    /**
     * Read together with nameColor as a second colour; it is null unless it is set.
     */
    private String nameEndColor;
    /**
     * A list of colours kept next to the nameColor and nameEndColor pair, so a row can carry a
     * single colour, a pair, or a list.
     */
    private List<String> nameColorList;
    /**
     * Null when the sender has no pretty id; MidBean holds the id, badge picture and colour.
     */
    private MidBean mid;
    private String naming_name;
    private String naming_pic;
    private String pendant;
    private String avatar;
    private String charm;
    private String expSvga;
    private String exResult;
    private String expSvgaName;
    /**
     * A double, so fractional durations survive; it is 0.0 when not set.
     */
    private double expSvgaTime;
    private String micSvga;
    /**
     * micPosition and position are separate ints that both default to 0, so a value of 0 cannot be
     * told apart from a missing one.
     */
    private int micPosition;
    private int position;
    private int role_type;
    /**
     * An int team id next to the String team_id below, so both may need setting or checking.
     */
    private int teamid;
    private String team_id;
    private String team_icon;
    /**
     * Stored next to teamid so a row can be compared with a separate team id without looking it up
     * elsewhere.
     */
    private int selfTeamId;
    private int roomId;
    private boolean totalStation;
    private boolean is_tourist;
    private boolean bigPic;
    /**
     * A flag stored on the row object, so it stays with the row for as long as the row is in the
     * list and is unaffected by view recycling.
     */
    private boolean playedEmojiSvga;
    /**
     * Held on the row, so a flag set here survives rebinding until it is cleared.
     */
    private boolean refreshItem;
    private boolean fleetRoom;
    private boolean havePeople;
    private int gameState;
    /**
     * The fleet payloads are null unless they are set; code that reads them should check for null,
     * whatever the type says.
     */
    private CreateFleetBean createFleetBean;
    private CreateFleetGameBean createFleetGameBean;
    private GameReportBean gameReportBean;
    /**
     * A nested type of AngleSocketResultBean, so changing that class's structure breaks this
     * field.
     */
    private AngleSocketResultBean.InfoBean.MsgBean angleBean;
    /**
     * A list of box entries that is separate from the single openBoxMessageBean below; either one,
     * both or neither may be set.
     */
    private List<BoxContentBean> boxContentBean;
    private OpenBoxMessageBean openBoxMessageBean;
    private List<GiftChatBean> chatGiftBeans;
    private List<ChatCrystalBean> crystalList;
    /**
     * An int count that defaults to 0; crystalName and crystalList describe the same ball row.
     */
    private int crystalCount;
    private String crystalName;
    /**
     * Holds several crystal gift lines for one chat row; it is null unless set.
     */
    private List<SendCrystalMessageBean> sendCrystalMessageBeans;
    private String giftName;
    /**
     * Text, like boxCount, so counts keep their display form.
     */
    private String giftCount;
    private String boxName;
    private String boxCount;
    private String music_url;
    /**
     * An int id that is 0 when it is not set; the other music fields are Strings.
     */
    private int music_id;
    private String music_name;
    private String music_singer;
    private String player;
    /**
     * Kept apart from the camelCase giftName field, so the two can hold different values.
     */
    private String gift_name;
    /**
     * loops_number and loops_pre are Strings with no format imposed by the bean.
     */
    private String loops_number;
    private String loops_pre;

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getUserNiceName() {
        return userNiceName;
    }

    public void setUserNiceName(String userNiceName) {
        this.userNiceName = userNiceName;
    }

    public String getToUserNiceName() {
        return toUserNiceName;
    }

    public void setToUserNiceName(String toUserNiceName) {
        this.toUserNiceName = toUserNiceName;
    }

    public String getLevel() {
        return level;
    }

    public void setLevel(String level) {
        this.level = level;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public int getContentType() {
        return contentType;
    }

    public void setContentType(int contentType) {
        this.contentType = contentType;
    }

    public String getColor() {
        return color;
    }

    public void setColor(String color) {
        this.color = color;
    }

    public String getNameColor() {
        return nameColor;
    }

    public void setNameColor(String nameColor) {
        this.nameColor = nameColor;
    }

    public String getNameEndColor() {
        return nameEndColor;
    }

    public void setNameEndColor(String nameEndColor) {
        this.nameEndColor = nameEndColor;
    }

    public List<String> getNameColorList() {
        return nameColorList;
    }

    public void setNameColorList(List<String> nameColorList) {
        this.nameColorList = nameColorList;
    }

    public MidBean getMid() {
        return mid;
    }

    public void setMid(MidBean mid) {
        this.mid = mid;
    }

    public String getNaming_name() {
        return naming_name;
    }

    public void setNaming_name(String naming_name) {
        this.naming_name = naming_name;
    }

    public String getNaming_pic() {
        return naming_pic;
    }

    public void setNaming_pic(String naming_pic) {
        this.naming_pic = naming_pic;
    }

    public String getPendant() {
        return pendant;
    }

    public void setPendant(String pendant) {
        this.pendant = pendant;
    }

    public String getAvatar() {
        return avatar;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }

    public String getCharm() {
        return charm;
    }

    public void setCharm(String charm) {
        this.charm = charm;
    }

    public String getExpSvga() {
        return expSvga;
    }

    public void setExpSvga(String expSvga) {
        this.expSvga = expSvga;
    }

    public String getExResult() {
        return exResult;
    }

    public void setExResult(String exResult) {
        this.exResult = exResult;
    }

    public String getExpSvgaName() {
        return expSvgaName;
    }

    public void setExpSvgaName(String expSvgaName) {
        this.expSvgaName = expSvgaName;
    }

    public double getExpSvgaTime() {
        return expSvgaTime;
    }

    public void setExpSvgaTime(double expSvgaTime) {
        this.expSvgaTime = expSvgaTime;
    }

    public String getMicSvga() {
        return micSvga;
    }

    public void setMicSvga(String micSvga) {
        this.micSvga = micSvga;
    }

    public int getMicPosition() {
        return micPosition;
    }

    public void setMicPosition(int micPosition) {
        this.micPosition = micPosition;
    }

    public int getPosition() {
        return position;
    }

    public void setPosition(int position) {
        this.position = position;
    }

    public int getRole_type() {
        return role_type;
    }

    public void setRole_type(int role_type) {
        this.role_type = role_type;
    }

    public int getTeamid() {
        return teamid;
    }

    public void setTeamid(int teamid) {
        this.teamid = teamid;
    }

    public String getTeam_id() {
        return team_id;
    }

    public void setTeam_id(String team_id) {
        this.team_id = team_id;
    }

    public String getTeam_icon() {
        return team_icon;
    }

    public void setTeam_icon(String team_icon) {
        this.team_icon = team_icon;
    }

    public int getSelfTeamId() {
        return selfTeamId;
    }

    public void setSelfTeamId(int selfTeamId) {
        this.selfTeamId = selfTeamId;
    }

    public int getRoomId() {
        return roomId;
    }

    public void setRoomId(int roomId) {
        this.roomId = roomId;
    }

    public boolean isTotalStation() {
        return totalStation;
    }

    public void setTotalStation(boolean totalStation) {
        this.totalStation = totalStation;
    }

    public boolean isIs_tourist() {
        return is_tourist;
    }

    public void setIs_tourist(boolean is_tourist) {
        this.is_tourist = is_tourist;
    }

    public boolean isBigPic() {
        return bigPic;
    }

    public void setBigPic(boolean bigPic) {
        this.bigPic = bigPic;
    }

    public boolean isPlayedEmojiSvga() {
        return playedEmojiSvga;
    }

    public void setPlayedEmojiSvga(boolean playedEmojiSvga) {
        this.playedEmojiSvga = playedEmojiSvga;
    }

    public boolean isRefreshItem() {
        return refreshItem;
    }

    public void setRefreshItem(boolean refreshItem) {
        this.refreshItem = refreshItem;
    }

    public boolean isFleetRoom() {
        return fleetRoom;
    }

    public void setFleetRoom(boolean fleetRoom) {
        this.fleetRoom = fleetRoom;
    }

    public boolean isHavePeople() {
        return havePeople;
    }

    public void setHavePeople(boolean havePeople) {
        this.havePeople = havePeople;
    }

    public int getGameState() {
        return gameState;
    }

    public void setGameState(int gameState) {
        this.gameState = gameState;
    }

    public CreateFleetBean getCreateFleetBean() {
        return createFleetBean;
    }

    public void setCreateFleetBean(CreateFleetBean createFleetBean) {
        this.createFleetBean = createFleetBean;
    }

    public CreateFleetGameBean getCreateFleetGameBean() {
        return createFleetGameBean;
    }

    public void setCreateFleetGameBean(CreateFleetGameBean createFleetGameBean) {
        this.createFleetGameBean = createFleetGameBean;
    }

    public GameReportBean getGameReportBean() {
        return gameReportBean;
    }

    public void setGameReportBean(GameReportBean gameReportBean) {
        this.gameReportBean = gameReportBean;
    }

    public AngleSocketResultBean.InfoBean.MsgBean getAngleBean() {
        return angleBean;
    }

    public void setAngleBean(AngleSocketResultBean.InfoBean.MsgBean angleBean) {
        this.angleBean = angleBean;
    }

    public List<BoxContentBean> getBoxContentBean() {
        return boxContentBean;
    }

    public void setBoxContentBean(List<BoxContentBean> boxContentBean) {
        this.boxContentBean = boxContentBean;
    }

    public OpenBoxMessageBean getOpenBoxMessageBean() {
        return openBoxMessageBean;
    }

    public void setOpenBoxMessageBean(OpenBoxMessageBean openBoxMessageBean) {
        this.openBoxMessageBean = openBoxMessageBean;
    }

    public List<GiftChatBean> getChatGiftBeans() {
        return chatGiftBeans;
    }

    public void setChatGiftBeans(List<GiftChatBean> chatGiftBeans) {
        this.chatGiftBeans = chatGiftBeans;
    }

    public List<ChatCrystalBean> getCrystalList() {
        return crystalList;
    }

    public void setCrystalList(List<ChatCrystalBean> crystalList) {
        this.crystalList = crystalList;
    }

    public int getCrystalCount() {
        return crystalCount;
    }

    public void setCrystalCount(int crystalCount) {
        this.crystalCount = crystalCount;
    }

    public String getCrystalName() {
        return crystalName;
    }

    public void setCrystalName(String crystalName) {
        this.crystalName = crystalName;
    }

    public List<SendCrystalMessageBean> getSendCrystalMessageBeans() {
        return sendCrystalMessageBeans;
    }

    public void setSendCrystalMessageBeans(List<SendCrystalMessageBean> sendCrystalMessageBeans) {
        this.sendCrystalMessageBeans = sendCrystalMessageBeans;
    }

    public String getGiftName() {
        return giftName;
    }

    public void setGiftName(String giftName) {
        this.giftName = giftName;
    }

    public String getGiftCount() {
        return giftCount;
    }

    public void setGiftCount(String giftCount) {
        this.giftCount = giftCount;
    }

    public String getBoxName() {
        return boxName;
    }

    public void setBoxName(String boxName) {
        this.boxName = boxName;
    }

    public String getBoxCount() {
        return boxCount;
    }

    public void setBoxCount(String boxCount) {
        this.boxCount = boxCount;
    }

    public String getMusic_url() {
        return music_url;
    }

    public void setMusic_url(String music_url) {
        this.music_url = music_url;
    }

    public int getMusic_id() {
        return music_id;
    }

    public void setMusic_id(int music_id) {
        this.music_id = music_id;
    }

    public String getMusic_name() {
        return music_name;
    }

    public void setMusic_name(String music_name) {
        this.music_name = music_name;
    }

    public String getMusic_singer() {
        return music_singer;
    }

    public void setMusic_singer(String music_singer) {
        this.music_singer = music_singer;
    }

    public String getPlayer() {
        return player;
    }

    public void setPlayer(String player) {
        this.player = player;
    }

    public String getGift_name() {
        return gift_name;
    }

    public void setGift_name(String gift_name) {
        this.gift_name = gift_name;
    }

    public String getLoops_number() {
        return loops_number;
    }

    public void setLoops_number(String loops_number) {
        this.loops_number = loops_number;
    }

    public String getLoops_pre() {
        return loops_pre;
    }

    public void setLoops_pre(String loops_pre) {
        this.loops_pre = loops_pre;
    }

    /** The row kind of the chat list is the message type. */
    @Override
    public int getItemType() {
        // Returns the raw type value, so each distinct type value needs a layout registered in the
        // adapter.
        return type;
    }
}
