/*
 * Defines leveled logging calls taking a tag, a format string and arguments, plus a delegate
 * setter; its nested holder keeps one shared DelegatingLogger.
 */
package app.logging;

public interface Logger2 {

    void verbose(String tag, String msg, Object... args);

    void debug(String tag, String msg, Object... args);
    
    void info(String tag, String msg, Object... args);

    void warn(String tag, String msg, Object... args);

    void error(String tag, Throwable t, String msg, Object... args);

    void fatal(String tag, Throwable t, String msg, Object... args);

    void trace(String tag, Throwable t, String msg, Object... args);

    void exception(String tag, Throwable t, String msg, Object... args);

    void setDelegate(Logger2 delegate);

    /** 
     * 默认Logger2，作为中介转发给它的代理
     */
    class DefaultLoggerHolder {
        /**
         * Built when the holder class is first initialized, which the JVM does once; until
         * setDelegate is called it only formats messages and forwards nothing.
         */
        public static final DelegatingLogger INSTANCE = new DelegatingLogger();
    }
}
