/*
 * Holds one exchange record as string fields plus one int, and tells a multi-item list adapter
 * which row layout to use for it. getItemType passes product_type to
 * ShoppingChildBean.getProductType and maps the returned number to TYPE_TWO or TYPE_ONE, so the
 * layout choice depends on product_type being set first. Every other method reads or writes a
 * single field with no checks.
 */
package com.galdaza.main.bean;

import com.chad.library.adapter.base.entity.MultiItemEntity;

/**
 * Implementing MultiItemEntity lets a multi-type adapter from the same library call getItemType
 * for each row to pick that row's layout.
 */
public class ConvertRecordBean implements MultiItemEntity {
    /**
     * Prices, counts, ids and times are kept as the text given, so arithmetic or numeric sorting
     * on them needs parsing first, and each stays null until its setter runs.
     */
    private String coin_price;
    private String create_time;
    private String diamond_price;
    private String exchange_num;
    private String id;
    private String product_colours;
    private String product_expiration_date;
    private String product_expiration_date_unit;
    private String product_icon;
    private String product_id;
    private String product_link_id;
    private String product_link_str_id;
    private String product_name;
    /**
     * This is the only primitive field, so it reads 0 when never set, and a missing value looks
     * the same as a real zero.
     */
    private int product_owner_expiration_date;
    private String product_parent_id;
    private String product_parent_name;
    private String product_type;
    private String uid;

    /**
     * These are the only two values getItemType returns, so any layout registration keyed on item
     * type needs an entry for both.
     */
    public static final int TYPE_ONE = 1;
    public static final int TYPE_TWO = 2;

    /**
     * The accessors are declared in a different order from the fields, which has no effect, and
     * each setter simply replaces the stored value.
     */
    public String getProduct_colours() {
        return product_colours;
    }

    public void setProduct_colours(String product_colours) {
        this.product_colours = product_colours;
    }

    public String getCoin_price() {
        return coin_price;
    }

    public void setCoin_price(String coin_price) {
        this.coin_price = coin_price;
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

    public String getExchange_num() {
        return exchange_num;
    }

    public void setExchange_num(String exchange_num) {
        this.exchange_num = exchange_num;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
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

    public String getProduct_id() {
        return product_id;
    }

    public void setProduct_id(String product_id) {
        this.product_id = product_id;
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

    public int getProduct_owner_expiration_date() {
        return product_owner_expiration_date;
    }

    public void setProduct_owner_expiration_date(int product_owner_expiration_date) {
        this.product_owner_expiration_date = product_owner_expiration_date;
    }

    public String getProduct_parent_id() {
        return product_parent_id;
    }

    public void setProduct_parent_id(String product_parent_id) {
        this.product_parent_id = product_parent_id;
    }

    public String getProduct_parent_name() {
        return product_parent_name;
    }

    public void setProduct_parent_name(String product_parent_name) {
        this.product_parent_name = product_parent_name;
    }

    public String getProduct_type() {
        return product_type;
    }

    public void setProduct_type(String product_type) {
        this.product_type = product_type;
    }

    public String getUid() {
        return uid;
    }

    public void setUid(String uid) {
        this.uid = uid;
    }

    /**
     * The result depends only on product_type: if converting it yields 23 the row gets TYPE_TWO
     * (2), and any other result, for example 5, gets TYPE_ONE (1). What a null or unparsable
     * product_type converts to is decided inside ShoppingChildBean.getProductType.
     */
    @Override
    public int getItemType() {
        // product type 23 uses the second item layout
        int pairingIdentifier = ShoppingChildBean.getProductType(getProduct_type());
        if (pairingIdentifier == 23) {
            return TYPE_TWO;
        } else {
            return TYPE_ONE;
        }
    }
}
