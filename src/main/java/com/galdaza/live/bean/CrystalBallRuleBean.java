/*
 * Holds a two-level list: gifts is a list of GiftsDTO groups, each with a name and a list of
 * ListDTO rows giving a gift's name, icon, coin and rate. Readers loop over gifts and then each
 * group's list; both lists are null until set and are passed by reference in and out.
 */
package com.galdaza.live.bean;

import java.util.List;

public class CrystalBallRuleBean {

    private List<GiftsDTO> gifts;

    public List<GiftsDTO> getGifts() {
        return gifts;
    }

    public void setGifts(List<GiftsDTO> gifts) {
        this.gifts = gifts;
    }

    /**
     * One named group; its rows live in list, which stays null if never set.
     */
    public static class GiftsDTO {
        private String name;
        private List<ListDTO> list;

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public List<ListDTO> getList() {
            return list;
        }

        public void setList(List<ListDTO> list) {
            this.list = list;
        }

        public static class ListDTO {
            private String giftName;
            private String giftIcon;
            /**
             * coin and rate are Strings, so any sum of rates or sort by coin must parse them
             * first; nothing here checks their form.
             */
            private String coin;
            private String rate;

            public String getGiftName() {
                return giftName;
            }

            public void setGiftName(String giftName) {
                this.giftName = giftName;
            }

            public String getGiftIcon() {
                return giftIcon;
            }

            public void setGiftIcon(String giftIcon) {
                this.giftIcon = giftIcon;
            }

            public String getCoin() {
                return coin;
            }

            public void setCoin(String coin) {
                this.coin = coin;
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
