/*
 * A singleton Kotlin function reference of arity 2. When invoked with a KwaiOperator and a
 * ShareInfo, it returns the forward ObservableTransformer built by
 * OperatorForwardKt.toForwardTransformer. ShareOperator falls back to INSTANCE when its mask marks
 * the consumer as defaulted.
 */
package share.operation;

import com.kwai.robust.PatchProxy;
import com.kwai.robust.PatchProxyResult;
import com.velbeno.gifshow.share.KwaiOperator;
import com.velbeno.gifshow.share.OperationModel;

import app.share.operation.OperatorForwardKt;
import app.share.operation.ShareInfo;
import io.reactivex.ObservableTransformer;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;

// Default shareResultConsumer of ShareOperator: a reference to the forward transformer factory.
public final class ForwardShareResultConsumer extends FunctionReferenceImpl implements Function2 {
    public static final ForwardShareResultConsumer INSTANCE = new ForwardShareResultConsumer();

    @Override
    @NotNull
    public final ObservableTransformer<OperationModel, OperationModel> invoke(@NotNull Object operator, @NotNull Object platform) {
        // Both arguments arrive as Object through the raw Function2 interface and are cast here. A
        // wrong type therefore throws ClassCastException before the patch check runs.
        KwaiOperator p0 = (KwaiOperator) operator;
        ShareInfo p1 = (ShareInfo) platform;
        Object applyTwoRefs = PatchProxy.applyTwoRefs(p0, p1, this, ForwardShareResultConsumer.class, "1");
        if (applyTwoRefs != PatchProxyResult.class) {
            return (ObservableTransformer) applyTwoRefs;
        }
        Intrinsics.checkNotNullParameter(p0, "p0");
        Intrinsics.checkNotNullParameter(p1, "p1");
        return OperatorForwardKt.toForwardTransformer(p0, p1);
    }

    public ForwardShareResultConsumer() {
        // Describes the referenced function (arity 2, owner class, name and JVM signature) for the
        // reference's equality and reflection. invoke itself reads none of these values.
        super(2, OperatorForwardKt.class, "createForwardTransformer",
                "createForwardTransformer(Lcom/velbeno/gifshow/share/KwaiOperator;Lcom/velbeno/gifshow/share/ForwardPlatform;)Lio/reactivex/ObservableTransformer;",
                1);
    }
}
