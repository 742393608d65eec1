/*
 * Holds one shop product entry with a purchase quantity, and converts product-type values to
 * numeric codes. Most members are plain getters and setters over String fields, so numbers such as
 * prices and stock counts stay as text until a caller parses them. The two static getProductType
 * overloads share no state with the bean, and a caller can pass getProduct_type() to the String
 * form to get an int code. The class is Serializable with default serialization, so every
 * non-transient field travels with it.
 */
package com.galdaza.main.bean;

import java.io.Serializable;

public class ShoppingChildBean implements Serializable {

    /**
     * Record identifier kept apart from the product fields below; no method here reads it besides
     * its getter.
     */
    private String gainRecordId;
    /**
     * Starts at 1, so a bean whose setNumberCount was never called still counts as a single item;
     * the setter accepts any int, including zero or negatives, without checking.
     */
    private int numberCount = 1;

    public String getGainRecordId() {
        return gainRecordId;
    }

    public void setGainRecordId(String gainRecordId) {
        this.gainRecordId = gainRecordId;
    }



    public int getNumberCount() {
        return numberCount;
    }

    public void setNumberCount(int numberCount) {
        this.numberCount = numberCount;
    }

    /**
     * Every product attribute below is held as a String, including prices, inventory, dates, order
     * and the is_ flags, so callers compare or parse the text themselves, and a value that was
     * never set is null rather than zero.
     */
    private String product_pc_svga;
    private String product_app_svga_time;
    private String  product_pc_svga_time;
    private String  product_gif;
    private String product_colours;
    private String  product_app_svga;
    private String product_icon;
    /**
     * Two separate price strings, one per currency; nothing here relates them or checks that
     * either is set.
     */
    private String coin_price;
    private String diamond_price;
    private String product_name;
    private String product_expiration_date_unit;
    private String id;
    private String total_inventory;
    /**
     * The shelf window is kept as two raw strings; this class does not check that begin comes
     * before end.
     */
    private String up_shelf_date_begin;
    private String up_shelf_date_end;
    private String inventory;
    private String list_order;
    private String product_is_sell;
    private String product_link_id;
    private String product_link_str_id;
    private String product_expiration_date;
    private String product_owner_expiration_date;
    private String product_owner_id;
    private String product_parent_id;
    private String product_type;
    private String is_del;
    private String is_up_shelf;

    public String getProduct_pc_svga() {
        return product_pc_svga;
    }

    public void setProduct_pc_svga(String product_pc_svga) {
        this.product_pc_svga = product_pc_svga;
    }

    public String getProduct_app_svga_time() {
        return product_app_svga_time;
    }

    public void setProduct_app_svga_time(String product_app_svga_time) {
        this.product_app_svga_time = product_app_svga_time;
    }

    public String getProduct_pc_svga_time() {
        return product_pc_svga_time;
    }

    public void setProduct_pc_svga_time(String product_pc_svga_time) {
        this.product_pc_svga_time = product_pc_svga_time;
    }

    public String getProduct_gif() {
        return product_gif;
    }

    public void setProduct_gif(String product_gif) {
        this.product_gif = product_gif;
    }

    public String getProduct_colours() {
        return product_colours;
    }

    public void setProduct_colours(String product_colours) {
        this.product_colours = product_colours;
    }

    public String getProduct_app_svga() {
        return product_app_svga;
    }

    public void setProduct_app_svga(String product_app_svga) {
        this.product_app_svga = product_app_svga;
    }

    public String getCoin_price() {
        return coin_price;
    }

    public void setCoin_price(String coin_price) {
        this.coin_price = coin_price;
    }

    public String getDiamond_price() {
        return diamond_price;
    }

    public void setDiamond_price(String diamond_price) {
        this.diamond_price = diamond_price;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getInventory() {
        return inventory;
    }

    public void setInventory(String inventory) {
        this.inventory = inventory;
    }

    public String getIs_del() {
        return is_del;
    }

    public void setIs_del(String is_del) {
        this.is_del = is_del;
    }

    public String getIs_up_shelf() {
        return is_up_shelf;
    }

    public void setIs_up_shelf(String is_up_shelf) {
        this.is_up_shelf = is_up_shelf;
    }

    public String getList_order() {
        return list_order;
    }

    public void setList_order(String list_order) {
        this.list_order = list_order;
    }

    public String getProduct_expiration_date() {
        return product_expiration_date;
    }

    public void setProduct_expiration_date(String product_expiration_date) {
        this.product_expiration_date = product_expiration_date;
    }

    public String getProduct_expiration_date_unit() {
        return product_expiration_date_unit;
    }

    public void setProduct_expiration_date_unit(String product_expiration_date_unit) {
        this.product_expiration_date_unit = product_expiration_date_unit;
    }

    public String getProduct_icon() {
        return product_icon;
    }

    public void setProduct_icon(String product_icon) {
        this.product_icon = product_icon;
    }

    public String getProduct_is_sell() {
        return product_is_sell;
    }

    public void setProduct_is_sell(String product_is_sell) {
        this.product_is_sell = product_is_sell;
    }

    public String getProduct_link_id() {
        return product_link_id;
    }

    public void setProduct_link_id(String product_link_id) {
        this.product_link_id = product_link_id;
    }

    public String getProduct_link_str_id() {
        return product_link_str_id;
    }

    public void setProduct_link_str_id(String product_link_str_id) {
        this.product_link_str_id = product_link_str_id;
    }

    public String getProduct_name() {
        return product_name;
    }

    public void setProduct_name(String product_name) {
        this.product_name = product_name;
    }

    public String getProduct_owner_expiration_date() {
        return product_owner_expiration_date;
    }

    public void setProduct_owner_expiration_date(String product_owner_expiration_date) {
        this.product_owner_expiration_date = product_owner_expiration_date;
    }

    public String getProduct_owner_id() {
        return product_owner_id;
    }

    public void setProduct_owner_id(String product_owner_id) {
        this.product_owner_id = product_owner_id;
    }

    public String getProduct_parent_id() {
        return product_parent_id;
    }

    public void setProduct_parent_id(String product_parent_id) {
        this.product_parent_id = product_parent_id;
    }

    public String getProduct_type() {
        return product_type;
    }

    public void setProduct_type(String product_type) {
        this.product_type = product_type;
    }

    public String getTotal_inventory() {
        return total_inventory;
    }

    public void setTotal_inventory(String total_inventory) {
        this.total_inventory = total_inventory;
    }

    public String getUp_shelf_date_begin() {
        return up_shelf_date_begin;
    }

    public void setUp_shelf_date_begin(String up_shelf_date_begin) {
        this.up_shelf_date_begin = up_shelf_date_begin;
    }

    public String getUp_shelf_date_end() {
        return up_shelf_date_end;
    }

    public void setUp_shelf_date_end(String up_shelf_date_end) {
        this.up_shelf_date_end = up_shelf_date_end;
    }

    // Maps a type code or a type name to its numeric product type; unknown values give 0
    public static int getProductType(String product_type) {
        // The argument must be non-null, since isEmpty is called on it directly; an empty string
        // returns 0 before the switch is reached.
        if(product_type.isEmpty()) return 0;
        // Matching is exact and case-sensitive: each numeric code and its Chinese label share one
        // case and return the same int, so "7" or its label gives 7, while " 7" with a space or
        // "99" matches nothing and falls through to the final return 0.
        switch (product_type) {
            case "1":
            case "麦位框":
                return 1;
            case "23":            //兑换券
            case "兑换券":
                return 23;
            case "24":
            case "改名卡":
                return 24;
            case "2":
            case "进场特效":
                return 2;
            case "3":
            case "彩色昵称":
                return 3;
            case "4":
            case "声纹":
                return 4;
            case "5":
            case "冠名":
                return 5;
            case "6":
            case "挂件":
                return 6;
            case "7":
            case "靓号":
                return 7;
            // Case order does not matter because every label is distinct; the recognised codes are
            // 1 through 7, 21, 23 and 24, so a code such as 22 is not recognised and yields 0.
            case "21":
            case "礼物":
                return 21;


        }
        // Reached for any unmatched string, so 0 also stands for an unknown type.
        return 0;
    }

    /**
     * Unlike the String form, this overload does no lookup: any non-negative value is returned
     * unchanged, so 99 stays 99 and only negatives such as -5 become 0.
     */
    public static int getProductType(int product_type) {
        if(product_type<0)
            return 0;
        return product_type;
    }
}
