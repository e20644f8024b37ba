package media;

/**
 * A folder of the device's media; its album info is the folder's path, null for all media.
 */
public class Album {
    public final String name;
    public final String path;

    public Album(String name, String path) {
        this.name = name;
        this.path = path;
    }

    public String getName() {
        return name;
    }

    public String getAlbumInfo() {
        return path;
    }
}
