/*
 * Holds three selectable lists in public fields: list items, treasure_chest items and crystal
 * items. Each element type adds UI state to its data: an int page, a checked flag and a reference
 * to an Android View. This lets the code that shows the items mark the chosen one and reach its
 * view later. The public fields and the accessors reach the same lists, so a write through either
 * path is seen by both. Nothing here keeps checked unique across elements. That rule, if wanted,
 * is up to the caller.
 */
package com.galdaza.live.bean;

import android.view.View;
import java.util.List;

public class LivePackBean {

    /**
     * Public as well as behind accessors, so callers may read or replace it directly. A
     * replacement is seen through getList.
     */
    public List<ListBean> list;
    public List<TreasureChestBean> treasure_chest;
    public List<Crystal> crystal;

    /**
     * Another name for getCrystal. Both return the same list reference.
     */
    public List<Crystal> getCrystals() {
        return crystal;
    }

    public List<ListBean> getList() {
        return list;
    }

    public void setList(List<ListBean> list) {
        this.list = list;
    }

    public List<TreasureChestBean> getTreasure_chest() {
        return treasure_chest;
    }

    public void setTreasure_chest(List<TreasureChestBean> treasure_chest) {
        this.treasure_chest = treasure_chest;
    }

    /**
     * Same list as getCrystals.
     */
    public List<Crystal> getCrystal() {
        return crystal;
    }

    public void setCrystal(List<Crystal> crystal) {
        this.crystal = crystal;
    }

    /**
     * Element of list. Prices and counts are text, while type and page are ints.
     */
    public static class ListBean {
        private String id;
        private String dress_id;
        private String giftname;
        private String gifticon;
        /**
         * Kept as text, so arithmetic on it needs parsing.
         */
        private String needcoin;
        private String descs;
        /**
         * Text as well, so comparisons on it are string comparisons unless the caller parses it.
         */
        private String number;
        private int type;
        /**
         * Defaults to 0. It is set by callers and not derived from the item's index here.
         */
        private int page;
        /**
         * Starts false. No method here clears it on other elements when one is checked.
         */
        private boolean checked;

        /**
         * Stores whatever View a caller sets, with no check, so the bean holds that view for as
         * long as the bean itself is kept.
         */
        private View mView;
        
        /**
         * Returns null until setmView has been called.
         */
        public View getmView() {
            return mView;
        }
        
        public void setmView(View mView) {
            this.mView = mView;
        }

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getDress_id() {
            return dress_id;
        }

        public void setDress_id(String dress_id) {
            this.dress_id = dress_id;
        }

        public String getGiftname() {
            return giftname;
        }

        public void setGiftname(String giftname) {
            this.giftname = giftname;
        }

        public String getGifticon() {
            return gifticon;
        }

        public void setGifticon(String gifticon) {
            this.gifticon = gifticon;
        }

        public String getNeedcoin() {
            return needcoin;
        }

        public void setNeedcoin(String needcoin) {
            this.needcoin = needcoin;
        }

        public String getDescs() {
            return descs;
        }

        public void setDescs(String descs) {
            this.descs = descs;
        }

        public String getNumber() {
            return number;
        }

        public void setNumber(String number) {
            this.number = number;
        }

        public int getType() {
            return type;
        }

        public void setType(int type) {
            this.type = type;
        }

        public int getPage() {
            return page;
        }

        public void setPage(int page) {
            this.page = page;
        }

        public boolean isChecked() {
            return checked;
        }

        public void setChecked(boolean checked) {
            this.checked = checked;
        }
    }

    /**
     * Element of treasure_chest, with the same page, checked and view state as ListBean but with
     * its own price and image text fields.
     */
    public static class TreasureChestBean {
        private String id;
        private String name;
        private String coin;
        private String thumbs;
        private int page;
        private boolean checked;

        /**
         * Same role as ListBean.mView and null until set.
         */
        private View mView;
        
        public View getmView() {
            return mView;
        }
        
        public void setmView(View mView) {
            this.mView = mView;
        }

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

        public String getCoin() {
            return coin;
        }

        public void setCoin(String coin) {
            this.coin = coin;
        }

        public String getThumbs() {
            return thumbs;
        }

        public void setThumbs(String thumbs) {
            this.thumbs = thumbs;
        }

        public int getPage() {
            return page;
        }

        public void setPage(int page) {
            this.page = page;
        }

        public boolean isChecked() {
            return checked;
        }

        public void setChecked(boolean checked) {
            this.checked = checked;
        }
    }

    /**
     * Element of crystal. It repeats the price and coefficient fields of
     * LiveFloatAdvertBean.OthersBean and adds the same page, checked and view state.
     */
    public static class Crystal {
        private String id;
        private String name;
        private String coin;
        private String img;
        /**
         * Boxed Integers, so a null element throws if it is unboxed.
         */
        private List<Integer> coefficient;
        /**
         * Text price beside crystal_high_price. Neither is checked against the other here.
         */
        private String crystal_normal_price;
        private String crystal_high_price;
        /**
         * Defaults to 0, like the page fields of the other two element types.
         */
        private int page;
        private boolean checked;

        private View mView;
        
        public View getmView() {
            return mView;
        }
        
        public void setmView(View mView) {
            this.mView = mView;
        }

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

        public String getCoin() {
            return coin;
        }

        public void setCoin(String coin) {
            this.coin = coin;
        }

        public String getImg() {
            return img;
        }

        public void setImg(String img) {
            this.img = img;
        }

        public List<Integer> getCoefficient() {
            return coefficient;
        }

        public void setCoefficient(List<Integer> coefficient) {
            this.coefficient = coefficient;
        }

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

        public int getPage() {
            return page;
        }

        public void setPage(int page) {
            this.page = page;
        }

        public boolean isChecked() {
            return checked;
        }

        public void setChecked(boolean checked) {
            this.checked = checked;
        }
    }
}
