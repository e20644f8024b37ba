/*
 * Holds recently used emoji in a process-wide singleton, as an insertion-ordered map from emoji
 * code to EmotionItem capped at maxSize. RecentEmojiLoadTask reads the stored JSON into items,
 * RecentEmojiMapUpdater fills entries from them, and RecentEmojiSaveTask writes a list of items
 * back under keyCache. putRecent records one use and stamps updatedAt, which getUpdatedAt returns.
 */
package app.emoji.cache;

import com.kwai.robust.PatchProxy;
import com.kwai.robust.PatchProxyResult;

import java.util.LinkedHashMap;
import java.util.concurrent.TimeUnit;

import util.text2.StringUtils;

import androidx.annotation.NonNull;

import model.EmotionItem;

public class RecentEmojiCache {

    static final String keyCache = "recently_used_emoji_cache_key";
    public static final long expireMillis = TimeUnit.DAYS.toMillis(30);

    public static volatile RecentEmojiCache instance;

    public LinkedHashMap<String, EmotionItem> entries; // map of EmotionCode to EmotionItem
    public int maxSize;
    public String codeKey;
    public String idKey;
    public String urlKey;
    public long updatedAt;

    public RecentEmojiCache() {
        if (PatchProxy.applyVoid(this, RecentEmojiCache.class, "1")) {
            return;
        }
        // Keeps at most 24 recent emoji; the key strings below equal the JSON field names the load
        // and save tasks use.
        maxSize = 24;
        codeKey = "emoji_code";
        idKey = "emoji_id";
        urlKey = "emoji_url";
    }

    public static RecentEmojiCache getInstance() {
        Object result = PatchProxy.apply(null, RecentEmojiCache.class, "2");
        if (result != PatchProxyResult.class) {
            return (RecentEmojiCache) result;
        }
        if (instance == null) {
            synchronized (RecentEmojiCache.class) {
                if (instance == null) {
                    instance = new RecentEmojiCache();
                }
            }
        }
        return instance;
    }

    public void putRecent(@NonNull EmotionItem emoji) {
        if (PatchProxy.applyVoidOneRefs(emoji, this, RecentEmojiCache.class, "4")) {
            return;
        }
        // store a copy of the given item
        Object patched = PatchProxy.applyOneRefs(emoji, null, EmotionItem.class, "4");
        EmotionItem safeEmoji;
        if (patched != PatchProxyResult.class) {
            safeEmoji = (EmotionItem) patched;
        } else {
            safeEmoji = new EmotionItem(emoji.code, emoji.id, emoji.urls, emoji.extra);
        }
        // An item without a code can't be keyed, so it is ignored and updatedAt stays unchanged.
        if (StringUtils.isEmpty(safeEmoji.code)) {
            return;
        }
        if (entries == null) {
            entries = new LinkedHashMap<>();
        }

        updatedAt = System.currentTimeMillis();
        // Removing before putting moves a reused code to the end, because LinkedHashMap keeps the
        // old position of a key that is only overwritten.
        if (safeEmoji.code != null && entries.containsKey(safeEmoji.code)) {
            entries.remove(safeEmoji.code);
        }
        entries.put(safeEmoji.code, safeEmoji);
        // The oldest entries come first in iteration order, so eviction works from the front; with
        // 24 entries held, a 25th distinct code removes the earliest one.
        while (entries.size() > maxSize) {
            entries.remove(entries.keySet().iterator().next());
        }
    }

    public long getUpdatedAt() {
        return this.updatedAt;
    }

}
