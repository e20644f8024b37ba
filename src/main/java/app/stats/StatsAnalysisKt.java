/*
 * Folds one sample into a ValueStats running summary, updating every field in one pass.
 */
package app.stats;

import com.kwai.robust.PatchProxy;

import org.jetbrains.annotations.NotNull;

import kotlin.jvm.internal.Intrinsics;

public final class StatsAnalysisKt {

     public static final void analyze(@NotNull ValueStats stats, int value) {
        if (PatchProxy.applyVoidObjectInt(StatsAnalysisKt.class, "1", null, stats, value)) {
            return;
        }
        Intrinsics.checkNotNullParameter(stats, "$this$analysis");
        // first is set only while count is still 0, so incr measures from the first sample seen.
        if (stats.getCount() == 0) {
            stats.first = value;
        }
        stats.count = stats.getCount() + 1;
        if (value < stats.min) {
            stats.min = value;
        }
        if (value > stats.max) {
            stats.max = value;
        }
        stats.last = value;
        stats.sum = stats.getSum() + value;
        // Integer average of the samples so far. For samples 5 then 9: sum 14, count 2, avg 7, and
        // incr = 9 - 5 = 4.
        stats.avg = stats.getSum() / stats.getCount();
        stats.incr = stats.last - stats.first;
    }
}
