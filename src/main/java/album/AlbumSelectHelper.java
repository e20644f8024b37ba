/*
 * Static hooks for adding a MediaItem to an IAlbumMainFragment.MediaCollection, or removing one by
 * id; both bodies are empty.
 */
package album;

import media.MediaItem;

import com.velbeno.gifshow.album.IAlbumMainFragment;

public final class AlbumSelectHelper {
  public static void addMedia(IAlbumMainFragment.MediaCollection collection, MediaItem mediaItem) {}

  public static void removeMediaById(IAlbumMainFragment.MediaCollection collection, Long mediaId) {}
}
