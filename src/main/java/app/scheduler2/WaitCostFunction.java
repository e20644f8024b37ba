/*
 * Three-argument function giving a queued node's cost as the time it has waited multiplied by a
 * weight; the untyped invoke unboxes its arguments and forwards them to the typed one.
 */
package app.scheduler2;

import com.kwai.robust.PatchProxy;
import com.kwai.robust.PatchProxyResult;
import com.kwai.sdk.eve.internal.common.scheduler.internal.WaitCostQueue;

import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Lambda;

import org.jetbrains.annotations.NotNull;

import schedule.TaskInfo;

// Calculates weighted cost based on wait time
public final class WaitCostFunction extends Lambda implements Function3 {

    public static final WaitCostFunction INSTANCE = new WaitCostFunction();

    public WaitCostFunction() {
        super(3);
    }

    public final long invoke(@NotNull WaitCostQueue.Node<TaskInfo> node, int weight, long now) {
        // Calculates cost as weight * (timestamp - item.timestamp)
        if (PatchProxy.isSupport(WaitCostFunction.class)) {
            Object result = PatchProxy.applyThreeRefs(node, weight, now, this, WaitCostFunction.class, "1");
            if (result != PatchProxyResult.class) {
                return ((Number) result).longValue();
            }
        }

        // Example: a node enqueued at 1000, with now at 1250 and weight 3, has waited 250, giving
        // a cost of 750.
        long waited = now - node.getEnqueueTime();
        // A negative wait is rejected with IllegalStateException rather than returned as a
        // negative cost.
        if (waited < 0L) {
            throw new IllegalStateException("wait cost < 0 for item " + node);
        }
        return waited * weight;
    }

    @Override
    public Object invoke(Object node, Object weight, Object now) {
        return invoke((WaitCostQueue.Node) node, ((Number) weight).intValue(), ((Number) now).longValue());
    }
}
