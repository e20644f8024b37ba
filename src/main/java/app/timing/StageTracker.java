/*
 * Times named stages, one StageTimer per role, all driven by the same ticker. getStage creates or
 * reuses a role's timer and starts it. getRange and getUnion read a role's measurements for a tag
 * and require that role to have been started. terminate gathers every role's details for one tag
 * into a Report that getResult then returns.
 */
package app.timing;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.DefaultConstructorMarker;

import com.kwai.robust.PatchProxy;
import com.kwai.robust.PatchProxyResult;
import com.kwai.sdk.eve.internal.common.utils.StageTimer;

import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import kotlin.jvm.internal.Intrinsics;

/**
 * StageTracker be used to tracking some stage's time spend
 *
 * 微型模块级别的计时对比工具类
 *
 */
public final class StageTracker {
    /**
     * Null until terminate runs; each later terminate replaces it.
     */
    public Report report;
    public final Map<String, StageTimer> stages = new ConcurrentHashMap<>();
    /**
     * Shared by every StageTimer created here, so all stages read one time base.
     */
    public final Function0<Long> ticker;

    @Nullable
    public final Report getResult() {
        return report;
    }

    @NotNull
    public final StageTimer getStage(@NotNull String role) {
        Object result = PatchProxy.applyOneRefs(role, this, StageTracker.class, "3");
        if (result != PatchProxyResult.class) {
            return (StageTimer) result;
        }
        Intrinsics.checkNotNullParameter(role, "role");
        // computeIfAbsent builds the timer at most once per role, even under concurrent first
        // calls.
        StageTimer v = stages.computeIfAbsent(role, k -> new StageTimer(this.ticker));
        // start runs on every call, for a new timer and a reused one alike.
        v.start();
        return v;
    }

    public StageTracker(@NotNull Function0<Long> ticker) {
        Intrinsics.checkNotNullParameter(ticker, "ticker");
        this.ticker = ticker;
    }

    /**
     * Default-argument constructor: with bit 1 of mask set the ticker becomes
     * DefaultClock.getClock(); with it clear null is passed on, which the main constructor
     * rejects.
     */
    public StageTracker(Function0 ticker, int mask, DefaultConstructorMarker marker) {
        this((mask & 1) != 0 ? DefaultClock.getClock() : null);
    }

    public StageTracker() {
        this(null, 1, null);
    }

    @NotNull
    public final TimeRange getUnion(@NotNull String role, @NotNull String tag) {
        Object result = PatchProxy.applyTwoRefs(role, tag, this, StageTracker.class, "4");
        if (result != PatchProxyResult.class) {
            return (TimeRange) result;
        }
        Intrinsics.checkNotNullParameter(role, "role");
        Intrinsics.checkNotNullParameter(tag, "tag");
        // A role exists only after getStage; asking earlier throws IllegalStateException naming
        // the role.
        if (!stages.containsKey(role)) {
            throw new IllegalStateException("role " + role + " not start yet");
        }
        StageTimer stage = stages.get(role);
        Intrinsics.checkNotNull(stage);
        return stage.union(tag);
    }


    @NotNull
    public final TimeRange getRange(@NotNull String role, @NotNull String tag) {
        Object result = PatchProxy.applyTwoRefs(role, tag, this, StageTracker.class, "5");
        if (result != PatchProxyResult.class) {
            return (TimeRange) result;
        }
        Intrinsics.checkNotNullParameter(role, "role");
        Intrinsics.checkNotNullParameter(tag, "tag");
        // Same precondition as getUnion.
        if (!stages.containsKey(role)) {
            throw new IllegalStateException("role " + role + " not start yet");
        }
        StageTimer stage = stages.get(role);
        Intrinsics.checkNotNull(stage);
        return stage.range(tag);
    }

    /**
     * Ends the measuring and keeps its report (getResult): the ranges each stage recorded under the
     * tag, and the union of each such stage over the tag, ordered by start.
     */
    @NotNull
    public final Report terminate(@NotNull String tag) {
        // Keeps the iteration order of the ConcurrentHashMap, not the order roles were started.
        Map<String, StageTimer.Detail> details = new java.util.LinkedHashMap<>();
        List<TimeRange> union = new java.util.ArrayList<>();
        for (Map.Entry<String, StageTimer> entry : stages.entrySet()) {
            // Roles that recorded nothing under this tag are left out of both details and union.
            StageTimer.Detail detail = entry.getValue().details.get(tag);
            if (detail != null) {
                details.put(entry.getKey(), detail);
                union.add(entry.getValue().union(tag));
            }
        }
        // Ascending by start; unions starting at 30 and 10 come out 10, 30. The sort is stable, so
        // equal starts keep iteration order.
        java.util.Collections.sort(union, (a, b) -> Long.compare(a.start, b.start));
        // The summary is built from the unions already in start order.
        report = new Report(details, union, TimeSummary.Companion.fromSpans(union));
        return report;
    }

    public static final class Report {
        @NotNull
        public final Map<String, StageTimer.Detail> details;
        @NotNull
        public final List<TimeRange> union;
        @NotNull
        public final TimeSummary summary;

        @NotNull
        public final TimeSummary getSummary() {
            return summary;
        }

        @Override
        public boolean equals(@Nullable Object that) {
            Object result = PatchProxy.applyOneRefs(that, this, Report.class, "4");
            if (result != PatchProxyResult.class) {
                return (Boolean) result;
            }
            if (this == that) {
                return true;
            }
            return that instanceof Report && Intrinsics.areEqual(this.details, ((Report) that).details) && Intrinsics.areEqual(this.union, ((Report) that).union) && Intrinsics.areEqual(this.summary, ((Report) that).summary);
        }

        @Override
        public int hashCode() {
            Object result = PatchProxy.apply(this, Report.class, "3");
            if (result != PatchProxyResult.class) {
                return ((Number) result).intValue();
            }
            Map<String, StageTimer.Detail> d = this.details;
            // Combines as ((details hash) * 31 + union hash) * 31 + summary hash.
            int hash = (d != null ? d.hashCode() : 0) * 31;
            List<TimeRange> u = this.union;
            hash = (hash + (u != null ? u.hashCode() : 0)) * 31;
            TimeSummary s = this.summary;
            return hash + (s != null ? s.hashCode() : 0);
        }

        @Override
        @NotNull
        public String toString() {
            Object result = PatchProxy.apply(this, Report.class, "2");
            if (result != PatchProxyResult.class) {
                return (String) result;
            }
            // The text begins with Result rather than Report.
            return "Result(details=" + this.details + ", union=" + this.union + ", summary=" + this.summary + ")";
        }

        public Report(@NotNull Map<String, StageTimer.Detail> details, @NotNull List<TimeRange> union,
                      @NotNull TimeSummary summary) {
            Intrinsics.checkNotNullParameter(details, "details");
            Intrinsics.checkNotNullParameter(union, "union");
            Intrinsics.checkNotNullParameter(summary, "summary");
            // Stores the given map and list themselves; terminate passes freshly built ones.
            this.details = details;
            this.union = union;
            this.summary = summary;
        }
    }
}
