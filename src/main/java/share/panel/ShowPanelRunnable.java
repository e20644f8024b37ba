/*
 * Shows the share panel for a prepared list of operations. It hands the list to the step's
 * controller, closes the progress dialog, calls show, logs the operation tags, and connects the
 * controller to the panel handler's placeholder updates. With no controller the runnable does
 * nothing at all, so the progress dialog stays open.
 */
package share.panel;

import kotlin.collections.CollectionsKt;

import io.reactivex.disposables.Disposable;

import io.reactivex.Observable;

import kotlin.jvm.internal.Intrinsics;

import com.kwai.robust.PatchProxy;

import app.log5.ShareLogger;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

public final class ShowPanelRunnable implements Runnable {
    public final SharePanelManager.PanelStep this$0;
    public final List $operations;

    public ShowPanelRunnable(SharePanelManager.PanelStep keNoteRawItem, List list) {
        this.this$0 = keNoteRawItem;
        this.$operations = list;
    }

    @Override
    public final void run() {
        if (PatchProxy.applyVoid(this, ShowPanelRunnable.class, "1")) {
            return;
        }
        ShareOperationController shareOperationController = this.this$0.controller;
        if (shareOperationController != null) {
            // The order is operations, then dismissing the dialog, then show; the result
            // subscription is attached only after show.
            shareOperationController.setShareOperations(this.$operations);
            this.this$0.session.dismissProgressDialog((Disposable) this.this$0.disposableRef.element);
            shareOperationController.show();
            ShareLogger shareLogger = ShareLogger.INSTANCE;
            StringBuilder append = new StringBuilder().append("showSharePanel show is called, controller is ").append(shareOperationController.getClass().getCanonicalName()).append(" with operations are: ");
            List list = this.$operations;
            Intrinsics.checkNotNullExpressionValue(list, "it");
            Iterable<ActionBatch> iterable = list;
            // Capacity is the list size, or 10 for a non-Collection. The tags are appended as a
            // List, so two operations log as, for example, [a, b].
            Collection arrayList = new ArrayList(CollectionsKt.collectionSizeOrDefault(iterable, 10));
            for (ActionBatch shareOperation : iterable) {
                arrayList.add(shareOperation.getTag());
            }
            // Static default-argument variant of the logger call
            ShareLogger.logInfo$default(shareLogger, null, append.append((List) arrayList).toString(), 1, null);
            SharePanelProvider performanceStat = this.this$0.session.panelHandler;
            // If either the provider or its observable is null, the subscription is skipped and
            // the shown panel receives no result updates.
            if (performanceStat != null) {
                Observable observable = performanceStat.getUpdatedPlaceHolders();
                if (observable != null) {
                    shareOperationController.subscribeShareResult(observable);
                }
            }
        }
    }
}
