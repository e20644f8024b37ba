/*
 * Holds layout timing samples grouped by integer tag in samplesByTag, plus one separate
 * currentSample slot. now() returns elapsedRealtime timestamps. hasValue turns true once any tag
 * is present, and describe appends the map's text form.
 */
package app.perf;

import android.os.SystemClock;

import com.kwai.robust.PatchProxy;
import com.kwai.robust.PatchProxyResult;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

public class LayoutPerfTracker implements PerfSample {

    public LayoutSample currentSample;
    public Map<Integer, ArrayList<LayoutSample>> samplesByTag;


    public LayoutPerfTracker() {
        if (PatchProxy.applyVoid(this, LayoutPerfTracker.class, "1")) return;

        this.samplesByTag = new HashMap<Integer, ArrayList<LayoutSample>>();
    }

    @Override
    public String describe() {
        Object result = PatchProxy.apply(this, LayoutPerfTracker.class, "5");
        return (result != PatchProxyResult.class)
                ? (String) result
                : "LayoutPerf," + samplesByTag;
    }

    /**
     * LayoutSample defines no toString, so describe prints a default object identity for each
     * entry.
     */
    public static class LayoutSample {
        public long startTime;
        public long endTime;

    }

    public final long now() {
        Object result = PatchProxy.apply(this, LayoutPerfTracker.class, "6");
        return (result != PatchProxyResult.class)
                ? ((Number) result).longValue()
                : SystemClock.elapsedRealtime();
    }

    @Override
    public boolean hasValue() {
        Object result = PatchProxy.apply(this, LayoutPerfTracker.class, "4");
        return (result != PatchProxyResult.class)
                ? (Boolean) result
                : !samplesByTag.isEmpty();
    }

}
