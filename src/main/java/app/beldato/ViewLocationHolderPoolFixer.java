/*
 * Empties the static pool of the nested ViewGroup$ViewLocationHolder class, on API 28 only, by
 * passing it to PoolLeakFixer.clearPoolLeak.
 */
package app.beldato;

import android.app.Application;
import android.os.Build;

import com.kwai.performance.stability.oom.leakfix.base.LowMemoryLevel;

import app.cysavex.PoolLeakFixer;
import app.cysavex.ReflectUtils;
import app.leakfixapi.LeakFixer;
import app.leakfixapi.LowMemoryFixer;
import logging.Log2;

public class ViewLocationHolderPoolFixer implements LeakFixer, LowMemoryFixer {
    @Override
    public boolean isSupportedVersion() {
        return Build.VERSION.SDK_INT == Build.VERSION_CODES.P;
    }

    @Override
    public void fixLeak(Application application, LowMemoryLevel level) {
        String className = "android.view.ViewGroup$ViewLocationHolder";
        // Read again on every call rather than cached; the $ form is the binary name that
        // reflection needs for a nested class.
        Object pool = ReflectUtils.readStaticFieldByName(className, "sPool");
        if (pool != null) {
            PoolLeakFixer.clearPoolLeak(pool, className);
        } else {
            // Unlike the LongSparseArray and TextLine fixers, a missing pool here is only logged,
            // not recorded as an error.
            Log2.warn("LeakFixer", className + ".sPool is null or no such field");
        }
    }

    @Override
    public void init(Application application) {

    }

    @Override
    public boolean isEnabled() {
        return true;
    }
}
