/*
 * Static helpers keyed on an IAlbumMainFragment. Every void method here has an empty body, so
 * calling it changes nothing. isEditingEnabled returns false for any fragment and flag.
 */
package album;

import media.MediaItem;

import com.velbeno.gifshow.album.IAlbumMainFragment;

public final class AlbumFragmentHelper {
  public static void refreshAlbumGrid(IAlbumMainFragment fragment) {}

  public static void applyPreviewConfig(IAlbumMainFragment fragment, AlbumPathFilter pathFilter) {}

  public static boolean isEditingEnabled(IAlbumMainFragment fragment, boolean enabled) {
    return false;
  }

  public static void setSelectedMedia(IAlbumMainFragment fragment, MediaItem mediaItem, int index) {}

  public static void setMultiSelectMode(IAlbumMainFragment fragment, boolean enabled) {}

  public static void scrollToTop(IAlbumMainFragment fragment) {}

  public static void dismissPreview(IAlbumMainFragment fragment) {}
}
