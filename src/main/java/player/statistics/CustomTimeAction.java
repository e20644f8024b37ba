/*
 * Holds the TimeSliceSet for one tagged custom play-duration measurement; SessionReporter creates
 * it on start and intersects its slices with playing time on stop.
 */
package player.statistics;

import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;

import static kotlin.jvm.internal.Intrinsics.checkNotNullParameter;

public final class CustomTimeAction {

    @NotNull
    public final TimeSliceSet sliceSet;

    @NotNull
    public final TimeSliceSet getSliceSet() {
        return sliceSet;
    }

    public CustomTimeAction(@NotNull TimeSliceSet sliceSet) {
        checkNotNullParameter(sliceSet, "sliceSet");
        this.sliceSet = sliceSet;
    }
}
