// Stands in for the zcompress SDK's native library loader; zstd-jni loads its own library, so loading only records the name.
package loader;

import java.util.Set;
import java.util.concurrent.CopyOnWriteArraySet;

public final class ZstdLoader {
    public static final Set<String> loaded = new CopyOnWriteArraySet<>();

    private ZstdLoader() {
    }

    public static void loadLibrary(String name) {
        loaded.add(name);
    }
}
