/*
 * Callback contract for scroll events: plain offsets; drag and momentum starts and ends with
 * velocities; scroll state changes; and reaching either end.
 */
package app.layout2;

public interface ScrollListener {
    void onScroll(int x, int y);

    void onScrollBeginDrag(int x, int y, int velocityX, int velocityY);

    void onScrollEndDrag(int x, int y, int velocityX, int velocityY);

    void onMomentumScrollBegin(int x, int y, int velocityX, int velocityY);

    void onMomentumScrollEnd(int x, int y, int velocityX, int velocityY);

    void onScrollStateChanged(int newState);

    void onReachStart(int x, int y, int velocityX, int velocityY);

    void onReachEnd(int x, int y, int velocityX, int velocityY);
}
