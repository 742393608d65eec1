/*
 * Wraps a single ProgressBean holding a gift name, loop values, an app URL, a show flag and
 * progress numbers; the outer object only stores and returns that inner bean, which is null until
 * setProgress is called.
 */
package com.galdaza.live.bean;

public class DoubleDenier {

    /**
     * Callers must test for null before reading progress fields, since nothing creates a
     * ProgressBean by default.
     */
    private ProgressBean progress;

    public ProgressBean getProgress() {
        return progress;
    }

    public void setProgress(ProgressBean progress) {
        this.progress = progress;
    }

    public static class ProgressBean {
        private String gift_name;
        private String loops_number;
        private String loops_pre;
        private String appUrl;
        /**
         * is_show is an int, not a boolean, so callers compare it against a value; it defaults to
         * 0.
         */
        private int is_show;
        /**
         * max, number and percent are set separately and nothing keeps them in step: setting
         * number to "50" with max 100 leaves percent at whatever it held before.
         */
        private int max;
        private String number;
        private int percent;

        public String getGift_name() {
            return gift_name;
        }

        public void setGift_name(String gift_name) {
            this.gift_name = gift_name;
        }

        public String getLoops_number() {
            return loops_number;
        }

        public void setLoops_number(String loops_number) {
            this.loops_number = loops_number;
        }

        public String getLoops_pre() {
            return loops_pre;
        }

        public void setLoops_pre(String loops_pre) {
            this.loops_pre = loops_pre;
        }

        public String getAppUrl() {
            return appUrl;
        }

        public void setAppUrl(String appUrl) {
            this.appUrl = appUrl;
        }

        public int getIs_show() {
            return is_show;
        }

        public void setIs_show(int is_show) {
            this.is_show = is_show;
        }

        public int getMax() {
            return max;
        }

        public void setMax(int max) {
            this.max = max;
        }

        public String getNumber() {
            return number;
        }

        public void setNumber(String number) {
            this.number = number;
        }

        public int getPercent() {
            return percent;
        }

        public void setPercent(int percent) {
            this.percent = percent;
        }
    }
}
