package media;

/**
 * One album (a media folder) shown in the album list.
 */
public class AlbumData {
}
