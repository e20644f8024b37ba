package pmtag;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * Pending pm tags by page key; a page list takes its tag once on the next refresh.
 */
public final class PmTagCache {
    public static final Map<String, String> TAGS = new ConcurrentHashMap<>();

    public static boolean contains(String pmKey) {
        return TAGS.containsKey(pmKey);
    }

    public static String remove(String pmKey) {
        return TAGS.remove(pmKey);
    }
}
