/*
 * Clamps a float into the finite range, so +Infinity becomes Float.MAX_VALUE and -Infinity becomes
 * -Float.MAX_VALUE.
 */
package app.base2;

public class FloatUtils {

    public static float toFiniteFloat(float value) {
        if (value >= -Float.MAX_VALUE && value <= Float.MAX_VALUE) {
            return value;
        }
        if (value < -Float.MAX_VALUE || value == Float.NEGATIVE_INFINITY) {
            return -Float.MAX_VALUE;
        }
        if (value > Float.MAX_VALUE || value == Float.POSITIVE_INFINITY) {
            return Float.MAX_VALUE;
        }
        // Only NaN gets here, because it fails every comparison above, so NaN maps to 0.
        return 0.0F;
    }
}
