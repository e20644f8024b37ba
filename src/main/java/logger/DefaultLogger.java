package logger;

/**
 * The KRN container's logger when the host brings none.
 */
public final class DefaultLogger {
    public static final DefaultLogger INSTANCE = new DefaultLogger();

    private DefaultLogger() {
    }
}
