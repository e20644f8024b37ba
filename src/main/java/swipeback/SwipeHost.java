package swipeback;

/** A page whose swipe-to-close can be turned on and off. */
public interface SwipeHost {
    boolean isSwipeBackEnabled();

    void setSwipeBackEnabled(boolean enable);
}
