package core;

import com.kwai.library.wolverine.WolverineInitializer;

/**
 * Holds the performance-level library's config: the context its elements read and the scheduler
 * they run on. The config is built by the library's initializer on first use.
 */
public final class BridgeConfigMapImpl {
    private static volatile WolverineConfig config;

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
}
