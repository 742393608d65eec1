/*
 * Null-tolerant helpers over lists and arrays: an emptiness check, bounds-checked reads that
 * return null instead of throwing, and mapping of each element through a TransFormListner into a
 * new ArrayList.
 */
package com.galdaza.common.utils;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

public class ListUtil {

    public static boolean haveData(Collection<?> list) {
        return list != null && !list.isEmpty();
    }

    /** The element at index, or null when there is none. */
    public static <T> T safeGetData(List<T> list, int index) {
        return list != null && index >= 0 && index < list.size() ? list.get(index) : null;
    }

    /**
     * The same bounds rule as the list version applies, so index -1 or array.length both give
     * null.
     */
    public static <T> T safeGetData(T[] array, int index) {
        return array != null && index >= 0 && index < array.length ? array[index] : null;
    }

    /** Each element turned into an R by the listener, in order. */
    public static <T, R> ArrayList<R> transForm(T[] array, Class<R> type, TransFormListner<T, R> listner) {
        // A null array yields an empty list rather than null, so callers can iterate the result
        // directly.
        ArrayList<R> result = new ArrayList<>();
        if (array != null) {
            for (T t : array) {
                result.add(listner.transform(t));
            }
        }
        return result;
    }

    public static <T, R> ArrayList<R> transForm(List<T> list, Class<R> type, TransFormListner<T, R> listner) {
        ArrayList<R> result = new ArrayList<>();
        if (list != null) {
            for (T t : list) {
                result.add(listner.transform(t));
            }
        }
        return result;
    }

    public interface TransFormListner<T, R> {
        R transform(T t);
    }
}
