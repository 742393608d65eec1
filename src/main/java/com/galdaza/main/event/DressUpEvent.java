/*
 * A mutable carrier for one dress-up item. A tab fragment fills it from a list bean and posts it
 * on EventBus, and the dress-up page reads it. Which fields are set depends on the tab, so strings
 * a tab never sets stay null and ints stay 0.
 */
package com.galdaza.main.event;

/**
 * 装扮页两种事件 (DressUpCommitEvent 选中或提交、DressUpIngEvent 选中未提交) 共有的内容：
 * 二者各自分发，故都从这里继承而不互相继承。
 */
public abstract class DressUpEvent {

    /**
     * Holds the tab index. DressUpTabFragment sets it only on a DressUpIngEvent, copying its own
     * tabIndex.
     */
    private int index;
    /**
     * The item kind written by a subclass's fillEvent: 2 from ApproachFragment, 6 from
     * BeautifulHornFragment.
     */
    private int type;
    /**
     * The index of the item in the sending tab's list at the moment of posting.
     */
    private int position;
    private String id;
    /**
     * Wearing state as text, taken from the bean's string; "1" means in use and "0" means not.
     */
    private String status;
    private String name;
    /**
     * ApproachFragment stores the item's description here.
     */
    private String channel;
    private String time;
    private String link;
    /**
     * Filled from the approach bean's swf value.
     */
    private String svagUrl;
    private String namingPic;
    private String namingTagPic;
    private String textColor;
    /**
     * These three are filled only by BeautifulHornFragment, from the bean's mobile number, picture
     * and colours.
     */
    private String beautifulId;
    private String beautifuPic;
    private String beautifuColor;
    /**
     * Starts true. A tab posts false only when its first page comes back empty.
     */
    private boolean show = true;
    /**
     * True only when the bean's isClick equals exactly 1.
     */
    private boolean canIntent;

    public int getIndex() {
        return index;
    }

    public void setIndex(int index) {
        this.index = index;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public int getPosition() {
        return position;
    }

    public void setPosition(int position) {
        this.position = position;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getChannel() {
        return channel;
    }

    public void setChannel(String channel) {
        this.channel = channel;
    }

    public String getTime() {
        return time;
    }

    public void setTime(String time) {
        this.time = time;
    }

    public String getLink() {
        return link;
    }

    public void setLink(String link) {
        this.link = link;
    }

    public String getSvagUrl() {
        return svagUrl;
    }

    public void setSvagUrl(String svagUrl) {
        this.svagUrl = svagUrl;
    }

    public String getNamingPic() {
        return namingPic;
    }

    public void setNamingPic(String namingPic) {
        this.namingPic = namingPic;
    }

    public String getNamingTagPic() {
        return namingTagPic;
    }

    public void setNamingTagPic(String namingTagPic) {
        this.namingTagPic = namingTagPic;
    }

    public String getTextColor() {
        return textColor;
    }

    public void setTextColor(String textColor) {
        this.textColor = textColor;
    }

    public String getBeautifulId() {
        return beautifulId;
    }

    public void setBeautifulId(String beautifulId) {
        this.beautifulId = beautifulId;
    }

    public String getBeautifuPic() {
        return beautifuPic;
    }

    public void setBeautifuPic(String beautifuPic) {
        this.beautifuPic = beautifuPic;
    }

    public String getBeautifuColor() {
        return beautifuColor;
    }

    public void setBeautifuColor(String beautifuColor) {
        this.beautifuColor = beautifuColor;
    }

    public boolean isShow() {
        return show;
    }

    public void setShow(boolean show) {
        this.show = show;
    }

    public boolean isCanIntent() {
        return canIntent;
    }

    public void setCanIntent(boolean canIntent) {
        this.canIntent = canIntent;
    }
}
