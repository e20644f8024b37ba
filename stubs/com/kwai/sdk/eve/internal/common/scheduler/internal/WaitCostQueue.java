// Stands in for the on-device inference SDK's wait-cost task queue: a blocking queue that hands out the item whose wait, times its weight, is longest on the given clock.
package com.kwai.sdk.eve.internal.common.scheduler.internal;

import java.util.AbstractQueue;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.concurrent.BlockingQueue;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.locks.Condition;
import java.util.concurrent.locks.ReentrantLock;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.DefaultConstructorMarker;

public class WaitCostQueue<T> extends AbstractQueue<T> implements BlockingQueue<T> {
    public static class Node<T> {
        public final T item;
        public final long enqueueTime;

        public Node(T item, long enqueueTime) {
            this.item = item;
            this.enqueueTime = enqueueTime;
        }

        public long getEnqueueTime() {
            return enqueueTime;
        }
    }

    private final Function0<Long> clock;
    private final int weight;
    private final int capacity;
    private final List<Node<T>> nodes = new ArrayList<>();
    private final ReentrantLock lock = new ReentrantLock();
    private final Condition notEmpty = lock.newCondition();
    private final Condition notFull = lock.newCondition();

    public WaitCostQueue(Function0<Long> clock, int weight, int capacity) {
        this.clock = clock;
        this.weight = weight;
        this.capacity = capacity;
    }

    // Kotlin's default-argument constructor: bit 2 leaves weight at 1, bit 4 leaves the queue unbounded.
    public WaitCostQueue(Function0<Long> clock, int weight, int capacity, int mask, DefaultConstructorMarker marker) {
        this(clock, (mask & 2) != 0 ? 1 : weight, (mask & 4) != 0 ? Integer.MAX_VALUE : capacity);
    }

    // Index of the node with the highest cost; ties go to the earliest queued.
    private int costliest() {
        long now = clock.invoke();
        int best = -1;
        long bestCost = Long.MIN_VALUE;
        for (int i = 0; i < nodes.size(); i++) {
            long cost = (now - nodes.get(i).enqueueTime) * weight;
            if (cost > bestCost) {
                best = i;
                bestCost = cost;
            }
        }
        return best;
    }

    @Override
    public boolean offer(T item) {
        if (item == null) {
            throw new NullPointerException();
        }
        lock.lock();
        try {
            if (nodes.size() >= capacity) {
                return false;
            }
            nodes.add(new Node<>(item, clock.invoke()));
            notEmpty.signal();
            return true;
        } finally {
            lock.unlock();
        }
    }

    @Override
    public void put(T item) throws InterruptedException {
        offer(item, Long.MAX_VALUE, TimeUnit.NANOSECONDS);
    }

    @Override
    public boolean offer(T item, long timeout, TimeUnit unit) throws InterruptedException {
        long nanos = unit.toNanos(timeout);
        lock.lockInterruptibly();
        try {
            while (nodes.size() >= capacity) {
                if (nanos <= 0L) {
                    return false;
                }
                nanos = notFull.awaitNanos(nanos);
            }
            return offer(item);
        } finally {
            lock.unlock();
        }
    }

    @Override
    public T poll() {
        lock.lock();
        try {
            int index = costliest();
            if (index < 0) {
                return null;
            }
            notFull.signal();
            return nodes.remove(index).item;
        } finally {
            lock.unlock();
        }
    }

    @Override
    public T take() throws InterruptedException {
        return poll(Long.MAX_VALUE, TimeUnit.NANOSECONDS);
    }

    @Override
    public T poll(long timeout, TimeUnit unit) throws InterruptedException {
        long nanos = unit.toNanos(timeout);
        lock.lockInterruptibly();
        try {
            while (nodes.isEmpty()) {
                if (nanos <= 0L) {
                    return null;
                }
                nanos = notEmpty.awaitNanos(nanos);
            }
            return poll();
        } finally {
            lock.unlock();
        }
    }

    @Override
    public T peek() {
        lock.lock();
        try {
            int index = costliest();
            return index < 0 ? null : nodes.get(index).item;
        } finally {
            lock.unlock();
        }
    }

    @Override
    public int size() {
        lock.lock();
        try {
            return nodes.size();
        } finally {
            lock.unlock();
        }
    }

    @Override
    public int remainingCapacity() {
        return capacity - size();
    }

    @Override
    public Iterator<T> iterator() {
        lock.lock();
        try {
            List<T> items = new ArrayList<>();
            for (Node<T> node : nodes) {
                items.add(node.item);
            }
            return items.iterator();
        } finally {
            lock.unlock();
        }
    }

    @Override
    public int drainTo(Collection<? super T> target) {
        return drainTo(target, Integer.MAX_VALUE);
    }

    @Override
    public int drainTo(Collection<? super T> target, int maxElements) {
        int count = 0;
        T item;
        while (count < maxElements && (item = poll()) != null) {
            target.add(item);
            count++;
        }
        return count;
    }
}
