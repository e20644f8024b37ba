/*
 * Empties the static pool of recycled AccessibilityNodeInfo objects on API 27 and 28 when the
 * leak-fix framework calls it. The pool object is looked up by reflection once and kept in
 * cachedPool. Every later call hands that same object to PoolLeakFixer.clearPoolLeak.
 */
package app.beldato;

import android.app.Application;
import android.os.Build;
import android.view.accessibility.AccessibilityNodeInfo;

import com.kwai.performance.stability.oom.leakfix.base.LowMemoryLevel;

import app.cysavex.PoolLeakFixer;
import app.cysavex.ReflectUtils;
import app.leakfixapi.LeakFixer;
import app.leakfixapi.LowMemoryFixer;
import logging.Log2;

public class AccessibilityNodePoolFixer implements LeakFixer, LowMemoryFixer {
    /**
     * Stays null while the lookup fails, so each fixLeak call tries reading sPool again until it
     * succeeds.
     */
    public static Object cachedPool;

    @Override
    public void init(Application application) {
    }

    @Override
    public boolean isEnabled() {
        return true;
    }

    @Override
    public boolean isSupportedVersion() {
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.O_MR1 && Build.VERSION.SDK_INT <= Build.VERSION_CODES.P;
    }

    @Override
    public void fixLeak(Application application, LowMemoryLevel level) {
        if (cachedPool == null) {
            cachedPool = ReflectUtils.readStaticField(AccessibilityNodeInfo.class, "sPool");
        }
        if (cachedPool != null) {
            PoolLeakFixer.clearPoolLeak(cachedPool, AccessibilityNodeInfo.class.getName());
        } else {
            Log2.warn("LeakFixer", AccessibilityNodeInfo.class.getName() + ".sPool is null or not such field");
        }
    }
}
