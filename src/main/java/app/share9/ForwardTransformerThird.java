/*
 * A two-argument function object, shared through INSTANCE, that maps an operator and a share
 * target to an ObservableTransformer over OperationModel. ForwardOperationList binds it to the
 * ShareOperator built with true. invoke casts its arguments, gives the proxy the first chance to
 * answer, and otherwise returns OperatorForwardKt.toForwardTransformer.
 */
package app.share9;

import com.kwai.robust.PatchProxy;
import com.kwai.robust.PatchProxyResult;
import com.velbeno.gifshow.share.KwaiOperator;
import com.velbeno.gifshow.share.OperationModel;

import io.reactivex.ObservableTransformer;

import app.share.operation.ShareInfo;
import app.share.operation.OperatorForwardKt;

import org.jetbrains.annotations.NotNull;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.internal.Intrinsics;

public final class ForwardTransformerThird extends FunctionReferenceImpl implements Function2 {
  public static final ForwardTransformerThird INSTANCE = new ForwardTransformerThird();

  public ForwardTransformerThird() {
    // The arity and signature string only describe the referenced function to reflection; they do
    // not select the code invoke runs.
    super(2, OperatorForwardKt.class, "createForwardTransformer", "createForwardTransformer(Lcom/velbeno/gifshow/share/KwaiOperator;Lcom/velbeno/gifshow/share/ForwardPlatform;)Lio/reactivex/ObservableTransformer;", 1);
  }

  @Override
  @NotNull
  public final ObservableTransformer<OperationModel, OperationModel> invoke(@NotNull Object operator, @NotNull Object platform) {
    KwaiOperator kwaiOperator = (KwaiOperator) operator;
    // An argument of another type fails this cast with ClassCastException. A null is not caught
    // here; it reaches the proxy and is rejected afterwards as p0 or p1.
    ShareInfo forwardPlatform = (ShareInfo) platform;
    Object applyTwoRefs = PatchProxy.applyTwoRefs(kwaiOperator, forwardPlatform, this, ForwardTransformerThird.class, "1");
    if (applyTwoRefs != PatchProxyResult.class) {
      return (ObservableTransformer) applyTwoRefs;
    }
    Intrinsics.checkNotNullParameter(kwaiOperator, "p0");
    Intrinsics.checkNotNullParameter(forwardPlatform, "p1");
    return OperatorForwardKt.toForwardTransformer(kwaiOperator, forwardPlatform);
  }
}
