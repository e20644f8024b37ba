package media;

/**
 * A media file on this device, as the album's loader reads it from the media store.
 */
public class LocalMedia extends MediaItem {
    public long modified;

    public LocalMedia() {
    }

    public LocalMedia(String path, int type) {
        this.path = path;
        this.type = type;
    }
}
