package playstat;

import android.os.SystemClock;

import app.webview.live.VideoExtra;

import com.kuaishou.client.log.event.packages.nano.ClientEvent;

/**
 * The play counters of one web-view video, reported when its player is released. Times are
 * SystemClock.elapsedRealtime stamps; clickTime is when the page handed the video over.
 */
public class PlayStats {
    public final boolean isTransparent;
    public final String url;
    public final VideoExtra extraInfo;
    public final ClientEvent.UrlPackage urlPackage;
    public final long clickTime;
    public int stalledCount;
    public long stallStartTime;
    public long bufferDuration;
    public long firstFrameTime;
    public long startTime;
    public long playedDuration;
    public long duration;
    public String garveTixJson;
    public String briefGarveTixJson;

    public PlayStats(boolean isTransparent, String url, VideoExtra extraInfo, ClientEvent.UrlPackage urlPackage) {
        this.isTransparent = isTransparent;
        this.url = url;
        this.extraInfo = extraInfo;
        this.urlPackage = urlPackage;
        this.clickTime = SystemClock.elapsedRealtime();
    }

    /** Adds the span since the last start to playedDuration and closes it. */
    public void updatePlayTime() {
        if (startTime > 0L) {
            playedDuration += SystemClock.elapsedRealtime() - startTime;
            startTime = 0L;
        }
    }
}
