/*
 * Listens to player cache callbacks for one KwaiPlayerView and forwards the CDN statistics of a
 * finished download to JavaScript as a view event. Session progress is only null-checked. Download
 * finish builds a map and emits it through the view's event emitter, addressed by the view id.
 */
package app.player4;

import com.facebook.react.bridge.Arguments;
import com.facebook.react.bridge.WritableMap;
import com.kwai.kds.player.KwaiPlayerConsts;
import com.kwai.kds.player.KwaiPlayerView;
import com.kwai.robust.PatchProxy;
import com.kwai.video.cache.AcCallBackInfo;
import com.kwai.video.cache.AwesomeCacheCallback;

import org.jetbrains.annotations.NotNull;

import app.common.util.NullChecks;

public final class CdnStatCallback extends AwesomeCacheCallback {

    /**
     * The view whose id tags each event and whose emitter sends it; it is set once at
     * construction.
     */
    public final KwaiPlayerView playerView;

    public CdnStatCallback(KwaiPlayerView kwaiPlayerView) {
        this.playerView = kwaiPlayerView;
    }

    @Override
    public void onSessionProgress(@NotNull AcCallBackInfo info) {
        if (PatchProxy.applyVoidOneRefs(info, this, CdnStatCallback.class, "1")) {
            return;
        }
        NullChecks.requireParam(info, "info");
    }

    @Override
    public void onDownloadFinish(@NotNull AcCallBackInfo info) {
        if (PatchProxy.applyVoidOneRefs(info, this, CdnStatCallback.class, "2")) {
            return;
        }
        NullChecks.requireParam(info, "info");
        WritableMap params = Arguments.createMap();
        params.putString("cdnStatJson", info.cdnStatJson);

        // The id goes into the map as a string, while receiveEvent below takes it as a number.
        params.putString("target", String.valueOf(this.playerView.getId()));

        KwaiPlayerView kwaiPlayerView = this.playerView;
        kwaiPlayerView.eventEmitter.receiveEvent(kwaiPlayerView.getId(), KwaiPlayerConsts.Events.EVENT_VIDEO_CDN_STAT_JSON.toString(), params);
    }
}
