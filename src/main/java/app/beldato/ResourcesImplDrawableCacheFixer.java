/*
 * Applies the shared LongSparseArray clearing to sPreloadedDrawables on
 * android.content.res.ResourcesImpl, on API 24 and 25 only.
 */
package app.beldato;

import android.os.Build;

import app.cysavex.ReflectUtils;

public class ResourcesImplDrawableCacheFixer extends LongSparseArrayCacheFixer {
    /**
     * Loaded by name on first use and reused after that; if loading fails it stays null and is
     * looked up again on the next call.
     */
    public static Class<?> cachedClass;

    @Override
    public boolean isSupportedVersion() {
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.N && Build.VERSION.SDK_INT <= Build.VERSION_CODES.N_MR1;
    }

    @Override
    public Class<?> getTargetClass() {
        if (cachedClass == null) {
            cachedClass = ReflectUtils.forName("android.content.res.ResourcesImpl");
        }
        return cachedClass;
    }
}
