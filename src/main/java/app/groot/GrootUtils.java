/*
 * Static helpers for null-safe emptiness checks, for removing callbacks from a Handler on the main
 * looper, and for finding DataItem values in lists either by isSame or by equals. The three lookup
 * methods share one rule: a null or empty list, or a null item, is logged and treated as not found
 * instead of throwing.
 */
package app.groot;

import android.os.Handler;
import android.os.Looper;

import java.util.Collection;
import java.util.List;

import logging.Log2;
import model.DataItem;

public class GrootUtils {
    /**
     * Created on the main looper when the class loads, so removeCallbacks only cancels runnables
     * posted through this same handler.
     */
    public static final Handler mainHandler = new Handler(Looper.getMainLooper());

    public static <T> boolean isNullOrEmpty(Collection<T> collection) {
        return collection == null || collection.isEmpty();
    }

    public static void removeCallbacks(Runnable r) {
        mainHandler.removeCallbacks(r);
    }

    /**
     * With compareByIdOnly, data.isSame is tried against each non-null element; otherwise
     * List.contains decides by equals. Null elements are skipped, so a list holding only nulls
     * gives false.
     */
    public static <T extends DataItem> boolean containsItem(boolean compareByIdOnly, List<T> arrayList, T data) {
        if (isNullOrEmpty(arrayList)) {
            Log2.log("GrootUtils", "arrayList is null");
            return false;
        } else if (data == null) {
            Log2.log("GrootUtils", "data is null");
            return false;
        } else if (compareByIdOnly) {
            for (int i = 0; i < arrayList.size(); i++) {
                if (arrayList.get(i) != null && data.isSame(arrayList.get(i))) {
                    return true;
                }
            }
            return false;
        } else {
            return arrayList.contains(data);
        }
    }

    /**
     * Uses the same matching rule as containsItem and returns the first hit; for example, matches
     * at indexes 2 and 5 give 2, and no match gives -1.
     */
    public static <T extends DataItem> int indexOfItem(boolean compareByIdOnly, List<T> arrayList, T data) {
        if (isNullOrEmpty(arrayList)) {
            Log2.log("GrootUtils", "arrayList is null");
            return -1;
        } else if (data == null) {
            Log2.log("GrootUtils", "data is null");
            return -1;
        } else if (compareByIdOnly) {
            for (int i = 0; i < arrayList.size(); i++) {
                if (arrayList.get(i) != null && data.isSame(arrayList.get(i))) {
                    return i;
                }
            }
            return -1;
        } else {
            return arrayList.indexOf(data);
        }
    }

    /**
     * If either argument is null the result is false, so two nulls never count as the same item.
     */
    public static <T extends DataItem> boolean isSameItem(boolean compareByIdOnly, T data1, T data2) {
        if (data1 == null) {
            Log2.log("GrootUtils", "data1 is null");
            return false;
        } else if (data2 == null) {
            Log2.log("GrootUtils", "data2 is null");
            return false;
        } else if (compareByIdOnly) {
            return data1.isSame(data2);
        } else {
            return data1.equals(data2);
        }
    }

}
