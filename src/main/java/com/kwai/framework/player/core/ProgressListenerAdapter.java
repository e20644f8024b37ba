package com.kwai.framework.player.core;

import com.kwai.video.wayne.player.listeners.OnProgressChangeListener;

/** The one progress listener a wrapper puts on its player: hands each change to the wrapper's listeners. */
public class ProgressListenerAdapter implements OnProgressChangeListener {
    public final KwaiMediaPlayerWrapper wrapper;

    public ProgressListenerAdapter(KwaiMediaPlayerWrapper wrapper) {
        this.wrapper = wrapper;
    }

    @Override
    public void onVideoProgressChanged(long currentPos, long duration) {
        for (OnProgressChangeListener listener : wrapper.progressListeners.getListeners()) {
            listener.onVideoProgressChanged(currentPos, duration);
        }
    }
}
