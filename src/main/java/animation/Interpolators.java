/*
 * Shares ready-made interpolator instances and two linear interpolation helpers for animations.
 */
package animation;

import android.animation.TimeInterpolator;
import android.view.animation.DecelerateInterpolator;
import android.view.animation.LinearInterpolator;

public class Interpolators {

    public static final TimeInterpolator LINEAR = new LinearInterpolator();

    public static final TimeInterpolator FAST_OUT_LINEAR_IN = new androidx.interpolator.view.animation.FastOutLinearInInterpolator();

    public static final TimeInterpolator FAST_OUT_SLOW_IN = new androidx.interpolator.view.animation.FastOutSlowInInterpolator();

    public static final TimeInterpolator LINEAR_OUT_SLOW_IN = new androidx.interpolator.view.animation.LinearOutSlowInInterpolator();

    public static final TimeInterpolator DECELERATE = new DecelerateInterpolator();

    /**
     * Rounds the scaled difference: lerpInt(10, 20, 0.25f) = 10 + round(2.5) = 13. A fraction
     * outside 0 to 1 extrapolates past the ends.
     */
    public static int lerpInt(int a, int b, float d) {
        return a + Math.round(d * (b - a));
    }

    /**
     * Same formula without rounding, so lerp(10, 20, 0.25f) = 12.5.
     */
    public static float lerp(float a, float b, float d) {
        return a + d * (b - a);
    }

}
