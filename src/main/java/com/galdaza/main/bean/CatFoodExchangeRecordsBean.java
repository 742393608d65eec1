/*
 * Holds one cat-food bill entry: an id, a type code with its display name, a total and a time, all
 * unparsed strings behind plain getters and setters.
 */
package com.galdaza.main.bean;

/**
 * 猫粮账单
 */
public class CatFoodExchangeRecordsBean {

    private String id;
    /**
     * type and typeName form a pair, but nothing here keeps them consistent; each setter changes
     * only its own field.
     */
    private String type;
    private String typeName;
    private String total;
    private String addTime;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getTypeName() {
        return typeName;
    }

    public void setTypeName(String typeName) {
        this.typeName = typeName;
    }

    public String getTotal() {
        return total;
    }

    public void setTotal(String total) {
        this.total = total;
    }

    public String getAddTime() {
        return addTime;
    }

    public void setAddTime(String addTime) {
        this.addTime = addTime;
    }
}
