package postbridgeapi;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;
import java.util.regex.Pattern;

/** The page's upload area: its task id and the limits of the video picked or recorded for it. */
public class InteractiveArea implements Serializable {
    @SerializedName("taskId")
    public String mTaskId;

    @SerializedName("limitPattern")
    public List<String> mLimitPattern;

    @SerializedName("limitDurationInSeconds")
    public long mLimitDurationInSeconds;

    @SerializedName("limitSize")
    public long mLimitSize;

    public String getTaskID() {
        return mTaskId;
    }

    /** The name patterns a picked file must match, compiled; null when the page gave none. */
    public List<Pattern> getLimitPattern() {
        if (mLimitPattern == null) {
            return null;
        }
        List<Pattern> patterns = new ArrayList<>();
        for (String pattern : mLimitPattern) {
            patterns.add(Pattern.compile(pattern));
        }
        return patterns;
    }

    public long getLimitDurationInSeconds() {
        return mLimitDurationInSeconds;
    }

    public long getLimitSize() {
        return mLimitSize;
    }
}
