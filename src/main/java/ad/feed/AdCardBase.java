/*
 * Abstract base for one feed ad. It holds per-ad state (status, play flag, bound feed, weak view
 * reference, extra parameters, log JSON) plus the stat helpers and callback list that its
 * constructor creates. Subclasses supply text by type, tracks, duration, play count and validity.
 */
package ad.feed;

import io.reactivex.functions.Consumer;

import androidx.annotation.NonNull;

import android.view.View;

import com.kuaishou.android.model.ads.PhotoAdvertisement;
import com.kwai.framework.model.feed.BaseFeed;
import com.kwai.robust.PatchProxy;

import adstat.AdCallbackHolder;
import adstat.AdEventHolder;
import adstat.AdTracker;
import flags.EmojiFeatureFlags;
import io.reactivex.Single;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.json.JSONObject;

/**
 * 一条广告
 */
public abstract class AdCardBase {

    public static final Boolean DEBUG = EmojiFeatureFlags.DEBUG;

    public int status;

    @NonNull
    public AdCallbackHolder adStats;
    public boolean isPlaying;

    @NonNull
    public BaseFeed feed;

    @NonNull
    public AdTracker adTracker;

    @NonNull
    public AdEventHolder adEventHolder;

    @NonNull
    public List<Consumer<AdCallbackHolder>> pendingCallbacks;

    /**
     * Held weakly so this card alone does not keep the view from being garbage-collected, which
     * means get() may return null.
     */
    public WeakReference<View> viewRef;
    public Map<String, Object> extraParams;
    public JSONObject logJson;

    public AdCardBase() {
        // When the patch hook handles construction it returns true, and the fields below stay
        // null.
        if (PatchProxy.applyVoid(this, AdCardBase.class, "1")) {
            return;
        }
        adStats = new AdCallbackHolder();
        adTracker = new AdTracker();
        adEventHolder = new AdEventHolder();
        pendingCallbacks = new ArrayList<>();
        // New cards start at status 1; feed and the remaining public fields are left for callers
        // to set.
        status = 1;
    }


    public void setExtraParams(Map<String, Object> extraParams){
        this.extraParams = extraParams;
    }

    public abstract Single<String> getTextByType(int type);


    public abstract List<PhotoAdvertisement.Track> getTracks();

    public abstract long getDuration();

    public abstract int getPlayTimes();

    public abstract boolean isAdValid();


}
