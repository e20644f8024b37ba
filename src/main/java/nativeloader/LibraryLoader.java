package nativeloader;

import nativelib.NativeLibLoader;

/**
 * The base of a native library loader handed out by a loader config; subclasses say how each
 * library is loaded.
 */
public abstract class LibraryLoader implements NativeLibLoader.Loader {
}
