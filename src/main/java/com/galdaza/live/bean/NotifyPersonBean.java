/*
 * Wraps a single PersonBean holding avatar, appUrl and number as text. The outer class only holds
 * that reference, which is null until setPerson is called.
 */
package com.galdaza.live.bean;

public class NotifyPersonBean {

    private PersonBean person;

    public PersonBean getPerson() {
        return person;
    }

    public void setPerson(PersonBean person) {
        this.person = person;
    }

    /**
     * Three text fields with plain accessors and no checks.
     */
    public static class PersonBean {
        private String avatar;
        private String appUrl;
        private String number;

        public String getAvatar() {
            return avatar;
        }

        public void setAvatar(String avatar) {
            this.avatar = avatar;
        }

        public String getAppUrl() {
            return appUrl;
        }

        public void setAppUrl(String appUrl) {
            this.appUrl = appUrl;
        }

        public String getNumber() {
            return number;
        }

        public void setNumber(String number) {
            this.number = number;
        }
    }
}
