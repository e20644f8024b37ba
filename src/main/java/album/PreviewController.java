/*
 * Control surface for a media preview: playback progress and speed, loading state, page index,
 * scrolling, readiness, reset and release.
 */
package album;

public interface PreviewController {
  void updateProgress(boolean isPlaying, long current, int total);
  void setLoading(boolean loading);

  void setPageIndex(int index);
  void setScrollable(boolean scrollable);

  boolean isReady();
  void setSpeed(int speed);

  void release();
  void reset();

  boolean isPlaying();
}
