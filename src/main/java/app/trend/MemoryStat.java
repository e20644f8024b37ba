/*
 * Summary figures and trend lists for one memory category, serialized with Gson and updated by
 * TrendAnalysisKt.updateStat.
 */
package app.trend;

import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import org.jetbrains.annotations.NotNull;

import kotlin.jvm.JvmField;

import com.google.gson.annotations.SerializedName;

public final class MemoryStat implements Cloneable {

    @SerializedName("min")
    @JvmField
    public int min;

    @SerializedName("max")
    @JvmField
    public int max;

    @SerializedName("start")
    @JvmField
    public int start;

    @SerializedName("end")
    @JvmField
    public int end;

    @SerializedName("total")
    @JvmField
    public int total;

    @SerializedName("count")
    @JvmField
    public int count;

    @SerializedName("avg")
    @JvmField
    public int avg;

    @NotNull
    @SerializedName("trends")
    @JvmField
    public Map<String, List<Integer>> trends;

    public MemoryStat() {
        // Opposite extremes as starting values, so any int sample is at most max's start and at
        // least min's start. Until a sample arrives they read as Integer.MIN_VALUE and
        // Integer.MAX_VALUE.
        this.max = Integer.MIN_VALUE;
        this.min = Integer.MAX_VALUE;
        trends = new LinkedHashMap();
    }

    /**
     * Shallow clone: the trends map is shared with the copy.
     */
    @NotNull
    @Override
    public Object clone() throws CloneNotSupportedException {
        return super.clone();
    }
}
