package albumpreview;

import android.animation.TimeInterpolator;

import animation.Interpolators;

/**
 * The curves of the album preview's enter and close transitions.
 */
public final class TransitionInterpolators {
    private TransitionInterpolators() {
    }

    /** Starts fast and settles slowly into the target. */
    public static TimeInterpolator defaultInterpolator() {
        return Interpolators.FAST_OUT_SLOW_IN;
    }
}
