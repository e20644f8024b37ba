package com.kwai.framework.player.helper;

import com.kwai.framework.player.core.KwaiPlayerApi;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public class PlayerStateReporter {
    public final KwaiPlayerApi player;
    public boolean _isLoading;
    public boolean _hasRendered;
    public final List<StateListener> listeners = new CopyOnWriteArrayList<>();

    public PlayerStateReporter(KwaiPlayerApi player) {
        this.player = player;
    }

    public void report(String reason, int code, boolean playing) {
        for (StateListener listener : listeners) {
            listener.onPlayingStateChanged(reason, code, playing);
        }
    }

    public interface StateListener {
        void onPlayingStateChanged(String reason, int code, boolean playing);
    }
}
