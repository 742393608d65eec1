/*
 * Holds one skill record parsed by fastjson. Each @JSONField getter/setter pair maps a server key
 * onto a property with a different Java name. Properties without the annotation keep a key spelled
 * like their getter, so rank_name, level_icon and the switch values arrive under those very names.
 * Parcelable reuses the same mapping: writeToParcel writes the bean as one JSON string and CREATOR
 * parses it back, so an Intent copy keeps exactly what fastjson writes and reads. The nested
 * Lables, LevelInfo and RangeTimes classes hold the label list and the day, week and month prices,
 * and getPirceResult joins price, coin name and unit into display text.
 */
package com.galdaza.common.bean;

import android.os.Parcel;
import android.os.Parcelable;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.annotation.JSONField;
import com.galdaza.common.CommonAppConfig;

import java.util.List;

/**
 * A skill (game / service) of a user, with its prices and certification details.
 */
public class SkillBean implements Parcelable {

    /**
     * Read from the key "id", which is a separate value from skillId; skillId is filled from
     * "skillid".
     */
    private String id;
    private String skillId;
    private String skillName;
    private String skillName2;
    private String skillThumb;
    private String skillLevel;
    private String rank_name;
    private String level_icon;
    /**
     * Parsed as a nested object whose voice_range_times and words_range_times each carry day, week
     * and month prices as ints.
     */
    private LevelInfo level_info;
    /**
     * Kept as a String read from the "coin" key, so getPirceResult pastes it into text unchanged,
     * with no number formatting.
     */
    private String skillPrice;
    private String unit;
    /**
     * The voice and mic switch values stay raw ints under their own key names; nothing in this
     * class reads or checks them.
     */
    private int voice_switch;
    private int voice_day_switch;
    private int voice_week_switch;
    private int voice_month_switch;
    private int mic_switch;
    private int mic_day_switch;
    private int mic_week_switch;
    private int mic_month_switch;
    private String mic_coin;
    private String skillVoice;
    private int skillVoiceDuration;
    private String des;
    private String starCount;
    private String orderNum;
    private boolean checked;
    /**
     * The field is named mLabels, but the annotated getmLabels/setmLabels pair fills it from the
     * "label_list" key.
     */
    private List<Lables> mLabels;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    @JSONField(name = "skillid")
    public String getSkillId() {
        return skillId;
    }

    @JSONField(name = "skillid")
    public void setSkillId(String skillId) {
        this.skillId = skillId;
    }

    @JSONField(name = "skillname")
    public String getSkillName() {
        return skillName;
    }

    @JSONField(name = "skillname")
    public void setSkillName(String skillName) {
        this.skillName = skillName;
    }

    public String getSkillName2() {
        return skillName2;
    }

    public void setSkillName2(String skillName2) {
        this.skillName2 = skillName2;
    }

    @JSONField(name = "skill_thumb")
    public String getSkillThumb() {
        return skillThumb;
    }

    @JSONField(name = "skill_thumb")
    public void setSkillThumb(String skillThumb) {
        this.skillThumb = skillThumb;
    }

    /**
     * The server's "level" key fills skillLevel; level_icon and rank_name come from separate keys
     * under their own names.
     */
    @JSONField(name = "level")
    public String getSkillLevel() {
        return skillLevel;
    }

    @JSONField(name = "level")
    public void setSkillLevel(String skillLevel) {
        this.skillLevel = skillLevel;
    }

    public String getRank_name() {
        return rank_name;
    }

    public void setRank_name(String rank_name) {
        this.rank_name = rank_name;
    }

    public String getLevel_icon() {
        return level_icon;
    }

    public void setLevel_icon(String level_icon) {
        this.level_icon = level_icon;
    }

    public LevelInfo getLevel_info() {
        return level_info;
    }

    public void setLevel_info(LevelInfo level_info) {
        this.level_info = level_info;
    }

    @JSONField(name = "coin")
    public String getSkillPrice() {
        return skillPrice;
    }

    @JSONField(name = "coin")
    public void setSkillPrice(String skillPrice) {
        this.skillPrice = skillPrice;
    }

    public String getUnit() {
        return unit;
    }

    public void setUnit(String unit) {
        this.unit = unit;
    }

    public int getVoice_switch() {
        return voice_switch;
    }

    public void setVoice_switch(int voice_switch) {
        this.voice_switch = voice_switch;
    }

    public int getVoice_day_switch() {
        return voice_day_switch;
    }

    public void setVoice_day_switch(int voice_day_switch) {
        this.voice_day_switch = voice_day_switch;
    }

    public int getVoice_week_switch() {
        return voice_week_switch;
    }

    public void setVoice_week_switch(int voice_week_switch) {
        this.voice_week_switch = voice_week_switch;
    }

    public int getVoice_month_switch() {
        return voice_month_switch;
    }

    public void setVoice_month_switch(int voice_month_switch) {
        this.voice_month_switch = voice_month_switch;
    }

    public int getMic_switch() {
        return mic_switch;
    }

    public void setMic_switch(int mic_switch) {
        this.mic_switch = mic_switch;
    }

    public int getMic_day_switch() {
        return mic_day_switch;
    }

    public void setMic_day_switch(int mic_day_switch) {
        this.mic_day_switch = mic_day_switch;
    }

    public int getMic_week_switch() {
        return mic_week_switch;
    }

    public void setMic_week_switch(int mic_week_switch) {
        this.mic_week_switch = mic_week_switch;
    }

    public int getMic_month_switch() {
        return mic_month_switch;
    }

    public void setMic_month_switch(int mic_month_switch) {
        this.mic_month_switch = mic_month_switch;
    }

    public String getMic_coin() {
        return mic_coin;
    }

    public void setMic_coin(String mic_coin) {
        this.mic_coin = mic_coin;
    }

    @JSONField(name = "voice")
    public String getSkillVoice() {
        return skillVoice;
    }

    @JSONField(name = "voice")
    public void setSkillVoice(String skillVoice) {
        this.skillVoice = skillVoice;
    }

    /**
     * An int read from the "voice_l" key, next to the "voice" String above; an absent key leaves
     * it at 0.
     */
    @JSONField(name = "voice_l")
    public int getSkillVoiceDuration() {
        return skillVoiceDuration;
    }

    @JSONField(name = "voice_l")
    public void setSkillVoiceDuration(int skillVoiceDuration) {
        this.skillVoiceDuration = skillVoiceDuration;
    }

    public String getDes() {
        return des;
    }

    public void setDes(String des) {
        this.des = des;
    }

    @JSONField(name = "stars")
    public String getStarCount() {
        return starCount;
    }

    @JSONField(name = "stars")
    public void setStarCount(String starCount) {
        this.starCount = starCount;
    }

    @JSONField(name = "orders")
    public String getOrderNum() {
        return orderNum;
    }

    @JSONField(name = "orders")
    public void setOrderNum(String orderNum) {
        this.orderNum = orderNum;
    }

    public boolean isChecked() {
        return checked;
    }

    public void setChecked(boolean checked) {
        this.checked = checked;
    }

    @JSONField(name = "label_list")
    public List<Lables> getmLabels() {
        return mLabels;
    }

    @JSONField(name = "label_list")
    public void setmLabels(List<Lables> mLabels) {
        this.mLabels = mLabels;
    }

    /** The price with the coin name and unit, e.g. "20钻石/局". */
    public String getPirceResult(String coinName) {
        // Plain concatenation: skillPrice "50", coinName "coins" and unit "hour" give
        // "50coins/hour". A null part is printed as the text "null".
        return skillPrice + coinName + "/" + unit;
    }

    public String getPirceResult() {
        // Gives the same text, with the coin name read from
        // CommonAppConfig.getInstance().getCoinName() at the moment of the call.
        return getPirceResult(CommonAppConfig.getInstance().getCoinName());
    }

    /** Travels in intents as its JSON. */
    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Writes a single String that holds everything fastjson serialises through the getters,
        // including level_info and the label list.
        dest.writeString(JSON.toJSONString(this));
    }

    public static final Creator<SkillBean> CREATOR = new Creator<SkillBean>() {
        @Override
        public SkillBean createFromParcel(Parcel source) {
            // Reads back that one String and lets fastjson rebuild the bean. Writing and reading
            // use the same annotations, so a renamed key changes at both ends together.
            return JSON.parseObject(source.readString(), SkillBean.class);
        }

        @Override
        public SkillBean[] newArray(int size) {
            return new SkillBean[size];
        }
    };

    /**
     * One entry of the "label_list" array, holding an id and a name, both Strings.
     */
    public static class Lables {

        private String id;
        private String name;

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

    }

    /**
     * Day, week and month prices as ints; LevelInfo holds one of these for voice and one for
     * words.
     */
    public static class RangeTimes {

        private int price_day;
        private int price_week;
        private int price_month;

        public int getPrice_day() {
            return price_day;
        }

        public void setPrice_day(int price_day) {
            this.price_day = price_day;
        }

        public int getPrice_week() {
            return price_week;
        }

        public void setPrice_week(int price_week) {
            this.price_week = price_week;
        }

        public int getPrice_month() {
            return price_month;
        }

        public void setPrice_month(int price_month) {
            this.price_month = price_month;
        }

    }

    /**
     * Reached through getLevel_info; either RangeTimes stays null when its key is missing from the
     * JSON.
     */
    public static class LevelInfo {

        private RangeTimes voice_range_times;
        private RangeTimes words_range_times;

        public RangeTimes getVoice_range_times() {
            return voice_range_times;
        }

        public void setVoice_range_times(RangeTimes voice_range_times) {
            this.voice_range_times = voice_range_times;
        }

        public RangeTimes getWords_range_times() {
            return words_range_times;
        }

        public void setWords_range_times(RangeTimes words_range_times) {
            this.words_range_times = words_range_times;
        }

    }
}
