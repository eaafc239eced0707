package com.caldalia.zhonghuilvshi.utils;

import java.util.Collection;
import java.util.Map;

/**
 * Tells whether a value holds nothing: null, an empty or blank text, an empty collection or map.
 */
public class EmptyUtil {

    public static boolean isEmpty(Object object) {
        if (object == null) {
            return true;
        }
        if (object instanceof CharSequence) {
            return object.toString().trim().length() == 0;
        }
        if (object instanceof Collection) {
            return ((Collection<?>) object).isEmpty();
        }
        if (object instanceof Map) {
            return ((Map<?, ?>) object).isEmpty();
        }
        return false;
    }
}
