/*
 * Validates task lifecycle transitions against a fixed table built once in the static initializer.
 * The table is keyed by the target state and lists the states allowed to move into it, so
 * checkTransition looks up the target and tests whether the current state is in that set. Any
 * rejected move throws TaskLifecycleException, and every throwable is rethrown unchecked.
 */
package eve.task;

import com.kwai.robust.PatchProxy;
import com.kwai.sdk.eve.internal.task.EveTaskLifecycle;
import com.kwai.sdk.eve.internal.task.TaskLifecycleException;

import java.util.Map;
import java.util.Set;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import kotlin.collections.ArraysKt;
import kotlin.collections.MapsKt;
import kotlin.collections.SetsKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.TuplesKt;
import kotlin.Pair;

public final class EveTaskLifecycleValidator {

    public static final Map<EveTaskLifecycle, Set<EveTaskLifecycle>> transitions;
    public static final EveTaskLifecycleValidator INSTANCE;

    public final void checkTransition(@Nullable EveTaskLifecycle from, @NotNull EveTaskLifecycle to) {
        try {
            if (PatchProxy.applyVoidTwoRefs(from, to, this, EveTaskLifecycleValidator.class, "1")) {
                return;
            }
            Intrinsics.checkNotNullParameter(to, "to");
            // A task with no previous state may only enter NONE; any other target from null is
            // rejected just below.
            if (from == null && to == EveTaskLifecycle.NONE) {
                return;
            }

            if (from == null) {
                throw new TaskLifecycleException(from, to);
            } else {
                Set set = transitions.get(to);
                // A target with no table entry, or a from state missing from its set, is rejected.
                // For example, INSTALLED to PREWARMING passes, while INSTALLED to RUNNING fails
                // because RUNNING only accepts ACTIVATED.
                if (set == null || (set.contains(from) ^ true)) {
                    throw new TaskLifecycleException(from, to);
                }
            }
        } catch (Throwable thrown) {
            // sneakyThrow rethrows the same throwable unchanged, including the lifecycle
            // exception, without the method declaring it.
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    static {
        INSTANCE = new EveTaskLifecycleValidator();
        EveTaskLifecycle none = EveTaskLifecycle.NONE;
        EveTaskLifecycle terminated = EveTaskLifecycle.TERMINATED;
        EveTaskLifecycle installed = EveTaskLifecycle.INSTALLED;
        EveTaskLifecycle activated = EveTaskLifecycle.ACTIVATED;
        EveTaskLifecycle updating = EveTaskLifecycle.UPDATING;
        EveTaskLifecycle outdated = EveTaskLifecycle.OUTDATED;
        EveTaskLifecycle prewarming = EveTaskLifecycle.PREWARMING;
        EveTaskLifecycle running = EveTaskLifecycle.RUNNING;
        EveTaskLifecycle terminating = EveTaskLifecycle.TERMINATING;
        // Each pair maps a target state to its allowed predecessors; for example, OUTDATED can be
        // entered from PREWARMING, RUNNING or UPDATING, and TERMINATED only from TERMINATING.
        Pair[] pairs = new Pair[]{TuplesKt.to(none, ArraysKt.toSet(new EveTaskLifecycle[]{terminated, installed, activated, updating})), TuplesKt.to(installed, SetsKt.setOf(updating)), TuplesKt.to(outdated, ArraysKt.toSet(new EveTaskLifecycle[]{prewarming, running, updating})), TuplesKt.to(updating, ArraysKt.toSet(new EveTaskLifecycle[]{none, outdated, activated}))
                , TuplesKt.to(prewarming, SetsKt.setOf(installed)), TuplesKt.to(activated, ArraysKt.toSet(new EveTaskLifecycle[]{prewarming, running})), TuplesKt.to(running, SetsKt.setOf(activated)), TuplesKt.to(terminating, ArraysKt.toSet(new EveTaskLifecycle[]{prewarming, running, updating, outdated})), TuplesKt.to(terminated, SetsKt.setOf(terminating))};
        transitions = MapsKt.toMap(pairs);
    }
}
