package app.core.listener;

/**
 * 监听器注册表
 *
 * <p>用于管理控件的生命周期监听器
 *
 *  Pattern: Observer Pattern
 */
public interface ListenerRegistry {
    /**
     * 添加生命周期监听器
     *
     * @param listener 生命周期监听器
     */
    void addListener(ViewLifecycleListener listener);

    /**
     * 移除生命周期监听器
     *
     * @param listener 生命周期监听器
     */
    void removeListener(ViewLifecycleListener listener);
}
