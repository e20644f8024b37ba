package player.ui2;

import android.graphics.Rect;

import reactive.EventStream;

/**
 * Gives visibility of the rect as a stream of booleans rather than a single answer.
 */
public interface ViewportVisibilityChecker {
    EventStream<Boolean> checkVisible(Rect rect);
}
