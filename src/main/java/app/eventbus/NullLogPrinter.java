/*
 * Empty static bodies for each LogPrinter level that take the printer as their first argument. The
 * default LogFacade printer delegates to them, so its messages are discarded.
 */
package app.eventbus;

/**
 * LogPrinter 各方法的空实现
 */
public final class NullLogPrinter {

    public static void error(LogFacade.LogPrinter logPrinter, String tag, String msg) {
    }

    public static void debug(LogFacade.LogPrinter logPrinter, String tag, String msg) {
    }

    public static void info(LogFacade.LogPrinter logPrinter, String tag, String msg) {
    }

    public static void warn(LogFacade.LogPrinter logPrinter, String tag, String msg) {
    }
}
