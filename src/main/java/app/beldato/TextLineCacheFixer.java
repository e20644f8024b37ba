/*
 * Clears the slots of the framework's static TextLine cache array on API 22 and below. The array
 * is read by reflection once and stored in cachedArray. Each fixLeak call nulls its slots in place
 * and then records the fix with PoolLeakFixer. If the field could not be read, it records an error
 * instead.
 */
package app.beldato;

import android.app.Application;
import android.os.Build;

import com.kwai.performance.stability.oom.leakfix.base.LowMemoryLevel;

import java.util.Arrays;

import app.cysavex.PoolLeakFixer;
import app.cysavex.ReflectUtils;
import app.leakfixapi.LeakFixer;
import app.leakfixapi.LowMemoryFixer;
import logging.Log2;

public class TextLineCacheFixer implements LeakFixer, LowMemoryFixer {
    public static Object[] cachedArray;

    @Override
    public void init(Application application) {
    }

    @Override
    public boolean isEnabled() {
        return true;
    }

    @Override
    public boolean isSupportedVersion() {
        return Build.VERSION.SDK_INT <= Build.VERSION_CODES.LOLLIPOP_MR1;
    }

    @Override
    public void fixLeak(Application application, LowMemoryLevel level) {
        if (cachedArray == null) {
            cachedArray = (Object[]) ReflectUtils.readStaticFieldByName("android.text.TextLine", "sCached");
        }
        if (cachedArray != null) {
            Arrays.fill(cachedArray, 0, cachedArray.length, null);
            // The reported count is the array length, so slots that were already empty are counted
            // too.
            PoolLeakFixer.recordFix("android.text.TextLine.sCached", cachedArray.length);
            Log2.debug("LeakFixer", "clear android.text.TextLine.sCached count " + cachedArray.length);
        } else {
            PoolLeakFixer.recordError("android.text.TextLine.sCached");
            Log2.warn("LeakFixer", "android.text.TextLine.sCached is null or not such field");
        }
    }
}
