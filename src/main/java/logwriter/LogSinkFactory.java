package logwriter;

/**
 * Opens the named log channels that sinks write their entries to.
 */
public class LogSinkFactory {

    public static LogWriter create(String name) {
        return new LogWriter();
    }
}
