package contentframe;

import com.kwai.framework.player.core.KwaiPlayerApi;
import com.kwai.framework.player.ui.impl.KwaiContentFrame;

/** Passes the wrapped player's state changes to the adapter's listener. */
public final class ContentFrameEventListener implements KwaiPlayerApi.PlayerEventListener {
    public final KwaiContentFrame.PlayerAdapter adapter;

    public ContentFrameEventListener(KwaiContentFrame.PlayerAdapter adapter) {
        this.adapter = adapter;
    }

    @Override
    public void onStateChanged(int state) {
        if (adapter.callback != null) {
            adapter.callback.onPlayerStateChanged();
        }
    }
}
