package live.bubble;

// Default no-op implementations of the BubbleListener methods.
public final  class BubbleEvents {

    /**
     * Both ignore the listener, so calling them never notifies it.
     */
    public static void fireShow(LiveBottomBubbleHost.BubbleListener listener) {
    }

    public static void fireHide(LiveBottomBubbleHost.BubbleListener listener) {
    }
}
