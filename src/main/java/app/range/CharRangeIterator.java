/*
 * Iterator over a char progression that keeps the next value as an int and stops after emitting
 * finalElement. The constructor decides emptiness from the sign of the step. nextChar adds the
 * step until it returns the final element, then clears hasNext.
 */
package app.range;

import java.util.NoSuchElementException;

import kotlin.collections.CharIterator;
import kotlin.jvm.internal.Intrinsics;

public final class CharRangeIterator extends CharIterator {
    public final int finalElement;
    public boolean hasNext;
    public final int step;
    public int next;

    public final int getStep() {
        return this.step;
    }

    @Override
    public boolean hasNext() {
        return this.hasNext;
    }

    @Override
    public char nextChar() {
        int current = this.next;
        // Reaching finalElement while hasNext is true emits it once and clears the flag; a further
        // call throws. This depends on first plus a whole number of steps landing exactly on last.
        if (current == this.finalElement) {
            if (!this.hasNext) {
                throw new NoSuchElementException();
            }
            this.hasNext = false;
        } else {
            this.next += this.step;
        }
        return (char) current;
    }

    public CharRangeIterator(char first, char last, int step) {
        this.step = step;
        this.finalElement = (int) last;
        boolean hasElements = true;
        // Same emptiness test as CharProgression.isEmpty: with step 1, first 'c' and last 'a',
        // there are no elements.
        if (step > 0 ? Intrinsics.compare((int) first, (int) last) > 0 : Intrinsics.compare((int) first, (int) last) < 0) {
            hasElements = false;
        }
        this.hasNext = hasElements;
        // An empty iterator parks next at finalElement, so a stray nextChar call reaches the
        // throwing branch.
        this.next = !hasElements ? this.finalElement : (int) first;
    }
}
