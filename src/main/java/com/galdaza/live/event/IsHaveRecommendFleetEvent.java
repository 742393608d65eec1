/*
 * Holds one boolean, false by default, read through isNull and written by setNull.
 */
package com.galdaza.live.event;

/**
 * 是否有推荐舰队
 */
public class IsHaveRecommendFleetEvent {

    private boolean isNull;

    public boolean isNull() {
        return isNull;
    }

    public void setNull(boolean aNull) {
        isNull = aNull;
    }
}
