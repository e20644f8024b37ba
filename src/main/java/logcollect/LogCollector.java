package logcollect;

/**
 * Sends collected log text; answers whether it was accepted.
 */
public interface LogCollector {
    boolean logCollect(String message);
}
