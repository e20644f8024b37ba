package tab;

/**
 * One tab page of the album.
 */
public interface AlbumTabPage {
}
