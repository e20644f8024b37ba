/*
 * Makes the actual share call on whatever thread runs it, which doShare makes the UI thread. A
 * true shareToQq sends params to QQ and false sends them to Qzone, both through the lazily built
 * Tencent instance.
 */
package qqshare;

import android.app.Activity;
import android.os.Bundle;

import com.kwai.robust.PatchProxy;

public final class ShareRunnable implements Runnable {
    public final Activity activity;
    public final Bundle params;
    public final boolean shareToQq;
    public final ShareUiListener uiListener;

    public ShareRunnable(
            boolean shareToQq,
            Activity activity,
            Bundle bundle,
            ShareUiListener shareUiListener
    ) {
        this.shareToQq = shareToQq;
        this.activity = activity;
        this.params = bundle;
        this.uiListener = shareUiListener;
    }

    @Override
    public final void run() {
        if (PatchProxy.applyVoid(this, ShareRunnable.class, "1")) {
            return;
        }
        if (this.shareToQq) {
            // The same ShareUiListener gets the SDK callbacks in both branches.
            QqShareHelper.Companion.getTencent().shareToQQ(this.activity, this.params, this.uiListener);
        } else {
            QqShareHelper.Companion.getTencent().shareToQzone(this.activity, this.params, this.uiListener);
        }
    }
}
