package touch;

/**
 * Told once a swipe-back gesture has closed the page.
 */
public interface GestureBackListener {
    void onGestureBack();
}
