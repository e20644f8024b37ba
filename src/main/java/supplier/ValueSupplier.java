package supplier;

/**
 * Supplies a value each time it is asked; the value may be null.
 */
public interface ValueSupplier<T> {
    T get();
}
