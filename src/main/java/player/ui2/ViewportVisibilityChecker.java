/*
 * Answers through an RxJava Observable of booleans whether a given Rect is visible.
 */
package player.ui2;

import android.graphics.Rect;

import io.reactivex.Observable;

public interface ViewportVisibilityChecker {
    Observable<Boolean> checkVisible(Rect rect);
}
