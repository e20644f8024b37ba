/*
 * Callback for a completed preparation, with a dispose method for releasing it.
 */
package app.mainthread;

public interface PrepareListener {
  void onPrepared();

  void dispose();
}
