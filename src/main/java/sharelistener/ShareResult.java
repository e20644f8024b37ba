package sharelistener;

import com.velbeno.gifshow.share.OperationModel;

import app.share.operation.ShareOperation;

/**
 * One step of a share from the panel: the operation, the model it shares, its state (0 started,
 * 1 finished) and the error, if any.
 */
public class ShareResult {
    public final ShareOperation operation;
    public final OperationModel model;
    public final int state;
    public final Throwable error;

    public ShareResult(ShareOperation operation, OperationModel model, int state, Throwable error) {
        this.operation = operation;
        this.model = model;
        this.state = state;
        this.error = error;
    }
}
