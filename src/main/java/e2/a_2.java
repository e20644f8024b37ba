package e2;

import androidx.lifecycle.DefaultLifecycleObserver;
import androidx.lifecycle.LifecycleOwner;

/**
 * The default onDestroy of DefaultLifecycleObserver, which does nothing.
 */
public final class a_2 {

    public static void b(DefaultLifecycleObserver observer, LifecycleOwner owner) {
    }
}
