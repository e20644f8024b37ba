package app.renbetor;

import com.google.gson.JsonElement;

import java.util.List;
import java.util.Map;

/**
 * The entry tags of one page: where the user came from when entering it.
 */
public final class EntryTag {
    public final UrlPageInfo pageInfo;
    public final List<Map<String, JsonElement>> entryTags;

    EntryTag(EntryTagBuilder builder) {
        this.pageInfo = builder.pageInfo;
        this.entryTags = builder.entryTags;
    }

    public static EntryTagBuilder builder() {
        return new EntryTagBuilder();
    }

    public static final class EntryTagBuilder {
        UrlPageInfo pageInfo;
        List<Map<String, JsonElement>> entryTags;

        public EntryTagBuilder setPageInfo(UrlPageInfo pageInfo) {
            this.pageInfo = pageInfo;
            return this;
        }

        public EntryTagBuilder setEntryTags(List<Map<String, JsonElement>> entryTags) {
            this.entryTags = entryTags;
            return this;
        }

        public List<Map<String, JsonElement>> getEntryTags() {
            return entryTags;
        }

        public EntryTag build() {
            return new EntryTag(this);
        }
    }
}
