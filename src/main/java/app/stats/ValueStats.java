/*
 * Running summary of int samples, updated by StatsAnalysisKt.analyze.
 */
package app.stats;

import com.kwai.robust.PatchProxy;
import com.kwai.robust.PatchProxyResult;

import org.jetbrains.annotations.NotNull;

import com.google.gson.annotations.SerializedName;

public final class ValueStats implements Cloneable {

    @SerializedName("max")
    public int max;
    /**
     * Gson skips transient fields, so only max, incr and avg appear in JSON.
     */
    public transient int min;
    public transient int first;
    public transient int last;
    public transient int sum;
    public transient int count;
    @SerializedName("incr")
    public int incr;
    @SerializedName("avg")
    public int avg;

    public ValueStats() {
        if (PatchProxy.applyVoid(this, ValueStats.class, "1")) {
            return;
        }
        // These extreme starting values make the first sample replace both max and min.
        this.max = Integer.MIN_VALUE;
        this.min = Integer.MAX_VALUE;
    }

    public final int getCount() {
        return count;
    }

    public final int getSum() {
        return sum;
    }

    @Override
    @NotNull
    public Object clone() throws CloneNotSupportedException {
        // Without a PatchProxy result, Object.clone makes a field-by-field copy, which is complete
        // here because every field is an int.
        Object apply = PatchProxy.apply(this, ValueStats.class, "2");
        return apply != PatchProxyResult.class ? apply : super.clone();
    }
}
