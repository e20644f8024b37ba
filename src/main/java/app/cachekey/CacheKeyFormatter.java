package app.cachekey;

public class CacheKeyFormatter {

    public static final int BASE_ID = 11031001;

    /**
     * Join key and id with underscore.
     *
     * @param key base key
     * @param id  id appended to the key
     * @return the key followed by an underscore and the id
     */
    public static String joinKey(String key, int id) {
        // Example: joinKey("feed", 7) gives "feed_7"; a null key gives "null_7".
        return key + "_" + id;
    }
}
