/*
 * Maps an int index to a value of type T, usable as a lambda.
 */
package app.functional;

public interface IndexedResolver<T> {
    T resolve(int index);
}
