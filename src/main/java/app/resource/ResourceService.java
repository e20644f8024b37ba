/*
 * Declares resource operations on top of PostEntry. A response body and a string are parsed into
 * an Integer–String pair. Lists and pages are fetched through a ResourceApi passed in on each
 * call, with an optional cache config. Another call checks whether a URL is available. A MediaItem
 * can be turned into a file path or a URL at a given width and height.
 */
package app.resource;

import android.util.Pair;

import app.base2.PostEntry;

import io.reactivex.Observable;

import java.io.IOException;
import java.util.List;

import okhttp3.ResponseBody;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import media.MediaItem;

public interface ResourceService extends PostEntry {
    /**
     * Both arguments must be non-null; the result is an Observable of a pair with an Integer first
     * and a String second.
     */
    @NotNull
    Observable<Pair<Integer, String>> parseResponse(@NotNull ResponseBody responseBody,
                                                    @NotNull String str);

    @NotNull
    Observable<Object> fetchList(@NotNull String type,
                                 @NotNull List<Object> items,
                                 @NotNull ResourceApi api,
                                 @Nullable PSCacheConfig config);

    /**
     * ids and extraIds may be null, while type, id, extra, source, tag and api must not be.
     */
    @NotNull
    Observable<Object> fetchPage(@NotNull String type,
                                 @NotNull String id,
                                 @NotNull String extra,
                                 @NotNull String source,
                                 int count,
                                 @NotNull ResourceApi api,
                                 @Nullable PSCacheConfig config,
                                 @Nullable List<String> ids,
                                 @Nullable List<String> extraIds,
                                 @NotNull String tag);

    /**
     * config may be null here, as in fetchList and fetchPage.
     */
    boolean isAvailable(@NotNull String url,
                        @Nullable PSCacheConfig config);

    /**
     * The only method declared to throw IOException, so callers must catch it or pass it on;
     * buildUrl takes the same size and tag arguments without it.
     */
    @NotNull
    String exportToFile(@NotNull MediaItem mediaItem,
                        int width, int height, @NotNull String tag) throws IOException;

    @NotNull
    String buildUrl(@NotNull MediaItem mediaItem,
                    @NotNull String scheme,
                    @NotNull String baseUrl,
                    int width, int height, @NotNull String tag);

}
