package sharelistener;

import com.velbeno.gifshow.share.OperationModel;

import app.share.operation.ShareOperation;

/**
 * Hears the shares started from the share panel; interceptOperation may take a click over by
 * answering non-null.
 */
public interface ShareListener {
    Object interceptOperation(ShareOperation operation, OperationModel model);

    void notifyStart(ShareResult result);

    void notifyFinish(ShareResult result);
}
