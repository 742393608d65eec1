/*
 * Describes a team by team_id, max_number, game_name, game_miao_coin and depart_number, all
 * Strings, plus a list of DataBean entries each holding a uid, avatar, user_nickname, micSvga and
 * a somebody flag. Readers go from the outer fields to the data list; the list is null until set
 * and is stored and returned by reference.
 */
package com.galdaza.live.bean;

import java.util.List;

public class FleetRecommendGameInfo {

    private String team_id;
    /**
     * max_number and depart_number are text here, while FleetRecommendInfo keeps max_number as an
     * int, so copying between them needs parsing; nothing checks the data list size against
     * max_number.
     */
    private String max_number;
    private String game_name;
    private String game_miao_coin;
    private String depart_number;
    private List<DataBean> data;

    public String getTeam_id() {
        return team_id;
    }

    public void setTeam_id(String team_id) {
        this.team_id = team_id;
    }

    public String getMax_number() {
        return max_number;
    }

    public void setMax_number(String max_number) {
        this.max_number = max_number;
    }

    public String getGame_name() {
        return game_name;
    }

    public void setGame_name(String game_name) {
        this.game_name = game_name;
    }

    public String getGame_miao_coin() {
        return game_miao_coin;
    }

    public void setGame_miao_coin(String game_miao_coin) {
        this.game_miao_coin = game_miao_coin;
    }

    public String getDepart_number() {
        return depart_number;
    }

    public void setDepart_number(String depart_number) {
        this.depart_number = depart_number;
    }

    public List<DataBean> getData() {
        return data;
    }

    public void setData(List<DataBean> data) {
        this.data = data;
    }

    public static class DataBean {
        private String uid;
        private String avatar;
        private String user_nickname;
        private String micSvga;
        /**
         * Defaults to false and changes only through setSomebody; it is not derived from uid.
         */
        private boolean somebody;

        /**
         * Returns the same field as isSomebody, so both getter names give one value.
         */
        public boolean getSomebody() {
            return somebody;
        }

        public String getUid() {
            return uid;
        }

        public void setUid(String uid) {
            this.uid = uid;
        }

        public String getAvatar() {
            return avatar;
        }

        public void setAvatar(String avatar) {
            this.avatar = avatar;
        }

        public String getUser_nickname() {
            return user_nickname;
        }

        public void setUser_nickname(String user_nickname) {
            this.user_nickname = user_nickname;
        }

        public String getMicSvga() {
            return micSvga;
        }

        public void setMicSvga(String micSvga) {
            this.micSvga = micSvga;
        }

        public boolean isSomebody() {
            return somebody;
        }

        public void setSomebody(boolean somebody) {
            this.somebody = somebody;
        }
    }
}
