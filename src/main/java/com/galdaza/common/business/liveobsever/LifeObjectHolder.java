package com.galdaza.common.business.liveobsever;

import androidx.annotation.NonNull;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;

import java.util.HashMap;
import java.util.Map;
import java.util.WeakHashMap;

/**
 * Objects that live as long as a screen: getByContext(owner, type) hands out the one instance of
 * type kept for owner (made on first use with its no-argument constructor), and forgets it when
 * the owner is destroyed.
 */
public abstract class LifeObjectHolder {

    private static final Map<Object, Map<Class<?>, Object>> HOLDERS = new WeakHashMap<>();

    @SuppressWarnings("unchecked")
    public static synchronized <T> T getByContext(Object owner, Class<T> type) {
        if (owner == null) {
            return null;
        }
        Map<Class<?>, Object> objects = HOLDERS.get(owner);
        if (objects == null) {
            objects = new HashMap<>();
            HOLDERS.put(owner, objects);
            if (owner instanceof LifecycleOwner) {
                ((LifecycleOwner) owner).getLifecycle().addObserver(new LifecycleEventObserver() {
                    @Override
                    public void onStateChanged(@NonNull LifecycleOwner source, @NonNull Lifecycle.Event event) {
                        if (event == Lifecycle.Event.ON_DESTROY) {
                            synchronized (LifeObjectHolder.class) {
                                HOLDERS.remove(source);
                            }
                        }
                    }
                });
            }
        }
        Object o = objects.get(type);
        if (o == null) {
            try {
                o = type.getDeclaredConstructor().newInstance();
            } catch (ReflectiveOperationException e) {
                throw new IllegalStateException(type.getName(), e);
            }
            objects.put(type, o);
        }
        return (T) o;
    }
}
