/*
 * Gson-mapped, Java-serializable configuration whose fields are filled from the JSON keys named in
 * each SerializedName.
 */
package vader;

import com.google.gson.annotations.SerializedName;

import com.kuaishou.android.vader.config.LogControlConfig;

import java.io.Serializable;
import java.util.List;

public class VaderConfig implements Serializable {
    @SerializedName("hostList")
    public List<String> hostList;
    /**
     * Boxed and null by default, so an absent key stays distinguishable from false or zero; the
     * same holds for nextRequestPeriodInMs.
     */
    @SerializedName("enableHeartBeat")
    public Boolean enableHeartBeat = null;
    @SerializedName("nextRequestPeriodInMs")
    public Long nextRequestPeriodInMs = null;
    /**
     * Stays true when the key is absent, because Gson keeps field initializers when it can use the
     * no-arg constructor.
     */
    @SerializedName("useHttps")
    public boolean useHttps = true;
    @SerializedName("logControlConfig")
    public LogControlConfig logControlConfig;

    @SerializedName("appUsageFirstReportIntervalMs")
    public long appUsageFirstReportIntervalMs;

    @SerializedName("appUsageReportIntervalMs")
    public long appUsageReportIntervalMs;

    @SerializedName("appUsageSnapshotInterval")
    public long appUsageSnapshotInterval;
}
