package logwriter;

import log.LogManager;

/**
 * A named log channel; each entry goes to LogManager under the caller's tag.
 */
public class LogWriter {

    public void log(String tag, String message) {
        LogManager.getInstance().info(tag, message);
    }

    public void report(String tag, String message) {
        LogManager.getInstance().info(tag, message);
    }

    public void error(String tag, String message, Throwable throwable) {
        LogManager.getInstance().error(tag, throwable, message);
    }

    public void logInfo(String tag, String message) {
        log(tag, message);
    }

    public void logError(String tag, String message, Throwable throwable) {
        error(tag, message, throwable);
    }

    public void write(com.kwai.logger.KwaiLog.LogInfo info) {
        com.kwai.logger.KwaiLog.log(info);
    }
}
