/*
 * Reads media items and albums for the picker. List queries page by offset and limit and return
 * RxJava streams that callers subscribe to. getMediaCount and searchMedia return their results
 * directly instead.
 */
package album;

import kotlin.Metadata;

import io.reactivex.Observable;

import java.util.List;

import media.AlbumData;
import media.MediaItem;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

@Metadata
public interface AlbumDataSource {

    @NotNull
    Observable<List<MediaItem>> queryMedia(int mediaType, int offset, int limit);

    @NotNull
    Observable<List<AlbumData>> queryAlbums(int mediaType);

    @NotNull
    Observable<List<MediaItem>> queryMediaPage(int offset, int limit);

    @NotNull
    Observable<MediaItem> queryMediaItem(int albumId, int position);

    int getMediaCount();

    @NotNull
    List<Object> searchMedia(@Nullable String keyword);
}
