package app.firstframe;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewTreeObserver;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.DefaultConstructorMarker;

/**
 * An empty probe view added to a page's root. When its window draws the first frame after it was
 * attached, the listener is called once with the probe.
 */
public class FirstFrameView extends View {
    @Nullable
    private Function1<? super View, Unit> onFirstFrameListener;
    private boolean firstFrameSeen;
    private final ViewTreeObserver.OnDrawListener drawListener = new ViewTreeObserver.OnDrawListener() {
        @Override
        public void onDraw() {
            if (!firstFrameSeen) {
                firstFrameSeen = true;
                // Listeners may not be removed while the tree draws, so the call comes after it.
                post(FirstFrameView.this::notifyFirstFrame);
            }
        }
    };

    public FirstFrameView(@NotNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    // Bits 2 and 4 of mask leave attrs (null) and defStyleAttr (0) unset.
    public FirstFrameView(@NotNull Context context, @Nullable AttributeSet attrs, int defStyleAttr, int mask, DefaultConstructorMarker marker) {
        this(context, (mask & 2) != 0 ? null : attrs, (mask & 4) != 0 ? 0 : defStyleAttr);
    }

    public final void setOnFirstFrameListener(@Nullable Function1<? super View, Unit> listener) {
        this.onFirstFrameListener = listener;
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        getViewTreeObserver().addOnDrawListener(this.drawListener);
    }

    @Override
    protected void onDetachedFromWindow() {
        getViewTreeObserver().removeOnDrawListener(this.drawListener);
        super.onDetachedFromWindow();
    }

    private void notifyFirstFrame() {
        getViewTreeObserver().removeOnDrawListener(this.drawListener);
        Function1<? super View, Unit> listener = this.onFirstFrameListener;
        if (listener != null) {
            listener.invoke(this);
        }
    }
}
