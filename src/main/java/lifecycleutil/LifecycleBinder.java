package lifecycleutil;

import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.LifecycleOwner;

import java.lang.ref.WeakReference;

/**
 * Adds an observer to, or removes it from, the lifecycle of a weakly held owner. An owner that is
 * already gone is skipped.
 */
public final class LifecycleBinder {
    public static void bind(LifecycleObserver observer, WeakReference<LifecycleOwner> ownerRef) {
        LifecycleOwner owner = ownerRef != null ? ownerRef.get() : null;
        if (owner != null) {
            owner.getLifecycle().addObserver(observer);
        }
    }

    public static void unbind(LifecycleObserver observer, WeakReference<LifecycleOwner> ownerRef) {
        LifecycleOwner owner = ownerRef != null ? ownerRef.get() : null;
        if (owner != null) {
            owner.getLifecycle().removeObserver(observer);
        }
    }
}
