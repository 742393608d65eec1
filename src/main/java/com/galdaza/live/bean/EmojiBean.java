/*
 * Pairs an emoji's id, icon and title strings with an Android View, a page index and a checked
 * flag, each behind a plain getter and setter.
 */
package com.galdaza.live.bean;

import android.view.View;

public class EmojiBean {

    /**
     * Holds a direct View reference. The bean does not create or detach it, so the caller that
     * sets it manages its lifetime.
     */
    private View view;
    private boolean checked;
    private int page;
    private String exID;
    private String exIcon;
    private String exTitle;
    private int micPosition = -1;

    public View getView() {
        return view;
    }

    public void setView(View view) {
        this.view = view;
    }

    public boolean isChecked() {
        return checked;
    }

    public void setChecked(boolean checked) {
        this.checked = checked;
    }

    public int getPage() {
        return page;
    }

    public void setPage(int page) {
        this.page = page;
    }

    public String getExID() {
        return exID;
    }

    public void setExID(String exID) {
        this.exID = exID;
    }

    public String getExIcon() {
        return exIcon;
    }

    public void setExIcon(String exIcon) {
        this.exIcon = exIcon;
    }

    public String getExTitle() {
        return exTitle;
    }

    public void setExTitle(String exTitle) {
        this.exTitle = exTitle;
    }
}
