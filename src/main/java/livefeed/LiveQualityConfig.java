package livefeed;

import com.google.gson.Gson;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * The search context a live stream was opened from, logged with its play quality.
 */
public class LiveQualityConfig implements Serializable {
    @SerializedName("searchSessionId")
    public String mSearchSessionId;

    public String toLoggerString() {
        return new Gson().toJson(this);
    }
}
