/*
 * Callback given a string, a File and a LoadListener through load.
 */
package app.bridge11;

import java.io.File;

public interface FileLoadCallback {
    void load(String str, File file, LoadListener loadListener);
}
