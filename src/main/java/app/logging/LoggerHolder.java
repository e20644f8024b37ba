/*
 * Gives callers the shared DelegatingLogger from Logger2's holder as the global default logger.
 */
package app.logging;

/**
 * 单例持有类，用于获取全局默认Logger2
 */
public final class LoggerHolder {

    /**
     * 获取默认Logger2单例
     */
    public static Logger2 getDefault() {
        return Logger2.DefaultLoggerHolder.INSTANCE;
    }

    /**
     * 空实现，不做任何绑定
     */
    public static void bind(Logger2 placeholder, Logger2 delegate) {
    }
}
