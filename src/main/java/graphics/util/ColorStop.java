/*
 * Mutable pair of a packed color int and a float position.
 */
package graphics.util;

public class ColorStop {
    public int color;
    public float position;
}
