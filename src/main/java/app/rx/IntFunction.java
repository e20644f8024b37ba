/*
 * Builds a value from an int index, and create may throw any Exception.
 */
package app.rx;

public interface IntFunction<T> {
    T create(int index) throws Exception;
}
