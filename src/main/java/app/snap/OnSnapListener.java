package app.snap;

/**
 * Receives the index of the item that became current after a snap.
 */
public interface OnSnapListener {
    /**
     *
     * @param position 当前Item索引
     */
    void onSnap(int position);
}
