/*
 * Batches per-view measure and layout work into the next display frame. Each submission for a view
 * replaces that view's earlier task and reposts a single Choreographer callback. On the frame,
 * every queued measure runs before any layout, and then both queues are emptied.
 */
package app.slide2;

import android.view.Choreographer;
import android.view.View;

import com.velbeno.utility.Log;

import java.util.LinkedHashMap;
import java.util.Map;

import org.jetbrains.annotations.NotNull;

import kotlin.jvm.internal.Intrinsics;

public final class ChoreographerSlideMeasurer implements GrootSlideMeasurer, Choreographer.FrameCallback {
    @NotNull
    public Map<View, MeasureTask> measureTasks;
    @NotNull
    public Map<View, LayoutTask> layoutTasks;

    public ChoreographerSlideMeasurer() {
        this.measureTasks = new LinkedHashMap<>();
        this.layoutTasks = new LinkedHashMap<>();
    }

    @Override
    public void submitMeasure(@NotNull View view, @NotNull MeasureTask task) {
        Intrinsics.checkNotNullParameter(view, "view");
        Intrinsics.checkNotNullParameter(task, "task");
        this.measureTasks.put(view, task);
        scheduleFrame();
    }

    @Override
    public void cancelMeasure(@NotNull View view) {
        Intrinsics.checkNotNullParameter(view, "view");
        this.measureTasks.remove(view);
    }

    @Override
    public void submitLayout(@NotNull View view, @NotNull LayoutTask task) {
        Intrinsics.checkNotNullParameter(view, "view");
        Intrinsics.checkNotNullParameter(task, "task");
        this.layoutTasks.put(view, task);
        scheduleFrame();
    }

    @Override
    public void cancelLayout(@NotNull View view, boolean pendingMeasure) {
        Intrinsics.checkNotNullParameter(view, "view");
        this.layoutTasks.remove(view);
        // With pendingMeasure set, the view's queued measure is pulled out of the batch and run
        // synchronously now instead of being dropped.
        if (pendingMeasure) {
            MeasureTask measureTask = this.measureTasks.remove(view);
            if (measureTask != null) {
                measureTask.run();
            }
        }
    }

    @Override
    public void cancelAll() {
        // Only layout tasks are cleared; queued measure tasks stay in measureTasks.
        this.layoutTasks.clear();
        Choreographer.getInstance().removeFrameCallback(this);
    }

    public final void scheduleFrame() {
        // Removing before posting keeps at most one pending callback, so many submissions in one
        // frame lead to a single doFrame.
        Choreographer.getInstance().removeFrameCallback(this);
        Choreographer.getInstance().postFrameCallback(this);
    }

    @Override
    public void doFrame(long frameTimeNanos) {
        // Measures run first because LayoutTask sizes the view from its measured width and height,
        // which these measures update.
        for (Map.Entry entry : this.measureTasks.entrySet()) {
            ((MeasureTask) entry.getValue()).run();
            if (OptimizerDebug.debugEnabled) {
                Log.g("GrootSlideMeasureOptimizer", "doFrame:measure{v=" + entry.getKey() + ",task=" + entry.getValue() + "}");
            }
        }
        for (Map.Entry entry : this.layoutTasks.entrySet()) {
            ((LayoutTask) entry.getValue()).run();
            if (OptimizerDebug.debugEnabled) {
                Log.g("GrootSlideMeasureOptimizer", "doFrame:layout{v=" + entry.getKey() + ",task=" + entry.getValue() + "}");
            }
        }
        this.measureTasks.clear();
        this.layoutTasks.clear();
    }
}
