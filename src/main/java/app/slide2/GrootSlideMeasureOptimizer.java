/*
 * Logging front for slide measure and layout scheduling. Each submit or cancel call logs when
 * debug output is on, then forwards unchanged to a ChoreographerSlideMeasurer. The enable checks
 * combine the GrootConfig measure flag with the local measureDisabled switch, but the forwarding
 * methods do not consult them.
 */
package app.slide2;

import android.view.View;

import com.velbeno.utility.Log;

import groot.GrootConfig;

import org.jetbrains.annotations.NotNull;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.DefaultConstructorMarker;

/**
 * 尝试优化测绘
 */
public final class GrootSlideMeasureOptimizer implements GrootSlideMeasurer {
    @NotNull
    public static final Companion COMPANION = new Companion(null);

    public int pendingIndex;
    public int currentIndex;
    public boolean measureDisabled;
    @NotNull
    public GrootSlideMeasurer delegate;

    public GrootSlideMeasureOptimizer() {
        this.pendingIndex = -1;
        this.currentIndex = -1;
        // Every call is forwarded to this delegate, which is created once here.
        this.delegate = new ChoreographerSlideMeasurer();
    }

    public final boolean isGrootEnabled() {
        return GrootConfig.INSTANCE.measureOptimizeEnabled;
    }

    /**
     * True only when the GrootConfig flag is on and measureDisabled is false; for example, flag on
     * with measureDisabled true gives false.
     */
    public final boolean isOptimizeEnabled() {
        return isGrootEnabled() && !measureDisabled;
    }

    @Override
    public void submitLayout(@NotNull View view, @NotNull LayoutTask task) {
        Intrinsics.checkNotNullParameter(view, "view");
        Intrinsics.checkNotNullParameter(task, "task");
        logTask("submitLayoutTask", view, task);
        delegate.submitLayout(view, task);
    }

    @Override
    public void submitMeasure(@NotNull View view, @NotNull MeasureTask task) {
        Intrinsics.checkNotNullParameter(view, "view");
        Intrinsics.checkNotNullParameter(task, "task");
        logTask("submitMeasureTask", view, task);
        delegate.submitMeasure(view, task);
    }

    @Override
    public void cancelMeasure(@NotNull View view) {
        Intrinsics.checkNotNullParameter(view, "view");
        cancelTask$default(this, "cancelMeasureTask", view, null, 4, null);
        delegate.cancelMeasure(view);
    }

    @Override
    public void cancelLayout(@NotNull View view, boolean pendingMeasure) {
        Intrinsics.checkNotNullParameter(view, "view");
        cancelTask$default(this, "cancelLayoutTask", view, null, 4, null);
        delegate.cancelLayout(view, pendingMeasure);
    }

    @Override
    public void cancelAll() {
        cancelTask$default(this, "cancelAll", null, null, 6, null);
        delegate.cancelAll();
    }

    public final void logTask(String msg, Object view, Object extra) {
        if (OptimizerDebug.debugEnabled) {
            Log.g("GrootSlideMeasureOptimizer", msg + "," + view + "," + extra);
        }
    }

    /**
     * Mimics Kotlin default arguments: bit 2 of mask replaces view with null, extra is always
     * logged as null, and marker is ignored. cancelAll passes 6, so bit 2 is set and the view logs
     * as null; the single-view cancels pass 4, so the view is kept.
     */
    public static void cancelTask$default(GrootSlideMeasureOptimizer optimizer, String msg, Object view, Object extra, int mask, Object marker) {
        if ((mask & 2) != 0) {
            view = null;
        }
        optimizer.logTask(msg, view, null);
    }

    public static final class Companion {
        public Companion() {
        }

        public Companion(DefaultConstructorMarker marker) {
        }
    }
}
