package kds.switches;

import javax.inject.Provider;

/**
 * A scoped {@link Provider} that uses "double checked locking" to cache a reference to the created
 * object. This ensures that the provider implementation conforms to the scope semantics by ensuring
 * the same instance is always returned and also protects against infinite recursion in the case of
 * circular dependencies.
 */
public final class DoubleCheckProvider<T> implements Provider<T> {
  public static final Object UNINITIALIZED = new Object();

  public volatile Object value = UNINITIALIZED;

  public volatile Provider<T> factory;

  public DoubleCheckProvider(Provider<T> factory) {
    this.factory = factory;
  }

  @Override
  @SuppressWarnings("unchecked")
  public T get() {
    Object result = value;
    if (result == UNINITIALIZED) {
      // Second check under the lock, so only one thread runs the factory.
      synchronized (this) {
        result = value;
        if (result == UNINITIALIZED) {
          result = factory.get();
          // If factory.get() re-entered this provider on the same thread and cached a different
          // object, this throws instead of overwriting it.
          value = checkRecursiveResult(value, result);
          // Dropping the factory lets it be collected once a value is cached.
          factory = null;
        }
      }
    }
    return (T) result;
  }

  public static Object checkRecursiveResult(Object result, Object newResult) {
    if (result != UNINITIALIZED && result != newResult) {
      throw new IllegalStateException( "Scoped provider was invoked recursively returning "
            + "different results: "
            + result
            + " & "
            + newResult
            + ". This is likely due to a "
            + "circular dependency.");
    }
    return newResult;
  }
}
