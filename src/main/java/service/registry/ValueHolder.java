/*
 * Mutable single-value box with get and set; ProtocolPresenter reads its login params through one.
 */
package service.registry;

public interface ValueHolder<T> {

    T get();

    void set(T val);

}
