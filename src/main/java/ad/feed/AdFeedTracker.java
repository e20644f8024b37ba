/*
 * Declares the ad feed tracker. Setters such as withFeedStyle, putParam and addListener return the
 * tracker so calls can be chained. createAdItem and bindFeed produce an AdCardBase for a feed, and
 * the lifecycle callbacks from onAdShow through onAdDestroy take that card back. The progress,
 * pause and end callbacks also receive an int progress. Report methods send stats, track lists,
 * string actions and events for a card.
 */
package ad.feed;

import io.reactivex.functions.Consumer;

import androidx.annotation.NonNull;

import com.kuaishou.android.model.ads.PhotoAdvertisement;
import com.kuaishou.android.model.mix.PlcEntryStyleInfo;
import com.kuaishou.client.log.stat.packages.nano.ClientStat;
import com.kwai.framework.model.feed.BaseFeed;

import adstat.AdCallbackHolder;
import ad.model.AdDataModel;

import java.util.List;
import java.util.Map;

public interface AdFeedTracker {

    public AdFeedTracker withFeedStyle(final int feedIndex, final @NonNull BaseFeed baseFeed, PlcEntryStyleInfo entryInfo);

    public AdFeedTracker withFeedPosition(final int feedIndex, final @NonNull BaseFeed baseFeed);

    public AdFeedTracker setPageIndex(final int pageIndex, final @NonNull AdCardBase item);

    /**
     * Generic so that a value of any type can be attached under a string key without a cast at the
     * call site.
     */
    public <T> AdFeedTracker putParam(String key, T value);

    public AdFeedTracker withExtraParams(Map<String, Object> map);

    public AdFeedTracker addListener(@NonNull Consumer<AdCallbackHolder> callback);
    public AdFeedTracker setEnabled(boolean b);

    public void clear();

    public AdCardBase createAdItem(
        @NonNull BaseFeed baseFeed,
        PlcEntryStyleInfo recoInfo
    );

    public AdCardBase bindFeed(@NonNull BaseFeed feed);

    public void onFeedAttached(final int feedIndex, final @NonNull BaseFeed baseFeed);

    public void onAdShow(final @NonNull AdCardBase data);

    public void onPlayStart(final @NonNull AdCardBase data);

    void onPlayProgress(final @NonNull AdCardBase data, final int progress);

    public void onPlayPaused(final @NonNull AdCardBase data, final int progress);

    public void onPlayResume(final @NonNull AdCardBase data);

    public void onPlayEnd(final @NonNull AdCardBase data, final int progress);

    public void onAdDetach(final @NonNull AdCardBase data);

    public void onAdDestroy(final @NonNull AdCardBase data);

    // 定义间隔数组
    int[] INTERVALS_MS = {
            3 * 1000,
            14 * 1000,
            60 * 1000,
            200 * 1000
    };

    /**
     * Takes the same appender type that AdLogConfig exposes, and returns the tracker for chaining.
     */
    AdFeedTracker setAdLogParamAppender(AdDataModel.AdLogParamAppender adLogParamAppender);

    /**
     * data_info carries extra key-value fields alongside the int type and event codes for the
     * given card.
     */
    public void reportStat(@NonNull AdCardBase data, int type, int event, Map<String, Object> data_info);

    public void reportTracks(int event, List<PhotoAdvertisement.Track> tracks);
    public void reportStringActions(String event, List<PhotoAdvertisement.TrackStringAction> tracks);
    public void reportGarveTix(@NonNull AdCardBase data, ClientStat.GarveTixEvent event);

    public void onEvent(@NonNull AdCardBase data, int type, int event);

}
