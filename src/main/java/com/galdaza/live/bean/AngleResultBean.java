/*
 * Holds the outcome of a round: the fish obtained, int flags for joining the game and for a
 * return, the total bait, and a list of returned gifts. It only stores values through getters and
 * setters. The nested GetFishBean and ReturnGiftListBean are independent of the like-named types
 * in AngleRecordBean.
 */
package com.galdaza.live.bean;

import java.util.List;

public class AngleResultBean {
    private GetFishBean get_fish;
    /**
     * Both flags are plain ints that default to 0 when unset; no constants here say which values
     * mean yes or no.
     */
    private int is_join_game;
    private int is_return;
    private int total_bait;
    /**
     * Null when unset, so an empty list and a missing list are separate cases for callers.
     */
    private List<ReturnGiftListBean> return_gift_list;

    public GetFishBean getGet_fish() {
        return get_fish;
    }

    public void setGet_fish(GetFishBean get_fish) {
        this.get_fish = get_fish;
    }

    public int getIs_join_game() {
        return is_join_game;
    }

    public void setIs_join_game(int is_join_game) {
        this.is_join_game = is_join_game;
    }

    public int getIs_return() {
        return is_return;
    }

    public void setIs_return(int is_return) {
        this.is_return = is_return;
    }

    public int getTotal_bait() {
        return total_bait;
    }

    public void setTotal_bait(int total_bait) {
        this.total_bait = total_bait;
    }

    public List<ReturnGiftListBean> getReturn_gift_list() {
        return return_gift_list;
    }

    public void setReturn_gift_list(List<ReturnGiftListBean> return_gift_list) {
        this.return_gift_list = return_gift_list;
    }

    public static class GetFishBean {
        private String rod_fish_icon;
        private String rod_fish_name;

        public String getRod_fish_icon() {
            return rod_fish_icon;
        }

        public void setRod_fish_icon(String rod_fish_icon) {
            this.rod_fish_icon = rod_fish_icon;
        }

        public String getRod_fish_name() {
            return rod_fish_name;
        }

        public void setRod_fish_name(String rod_fish_name) {
            this.rod_fish_name = rod_fish_name;
        }
    }

    public static class ReturnGiftListBean {

        private String gift_icon;
        private String gift_id;
        private String gift_name;
        private String gift_need_coin;
        /**
         * gift_num is an int here, so unlike the String counts in AngleRecordBean.GiftListBean it
         * can be summed without parsing; two entries with 3 and 2 give 5 directly.
         */
        private int gift_num;

        public String getGift_icon() {
            return gift_icon;
        }

        public void setGift_icon(String gift_icon) {
            this.gift_icon = gift_icon;
        }

        public String getGift_id() {
            return gift_id;
        }

        public void setGift_id(String gift_id) {
            this.gift_id = gift_id;
        }

        public String getGift_name() {
            return gift_name;
        }

        public void setGift_name(String gift_name) {
            this.gift_name = gift_name;
        }

        public String getGift_need_coin() {
            return gift_need_coin;
        }

        public void setGift_need_coin(String gift_need_coin) {
            this.gift_need_coin = gift_need_coin;
        }

        public int getGift_num() {
            return gift_num;
        }

        public void setGift_num(int gift_num) {
            this.gift_num = gift_num;
        }
    }
}
