package app.sharehelper;

import androidx.annotation.Nullable;

import app.share.params.ShareParams;
import app.share11.ForwardCancelCodeMapper;
import panel.PanelConfig;
import share.panel.ActionListener;
import share.panel.CrashFileHelper;
import share.panel.ShareConfiguration;

/**
 * Carries one share request and the callback told of its result; it is the share data middleware
 * handed to the share configuration, and its action listener (result code 0 done, 1 cancelled, -1 failed).
 */
public class ShareHelper implements CrashFileHelper, ActionListener<ShareConfiguration> {
    public final ShareParams.JsShareParam shareParam;
    public final Callback callback;

    public ShareHelper(ShareParams.JsShareParam shareParam, Callback callback) {
        this.shareParam = shareParam;
        this.callback = callback;
    }

    public CrashFileHelper getShareDataMiddleware() {
        return this;
    }

    @Override
    public int getRetryCount(@Nullable Throwable th) {
        return new ForwardCancelCodeMapper().getRetryCount(th);
    }

    @Override
    public void onStart(ShareConfiguration conf, PanelConfig.ItemInfo itemInfo) {
    }

    @Override
    public void onFailure(ShareConfiguration conf, PanelConfig.ItemInfo itemInfo, @Nullable Throwable th) {
        callback.onResult(conf, th, getRetryCount(th));
    }

    public interface Callback {
        void onResult(ShareConfiguration conf, @Nullable Throwable th, int code);
    }
}
