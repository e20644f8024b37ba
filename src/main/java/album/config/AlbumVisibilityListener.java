/*
 * Service2 callback told whether the album should be visible.
 */
package album.config;

import plugin3.Service2;

public interface AlbumVisibilityListener extends Service2 {
    void setAlbumVisible(boolean visible);
}
