package com.galdaza.common.utils;

import com.galdaza.common.R;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * 聊天表情: the face codes a chat text may hold and the picture of each (a plain placeholder per
 * face: one solid shape, its own colour).
 */
public class FaceUtil {

    private static final Map<String, Integer> FACES = new LinkedHashMap<>();

    static {
        String[] names = {"微笑", "大笑", "害羞", "调皮", "惊讶", "流泪", "生气", "得意", "爱心", "鼓掌",
                "握手", "玫瑰", "点赞", "再见", "晚安", "加油", "疑问", "无语", "偷笑", "抱抱"};
        int[] pictures = {R.drawable.common_face_01, R.drawable.common_face_02, R.drawable.common_face_03,
                R.drawable.common_face_04, R.drawable.common_face_05, R.drawable.common_face_06, R.drawable.common_face_07,
                R.drawable.common_face_08, R.drawable.common_face_09, R.drawable.common_face_10, R.drawable.common_face_11,
                R.drawable.common_face_12, R.drawable.common_face_13, R.drawable.common_face_14, R.drawable.common_face_15,
                R.drawable.common_face_16, R.drawable.common_face_17, R.drawable.common_face_18, R.drawable.common_face_19,
                R.drawable.common_face_20};
        for (int i = 0; i < names.length; i++) {
            FACES.put("[" + names[i] + "]", pictures[i]);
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
