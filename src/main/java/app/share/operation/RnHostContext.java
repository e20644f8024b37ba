package app.share.operation;

import com.velbeno.gifshow.share.KwaiOperator;

import io.reactivex.functions.Consumer;
import sharelistener.ShareListener;
import sharelistener.ShareResult;

/**
 * The error side of a forwarded operation: the listener hears that it finished with state 2 and
 * the error. Without a listener the error is dropped.
 */
public final class RnHostContext implements Consumer<Throwable> {
    public final ShareListener listener;
    public final ShareOperation operation;
    public final KwaiOperator operator;

    public RnHostContext(ShareListener shareListener, ShareOperation shareOperation, KwaiOperator kwaiOperator) {
        this.listener = shareListener;
        this.operation = shareOperation;
        this.operator = kwaiOperator;
    }

    @Override
    public void accept(Throwable error) {
        if (listener != null) {
            listener.notifyFinish(new ShareResult(operation, operator.getModel(), 2, error));
        }
    }
}
