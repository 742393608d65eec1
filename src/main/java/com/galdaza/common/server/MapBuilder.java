/*
 * Collects parameters in a LinkedHashMap, so they keep insertion order. build() returns that same
 * map.
 */
package com.galdaza.common.server;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Builds the parameter map that StringUtil.createSign signs: MapBuilder.factory().put(k, v).build().
 */
public class MapBuilder {

    private final Map<String, Object> mMap = new LinkedHashMap<>();

    public static MapBuilder factory() {
        return new MapBuilder();
    }

    /**
     * A repeated key replaces the value but keeps its first position.
     */
    public MapBuilder put(String key, Object value) {
        mMap.put(key, value);
        return this;
    }

    public Map<String, Object> build() {
        return mMap;
    }
}
