/*
 * Records time as closed slices plus at most one open slice on the elapsed-realtime clock. open
 * and openAt start a slice whose end is Long.MAX_VALUE, and stop and closeSlice move it into the
 * closed list. intersect flattens both sets into boundary arrays and sweeps them; open slices in
 * both inputs give an open slice in the result.
 */
package player.statistics;

import androidx.annotation.NonNull;

import android.os.SystemClock;

import java.util.List;
import java.util.Locale;
import java.util.concurrent.CopyOnWriteArrayList;

import player.kit.KitGlobals;

/**
 * 时间切片集合
 *
 * 要解决的问题：
 * 有：a,b两个TimeSliceSet 计算出两者的交集部分
 */
public class TimeSliceSet {

    /**
     * A label only; no computation here reads it.
     */
    public String tag = "";

    /**
     * Closed slices in the order they were closed. Iteration works on a snapshot.
     */
    @NonNull
    public final List<Slice> slices = new CopyOnWriteArrayList<>();

    /**
     * Null when nothing is open; otherwise its end is Long.MAX_VALUE.
     */
    public Slice openSlice;

    public void stop() {
        closeSlice(SystemClock.elapsedRealtime());
    }

    /**
     * Counts closed slices only. Example: [100,300] and [500,550] give 250.
     */
    public long getTotalDuration() {
        long total = 0L;
        for (Slice slice : slices) {
            total += slice.end - slice.start;
        }
        return total;
    }

    public boolean isOpen() {
        return openSlice != null;
    }

    public void open() {
        openAt(SystemClock.elapsedRealtime());
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        for (Slice slice : slices) {
            sb.append(String.format(Locale.US, "[%d,%d] ", (slice.start), (slice.end)));
        }
        if (openSlice != null) {
            sb.append(String.format(Locale.US, "[%d,INF]", (openSlice.start)));
        }
        if (sb.length() == 0) {
            sb.append("Empty");
        }
        return sb.toString();
    }

    public TimeSliceSet(String tag) {
        this.tag = tag;
    }

    public TimeSliceSet() {
    }

    public void setTag(String tag) {
        this.tag = tag;
    }

    /**
     * Does nothing when no slice is open, so repeated stops have no effect.
     */
    public void closeSlice(long closeTime) {
        if (openSlice != null) {
            openSlice.end = closeTime;
            slices.add(openSlice);
            openSlice = null;
        }
    }

    public long getDurationUntil(long endTick) {
        long total = getTotalDuration();
        if (openSlice != null) {
            // Example: closed total 200, open slice from 1000, endTick 1300 gives 500.
            total += (endTick - openSlice.start);
        }
        return total;
    }

    public void openAt(long startTick) {
        // While a slice is open, later calls keep the first start.
        if (openSlice == null) {
            openSlice = new Slice(startTick, Long.MAX_VALUE);
        }
    }

    /**
     * Works on copies, so the clamping never changes the input. Output has the form
     * start0,end0,start1,end1,..., with the open slice last.
     */
    public static long[]  toBoundaryArray(TimeSliceSet input) {
        TimeSliceSet tempSet = new TimeSliceSet();
        if (input.openSlice != null) {
            tempSet.openSlice = new Slice(input.openSlice);
        }
        for (Slice slice : input.slices) {
            Slice tempSlice = new Slice(slice);
            tempSet.slices.add(tempSlice);
        }
        // Two entries per closed slice, plus two for an open slice.
        long[] boundaries = new long[tempSet.openSlice == null ? tempSet.slices.size() * 2 : tempSet.slices.size() * 2 + 2];
        //保存校准后的最后一个值
        long recentlyProcessValue = 0;
        int index = 0;
        for (Slice slice : tempSet.slices) {
            // A slice that overlaps the previous one collapses to zero length, not trimmed.
            // Example: [100,300] then [250,400] gives 100,300,300,300.
            if (slice.start < recentlyProcessValue) {
                slice.start = recentlyProcessValue;
                //endTick不能比自己的startTick还要小
                slice.end = recentlyProcessValue;
            } else {
                //说明没有重叠
                if (slice.start > slice.end) {
                    // An inverted slice collapses onto the previous end. Example: after [100,300],
                    // [500,450] becomes [300,300].
                    slice.start = recentlyProcessValue;
                    slice.end = recentlyProcessValue;
                }
            }
            boundaries[index * 2] = slice.start;
            boundaries[index * 2 + 1] = slice.end;
            index++;
            recentlyProcessValue = slice.end;
        }

        // Ending at Long.MAX_VALUE, the open slice acts as endless in the sweep.
        if (tempSet.openSlice != null) {
            boundaries[index * 2] = tempSet.openSlice.start;
            boundaries[index * 2 + 1] = tempSet.openSlice.end;
        }
        return boundaries;
    }

    /**
     * Even indexes are starts (+1) and odd indexes are ends (-1). Only a start can bring the count
     * to 2, so mid becomes the later start. An end that drops the count to 1 emits [mid,value].
     */
    public static TimeSliceSet intersect(TimeSliceSet firstSet, TimeSliceSet secondSet) {
        TimeSliceSet finalSet = new TimeSliceSet();
        long[] lower = toBoundaryArray(firstSet);
        long[] upper = toBoundaryArray(secondSet);
        int l = 0;
        int u = 0;
        long mid = 0L;
        // 当前同时覆盖的切片数，为2时处于交集内
        int degreeBound = 0;
        boolean isUpper;
        int outReach;
        long value;
        while (true) {
            boolean lowerDone = l >= lower.length;
            boolean upperDone = u >= upper.length;
            if (lowerDone && upperDone) {
                closeUnfinishedSlice(finalSet);//需要将最后一个未完结的slice保存至结果。
                return finalSet;
            }
            // Equal values come from lower first, so touching slices such as [0,5] and [5,10] give
            // no overlap.
            isUpper = !upperDone && (lowerDone || lower[l] > upper[u]);
            value = isUpper ? upper[u] : lower[l];
            // Parity is taken before the increment.
            outReach = isUpper ? (((u++) % 2 == 0) ? 1 : -1) : (((l++) % 2 == 0) ? 1 : -1);
            degreeBound += outReach;
            switch (degreeBound) {
                case 0: {
                    continue;
                }
                case 1: {
                    // Zero-length ranges are not emitted.
                    if (outReach < 0 && (mid < value)) {
                        finalSet.slices.add(new Slice(mid, value));
                    }
                    continue;
                }
                case 2: {
                    if (outReach > 0) {
                        mid = value;
                    }
                    continue;
                }
                default:
                    // Each array alternates +1 and -1 in its own order, so each adds 0 or 1 and
                    // the sum stays in [0,2].
                    throw new AssertionError("degree永远不可能超过[0,2]的范围");
            }
        }
    }

    /**
     * A result slice ending at Long.MAX_VALUE comes from two open inputs. It is moved to openSlice
     * so getTotalDuration leaves it out and getDurationUntil measures it.
     */
    public static void closeUnfinishedSlice(TimeSliceSet finalSet) {
        try {
            if (!finalSet.slices.isEmpty()) {
                Slice lastSlice = finalSet.slices.get(finalSet.slices.size() - 1);
                if (lastSlice.end == Long.MAX_VALUE) {
                    finalSet.slices.remove(lastSlice);
                    finalSet.openSlice = lastSlice;
                }
            }
        } catch (Throwable e) {
            // Failures are logged and swallowed, and the set stays as computed.
            KitGlobals.getDefaultService().e("TimeSliceSet", "handleLastUnFinishedSlice failed ", e);

        }
    }

    /**
     * Mutable pair of elapsed-realtime ticks; end stays Long.MAX_VALUE while the slice is open.
     */
    public static class Slice {

        public long start;

        public long end;

        public Slice() {
        }

        public Slice(long start, long end) {
            this.start = start;
            this.end = end;
        }

        /**
         * Lets toBoundaryArray clamp copies without changing the source set.
         */
        public Slice(Slice other) {
            this.start = other.start;
            this.end = other.end;
        }

    }
}
