/*
 * Holds one skill class with the user's int status for it and a more flag, and implements
 * Parcelable so that instances can pass between Android components. Fastjson fills demoThumb from
 * the JSON key demo_thumb through the annotated accessors. writeToParcel and the Parcel
 * constructor must handle the same six fields in the same order, so a new field must be added to
 * both at the same position.
 */
package com.galdaza.main.bean;

import android.os.Parcel;
import android.os.Parcelable;

import com.alibaba.fastjson.annotation.JSONField;

/**
 * 技能分类(游戏)，status 为当前用户对它的认证状态；more 为首页“更多”格子
 */
public class SkillClassBean implements Parcelable {
    private String id;
    private String name;
    private String thumb;
    private String demoThumb;
    private int status;
    private boolean more;

    public SkillClassBean() {
    }

    /**
     * Builds an entry with only the more flag set; id, name and both thumbs stay null, and status
     * stays 0.
     */
    public SkillClassBean(boolean more) {
        this.more = more;
    }

    public SkillClassBean(Parcel in) {
        id = in.readString();
        name = in.readString();
        thumb = in.readString();
        demoThumb = in.readString();
        status = in.readInt();
        // Booleans travel as ints: 1 reads back as true, and any other value reads back as false.
        more = in.readInt() == 1;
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

    public String getThumb() {
        return thumb;
    }

    public void setThumb(String thumb) {
        this.thumb = thumb;
    }

    @JSONField(name = "demo_thumb")
    public String getDemoThumb() {
        return demoThumb;
    }

    @JSONField(name = "demo_thumb")
    public void setDemoThumb(String demoThumb) {
        this.demoThumb = demoThumb;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public boolean isMore() {
        return more;
    }

    public void setMore(boolean more) {
        this.more = more;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(id);
        dest.writeString(name);
        dest.writeString(thumb);
        dest.writeString(demoThumb);
        dest.writeInt(status);
        // Written as 1 or 0 to match the read in the Parcel constructor.
        dest.writeInt(more ? 1 : 0);
    }

    public static final Creator<SkillClassBean> CREATOR = new Creator<SkillClassBean>() {
        @Override
        public SkillClassBean createFromParcel(Parcel source) {
            return new SkillClassBean(source);
        }

        @Override
        public SkillClassBean[] newArray(int size) {
            return new SkillClassBean[size];
        }
    };
}
