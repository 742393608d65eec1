/*
 * Mutable load-statistics event. values keeps insertion order, and a later put overwrites an
 * earlier one with the same key.
 */
package app.report;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * 一条加载统计事件。
 */
public class ReportEvent {
    public final String name;
    public final Map<String, Object> values = new LinkedHashMap<>();
    public int code;
    public String message = "";
    public String mgId = "";

    public ReportEvent(String name) {
        this.name = name;
    }

    public void put(String key, int value) {
        values.put(key, value);
    }
}
