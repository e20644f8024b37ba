package swipe;

/**
 * A swipe gesture; its listener hears each time the swipe advances a step.
 */
public class SwipeGesture {

    public interface Listener {
        void onAdvance();
    }
}
