package com.galdaza.live.business.behavior.factory;

import com.galdaza.live.business.behavior.BaseBehavior;

/**
 * Makes the behaviors (mic queue, apply results, ...) of one kind of room.
 */
public abstract class AbsBehaviorFactory {

    /** A new behavior of the asked kind for this room type, or null when the room type has none. */
    protected abstract <B extends BaseBehavior> B create(Class<B> type);
}
