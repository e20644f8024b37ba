package cacheoptions;

public class CacheOptions {
    public long maxSize;
    public int version;

    public int getVersion() {
        return version;
    }
}
