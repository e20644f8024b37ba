/*
 * Single-method listener notified when some operation completes.
 */
package app.callback15;

public interface Callback2 {
  void onComplete();
}
