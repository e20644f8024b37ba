/*
 * Static applyValue hook taking a TransformTarget and a float; its body is empty.
 */
package ui.motion;

public final class MotionHelper {
    public static void applyValue(TransformTarget target, float value) {
    }
}
