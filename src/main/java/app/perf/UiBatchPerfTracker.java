/*
 * Collects UI batch timing samples in a list, plus one separate currentSample slot. now() returns
 * elapsedRealtime timestamps. hasValue turns true once the list has an entry, and describe appends
 * the list's text form.
 */
package app.perf;

import android.os.SystemClock;

import com.kwai.robust.PatchProxy;
import com.kwai.robust.PatchProxyResult;

import java.util.ArrayList;

public class UiBatchPerfTracker implements PerfSample {

    public BatchSample currentSample;
    public ArrayList<BatchSample> samples;


    public UiBatchPerfTracker() {
        if (PatchProxy.applyVoid(this, UiBatchPerfTracker.class, "1")) return;

        this.samples = new ArrayList<BatchSample>();
    }

    @Override
    public String describe() {
        Object result = PatchProxy.apply(this, UiBatchPerfTracker.class, "5");
        return (result != PatchProxyResult.class)
                ? (String) result
                : "UIBatchPerf," + samples;
    }

    /**
     * BatchSample defines no toString, so describe shows a default object identity for each entry.
     */
    public static class BatchSample {
        public long startTime;
        public long endTime;

    }

    /**
     * elapsedRealtime keeps counting during deep sleep; PatchProxy may return a value in its
     * place.
     */
    public final long now() {
        Object result = PatchProxy.apply(this, UiBatchPerfTracker.class, "6");
        return (result != PatchProxyResult.class)
                ? ((Number) result).longValue()
                : SystemClock.elapsedRealtime();
    }

    @Override
    public boolean hasValue() {
        Object result = PatchProxy.apply(this, UiBatchPerfTracker.class, "4");
        return (result != PatchProxyResult.class)
                ? (Boolean) result
                : !samples.isEmpty();
    }

}
