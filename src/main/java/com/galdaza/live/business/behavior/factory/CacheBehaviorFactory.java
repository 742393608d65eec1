package com.galdaza.live.business.behavior.factory;

import androidx.lifecycle.LifecycleOwner;

import com.galdaza.live.business.behavior.BaseBehavior;

import java.util.HashMap;
import java.util.Map;

/**
 * Keeps the behavior factory of the room on screen and the behaviors it made, one of each kind,
 * subscribed to the room's life model until clear(). Also holds whether we are in the mic queue.
 */
public class CacheBehaviorFactory {

    private static CacheBehaviorFactory sInstance;
    private static boolean sApplying;

    private AbsBehaviorFactory mAbsBehaviorFactory;
    private final Map<Class<?>, BaseBehavior> mBehaviors = new HashMap<>();

    public static synchronized CacheBehaviorFactory getInstance() {
        if (sInstance == null) {
            sInstance = new CacheBehaviorFactory();
        }
        return sInstance;
    }

    /** The factory in use, or null when no room has set one. */
    public static CacheBehaviorFactory getCacheBehaviorFactory() {
        return sInstance;
    }

    public static void setApplying(boolean applying) {
        sApplying = applying;
    }

    public static boolean isApplying() {
        return sApplying;
    }

    public void setAbsBehaviorFactory(AbsBehaviorFactory absBehaviorFactory) {
        clear();
        mAbsBehaviorFactory = absBehaviorFactory;
    }

    /** The room's behavior of this kind, made and subscribed to owner's life model on first use. */
    @SuppressWarnings("unchecked")
    public <B extends BaseBehavior> B getBehavior(Class<B> type, LifecycleOwner owner) {
        B behavior = (B) mBehaviors.get(type);
        if (behavior == null && mAbsBehaviorFactory != null) {
            behavior = mAbsBehaviorFactory.create(type);
            if (behavior != null) {
                behavior.subscribe(owner);
                mBehaviors.put(type, behavior);
            }
        }
        return behavior;
    }

    /** Unsubscribes and forgets every behavior made so far. */
    public void clear() {
        for (BaseBehavior behavior : mBehaviors.values()) {
            behavior.unSubscribe();
        }
        mBehaviors.clear();
    }
}
