/*
 * Chooses the BlockingQueue a scheduler uses from an integer type, and exposes a property delegate
 * that reads or writes that queue's label. createQueue maps type 1 to a WaitCostQueue timed by the
 * shared elapsed clock, type 2 to a LinkedBlockingQueue with default capacity, and any other value
 * to DefaultTaskQueue. LabelDelegate keeps one queue and forwards label access only when that
 * queue implements LabelledQueue.
 */
package app.scheduler2;

import com.kwai.robust.PatchProxy;
import com.kwai.robust.PatchProxyResult;
import com.kwai.sdk.eve.internal.common.scheduler.internal.WaitCostQueue;

import java.util.concurrent.BlockingQueue;
import java.util.concurrent.LinkedBlockingQueue;

import kotlin.jvm.functions.Function0;
import kotlin.properties.ReadWriteProperty;
import kotlin.reflect.KProperty;

import org.jetbrains.annotations.NotNull;

import schedule.LabeledRunnable;

// Manages queue creation and label-based operations for task scheduling
public final class QueueFactory {

    public static final QueueFactory factory = new QueueFactory();

    // Creates appropriate BlockingQueue implementation based on type
    @NotNull
    public final BlockingQueue<LabeledRunnable> createQueue(int type) {
        Object result = PatchProxy.applyInt(QueueFactory.class, "1", this, type);
        if (result != PatchProxyResult.class) {
            return (BlockingQueue) result;
        }
        // Example: createQueue(2) yields a LinkedBlockingQueue, while 0 or 3 both fall through to
        // DefaultTaskQueue.
        return (BlockingQueue) (type != 1 ? (type != 2 ? new DefaultTaskQueue() : new LinkedBlockingQueue()) : new WaitCostQueue(clock, 0, 0, 6, null));
    }

    // Property delegate for handling label operations on queues
    public static final class LabelDelegate<T> implements ReadWriteProperty<T, String> {

        public final BlockingQueue<LabeledRunnable> queue;

        public LabelDelegate(@NotNull BlockingQueue<LabeledRunnable> queue) {
            this.queue = queue;
        }

        @NotNull
        @Override
        public String getValue(T thisRef, @NotNull KProperty<?> property) {
            Object result = PatchProxy.applyTwoRefs(thisRef, property, this, LabelDelegate.class, "2");
            if (result != PatchProxyResult.class) {
                return (String) result;
            }
            // Queues without labels, or with a null label, read as the empty string instead of
            // null.
            if (queue instanceof LabelledQueue) {
                String label = ((LabelledQueue) queue).getLabel();
                if (label != null) {
                    return label;
                }
            }
            return "";
        }

        @Override
        public void setValue(T thisRef, @NotNull KProperty<?> property, @NotNull String value) {
            if (PatchProxy.applyVoidThreeRefs(thisRef, property, value, this, LabelDelegate.class, "1")) {
                return;
            }
            // Writes to an unlabelled queue are silently dropped, so a later read still returns
            // the empty string.
            if (queue instanceof LabelledQueue) {
                ((LabelledQueue) queue).setLabel(value);
            }
        }
    }

    // Provides monotonic elapsed time clock
    public static final Function0<Long> clock = ElapsedClock.INSTANCE;
}
