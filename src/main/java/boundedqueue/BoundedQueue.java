/*
 * Keeps at most maxSize elements in first-in-first-out order on top of an ArrayDeque reached
 * through Guava's ForwardingQueue. Once the queue is full, add evicts the head and hands it to
 * entryRemoved, which forwards it to the listener set by setListener. Remove and addAll report the
 * elements they take out or drop through the same entryRemoved path. Each method first asks
 * PatchProxy, and whenever that call returns anything other than PatchProxyResult.class, the
 * returned value is used and the normal body is skipped. Add, contains and remove reject null
 * elements with NullPointerException.
 */
package boundedqueue;

import com.kwai.robust.PatchProxy;
import com.kwai.robust.PatchProxyResult;

import java.io.Serializable;
import java.util.ArrayDeque;
import java.util.Collection;
import java.util.Queue;

import com.google.common.base.Preconditions;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import com.google.common.collect.ForwardingQueue;
import com.google.common.collect.Iterables;

import kotlin.jvm.JvmStatic;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class BoundedQueue<E> extends ForwardingQueue<E> implements Serializable, EntryRemovedListener<E> {

    @NotNull
    public static final Factory Companion = new Factory(null);

    public static final long serialVersionUID = 0L;

    @NotNull
    public Queue<E> delegate;

    /**
     * Capacity fixed at construction; zero turns add into a no-op that still returns true.
     */
    public int maxSize;

    @Nullable
    public EntryRemovedListener<E> mListener;

    public BoundedQueue(int maxSize) {
        if (PatchProxy.applyVoidInt(BoundedQueue.class, "1", this, maxSize)) {
            return;
        }
        // A negative size fails here with IllegalArgumentException, before any state is set.
        Preconditions.checkArgument(maxSize >= 0, "maxSize (%s) must >= 0", maxSize);
        this.delegate = new ArrayDeque<>(maxSize);
        this.maxSize = maxSize;
    }

    public BoundedQueue(int maxSize, DefaultConstructorMarker marker) {
        this(maxSize);
    }

    @JvmStatic
    @NotNull
    public static final <E> BoundedQueue<E> create(int maxSize) {
        Object applyInt = PatchProxy.applyInt(BoundedQueue.class, "10", null, maxSize);
        return (BoundedQueue) (applyInt != PatchProxyResult.class ? applyInt : Companion.createInstance(maxSize));
    }

    public int getSize() {
        Object apply = PatchProxy.apply(this, BoundedQueue.class, "11");
        // Falls through to ForwardingQueue's size, which reads the delegate's size; size() routes
        // here.
        return apply != PatchProxyResult.class ? ((Number) apply).intValue() : super.size();
    }

    public final int remainingCapacity() {
        Object apply = PatchProxy.apply(this, BoundedQueue.class, "3");
        if (apply != PatchProxyResult.class) {
            return ((Number) apply).intValue();
        }
        // Free slots left, e.g. maxSize 5 holding 3 elements gives 2.
        return this.maxSize - size();
    }

    @Override // ForwardingQueue, java.util.Collection, java.util.Queue
    public final int size() {
        Object apply = PatchProxy.apply(this, BoundedQueue.class, "12");
        return apply != PatchProxyResult.class ? ((Number) apply).intValue() : getSize();
    }

    @Override // ForwardingQueue
    @NotNull
    public Queue<E> delegate() {
        return this.delegate;
    }

    @Override // java.util.Collection
    public boolean contains(Object element) {
        Object applyOneRefs = PatchProxy.applyOneRefs(element, this, BoundedQueue.class, "7");
        if (applyOneRefs != PatchProxyResult.class) {
            return ((Boolean) applyOneRefs).booleanValue();
        }
        Queue<E> queue = delegate();
        // Null is rejected with NullPointerException rather than answered as false.
        Preconditions.checkNotNull(element);
        return queue.contains(element);
    }

    @Override // boundedqueue.EntryRemovedListener
    public void entryRemoved(@Nullable E e) {
        if (PatchProxy.applyVoidOneRefs(e, this, BoundedQueue.class, "9")) {
            return;
        }
        EntryRemovedListener<E> entryRemovedListener = this.mListener;
        if (entryRemovedListener != null) {
            entryRemovedListener.entryRemoved(e);
        }
    }

    @Override // java.util.Queue
    public boolean offer(E element) {
        Object applyOneRefs = PatchProxy.applyOneRefs(element, this, BoundedQueue.class, "4");
        return applyOneRefs != PatchProxyResult.class ? ((Boolean) applyOneRefs).booleanValue() : add(element);
    }

    @Override // java.util.Collection
    public boolean remove(Object element) {
        Object applyOneRefs = PatchProxy.applyOneRefs(element, this, BoundedQueue.class, "8");
        if (applyOneRefs != PatchProxyResult.class) {
            return ((Boolean) applyOneRefs).booleanValue();
        }
        Queue<E> queue = delegate();
        Preconditions.checkNotNull(element);
        boolean removed = queue.remove(element);
        if (removed) {
            try {
                // Only a successful removal is reported, and anything the listener throws is
                // swallowed so the true result still reaches the caller.
                entryRemoved((E) element);
            } catch (Throwable th) {
            }
        }
        return removed;
    }

    public final void setListener(@NotNull EntryRemovedListener<E> listener) {
        if (PatchProxy.applyVoidOneRefs(listener, this, BoundedQueue.class, "2")) {
            return;
        }
        Intrinsics.checkNotNullParameter(listener, "listener");
        // Registering the queue as its own listener is ignored, because entryRemoved would then
        // call itself until the stack overflowed.
        if (listener != this) {
            this.mListener = listener;
        }
    }

    @Override // java.util.Collection, java.util.Queue
    public boolean add(E e) {
        Object applyOneRefs = PatchProxy.applyOneRefs(e, this, BoundedQueue.class, "5");
        if (applyOneRefs != PatchProxyResult.class) {
            return ((Boolean) applyOneRefs).booleanValue();
        }
        Preconditions.checkNotNull(e);
        // With zero capacity nothing is stored, yet the call reports success.
        if (maxSize == 0) {
            return true;
        }
        // When the queue is full, the head is evicted and reported first, e.g. maxSize 2 holding
        // [a, b] plus c leaves [b, c] and reports a; listener exceptions propagate here.
        if (size() == maxSize) {
            entryRemoved(delegate().remove());
        }
        delegate().add(e);
        return true;
    }

    @Override // ForwardingQueue, java.util.Collection
    public boolean addAll(@NotNull Collection<? extends E> elements) {
        Object applyOneRefs = PatchProxy.applyOneRefs(elements, this, BoundedQueue.class, "6");
        if (applyOneRefs != PatchProxyResult.class) {
            return ((Boolean) applyOneRefs).booleanValue();
        }
        Intrinsics.checkNotNullParameter(elements, "elements");
        int size = elements.size();
        // When there are fewer incoming elements than the capacity, they go through add one by
        // one, so existing entries are evicted as needed.
        if (size < maxSize) {
            return standardAddAll(elements);
        }
        // Otherwise only the last maxSize incoming elements can stay, so the queue is emptied and
        // the leading size - maxSize elements are reported as removed. For example, maxSize 3 with
        // 5 elements reports the first 2 and keeps the last 3; when size equals maxSize, nothing
        // is reported.
        clear();
        int size2 = size - maxSize;
        Preconditions.checkNotNull(elements);
        Preconditions.checkArgument(size2 >= 0, "limit is negative");
        // The leading elements that no longer fit are reported as removed.
        Iterable<? extends E> droppedElements = Iterables.limit(elements, size2);
        for (Object dropped : droppedElements) {
            entryRemoved((E) dropped);
        }
        return Iterables.addAll(this, Iterables.skip(elements, size - maxSize));
    }

    public static final class Factory {
        public Factory() {
        }

        public Factory(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }

        @JvmStatic
        @NotNull
        public final <E> BoundedQueue<E> createInstance(int maxSize) {
            Object applyInt = PatchProxy.applyInt(Factory.class, "1", this, maxSize);
            // Goes through the marker constructor, which delegates to the checked int constructor.
            return (BoundedQueue) (applyInt != PatchProxyResult.class ? applyInt : new BoundedQueue(maxSize, (DefaultConstructorMarker) null));
        }
    }
}
