/*
 * Play session; KsLivePlayerView calls init on creation, then start and release.
 */
package app.live.player2;

public interface LivePlayerSession {
  public void init();

  public void start();

  public void release();
}
