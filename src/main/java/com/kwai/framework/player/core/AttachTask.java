package com.kwai.framework.player.core;

/** Posted after a player is attached: the wrapper's state listeners learn the new player's state. */
public class AttachTask implements Runnable {
    public final KwaiMediaPlayerWrapper wrapper;

    public AttachTask(KwaiMediaPlayerWrapper wrapper) {
        this.wrapper = wrapper;
    }

    @Override
    public void run() {
        int state = wrapper.getState();
        for (KwaiPlayerApi.PlayerEventListener listener : wrapper.playerEventListeners) {
            listener.onStateChanged(state);
        }
    }
}
