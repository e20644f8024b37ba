/*
 * Tests a float for NaN with Float.compare, which treats every NaN bit pattern as equal to
 * Float.NaN.
 */
package layout.yoga;

public class FloatUtils {
    public static boolean isUndefined(float value) {
        return Float.compare(value, Float.NaN) == 0;
    }
}
