/*
 * Handles a click on a share operation as a two-argument function taking the operation and its
 * index. It records the clicked index on the operator and lets the listener intercept the
 * operation. If the listener does not take it over, it reports the start and forwards the
 * operation to the operator. The resulting stream reports success through OperationModelConsumer
 * and errors through RnHostContext.
 */
package app.share.operation;

import com.kwai.robust.PatchProxy;
import com.kwai.robust.PatchProxyResult;
import com.velbeno.gifshow.share.KwaiOperator;
import com.velbeno.gifshow.share.OperationModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import sharelistener.ShareListener;
import sharelistener.ShareResult;

public final class OperationClickAction implements Function2 {
    public final KwaiOperator operator;
    public final ShareListener listener;


    @Override
    public final Object invoke(Object operationArg, Object obj) {
        ShareOperation shareOperation = (ShareOperation) operationArg;
        // The second argument must be an Integer index; the cast fails on any other type.
        int index = (Integer) obj;


        // When a patch supplies a result, the method returns it before touching the operator and
        // skips the exit hook further down.
        if (PatchProxy.isSupport2(KwaiOperator.class, "19")) {
            Object patchResult = PatchProxy.applyFourRefsWithListener(operator, listener, shareOperation, index, null, KwaiOperator.class, "19");
            if (patchResult != PatchProxyResult.class) {
                return (Unit) patchResult;
            }
        }


        Intrinsics.checkNotNullParameter(operator, "this$0");
        Intrinsics.checkNotNullParameter(shareOperation, "op");
        operator.clickedIndex = index;
        // A non-null result from interceptOperation means the listener took over the operation.
        // With no listener the result is null and the default path runs.
        Object result = listener != null ? listener.interceptOperation(shareOperation, operator.model) : null;
        if (result == null) {

            if (listener != null) {

                OperationModel model = operator.model;
                Object patchResult2 = PatchProxy.applyTwoRefs(shareOperation, model, null, ShareResult.class, "1");
                // Start is reported with status 0, while OperationModelConsumer reports finish
                // with status 1.
                listener.notifyStart(patchResult2 != PatchProxyResult.class ? (ShareResult) patchResult2 : new ShareResult(shareOperation, model, 0, null));
            }
            // In RxJava's two-consumer subscribe, the first argument receives each emitted value
            // and the second receives the error.
            shareOperation.forwardTo(operator).subscribe(new OperationModelConsumer(listener, shareOperation, operator), new RnHostContext(listener, shareOperation, operator));
        }

        Unit unit = Unit.INSTANCE;

        // The exit hook runs only on the unpatched path.
        PatchProxy.onMethodExit(KwaiOperator.class, "19");
        return unit;
    }

    public OperationClickAction(KwaiOperator kwaiOperator, ShareListener shareListener) {
        this.operator = kwaiOperator;
        this.listener = shareListener;
    }
}
