/*
 * Implements LibraryLoader by delegating to NativeLibLoader, logging any failure instead of
 * passing it on.
 */
package zalnedex;

import android.util.Log;
import com.kwai.robust.PatchProxy;
import nativelib.NativeLibLoader;
import app.bridge11.LibraryLoader;

public class NativeLibraryLoader implements LibraryLoader {
  @Override
  public void loadLibrary(String name) {
    if (PatchProxy.applyVoidOneRefs(name, this, NativeLibraryLoader.class, "1")) {
      return;
    }

    // Catching Throwable also covers Errors such as UnsatisfiedLinkError, so a library that fails
    // to load leaves only a log line.
    try {
      NativeLibLoader.loadLibrary(name);
    } catch (Throwable tr) {
      Log.e("NativeLibraryLoader", "Failed to load native library " + name, tr);
    }
  }
}
