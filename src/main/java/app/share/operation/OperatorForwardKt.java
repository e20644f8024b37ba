/*
 * Builds the RxJava transformer that runs a forward operation for a given operator and share info.
 */
package app.share.operation;

import com.kwai.robust.PatchProxy;
import com.kwai.robust.PatchProxyResult;
import com.velbeno.gifshow.share.KwaiOperator;
import com.velbeno.gifshow.share.OperationModel;

import io.reactivex.ObservableTransformer;
import kotlin.jvm.internal.Intrinsics;

import java.util.Objects;

import org.jetbrains.annotations.NotNull;

public final class OperatorForwardKt {
    @NotNull
    public static final ObservableTransformer<OperationModel, OperationModel> toForwardTransformer(@NotNull KwaiOperator kwaiOperator, @NotNull ShareInfo shareInfo) {
        // A non-sentinel PatchProxy result is returned as the transformer, and the null checks
        // below are skipped.
        Object result = PatchProxy.applyTwoRefs(kwaiOperator, shareInfo, null, OperatorForwardKt.class, "1");
        if (result != PatchProxyResult.class) {
            return (ObservableTransformer) result;
        }
        Intrinsics.checkNotNullParameter(kwaiOperator, "op");
        Intrinsics.checkNotNullParameter(shareInfo, "forward");
        Objects.requireNonNull(kwaiOperator);
        // Both arguments are checked for null before the transformer is built, so a null fails
        // here rather than when the stream runs.
        return new ShareResultTransformer(kwaiOperator, shareInfo);
    }
}
