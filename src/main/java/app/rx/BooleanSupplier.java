/*
 * Yields a boolean on demand from check, which may throw any Exception.
 */
package app.rx;

public interface BooleanSupplier {
    boolean check() throws Exception;
}
