/*
 * Wraps another SessionResourceModule and logs and reports each share outcome before passing it
 * on. Success and error both write a debug log entry, finish the configuration's performance stat
 * if it is not yet finished, and send placeholder reports when the item's element type is
 * "placeholder". onShareFailed has no item, so it logs without an action URL and sends no
 * placeholder reports.
 */
package share.panel;

import com.kwai.robust.PatchProxy;
import com.kwai.sharelib.exception.ForwardCancelException;

import kotlin.jvm.internal.Intrinsics;
import panel.PanelConfig.ItemInfo;
import report.PlaceholderShareReporter;
import app.share.report.ShareDebugLogKt;
import app.share.report.ShareInfoReporter;
import app.share.report.ShareLocalLogKeyInfo;
import report.ShareStatusReporter;

import org.jetbrains.annotations.NotNull;

public final class ShareResultReporter
implements SessionResourceModule {
    @NotNull
    public final SessionResourceModule delegate;

    public ShareResultReporter(@NotNull SessionResourceModule consumer) {
        Intrinsics.checkNotNullParameter(consumer, "consumer");
        this.delegate = consumer;
    }

    @Override
    public void onShareError(@NotNull ShareConfiguration conf, @NotNull ItemInfo element, @NotNull Throwable it) {
        if (PatchProxy.applyVoidThreeRefs(conf, element, it, this, ShareResultReporter.class, "2")) {
            return;
        }
        Intrinsics.checkNotNullParameter(conf, "conf");
        Intrinsics.checkNotNullParameter(element, "element");
        Intrinsics.checkNotNullParameter(it, "it");
        // Reporting runs first, so the logs and stats are written even if the delegate throws.
        this.reportFailure(conf, element, it);
        this.delegate.onShareError(conf, element, it);
    }

    @Override
    public void onShareFailed(@NotNull ShareConfiguration conf, @NotNull Throwable it) {
        if (PatchProxy.applyVoidTwoRefs(conf, it, this, ShareResultReporter.class, "3")) {
            return;
        }
        Intrinsics.checkNotNullParameter(conf, "conf");
        Intrinsics.checkNotNullParameter(it, "it");
        this.reportFailure(conf, null, it);
        this.delegate.onShareFailed(conf, it);
    }

    @Override
    public void onShareSucceeded(@NotNull ShareConfiguration conf, @NotNull ItemInfo element) {
        if (PatchProxy.applyVoidTwoRefs(conf, element, this, ShareResultReporter.class, "1")) {
            return;
        }
        Intrinsics.checkNotNullParameter(conf, "conf");
        Intrinsics.checkNotNullParameter(element, "element");
        // A second proxy check guards only the reporting block. If it handles the call, the
        // reporting is skipped but the delegate is still notified below.
        if (!PatchProxy.applyVoidTwoRefs(conf, element, this, ShareResultReporter.class, "4")) {
            // This log entry is written on every success, even when the stat was finished earlier.
            ShareDebugLogKt.logShareDebugInfo(new ShareLocalLogKeyInfo("social_share_finish_succeed", element.mActionUrl, null, null, null, null, null, null, null, null, 1020, null), conf);
            // The isFinished guard keeps an already finished stat from being finished again or
            // reporting a second send status.
            if (!conf.getPerformanceStat().isFinished()) {
                conf.getPerformanceStat().finish("send_succeed");
                ShareStatusReporter.reportSendStatus(conf, true);
            }
            // The literal comes first, so a null element type fails the match.
            if (Intrinsics.areEqual("placeholder", element.mElementType)) {
                this.sendPlaceholderReports(conf, element, true, null);
            }
        }
        this.delegate.onShareSucceeded(conf, element);
    }

    public final void sendPlaceholderReports(ShareConfiguration shareConfiguration, ItemInfo itemInfo, boolean succeed, Throwable failedThrowable) {
        // Unlike the other methods, this one asks isSupport first and only then runs the
        // four-argument proxy check.
        if (PatchProxy.isSupport(ShareResultReporter.class) && PatchProxy.applyVoidFourRefs(shareConfiguration, itemInfo, succeed, failedThrowable, this, ShareResultReporter.class, "6")) {
            return;
        }
        // New reporter instances are made on each call, and both get the same arguments in this
        // order.
        new ShareInfoReporter().onShareResult(shareConfiguration, itemInfo, succeed, failedThrowable);
        new PlaceholderShareReporter().onShareResult(shareConfiguration, itemInfo, succeed, failedThrowable);
    }

    public final void reportFailure(ShareConfiguration shareConfiguration, ItemInfo itemInfo, Throwable e) {
        if (PatchProxy.applyVoidThreeRefs(shareConfiguration, itemInfo, e, this, ShareResultReporter.class, "5")) {
            return;
        }
        // ForwardCancelException maps to stat type 3 and any other throwable maps to 2; an
        // IOException, for example, gives 2.
        Integer errorCodeStatType = e instanceof ForwardCancelException ? 3 : 2;
        String actionUrl = itemInfo != null ? itemInfo.mActionUrl : null;
        ShareDebugLogKt.logShareDebugInfo(new ShareLocalLogKeyInfo("social_share_finish_failed", actionUrl, null, null, null, null, null, null, errorCodeStatType, e, 252, null), shareConfiguration);
        // Same guard as the success path, but the stat finishes with send_failed and the status
        // reported is false.
        if (!shareConfiguration.getPerformanceStat().isFinished()) {
            shareConfiguration.getPerformanceStat().finish("send_failed");
            ShareStatusReporter.reportSendStatus(shareConfiguration, false);
        }
        String string2 = "placeholder";
        // A null item, as passed by onShareFailed, gives a null type, so no placeholder reports
        // are sent.
        if (Intrinsics.areEqual(string2, itemInfo != null ? itemInfo.mElementType : null)) {
            this.sendPlaceholderReports(shareConfiguration, itemInfo, false, e);
        }
    }
}
