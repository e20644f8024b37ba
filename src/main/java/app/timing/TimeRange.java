/*
 * Immutable tagged time span that also serves as a Range, exposing start and end as Long bounds.
 * Its duration, end minus start, is computed on first use. Equality and hashing use only tag,
 * start and end.
 */
package app.timing;

import kotlin.LazyKt;

import kotlin.Lazy;

import kotlin.jvm.functions.Function0;

import com.kwai.robust.PatchProxy;
import com.kwai.robust.PatchProxyResult;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

/**
 * 表示一个时间段
 */
public final class TimeRange implements Range {

    // `tag` 是该时间段的标记
    @NotNull
    public final String tag;

    public final long start;

    public final long end;

    /**
     * Kotlin's default lazy is synchronized, so concurrent first reads compute the duration once.
     */
    @NotNull
    public final Lazy duration;

    public final long lower;

    public final long upper;

    public final long getStart() {
        return this.start;
    }

    public final long getEnd() {
        return this.end;
    }

    public final long getDuration() {
        Object result = PatchProxy.apply(this, TimeRange.class, "1");
        return ((Number) (result == PatchProxyResult.class ? this.duration.getValue() : result)).longValue();
    }

    @Override
    public Comparable getLower() {
        Object result = PatchProxy.apply(this, TimeRange.class, "2");
        // Boxed as Long, so InRangeChecker compares Long against Long.
        return result != PatchProxyResult.class ? (Long) result : Long.valueOf(this.lower);
    }

    @Override
    public Comparable getUpper() {
        Object result = PatchProxy.apply(this, TimeRange.class, "3");
        return result != PatchProxyResult.class ? (Long) result : Long.valueOf(this.upper);
    }


    @Override
    @NotNull
    public String toString() {
        Object result = PatchProxy.apply(this, TimeRange.class, "4");
        if (result != PatchProxyResult.class) {
            return (String) result;
        }
        // Prints only the formatted duration; tag and bounds do not appear.
        return DurationFormatter.formatDuration$default(DurationFormatter.instance, getDuration(), null, 2, null);
    }

    public TimeRange(@NotNull String tag, long start, long end) {
        Intrinsics.checkNotNullParameter(tag, "tag");
        this.tag = tag;
        this.start = start;
        this.end = end;

        final class DurationCalc extends Lambda implements Function0 {

            DurationCalc() {
                super(0);
            }

            public final long computeDuration() {
                Object result = PatchProxy.apply(this, DurationCalc.class, "1");
                if (result != PatchProxyResult.class) {
                    return ((Number) result).longValue();
                }
                // No ordering check: start 100 and end 250 give 150, while start 250 and end 100
                // give -150.
                return getEnd() - getStart();
            }

            @Override
            public Object invoke() {
                return computeDuration();
            }
        }

        this.duration = LazyKt.lazy(new DurationCalc());
        this.lower = start;
        this.upper = end;
    }

    @Override
    public boolean equals(@Nullable Object that) {
        Object result = PatchProxy.applyOneRefs(that, this, TimeRange.class, "7");
        if (result != PatchProxyResult.class) {
            return (Boolean) result;
        }
        if (this == that) {
            return true;
        }
        // The other fields derive from these three, so they are not compared.
        if (that instanceof TimeRange && Intrinsics.areEqual(this.tag, ((TimeRange) that).tag) && this.start == ((TimeRange) that).start && this.end == ((TimeRange) that).end) {
            return true;
        }
        return false;
    }

    @Override
    public int hashCode() {
        Object result = PatchProxy.apply(this, TimeRange.class, "6");
        if (result != PatchProxyResult.class) {
            return ((Number) result).intValue();
        }
        String t = this.tag;
        // Each long folds to int by j ^ (j >>> 32), as Long.hashCode does; a start of 2^32 + 5
        // folds to 1 ^ 5 = 4.
        int hash = 31 * (t != null ? t.hashCode() : 0);
        long j = this.start;
        int hash2 = (hash + ((int) (j ^ (j >>> 32)))) * 31;
        long j2 = this.end;
        return hash2 + ((int) (j2 ^ (j2 >>> 32)));
    }
}
