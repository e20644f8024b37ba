/*
 * Runnable that PerformanceDispatcher posts to the main thread after a level change. When it runs,
 * it passes the level from its pair to every listener registered with the dispatcher at that
 * moment, and logs the dispatcher's current level before and after.
 */
package app.performance;

import java.util.ArrayList;
import java.util.Iterator;

import kotlin.Pair;

import logging.PerfLogger;

import app.refresh2.Level;
import app.refresh2.LevelListener;

public final class DispatchNotifier<L extends Level<L>> implements Runnable {
    @Override
    public final void run() {
        PerfLogger.INSTANCE.log("wpl_dynamic_performance_dispatch", "start with level {" + this.dispatcher.currentLevel + "}");
        // Copying the set keeps the loop valid when a listener registers or unregisters during its
        // callback.
        Iterator<LevelListener<L>> iterator = new ArrayList<LevelListener<L>>(this.dispatcher.observers).iterator();
        while (iterator.hasNext()) {
            // Uses the level captured when the task was posted, which can differ from
            // dispatcher.currentLevel by the time this runs.
            iterator.next().onLevelChanged(this.levelResult.getSecond());
        }
        PerfLogger.INSTANCE.log("wpl_dynamic_performance_dispatch", "end with level {" + this.dispatcher.currentLevel + "}");
    }

    public final Pair<Integer, L> levelResult;

    public final PerformanceDispatcher<L> dispatcher;

    public DispatchNotifier(PerformanceDispatcher<L> dispatcher, Pair<Integer, L> levelResult) {
        this.levelResult = levelResult;
        this.dispatcher = dispatcher;
    }
}
