/*
 * Service2 query for two boolean states: album availability and permission grant.
 */
package album.config;

import plugin3.Service2;

public interface AlbumStateQuery extends Service2 {
    boolean isAlbumAvailable();

    boolean isPermissionGranted();
}
