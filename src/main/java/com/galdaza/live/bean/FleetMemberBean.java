/*
 * Wraps a list of MemberBean entries, each with a uid, avatar and user_nickname; the list is null
 * until set and is shared by reference through its getter and setter.
 */
package com.galdaza.live.bean;

import java.util.List;

public class FleetMemberBean {

    private List<MemberBean> list;

    public List<MemberBean> getList() {
        return list;
    }

    public void setList(List<MemberBean> list) {
        this.list = list;
    }

    /**
     * One member; its three fields are Strings with no checks, and unset ones read back null.
     */
    public static class MemberBean {
        private String uid;
        private String avatar;
        private String user_nickname;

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
    }
}
