/*
 * A callback with a single method that takes one value of type T.
 */
package app.config13;

public interface Consumer2<T>{
  void accept(T t);
}
