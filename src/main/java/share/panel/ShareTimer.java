/*
 * Contract for a timer with start and stop that reports the elapsed time as a long.
 */
package share.panel;

public interface ShareTimer {
    public void start();

    public void stop();

    public long getElapsedTime();
}
