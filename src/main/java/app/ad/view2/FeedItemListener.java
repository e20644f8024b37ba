package app.ad.view2;

/**
 * Attach, refresh and detach callbacks, each given the same item data type.
 */
public interface FeedItemListener {
    void onAttach(zf.i_2 data);

    void onRefresh(zf.i_2 data);

    void onDetach(zf.i_2 data);
}
