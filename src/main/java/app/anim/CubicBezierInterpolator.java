/*
 * Maps an animation fraction through a cubic Bezier curve that runs from (0,0) to (1,1) and is
 * shaped by two control points. getInterpolation first finds the curve parameter t whose x equals
 * the input by Newton iteration, then evaluates the curve's y at that t. Both steps write their
 * polynomial coefficients into the shared coefficient fields. The four static instances are
 * presets built once and reused by every caller.
 */
package app.anim;

import android.graphics.PointF;
import android.view.animation.Interpolator;

import com.kwai.robust.PatchProxy;
import com.kwai.robust.PatchProxyResult;

public class CubicBezierInterpolator implements Interpolator {

    public static final CubicBezierInterpolator EASE = new CubicBezierInterpolator(0.25, 0.1, 0.25, 1.0);
    public static final CubicBezierInterpolator EASE_IN = new CubicBezierInterpolator(0.42, 0.0, 1.0, 1.0);
    public static final CubicBezierInterpolator EASE_OUT = new CubicBezierInterpolator(0.0, 0.0, 0.58, 1.0);
    public static final CubicBezierInterpolator EASE_IN_OUT = new CubicBezierInterpolator(0.42, 0.0, 0.58, 1.0);

    /**
     * Coefficients of x(t) = ((A·t + B)·t + C)·t and of the matching y(t), kept as x/y pairs.
     * Every getInterpolation call recomputes them before use, so they carry no value from one call
     * to the next.
     */
    public PointF coefficientA;
    public PointF coefficientB;
    public PointF coefficientC;

    public PointF controlPoint1;
    public PointF controlPoint2;

    /**
     * Narrows each double to float and delegates to the float constructor, which does all checks.
     */
    public CubicBezierInterpolator(double x1, double y1, double x2, double y2) {
        this((float) x1, (float) y1, (float) x2, (float) y2);
    }

    public CubicBezierInterpolator(float x1, float y1, float x2, float y2) {
        PointF controlPoint1 = new PointF(x1, y1);
        PointF controlPoint2 = new PointF(x2, y2);
        // When PatchProxy reports that a patch handled construction, the constructor returns
        // before any field is assigned, so the coefficients and control points stay null.
        if (PatchProxy.applyVoidTwoRefs(controlPoint1, controlPoint2, this, CubicBezierInterpolator.class, "1")) {
            return;
        }

        coefficientA = new PointF();
        coefficientB = new PointF();
        coefficientC = new PointF();

        // Only the x coordinates are limited to [0, 1], which keeps x(t) usable for solving. The y
        // coordinates are unchecked, so the output may overshoot below 0 or above 1.
        if (controlPoint1.x < 0 || controlPoint1.x > 1) {
            throw new IllegalArgumentException("startX value must be in the range [0, 1]");
        }

        if (controlPoint2.x < 0 || controlPoint2.x > 1) {
            throw new IllegalArgumentException("endX value must be in the range [0, 1]");
        }

        this.controlPoint1 = controlPoint1;
        this.controlPoint2 = controlPoint2;
    }

    @Override
    public float getInterpolation(float input) {
        Object patched = PatchProxy.applyFloat(CubicBezierInterpolator.class, "2", this, input);
        if (patched != PatchProxyResult.class) {
            return ((Number) patched).floatValue();
        }

        // Solve x(t) = input for t with Newton's method unless a patch supplies t
        Object patchedT = PatchProxy.applyFloat(CubicBezierInterpolator.class, "3", this, input);
        float t;
        if (patchedT == PatchProxyResult.class) {
            t = input;
            // Starts from t = input and runs at most 13 Newton steps. It stops early once |x(t) −
            // input| < 0.001, where z is that error and d is the derivative x'(t).
            for (int i = 1; i < 14; i++) {
                coefficientC.x = (3.0f * controlPoint1.x);
                coefficientB.x = (3.0f * (controlPoint2.x - controlPoint1.x) - coefficientC.x);
                coefficientA.x = (1.0f - coefficientC.x - coefficientB.x);
                float z = (coefficientC.x + (coefficientB.x + coefficientA.x * t) * t) * t - input;
                if (Math.abs(z) < 0.001) {
                    break;
                }
                float d = coefficientC.x + (2.0f * coefficientB.x + 3.0f * coefficientA.x * t) * t;
                t = t - z / d;
            }
        } else {
            t = ((Number) patchedT).floatValue();
        }

        // Example with EASE_IN_OUT and input 0.5: the x coefficients are C = 1.26, B = −0.78 and A
        // = 0.52, so x(0.5) = 0.5 and the loop stops at t = 0.5. The y coefficients are C = 0, B =
        // 3 and A = −2, which gives 0.5·(0 + (3 − 1)·0.5) = 0.5.
        coefficientC.y = (3.0f * controlPoint1.y);
        coefficientB.y = (3.0f * (controlPoint2.y - controlPoint1.y) - coefficientC.y);
        coefficientA.y = (1.0f - coefficientC.y - coefficientB.y);
        float calcuatedX = t * (coefficientC.y + (coefficientB.y + coefficientA.y * t) * t);
        return calcuatedX;
    }
}
