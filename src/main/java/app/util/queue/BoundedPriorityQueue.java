/*
 * Keeps a priority queue capped at a fixed capacity by mirroring every offered element into a
 * second heap, created lazily and ordered by the reversed comparator. The mirror's head is the
 * worst-ranked element. Once the size exceeds capacity, offer can find and evict that element and
 * report it through the optional onDiscard callback. poll, remove and clear also update the mirror
 * so both heaps track the same elements.
 */
package app.util.queue;

import java.util.Collections;
import java.util.Comparator;
import java.util.PriorityQueue;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class BoundedPriorityQueue<E> extends PriorityQueue<E> {

    public final int capacity;

    public final Comparator<? super E> comparator;

    @Nullable
    public final Function1<E, Unit> onDiscard;

    /**
     * Set in the constructor from RevertQueueInitializer; the mirror heap itself is built only on
     * the first getRevertQueue call.
     */
    public final Lazy revertQueue$delegate;

    public int getSize() {
        return super.size();
    }

    @Override
    public final int size() {
        return getSize();
    }

    @Override
    public void clear() {
        super.clear();
        getRevertQueue().clear();
    }

    @Override
    @Nullable
    public E poll() {
        E e = super.poll();
        getRevertQueue().remove(e);
        return e;
    }

    @Override
    public boolean offer(E e) {
        getRevertQueue().offer(e);
        boolean isSuccess = super.offer(e);
        // Example with capacity 3: the fourth successful offer makes the size 4, so the worst
        // element is polled from the mirror and removed here, leaving 3. The evicted element may
        // be the one just offered, and offer still returns true.
        if (isSuccess && size() > this.capacity) {
            // the reversed queue yields the lowest-ranked element, which is discarded
            E tail = getRevertQueue().poll();
            if (tail != null) {
                this.remove(tail);
                Function1<E, Unit> onDiscard = this.onDiscard;
                if (onDiscard != null) {
                    Unit result = onDiscard.invoke(tail);
                }
            }
        }

        return isSuccess;
    }

    @Override
    public boolean remove(@Nullable Object e) {
        getRevertQueue().remove(e);
        return super.remove(e);
    }

    public BoundedPriorityQueue(int capacity, @Nullable Comparator<? super E> comparator, @Nullable Function1<? super E, Unit> onDiscard) {
        // A null comparator gives natural ordering here, and Collections.reverseOrder(null) gives
        // the reverse natural order for the mirror.
        super(capacity, comparator);
        this.capacity = capacity;
        this.comparator = comparator;
        this.onDiscard = (Function1<E, Unit>) onDiscard;
        final class RevertQueueInitializer extends Lambda<PriorityQueue<E>> implements Function0<PriorityQueue<E>> {
            RevertQueueInitializer() {
                super(0);
            }

            @Override
            @NotNull
            public final PriorityQueue<E> invoke() {
                int capacity = BoundedPriorityQueue.this.capacity;
                Comparator comparator = BoundedPriorityQueue.this.comparator;
                Comparator reverseComparator = Collections.reverseOrder(comparator);
                return new PriorityQueue(capacity, reverseComparator);
            }
        }
        this.revertQueue$delegate = LazyKt.lazy(new RevertQueueInitializer());
    }

    public final PriorityQueue<E> getRevertQueue() {
        return (PriorityQueue) this.revertQueue$delegate.getValue();
    }

}
