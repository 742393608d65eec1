/*
 * Holds the home index as four lists: recommend, party, speed and type. RecommendBean rows
 * implement MultiItemEntity from the BaseRecyclerViewAdapterHelper library, so a multi-type
 * adapter reads getItemType to pick a row layout. That value comes from the types field. A
 * RecommendBean can nest both RecommendListBean people and PartyBean items, so one row type can
 * reuse the same classes that fill the top-level party list. All references stay null until set.
 */
package com.galdaza.live.bean;

import com.chad.library.adapter.base.entity.MultiItemEntity;

import java.util.List;

/**
 * Root object. It holds only the four lists and runs no logic over them.
 */
public class LiveNewHomeIndexBean {

    /**
     * Rows for the multi-type list. Their layout comes from each row's types value, not from list
     * order.
     */
    private List<RecommendBean> recommend;
    /**
     * The same PartyBean type a RecommendBean holds in partyList.
     */
    private List<PartyBean> party;
    private List<SpeedBean> speed;
    private List<TypeBean> type;

    public List<RecommendBean> getRecommend() {
        return recommend;
    }

    public void setRecommend(List<RecommendBean> recommend) {
        this.recommend = recommend;
    }

    public List<PartyBean> getParty() {
        return party;
    }

    public void setParty(List<PartyBean> party) {
        this.party = party;
    }

    public List<SpeedBean> getSpeed() {
        return speed;
    }

    public void setSpeed(List<SpeedBean> speed) {
        this.speed = speed;
    }

    public List<TypeBean> getType() {
        return type;
    }

    public void setType(List<TypeBean> type) {
        this.type = type;
    }

    /**
     * A row whose layout key lives in types. Any code that builds rows must call setTypes, because
     * the field defaults to 0.
     */
    public static class RecommendBean implements MultiItemEntity {
        private String id;
        private String title;
        private String thumb;
        private String heat;
        private String icon;
        private String colors;
        /**
         * A String separate from the int types. Only types feeds getItemType, so changing this one
         * does not change the layout.
         */
        private String type;
        private String template;
        private String groupName;
        /**
         * Backing value for both getItemType and getTypes. The two always match.
         */
        private int types;
        /**
         * People shown in the row. LiveHomeChildBean.ListBean extends the same element type.
         */
        private List<RecommendListBean> list;
        /**
         * Party items nested in a row, reusing the top-level PartyBean shape.
         */
        private List<PartyBean> partyList;

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public String getThumb() {
            return thumb;
        }

        public void setThumb(String thumb) {
            this.thumb = thumb;
        }

        public String getHeat() {
            return heat;
        }

        public void setHeat(String heat) {
            this.heat = heat;
        }

        public String getIcon() {
            return icon;
        }

        public void setIcon(String icon) {
            this.icon = icon;
        }

        public String getColors() {
            return colors;
        }

        public void setColors(String colors) {
            this.colors = colors;
        }

        public String getType() {
            return type;
        }

        public void setType(String type) {
            this.type = type;
        }

        public String getTemplate() {
            return template;
        }

        public void setTemplate(String template) {
            this.template = template;
        }

        public String getGroupName() {
            return groupName;
        }

        public void setGroupName(String groupName) {
            this.groupName = groupName;
        }

        /** The row's layout in the home list: 0 the party strip, 1 a recommended room. */
        @Override
        public int getItemType() {
            return types;
        }

        /**
         * Same value as getItemType, exposed under its bean name.
         */
        public int getTypes() {
            return types;
        }

        /**
         * Also changes getItemType, so the adapter may pick another layout for this row.
         */
        public void setTypes(int types) {
            this.types = types;
        }

        public List<RecommendListBean> getList() {
            return list;
        }

        public void setList(List<RecommendListBean> list) {
            this.list = list;
        }

        public List<PartyBean> getPartyList() {
            return partyList;
        }

        public void setPartyList(List<PartyBean> partyList) {
            this.partyList = partyList;
        }
    }

    /**
     * One person entry: uid, avatar and a boolean more.
     */
    public static class RecommendListBean {
        private String uid;
        private String avatar;
        private boolean more;

        /**
         * Returns the same field as isMore. The two names exist side by side and neither has its
         * own state.
         */
        public boolean getMore() {
            return more;
        }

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

        public boolean isMore() {
            return more;
        }

        public void setMore(boolean more) {
            this.more = more;
        }
    }

    /**
     * Holds id, title, label, thumb and template as text, with no logic.
     */
    public static class PartyBean {
        private String id;
        private String title;
        private String label;
        private String thumb;
        private String template;

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public String getLabel() {
            return label;
        }

        public void setLabel(String label) {
            this.label = label;
        }

        public String getThumb() {
            return thumb;
        }

        public void setThumb(String thumb) {
            this.thumb = thumb;
        }

        public String getTemplate() {
            return template;
        }

        public void setTemplate(String template) {
            this.template = template;
        }
    }

    /**
     * Holds id, title and picture as text.
     */
    public static class SpeedBean {
        private String id;
        private String title;
        private String picture;

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public String getPicture() {
            return picture;
        }

        public void setPicture(String picture) {
            this.picture = picture;
        }
    }

    /**
     * An id and name pair with no further logic.
     */
    public static class TypeBean {
        private String id;
        private String name;

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }
    }
}
