/*
 * Lazily produces elements through a small state machine. A subclass implements computeNext, which
 * must call setNext with a value or setDone at the end. hasNext calls tryToComputeNext only when
 * no value is buffered, and next hands the buffered value out and resets the state. If computeNext
 * calls neither method, the state stays Failed and every later hasNext throws.
 */
package app.collect2;

import java.util.Iterator;
import java.util.NoSuchElementException;

import kotlin.jvm.internal.markers.KMappedMarker;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public abstract class BufferedIterator<T> implements Iterator<T>, KMappedMarker {

    /**
     * Starts as NotReady, so the first hasNext triggers a computation.
     */
    @NotNull
    public State state = State.NotReady;
    /**
     * This value is not cleared after next returns it. It is only overwritten by the next setNext.
     */
    @Nullable
    public T nextValue;

    public final void setDone() {
        this.state = State.Done;
    }

    public final boolean tryToComputeNext() {
        // The state is preset to Failed so that a computeNext that returns without calling setNext
        // or setDone leaves a detectable state. For example, computeNext calls setNext(5), the
        // state becomes Ready, and this returns true.
        this.state = State.Failed;
        computeNext();
        return this.state == State.Ready;
    }

    @Override
    public void remove() {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }

    public abstract void computeNext();

    @Override
    public boolean hasNext() {
        // Throws when the state is Failed. This happens after a computeNext that neither supplied
        // a value nor finished, or that threw.
        if (!(this.state != State.Failed)) {
            throw new IllegalArgumentException("Failed requirement.".toString());
        }
        switch (this.state) {
            case Done:
                return false;
            case Ready:
                return true;
            default:
                return tryToComputeNext();
        }
    }

    @Override
    public T next() {
        if (!hasNext()) {
            throw new NoSuchElementException();
        }
        // Resetting to NotReady makes the following hasNext compute a fresh element instead of
        // returning this one again.
        this.state = State.NotReady;
        return nextValue;
    }

    public final void setNext(T t) {
        this.nextValue = t;
        this.state = State.Ready;
    }
}
