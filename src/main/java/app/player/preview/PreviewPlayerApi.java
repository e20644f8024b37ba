package app.player.preview;

import android.net.Uri;

import com.kwai.framework.player.core.KwaiPlayerApi;

import media.PreviewVideoInfo;

public interface PreviewPlayerApi extends KwaiPlayerApi {
    interface UrlListener {
        void onUrlReady(Uri uri);
    }

    boolean loadVideoMsg(PreviewVideoInfo videoInfo);

    void setUrlListener(UrlListener listener);
}
