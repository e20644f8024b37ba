// Stands in for the Raven live-stream SDK's entry point; its native library is not in this build, so loading it fails.
package com.kuaishou.raven;

public final class Raven {
    public interface LibraryLoader {
        void loadLibrary(String libraryName);
    }

    private static boolean sDebug;

    public static void loadLibrary(LibraryLoader loader) throws Exception {
        throw new UnsupportedOperationException("raven native library is not in this build");
    }

    public static void nativeSetDebug(boolean debug) {
        sDebug = debug;
    }

    public static void nativeSetLoggingCallback(long callback, boolean enable) {
    }
}
