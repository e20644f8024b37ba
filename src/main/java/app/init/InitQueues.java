/*
 * Static shared state: two volatile receiver slots, so a write from one thread is seen by others,
 * and two synchronized task lists.
 */
package app.init;

import android.content.BroadcastReceiver;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class InitQueues {
    public static volatile BroadcastReceiver primaryReceiver = null;

    public static volatile BroadcastReceiver secondaryReceiver = null;

    /**
     * Each single list call is locked, but iterating either list still needs a synchronized block
     * on that list.
     */
    public static final List<Runnable> primaryTasks = Collections.synchronizedList(new ArrayList<>());

    public static final List<Runnable> secondaryTasks = Collections.synchronizedList(new ArrayList<>());
}
