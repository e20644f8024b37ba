package app.core.listener;

/**
 * 空操作监听器注册表
 *
 * <p>所有方法都是空操作，不执行任何实际逻辑
 *
 *  Pattern: Null Object Pattern
 */
public class NoopListenerRegistry implements ListenerRegistry{

    /**
     * 共享实例
     */
    public static NoopListenerRegistry instance;

    /**
     * 空操作：不执行任何注册逻辑
     */
    @Override
    public void addListener(ViewLifecycleListener listener) {
    }

    /**
     * 空操作：不执行任何移除逻辑
     */
    @Override
    public void removeListener(ViewLifecycleListener listener) {
    }
}
