package core;

import com.kwai.library.wolverine.WolverineInitializer;

/**
 * Holds the performance-level library's config: the context its elements read and the scheduler
 * they run on. The config is built by the library's initializer on first use.
 */
public final class BridgeConfigMapImpl {
    private static volatile WolverineConfig config;
    private static volatile WolverineLogger logger;

    private BridgeConfigMapImpl() {
    }

    public static WolverineConfig getConfig() {
        WolverineConfig current = config;
        if (current == null) {
            synchronized (BridgeConfigMapImpl.class) {
                current = config;
                if (current == null) {
                    current = new WolverineInitializer().initWolverine();
                    config = current;
                }
            }
        }
        return current;
    }

    /** What hands the library's elements the app context: the config. */
    public static WolverineConfig getContextProvider() {
        return getConfig();
    }

    /** Reports the failures the library's elements catch to the library's logger. */
    public static ErrorReporter getErrorReporter() {
        WolverineLogger current = logger;
        if (current == null) {
            synchronized (BridgeConfigMapImpl.class) {
                current = logger;
                if (current == null) {
                    current = new WolverineInitializer().initWolverineLog();
                    logger = current;
                }
            }
        }
        return current::logException;
    }

    public interface ErrorReporter {
        void report(Throwable throwable);
    }
}
