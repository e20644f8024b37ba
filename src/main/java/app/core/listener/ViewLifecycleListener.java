package app.core.listener;

/**
 * 控件生命周期监听器
 *
 * <p>用于监听控件的显示/隐藏事件
 *
 *  Pattern: Observer Pattern
 */
public interface ViewLifecycleListener {

    /**
     * 控件显示时回调
     */
    void onShown();

    /**
     * 控件隐藏时回调
     */
    void onHidden();
}
