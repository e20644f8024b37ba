package timing;

import java.util.ArrayList;
import java.util.List;

/**
 * A set of time spans, each [start, end) in milliseconds, kept sorted and without overlaps, and the
 * set operations the play-stat fillers combine them with.
 */
public class ParamsBuilder {
    /** Each entry is {start, end}. */
    public final List<long[]> segments = new ArrayList<>();

    public ParamsBuilder() {
    }

    /** Adds the span [start, end), merging it with the spans it touches. */
    public ParamsBuilder add(long start, long end) {
        if (end <= start) {
            return this;
        }
        List<long[]> merged = new ArrayList<>();
        long s = start;
        long e = end;
        int i = 0;
        while (i < segments.size() && segments.get(i)[1] < s) {
            merged.add(segments.get(i++));
        }
        while (i < segments.size() && segments.get(i)[0] <= e) {
            s = Math.min(s, segments.get(i)[0]);
            e = Math.max(e, segments.get(i)[1]);
            i++;
        }
        merged.add(new long[]{s, e});
        while (i < segments.size()) {
            merged.add(segments.get(i++));
        }
        segments.clear();
        segments.addAll(merged);
        return this;
    }

    /** The summed length of the spans. */
    public long getDuration() {
        long sum = 0;
        for (long[] segment : segments) {
            sum += segment[1] - segment[0];
        }
        return sum;
    }

    /** From the first span's start to the last span's end; 0 when empty. */
    public long getTotalTime() {
        return segments.isEmpty() ? 0 : segments.get(segments.size() - 1)[1] - segments.get(0)[0];
    }

    /** Every moment in a or b (the page in the background, or on the profile fragment). */
    public static ParamsBuilder calcUnionInBackground(ParamsBuilder a, ParamsBuilder b) {
        ParamsBuilder result = new ParamsBuilder();
        for (ParamsBuilder set : new ParamsBuilder[]{a, b}) {
            if (set != null) {
                for (long[] segment : set.segments) {
                    result.add(segment[0], segment[1]);
                }
            }
        }
        return result;
    }

    /** The moments in a that are not in b. */
    public static ParamsBuilder difference(ParamsBuilder a, ParamsBuilder b) {
        ParamsBuilder result = new ParamsBuilder();
        if (a == null) {
            return result;
        }
        for (long[] segment : a.segments) {
            long start = segment[0];
            long end = segment[1];
            if (b != null) {
                for (long[] cut : b.segments) {
                    if (cut[1] <= start || cut[0] >= end) {
                        continue;
                    }
                    if (cut[0] > start) {
                        result.add(start, cut[0]);
                    }
                    start = Math.max(start, cut[1]);
                    if (start >= end) {
                        break;
                    }
                }
            }
            result.add(start, end);
        }
        return result;
    }

    /** The moments in both a and b. */
    public static ParamsBuilder calcIntersection(ParamsBuilder a, ParamsBuilder b) {
        ParamsBuilder result = new ParamsBuilder();
        if (a == null || b == null) {
            return result;
        }
        for (long[] x : a.segments) {
            for (long[] y : b.segments) {
                result.add(Math.max(x[0], y[0]), Math.min(x[1], y[1]));
            }
        }
        return result;
    }
}
