/*
 * Runnable that places a view at a fixed left and top, sizing it from its current measured
 * dimensions; debug builds log the placement.
 */
package app.slide2;

import android.view.View;

import com.velbeno.utility.Log;

import org.jetbrains.annotations.NotNull;

import kotlin.jvm.internal.Intrinsics;

public final class LayoutTask implements Runnable {
    /**
     * view
     */
    @NotNull
    public final View view;
    /**
     * 左坐标
     */
    public final int left;
    /**
     * 上坐标
     */
    public final int top;

    public LayoutTask(@NotNull View view, int left, int top) {
        Intrinsics.checkNotNullParameter(view, "view");
        this.view = view;
        this.left = left;
        this.top = top;
    }

    @Override
    public void run() {
        if (OptimizerDebug.debugEnabled) {
            Log.g("GrootSlideMeasureOptimizer", "LayoutTask:{v=" + view + ",l=" + left + ",t=" + top + ",w=" + view.getMeasuredWidth() + ",h=" + view.getMeasuredHeight() + "}");
        }
        // Right and bottom come from the measured size, so a measure must already have run. For
        // example, left 10, top 20 and a measured size of 100 by 50 give layout(10, 20, 110, 70).
        view.layout(left, top, view.getMeasuredWidth() + left, top + view.getMeasuredHeight());
    }

    @Override
    @NotNull
    public String toString() {
        return "LayoutTask{v=" + view + ",l=" + left + ",t=" + top + "}";
    }
}
