package app.crash.report;

import java.util.AbstractQueue;
import java.util.ArrayDeque;
import java.util.Iterator;

import kotlin.jvm.internal.DefaultConstructorMarker;

/**
 * A queue that keeps only its newest maxSize elements: offering to a full queue drops the oldest.
 */
public class KrnDynamicHostView<E> extends AbstractQueue<E> {
    public static final Companion Companion = new Companion();

    public final int maxSize;
    public final ArrayDeque<E> deque;

    public KrnDynamicHostView(int maxSize, ArrayDeque<E> deque) {
        this.maxSize = maxSize;
        this.deque = deque;
    }

    // Bit 2 of the mask leaves deque out: a new empty one is used.
    public KrnDynamicHostView(int maxSize, ArrayDeque<E> deque, int mask, DefaultConstructorMarker marker) {
        this(maxSize, (mask & 2) != 0 ? new ArrayDeque<E>() : deque);
    }

    @Override
    public boolean offer(E e) {
        if (deque.size() >= maxSize) {
            deque.pollFirst();
        }
        return deque.offerLast(e);
    }

    @Override
    public E poll() {
        return deque.pollFirst();
    }

    @Override
    public E peek() {
        return deque.peekFirst();
    }

    @Override
    public Iterator<E> iterator() {
        return deque.iterator();
    }

    @Override
    public int size() {
        return deque.size();
    }

    public static final class Companion {
    }
}
