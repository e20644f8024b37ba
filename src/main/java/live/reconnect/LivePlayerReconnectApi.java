/*
 * Public surface of the reconnect manager: listener registration, strategy injection, creation of
 * fetchers for the player, and teardown.
 */
package live.reconnect;

import com.kwai.video.waynelive.datasource.LiveDataSourceFetcher;

public interface LivePlayerReconnectApi {
    void addListener(ReconnectListener reconnectListener);

    LiveDataSourceFetcher createFetcher();

    void destroy();

    void removeListener(ReconnectListener reconnectListener);

    void setReconnectStrategy(ReconnectStrategy reconnectStrategy);
}
