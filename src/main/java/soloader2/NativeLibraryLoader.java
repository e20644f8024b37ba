/*
 * Abstract base for loading a native library by name, with an optional Context and extra string.
 */
package soloader2;

import android.content.Context;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public abstract class NativeLibraryLoader {

    public abstract void loadLibrary(@NotNull String library, @Nullable Context context, @Nullable String extraData);
}
