package app.navbar;

/**
 * Notified on every offset change with both the raw offset and its percentage.
 */
public interface OffsetCallback {

    /**
     * @param offset     偏移量
     * @param percentage 百分比
     */
    void onOffsetChanged(int offset, float percentage);
}
