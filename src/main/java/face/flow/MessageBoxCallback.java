/*
 * Message box callback bound to one error code: OK exits FaceLoadingActivity with that code, and
 * cancel does nothing.
 */
package face.flow;

import com.dtf.face.api.IDTLoadingFragment;

public class MessageBoxCallback implements IDTLoadingFragment.IMessageBoxCB {
    public final FaceLoadingActivity controller;
    public final String errorCode;

    public MessageBoxCallback(FaceLoadingActivity controller, String errorCode) {
        this.controller = controller;
        this.errorCode = errorCode;

    }

    @Override
    public void onOK() {
        controller.exitWithCode(errorCode);
    }

    @Override
    public void onCancel() {
    }
}
