package com.galdaza.common.utils;

import com.galdaza.common.R;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * 聊天表情: the face codes a chat text may hold and the picture of each (common_face for all of
 * them).
 */
public class FaceUtil {

    private static final Map<String, Integer> FACES = new LinkedHashMap<>();

    static {
        String[] names = {"微笑", "大笑", "害羞", "调皮", "惊讶", "流泪", "生气", "得意", "爱心", "鼓掌",
                "握手", "玫瑰", "点赞", "再见", "晚安", "加油", "疑问", "无语", "偷笑", "抱抱"};
        for (String name : names) {
            FACES.put("[" + name + "]", R.drawable.common_face);
        }
    }

    /** The picture of a face code, 0 when the code is unknown. */
    public static int getFaceImageRes(String faceCode) {
        Integer res = FACES.get(faceCode);
        return res == null ? 0 : res;
    }

    /** Every face code, in order (a new list the caller may change). */
    public static List<String> getFaceList() {
        return new ArrayList<>(FACES.keySet());
    }
}
