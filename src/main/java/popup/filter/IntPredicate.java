/*
 * Single-method boolean test on a primitive int value.
 */
package popup.filter;

public interface IntPredicate {
    boolean test(int value);
}
