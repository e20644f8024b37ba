/*
 * Controls a view: prepare it, release it, show controls or a login dialog, start a timer, and
 * take a DismissListener.
 */
package app.home2;

import androidx.annotation.NonNull;

import android.app.Activity;

public interface PlayerControl {

    void prepareView();

    void releaseView();

    void setCallback(DismissListener callback);

    void showControls();

    void showLoginDialog(@NonNull Activity activity, int arg1, String arg2, String arg3);

    void startTimer();
}
