package app.util;

/**
 * Loads a native library by name; a missing library throws UnsatisfiedLinkError.
 */
public final class LibraryLoader {
    private LibraryLoader() {
    }

    public static void load(String libName) {
        System.loadLibrary(libName);
    }
}
