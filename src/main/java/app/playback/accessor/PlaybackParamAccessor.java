/*
 * Read-only accessor whose get returns the LivePlaybackParam it was built with; the registrar
 * passed in as owner is only stored.
 */
package app.playback.accessor;

import com.kwai.feature.api.live.service.basic.model.LivePlaybackParam;
import com.smile.gifshow.annotation.provider.v2.Accessor;

public class PlaybackParamAccessor extends Accessor {
    public final PlaybackAccessorRegistrar owner;
    public final LivePlaybackParam playbackParam;

    public PlaybackParamAccessor(PlaybackAccessorRegistrar owner, LivePlaybackParam playbackParam) {
        this.owner = owner;
        this.playbackParam = playbackParam;
    }

    @Override // com.smile.gifshow.annotation.provider.v2.Accessor
    public Object get() {
        return this.playbackParam;
    }
}
