/*
 * Holds one mute list entry: four text fields (id, mute_id, user_id, addtime), a free_times text
 * and a nested UserinfoBean with the user's avatar, nickname, age and sex. The outer user_id and
 * the nested userinfo id are separate fields, and nothing here keeps them equal.
 */
package com.galdaza.live.bean;

public class MuteListBean {

    /**
     * The entry's own id, separate from mute_id and user_id.
     */
    private String id;
    private String mute_id;
    /**
     * Not tied to userinfo.getId() by any code here.
     */
    private String user_id;
    private String addtime;
    /**
     * Text, so any countdown or comparison needs the caller to parse it.
     */
    private String free_times;
    /**
     * Null until set. Read it through a null check before reading the nickname or avatar.
     */
    private UserinfoBean userinfo;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getMute_id() {
        return mute_id;
    }

    public void setMute_id(String mute_id) {
        this.mute_id = mute_id;
    }

    public String getUser_id() {
        return user_id;
    }

    public void setUser_id(String user_id) {
        this.user_id = user_id;
    }

    public String getAddtime() {
        return addtime;
    }

    public void setAddtime(String addtime) {
        this.addtime = addtime;
    }

    public String getFree_times() {
        return free_times;
    }

    public void setFree_times(String free_times) {
        this.free_times = free_times;
    }

    public UserinfoBean getUserinfo() {
        return userinfo;
    }

    public void setUserinfo(UserinfoBean userinfo) {
        this.userinfo = userinfo;
    }

    /**
     * The user's profile fields, all kept as text.
     */
    public static class UserinfoBean {
        private String id;
        private String avatar;
        private String user_nickname;
        /**
         * Text, so sorting by it orders by characters, not by numbers, unless the caller parses
         * it.
         */
        private String age;
        private String sex;

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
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

        public String getAge() {
            return age;
        }

        public void setAge(String age) {
            this.age = age;
        }

        public String getSex() {
            return sex;
        }

        public void setSex(String sex) {
            this.sex = sex;
        }
    }
}
