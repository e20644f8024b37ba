package app.presenter;

/**
 * Receives a list differ's updates: the change in size first, then the item changes, then the
 * end of the dispatch.
 */
public interface ListUpdateCallback extends androidx.recyclerview.widget.ListUpdateCallback {
    void notifySizeDelta(int delta);

    void dispatchComplete();
}
