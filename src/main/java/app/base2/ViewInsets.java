/*
 * Helpers for edge-to-edge layouts. doOnApplyWindowInsets records a view's padding once, installs
 * an insets listener that hands the view, the insets and that original padding to a callback, and
 * then asks for insets, waiting for attachment if needed. Because the callback gets the original
 * padding, it can add insets to it instead of to padding changed by an earlier dispatch.
 */
package app.base2;

import android.view.View;

import androidx.core.view.OnApplyWindowInsetsListener;
import androidx.core.view.ViewCompat;
import androidx.core.view.WindowInsetsCompat;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;
import org.jetbrains.annotations.NotNull;

public final class ViewInsets {
    /**
     * Arguments follow left, top, right, bottom order.
     */
    public static final InitialPadding snapshotPadding(View view) {
        return new InitialPadding(view.getPaddingLeft(), view.getPaddingTop(), view.getPaddingRight(), view.getPaddingBottom());
    }

    public static final void requestApplyInsetsWhenAttached(View view) {
        // Insets are dispatched only to attached views. A detached view defers the request through
        // a one-shot listener that removes itself on attach.
        if (view.isAttachedToWindow()) {
            view.requestApplyInsets();
        } else {
            view.addOnAttachStateChangeListener(new View.OnAttachStateChangeListener() {
                @Override
                public void onViewAttachedToWindow(@NotNull View v) {
                    v.removeOnAttachStateChangeListener(this);
                    v.requestApplyInsets();
                }

                @Override
                public void onViewDetachedFromWindow(@NotNull View v) {
                }
            });
        }
    }

    public static final void doOnApplyWindowInsets(@NotNull View receiver, @NotNull Function3<? super View, ? super WindowInsetsCompat, ? super InitialPadding, Unit> action) {
        // With edge-to-edge off, no listener is installed and action never runs.
        if (!EdgeToEdgeHelper.isEdgeToEdgeEnabled()) {
            return;
        }
        // Taken before any insets arrive, so every dispatch sees the same starting padding.
        final InitialPadding padding = snapshotPadding(receiver);
        ViewCompat.setOnApplyWindowInsetsListener(receiver, new OnApplyWindowInsetsListener() {
            @Override
            public final WindowInsetsCompat onApplyWindowInsets(View v, WindowInsetsCompat insets) {
                action.invoke(v, insets, padding);
                // The insets are returned unconsumed, so child views still receive them.
                return insets;
            }
        });
        requestApplyInsetsWhenAttached(receiver);
    }
}
