/*
 * Holds a user's profile data as one object graph. The top-level fields are Strings and ints for
 * identity and display. Nested types hold the user's team and mini-game team, a card, a mid entry,
 * a pendant, a naming entry, a collection block and a gift list. The nested types are static and
 * carry no behaviour beyond accessors, so each can be built and filled alone. PopUserInfoBean
 * reuses MidBean and NamingBean from here, so changing either one changes both profile shapes.
 */
package com.galdaza.live.bean;

import java.util.List;

public class PopNewUserInfoBean {

    private String id;
    private String user_nickname;
    private String avatar;
    private String sex;
    private String age;
    private String fans;
    private String level_picture;
    private String mid_icon;
    private String micSvga;
    private String city;
    private String constellation;
    private String signature;
    /**
     * Kept as text rather than a boolean, so callers compare its string value. Null stays null if
     * it was never set.
     */
    private String isattent;
    /**
     * Primitive int, so an unset permission reads as 0 and cannot be told apart from an explicit
     * 0.
     */
    private int user_permission;
    /**
     * Also a primitive defaulting to 0. It is separate from user_permission, and nothing in this
     * class relates the two.
     */
    private int userRoleType;
    private TeamBean team;
    /**
     * Declared as TeamMiniGameBean, which adds nothing to TeamBean. The value can therefore be
     * passed wherever a TeamBean is expected, while the setter still accepts only the subclass.
     */
    private TeamMiniGameBean teamMiniGame;
    /**
     * The field and its accessors are called card, but its type is CpBean. Code that searches by
     * type name will not find it under "card".
     */
    private CpBean card;
    private MidBean mid;
    /**
     * Named pendant but typed PendingBean, which carries a single picture string.
     */
    private PendingBean pendant;
    private NamingBean naming;
    /**
     * Inside this file, Collection means the nested class below, not java.util.Collection. Code
     * here that needs the JDK interface must use its fully qualified name.
     */
    private Collection collection;
    /**
     * Elements are the nested GiftBean declared in this class, not
     * OpenCrystalBallSocketBean.GiftBean.
     */
    private List<GiftBean> gift;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getUser_nickname() {
        return user_nickname;
    }

    public void setUser_nickname(String user_nickname) {
        this.user_nickname = user_nickname;
    }

    public String getAvatar() {
        return avatar;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }

    public String getSex() {
        return sex;
    }

    public void setSex(String sex) {
        this.sex = sex;
    }

    public String getAge() {
        return age;
    }

    public void setAge(String age) {
        this.age = age;
    }

    public String getFans() {
        return fans;
    }

    public void setFans(String fans) {
        this.fans = fans;
    }

    public String getLevel_picture() {
        return level_picture;
    }

    public void setLevel_picture(String level_picture) {
        this.level_picture = level_picture;
    }

    public String getMid_icon() {
        return mid_icon;
    }

    public void setMid_icon(String mid_icon) {
        this.mid_icon = mid_icon;
    }

    public String getMicSvga() {
        return micSvga;
    }

    public void setMicSvga(String micSvga) {
        this.micSvga = micSvga;
    }

    public String getCity() {
        return city;
    }

    public void setCity(String city) {
        this.city = city;
    }

    public String getConstellation() {
        return constellation;
    }

    public void setConstellation(String constellation) {
        this.constellation = constellation;
    }

    public String getSignature() {
        return signature;
    }

    public void setSignature(String signature) {
        this.signature = signature;
    }

    public String getIsattent() {
        return isattent;
    }

    public void setIsattent(String isattent) {
        this.isattent = isattent;
    }

    public int getUser_permission() {
        return user_permission;
    }

    public void setUser_permission(int user_permission) {
        this.user_permission = user_permission;
    }

    public int getUserRoleType() {
        return userRoleType;
    }

    public void setUserRoleType(int userRoleType) {
        this.userRoleType = userRoleType;
    }

    public TeamBean getTeam() {
        return team;
    }

    public void setTeam(TeamBean team) {
        this.team = team;
    }

    public TeamMiniGameBean getTeamMiniGame() {
        return teamMiniGame;
    }

    public void setTeamMiniGame(TeamMiniGameBean teamMiniGame) {
        this.teamMiniGame = teamMiniGame;
    }

    public CpBean getCard() {
        return card;
    }

    public void setCard(CpBean card) {
        this.card = card;
    }

    public MidBean getMid() {
        return mid;
    }

    public void setMid(MidBean mid) {
        this.mid = mid;
    }

    public PendingBean getPendant() {
        return pendant;
    }

    public void setPendant(PendingBean pendant) {
        this.pendant = pendant;
    }

    public NamingBean getNaming() {
        return naming;
    }

    public void setNaming(NamingBean naming) {
        this.naming = naming;
    }

    public Collection getCollection() {
        return collection;
    }

    public void setCollection(Collection collection) {
        this.collection = collection;
    }

    public List<GiftBean> getGift() {
        return gift;
    }

    public void setGift(List<GiftBean> gift) {
        this.gift = gift;
    }

    /**
     * team_id is a String here, while PopUserInfoBean.Team stores it as an int. Converting between
     * the two shapes needs a parse in one direction and a String conversion in the other.
     */
    public static class TeamBean {
        private String team_id;
        private String room_id;
        private String uid;
        private String player;

        public String getTeam_id() {
            return team_id;
        }

        public void setTeam_id(String team_id) {
            this.team_id = team_id;
        }

        public String getRoom_id() {
            return room_id;
        }

        public void setRoom_id(String room_id) {
            this.room_id = room_id;
        }

        public String getUid() {
            return uid;
        }

        public void setUid(String uid) {
            this.uid = uid;
        }

        public String getPlayer() {
            return player;
        }

        public void setPlayer(String player) {
            this.player = player;
        }
    }

    /** 所在的小游戏车队：与 TeamBean 的字段相同 */
    public static class TeamMiniGameBean extends TeamBean {
    }

    /**
     * Six String fields with plain accessors: a target uid, an avatar and four app_ values. None
     * of them is checked or derived.
     */
    public static class CpBean {
        private String touid;
        private String avatar;
        private String app_border;
        private String app_left;
        private String app_middle;
        private String app_right;

        public String getTouid() {
            return touid;
        }

        public void setTouid(String touid) {
            this.touid = touid;
        }

        public String getAvatar() {
            return avatar;
        }

        public void setAvatar(String avatar) {
            this.avatar = avatar;
        }

        public String getApp_border() {
            return app_border;
        }

        public void setApp_border(String app_border) {
            this.app_border = app_border;
        }

        public String getApp_left() {
            return app_left;
        }

        public void setApp_left(String app_left) {
            this.app_left = app_left;
        }

        public String getApp_middle() {
            return app_middle;
        }

        public void setApp_middle(String app_middle) {
            this.app_middle = app_middle;
        }

        public String getApp_right() {
            return app_right;
        }

        public void setApp_right(String app_right) {
            this.app_right = app_right;
        }
    }

    /** 靓号：与 common 的 MidBean 相同 */
    public static class MidBean extends com.galdaza.common.bean.MidBean {
    }

    /**
     * One field. The getter returns null until setPicture is called.
     */
    public static class PendingBean {
        private String picture;

        public String getPicture() {
            return picture;
        }

        public void setPicture(String picture) {
            this.picture = picture;
        }
    }

    /**
     * A name and a crown string. PopUserInfoBean refers to this type directly, so added fields
     * appear in both profile shapes.
     */
    public static class NamingBean {
        private String name;
        private String crown;

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getCrown() {
            return crown;
        }

        public void setCrown(String crown) {
            this.crown = crown;
        }
    }

    /**
     * All scalar fields are text, including number. The list holds the nested GiftBean below, the
     * same element type as the outer gift field.
     */
    public static class Collection {
        private String h5web;
        private String show;
        private String icon;
        private String number;
        /**
         * Null until set. The getter returns the stored reference, not a copy.
         */
        private List<GiftBean> list;

        public String getShow() {
            return show;
        }

        public void setShow(String show) {
            this.show = show;
        }

        public String getIcon() {
            return icon;
        }

        public void setIcon(String icon) {
            this.icon = icon;
        }

        public String getNumber() {
            return number;
        }

        public void setNumber(String number) {
            this.number = number;
        }

        public List<GiftBean> getList() {
            return list;
        }

        public void setList(List<GiftBean> list) {
            this.list = list;
        }

        public String getH5web() {
            return h5web;
        }

        public void setH5web(String h5web) {
            this.h5web = h5web;
        }
    }

    /**
     * number and max are Strings, so comparing them as text gives wrong order. For example, "10"
     * sorts before "9", so parse both before checking progress such as number against max.
     */
    public static class GiftBean {
        private String name;
        private String icon;
        private String number;
        private String max;

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getIcon() {
            return icon;
        }

        public void setIcon(String icon) {
            this.icon = icon;
        }

        public String getNumber() {
            return number;
        }

        public void setNumber(String number) {
            this.number = number;
        }

        public String getMax() {
            return max;
        }

        public void setMax(String max) {
            this.max = max;
        }
    }
}
