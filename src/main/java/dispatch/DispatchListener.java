package dispatch;

/**
 * Told when its page is selected or scrolled into place, and when it leaves again.
 */
public interface DispatchListener {

    void attachedOnPageSelected();

    void attachedOnScrollEnd();

    void detachedOnPageSelected();

    void detachedOnScrollEnd();
}
