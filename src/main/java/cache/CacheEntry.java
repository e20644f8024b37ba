package cache;

public class CacheEntry {
}
