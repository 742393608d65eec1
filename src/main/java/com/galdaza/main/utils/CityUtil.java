/*
 * Builds a three-level day, hour and minute tree out of the picker library's Province, City and
 * County entities, used here for time slots rather than places. One shared instance serves every
 * caller and keeps no state between calls.
 */
package com.galdaza.main.utils;

import java.util.ArrayList;
import java.util.List;

import cn.qqtheme.framework.entity.City;
import cn.qqtheme.framework.entity.County;
import cn.qqtheme.framework.entity.Province;

/**
 * 下单时选择服务时间的三级列表：日期(今天、明天、后天，areaId 为 0、1、2) - 小时(00-23) - 分钟(00、15、30、45)
 */
public class CityUtil {

    private static final CityUtil sInstance = new CityUtil();

    public static CityUtil getInstance() {
        return sInstance;
    }

    /**
     * Each label in days becomes one day whose areaId is its index. Each day gets its own 24
     * hours, and each hour gets a fresh list of four minutes (0, 15, 30, 45), so three labels give
     * 3 × 24 × 4 = 288 leaves. Minute and hour ids stay unpadded ("0"), while names are padded
     * ("00"). Calling it with no labels returns an empty list.
     */
    public ArrayList<Province> getTimeList(String... days) {
        ArrayList<Province> list = new ArrayList<>();
        for (int i = 0; i < days.length; i++) {
            Province day = new Province();
            day.setAreaId(String.valueOf(i));
            day.setAreaName(days[i]);
            List<City> hours = new ArrayList<>();
            for (int h = 0; h < 24; h++) {
                City hour = new City();
                hour.setAreaId(String.valueOf(h));
                hour.setAreaName(twoDigits(h));
                List<County> minutes = new ArrayList<>();
                for (int m = 0; m < 60; m += 15) {
                    County minute = new County();
                    minute.setAreaId(String.valueOf(m));
                    minute.setAreaName(twoDigits(m));
                    minutes.add(minute);
                }
                hour.setCounties(minutes);
                hours.add(hour);
            }
            day.setCities(hours);
            list.add(day);
        }
        return list;
    }

    /**
     * Pads to two digits for display: 5 gives "05", and 45 stays "45".
     */
    private static String twoDigits(int n) {
        return n < 10 ? "0" + n : String.valueOf(n);
    }
}
