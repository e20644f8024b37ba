package monitor;

import androidx.lifecycle.LifecycleEventObserver;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * Whether the app is in the foreground, and the observers told of each app lifecycle event.
 */
public final class ActivityUtils {
    public static volatile boolean foreground;

    public static final List<LifecycleEventObserver> observers = new CopyOnWriteArrayList<>();
}
