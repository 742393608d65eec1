/*
 * Wraps a game_data list of GameDataBean entries, each with an id, name, icon, a pay_method list
 * of Strings and a checked flag; both lists are null until set and are handed in and out by
 * reference.
 */
package com.galdaza.live.bean;

import java.util.List;

public class GameFleetBean {

    private List<GameDataBean> game_data;

    public List<GameDataBean> getGame_data() {
        return game_data;
    }

    public void setGame_data(List<GameDataBean> game_data) {
        this.game_data = game_data;
    }

    public static class GameDataBean {
        private String id;
        private String name;
        private String icon;
        private List<String> pay_method;
        /**
         * checked defaults to false, and setting it on one entry leaves the others untouched, so
         * this bean alone does not keep a single selection across the list.
         */
        private boolean checked;

        /**
         * Reads the same field as isChecked.
         */
        public boolean getChecked() {
            return checked;
        }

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

        public String getIcon() {
            return icon;
        }

        public void setIcon(String icon) {
            this.icon = icon;
        }

        public List<String> getPay_method() {
            return pay_method;
        }

        public void setPay_method(List<String> pay_method) {
            this.pay_method = pay_method;
        }

        public boolean isChecked() {
            return checked;
        }

        public void setChecked(boolean checked) {
            this.checked = checked;
        }
    }
}
