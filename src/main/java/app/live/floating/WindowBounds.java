/*
 * Mutable holder for a coordinate array and a left/top offset, with no checks.
 */
package app.live.floating;

public class WindowBounds {
    public int[] coords;
    public int left, top;
}
