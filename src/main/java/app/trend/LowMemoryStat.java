/*
 * Gson-serialized counters for the device low-memory flag, one sample per fillAnalysis call: count
 * of samples, latest flag (0 or 1), sum of flags, their ratio, and trend lists per segment.
 */
package app.trend;

import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import org.jetbrains.annotations.NotNull;

import kotlin.jvm.JvmField;

import com.google.gson.annotations.SerializedName;

public final class LowMemoryStat implements Cloneable {

    @SerializedName("count")
    @JvmField
    public int count;

    @SerializedName("current")
    @JvmField
    public int current;

    @SerializedName("total")
    @JvmField
    public int total;

    @SerializedName("ratio")
    @JvmField
    public float ratio;

    /**
     * Keys are segment labels such as "5s" or "30min", and the LinkedHashMap keeps them in
     * insertion order.
     */
    @NotNull
    @SerializedName("trends")
    @JvmField
    public Map<String, List<Integer>> trends = new LinkedHashMap();

    /**
     * Object.clone makes a shallow copy, so a clone shares this trends map.
     */
    @NotNull
    @Override
    public Object clone() throws CloneNotSupportedException {
        return super.clone();
    }

    public LowMemoryStat() {
    }
}
