/*
 * OverScroller that uses the shared sheet interpolator and whose startScroll can replace the
 * caller's duration with a fixed expand duration.
 */
package app.bottomsheet;

import android.content.Context;
import android.view.animation.Interpolator;
import android.widget.OverScroller;

import com.kwai.robust.PatchProxy;
import com.velbeno.gifshow.bottom.sheet.BottomSheetAnimations;

public class ReflectiveScroller extends OverScroller {

    public static final Interpolator INTERPOLATOR = BottomSheetAnimations.INTERPOLATOR;

    public final int expandDuration;

    public ReflectiveScroller(Context context, int expandDuration) {
        super(context, INTERPOLATOR);
        this.expandDuration = expandDuration;
    }

    @Override
    public void startScroll(int startX, int startY, int dx, int dy, int duration) {
        // When the PatchProxy check returns true, the scroll is not started here.
        if (PatchProxy.isSupport(ReflectiveScroller.class) && PatchProxy.applyVoid(new Object[]{Integer.valueOf(startX), Integer.valueOf(startY), Integer.valueOf(dx), Integer.valueOf(dy), Integer.valueOf(duration)}, this, ReflectiveScroller.class, "1")) {
            return;
        }
        // A positive expandDuration wins over the given one. With expandDuration 300 and duration
        // 250 the scroll runs 300 ms; with expandDuration 0 it keeps 250.
        super.startScroll(startX, startY, dx, dy, expandDuration > 0 ? expandDuration : duration);
    }
}
