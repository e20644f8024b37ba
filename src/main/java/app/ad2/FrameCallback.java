/*
 * Receives start, stop and progress notifications, progress carrying the current index.
 */
package app.ad2;

public interface FrameCallback {

  void onStop();

  void onStart();

  void onProgress(int currentIndex);
}
