// Stand-in for the IM SDK's array helpers.
package com.kwai.imsdk.internal.util;

public class ArrayUtils {
    public static boolean isEmpty(Object[] array) {
        return array == null || array.length == 0;
    }
}
