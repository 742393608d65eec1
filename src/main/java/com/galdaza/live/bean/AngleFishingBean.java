/*
 * Holds a round's state together with a list of rods, each as a nested type. RoundStateBean
 * carries phase time strings, int end and begin markers, a state code and a countdown, while
 * RodListBean carries a rod's display data, resource strings and bait total. Nothing here computes
 * or validates; callers read raw values through getters and can change a rod's rodState through
 * its setter.
 */
package com.galdaza.live.bean;

import java.util.List;

public class AngleFishingBean {
    /**
     * Null until set, so callers must check it before reading any round timing.
     */
    private RoundStateBean round_state;

    private List<RodListBean> rod_list;

    public RoundStateBean getRound_state() {
        return round_state;
    }

    public void setRound_state(RoundStateBean round_state) {
        this.round_state = round_state;
    }

    public List<RodListBean> getRod_list() {
        return rod_list;
    }

    public void setRod_list(List<RodListBean> rod_list) {
        this.rod_list = rod_list;
    }

    /**
     * Mixes types: the three phase times are Strings while the end markers, begin marker, state
     * and countdown are ints, so the two kinds cannot be compared without a parse.
     */
    public static class RoundStateBean {
        private String round_fishing_time;
        private String round_get_fish_time;
        private String round_pay_fish_time;
        /**
         * Shares its name with the outer round_state field but is an int here, so getRound_state
         * on the outer bean and on this class return different types.
         */
        private int round_state;
        /**
         * An int that defaults to 0 when absent, which cannot be told apart from a countdown that
         * has reached zero.
         */
        private int count_down;
        private int round_fishing_time_end;
        private int round_get_fish_time_end;
        private int round_pay_fish_time_end;
        private int round_time_begin;

        public String getRound_fishing_time() {
            return round_fishing_time;
        }

        public void setRound_fishing_time(String round_fishing_time) {
            this.round_fishing_time = round_fishing_time;
        }

        public String getRound_get_fish_time() {
            return round_get_fish_time;
        }

        public void setRound_get_fish_time(String round_get_fish_time) {
            this.round_get_fish_time = round_get_fish_time;
        }

        public String getRound_pay_fish_time() {
            return round_pay_fish_time;
        }

        public void setRound_pay_fish_time(String round_pay_fish_time) {
            this.round_pay_fish_time = round_pay_fish_time;
        }

        public int getRound_state() {
            return round_state;
        }

        public void setRound_state(int round_state) {
            this.round_state = round_state;
        }

        public int getCount_down() {
            return count_down;
        }

        public void setCount_down(int count_down) {
            this.count_down = count_down;
        }

        public int getRound_fishing_time_end() {
            return round_fishing_time_end;
        }

        public void setRound_fishing_time_end(int round_fishing_time_end) {
            this.round_fishing_time_end = round_fishing_time_end;
        }

        public int getRound_get_fish_time_end() {
            return round_get_fish_time_end;
        }

        public void setRound_get_fish_time_end(int round_get_fish_time_end) {
            this.round_get_fish_time_end = round_get_fish_time_end;
        }

        public int getRound_pay_fish_time_end() {
            return round_pay_fish_time_end;
        }

        public void setRound_pay_fish_time_end(int round_pay_fish_time_end) {
            this.round_pay_fish_time_end = round_pay_fish_time_end;
        }

        public int getRound_time_begin() {
            return round_time_begin;
        }

        public void setRound_time_begin(int round_time_begin) {
            this.round_time_begin = round_time_begin;
        }
    }

    /**
     * A different type from AngleRecordBean.RodListBean despite the same simple name, so code that
     * imports both must qualify one of them.
     */
    public static class RodListBean {
        private String id;
        /**
         * list_order is a String, so sorting rods by it compares text, and "10" sorts before "9"
         * unless it is parsed first.
         */
        private String list_order;
        private String rod_angling_icon;
        /**
         * The svga fields only hold strings; this bean neither loads nor checks them.
         */
        private String rod_angling_svga;
        private String rod_bubble_svga;
        private String rod_fish_icon;
        private String rod_fish_name;
        private String rod_fish_time;
        private String rod_icon;
        private String rod_name;
        /**
         * Kept as an int total, unlike the String-typed rod fields, so it reads 0 when unset.
         */
        private int total_use_bait;
        /**
         * The only field given a non-default initial value: a new instance starts at 1 and stays 1
         * unless something sets it, either a setter call or deserialization that finds a matching
         * key.
         */
        private int rodState = 1;

        public int getRodState() {
            return rodState;
        }

        public void setRodState(int rodState) {
            this.rodState = rodState;
        }

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getList_order() {
            return list_order;
        }

        public void setList_order(String list_order) {
            this.list_order = list_order;
        }

        public String getRod_angling_icon() {
            return rod_angling_icon;
        }

        public void setRod_angling_icon(String rod_angling_icon) {
            this.rod_angling_icon = rod_angling_icon;
        }

        public String getRod_angling_svga() {
            return rod_angling_svga;
        }

        public void setRod_angling_svga(String rod_angling_svga) {
            this.rod_angling_svga = rod_angling_svga;
        }

        public String getRod_bubble_svga() {
            return rod_bubble_svga;
        }

        public void setRod_bubble_svga(String rod_bubble_svga) {
            this.rod_bubble_svga = rod_bubble_svga;
        }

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

        public String getRod_fish_time() {
            return rod_fish_time;
        }

        public void setRod_fish_time(String rod_fish_time) {
            this.rod_fish_time = rod_fish_time;
        }

        public String getRod_icon() {
            return rod_icon;
        }

        public void setRod_icon(String rod_icon) {
            this.rod_icon = rod_icon;
        }

        public String getRod_name() {
            return rod_name;
        }

        public void setRod_name(String rod_name) {
            this.rod_name = rod_name;
        }

        public int getTotal_use_bait() {
            return total_use_bait;
        }

        public void setTotal_use_bait(int total_use_bait) {
            this.total_use_bait = total_use_bait;
        }
    }
}
