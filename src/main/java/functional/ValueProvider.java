/*
 * Generic no-argument source whose `get` returns a T.
 */
package functional;

public interface ValueProvider<T> {
  T get();
}
