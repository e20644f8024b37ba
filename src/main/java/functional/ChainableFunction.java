/*
 * One-argument function in which `andThen` appends a later step and `compose` prepends an earlier
 * one.
 */
package functional;

public interface ChainableFunction<T, R> {

  <V> ChainableFunction<T, V> andThen(ChainableFunction<? super R, ? extends V> after);

  R apply(T t);

  <V> ChainableFunction<V, R> compose(ChainableFunction<? super V, ? extends T> before);
}
