/*
 * Holds one profiling sample of a web page: timestamp, memory, media codec count, CPU and frame
 * rate. SerializedName sets the Gson keys, so memoryUsage is written as memory and cpuUsage as
 * cpu. Equality and hashing cover all five fields. Each method lets a patch hook answer first.
 */
package app.rennotro;

import kotlin.jvm.JvmField;

import com.google.gson.annotations.SerializedName;

import com.kwai.robust.PatchProxy;
import com.kwai.robust.PatchProxyResult;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class YodaWebProfiling {

    @SerializedName("timestamp")
    @JvmField
    public long timestamp;

    @SerializedName("memory")
    @JvmField
    public long memoryUsage;

    @SerializedName("mediaCodecCount")
    @JvmField
    public float mediaCodecCount;

    @SerializedName("cpu")
    @JvmField
    public float cpuUsage;

    @SerializedName("fps")
    @JvmField
    public int fps;

    /**
     * If a patch hook handles the constructor, every field keeps its zero default.
     */
    public YodaWebProfiling(long timestamp, long memoryUsage, float mediaCodecCount, float cpuUsage, int fps) {
        if (PatchProxy.isSupport(YodaWebProfiling.class) && PatchProxy.applyVoid(new Object[]{Long.valueOf(timestamp), Long.valueOf(memoryUsage), Float.valueOf(mediaCodecCount), Float.valueOf(cpuUsage), Integer.valueOf(fps)}, this, YodaWebProfiling.class, "1")) {
            return;
        }
        this.timestamp = timestamp;
        this.memoryUsage = memoryUsage;
        this.mediaCodecCount = mediaCodecCount;
        this.cpuUsage = cpuUsage;
        this.fps = fps;
    }

    @Override
    public boolean equals(@Nullable Object obj) {
        Object applyOneRefs = PatchProxy.applyOneRefs(obj, this, YodaWebProfiling.class, "5");
        if (applyOneRefs != PatchProxyResult.class) {
            return ((Boolean) applyOneRefs).booleanValue();
        } else if (this == obj) {
            return true;
        } else {
            if (obj instanceof YodaWebProfiling) {
                YodaWebProfiling yodaWebProfiling = (YodaWebProfiling) obj;
                // Float.compare is used for the float fields, so NaN equals NaN while 0.0f and
                // -0.0f differ, unlike with the == operator.
                if (this.timestamp == yodaWebProfiling.timestamp && this.memoryUsage == yodaWebProfiling.memoryUsage && Float.compare(this.mediaCodecCount, yodaWebProfiling.mediaCodecCount) == 0 && Float.compare(this.cpuUsage, yodaWebProfiling.cpuUsage) == 0 && this.fps == yodaWebProfiling.fps) {
                    return true;
                }
            }
            return false;
        }
    }

    @Override
    public int hashCode() {
        Object apply = PatchProxy.apply(this, YodaWebProfiling.class, "4");
        if (apply != PatchProxyResult.class) {
            return ((Number) apply).intValue();
        }
        // Fields are combined in order as h = h * 31 + next, and each long is folded as (int) (v ^
        // (v >>> 32)). Example: timestamp 1 and every other field zero give 1, 31, 961, 29791,
        // then 923521. floatToIntBits keeps the hash consistent with the Float.compare equality.
        long j = this.timestamp;
        long j2 = this.memoryUsage;
        return (((((((((int) (j ^ (j >>> 32))) * 31) + ((int) (j2 ^ (j2 >>> 32)))) * 31) + Float.floatToIntBits(this.mediaCodecCount)) * 31) + Float.floatToIntBits(this.cpuUsage)) * 31) + this.fps;
    }

    @Override
    @NotNull
    public String toString() {
        Object apply = PatchProxy.apply(this, YodaWebProfiling.class, "3");
        if (apply != PatchProxyResult.class) {
            return (String) apply;
        }
        // The text uses the Java field names, so it prints memoryUsage and cpuUsage rather than
        // the JSON keys.
        return "YodaWebProfiling(timestamp=" + this.timestamp + ", memoryUsage=" + this.memoryUsage + ", mediaCodecCount=" + this.mediaCodecCount + ", cpuUsage=" + this.cpuUsage + ", fps=" + this.fps + ")";
    }
}
