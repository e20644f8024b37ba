package app.range2;

import com.google.common.collect.Range;

public final class FloatRangeConfig {
    public final Range<Float> range;
    public final int size;

    public FloatRangeConfig(Range<Float> range, int size) {
        this.range = range;
        this.size = size;
    }
}
