package app.component.util;

import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.LifecycleOwner;

import java.lang.ref.WeakReference;
import java.util.Collection;

/** Adds or removes a component's lifecycle observers on its owner, while the owner lives. */
public final class LifecycleObserverUtils {
    private LifecycleObserverUtils() {}

    public static void register(Collection<LifecycleObserver> observers, WeakReference<LifecycleOwner> owner) {
        LifecycleOwner lifecycleOwner = owner != null ? owner.get() : null;
        if (observers == null || lifecycleOwner == null) {
            return;
        }
        for (LifecycleObserver observer : observers) {
            lifecycleOwner.getLifecycle().addObserver(observer);
        }
    }

    public static void unregister(Collection<LifecycleObserver> observers, WeakReference<LifecycleOwner> owner) {
        LifecycleOwner lifecycleOwner = owner != null ? owner.get() : null;
        if (observers == null || lifecycleOwner == null) {
            return;
        }
        for (LifecycleObserver observer : observers) {
            lifecycleOwner.getLifecycle().removeObserver(observer);
        }
    }
}
