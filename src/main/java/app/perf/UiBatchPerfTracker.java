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
        Object obj = PatchProxy.apply(this, UiBatchPerfTracker.class, "5");
        return (obj != PatchProxyResult.class)
                ? (String) obj
                : "UIBatchPerf," + samples;
    }

    public static class BatchSample {
        public long startTime;
        public long endTime;

    }

    /**
     * Milliseconds since boot, monotonic; a patch may substitute the value.
     */
    public final long now() {
        Object obj = PatchProxy.apply(this, UiBatchPerfTracker.class, "6");
        return (obj != PatchProxyResult.class)
                ? ((Number) obj).longValue()
                : SystemClock.elapsedRealtime();
    }

    @Override
    public boolean hasValue() {
        Object obj = PatchProxy.apply(this, UiBatchPerfTracker.class, "4");
        // Reports once at least one batch sample is stored, whatever its start and end times.
        return (obj != PatchProxyResult.class)
                ? (Boolean) obj
                : !samples.isEmpty();
    }

}
