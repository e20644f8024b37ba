/*
 * Combines TaskDispatcher and BatchCanceller and carries static helpers in DefaultImpls, which
 * implementations call with themselves as the first argument. cancelTasksWithoutFlush reduces to
 * cancelTasks with flushing turned off, and matchesStage compares stage magnitudes. Each helper
 * first asks PatchProxy under two keys, DefaultImpls and TaskDispatcher.Companion, and returns
 * PatchProxy's answer when it gives one.
 */
package app.batch;

import com.kwai.robust.PatchProxy;
import com.kwai.robust.PatchProxyResult;

import org.jetbrains.annotations.NotNull;

import task.TaskStage;

public interface DispatchTaskController extends TaskDispatcher, BatchCanceller {

    public static final class DefaultImpls {
        public static void cancelTasksWithoutFlush(@NotNull DispatchTaskController controller, long batchId, @NotNull TaskStage type, boolean includeEqual) {
            if (PatchProxy.isSupport(DefaultImpls.class) && PatchProxy.applyVoidFourRefs(controller, Long.valueOf(batchId), type, Boolean.valueOf(includeEqual), null, DefaultImpls.class, "1")) {
                return;
            }
            if (PatchProxy.isSupport(TaskDispatcher.Companion.class) && PatchProxy.applyVoidFourRefs(controller, Long.valueOf(batchId), type, Boolean.valueOf(includeEqual), null, TaskDispatcher.Companion.class, "1")) {
                return;
            }
            // Passing false for needFlushLeftTasks means the tasks that cancelTasks keeps are not
            // posted afterwards.
            controller.cancelTasks(batchId, type, includeEqual, false);
        }

        public static boolean matchesStage(@NotNull DispatchTaskController controller, int original, int target, boolean includeEqual) {
            if (PatchProxy.isSupport(DefaultImpls.class)) {
                Object applyFourRefs = PatchProxy.applyFourRefs(controller, Integer.valueOf(original), Integer.valueOf(target), Boolean.valueOf(includeEqual), null, DefaultImpls.class, "2");
                // PatchProxyResult.class marks a call that PatchProxy did not handle; any other
                // value is taken as the Boolean result.
                if (applyFourRefs != PatchProxyResult.class) {
                    return ((Boolean) applyFourRefs).booleanValue();
                }
            }
            if (PatchProxy.isSupport(TaskDispatcher.Companion.class)) {
                Object applyFourRefs2 = PatchProxy.applyFourRefs(controller, Integer.valueOf(original), Integer.valueOf(target), Boolean.valueOf(includeEqual), null, TaskDispatcher.Companion.class, "2");
                if (applyFourRefs2 != PatchProxyResult.class) {
                    return ((Boolean) applyFourRefs2).booleanValue();
                }
            }
            // Stages are compared by magnitude, the sign is ignored.
            int origin = Math.abs(original);
            int target2 = Math.abs(target);
            // With includeEqual, original -3 and target 2 match because 3 >= 2. Without it only
            // strictly greater magnitudes match, so -3 matches 2 but not 3.
            return includeEqual ? origin >= target2 : origin > target2;
        }
    }
}
