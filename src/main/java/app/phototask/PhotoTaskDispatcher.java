/*
 * Holds the list of task assignees, an optional photo collector and a task runner built over that
 * same list.
 */
package app.phototask;

import java.util.List;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class PhotoTaskDispatcher {
    @NotNull
    public static final Companion companion = new Companion(null);

    @Nullable
    public AdjacentPhotoCollector photoCollector;

    @NotNull
    public final List<PhotoTaskAssignee> taskAssignees;

    @NotNull
    public BridgeModuleManager taskRunner;

    /**
     * The field keeps the list passed in, and the runner is created and started at once, so it is
     * running before the constructor returns.
     */
    public PhotoTaskDispatcher(@NotNull List<? extends PhotoTaskAssignee> taskAssignees) {
        Intrinsics.checkNotNullParameter(taskAssignees, "taskAssignees");
        this.taskAssignees = (List<PhotoTaskAssignee>) taskAssignees;
        BridgeModuleManager bridgeModuleManager = new BridgeModuleManager(this.taskAssignees);
        this.taskRunner = bridgeModuleManager;
        bridgeModuleManager.start();
    }

    public static final class Companion {
        public Companion() {
        }

        public Companion(DefaultConstructorMarker defaultConstructorMarker) {
        }
    }
}
