/*
 * Single-method supplier of an int value, usable as a lambda.
 */
package app.functional;

public interface CounterSource {
    int get();
}
