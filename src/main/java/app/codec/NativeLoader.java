/*
 * Loads the native library when the class is first used and holds one shared NativeLibImpl in a
 * static field.
 */
package app.codec;

import com.mediatek.magt.impl.NativeLibImpl;

public abstract class NativeLoader {
    
    public static NativeLibImpl nativeLib;

    static {
        if (nativeLib == null) {
            System.loadLibrary("magtsdk");
            nativeLib = new NativeLibImpl();
        }
    }
}
