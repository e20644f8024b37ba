/*
 * Player contract: forwards activity results, takes a listener and size, signals readiness through
 * an Observable, and exposes playing and fullscreen state as MutableLiveData.
 */
package app.player6;

import android.content.Intent;

import androidx.lifecycle.MutableLiveData;

import app.player.listener.PlayerListener;
import androidx.annotation.NonNull;
import io.reactivex.Observable;

public interface PlayerControl {
    void onActivityResult(int requestCode, int resultCode, Intent data);

    void setListener(@NonNull PlayerListener listener);

    void setSize(int width, int height);

    Observable<Boolean> observeReady();

    MutableLiveData<Boolean> getPlayingState();

    MutableLiveData<Boolean> getFullscreenState();
}
