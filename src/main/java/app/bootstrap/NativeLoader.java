/*
 * Loads five native libraries into the process in a fixed order with System.loadLibrary, unless
 * PatchProxy takes over the call.
 */
package app.bootstrap;

import com.kwai.robust.PatchProxy;

import kotlin.jvm.JvmStatic;

public final class NativeLoader {
    public static final NativeLoader INSTANCE = new NativeLoader();

    @JvmStatic
    public static final void loadNativeLibraries() {
        if (PatchProxy.applyVoid(null, NativeLoader.class, "1")) {
            return;
        }
        // A library that cannot be found throws UnsatisfiedLinkError, and the libraries after it
        // are not loaded.
        System.loadLibrary("tensorflow-lite");
        System.loadLibrary("sqliteX");
        System.loadLibrary("ykit");
        System.loadLibrary("eve-runtime");
        System.loadLibrary("LuaScriptCore");
    }
}
