/*
 * Summarizes a list of TimeRange spans into start, end, total elapsed time and busy time.
 * Companion.fromSpans takes the start from the first span and the end from the last, so total
 * covers the whole window. Busy time is the sum of each span's duration through the shared
 * durationSelector. toString renders both durations through DurationFormatter, and equals and
 * hashCode compare all four fields.
 */
package app.timing;

import com.kwai.robust.PatchProxy;
import com.kwai.robust.PatchProxyResult;

import java.util.Iterator;
import java.util.List;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import kotlin.jvm.functions.Function1;

public final class TimeSummary {

    public static final class Companion {


        @NotNull
        public final TimeSummary fromSpans(@NotNull List<TimeRange> list) {
            Object result = PatchProxy.applyOneRefs(list, this, Companion.class, "1");
            if (result != PatchProxyResult.class) {
                return (TimeSummary) result;
            }
            Intrinsics.checkNotNullParameter(list, "list");
            // An empty list yields all-zero fields instead of failing on first().
            if (list.isEmpty()) {
                return new TimeSummary(0, 0, 0, 0);
            }
            // Only the first and last entries set the window, so the list must be in time order;
            // unsorted spans can give a negative total.
            long start = CollectionsKt.first(list).getStart();
            long end = CollectionsKt.last(list).getEnd();
            // Example: for spans starting at 0 and ending at 25 with durations 10 and 5, total is
            // 25 - 0 = 25 and busy is 10 + 5 = 15.
            long duration = end - start;
            Iterator<TimeRange> it = list.iterator();
            long busy = 0;
            while (it.hasNext()) {
                busy += ((Number) TimeSummary.durationSelector.invoke(it.next())).longValue();
            }
            return new TimeSummary(start, end, duration, busy);
        }

        public Companion() {}

        public Companion(DefaultConstructorMarker marker) {}
    }

    /**
     * Static selector that maps a TimeRange to its getDuration value; fromSpans sums it to get
     * busy time.
     */
    public static final Function1<TimeRange, Long> durationSelector = TotalTimeSelector.INSTANCE;

    public static final class TotalTimeSelector extends Lambda implements Function1 {

        public static final TotalTimeSelector INSTANCE = new TotalTimeSelector();

        public TotalTimeSelector() {
            super(1);
        }

        public final long invoke(@NotNull TimeRange timeRange) {
            Object result = PatchProxy.applyOneRefs(timeRange, this, TotalTimeSelector.class, "1");
            if (result != PatchProxyResult.class) {
                return ((Number) result).longValue();
            }
            Intrinsics.checkNotNullParameter(timeRange, "it");
            return timeRange.getDuration();
        }

        @Override
        public Object invoke(Object o) {
            return invoke((TimeRange) o);
        }
    }

    public static final Companion Companion = new Companion(null);

    public long startTime;
    public long endTime;
    public long totalTime;
    public long busyTime;

    public final long getTotalTime() {
        return this.totalTime;
    }

    @Override
    @NotNull
    public String toString() {
        Object result = PatchProxy.apply(this, TimeSummary.class, "1");
        if (result != PatchProxyResult.class) {
            return (String) result;
        }
        // formatDuration$default ignores the 2 and the null arguments, so the unit shown depends
        // only on the size of each value.
        return "[start=" + this.startTime + ", end=" + this.endTime + ", total=" + DurationFormatter.formatDuration$default(DurationFormatter.instance, this.totalTime, null, 2, null) + ", busy=" + DurationFormatter.formatDuration$default(DurationFormatter.instance, this.busyTime, null, 2, null) + "]";
    }

    public TimeSummary(long startTime, long endTime, long totalTime, long busyTime) {
        // isSupport is checked first, so the patch hook is consulted only when PatchProxy reports
        // support for this class.
        if (PatchProxy.isSupport(TimeSummary.class) && PatchProxy.applyVoidFourRefs(startTime, endTime, totalTime, busyTime, this, TimeSummary.class, "2")) {
            return;
        }
        this.startTime = startTime;
        this.endTime = endTime;
        this.totalTime = totalTime;
        this.busyTime = busyTime;
    }

    @Override
    public boolean equals(@Nullable Object other) {
        if (this != other) {
            if (other instanceof TimeSummary) {
                TimeSummary that = (TimeSummary) other;
                if (this.startTime == that.startTime && this.endTime == that.endTime && this.totalTime == that.totalTime && this.busyTime == that.busyTime) {
                    return true;
                }
            }
            return false;
        } else {
            return true;
        }
    }

    @Override
    public int hashCode() {
        Object result = PatchProxy.apply(this, TimeSummary.class, "4");
        if (result != PatchProxyResult.class) {
            return ((Number) result).intValue();
        }
        // Each long is folded to an int as value ^ (value >>> 32), the same as Long.hashCode. The
        // results are then combined with multiplier 31 in field order.
        return (((int) (this.startTime ^ (this.startTime >>> 32)) * 31 + (int) (this.endTime ^ (this.endTime >>> 32))) * 31 + (int) (this.totalTime ^ (this.totalTime >>> 32))) * 31 + (int) (this.busyTime ^ (this.busyTime >>> 32));
    }


}
