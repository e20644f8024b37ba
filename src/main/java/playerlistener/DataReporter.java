package playerlistener;

import com.kwai.player.qos.KwaiPlayerResultQos;

import release.ReleaseCallback;

/** Hands the player's end-of-playback report to the release callback. */
public final class DataReporter implements com.kwai.video.wayne.player.logreport.DataReporter {
    public final ReleaseCallback callback;

    public DataReporter(ReleaseCallback callback) {
        this.callback = callback;
    }

    @Override
    public void report(KwaiPlayerResultQos qos) {
        if (callback != null) {
            callback.onRelease(qos);
        }
    }
}
