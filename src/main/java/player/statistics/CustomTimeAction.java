package player.statistics;

import org.jetbrains.annotations.NotNull;

import static sn3.l0_2.p;

/**
 * Holds the slice set tracked under one custom tag; the field is final, so the set stays the same
 * for the action's life.
 */
public final class CustomTimeAction {

    @NotNull
    public final TimeSliceSet sliceSet;

    @NotNull
    public final TimeSliceSet getSliceSet() {
        return sliceSet;
    }

    public CustomTimeAction(@NotNull TimeSliceSet sliceSet) {
        p(sliceSet, "sliceSet");
        this.sliceSet = sliceSet;
    }
}
