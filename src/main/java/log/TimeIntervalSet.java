package log;

import android.os.SystemClock;

import java.util.ArrayList;
import java.util.List;

public class TimeIntervalSet {
    public static class Interval {
        public long start;
        public long end;

        public Interval(long start, long end) {
            this.start = start;
            this.end = end;
        }
    }

    private final List<Interval> intervals = new ArrayList<>();
    private long openStart = -1L;

    public List<Interval> getIntervals() {
        return intervals;
    }

    public void setStart(long time) {
        openStart = time;
    }

    public void setEnd(long time) {
        if (openStart >= 0 && time > openStart) {
            intervals.add(new Interval(openStart, time));
        }
        openStart = -1L;
    }

    public void stop() {
        setEnd(SystemClock.elapsedRealtime());
    }

    /** Total length of the closed intervals, overlaps counted once. */
    public long getLength() {
        long total = 0;
        for (Interval interval : merged(intervals)) {
            total += interval.end - interval.start;
        }
        return total;
    }

    /** Like getLength, with a running interval counted up to now. */
    public long getDuration() {
        long running = openStart >= 0 ? SystemClock.elapsedRealtime() - openStart : 0;
        return getLength() + running;
    }

    public static TimeIntervalSet union(TimeIntervalSet... sets) {
        TimeIntervalSet result = new TimeIntervalSet();
        List<Interval> all = new ArrayList<>();
        for (TimeIntervalSet set : sets) {
            all.addAll(set.intervals);
        }
        result.intervals.addAll(merged(all));
        return result;
    }

    public static TimeIntervalSet intersect(TimeIntervalSet a, TimeIntervalSet b) {
        TimeIntervalSet result = new TimeIntervalSet();
        for (Interval x : merged(a.intervals)) {
            for (Interval y : merged(b.intervals)) {
                long start = Math.max(x.start, y.start);
                long end = Math.min(x.end, y.end);
                if (end > start) {
                    result.intervals.add(new Interval(start, end));
                }
            }
        }
        return result;
    }

    public static TimeIntervalSet difference(TimeIntervalSet a, TimeIntervalSet b) {
        TimeIntervalSet result = new TimeIntervalSet();
        List<Interval> masks = merged(b.intervals);
        for (Interval x : merged(a.intervals)) {
            long start = x.start;
            for (Interval m : masks) {
                if (m.end <= start || m.start >= x.end) {
                    continue;
                }
                if (m.start > start) {
                    result.intervals.add(new Interval(start, m.start));
                }
                start = Math.max(start, m.end);
            }
            if (x.end > start) {
                result.intervals.add(new Interval(start, x.end));
            }
        }
        return result;
    }

    private static List<Interval> merged(List<Interval> source) {
        List<Interval> sorted = new ArrayList<>(source);
        sorted.sort((l, r) -> Long.compare(l.start, r.start));
        List<Interval> out = new ArrayList<>();
        for (Interval interval : sorted) {
            Interval last = out.isEmpty() ? null : out.get(out.size() - 1);
            if (last != null && interval.start <= last.end) {
                last.end = Math.max(last.end, interval.end);
            } else {
                out.add(new Interval(interval.start, interval.end));
            }
        }
        return out;
    }
}
