/*
 * Supplies default LoadCallback behavior as static helpers. isCancelledDefault returns false, and
 * dispatchSuccess casts its object to List and forwards it to onSoLoaded. The other three helpers
 * do nothing.
 */
package soloader;

import androidx.annotation.NonNull;

import java.util.List;

public final class LoadCallbacks {
    public static boolean isCancelledDefault(final DynamicSoLoader.LoadCallback callback) {
        return false;
    }

    public static void dispatchProgress(final DynamicSoLoader.LoadCallback callback, final float progress) {
    }

    public static void dispatchSoLoaded(final DynamicSoLoader.LoadCallback callback, final List soNames) {
    }

    public static void dispatchSuccess(final DynamicSoLoader.LoadCallback callback, final Object o) {
        // A non-List o throws ClassCastException here, while null is passed through to onSoLoaded.
        callback.onSoLoaded((List)o);
    }

    public static void dispatchError(@NonNull final DynamicSoLoader.LoadCallback callback, final Exception ex) {
    }
}
