/*
 * Gesture listener that dismisses a FocusFragmentDialog once an upward scroll covers at least
 * dismissDistance in raw screen coordinates. Smaller or downward movement leaves the dialog open
 * and the scroll unconsumed.
 */
package app.focus;

import android.view.GestureDetector;
import android.view.MotionEvent;

import com.kwai.robust.PatchProxy;
import com.kwai.robust.PatchProxyResult;
import com.velbeno.gifshow.matrix.dialog.focus.FocusFragmentDialog;

import org.jetbrains.annotations.NotNull;

import kotlin.jvm.internal.Intrinsics;

public final class FocusSwipeDismissListener extends GestureDetector.SimpleOnGestureListener {
    public final int dismissDistance;
    public final FocusFragmentDialog dialog;

    @Override
    public boolean onScroll(@NotNull MotionEvent e1, @NotNull MotionEvent e2, float distanceX, float distanceY) {
        // A patch result other than the PatchProxyResult.class sentinel is returned in place of
        // the distance check.
        if(PatchProxy.isSupport(FocusSwipeDismissListener.class)) {
            Object onScroll = PatchProxy.applyFourRefs(e1, e2, distanceX, distanceY, this, FocusSwipeDismissListener.class, "1");
            if (onScroll != PatchProxyResult.class){
                return (Boolean)onScroll;
            }
        }

        Intrinsics.checkNotNullParameter(e1, "e1");
        Intrinsics.checkNotNullParameter(e2, "e2");
        // e1 is the gesture's down event and e2 the current one, so moving up makes the difference
        // positive. With dismissDistance 100, a start at y 800 and a current y of 690 give 110 and
        // dismiss; a downward drag gives a negative value and never dismisses.
        if (e1.getRawY() - e2.getRawY() >= (float)this.dismissDistance) {
            this.dialog.dismiss();
            return true;
        }

        return false;
    }

    public FocusSwipeDismissListener(int dismissDistance, FocusFragmentDialog dialog) {
        super();
        this.dismissDistance = dismissDistance;
        this.dialog = dialog;
    }
}
