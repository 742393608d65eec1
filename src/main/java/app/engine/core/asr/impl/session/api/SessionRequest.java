/*
 * Mutable parameters for one recognition round, with defaults of zh-CN, text matching, and both
 * matching and text return on; extra and listener start null.
 */
package app.engine.core.asr.impl.session.api;

import org.json.JSONObject;

import java.util.ArrayList;
import java.util.List;

/**
 * 开始一轮识别会话的参数（来自游戏的 ASR 配置）。
 */
public class SessionRequest {
    public List<String> keywords = new ArrayList<>();
    public String language = "zh-CN";
    /** "text" 或 "number" */
    public String matchMode = "text";
    public boolean enableMatch = true;
    public boolean returnText = true;
    public JSONObject extra;
    public HitListener listener;
}
