/*
 * Holds one gain record as plain fields: one int count, two icon strings and seventeen further
 * strings of ids, amounts and times. A static nested DataBean holds a product's listing details in
 * the same plain style. Every method either returns one field or overwrites it. Nothing converts,
 * validates or relates the values, so callers must parse and check any numbers, times or flags
 * they read.
 */
package com.galdaza.main.bean;

/**
 * Has no constructor beyond the implicit no-argument one, so a new instance starts with every
 * String null and coin_type_num at 0 until the setters fill it.
 */
public class GainRecordBean {

    /**
     * This is a primitive int, so it defaults to 0. A caller therefore cannot tell an unset count
     * from a real zero, unlike the String fields, which stay null when unset.
     */
    private int coin_type_num;

    public int getCoin_type_num() {
        return coin_type_num;
    }

    public void setCoin_type_num(int coin_type_num) {
        this.coin_type_num = coin_type_num;
    }

    /**
     * This field is declared between accessor pairs. Field position in a Java class has no effect
     * on behaviour, so the fields can be regrouped safely.
     */
    private String default_icon;

    public String getDefault_icon() {
        return default_icon;
    }

    public void setDefault_icon(String default_icon) {
        this.default_icon = default_icon;
    }

    /**
     * The value is stored as given, with no check that it points to an image.
     */
    private String treasure_box_icon;

    public String getTreasure_box_icon() {
        return treasure_box_icon;
    }

    public void setTreasure_box_icon(String treasure_box_icon) {
        this.treasure_box_icon = treasure_box_icon;
    }

    /**
     * Every field from here on is a String, including ids and amounts, so any numeric use must
     * first parse the value.
     */
    private String activity_id;
    private String coin_type;
    private String create_time;
    /**
     * Amounts such as diamond_price, gift_price, loss_price and miao_coin are text. For example,
     * Integer.parseInt("12") gives 12, but a null or non-digit value makes it throw
     * NumberFormatException.
     */
    private String diamond_price;
    private String gift_price;
    /**
     * give_treasure_box_id and open_treasure_box_id are independent, and nothing checks one
     * against the other.
     */
    private String give_treasure_box_id;
    private String give_uid;
    private String id;
    private String loss_price;
    private String miao_coin;
    private String open_treasure_box_id;
    private String operator_id;
    /**
     * Held as text like the amounts, so a caller must parse it before using it in any calculation.
     */
    private String restitution_diamond_percent;
    private String room_id;
    private String treasure_box_num;
    private String uid;
    /**
     * user_miao_coin and miao_coin are separate strings, and no relation between them is enforced
     * here.
     */
    private String user_miao_coin;

    /**
     * Because String is immutable, these getters can hand back the stored reference without a
     * copy, and a caller cannot change the field through it.
     */
    public String getActivity_id() {
        return activity_id;
    }

    public void setActivity_id(String activity_id) {
        this.activity_id = activity_id;
    }

    public String getCoin_type() {
        return coin_type;
    }

    public void setCoin_type(String coin_type) {
        this.coin_type = coin_type;
    }

    public String getCreate_time() {
        return create_time;
    }

    public void setCreate_time(String create_time) {
        this.create_time = create_time;
    }

    public String getDiamond_price() {
        return diamond_price;
    }

    public void setDiamond_price(String diamond_price) {
        this.diamond_price = diamond_price;
    }

    public String getGift_price() {
        return gift_price;
    }

    public void setGift_price(String gift_price) {
        this.gift_price = gift_price;
    }

    public String getGive_treasure_box_id() {
        return give_treasure_box_id;
    }

    public void setGive_treasure_box_id(String give_treasure_box_id) {
        this.give_treasure_box_id = give_treasure_box_id;
    }

    public String getGive_uid() {
        return give_uid;
    }

    public void setGive_uid(String give_uid) {
        this.give_uid = give_uid;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getLoss_price() {
        return loss_price;
    }

    public void setLoss_price(String loss_price) {
        this.loss_price = loss_price;
    }

    public String getMiao_coin() {
        return miao_coin;
    }

    public void setMiao_coin(String miao_coin) {
        this.miao_coin = miao_coin;
    }

    public String getOpen_treasure_box_id() {
        return open_treasure_box_id;
    }

    public void setOpen_treasure_box_id(String open_treasure_box_id) {
        this.open_treasure_box_id = open_treasure_box_id;
    }

    public String getOperator_id() {
        return operator_id;
    }

    public void setOperator_id(String operator_id) {
        this.operator_id = operator_id;
    }

    public String getRestitution_diamond_percent() {
        return restitution_diamond_percent;
    }

    public void setRestitution_diamond_percent(String restitution_diamond_percent) {
        this.restitution_diamond_percent = restitution_diamond_percent;
    }

    public String getRoom_id() {
        return room_id;
    }

    public void setRoom_id(String room_id) {
        this.room_id = room_id;
    }

    public String getTreasure_box_num() {
        return treasure_box_num;
    }

    public void setTreasure_box_num(String treasure_box_num) {
        this.treasure_box_num = treasure_box_num;
    }

    public String getUid() {
        return uid;
    }

    public void setUid(String uid) {
        this.uid = uid;
    }

    public String getUser_miao_coin() {
        return user_miao_coin;
    }

    public void setUser_miao_coin(String user_miao_coin) {
        this.user_miao_coin = user_miao_coin;
    }

    /**
     * Because it is a static nested class, it holds no reference to an enclosing GainRecordBean
     * and can be created on its own as new GainRecordBean.DataBean().
     */
    public static class DataBean {
        private String id;
        private String product_icon;
        private String product_name;
        private String product_type;
        /**
         * This field is a String here, while ConvertRecordBean holds a field of the same name as
         * an int, so values moved between the two need converting.
         */
        private String product_owner_expiration_date;
        private String product_expiration_date_unit;
        private String product_expiration_date;
        private String product_owner_id;
        private String product_link_str_id;
        private String product_link_id;
        private String diamond_price;
        private String coin_price;
        private String product_parent_id;
        /**
         * The begin and end dates are independent strings, and nothing ensures that begin comes
         * before end.
         */
        private String up_shelf_date_begin;
        private String up_shelf_date_end;
        /**
         * total_inventory and inventory are unrelated as far as this class goes, so inventory
         * exceeding total_inventory is not rejected.
         */
        private String total_inventory;
        private String inventory;
        /**
         * Sorting by this text directly puts "10" before "9", so parse it to a number for a
         * numeric order.
         */
        private String list_order;
        /**
         * is_del, is_up_shelf and product_is_sell are flags kept as strings. Compare them with
         * equals, because == compares references.
         */
        private String is_del;
        private String is_up_shelf;
        private String product_is_sell;

        /**
         * The accessors follow a different order from the fields, which has no effect on
         * behaviour.
         */
        public String getProduct_owner_expiration_date() {
            return product_owner_expiration_date;
        }

        public void setProduct_owner_expiration_date(String product_owner_expiration_date) {
            this.product_owner_expiration_date = product_owner_expiration_date;
        }

        public String getProduct_type() {
            return product_type;
        }

        public void setProduct_type(String product_type) {
            this.product_type = product_type;
        }

        public String getInventory() {
            return inventory;
        }

        public void setInventory(String inventory) {
            this.inventory = inventory;
        }

        public String getList_order() {
            return list_order;
        }

        public void setList_order(String list_order) {
            this.list_order = list_order;
        }

        public String getProduct_icon() {
            return product_icon;
        }

        public void setProduct_icon(String product_icon) {
            this.product_icon = product_icon;
        }

        public String getProduct_name() {
            return product_name;
        }

        public void setProduct_name(String product_name) {
            this.product_name = product_name;
        }

        public String getProduct_link_str_id() {
            return product_link_str_id;
        }

        public void setProduct_link_str_id(String product_link_str_id) {
            this.product_link_str_id = product_link_str_id;
        }

        public String getUp_shelf_date_begin() {
            return up_shelf_date_begin;
        }

        public void setUp_shelf_date_begin(String up_shelf_date_begin) {
            this.up_shelf_date_begin = up_shelf_date_begin;
        }

        public String getProduct_parent_id() {
            return product_parent_id;
        }

        public void setProduct_parent_id(String product_parent_id) {
            this.product_parent_id = product_parent_id;
        }

        public String getProduct_expiration_date() {
            return product_expiration_date;
        }

        public void setProduct_expiration_date(String product_expiration_date) {
            this.product_expiration_date = product_expiration_date;
        }

        public String getProduct_owner_id() {
            return product_owner_id;
        }

        public void setProduct_owner_id(String product_owner_id) {
            this.product_owner_id = product_owner_id;
        }

        public String getTotal_inventory() {
            return total_inventory;
        }

        public void setTotal_inventory(String total_inventory) {
            this.total_inventory = total_inventory;
        }

        public String getIs_del() {
            return is_del;
        }

        public void setIs_del(String is_del) {
            this.is_del = is_del;
        }

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getProduct_link_id() {
            return product_link_id;
        }

        public void setProduct_link_id(String product_link_id) {
            this.product_link_id = product_link_id;
        }

        public String getIs_up_shelf() {
            return is_up_shelf;
        }

        public void setIs_up_shelf(String is_up_shelf) {
            this.is_up_shelf = is_up_shelf;
        }

        public String getUp_shelf_date_end() {
            return up_shelf_date_end;
        }

        public void setUp_shelf_date_end(String up_shelf_date_end) {
            this.up_shelf_date_end = up_shelf_date_end;
        }

        public String getProduct_is_sell() {
            return product_is_sell;
        }

        public void setProduct_is_sell(String product_is_sell) {
            this.product_is_sell = product_is_sell;
        }

        public String getProduct_expiration_date_unit() {
            return product_expiration_date_unit;
        }

        public void setProduct_expiration_date_unit(String product_expiration_date_unit) {
            this.product_expiration_date_unit = product_expiration_date_unit;
        }

        public String getDiamond_price() {
            return diamond_price;
        }

        public void setDiamond_price(String diamond_price) {
            this.diamond_price = diamond_price;
        }

        /**
         * Like every getter in DataBean, this returns null until the matching setter has run.
         */
        public String getCoin_price() {
            return coin_price;
        }

        public void setCoin_price(String coin_price) {
            this.coin_price = coin_price;
        }
    }
}
