/*
 * Detaches the presenter's camera view from its container. Any Throwable from removeView is
 * recorded instead of propagating to the caller.
 */
package app.face.verify;

import com.dtf.face.log.RecordService;

public class ViewRemover implements Runnable {
    public final FacePresenter host;

    public ViewRemover(FacePresenter host) {
        this.host = host;
    }

    @Override
    public void run() {
        try {
            this.host.cameraContainer.removeView(this.host.cameraView);
        } catch (Throwable e) {
            RecordService.getInstance().recordException(e);
        }
    }
}
