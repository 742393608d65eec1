/*
 * Plain holder for one withdrawal account: its id, type, account number, holder name, bank, logo
 * and a checked flag. Type is a string code, and checked starts false until setChecked is called.
 */
package com.galdaza.main.bean;

/**
 * 提现账户
 */
public class CashAccountBean {

    private String id;
    private String type;
    private String account;
    private String name;
    private String account_bank;
    private String logo;
    /**
     * Defaults to false; only setChecked changes it.
     */
    private boolean checked;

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

    public String getAccount() {
        return account;
    }

    public void setAccount(String account) {
        this.account = account;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getAccount_bank() {
        return account_bank;
    }

    public void setAccount_bank(String account_bank) {
        this.account_bank = account_bank;
    }

    public String getLogo() {
        return logo;
    }

    public void setLogo(String logo) {
        this.logo = logo;
    }

    /**
     * Named with a get prefix rather than is, so callers use getChecked().
     */
    public boolean getChecked() {
        return checked;
    }

    public void setChecked(boolean checked) {
        this.checked = checked;
    }
}
