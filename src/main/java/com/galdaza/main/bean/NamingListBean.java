/*
 * Holds one naming item's text fields plus a checked flag, each reached through a plain getter and
 * setter. The fields are declared in three groups between the methods. Java resolves fields
 * regardless of where they are declared, so moving them changes nothing.
 */
package com.galdaza.main.bean;

public class NamingListBean {

    /**
     * All text fields, including the times, status and needcoin, stay null until set and are never
     * parsed or checked here.
     */
    private String sendName;
    private String tag_picture;
    private String swf;
    private String text_color;
    private String str_id;
    private String swftime;
    private String status;

    /**
     * This setter writes nickname, which is declared a few lines below, because a method body may
     * use a field before its declaration.
     */
    public void setNickname(String nickname) {
        this.nickname = nickname;
    }

    public void setId(String id) {
        this.id = id;
    }

    private String nickname;
    private String id;


    public void setSwf(String swf) {
        this.swf = swf;
    }

    public void setSendName(String sendName) {
        this.sendName = sendName;
    }

    public void setTag_picture(String tag_picture) {
        this.tag_picture = tag_picture;
    }

    /**
     * end_time and start_time are independent strings, and nothing keeps the start before the end.
     */
    public void setEnd_time(String end_time) {
        this.end_time = end_time;
    }

    public void setLink(String link) {
        this.link = link;
    }

    public void setPicture(String picture) {
        this.picture = picture;
    }

    public void setIsClick(String isClick) {
        this.isClick = isClick;
    }

    public void setStart_time(String start_time) {
        this.start_time = start_time;
    }

    public void setAddtime(String addtime) {
        this.addtime = addtime;
    }

    public void setFlat(String flat) {
        this.flat = flat;
    }

    public void setUser_limit_time(String user_limit_time) {
        this.user_limit_time = user_limit_time;
    }

    public void setName(String name) {
        this.name = name;
    }

    /**
     * needcoin is text, so a caller adding it up must parse it, and Integer.parseInt throws
     * NumberFormatException on null or non-digit input.
     */
    public void setNeedcoin(String needcoin) {
        this.needcoin = needcoin;
    }

    public void setText_color(String text_color) {
        this.text_color = text_color;
    }

    public void setStr_id(String str_id) {
        this.str_id = str_id;
    }

    public void setSwftime(String swftime) {
        this.swftime = swftime;
    }

    public void setCrown(String crown) {
        this.crown = crown;
    }

    public void setDesc(String desc) {
        this.desc = desc;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public String getSwf() {
        return swf;
    }

    public String getSendName() {
        return sendName;
    }

    public String getTag_picture() {
        return tag_picture;
    }

    public String getEnd_time() {
        return end_time;
    }

    public String getLink() {
        return link;
    }

    public String getPicture() {
        return picture;
    }

    public String getIsClick() {
        return isClick;
    }

    public String getStart_time() {
        return start_time;
    }

    public String getAddtime() {
        return addtime;
    }

    public String getFlat() {
        return flat;
    }

    public String getUser_limit_time() {
        return user_limit_time;
    }

    public String getName() {
        return name;
    }

    public String getNeedcoin() {
        return needcoin;
    }

    public String getNickname() {
        return nickname;
    }

    public String getId() {
        return id;
    }

    public String getText_color() {
        return text_color;
    }

    public String getStr_id() {
        return str_id;
    }

    public String getSwftime() {
        return swftime;
    }

    public String getCrown() {
        return crown;
    }

    public String getDesc() {
        return desc;
    }

    /**
     * Returns status as stored, and no set of allowed values is enforced.
     */
    public String getStatus() {
        return status;
    }

    private String end_time;
    private String link;
    private String picture;
    private String isClick;
    private String start_time;
    private String addtime;
    private String flat;
    private String user_limit_time;
    private String name;
    private String needcoin;
    /**
     * This is a primitive boolean, so it starts false and changes only through setChecked.
     */
    private boolean isChecked;

    /**
     * This follows the bean convention for boolean properties, so tools that read properties by
     * that convention see a property called checked.
     */
    public boolean isChecked() {
        return isChecked;
    }

    /**
     * The parameter name differs from the field name, so the plain assignment needs no this
     * prefix.
     */
    public void setChecked(boolean checked) {
        isChecked = checked;
    }

    /**
     * crown and desc are the last fields declared, and they are used by getCrown, getDesc and the
     * setters above.
     */
    private String crown;
    private String desc;
}
