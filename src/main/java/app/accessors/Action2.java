/*
 * Single-method callback that receives one value and returns nothing.
 */
package app.accessors;

public interface Action2<T> {
    void apply(T value);
}
