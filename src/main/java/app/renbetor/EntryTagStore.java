package app.renbetor;

import com.google.gson.JsonElement;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Entry tags per page, in the order the pages were entered; a page without page info files its
 * tags under an empty key.
 */
public final class EntryTagStore {
    public static final EntryTagStore INSTANCE = new EntryTagStore();

    private final LinkedHashMap<String, List<Map<String, JsonElement>>> tagsByPage = new LinkedHashMap<>();

    private static String keyOf(UrlPageInfo pageInfo, String subPage) {
        String key = pageInfo != null ? pageInfo.key() : "";
        return subPage == null || subPage.isEmpty() ? key : key + "#" + subPage;
    }

    public synchronized void set(EntryTag entryTag) {
        String key = keyOf(entryTag.pageInfo, null);
        tagsByPage.remove(key);
        if (entryTag.entryTags != null) {
            tagsByPage.put(key, new ArrayList<>(entryTag.entryTags));
        }
    }

    public synchronized void put(EntryTag entryTag) {
        if (entryTag.entryTags == null) {
            return;
        }
        String key = keyOf(entryTag.pageInfo, null);
        List<Map<String, JsonElement>> tags = tagsByPage.remove(key);
        if (tags == null) {
            tags = new ArrayList<>();
        }
        tags.addAll(entryTag.entryTags);
        tagsByPage.put(key, tags);
    }

    public synchronized void remove(UrlPageInfo pageInfo, String subPage) {
        tagsByPage.remove(keyOf(pageInfo, subPage));
    }

    /**
     * Drops the tags of the pages entered after the given one, and its own when containSelf is set.
     */
    public synchronized void clear(UrlPageInfo pageInfo, String subPage, boolean containSelf) {
        String key = keyOf(pageInfo, subPage);
        if (!tagsByPage.containsKey(key)) {
            return;
        }
        boolean after = false;
        Iterator<String> iterator = tagsByPage.keySet().iterator();
        while (iterator.hasNext()) {
            String current = iterator.next();
            if (current.equals(key)) {
                after = true;
                if (containSelf) {
                    iterator.remove();
                }
            } else if (after) {
                iterator.remove();
            }
        }
    }

    public synchronized List<Map<String, JsonElement>> getAll() {
        List<Map<String, JsonElement>> all = new ArrayList<>();
        for (List<Map<String, JsonElement>> tags : tagsByPage.values()) {
            all.addAll(tags);
        }
        return all;
    }
}
