/*
 * Contract for queuing per-view measure and layout tasks and for cancelling them one at a time or
 * all together.
 */
package app.slide2;

import android.view.View;

import org.jetbrains.annotations.NotNull;

public interface GrootSlideMeasurer {
    void cancelAll();

    void cancelMeasure(@NotNull View view);

    void cancelLayout(@NotNull View view, boolean pendingMeasure);

    void submitLayout(@NotNull View view, @NotNull LayoutTask layoutTask);

    void submitMeasure(@NotNull View view, @NotNull MeasureTask measureTask);
}
