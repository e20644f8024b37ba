package app.home2;

import android.app.Activity;

/**
 * Returned by FeedPresenterHost.getPublisher, which is declared never to return null.
 */
public interface PlayerControl {

    void prepareView();

    void releaseView();

    void setCallback(DismissListener callback);

    void showControls();

    void showLoginDialog(@f0.a_2 Activity activity, int arg1, String arg2, String arg3);

    void startTimer();
}
