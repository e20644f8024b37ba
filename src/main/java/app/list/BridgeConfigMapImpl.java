package app.list;

/** Paging side of a data source: loading further pages and its attach state. */
public interface BridgeConfigMapImpl {
    void refreshPageSource(boolean fromAdapter);

    void loadMore();

    boolean hasMore();

    boolean isDataEmpty();

    void onAttach();

    boolean isAttached();

    boolean isBidirectional();
}
