/*
 * Plain holder of the start, first-frame and last-frame times of one play.
 */
package app.live.player4;

public class PlayTimeStamps {

    public long startTime;
    public long firstFrameTime;
    public long lastFrameTime;

}
