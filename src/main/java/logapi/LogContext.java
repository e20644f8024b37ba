package logapi;

/**
 * The business a monitor log is written for (BizLogger.logError). The callers read no member of
 * it; each business hands in its own.
 */
public interface LogContext {
}
