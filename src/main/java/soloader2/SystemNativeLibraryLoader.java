/*
 * Loads a native library through System.loadLibrary and ignores context and extraData.
 */
package soloader2;

import android.content.Context;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import kotlin.jvm.internal.Intrinsics;

public final class SystemNativeLibraryLoader extends NativeLibraryLoader {

    @Override
    public void loadLibrary(@NotNull String library, @Nullable Context context, @Nullable String extraData) {
        Intrinsics.checkParameterIsNotNull(library, "library");
        // Takes the bare name, for example foo for libfoo.so, and throws UnsatisfiedLinkError if
        // no such library is found.
        System.loadLibrary(library);
    }
}
