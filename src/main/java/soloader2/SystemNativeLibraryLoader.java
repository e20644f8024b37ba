package soloader2;

import android.content.Context;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import app.common.util.l0_2;

public final class SystemNativeLibraryLoader extends NativeLibraryLoader {

    @Override
    public void loadLibrary(@NotNull String library, @Nullable Context context, @Nullable String extraData) {
        l0_2.q(library, "library");
        // context and extraData are ignored. The short name maps to a platform file, e.g. "foo" to
        // libfoo.so.
        System.loadLibrary(library);
    }
}
