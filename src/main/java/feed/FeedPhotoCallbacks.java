/*
 * Declares the plugin callbacks a feed relies on. They bind feed items and photo players, create
 * player configs and sessions for a QPhoto, and toggle mute and selection. They also check whether
 * a photo is available or playable, prefetch photos, and log events.
 */
package feed;

import androidx.annotation.NonNull;

import com.kuaishou.client.log.stat.packages.nano.ClientStat;
import com.kwai.framework.init.BaseInitModule;
import com.kwai.framework.model.feed.BaseFeed;
import com.kwai.framework.player.core.KwaiPlayerApi;
import com.kwai.video.wayne.player.main.IWaynePlayer;
import com.velbeno.gifshow.entity.QPhoto;

import ad.feed.AdCardBase;

import binding.FeedBindingData;

import app.player2.PlayerConfig;
import app.player.listener.PlayerListener;
import playersession.PlayerSession;

import plugin.Plugin;

public interface FeedPhotoCallbacks extends Plugin {
    AdCardBase getFeedHelper(BaseFeed feed);

    void onPhotoDetached(QPhoto photo);

    BaseInitModule getInitModule();

    /**
     * Implementations must not return null, as the annotation marks. The same holds for
     * createPlayerConfig and createPlayerSession.
     */
    @NonNull
    PlayerListener getPlayListener();

    boolean isPhotoAvailable(QPhoto photo);

    void logEvent(String name, String value);

    void prefetchPhoto(QPhoto photo);

    boolean canPlayPhoto(QPhoto photo);

    void bindFeedItem(BaseFeed feed, FeedBindingData feedBindingData);

    /**
     * Accepts the same PlayerConfig type that createPlayerConfig returns.
     */
    void bindPhotoPlayer(QPhoto photo, PlayerConfig playerConfig);

    @NonNull
    PlayerConfig createPlayerConfig(QPhoto photo, KwaiPlayerApi corePlayer);

    @NonNull
    PlayerSession createPlayerSession(QPhoto photo, IWaynePlayer player);

    void logGarveTix(@NonNull QPhoto photo, @NonNull ClientStat.GarveTixEvent garveTixEvent);

    void setPhotoMuted(QPhoto photo, boolean muted);

    void setPhotoSelected(QPhoto photo, boolean selected);

    void updateFeedItem(int position, @NonNull BaseFeed feed, @NonNull AdCardBase adCardBase);
}
