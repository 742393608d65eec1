/*
 * Looks up a tag's display text in a cached JSON list and supplies the tag background drawable.
 */
package com.galdaza.live.business;

import android.graphics.drawable.Drawable;

import com.alibaba.fastjson.JSON;
import com.galdaza.common.utils.ResourceUtil;
import com.galdaza.common.utils.SpUtil;
import com.galdaza.common.utils.WordUtil;
import com.galdaza.live.R;
import com.galdaza.live.bean.LiveTypeBean;

import java.util.List;

public class LiveType {

    public static String getTagTitle(int tag_id) {
        // Parses the array stored under live_type_bean; each id must parse as an int, and the
        // first matching id wins.
        List<LiveTypeBean> beans = JSON.parseArray(SpUtil.getInstance().getStringValue("live_type_bean"), LiveTypeBean.class);
        for (int i = 0; i < beans.size(); i++) {
            if (Integer.parseInt(beans.get(i).getId()) == tag_id) {
                return beans.get(i).getContent();
            }
        }
        // Falls back to R.string.dispatch when no id matches.
        return WordUtil.getString(R.string.dispatch);
    }

    public static Drawable getTagBgDrawable() {
        return ResourceUtil.getDrawable(R.mipmap.icon_type_echat, true);
    }

}
