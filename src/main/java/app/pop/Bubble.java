/*
 * Contract for a pop-up bubble that can be built, given an optional duration, shown and released.
 * It exposes its BubbleParams, which is never null, and its view and host activity, either of
 * which may be null.
 */
package app.pop;

import android.app.Activity;
import android.view.View;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public interface Bubble {

    @NotNull
    Bubble build();

    void setDuration(@Nullable Integer duration);
    @NotNull
    BubbleParams getParams();

    @Nullable
    View getView();

    @Nullable
    Activity getActivity();

    boolean show();

    void release();

    final class DefaultImpls {
        // Default-argument form of setDuration: the duration always falls back to null.
        public static void setDurationDefault(Bubble bubble, Integer duration, int mask, Object marker) {
            bubble.setDuration(null);
        }
    }
}
