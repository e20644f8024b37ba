/*
 * Small numeric and geometry helpers; floorModInt provides the wrap-around used in
 * PathTrimUtils.applyTrimPath.
 */
package graphics.util;

import android.graphics.PointF;

import com.airbnb.lottie.animation.content.KeyPathElementContent;
import com.airbnb.lottie.model.KeyPath;

import java.util.List;

public class MathUtils {
    public static PointF scratchPoint = new PointF();

    public static PointF addPoints(PointF first, PointF second) {
        return new PointF(first.x + second.x, first.y + second.y);
    }

    /**
     * Truncates both arguments to int, then returns a remainder with the divisor's sign, as
     * Math.floorMod does; for example, -30.7 mod 100 gives 70. A modulus whose magnitude is under
     * 1 truncates to 0 and throws ArithmeticException.
     */
    public static int floorModInt(float value, float modulus) {
        int dividend = (int) value;
        int divisor = (int) modulus;
        int quotient = dividend / divisor;
        boolean sameSign = (dividend ^ divisor) >= 0;
        int remainder = dividend % divisor;
        return dividend - divisor * (!sameSign && remainder != 0 ? quotient - 1 : quotient);
    }

    /**
     * If min exceeds max, min is returned.
     */
    public static float clampFloat(float value, float min, float max) {
        return Math.max(min, Math.min(max, value));
    }

    public static int clampInt(int value, int min, int max) {
        return Math.max(min, Math.min(max, value));
    }

    public static void addMatchingProperty(KeyPath store, int depth, List<KeyPath> results, KeyPath currentStore, KeyPathElementContent key) {
        if (store.matches(key.getName(), depth)) {
            results.add(currentStore.addKey(key.getName()).resolve(key));
        }
    }

    /**
     * Unclamped: lerp(10, 20, 0.25) is 12.5, and a fraction of 2 gives 30.
     */
    public static float lerp(float start, float end, float fraction) {
        return start + (fraction * (end - start));
    }
}
