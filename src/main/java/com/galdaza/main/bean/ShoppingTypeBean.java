/*
 * Holds one shop category: its id, its display name and an is_default value, all strings with
 * plain accessors.
 */
package com.galdaza.main.bean;

/**
 * 商城分类
 */
public class ShoppingTypeBean {

    private String product_type_id;
    private String product_type_name;
    /**
     * is_default is text, not a boolean, so callers compare it themselves; nothing here stops
     * several categories from claiming it.
     */
    private String is_default;

    public String getProduct_type_id() {
        return product_type_id;
    }

    public void setProduct_type_id(String product_type_id) {
        this.product_type_id = product_type_id;
    }

    public String getProduct_type_name() {
        return product_type_name;
    }

    public void setProduct_type_name(String product_type_name) {
        this.product_type_name = product_type_name;
    }

    public String getIs_default() {
        return is_default;
    }

    public void setIs_default(String is_default) {
        this.is_default = is_default;
    }
}
