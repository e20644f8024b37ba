// Stand-in for the IM SDK's collection helpers.
package com.kwai.imsdk.internal.util;

import java.util.Collection;

public final class ImUtils {
    public static boolean isEmpty(Collection<?> collection) {
        return collection == null || collection.isEmpty();
    }

    public static boolean isEmptyArray(Object[] array) {
        return array == null || array.length == 0;
    }

    public static int size(Collection<?> collection) {
        return collection == null ? 0 : collection.size();
    }
}
