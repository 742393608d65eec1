/*
 * Holds one floating item (id, name, img, url, type and coin), an OthersBean holding extra price
 * values, and a list of ListDTO entries that may each carry MoreDTO sub-entries. Every field is
 * plain data with an accessor. The one computed accessor is ListDTO.isMore, which merges the
 * nested list with a separate flag that only the boolean setMore overload writes. Nothing here
 * checks or fills defaults, so each list or object reference stays null until a setter or a mapper
 * writes it.
 */
package com.galdaza.live.bean;

import java.util.List;

/**
 * Top-level holder. Only its own fields are flat, and the nested data sits behind others and list.
 */
public class LiveFloatAdvertBean {

    private String id;
    private String name;
    private String img;
    private String url;
    /**
     * An int, unlike the String ids beside it, so a missing value reads as 0 rather than null.
     */
    private int type;
    /**
     * Kept as text, so any sums over it need parsing first, and an empty or non-numeric value
     * fails there rather than here.
     */
    private String coin;
    /**
     * Null until set, so callers must check it before reading the prices or the coefficient list.
     */
    private OthersBean others;
    /**
     * Null, not empty, when never set.
     */
    private List<ListDTO> list;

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

    public String getImg() {
        return img;
    }

    public void setImg(String img) {
        this.img = img;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public String getCoin() {
        return coin;
    }

    public void setCoin(String coin) {
        this.coin = coin;
    }

    public OthersBean getOthers() {
        return others;
    }

    public void setOthers(OthersBean others) {
        this.others = others;
    }

    public List<ListDTO> getList() {
        return list;
    }

    public void setList(List<ListDTO> list) {
        this.list = list;
    }

    /**
     * Two price strings and a list of integer coefficients with no rule tying them together here.
     * Any sizes or ranges are left to the caller.
     */
    public static class OthersBean {
        private String crystal_normal_price;
        private String crystal_high_price;
        /**
         * Boxed Integers, so an element can be null and unboxing it into an int would throw.
         */
        private List<Integer> coefficient;

        public String getCrystal_normal_price() {
            return crystal_normal_price;
        }

        public void setCrystal_normal_price(String crystal_normal_price) {
            this.crystal_normal_price = crystal_normal_price;
        }

        public String getCrystal_high_price() {
            return crystal_high_price;
        }

        public void setCrystal_high_price(String crystal_high_price) {
            this.crystal_high_price = crystal_high_price;
        }

        public List<Integer> getCoefficient() {
            return coefficient;
        }

        public void setCoefficient(List<Integer> coefficient) {
            this.coefficient = coefficient;
        }
    }

    /**
     * One entry of the outer list. It has both a String image and an int img, which are separate
     * fields with no link between them in this class.
     */
    public static class ListDTO {
        private String id;
        private String name;
        private String title;
        private String image;
        private int img;
        private String content;
        private String url;
        private int type;
        private String coin;
        /**
         * Null until set. isMore treats null and empty alike.
         */
        private List<MoreDTO> more;
        private boolean privilegeState;
        private boolean setting;
        private boolean showPrivLabel;
        private boolean showPrivilege;

        /**
         * True when the more list has at least one element, or when moreShown is true. Because &&
         * binds tighter than ||, a null or empty list gives false unless the flag is set. For
         * example, more = [x] with moreShown false gives true. more = null with moreShown true
         * also gives true. setMore(false) therefore cannot hide a non-empty list.
         */
        public boolean isMore() {
            return more != null && !more.isEmpty() || moreShown;
        }
        
        /**
         * Writes only moreShown, not the more list. It shares a name with the List overload below,
         * and a call with a literal null resolves to the List version because null cannot become a
         * primitive boolean.
         */
        public void setMore(boolean moreShown) {
            this.moreShown = moreShown;
        }
        
        /**
         * Starts false. It is read only by isMore, and no getter returns it alone.
         */
        private boolean moreShown;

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

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public String getImage() {
            return image;
        }

        public void setImage(String image) {
            this.image = image;
        }

        public int getImg() {
            return img;
        }

        public void setImg(int img) {
            this.img = img;
        }

        public String getContent() {
            return content;
        }

        public void setContent(String content) {
            this.content = content;
        }

        public String getUrl() {
            return url;
        }

        public void setUrl(String url) {
            this.url = url;
        }

        public int getType() {
            return type;
        }

        public void setType(int type) {
            this.type = type;
        }

        public String getCoin() {
            return coin;
        }

        public void setCoin(String coin) {
            this.coin = coin;
        }

        public List<MoreDTO> getMore() {
            return more;
        }

        /**
         * Replaces the list that isMore and getMore read. Passing an empty list makes isMore
         * depend on moreShown alone.
         */
        public void setMore(List<MoreDTO> more) {
            this.more = more;
        }

        public boolean isPrivilegeState() {
            return privilegeState;
        }

        public void setPrivilegeState(boolean privilegeState) {
            this.privilegeState = privilegeState;
        }

        public boolean isSetting() {
            return setting;
        }

        public void setSetting(boolean setting) {
            this.setting = setting;
        }

        public boolean isShowPrivLabel() {
            return showPrivLabel;
        }

        public void setShowPrivLabel(boolean showPrivLabel) {
            this.showPrivLabel = showPrivLabel;
        }

        public boolean isShowPrivilege() {
            return showPrivilege;
        }

        public void setShowPrivilege(boolean showPrivilege) {
            this.showPrivilege = showPrivilege;
        }
    }

    /**
     * An id and name pair used as the element type of ListDTO.more.
     */
    public static class MoreDTO {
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
