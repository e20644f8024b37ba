package app.sharehelper;

import androidx.annotation.Nullable;

import app.share.params.ShareParams;
import share.panel.CrashFileHelper;
import share.panel.ShareConfiguration;

/**
 * Carries one share request and the callback told of its result; it is the share data middleware
 * handed to the share configuration.
 */
public class ShareHelper implements CrashFileHelper {
    public final ShareParams.JsShareParam shareParam;
    public final Callback callback;

    public ShareHelper(ShareParams.JsShareParam shareParam, Callback callback) {
        this.shareParam = shareParam;
        this.callback = callback;
    }

    public CrashFileHelper getShareDataMiddleware() {
        return this;
    }

    public interface Callback {
        void onResult(ShareConfiguration conf, @Nullable Throwable th, int code);
    }
}
