/*
 * Static helpers for the pay loading animation. They provide a lazily built figure-eight Path, a
 * color cache keyed by resource id, sequential AnimatorSets that report their end, and linear
 * phase animators whose duration scales with the distance animated. The Path and the colors live
 * in static fields shared by every caller, are filled on first use, and are never cleared by this
 * class.
 */
package pay.loading.animation;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Path;
import android.util.SparseIntArray;
import android.view.animation.LinearInterpolator;

import androidx.core.content.ContextCompat;

import com.kwai.robust.PatchProxy;
import com.kwai.robust.PatchProxyResult;

public class LoadingAnimations {

    public static Path loadingPath;
    public static SparseIntArray colorCache = new SparseIntArray();

    public static Path getLoadingPath() {
        Object applyResult = PatchProxy.apply(null, LoadingAnimations.class, "1");
        if (applyResult != PatchProxyResult.class) {
            return (Path) applyResult;
        }
        // Built on the first request and then reused. Every caller gets the same Path object, so
        // changing it affects all later users.
        if (loadingPath == null) {
            loadingPath = createLoadingPath();
        }
        return loadingPath;
    }

    // Figure-eight shaped path whose two loops cross at (40, 40).
    private static Path createLoadingPath() {
        Object applyResult = PatchProxy.apply(null, LoadingAnimations.class, "7");
        if (applyResult != PatchProxyResult.class) {
            return (Path) applyResult;
        }
        Path p = new Path();
        // Right loop: goes from the center diagonally up to (48.201, 31.799), arcs right to x=68,
        // curves down to (56.402, 51.598), and comes back to the center.
        p.moveTo(40, 40);
        p.rLineTo(8.201f, -8.201f);
        p.rCubicTo(4.53f, -4.53f, 11.873f, -4.53f, 16.402f, 0);
        // Zero-length segments like this one add no drawn length.
        p.rLineTo(0, 0);
        p.cubicTo(66.777214f, 33.9732f, 67.999985f, 36.9252f, 68, 40);
        p.rCubicTo(0, 6.405f, -5.193f, 11.598f, -11.598f, 11.598f);
        p.rLineTo(0, 0);
        p.cubicTo(53.327206f, 51.59799f, 50.375202f, 50.375217f, 48.201f, 48.201f);
        p.lineTo(40, 40);
        // Left loop mirrors the right one around x=40 and reaches x=12, so the whole figure spans
        // x 12 to 68.
        p.rLineTo(-8.201f, -8.201f);
        p.rCubicTo(-4.53f, -4.53f, -11.873f, -4.53f, -16.402f, 0);
        p.rLineTo(0, 0);
        p.cubicTo(13.222784f, 33.9732f, 12.000012f, 36.925205f, 12, 40);
        p.rCubicTo(0, 6.405f, 5.193f, 11.598f, 11.598f, 11.598f);
        p.rCubicTo(3.076f, 0, 6.026f, -1.222f, 8.201f, -3.397f);
        p.lineTo(40, 40);
        p.close();
        // After close(), this leaves the current point at the center.
        p.moveTo(40, 40);
        return p;
    }

    /**
     * Keyed by resource id only, so the color resolved with the first Context is returned for
     * later contexts too.
     */
    public static int getCachedColor(Context context, int colorRes) {
        Object applyResult = PatchProxy.applyObjectInt(LoadingAnimations.class, "5", null, context, colorRes);
        if (applyResult != PatchProxyResult.class) {
            return ((Number) applyResult).intValue();
        }
        // -1 doubles as "not cached". A color whose int value is -1 (opaque white, 0xFFFFFFFF) is
        // never stored and is looked up on every call.
        int color = colorCache.get(colorRes, -1);
        if (color == -1) {
            color = ContextCompat.getColor(context, colorRes);
            colorCache.put(colorRes, color);
        }
        return color;
    }

    public static AnimatorSet playSequenceWithCallback(final AnimatorEndCallback callback, Animator... animators) {
        final Object applyTwoRefsResult =
                PatchProxy.applyTwoRefs(callback, animators, null, LoadingAnimations.class, "3");

        if (applyTwoRefsResult != PatchProxyResult.class) {
            return (AnimatorSet) applyTwoRefsResult;
        }

        AnimatorSet mainAnim = new AnimatorSet();
        // The listener is attached to the whole set, so the callback fires once after the last
        // animator ends, or after the set is cancelled, not once per child.
        mainAnim.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                if (PatchProxy.applyVoidOneRefs(animation, this, getClass(), "1")) {
                    return;
                }
                callback.onAnimationEnd(animation);
            }
        });
        // Each animator starts when the previous one ends. The set is returned unstarted, so the
        // caller must start it.
        mainAnim.playSequentially(animators);
        return mainAnim;
    }

    public static ValueAnimator phaseAnimator(PhaseTarget target, boolean setPhaseReverse,
            float... values) {
        Object applyResult =
                PatchProxy.applyObjectBooleanObject(LoadingAnimations.class, "2", null, target, setPhaseReverse,
                        values);

        if (applyResult != PatchProxyResult.class) {
            return (ValueAnimator) applyResult;
        }

        ValueAnimator animator;
        // ObjectAnimator resolves the named setter by reflection, so the target must have
        // setPhaseReverse or setPhase, which PhaseTarget declares.
        if (setPhaseReverse) {
            animator = ObjectAnimator.ofFloat(target, "phaseReverse", values);
        } else {
            animator = ObjectAnimator.ofFloat(target, "phase", values);
        }
        int valNum = values.length;
        long duration = 533L;
        if (valNum > 1) {
            // The duration is 533 ms per unit of change between the first and last values only.
            // For example, 0→0.5 gives (long)(266.5) = 266 ms and 1→0 gives 533 ms. A single value
            // keeps 533 ms, and 0,1,0 gives 0 ms because the middle value is ignored.
            duration = (long) (duration * Math.abs(values[0] - values[valNum - 0x1]));
        }
        // The linear interpolator makes the phase move at a constant rate, which matches the
        // distance-based duration.
        animator.setInterpolator(new LinearInterpolator());
        animator.setDuration(duration);
        return animator;
    }

}
