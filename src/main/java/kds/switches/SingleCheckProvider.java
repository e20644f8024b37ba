/*
 * Caches the first value a wrapped provider returns, without locking, then drops the factory;
 * concurrent first calls may each run the factory.
 */
package kds.switches;

import javax.inject.Provider;

import util.FloatUtils;

public final class SingleCheckProvider<T> implements Provider<T> {

  public static final Object UNINITIALIZED = new Object();

  public volatile Object value = UNINITIALIZED;

  public volatile Provider<T> factory;

  public SingleCheckProvider(Provider<T> factory) {
    this.factory = factory;
  }

  @Override
  @SuppressWarnings("unchecked")
  public T get() {
    Object result = value;
    if (result == UNINITIALIZED) {
      Provider<T> providerReference = factory;
      // A null factory means another thread has finished: value is written before factory is
      // cleared, both volatile, so re-reading value returns the cached result.
      if (providerReference == null) {
        return (T) value;
      }
      result = providerReference.get();
      value = result;
      factory = null;
    }
    return (T) result;
  }

  @SuppressWarnings("unchecked")
  public static <P extends Provider<T>, T> Provider<T> wrap(P delegate) {
    // Providers that already cache are returned unchanged, so no second cache layer is stacked on
    // top.
    if (delegate instanceof SingleCheckProvider || delegate instanceof DoubleCheckProvider) {
      return delegate;
    }
    FloatUtils.checkNotNull(delegate);
    return new SingleCheckProvider<>(delegate);
  }
}
