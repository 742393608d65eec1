/*
 * Mutable result holder: the strings default to empty, and the two lists are final but start empty
 * and are filled in place.
 */
package app.engine.core.asr.impl.session.api;

import java.util.ArrayList;
import java.util.List;

/**
 * 一次识别结果，按 app_common_self_text_hit 的字段组织。
 */
public class HitResult {
    public boolean isHit;
    public String keyWord = "";
    public String text = "";
    public String wordType = "";
    public final List<String> keyWordList = new ArrayList<>();
    public final List<Integer> numberList = new ArrayList<>();
}
