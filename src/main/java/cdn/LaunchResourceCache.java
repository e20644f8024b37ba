/*
 * Records launch resources as (token, type, width, height) entries and holds the token-to-path map
 * saved for one library version. PreloadAllTask resolves each entry, writes the map under
 * cacheKey(version) and stores the version under a separate key. The constructor only sets up a
 * lazy reader for that stored map. Because the entry list is copy-on-write, readers iterate a
 * snapshot while others append.
 */
package cdn;

import android.content.SharedPreferences;

import com.google.gson.Gson;

import java.util.Map;
import java.util.concurrent.CopyOnWriteArrayList;

import kotlin.Lazy;
import kotlin.LazyKt;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class LaunchResourceCache {
    public static final Companion Companion = new Companion();

    public final String version;
    public final SharedPreferences prefs;
    public final CopyOnWriteArrayList<ResourceEntry> entries;
    public final Lazy<Map<String, String>> configMap;

    public interface ResourceResolver {
        @Nullable
        String resolve(@NotNull String token, @NotNull String resType, int width, int height);
    }

    public final String cacheKey(String version) {
        // Example: version "7" gives the key "DesignCDNResourceCache7"; each version is stored
        // under its own key.
        return "DesignCDNResourceCache" + version;
    }

    public LaunchResourceCache(@NotNull String mLibVersion, @Nullable SharedPreferences prefs) {
        this.version = mLibVersion;
        this.prefs = prefs;
        this.entries = new CopyOnWriteArrayList<>();
        // resource map stored for this version, read from the preferences on first access
        this.configMap = LazyKt.lazy(() -> {
            SharedPreferences preferences = this.prefs;
            Map<String, String> map = null;
            if (preferences != null) {
                String cachedJson = preferences.getString(cacheKey(this.version), null);
                if (cachedJson != null) {
                    // The lazy value is computed once, so later writes to the preferences are not
                    // seen through configMap.
                    map = new Gson().fromJson(cachedJson, new CacheMapTypeToken().getType());
                }
            }
            // Null when there are no preferences or nothing is stored for this version.
            return map;
        });
    }

    public final String entryKey(String token, String resType, int width, int height) {
        // Example: token "home", type "icon", 48 by 64 gives "home,icon,48,64"; PreloadAllTask
        // uses this as the key in the saved map.
        return token + ',' + resType + ',' + width + ',' + height;
    }

    /**
     * One recorded request; fields are fixed at construction.
     */
    public static final class ResourceEntry {
        @NotNull
        public final String token;
        @NotNull
        public final String resType;
        public final int width;
        public final int height;

        public final int getWidth() {
            return width;
        }

        @NotNull
        public final String getResType() {
            return resType;
        }

        @NotNull
        public final String getToken() {
            return token;
        }

        public final int getHeight() {
            return height;
        }

        public ResourceEntry(@NotNull String token, @NotNull String resType, int width, int height) {
            this.token = token;
            this.resType = resType;
            this.width = width;
            this.height = height;
        }
    }

    public static final class Companion {
        public Companion() {
        }
    }

}
