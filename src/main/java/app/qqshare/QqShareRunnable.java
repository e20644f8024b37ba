/*
 * Starts the actual share on the shared Tencent instance and reports the outcome through the given
 * listener. It shares to QQ when useQq is true and to Qzone otherwise. ShareChannel.ShareBundles
 * posts it after the activity-result listener is registered.
 */
package app.qqshare;

import android.os.Bundle;

import com.kwai.robust.PatchProxy;
import com.velbeno.gifshow.activity.GifshowActivity;

public final class QqShareRunnable implements Runnable {
    public final boolean useQq;
    public final GifshowActivity activity;
    public final Bundle bundle;
    public final QqShareListener listener;

    public QqShareRunnable(boolean useQq, GifshowActivity activity, Bundle bundle, QqShareListener listener) {
        this.useQq = useQq;
        this.activity = activity;
        this.bundle = bundle;
        this.listener = listener;
    }

    @Override
    public final void run() {
        if (PatchProxy.applyVoid(this, QqShareRunnable.class, "1")) {
            return;
        }
        if (useQq) {
            // getTencent creates the Tencent instance on first use, and every later share reuses
            // it.
            ShareChannel.REGISTRY.getTencent().shareToQQ(activity, bundle, listener);
        } else {
            ShareChannel.REGISTRY.getTencent().shareToQzone(activity, bundle, listener);
        }
    }
}
