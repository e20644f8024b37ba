package page.timing;

import java.util.ArrayList;
import java.util.List;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import kotlin.jvm.internal.DefaultConstructorMarker;

/**
 * One named span of a thread's timeline, with the names of the stages nested under it.
 */
public final class Stage {
    @NotNull
    public final String stage;
    @Nullable
    public final String parentStage;
    public long startTs;
    public long endTs;
    @NotNull
    public final List<String> childStages;

    public Stage(@NotNull String stage, @Nullable String parentStage, long startTs, long endTs, @NotNull List<String> childStages) {
        this.stage = stage;
        this.parentStage = parentStage;
        this.startTs = startTs;
        this.endTs = endTs;
        this.childStages = childStages;
    }

    // Bit 2 of mask leaves parentStage unset (null), bit 16 childStages (a new empty list).
    public Stage(@NotNull String stage, @Nullable String parentStage, long startTs, long endTs, @Nullable List<String> childStages, int mask, DefaultConstructorMarker marker) {
        this(stage, (mask & 2) != 0 ? null : parentStage, startTs, endTs, (mask & 16) != 0 || childStages == null ? new ArrayList<>() : childStages);
    }
}
