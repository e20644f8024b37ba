package widget;

/** A scrolling view told when the nested scroll it started has brought it back to the top. */
public interface ScrolledToTopListener {
    void onScrolledToTop();
}
