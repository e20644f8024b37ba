/*
 * A sort key that ranks a share operation by the index of its operation kind in
 * ShareOperationSorter.FORWARD_ORDER, bound to the Companion as its receiver.
 */
package app.share.operation;

import com.kwai.robust.PatchProxy;
import com.kwai.robust.PatchProxyResult;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.internal.Intrinsics;

import java.util.Objects;

import org.jetbrains.annotations.NotNull;

public final class SortForwardFunction extends FunctionReferenceImpl implements Function1 {
    public SortForwardFunction(Object receiver) {
        super(1, receiver, ShareOperationSorter.Companion.class, "sortForwardOperation",
                "sortForwardOperation(Lcom/velbeno/gifshow/share/Operation;)I", 0);
    }

    @Override
    @NotNull
    public final Integer invoke(@NotNull Object operation) {
        ShareOperation shareOperation = (ShareOperation) operation;
        // A non-sentinel PatchProxy result is used directly as the key.
        Object result = PatchProxy.applyOneRefs(shareOperation, this, SortForwardFunction.class, "1");
        if (result != PatchProxyResult.class) {
            return (Integer) result;
        }
        Intrinsics.checkNotNullParameter(shareOperation, "p0");
        ShareOperationSorter.Companion companion = (ShareOperationSorter.Companion) this.receiver;
        Objects.requireNonNull(companion);
        Object patched = PatchProxy.applyOneRefs(shareOperation, companion, ShareOperationSorter.Companion.class, "1");
        int index;
        if (patched != PatchProxyResult.class) {
            index = ((Number) patched).intValue();
        } else {
            Intrinsics.checkNotNullParameter(shareOperation, "operation");
            // indexOf gives LIVE_SHARE_FOLLOWER 0, COPY_LINK 10 and HIGH_QUALITY_FEEDBACK 11;
            // kinds not in the list give -1 and so sort ahead of every listed one.
            index = ShareOperationSorter.FORWARD_ORDER.indexOf(shareOperation.getKwaiOp());
        }
        return index;
    }
}
