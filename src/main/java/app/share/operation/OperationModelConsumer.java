/*
 * Success consumer for the stream produced by forwarding a share operation. For each emitted model
 * it reports finish to the share listener, if one is set.
 */
package app.share.operation;

import com.kwai.robust.PatchProxy;
import com.kwai.robust.PatchProxyResult;
import com.velbeno.gifshow.share.KwaiOperator;
import com.velbeno.gifshow.share.OperationModel;

import io.reactivex.functions.Consumer;
import sharelistener.ShareListener;
import sharelistener.ShareResult;

public final class OperationModelConsumer<T> implements Consumer {


    public final ShareListener listener;
    public final ShareOperation operation;
    public final KwaiOperator operator;

    @Override
    public void accept(Object emitted) {


        // The emitted value is cast to OperationModel, so a value of any other type throws
        // ClassCastException.
        if (PatchProxy.applyVoidOneRefs(((OperationModel) emitted), this, OperationModelConsumer.class, "1")) {
            return;
        }


        ShareListener shareListener = this.listener;

        if (shareListener != null) {

            // The finish result is built from the operator's current model, not the emitted value,
            // which is otherwise unused.
            OperationModel model = operator.getModel();
            Object patchResult2 = PatchProxy.applyTwoRefs(operation, model, null, ShareResult.class, "3");
            // Status 1 marks finish, in contrast to the 0 used for start in OperationClickAction.
            shareListener.notifyFinish(patchResult2 != PatchProxyResult.class ? (ShareResult) patchResult2 : new ShareResult(operation, model, 1, null));
        }
    }


    public OperationModelConsumer(ShareListener shareListener, ShareOperation shareOperation, KwaiOperator kwaiOperator) {
        this.listener = shareListener;
        this.operation = shareOperation;
        this.operator = kwaiOperator;
    }
}
