package soloader;

/**
 * Loads a native library that a plugin brought into the app.
 */
public final class SoLoaderShellHelper {
    public static void loadLibrary(String name) {
        System.loadLibrary(name);
    }
}
