/*
 * Contract for a component that reports whether it can scroll and accepts its measured size.
 */
package app.control;

public interface ScrollController {

    boolean canScroll();

    void setDimensions(int measuredWidth, int measuredHeight);
}
