/*
 * Builds rows for a gift-receiver list through two factories that fill the item type, uid, seat
 * label and the two background resource ids, then exposes them through plain accessors.
 * getItemType comes from the MultiItemEntity interface of the adapter library, which reads it to
 * choose each row's layout.
 */
package com.galdaza.live.bean;

import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.galdaza.common.bean.LinkMicBean;
import com.galdaza.live.R;

/**
 * A row of the gift receivers: the head row (type 1, "all", selects every seat) or a seat's user (type 2).
 */
public class GiftUser implements MultiItemEntity {

    public static GiftUser createHeadUser() {
        GiftUser user = new GiftUser();
        user.setItemType(1);
        user.setUid("all");
        // The head row gets no avatar or name, and check starts false.
        user.setMaiXu("全麦");
        user.setSelectBackGround(R.mipmap.icon_reword_select);
        user.setNormalBackGround(R.mipmap.icon_reward_default);
        return user;
    }

    /** micPosition 0 is the host seat. */
    public static GiftUser createNormalUser(int micPosition, LinkMicBean bean) {
        GiftUser user = new GiftUser();
        user.setItemType(2);
        // A null uid is replaced with an empty String so later comparisons on uid do not meet
        // null; bean itself must not be null, or the getUid call throws NullPointerException.
        user.setUid(bean.getUid() == null ? "" : bean.getUid());
        user.setAvator(bean.getAvatar());
        user.setName(bean.getName());
        // Position 0 gives 主持 and any other value is the number followed by 麦, so 3 gives 3麦 and
        // -1 gives -1麦.
        user.setMaiXu(micPosition == 0 ? "主持" : micPosition + "麦");
        user.setSelectBackGround(R.mipmap.icon_reword_select2);
        user.setNormalBackGround(R.mipmap.icon_reward_default2);
        return user;
    }

    private String uid;
    private String avator;
    private String name;
    private String maiXu;
    /**
     * Selection state for the row; neither factory sets it, so it starts false.
     */
    private boolean check;
    private int itemType;
    private int selectBackGround;
    private int normalBackGround;

    public String getUid() {
        return uid;
    }

    public void setUid(String uid) {
        this.uid = uid;
    }

    public String getAvator() {
        return avator;
    }

    public void setAvator(String avator) {
        this.avator = avator;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getMaiXu() {
        return maiXu;
    }

    public void setMaiXu(String maiXu) {
        this.maiXu = maiXu;
    }

    public boolean isCheck() {
        return check;
    }

    public void setCheck(boolean check) {
        this.check = check;
    }

    @Override
    public int getItemType() {
        return itemType;
    }

    public void setItemType(int itemType) {
        this.itemType = itemType;
    }

    public int getSelectBackGround() {
        return selectBackGround;
    }

    public void setSelectBackGround(int selectBackGround) {
        this.selectBackGround = selectBackGround;
    }

    public int getNormalBackGround() {
        return normalBackGround;
    }

    public void setNormalBackGround(int normalBackGround) {
        this.normalBackGround = normalBackGround;
    }
}
