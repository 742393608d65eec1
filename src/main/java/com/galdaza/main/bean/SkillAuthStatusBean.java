/*
 * Carries one skill-authentication status record and lets it pass between Android components as a
 * Parcelable. Gson reads the fields through SerializedName, while fastjson uses the JSONField
 * names on the accessors; both use the same keys, so either library maps the same JSON.
 */
package com.galdaza.main.bean;

import android.os.Parcel;
import android.os.Parcelable;

import com.alibaba.fastjson.annotation.JSONField;
import com.google.gson.annotations.SerializedName;

public class SkillAuthStatusBean implements Parcelable {

    @SerializedName("id")
    private String id;
    @SerializedName("thumb")
    private String thumb;
    @SerializedName("status")
    private int status;
    /**
     * The JSON key is the singular reason, even though the field and its accessors are named
     * reasons.
     */
    @SerializedName("reason")
    private String reasons;


    @SerializedName("levelname")
    private String levelName;

    @JSONField(name = "id")
    public String getId() {
        return id;
    }

    @JSONField(name = "id")
    public void setId(String id) {
        this.id = id;
    }
    @JSONField(name = "thumb")
    public String getThumb() {
        return thumb;
    }

    @JSONField(name = "thumb")
    public void setThumb(String thumb) {
        this.thumb = thumb;
    }

    @JSONField(name = "status")
    public int getStatus() {
        return status;
    }

    @JSONField(name = "status")
    public void setStatus(int status) {
        this.status = status;
    }

    @JSONField(name = "reason")
    public String getReasons() {
        return reasons;
    }

    @JSONField(name = "reason")
    public void setReasons(String reasons) {
        this.reasons = reasons;
    }

    @JSONField(name = "levelname")
    public String getLevelName() {
        return levelName;
    }

    @JSONField(name = "levelname")
    public void setLevelName(String levelName) {
        this.levelName = levelName;
    }

    @Override
    public int describeContents() {
        // Returns 0 because no file descriptors are written into the parcel.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.id);
        dest.writeString(this.thumb);
        dest.writeInt(this.status);
        dest.writeString(this.reasons);
        dest.writeString(this.levelName);
    }

    public static final Parcelable.Creator<SkillAuthStatusBean> CREATOR = new Parcelable.Creator<SkillAuthStatusBean>() {
        @Override
        public SkillAuthStatusBean createFromParcel(Parcel source) {
            // Rebuilds the record through the setters on a new instance; a null string written
            // earlier comes back as null.
            SkillAuthStatusBean bean = new SkillAuthStatusBean();
            bean.setId(source.readString());
            bean.setThumb(source.readString());
            bean.setStatus(source.readInt());
            bean.setReasons(source.readString());
            bean.setLevelName(source.readString());
            return bean;
        }

        @Override
        public SkillAuthStatusBean[] newArray(int size) {
            return new SkillAuthStatusBean[size];
        }
    };
}
