/*
 * Turns the DisabledPhotoAlbumDirs preference, a JSON array of regex strings, into compiled
 * Patterns cached in a static list. The first getDisabledDirPatterns call parses and compiles
 * them; later calls only copy the cache. A value that DisabledAlbumDirsConfigParser writes
 * afterwards is not read again while the cache is set. The app cache directory path is resolved
 * once, when the class loads.
 */
package album.config;

import com.kwai.robust.PatchProxy;
import com.kwai.robust.PatchProxyResult;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;
import java.util.regex.Pattern;
import java.util.regex.PatternSyntaxException;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import annotations.Loggable;

import album2.AlbumWrapper;

import json.JsonUtil;

import keys.LoginKeys;

import files.factory.AppPathProvider;

import plugin3.ServiceLocator;

import util.CollectionUtils;

import app.prefs4.PreferenceHolder;

public final class DisabledAlbumDirFilter {
    /**
     * Null until getDisabledDirPatterns first fills it.
     */
    @Nullable
    public static ArrayList<Pattern> disabledDirPatterns;
    @NotNull
    public static final DisabledAlbumDirFilter INSTANCE = new DisabledAlbumDirFilter();
    /**
     * Resolved during class initialization from the AppPathProvider that ServiceLocator returns,
     * so that lookup must succeed before this class is first used.
     */
    public static final String cacheDirPath = ((AppPathProvider) ServiceLocator.get(-1504323719)).getCacheDir().getAbsolutePath();

    public static final String getCacheDirPath() {
        return cacheDirPath;
    }

    // Compiles the stored directory regexes once and caches them; each call returns a copy.
    @Loggable
    @NotNull
    public static final ArrayList<Pattern> getDisabledDirPatterns() {
        Object apply = PatchProxy.apply(null, DisabledAlbumDirFilter.class, "1");
        if (apply != PatchProxyResult.class) {
            return (ArrayList) apply;
        }
        ArrayList<Pattern> result = new ArrayList<>();
        ArrayList<Pattern> cached = disabledDirPatterns;
        if (cached != null) {
            result.addAll(cached);
            return result;
        }
        Type listType = LoginKeys.stringListType;
        // When nothing is stored, a default JSON array holding two directory regexes is used.
        String json = PreferenceHolder.preferences.getString("DisabledPhotoAlbumDirs", "[\".+/(assets|westeros-assets|flow/(banner|filter.*|crash|imageAd|swipeCard))/.*\", \".+/tencent/WeixinWork/doc/offlineRes/.*\"]");
        List list;
        if (json != null && !json.isEmpty()) {
            list = (List) JsonUtil.fromJson(json, listType);
        } else {
            list = null;
        }
        if (!PatchProxy.applyVoidOneRefs(list, null, DisabledAlbumDirFilter.class, "2")) {
            // An empty or missing list caches an empty pattern list, so later calls return empty
            // without reading the preference again.
            if (CollectionUtils.isEmpty(list)) {
                disabledDirPatterns = new ArrayList<>();
            } else {
                ArrayList<Pattern> patterns = new ArrayList<>();
                if (list != null) {
                    for (String regex : (List<String>) list) {
                        try {
                            patterns.add(Pattern.compile(regex));
                        } catch (PatternSyntaxException e) {
                            // A malformed regex is logged and skipped while the other entries
                            // still compile. For example, three entries with one bad regex give
                            // two patterns.
                            AlbumWrapper.getInstance().logThrowable("SomeLimitConfig", e);
                        }
                    }
                }
                disabledDirPatterns = patterns;
            }
        }
        ArrayList<Pattern> compiled = disabledDirPatterns;
        result.addAll(compiled);
        return result;
    }
}
