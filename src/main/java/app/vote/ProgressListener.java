package app.vote;

public interface ProgressListener {

  /**
   * Called with a progress value. The range is not checked here.
   */
  void onProgress(int pct);
}
