package feed;

import com.kuaishou.client.log.stat.packages.nano.ClientStat;
import com.kwai.framework.init.BaseInitModule;
import com.kwai.framework.model.feed.BaseFeed;
import com.kwai.framework.player.core.CorePlayer;
import com.kwai.video.wayne.player.main.IWaynePlayer;
import com.velbeno.gifshow.entity.QPhoto;

import ad.feed.AdCardBase;

import binding.FeedBindingData;

import player.PlayerConfig;
import player.PlayerListener;
import player.PlayerSession;

import plugin.PluginService;

/**
 * Plugin-service contract the feed calls into for ad lookup, photo playback setup, item binding
 * and logging.
 */
public interface FeedPhotoCallbacks extends PluginService {
    AdCardBase getFeedHelper(BaseFeed feed);

    void onPhotoDetached(QPhoto photo);

    BaseInitModule getInitModule();

    @f0.a_2
    PlayerListener getPlayListener();

    boolean isPhotoAvailable(QPhoto photo);

    void logEvent(String name, String value);

    void prefetchPhoto(QPhoto photo);

    boolean canPlayPhoto(QPhoto photo);

    void bindFeedItem(BaseFeed feed, FeedBindingData feedBindingData);

    void bindPhotoPlayer(QPhoto photo, PlayerConfig playerConfig);

    @f0.a_2
    PlayerConfig createPlayerConfig(QPhoto photo, CorePlayer corePlayer);

    @f0.a_2
    PlayerSession createPlayerSession(QPhoto photo, IWaynePlayer player);

    void logGarveTix(@f0.a_2 QPhoto photo, @f0.a_2 ClientStat.GarveTixEvent garveTixEvent);

    void setPhotoMuted(QPhoto photo, boolean muted);

    void setPhotoSelected(QPhoto photo, boolean selected);

    /**
     * An update carries the list position together with both the feed and its AdCardBase.
     */
    void updateFeedItem(int position, @f0.a_2 BaseFeed feed, @f0.a_2 AdCardBase adCardBase);
}
