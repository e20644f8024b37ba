package core;

public abstract class WolverineLogger {
    public abstract void logInfo(String tag, String content);

    public abstract void logError(String tag, String content, Throwable throwable);

    public abstract void logKeyValue(String key, String value);

    public abstract void logException(Throwable throwable);
}
