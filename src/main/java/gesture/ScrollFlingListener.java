/*
 * Declares scroll and fling callbacks, each taking two floats and returning a boolean.
 */
package gesture;

public interface ScrollFlingListener {
    boolean onFling(float x, float y);

    boolean onScroll(float x, float y);
}
