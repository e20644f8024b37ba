package logging;

/**
 * Hands out the app logger.
 */
public final class LogManager {
    public static final LogManager INSTANCE = new LogManager();

    public Logger getLogger() {
        return Logger.get();
    }

    public static final class Holder {
        public static final Logger LOGGER = Logger.get();
    }
}
