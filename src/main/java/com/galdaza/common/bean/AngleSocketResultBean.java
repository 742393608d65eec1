package com.galdaza.common.bean;

import java.util.List;

/**
 * A fishing (angle) result sent over the room socket: info.msg lists who caught what.
 */
public class AngleSocketResultBean {

    private int type;
    private InfoBean info;

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public InfoBean getInfo() {
        return info;
    }

    public void setInfo(InfoBean info) {
        this.info = info;
    }


    public static class InfoBean {

        private List<MsgBean> msg;
        private int state;
        private int round_time_begin;
        private int rod_id;

        public int getState() {
            return state;
        }

        public void setState(int state) {
            this.state = state;
        }

        public int getRound_time_begin() {
            return round_time_begin;
        }

        public void setRound_time_begin(int round_time_begin) {
            this.round_time_begin = round_time_begin;
        }

        public int getRod_id() {
            return rod_id;
        }

        public void setRod_id(int rod_id) {
            this.rod_id = rod_id;
        }

        public List<MsgBean> getMsg() {
            return msg;
        }

        public void setMsg(List<MsgBean> msg) {
            this.msg = msg;
        }

        public static class MsgBean {

            private String uid;
            private String user_nickname;
            private String gift_name;
            private String gift_icon;
            private int gift_coin;

            public String getUid() {
                return uid;
            }

            public void setUid(String uid) {
                this.uid = uid;
            }

            public String getUser_nickname() {
                return user_nickname;
            }

            public void setUser_nickname(String user_nickname) {
                this.user_nickname = user_nickname;
            }

            public String getGift_name() {
                return gift_name;
            }

            public void setGift_name(String gift_name) {
                this.gift_name = gift_name;
            }

            public String getGift_icon() {
                return gift_icon;
            }

            public void setGift_icon(String gift_icon) {
                this.gift_icon = gift_icon;
            }

            public int getGift_coin() {
                return gift_coin;
            }

            public void setGift_coin(int gift_coin) {
                this.gift_coin = gift_coin;
            }

        }
    }
}
