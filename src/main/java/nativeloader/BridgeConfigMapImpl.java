package nativeloader;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * The native library loader's configs, in the order they are asked: the first config that
 * enables a library gives the loader for it.
 */
public final class BridgeConfigMapImpl {
    private static final BridgeConfigMapImpl INSTANCE = new BridgeConfigMapImpl();

    public final List<LoaderConfig> loaderConfigs = new CopyOnWriteArrayList<>();

    private BridgeConfigMapImpl() {
    }

    public static BridgeConfigMapImpl getInstance() {
        return INSTANCE;
    }

    /** One entry of the list: which libraries it takes and the loader (a NativeLibLoader.Loader) for them. */
    public interface LoaderConfig {
        boolean enable(String libraryName);

        Object getLoader();
    }
}
