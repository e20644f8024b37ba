/*
 * Generic single-method callback that takes one value of type T and returns nothing.
 */
package evmero.report;

public interface Consumer2<T> {
  void accept(T consumer);
}
