/*
 * Gathers the objects and flags that one playback needs into a single object of public fields:
 * activity, fragment, player controller, play configuration, audience and business parameters,
 * room and feed data, and the muted, paused, ready and playing flags. Callers fill the public
 * fields of a LivePlayParamsBuilder and pass it to the constructor, which copies each field
 * across. Because the copy is plain assignment, the params and the builder refer to the same
 * objects, so a later change to one of those objects shows through both.
 */
package live.playback;

import androidx.fragment.app.Fragment;

import com.kuaishou.android.live.model.QLivePlayConfig;
import com.kuaishou.android.model.feed.LiveStreamFeedWrapper;
import com.kwai.feature.api.live.base.model.LiveAudienceParam;
import com.kwai.feature.api.live.service.basic.bizrelation.LiveBizParam;
import com.kwai.robust.PatchProxy;
import com.kwai.video.waynelive.LivePlayerController;
import com.velbeno.gifshow.activity.GifshowActivity;

import androidx.annotation.NonNull;

import live.audience.LiveFeatureFlags;
import live.config.LiveConfig;
import live.audience.LiveRoomInfo;

public class LivePlayParams {

    @NonNull
    public LiveBizParam bizParam;
    /**
     * As with bizParam, nothing enforces this, so builder.liveConfig must be set by the caller.
     */
    @NonNull
    public LiveConfig liveConfig;

    public LivePlayParams(@NonNull LivePlayParamsBuilder builder) {
        // When PatchProxy returns true, the copy is skipped and every field keeps its Java
        // default: null for references and false for flags.
        if (PatchProxy.applyVoidOneRefs(builder, this, LivePlayParams.class, "1")) {
            return;
        }
        activity = builder.activity;
        fragment = builder.fragment;
        muted = builder.muted;
        paused = builder.paused;
        playbackState = builder.playbackState;
        feedWrapper = builder.feedWrapper;
        audienceParam = builder.audienceParam;
        playConfig = builder.playConfig;
        roomInfo = builder.roomInfo;
        playerController = builder.playerController;
        playing = builder.playing;
        bizParam = builder.bizParam;
        ready = builder.ready;
        liveConfig = builder.liveConfig;
    }

    public LiveFeatureFlags playbackState;

    public LiveAudienceParam audienceParam;

    public QLivePlayConfig playConfig;

    public Fragment fragment;

    public boolean muted;

    public boolean paused;
    public boolean ready;
    public boolean playing;
    public LivePlayerController playerController;
    public GifshowActivity activity;

    public LiveRoomInfo roomInfo;

    public LiveStreamFeedWrapper feedWrapper;

    /**
     * Has no setters and no build method: callers assign its public fields directly, then pass it
     * to the LivePlayParams constructor.
     */
    public static class LivePlayParamsBuilder {

        public GifshowActivity activity;

        public LiveFeatureFlags playbackState;

        public LiveAudienceParam audienceParam;

        public QLivePlayConfig playConfig;

        public Fragment fragment;

        public boolean muted;

        public boolean paused;

        public LivePlayerController playerController;

        public LiveRoomInfo roomInfo;
        public LiveBizParam bizParam;
        public boolean ready;
        public boolean playing;

        public LiveConfig liveConfig;

        public LiveStreamFeedWrapper feedWrapper;
    }
}
