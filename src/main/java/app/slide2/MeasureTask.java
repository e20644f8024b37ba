/*
 * Runnable that replays a View.measure call with stored width and height values, so measuring can
 * be deferred and batched.
 */
package app.slide2;

import android.view.View;

import org.jetbrains.annotations.NotNull;

import kotlin.jvm.internal.Intrinsics;

public final class MeasureTask implements Runnable {

    /**
     * View
     */
    @NotNull
    public final View view;
    /**
     * 宽度
     */
    public final int width;
    /**
     * 高度
     */
    public final int height;

    public MeasureTask(@NotNull View view, int width, int height) {
        Intrinsics.checkNotNullParameter(view, "view");
        this.view = view;
        this.width = width;
        this.height = height;
    }

    @Override
    public void run() {
        // The values go straight to View.measure, so they must be encoded MeasureSpec values, not
        // raw pixel sizes.
        view.measure(width, height);
    }

    @Override
    @NotNull
    public String toString() {
        return "MeasureTask{v=" + view + ",w=" + width + ",h=" + height + "}";
    }
}
