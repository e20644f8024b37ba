/*
 * Single-method interface that loads a native library given its name.
 */
package app.log6;

public interface NativeLibraryLoader {
    void loadLibrary(String libraryName);
}
