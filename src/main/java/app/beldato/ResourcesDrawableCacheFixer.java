/*
 * Clears Resources.sPreloadedDrawables through the shared LongSparseArray logic, only on API 23
 * and below.
 */
package app.beldato;

import android.content.res.Resources;
import android.os.Build;

public class ResourcesDrawableCacheFixer extends LongSparseArrayCacheFixer {

    @Override
    public Class<?> getTargetClass() {
        return Resources.class;
    }

    @Override
    public boolean isSupportedVersion() {
        return Build.VERSION.SDK_INT <= Build.VERSION_CODES.M;
    }

}
