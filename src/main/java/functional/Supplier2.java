/*
 * Generic no-argument source whose `call` returns a T.
 */
package functional;

public interface Supplier2<T> {
  T call();
}
