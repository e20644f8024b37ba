/*
 * Read-write accessor over the mPreInfo field of a LivePlaybackParam, so a value stored through
 * set is seen by anyone holding the same param object.
 */
package app.playback.accessor;

import com.kwai.feature.api.live.service.basic.model.LivePlaybackParam;
import com.smile.gifshow.annotation.provider.v2.Accessor;
import com.velbeno.gifshow.entity.QPreInfo;

public class PreInfoAccessor extends Accessor {
    public final PlaybackAccessorRegistrar owner;
    public final LivePlaybackParam playbackParam;

    public PreInfoAccessor(PlaybackAccessorRegistrar owner, LivePlaybackParam playbackParam) {
        this.owner = owner;
        this.playbackParam = playbackParam;
    }

    @Override
    public Object get() {
        return this.playbackParam.mPreInfo;
    }

    @Override
    public void set(Object value) {
        // A value that is not a QPreInfo throws ClassCastException, while null is stored as is.
        this.playbackParam.mPreInfo = (QPreInfo) value;
    }
}
