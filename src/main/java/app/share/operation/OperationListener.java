/*
 * Callback contract for a share panel: prepare, per-operation clicks, finish or cancel, and a
 * filter over the offered operations. FeedOperationListener binds the contract to an optional
 * feed. Apart from its patch hooks, its filter returns the list unchanged and its click handler
 * only checks its arguments. The prepare, finish and cancel callbacks do nothing of their own.
 */
package app.share.operation;

import android.view.View;

import com.kwai.framework.model.feed.BaseFeed;
import com.kwai.robust.PatchProxy;
import com.kwai.robust.PatchProxyResult;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public interface OperationListener {
    void onPrepare(@Nullable Object obj);

    void onOperationClick(@NotNull ShareOperation shareOperation, @NotNull View view);

    void onFinish(@Nullable Object obj);

    void onCancel(@Nullable Object obj);

    @NotNull
    List<ShareOperation> filterOperations(@NotNull List<ShareOperation> list);

    public static class FeedOperationListener implements OperationListener {
        /**
         * May be null, and also stays null when a patch takes over construction.
         */
        @Nullable
        public BaseFeed feed;


        @Override
        @NotNull
        public List<ShareOperation> filterOperations(@NotNull List<ShareOperation> ops) {


            // The first hook may replace the whole method.
            Object patchResult = PatchProxy.applyOneRefs(ops, this, FeedOperationListener.class, "4");
            if (patchResult != PatchProxyResult.class) {
                return (List) patchResult;
            }
            // A second hook, keyed on DefaultImpls, may supply a replacement list. Without one,
            // ops is null-checked and returned as it came in.
            Object defaultResult = PatchProxy.applyTwoRefs(this, ops, null, DefaultImpls.class, "1");
            if (defaultResult != PatchProxyResult.class) {
                ops = (List) defaultResult;
            } else {
                Intrinsics.checkNotNullParameter(ops, "ops");
            }
            return ops;
        }


        public FeedOperationListener(@Nullable BaseFeed baseFeed) {

            // When the patch consumes the constructor, feed is not assigned.
            if (PatchProxy.applyVoidOneRefs(baseFeed, this, FeedOperationListener.class, "1")) {
                return;
            }

            this.feed = baseFeed;
        }


        @Override
        public void onFinish(@Nullable Object obj) {
            // Nothing runs here beyond the patch hook.
            PatchProxy.applyVoidOneRefs(obj, this, FeedOperationListener.class, "3");
        }


        @Override
        public void onCancel(@Nullable Object obj) {
        }


        @Override
        public void onOperationClick(@NotNull ShareOperation shareOperation, @NotNull View view) {


            if (PatchProxy.applyVoidTwoRefs(shareOperation, view, this, FeedOperationListener.class, "2")) {
                return;
            }


            Intrinsics.checkNotNullParameter(shareOperation, "operation");
            Intrinsics.checkNotNullParameter(view, "view");
            // This hook, keyed on PhotoCoverLoader, receives the feed and the operation. When it
            // does not handle the call, only the null check runs again.
            if (!PatchProxy.applyVoidTwoRefs(feed, shareOperation, null, PhotoCoverLoader.class, "4")) {
                Intrinsics.checkNotNullParameter(shareOperation, "operation");
            }
        }


        @Override
        public void onPrepare(@Nullable Object obj) {
        }
    }

    /**
     * An empty class whose only use in this code is as a lookup key for the patch hook in
     * filterOperations.
     */
    final class DefaultImpls {}
}
