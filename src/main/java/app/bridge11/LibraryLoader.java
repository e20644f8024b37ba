/*
 * Single-method hook that receives the name of a library to load.
 */
package app.bridge11;

public interface LibraryLoader {
    void loadLibrary(String libraryName);
}
