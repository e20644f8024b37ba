// Stand-in for the Kwai Wayne player SDK's loading listener.
package com.kwai.video.wayne.player.listeners;

import com.kwai.video.wayne.player.main.LoadingType;

public interface OnPlayerLoadingChangedListener {
    void onChanged(boolean isLoading, LoadingType loadingType);
}
