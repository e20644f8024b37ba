/*
 * Holds one launch phase: Gson-serialized start and end times in wall-clock milliseconds, where 0
 * means unset, plus an extras map left null until needed.
 */
package home.launch.trace;

import java.io.Serializable;
import java.util.Map;

import com.google.gson.annotations.SerializedName;

public class PhaseRecord implements Serializable {

    public static final long serialVersionUID = -5639310670453332830L;

    @SerializedName("startTimestamp")
    public long mStartTimestamp;

    @SerializedName("endTimestamp")
    public long mEndTimestamp;

    @SerializedName("extra")
    public Map<String, Object> mExtrasInfo;

}
