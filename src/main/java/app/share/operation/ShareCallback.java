/*
 * Callback interface with start and finish hooks.
 */
package app.share.operation;

public interface ShareCallback {
  void onStart();

  void onFinish();
}
