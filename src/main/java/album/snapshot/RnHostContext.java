package album.snapshot;

/**
 * Told when the device's photos or videos change while the album snapshot is shown.
 */
public interface RnHostContext {
    void onAlbumMediaChanged(boolean selfChange);
}
