/*
 * Holds the shared logic for clearing a static array of LongSparseArray caches by reflection.
 * Subclasses name the class that holds the array and the API range it applies to, and may rename
 * the field. fixLeak reads the field again on each call, empties every array and reports the total
 * entry count to PoolLeakFixer. When the field is missing or null, it records an error instead.
 */
package app.beldato;

import android.app.Application;
import android.util.LongSparseArray;

import com.kwai.performance.stability.oom.leakfix.base.LowMemoryLevel;

import app.cysavex.PoolLeakFixer;
import app.cysavex.ReflectUtils;
import app.leakfixapi.LeakFixer;
import app.leakfixapi.LowMemoryFixer;
import logging.Log2;

public abstract class LongSparseArrayCacheFixer implements LeakFixer, LowMemoryFixer {
    @Override
    public void init(Application application) {
    }

    @Override
    public abstract boolean isSupportedVersion();

    @Override
    public boolean isEnabled() {
        return true;
    }

    @Override
    public void fixLeak(Application application, LowMemoryLevel level) {
        Class<?> targetClass = getTargetClass();
        LongSparseArray[] cache = (LongSparseArray[]) ReflectUtils.readStaticField(targetClass, getFieldName());
        String fullName = targetClass.getName() + "." + getFieldName();
        if (cache != null) {
            // Sizes are summed before each array is cleared, so arrays of 30 and 5 entries give a
            // recorded count of 35.
            int count = 0;
            for (LongSparseArray array : cache) {
                count += array.size();
                array.clear();
            }
            PoolLeakFixer.recordFix(fullName, count);
            Log2.debug("LeakFixer", "clear " + fullName + " count " + count);
        } else {
            PoolLeakFixer.recordError(fullName);
            Log2.warn("LeakFixer", fullName + " is null or no such field");
        }
    }

    public String getFieldName() {
        return "sPreloadedDrawables";
    }

    public abstract Class<?> getTargetClass();
}
