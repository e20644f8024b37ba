// Stands in for the KRN engine's native-library loader hook: the host loads the engine's .so files through it.
package library;

import java.io.IOException;

public interface LibraryLoader {
    boolean loadLibrary(String libName, int version);

    String resolvePath(String fileName) throws IOException;

    int getPriority();
}
