/*
 * Holds a rule text, a MiaowBean of name, content and picture, and a list of ChestBean groups.
 * Each group holds a name and a list of GiftBean entries with a rate. The structure only nests
 * data: no method sums, checks or sorts the rates. Every reference stays null until set.
 */
package com.galdaza.live.bean;

import java.util.List;

public class LuckDrawRuleBean {

    /**
     * Plain text, shown or parsed by the caller.
     */
    private String rule;
    /**
     * Null until set. Callers must check it before reading name, content or picture.
     */
    private MiaowBean miaow;
    /**
     * One ChestBean per group, in the order given.
     */
    private List<ChestBean> chest;

    public String getRule() {
        return rule;
    }

    public void setRule(String rule) {
        this.rule = rule;
    }

    public MiaowBean getMiaow() {
        return miaow;
    }

    public void setMiaow(MiaowBean miaow) {
        this.miaow = miaow;
    }

    public List<ChestBean> getChest() {
        return chest;
    }

    public void setChest(List<ChestBean> chest) {
        this.chest = chest;
    }

    public static class MiaowBean {
        private String name;
        private String content;
        private String picture;

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getContent() {
            return content;
        }

        public void setContent(String content) {
            this.content = content;
        }

        public String getPicture() {
            return picture;
        }

        public void setPicture(String picture) {
            this.picture = picture;
        }
    }

    /**
     * A named group of gifts.
     */
    public static class ChestBean {
        private String name;
        private List<GiftBean> gift;

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public List<GiftBean> getGift() {
            return gift;
        }

        public void setGift(List<GiftBean> gift) {
            this.gift = gift;
        }

        /**
         * One gift in a group. Its rate is text, so any total across a group needs parsing, and
         * nothing here checks that the rates add up to anything.
         */
        public static class GiftBean {
            private String gift_name;
            private String gift_icon;
            /**
             * Kept as the text it was set with. No range or format is enforced.
             */
            private String rate;

            public String getGift_name() {
                return gift_name;
            }

            public void setGift_name(String gift_name) {
                this.gift_name = gift_name;
            }

            public String getGift_icon() {
                return gift_icon;
            }

            public void setGift_icon(String gift_icon) {
                this.gift_icon = gift_icon;
            }

            public String getRate() {
                return rate;
            }

            public void setRate(String rate) {
                this.rate = rate;
            }
        }
    }
}
