/*
 * Describes one naming entry that can be picked in a list. It pairs the name, icon and price from
 * the server with local state for paging, selection and the view shown for it.
 */
package com.galdaza.common.bean;

import android.widget.ImageView;

/**
 * A naming (冠名) gift that can be picked.
 */
public class NamingBean {

    private String name;
    private String flat;
    /**
     * The price is text; parse it before comparing it with a balance.
     */
    private String needcoin;
    /**
     * An int page index that defaults to 0 when it is not set.
     */
    private int page;
    /**
     * Defaults to false; whatever selects an entry is in charge of clearing the others.
     */
    private boolean checked;
    /**
     * Holds the ImageView set through setView; it is null until that call.
     */
    private ImageView view;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getFlat() {
        return flat;
    }

    public void setFlat(String flat) {
        this.flat = flat;
    }

    public String getNeedcoin() {
        return needcoin;
    }

    public void setNeedcoin(String needcoin) {
        this.needcoin = needcoin;
    }

    public int getPage() {
        return page;
    }

    public void setPage(int page) {
        this.page = page;
    }

    public boolean isChecked() {
        return checked;
    }

    public void setChecked(boolean checked) {
        this.checked = checked;
    }

    public ImageView getView() {
        return view;
    }

    public void setView(ImageView view) {
        this.view = view;
    }

}
