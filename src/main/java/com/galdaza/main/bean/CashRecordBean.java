/*
 * Holds one withdrawal record as six plain string fields, each with a getter and setter; nothing
 * is parsed or checked, so the amounts, rate, status and time stay exactly as the data source gave
 * them.
 */
package com.galdaza.main.bean;

/**
 * 提现记录
 */
public class CashRecordBean {

    private String id;
    /**
     * These values are Strings, so a caller that does arithmetic with cash_amount, money or
     * cash_rate must parse them and handle null or non-numeric text itself.
     */
    private String cash_amount;
    private String money;
    private String cash_rate;
    private String status;
    private String addtime;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getCash_amount() {
        return cash_amount;
    }

    public void setCash_amount(String cash_amount) {
        this.cash_amount = cash_amount;
    }

    public String getMoney() {
        return money;
    }

    public void setMoney(String money) {
        this.money = money;
    }

    public String getCash_rate() {
        return cash_rate;
    }

    public void setCash_rate(String cash_rate) {
        this.cash_rate = cash_rate;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public String getAddtime() {
        return addtime;
    }

    public void setAddtime(String addtime) {
        this.addtime = addtime;
    }
}
