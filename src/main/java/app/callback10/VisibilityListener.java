package app.callback10;

/**
 * VisibilityListener - 可见性回调接口
 */
public interface VisibilityListener {
    /**
     * 是否可见
     *
     * @param isVisible 是否可见
     */
    void onVisible(boolean isVisible);
}
