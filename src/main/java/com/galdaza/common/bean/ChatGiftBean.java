package com.galdaza.common.bean;

import java.util.List;

/**
 * A gift, backpack item or crystal ball as the gift panels offer it.
 */
public class ChatGiftBean {

    private int id;
    private int type;
    private String name;
    private String icon;
    private String price;
    private String number;
    private String descs;
    private String crystal_normal_price;
    private String crystal_high_price;
    private List<Integer> list_crystal_group;
    private boolean loadLocalGift;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getIcon() {
        return icon;
    }

    public void setIcon(String icon) {
        this.icon = icon;
    }

    public String getPrice() {
        return price;
    }

    public void setPrice(String price) {
        this.price = price;
    }

    public String getNumber() {
        return number;
    }

    public void setNumber(String number) {
        this.number = number;
    }

    public String getDescs() {
        return descs;
    }

    public void setDescs(String descs) {
        this.descs = descs;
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

    public List<Integer> getList_crystal_group() {
        return list_crystal_group;
    }

    public void setList_crystal_group(List<Integer> list_crystal_group) {
        this.list_crystal_group = list_crystal_group;
    }

    public boolean isLoadLocalGift() {
        return loadLocalGift;
    }

    public void setLoadLocalGift(boolean loadLocalGift) {
        this.loadLocalGift = loadLocalGift;
    }

}
