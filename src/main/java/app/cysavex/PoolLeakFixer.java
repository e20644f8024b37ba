/*
 * Empties the `mPool` array of an `android.util.Pools$SynchronizedPool` instance through
 * reflection, holding its `mLock` object when one is found. The outcome for each prefix is
 * recorded in fixedFields: the number of cleared slots, or ERROR when the array could not be read.
 */
package app.cysavex;

import java.util.HashMap;
import java.util.Map;

import logging.Log2;

/**
 * 修复并池泄漏
 */
public class PoolLeakFixer {

    public static final Object ERROR_VALUE = "ERROR";

    /**
     * Keys take the form `<poolPrefix>.mPool`; a later call with the same prefix overwrites the
     * earlier value.
     */
    public static Map<String, Object> fixedFields = new HashMap<>();

    public static Map<String, Object> getFixedFields() {
        return fixedFields;
    }

    public static void recordFix(String fieldName, Object value) {
        fixedFields.put(fieldName, value);
    }

    public static void recordError(String fieldName) {
        fixedFields.put(fieldName, ERROR_VALUE);
    }

    public static Class<?> poolClass = null;

    /**
     * 清理并池中的元素
     *
     * @param instance   实例
     * @param poolPrefix 池字段前缀
     */
    public static void clearPoolLeak(Object instance, String poolPrefix) {
        if (poolClass == null) {
            // The class is looked up once and cached. If forName returns null, the lookup is
            // retried on the next call. Meanwhile the reads below return null, so ERROR is
            // recorded.
            poolClass = ReflectUtils.forName("android.util.Pools$SynchronizedPool");
        }
        Object lock = ReflectUtils.readFieldInHierarchy(poolClass, "mLock", instance);
        Object[] mPool = ReflectUtils.readFieldInHierarchy(poolClass, "mPool", instance);
        // When an mLock value exists, clearing happens while holding that object's monitor;
        // without it the array is cleared unsynchronized.
        if (lock != null) {
            synchronized (lock) {
                clearPoolArray(mPool, poolPrefix);
            }
        } else {
            clearPoolArray(mPool, poolPrefix);
        }
    }

    public static void clearPoolArray(Object[] array, String poolPrefix) {
        String fieldName = poolPrefix + ".mPool";
        if (array == null) {
            recordError(fieldName);
            Log2.error("LeakFixer", "mPool is null or no such field");
            return;
        }
        int i = 0;
        int count = 0;
        // Every non-null slot is set to null and counted; for example, [a, null, b] becomes all
        // nulls with a count of 2.
        for (; i < array.length; i = i + 1) {
            Object entry = array[i];
            if (entry != null) {
                array[i] = null;
                count = count + 1;
            }
        }
        recordFix(fieldName, count);
        Log2.d("LeakFixer", "clear " + poolPrefix + ".mPool count" + count);
    }

}
