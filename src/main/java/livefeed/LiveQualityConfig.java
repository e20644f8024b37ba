package livefeed;

import com.google.gson.Gson;
import com.google.gson.annotations.SerializedName;

import com.kwai.framework.model.feed.BaseFeed;

import java.io.Serializable;

/**
 * The search context a live stream was opened from, logged with its play quality.
 */
public class LiveQualityConfig implements Serializable {
    @SerializedName("searchSessionId")
    public String mSearchSessionId;

    /** The search params the feed holds, or null when it holds none. */
    public static LiveQualityConfig getSearchParams(BaseFeed feed) {
        return feed == null ? null : feed.get(LiveQualityConfig.class);
    }

    public String toLoggerString() {
        return new Gson().toJson(this);
    }
}
