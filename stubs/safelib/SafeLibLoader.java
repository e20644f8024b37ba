// Stands in for the safe native-library loader SDK; loads the library through the system loader.
package safelib;

public final class SafeLibLoader {
    public static void load(String libName) {
        System.loadLibrary(libName);
    }
}
