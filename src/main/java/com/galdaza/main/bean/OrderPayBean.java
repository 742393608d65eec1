/*
 * Holds one payment method offered when placing an order: id, name, thumb, an int isThird with a
 * thirdName, and a checked flag for selection in a list.
 */
package com.galdaza.main.bean;

/**
 * 下单的支付方式
 */
public class OrderPayBean {

    private String id;
    private String name;
    private String thumb;
    /**
     * isThird is a plain int and no values are defined for it here; it reads 0 until set.
     */
    private int isThird;
    private String thirdName;
    /**
     * checked starts false, and nothing here unchecks other methods, so the caller must keep the
     * selection to one.
     */
    private boolean checked;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getThumb() {
        return thumb;
    }

    public void setThumb(String thumb) {
        this.thumb = thumb;
    }

    public int getIsThird() {
        return isThird;
    }

    public void setIsThird(int isThird) {
        this.isThird = isThird;
    }

    public String getThirdName() {
        return thirdName;
    }

    public void setThirdName(String thirdName) {
        this.thirdName = thirdName;
    }

    public boolean isChecked() {
        return checked;
    }

    public void setChecked(boolean checked) {
        this.checked = checked;
    }
}
