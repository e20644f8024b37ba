package photocache;

public class PhotoCacheEntry {
}
