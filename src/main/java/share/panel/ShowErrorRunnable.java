/*
 * Ends a failed share. It closes the progress dialog tied to the step's disposable, then reports
 * the stored throwable as a failure through a ShareResultReporter built on the configured result
 * consumer, or on ShareSdk's default handler when none is configured.
 */
package share.panel;

import io.reactivex.disposables.Disposable;

import kotlin.jvm.internal.Intrinsics;

import com.kwai.robust.PatchProxy;

public final class ShowErrorRunnable implements Runnable {
    public final SharePanelManager.ErrorStep this$0;
    public final Throwable $throwable;

    public ShowErrorRunnable(SharePanelManager.ErrorStep keCollectionManagePresenter, Throwable th) {
        this.this$0 = keCollectionManagePresenter;
        this.$throwable = th;
    }

    @Override
    public final void run() {
        if (PatchProxy.applyVoid(this, ShowErrorRunnable.class, "1")) {
            return;
        }
        this.this$0.session.dismissProgressDialog((Disposable) this.this$0.disposableRef.element);
        SessionResourceModule resultConsumer = this.this$0.session.mConf.getResultConsumer();
        if (resultConsumer == null) {
            resultConsumer = ShareSdk.INSTANCE.getDefaultResultHandler();
        }
        ShareResultReporter shareResultReporter = new ShareResultReporter(resultConsumer);
        ShareConfiguration shareConfiguration = this.this$0.session.mConf;
        Throwable th = this.$throwable;
        // A null throwable fails this check, so onShareFailed is never reached with null.
        Intrinsics.checkNotNullExpressionValue(th, "throwable");
        shareResultReporter.onShareFailed(shareConfiguration, th);
    }
}
