/*
 * Single-method test on an item; LiveBottomBubbleHost takes it to choose which bubbles to remove.
 */
package live.bubble;

public interface BubblePredicate<T> {
    boolean test(T item);
}
