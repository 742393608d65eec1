/*
 * Maps a fixed set of display names to .svga animation file names by exact string comparison;
 * names not listed map to an empty string.
 */
package com.galdaza.common.utils;

public class SvgaNameUtils {
    /**
     * Each branch calls equals on name, so a null name throws NullPointerException at the first
     * check. Matching is exact and case-sensitive, with no trimming.
     */
    public static String getSvgaName(String name) {
        if (name.equals("蓝玫瑰")) {
            return "blue_rose.svga";
        } else if (name.equals("风铃")) {
            return "wind_chime.svga";
        } else if (name.equals("一见倾心")) {
            return "one_heart.svga";
        } else if (name.equals("金话筒")) {
            return "gold_mac.svga";
        } else if (name.equals("浪漫戒指")) {
            return "romantic_ring.svga";
        } else if (name.equals("泡泡机")) {
            return "bubble_machine.svga";
        } else if (name.equals("梦幻城堡")) {
            return "dream_castle.svga";
        } else if (name.equals("天鹅恋")) {
            return "lover_swan.svga";
        } else if (name.equals("月下兔")) {
            return "moon_rabbit.svga";
        } else if (name.equals("公主床")) {
            return "princess_bed.svga";
        } else if (name.equals("静谧秋色")) {
            return "quiet_autumn.svga";
        } else if (name.equals("浪漫星辰")) {
            return "romantic_stars.svga";
        } else if (name.equals("星空仙女")) {
            return "star_fairy.svga";
        } else if (name.equals("甜蜜相拥")) {
            return "sweet_hug.svga";
        } else if (name.equals("骰子")) {
            return "shaizi.svga";
        } else if (name.equals("猜拳")) {
            return "caiquan.svga";
        }
        // Reached only when none of the sixteen names matched, so callers get an empty string
        // rather than null.
        return "";
    }
}
