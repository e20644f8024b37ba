package player;

/**
 * Read-only queries on a player; this interface does not fix the meaning of the getState codes.
 */
public interface PlaybackInfo {
  /**
   * Is media player prepared
   */
  boolean isPrepared();
  
  /**
   * get video data source
   */
  String getDataSource();
  
  /**
   * player state
   */
  int getState();
  
  /**
   * current play position
   */
  long getCurrentPosition();
  
  /**
   * play duration
   */
  long getDuration();
  
  /**
   * play buffered duration
   */
  long getBufferedDuration();
}
