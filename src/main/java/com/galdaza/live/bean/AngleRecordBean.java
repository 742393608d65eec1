/*
 * Holds one record entry: the bait's coin cost and icon, bait used, the fish obtained, a return
 * flag with its gift value and gift list, a round time string, and the rods shown, using three
 * nested types. GetFishBean, GiftListBean and RodListBean are separate from the like-named classes
 * in AngleResultBean and AngleFishingBean, so values can only move between them field by field.
 */
package com.galdaza.live.bean;

import java.util.List;

public class AngleRecordBean {
    /**
     * bait_coin is an int here, while coin-related values in AngleBaseInfoBean are Strings.
     */
    private int bait_coin;
    private String bait_icon;
    private GetFishBean get_fish;
    /**
     * is_return is an int code, not a boolean; this bean gives its values no meaning and does not
     * tie it to whether return_gift_list is filled.
     */
    private int is_return;
    private int return_gift_value;
    /**
     * Already a display string, so there is no numeric time to compute with.
     */
    private String round_time_str;
    private int use_bait;
    private List<GiftListBean> return_gift_list;
    private List<RodListBean> rod_list;

    public int getBait_coin() {
        return bait_coin;
    }

    public void setBait_coin(int bait_coin) {
        this.bait_coin = bait_coin;
    }

    public String getBait_icon() {
        return bait_icon;
    }

    public void setBait_icon(String bait_icon) {
        this.bait_icon = bait_icon;
    }

    public GetFishBean getGet_fish() {
        return get_fish;
    }

    public void setGet_fish(GetFishBean get_fish) {
        this.get_fish = get_fish;
    }

    public int getIs_return() {
        return is_return;
    }

    public void setIs_return(int is_return) {
        this.is_return = is_return;
    }

    public int getReturn_gift_value() {
        return return_gift_value;
    }

    public void setReturn_gift_value(int return_gift_value) {
        this.return_gift_value = return_gift_value;
    }

    public String getRound_time_str() {
        return round_time_str;
    }

    public void setRound_time_str(String round_time_str) {
        this.round_time_str = round_time_str;
    }

    public int getUse_bait() {
        return use_bait;
    }

    public void setUse_bait(int use_bait) {
        this.use_bait = use_bait;
    }

    public List<GiftListBean> getReturn_gift_list() {
        return return_gift_list;
    }

    public void setReturn_gift_list(List<GiftListBean> return_gift_list) {
        this.return_gift_list = return_gift_list;
    }

    public List<RodListBean> getRod_list() {
        return rod_list;
    }

    public void setRod_list(List<RodListBean> rod_list) {
        this.rod_list = rod_list;
    }

    /**
     * Has the same two fields as AngleResultBean.GetFishBean but is a different class, so neither
     * can be assigned to the other.
     */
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

    /**
     * Every field here is a String, gift_num included, whereas AngleResultBean.ReturnGiftListBean
     * holds gift_num as an int, so display code shared by both must convert one side.
     */
    public static class GiftListBean {

        private String gift_id;
        private String gift_name;
        private String gift_icon;
        private String gift_need_coin;
        private String gift_num;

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

        public String getGift_icon() {
            return gift_icon;
        }

        public void setGift_icon(String gift_icon) {
            this.gift_icon = gift_icon;
        }

        public String getGift_need_coin() {
            return gift_need_coin;
        }

        public void setGift_need_coin(String gift_need_coin) {
            this.gift_need_coin = gift_need_coin;
        }

        public String getGift_num() {
            return gift_num;
        }

        public void setGift_num(String gift_num) {
            this.gift_num = gift_num;
        }
    }

    /**
     * Carries only a rod icon, unlike AngleFishingBean.RodListBean with its full rod data.
     */
    public static class RodListBean {
        private String rod_icon;

        public String getRod_icon() {
            return rod_icon;
        }

        public void setRod_icon(String rod_icon) {
            this.rod_icon = rod_icon;
        }
    }
}
