/*
 * A RecyclerView that reports each gesture it takes over through GestureNotifier. Unless
 * arbitration is switched on, it also stops its parent from intercepting the move it just claimed;
 * setEnableArbitrateTouchEvent chooses between the two modes.
 */
package app.listitem;

import android.content.Context;
import android.view.MotionEvent;

import androidx.recyclerview.widget.RecyclerView;

import com.kwai.robust.PatchProxy;
import com.kwai.robust.PatchProxyResult;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import react.event2.GestureNotifier;
import kotlin.jvm.internal.Intrinsics;

public final class ArbitrateRecyclerView extends RecyclerView {


    /**
     * False by default, so an intercepted move blocks the parent until arbitration is turned on.
     */
    public boolean enableArbitrateTouchEvent;

    public final void setEnableArbitrateTouchEvent(boolean enableArbitrateTouchEvent) {
        this.enableArbitrateTouchEvent = enableArbitrateTouchEvent;
    }


    @Override
    public boolean onInterceptTouchEvent(@Nullable MotionEvent ev) {
        // Any PatchProxy result other than PatchProxyResult.class replaces the whole method; only
        // PatchProxyResult.class itself lets the normal logic below run.
        Object patchResult = PatchProxy.applyOneRefs(ev, this, ArbitrateRecyclerView.class, "1");
        if (patchResult != PatchProxyResult.class) {
            return ((Boolean)patchResult).booleanValue();
        } else {
            boolean result = super.onInterceptTouchEvent(ev);
            if (result) {
                // Sent only when RecyclerView's own logic decides to intercept, so a gesture left
                // to a child triggers no notification.
                GestureNotifier.notifyGestureStarted(this, ev);
                // Without arbitration, a move we intercept keeps the parent from taking the gesture.
                if (!this.enableArbitrateTouchEvent && ev != null && ev.getAction() == MotionEvent.ACTION_MOVE) {
                    this.getParent().requestDisallowInterceptTouchEvent(true);
                }

                return true;
            } else {
                return false;
            }
        }
    }

    public ArbitrateRecyclerView(@NotNull Context context) {
        super(context);
        Intrinsics.checkParameterIsNotNull(context, "context");
    }
}
