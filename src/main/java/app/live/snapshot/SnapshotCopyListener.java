/*
 * Receives the result of a PixelCopy request for a SurfaceSnapshotController and, when the copy
 * did not succeed, logs the result code under the controller's tag.
 */
package app.live.snapshot;

import android.view.PixelCopy;

import com.velbeno.gifshow.live.widget.SurfaceSnapshotController;

import util.Logger2;

public final class SnapshotCopyListener implements PixelCopy.OnPixelCopyFinishedListener {
    public final SurfaceSnapshotController controller;

    public SnapshotCopyListener(SurfaceSnapshotController controller) {
        this.controller = controller;
    }

    @Override
    public final void onPixelCopyFinished(int result) {
        SurfaceSnapshotController controller = this.controller;
        // 0 is PixelCopy.SUCCESS; any other code is only logged, and nothing else is done here.
        if (result != 0) {
            Logger2.log(controller.getLogTag(), "PixelCopy failed: " + result);
        }
    }
}
