package cache;

import java.io.File;

public class DiskCache {
    public final String name;
    public final File directory;
    public final long maxSize;
    public final int version;

    public DiskCache(String name, File directory, long maxSize, int version) {
        this.name = name;
        this.directory = new File(directory, name);
        this.maxSize = maxSize;
        this.version = version;
    }
}
