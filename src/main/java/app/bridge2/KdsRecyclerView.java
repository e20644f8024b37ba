/*
 * RecyclerView that reports the start of a gesture to GestureNotifier whenever its own intercept
 * logic takes over a touch stream.
 */
package app.bridge2;

import android.content.Context;
import android.view.MotionEvent;

import androidx.recyclerview.widget.RecyclerView;

import com.kwai.robust.PatchProxy;
import com.kwai.robust.PatchProxyResult;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import react.event2.GestureNotifier;

public final class KdsRecyclerView extends RecyclerView {

    public KdsRecyclerView(@NotNull Context context) {
        super(context);
    }

    /**
     * A PatchProxy value is returned when supplied. Otherwise only events the superclass
     * intercepts trigger the notification, and all other events pass through unreported.
     */
    @Override
    public boolean onInterceptTouchEvent(@Nullable MotionEvent event) {
        Object result = PatchProxy.applyOneRefs(event, this, KdsRecyclerView.class, "1");
        if (result != PatchProxyResult.class) {
            return (Boolean) result;
        } else if (super.onInterceptTouchEvent(event)) {
            GestureNotifier.notifyGestureStarted(this, event);
            return true;
        } else {
            return false;
        }
    }
}
