/*
 * Fans FpsMonitor calls out to a list of monitors in list order, so the group can be driven as one
 * monitor. The boolean start and stop return at the first monitor that fails. The window variants
 * and the listener setter reach every monitor. Scene queries are answered by the first monitor
 * that reports running, and events go through every monitor, with only a FilterFpsMonitor able to
 * drop them.
 */
package fps.monitor;

import android.view.Window;

import java.util.Iterator;
import java.util.List;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import fpscore.FpsMonitor;

import fpsevent.FpsEvent;

import fpsimpl.FilterFpsMonitor;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

public final class CompositeFpsMonitor implements FpsMonitor {
    /**
     * List order sets the call order and decides which monitor answers getRunningScenes; the
     * constructor stores the list it is given.
     */
    @NotNull
    public List<FpsMonitor> monitors;

    public CompositeFpsMonitor(@NotNull List<FpsMonitor> mFpsMonitors) {
        Intrinsics.checkNotNullParameter(mFpsMonitors, "mFpsMonitors");
        this.monitors = mFpsMonitors;
    }

    @Override
    public boolean start(@NotNull String scene) {
        Intrinsics.checkNotNullParameter(scene, "scene");
        // Short-circuits: once a monitor returns false, later monitors are not started and earlier
        // ones stay started. An empty list returns true.
        for (FpsMonitor fpsMonitor : this.monitors) {
            if (!fpsMonitor.start(scene)) return false;
        }
        return true;
    }

    @Override
    public boolean stop(@NotNull String scene) {
        Intrinsics.checkNotNullParameter(scene, "scene");
        // Same early exit as start: a false from one monitor leaves the rest of the list
        // unstopped.
        for (FpsMonitor fpsMonitor : this.monitors) {
            if (!fpsMonitor.stop(scene)) return false;
        }

        return true;
    }

    @Override
    public void start(@NotNull String scene, @NotNull Window window) {
        Intrinsics.checkNotNullParameter(scene, "scene");
        Intrinsics.checkNotNullParameter(window, "window");
        Iterator iterator = this.monitors.iterator();

        while(iterator.hasNext()) {
            FpsMonitor monitor = (FpsMonitor)iterator.next();
            monitor.start(scene, window);
        }

    }

    @Override
    public void stop(@NotNull String scene, @NotNull Window window) {
        Intrinsics.checkNotNullParameter(scene, "scene");
        Intrinsics.checkNotNullParameter(window, "window");
        Iterator iterator = this.monitors.iterator();

        while(iterator.hasNext()) {
            FpsMonitor monitor = (FpsMonitor)iterator.next();
            monitor.stop(scene, window);
        }

    }




    @Override
    public boolean isRunning() {
        Iterator iterator = this.monitors.iterator();

        boolean running;
        // Loops until some monitor reports running and then returns true; with no running monitor,
        // or an empty list, the hasNext check returns false.
        do {
            if (!iterator.hasNext()) {
                return false;
            }

            FpsMonitor monitor = (FpsMonitor)iterator.next();
            running = monitor.isRunning();
        } while(!running);

        return true;

    }

    // Every monitor sees the event; it is dropped only when a FilterFpsMonitor returns null.
    @Override
    @Nullable
    public FpsEvent processFpsEvent(@NotNull String scene, @NotNull FpsEvent fpsEvent) {
        Intrinsics.checkNotNullParameter(scene, "scene");
        Intrinsics.checkNotNullParameter(fpsEvent, "fpsEvent");
        Iterator iterator = this.monitors.iterator();

        while(iterator.hasNext()) {
            FpsMonitor monitor = (FpsMonitor)iterator.next();
            FpsEvent processed = monitor.processFpsEvent(scene, fpsEvent);
            // A null from a monitor that is not a FilterFpsMonitor is ignored, and any non-null
            // processed event is discarded, so callers get back the same fpsEvent they passed in.
            if (monitor instanceof FilterFpsMonitor && processed == null) {
                return null;
            }
        }

        return fpsEvent;
    }

    @Override
    @NotNull
    public List<String> getRunningScenes() {
        Iterator iterator = this.monitors.iterator();

        // Returns only the first running monitor's scenes, not a merge: for [idle, A running scene
        // x, B running scene y] the result is A's list [x].
        while(iterator.hasNext()) {
            FpsMonitor monitor = (FpsMonitor)iterator.next();
            if (monitor.isRunning()) {
                return monitor.getRunningScenes();
            }
        }


        return CollectionsKt.emptyList();
    }

    @Override
    public void setFrameMetricsListener(@NotNull final Window.OnFrameMetricsAvailableListener listener) {
        Intrinsics.checkNotNullParameter(listener, "listener");
        Iterator iterator = this.monitors.iterator();

        while(iterator.hasNext()) {
            FpsMonitor monitor = (FpsMonitor)iterator.next();
            monitor.setFrameMetricsListener(listener);
        }

    }



}
