package commercial;

import com.kuaishou.android.model.mix.ExtEntryModel;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * The order entries of the tags seen on photos, by tag name; a later entry of the same name replaces
 * the earlier one.
 */
public final class TagOrderStore {
    private static final Map<String, ExtEntryModel> ENTRIES = new ConcurrentHashMap<>();

    private TagOrderStore() {
    }

    public static void put(ExtEntryModel entry) {
        if (entry != null && entry.mName != null) {
            ENTRIES.put(entry.mName, entry);
        }
    }

    public static ExtEntryModel findByTagName(String tagName) {
        return tagName == null ? null : ENTRIES.get(tagName);
    }
}
