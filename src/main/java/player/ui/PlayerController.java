/*
 * Contract for a player component: attach it to an Activity, expose its player and views, and set
 * visibility and play state. It takes one event listener for start and error, and one state
 * listener for start, pause, progress, retry, end and stop.
 */
package player.ui;

import androidx.annotation.NonNull;

import android.app.Activity;
import android.view.View;

public interface PlayerController {

    public interface PlayerEventListener {
        void onError(int code, @NonNull String message);

        void onStart();
    }

    public interface PlayerStateListener {
        void onPlayEnd();

        void onPlayPause();

        void onPlayProgress(int progress);

        void onPlayRetry();

        void onPlayStart();

        void onPlayStop();
    }

    void attach(@NonNull Activity activity);

    AbstractPlayerView getPlayer();

    AbstractPlayerView getPlayerView();

    View getView();

    void setListener(PlayerEventListener playerEventListener);

    void setPlayState(int state);

    void setStateListener(PlayerStateListener playerStateListener);

    void setVisibility(int visibility);
}
