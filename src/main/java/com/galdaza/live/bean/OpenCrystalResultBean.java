/*
 * Wraps a list of GiftsDTO items with a row type, implementing MultiItemEntity so that a
 * multi-type adapter from the BaseRecyclerViewAdapterHelper library can choose a layout from
 * getItemType.
 */
package com.galdaza.live.bean;

import com.chad.library.adapter.base.entity.MultiItemEntity;

import java.util.List;

/**
 * 水晶柜结果返回
 */
public class OpenCrystalResultBean implements MultiItemEntity {
    public static final int ITEM_TYPE_ONE = 1;
    public static final int ITEM_TYPE_TWO = 2;
    public static final int ITEM_TYPE_THREE = 3;
    /**
     * Reads 0 until setItemType runs, which matches none of the ITEM_TYPE constants.
     */
    private int itemType;
    private List<GiftsDTO> list;

    public void setItemType(int itemType) {
        this.itemType = itemType;
    }

    public List<GiftsDTO> getList() {
        return list;
    }

    public void setList(List<GiftsDTO> list) {
        this.list = list;
    }

    @Override
    public int getItemType() {
        return itemType;
    }

}
