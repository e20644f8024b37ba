/*
 * Transparent 1 by 1 view that reports drawing: every onDraw posts a Choreographer frame callback,
 * and that callback calls the current listener, set through setOnFirstFrameListener, with this
 * view. The listener is read when the callback fires, not when it is posted, so one set between
 * the draw and the frame is still used, and with none set the callback does nothing. Because each
 * draw posts a new callback, the listener can fire more than once.
 */
package app.ui;

import android.content.Context;
import android.graphics.Canvas;
import android.util.AttributeSet;
import android.view.Choreographer;
import android.view.View;
import android.view.ViewGroup;

import kotlin.Unit;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import java.util.HashMap;

import kotlin.jvm.JvmOverloads;

import kotlin.Metadata;

import kotlin.jvm.functions.Function1;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class FirstFrameView extends View {
    public HashMap cache;
    public FirstFrameListener firstFrameListener;

    @Metadata
    public interface FirstFrameListener {
        void onFirstFrame(@NotNull View view);
    }

    @JvmOverloads
    public FirstFrameView(@NotNull Context context) {
        // Mask 6 sets bits 2 and 4; 6 & 4 = 4, so defStyleAttr becomes 0.
        this(context, null, 0, 6, null);
    }

    // Bit 4 of the mask means defStyleAttr was left out and defaults to 0.
    public FirstFrameView(Context context, AttributeSet attributeSet, int defStyleAttr, int mask, DefaultConstructorMarker marker) {
        super(context, null, (mask & 4) != 0 ? 0 : defStyleAttr);
        Intrinsics.checkNotNullParameter(context, "context");
        // Requests a 1 by 1 pixel size; the color 0 below is fully transparent.
        setLayoutParams(new ViewGroup.LayoutParams(1, 1));
        setBackgroundColor(0);
    }

    @Override
    public void onDraw(@Nullable Canvas canvas) {
        super.onDraw(canvas);
        Choreographer.getInstance().postFrameCallback(new Choreographer.FrameCallback() {
            @Override
            public final void doFrame(long frameTimeNanos) {
                FirstFrameView firstFrameView = FirstFrameView.this;
                FirstFrameListener firstFrameListener = firstFrameView.firstFrameListener;
                if (firstFrameListener != null) {
                    firstFrameListener.onFirstFrame(firstFrameView);
                }
            }
        });
    }

    public final void setOnFirstFrameListener(@NotNull Function1<? super View, Unit> block) {
        Intrinsics.checkNotNullParameter(block, "block");
        this.firstFrameListener = new FirstFrameListenerAdapter(block);
    }
}
