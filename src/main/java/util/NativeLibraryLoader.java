package util;

/**
 * Loads a bundled native library by its short name.
 */
public final class NativeLibraryLoader {
    private NativeLibraryLoader() {
    }

    public static void load(String name) {
        System.loadLibrary(name);
    }
}
