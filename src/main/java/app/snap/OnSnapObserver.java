package app.snap;

/**
 * Same signature as OnSnapListener, but a distinct type, so one cannot stand in for the other.
 */
public interface OnSnapObserver {
    /**
     *
     * @param position 当前Item索引
     */
    void onSnap(int position);
}
