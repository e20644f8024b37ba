package logwriter;

/**
 * Opens the named log channels that sinks write their entries to.
 */
public class LogSinkFactory {

    public static LogWriter create(String name) {
        return new LogWriter();
    }

    public static LogWriter getSink(String name) {
        return create(name);
    }
}
