package app.share.operation;

import android.app.Activity;
import android.content.Intent;

import io.reactivex.functions.Consumer;

import share.panel.ActionUri;
import share.panel.ShareConfiguration;

/**
 * Opens the share link of the configuration in a browser, from the page that shares.
 */
public final class ShareUrlConsumer<T extends ShareConfiguration> implements Consumer<T> {
    public final ActionUri urlMgr;

    public ShareUrlConsumer(ActionUri urlMgr) {
        this.urlMgr = urlMgr;
    }

    @Override
    public void accept(T conf) {
        Activity activity = conf.currentActivity;
        if (activity == null || this.urlMgr.uri == null) {
            return;
        }
        Intent httpIntent = new Intent(Intent.ACTION_VIEW, this.urlMgr.uri);
        activity.startActivity(httpIntent);
    }
}
