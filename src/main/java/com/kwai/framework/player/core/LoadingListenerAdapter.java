package com.kwai.framework.player.core;

import com.kwai.video.wayne.player.listeners.OnPlayerLoadingChangedListener;
import com.kwai.video.wayne.player.main.LoadingType;

/** The one loading listener a wrapper puts on its player: hands each change to the wrapper's listeners. */
public class LoadingListenerAdapter implements OnPlayerLoadingChangedListener {
    public final KwaiMediaPlayerWrapper wrapper;

    public LoadingListenerAdapter(KwaiMediaPlayerWrapper wrapper) {
        this.wrapper = wrapper;
    }

    @Override
    public void onChanged(boolean isLoading, LoadingType loadingType) {
        for (OnPlayerLoadingChangedListener listener : wrapper.loadingListeners.getListeners()) {
            listener.onChanged(isLoading, loadingType);
        }
    }
}
