/*
 * Tests a string and may throw any checked exception.
 */
package app.util;

public interface StringPredicate {
    boolean test(String data) throws Exception;
}
