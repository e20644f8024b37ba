/*
 * Supplies the ordered operations for the forward panel as a ShareOperationSorter.
 * collectOperations builds up to six entries in a set order and binds each of the first five to
 * one of the ForwardTransformer singletons. The trailing copy-link entry depends on excludeTail.
 */
package app.share9;

import com.kwai.robust.PatchProxy;
import com.kwai.robust.PatchProxyResult;
import com.velbeno.gifshow.share.OperationModel;

import java.util.List;

import app.share.dispatch.ForwardDispatchOperation;
import app.share.forward.ForwardShareOperator;
import app.share.operation.ShareOperation;
import app.share.operation.ShareOperationSorter;

import org.jetbrains.annotations.NotNull;

import kotlin.jvm.internal.Intrinsics;

import kotlin.collections.CollectionsKt;

import share.copylink.CopyLinkOperation;

import share.operation.ShareOperator;

public final class ForwardOperationList extends ShareOperationSorter {
    /**
     * When true, the copy-link slot becomes null and listOfNotNull drops it, so five entries come
     * back instead of six.
     */
    public final boolean excludeTail;

    public ForwardOperationList(boolean excludeTail) {
        super(null, 1, null);
        this.excludeTail = excludeTail;
    }

    @Override // app.share.operation.ShareOperationSorter
    @NotNull
    public List<ShareOperation> collectOperations(@NotNull OperationModel operationModel) {
        Object applyOneRefs = PatchProxy.applyOneRefs(operationModel, this, ForwardOperationList.class, "1");
        // Any proxy result other than the PatchProxyResult.class sentinel is returned as the list
        // instead of the built one.
        if (applyOneRefs != PatchProxyResult.class) {
            return (List) applyOneRefs;
        }
        Intrinsics.checkNotNullParameter(operationModel, "model");
        // The returned order is this array's order: ForwardShareOperator with false, then with
        // true, ShareOperator with true, then with false, the ForwardDispatchOperation, and then
        // the optional copy link. The model is null-checked but not passed on.
        return CollectionsKt.listOfNotNull(new ShareOperation[]{new ForwardShareOperator(false, null, 0, ForwardTransformerFirst.INSTANCE, 6, null), new ForwardShareOperator(true, null, 0, ForwardTransformerSecond.INSTANCE, 6, null), new ShareOperator(true, null, 0, ForwardTransformerThird.INSTANCE, 6, null), new ShareOperator(false, null, 0, ForwardTransformerFourth.INSTANCE, 6, null), new ForwardDispatchOperation(null, 0, ForwardTransformerFifth.INSTANCE, 3, null), this.excludeTail ? null : new CopyLinkOperation(0, 0, null, 7, null)});
    }
}
