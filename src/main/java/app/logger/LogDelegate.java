package app.logger;

public interface LogDelegate {
    void debug(String msg);

    void error(String msg, Throwable throwable);

    void info(String msg);

    void verbose(String msg);
}
