/*
 * Serializable settings holding one Gson-mapped field, the next-request period in milliseconds,
 * defaulting to 0.
 */
package app.config5;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class PeriodConfig implements Serializable {
    public static final long serialVersionUID = -3467331090557395647L;

    @SerializedName("nextRequestPeriodInMs")
    public long mNextRequestPeriodInMs;
}
