/*
 * Receives scroll progress as a float and scroll-state changes as an int.
 */
package list.scroll;

public interface ScrollProgressListener {

    public void onProgressUpdated(float percent);

    public void onScrollStateChanged(int dir);
}
