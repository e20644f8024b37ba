package nativelib;

import android.content.Context;

/**
 * Loads native libraries. The shared instance loads the performance utils library once; the static
 * methods load the named library and throw when it cannot be loaded.
 */
public final class NativeLibLoader {
    /** Loads native libraries in place of System, for code that picks its own loader. */
    public interface Loader {
        void loadLibrary(String libName);

        void load(String path);

        String mapLibraryName(String libName);
    }

    public static final String PERFORMANCE_LIBRARY = "performance-utils";
    public static final NativeLibLoader INSTANCE = new NativeLibLoader();

    private volatile boolean loaded;

    /**
     * Loads the performance utils library on the first call; later calls return the first result
     * when it succeeded and try again otherwise.
     */
    public synchronized boolean load() {
        if (!loaded) {
            try {
                System.loadLibrary(PERFORMANCE_LIBRARY);
                loaded = true;
            } catch (Throwable e) {
                loaded = false;
            }
        }
        return loaded;
    }

    public static void load(Context context, String libName) {
        loadLibrary(context, libName);
    }

    public static void loadLibrary(Context context, String libName) {
        System.loadLibrary(libName);
    }

    public static void loadLibrary(String libName) {
        System.loadLibrary(libName);
    }
}
