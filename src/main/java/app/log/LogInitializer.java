package app.log;

/**
 * The log service's initializer, one per process.
 */
public class LogInitializer {
    public static final LogInitializer instance = new LogInitializer();
}
