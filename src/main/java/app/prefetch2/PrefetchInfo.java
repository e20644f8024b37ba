/*
 * A mutable holder of prefetch data for one media item: source, manifest, URL, cache key, sizes,
 * status, display metadata and task mode. All fields are public and set without checks. toString
 * prints only photo id, offset, user name and caption, so the other fields do not appear in its
 * output.
 */
package app.prefetch2;

import androidx.annotation.NonNull;

import com.kwai.library.dynamic_prefetcher.api.model.PrefetchTaskMode;
import com.kwai.video.player.mid.manifest.v2.KwaiManifest;

import java.util.HashMap;
import java.util.List;

public class PrefetchInfo {
    /**
     * Free-form extra values keyed by string.
     */
    public HashMap<String, Object> extras;

    public boolean prefetched;

    public String source;

    public KwaiManifest manifest;
    public int sizeBytes;
    public int bitrate;
    public int retryCount;
    public int status;

    public String url;

    public String cacheKey;
    public int priority;
    public double ratio;
    public int sampleCount;
    public boolean enabled;

    public boolean autoPlay;
    public long timestamp;

    public int quality;

    public String photoId;

    public String caption;

    public int startIndex;

    public int endIndex;

    public int duration;
    public List<String> tags;

    public int width;

    public int height;
    public String userName;

    public boolean muted;
    public int offset;
    public PrefetchTaskMode taskMode;
    public long totalBytes;

    @Override
    @NonNull
    public String toString() {
        return "photoId = " + this.photoId + ", offset = " + this.offset + ", userName = " + this.userName + ", caption = " + this.caption;
    }
}
