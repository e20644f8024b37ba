package scrolling;

/**
 * A list layout manager whose next smooth scroll can be tuned: offset, duration and snapping to the end.
 */
public interface KrnDynamicHostView {
    void setScrollOffset(int offset);

    void setScrollDuration(int duration);

    void enableSnapToEnd();

    void scrollToPositionWithOffset(int position, int offset);
}
