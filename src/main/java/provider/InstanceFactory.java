package provider;

/**
 * Makes the instance that a store keeps once nothing is kept under its key yet.
 */
public interface InstanceFactory<T> {

    T create();
}
