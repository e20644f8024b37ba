/*
 * A single-method callback interface that receives one value of its type parameter and returns
 * nothing.
 */
package app.softref;

public interface ValueCallback2<T> {

  public void accept(T arg);
}
