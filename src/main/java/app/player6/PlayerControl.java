package app.player6;

import android.content.Intent;

import androidx.lifecycle.MutableLiveData;

import app.player.listener.PlayerListener;
import f0.a_2;
import hm3.t_2;

public interface PlayerControl {
    void onActivityResult(int requestCode, int resultCode, Intent data);

    void setListener(@a_2 PlayerListener listener);

    void setSize(int width, int height);

    t_2<Boolean> observeReady();

    /**
     * Mutable LiveData lets callers post playing state, not just observe it.
     */
    MutableLiveData<Boolean> getPlayingState();

    MutableLiveData<Boolean> getFullscreenState();
}
