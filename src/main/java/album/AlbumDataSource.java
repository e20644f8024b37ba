package album;

import java.util.List;

import media.AlbumData;
import media.MediaItem;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

@kotlin.e_2
public interface AlbumDataSource {

    /**
     * Paged by offset and limit. queryMediaPage pages the same way without a mediaType.
     */
    @NotNull
    hm3.t_2<List<MediaItem>> queryMedia(int mediaType, int offset, int limit);

    @NotNull
    hm3.t_2<List<AlbumData>> queryAlbums(int mediaType);

    @NotNull
    hm3.t_2<List<MediaItem>> queryMediaPage(int offset, int limit);

    @NotNull
    hm3.t_2<MediaItem> queryMediaItem(int albumId, int position);

    int getMediaCount();

    /**
     * The keyword may be null.
     */
    @NotNull
    List<Object> searchMedia(@Nullable String keyword);
}
