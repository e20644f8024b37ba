package app.stats;

import com.kwai.robust.PatchProxy;

import org.jetbrains.annotations.NotNull;

import kotlin.jvm.internal.Intrinsics;

public final class StatsAnalysisKt {

     /**
      * Folds one value into the running stats. Count is tested before it is incremented, so first
      * is set exactly once.
      */
     public static final void analyze(@NotNull ValueStats $this$analysis, int value) {
        if (PatchProxy.applyVoidObjectInt(StatsAnalysisKt.class, "1", null, $this$analysis, value)) {
            return;
        }
        Intrinsics.checkNotNullParameter($this$analysis, "$this$analysis");
        if ($this$analysis.getCount() == 0) {
            $this$analysis.first = value;
        }
        $this$analysis.count = $this$analysis.getCount() + 1;
        if (value < $this$analysis.min) {
            $this$analysis.min = value;
        }
        if (value > $this$analysis.max) {
            $this$analysis.max = value;
        }
        $this$analysis.last = value;
        // Sum must be updated and count incremented before avg, so the divisor is at least 1.
        $this$analysis.sum = $this$analysis.getSum() + value;
        // Integer division truncates toward zero: sum 7 over count 2 gives 3.
        $this$analysis.avg = $this$analysis.getSum() / $this$analysis.getCount();
        // Change from the first value to the latest, e.g. first 10 and last 14 give 4.
        $this$analysis.incr = $this$analysis.last - $this$analysis.first;
    }
}
