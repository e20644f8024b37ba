package home.launch.trace;

import java.io.Serializable;
import java.util.Map;

import ag.c_2;

/**
 * Timestamps are wall-clock milliseconds, and 0 means unset, which the recorder's == 0 checks rely
 * on. Extras stay null until first needed.
 */
public class PhaseRecord implements Serializable {

    public static final long serialVersionUID = -5639310670453332830L;

    @c_2("startTimestamp")
    public long mStartTimestamp;

    @c_2("endTimestamp")
    public long mEndTimestamp;

    @c_2("extra")
    public Map<String, Object> mExtrasInfo;

}
