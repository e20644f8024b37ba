/*
 * A singleton two-argument function that builds a FloatRangeConfig from a Range and an optional
 * size, filling in a size when none is given.
 */
package app.range2;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import com.google.common.collect.Range;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class FloatRangeFactory extends Lambda<FloatRangeConfig> implements Function2<Range<Float>, Integer, FloatRangeConfig> {
    public static final FloatRangeFactory INSTANCE = new FloatRangeFactory();

    @Override
    @NotNull
    public final FloatRangeConfig invoke(@NotNull Range<Float> range, @Nullable Integer size) {
        Intrinsics.checkNotNullParameter(range, "range");
        // A null size becomes 10. For example, invoke(range, null) yields FloatRangeConfig(range,
        // 10), while invoke(range, 4) keeps 4.
        return new FloatRangeConfig(range, (size != null ? size.intValue() : 10));
    }

    public FloatRangeFactory() {
        // super(2) passes an arity of two, matching invoke's two parameters.
        super(2);
    }
}
