/*
 * Merges two long values into a single long result.
 */
package timing2;

public interface LongCombiner {
    long combine(long a, long b);
}
