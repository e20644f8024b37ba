/*
 * Refresh container that tells GestureNotifier a gesture has started each time CustomRefreshLayout
 * decides to intercept a touch event.
 */
package app.bridge2;

import android.content.Context;
import android.view.MotionEvent;

import com.kwai.library.widget.refresh.CustomRefreshLayout;
import com.kwai.robust.PatchProxy;
import com.kwai.robust.PatchProxyResult;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import react.event2.GestureNotifier;

public final class KdsRefreshLayout extends CustomRefreshLayout {

    public KdsRefreshLayout(@NotNull Context context) {
        super(context);
    }

    /**
     * Whether to intercept is left entirely to the superclass. This override only adds the
     * notification when the result is true, and otherwise returns false unchanged.
     */
    @Override
    public boolean onInterceptTouchEvent(@Nullable MotionEvent ev) {
        Object result = PatchProxy.applyOneRefs(ev, this, KdsRefreshLayout.class, "1");
        if (result != PatchProxyResult.class) {
            return (Boolean) result;
        } else if (super.onInterceptTouchEvent(ev)) {
            GestureNotifier.notifyGestureStarted(this, ev);
            return true;
        } else {
            return false;
        }
    }
}
